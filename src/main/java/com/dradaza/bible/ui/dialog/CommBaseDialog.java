/*
 * Abstract base for full-screen, transparent dialogs with a two-button footer. A subclass's
 * createContentView result is placed in the middle frame. onViewCreated adds that content, applies
 * caller-set texts, title colour and click listeners, hides the right button when showRightButton
 * is false, and picks a day or night footer from Utils.getCurrentMode(). These fields are read
 * only in onViewCreated, so they must be set before show. show does nothing when the manager is
 * null or its state is saved.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.AwardStatusBinding;
import com.dradaza.bible.utils.Utils;

public abstract class CommBaseDialog extends DialogFragment {
    
    public AwardStatusBinding binding;
    public boolean showRightButton = true;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    /**
     * Resource id for the left button's text (secondText). 0 keeps the layout's text.
     */
    public int titleRes;
    /**
     * Resource id for the right button's text (titleView). A non-empty positiveText overrides it.
     */
    public int positiveTextRes;
    public String positiveText;
    /** Left button text; a non-empty value wins over titleRes. */
    public String negativeText;
    /**
     * 0 keeps the layout's colour, which means a colour int of exactly 0 cannot be applied.
     */
    public int titleColor;
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached, because the fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_comm_base_layout, null, false, null);
        return binding.getRoot();
    }
    
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses build their content here, after binding exists. A null result leaves the
        // middle frame empty.
        View contentView = createContentView();
        if(contentView != null){
            // The content fills the frame's width, wraps its own height and is centred vertically.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            binding.thirdFrame.addView(contentView,layoutParams);
        }
        
        if(titleRes != 0){
            binding.secondText.setText(titleRes);
        }
        
        if(titleColor != 0){
            binding.secondText.setTextColor(titleColor);
        }
        
        // Applied after titleRes, so a non-empty negativeText decides the final left-button text.
        if(!TextUtils.isEmpty(negativeText)){
            binding.secondText.setText(negativeText);
        }
        
        // A null listener leaves a tap on the left button with no action.
        binding.secondFrame.setOnClickListener(leftClickListener);
        
        if(positiveTextRes != 0){
            binding.titleView.setText(positiveTextRes);
        }
        
        // Applied after positiveTextRes, so a non-empty positiveText wins.
        if(!TextUtils.isEmpty(positiveText)){
            binding.titleView.setText(positiveText);
        }
        binding.firstFrame.setOnClickListener(rightClickListener);
        
   
        binding.firstFrame.setVisibility(showRightButton ? View.VISIBLE : View.GONE);
        
        // Mode 1 selects the day background and text colour. Any other value selects the night
        // ones.
        if (Utils.getCurrentMode() == 1) {
            binding.footerLayout.setBackgroundResource(R.drawable.bg_day_dialog);
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.footerLayout.setBackgroundResource(R.drawable.bg_night_dialog);
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }
    
    public abstract View createContentView();
    
    @Override
    public void show(FragmentManager manager, String tag) {
        // show is skipped when the manager is null or its state is already saved.
        if(manager == null || manager.isStateSaved()){
            return;
        }
        super.show(manager,tag);
    }

    
}
