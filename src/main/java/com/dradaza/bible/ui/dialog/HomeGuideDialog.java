/*
 * First-run overlay over the home pager. It binds its own indicator to the supplied viewPager and,
 * one second later, plays a synthetic drag on that pager. It closes on a tap or after six seconds.
 * dismiss is overridden to cancel the timer and, through GuideDismissListener, re-bind the home
 * indicator and return the pager to its first page. viewPager and listener must be set before the
 * view is created.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.HomePagerBinding;
import com.dradaza.bible.databinding.HomePagerIndicatorBinding;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.SPUtil;

public class HomeGuideDialog extends BaseDialogFragment {

    public ViewPager viewPager;
    public HomePagerIndicatorBinding binding;
    public GuideDismissListener listener;
    
    /**
     * Handler() binds to the looper of the thread that builds the fragment, which also runs the
     * auto-dismiss.
     */
    public Handler handler = new Handler();
    public final static int DEFAULT_STATE = 0;
    public Runnable autoDismissTask = this::dismiss;

    @Override
    public void dismiss() {
        // super.dismiss commits a fragment transaction, so it is skipped when detached or after
        // state is saved. The timer and the pager reset are then skipped as well.
        if (getActivity() != null && !isStateSaved()) {
            super.dismiss();
            
            // Prevents the six-second timer from calling dismiss again after a tap has already
            // closed the guide.
            handler.removeCallbacks(autoDismissTask);
            
            if(listener != null){
                // Re-bind the home page indicator and return to the first page
                HomePagerBinding homeBinding = listener.getBinding();
                homeBinding.indicator.initViewPager(homeBinding.view);
                homeBinding.view.setCurrentItem(0, false);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_guide, container, false, null);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Applied in onStart because the dialog's window exists by then.
        getDialog().getWindow().setWindowAnimations(R.style.home_guide_anim);

        EventTracker.getInstance().sendSimpleEvent("newUserGuide");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.indicator.initViewPager(viewPager);

        binding.getRoot().setOnClickListener(v -> dismiss());

        SPUtil.getInstant().save("home_guide_dialog_showed", Boolean.FALSE);
        
        // The drag is played only when the pager has at least one page. Otherwise the guide just
        // waits for a tap or the timeout.
        if(this.viewPager != null && this.viewPager.getAdapter() != null && this.viewPager.getAdapter().getCount() > 0){
            viewPager.postDelayed(this::playDragGuide, 1000);
        }
        
        // 6000 ms after view creation autoDismissTask calls dismiss, unless the guide was already
        // closed.
        handler.postDelayed(autoDismissTask,6000);
    }
    
    /** Plays a short synthetic leftward drag on the pager; its end listener then turns to page 1. */
    private void playDragGuide() {
        // For example, a 1080 px wide pager gets a down event at x 810, y 500, and the animator
        // runs 810 to 540 over 500 ms, a leftward drag of a quarter of the width. Both listeners
        // receive this dialog and that same event.
        int width = viewPager.getWidth();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, width * 3 / 4f, 500.0f, 0);
        viewPager.dispatchTouchEvent(event);
        android.animation.ValueAnimator drag = android.animation.ValueAnimator.ofInt(width * 3 / 4, width / 2);
        drag.setDuration(500);
        drag.addUpdateListener(new HomeGuideTouchListener(this, event));
        drag.addListener(new HomeGuideAnimatorListener(this, event));
        drag.start();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    
    /** The pager home the guide was shown over. */
    public interface GuideDismissListener{
        /**
         * Gives the home binding whose indicator and pager dismiss resets.
         */
        HomePagerBinding getBinding();
    }
}
