/*
 * Crossword home screen. It sets the title, loads the current user's images value into the
 * crosswordWarning view with Glide, and colors the page for day mode (mode 1) or dark mode. Level
 * data is read again through the view model on every resume and handed to CrossWordListObserver.
 */
package com.dradaza.bible.ui.crossword;

import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.CrosswordItemBinding;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;

public class CrossWordHomeActivity extends MVVMCommonActivity<CrosswordItemBinding, CrossWordViewModel> implements View.OnClickListener {

    public CrossWordBean crossWordBean;
    public static final int DEFAULT_FLAG = 0;
    public boolean hasAnimated = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cross_word_home;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.crossword_title));
        // UserManager's userInfo is cast to UserInfo only when it is non-null. Otherwise Glide
        // receives a null source.
        com.bumptech.glide.Glide.with(this).load(UserManager.getInstance().userInfo != null ? ((com.dradaza.bible.entity.UserInfo) UserManager.getInstance().userInfo).getImages() : null).into(binding.crosswordWarning);
        // Mode 1 gives a white background and the light avatar placeholder. Any other mode uses
        // the dark variants.
        if(Utils.getCurrentMode() == 1){
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.crosswordUnTry.setImageResource(R.drawable.bg_f_avatar);
            binding.count.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.crosswordDifficult.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.status.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        }else{
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.crosswordUnTry.setImageResource(R.drawable.bg_f_avatar_dark);
            binding.count.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.crosswordDifficult.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.status.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void onResume() {
        // Fetching here rather than in onCreate reloads the saved crossword data each time the
        // screen returns to the front, for example after a level screen closes.
        super.onResume();
        getViewModel().getCrossWordBean()
                .subscribe(new CrossWordListObserver(this));
    }
}
