/*
 * CommBaseDialog subclass whose middle content is an optional title and message. The base
 * onViewCreated calls createContentView, so binding7 exists by the time this class's onViewCreated
 * continues after super. Each text view is made visible and filled only when its string is
 * non-empty. Its colour follows Utils.getCurrentMode() in the same way as the base footer.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TwoTextBinding2;
import com.dradaza.bible.utils.Utils;

public class CommonTitleMessageDialog extends CommBaseDialog {
    
    public TwoTextBinding2 binding7;
    
    public String title;
    public String message;

    @Override
    public View createContentView() {
        // Runs inside super.onViewCreated, before the code below it reads binding7.
        binding7 = (TwoTextBinding2)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_title_message_layout, null, false,null);
        return binding7.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // title goes into subtitleText and message into titleText. A null or empty string leaves
        // that view at the layout's default visibility.
        if(!TextUtils.isEmpty(title)){
            binding7.subtitleText.setVisibility(View.VISIBLE);
            binding7.subtitleText.setText(title);
        }
        
        if(!TextUtils.isEmpty(message)){
            binding7.titleText.setVisibility(View.VISIBLE);
            binding7.titleText.setText(message);
        }
        if (Utils.getCurrentMode() == 1) {
           binding7.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
           binding7.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
           binding7.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
           binding7.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }
    
    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, "CommonTitleMessageDialog");
    }
}
