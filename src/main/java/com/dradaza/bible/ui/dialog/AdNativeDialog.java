/*
 * Full-screen, transparent dialog that shows a native ad view in a container above a close button
 * that dismisses it. The caller sets adView before the fragment's view is built. onViewCreated
 * then shows the container and adds the view. onActivityCreated clears the window background and
 * stretches the window to the whole screen. With no adView the ad container stays hidden.
 */
package com.dradaza.bible.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;

public class AdNativeDialog extends DialogFragment {

    public FrameLayout adContainer;
    public View adView;
    public View contentView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the inflated layout draws, and the match-parent size lets it cover the screen.
        // getDialog() must be non-null here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        contentView = view.findViewById(R.id.content_layout);
        adContainer =  view.findViewById(R.id.ad_container);
        // Hidden by default so an empty ad slot takes no space. It is shown below only when an ad
        // view was supplied.
        adContainer.setVisibility(View.GONE);
        ImageView closeImage = view.findViewById(R.id.close_btn);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Attach an ad view that was handed over before the view was created
        if(null != adView){
            if(null != adContainer){
                adContainer.setVisibility(View.VISIBLE);
                // A view can have only one parent, so addView would throw if adView were still
                // attached elsewhere. In that case it is not re-added.
                if(adView.getParent() == null){
                    adContainer.addView(adView);
                }
            }
        }
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_native_ad_layout, container, true);
        return contentView;
    }
}
