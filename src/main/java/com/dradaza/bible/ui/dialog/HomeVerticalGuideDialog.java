/*
 * A full-screen, transparent guide overlay that bounces an image up and down three times and then
 * closes itself. onViewCreated schedules the first startShake on a main-looper handler 800 ms
 * later. Each startShake plays one up-and-back translation, and when it ends it posts the next
 * call 250 ms later on the view, so the rounds chain until the shared counter passes three and
 * dismiss runs. A tap on the root also dismisses, and onDismiss cancels any running animation and
 * resets the view. Each start sends a "newUserGuide" event.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.SingleImageBinding;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;

public class HomeVerticalGuideDialog extends BaseDialogFragment {

    public static final int guideCode = 0;
    /**
     * Main-looper handler that carries the first delayed shake; dismiss removes hideRunnable from
     * this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public GuideAnimationListener animationListener;
    /**
     * Counts startShake calls across all rounds and is never reset, so one instance shakes at most
     * three times.
     */
    public int repeatCount = 0;
    public final Runnable hideRunnable = this::dismiss;
    public SingleImageBinding binding;

    public interface GuideAnimationListener {}

    @Override
    public final void dismiss() {
        // Skipping when detached or after a state save avoids the fragment-transaction exception;
        // in that case the callback removal below is skipped as well.
        if (getActivity() == null || isStateSaved()) {
            return;
        }
        super.dismiss();
        handler.removeCallbacks(hideRunnable);
    }

    // 上下晃动引导视图，超过 3 次后关闭
    public final void startShake() {
        // Trace: calls one, two and three animate; the fourth call sees 4 > 3 and dismisses,
        // giving three shakes.
        repeatCount++;
        if (repeatCount > 3) {
            dismiss();
            return;
        }
        // Negative y moves the view up by 15 dp, converted to pixels for the current screen.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -com.blankj.utilcode.util.SizeUtils.dp2px(15.0F));
        anim.setDuration(700);
        anim.setInterpolator(new AccelerateInterpolator());
        // One repeat in REVERSE mode plays up and then back down, so each round lasts about 1400
        // ms and ends where it began.
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation can end after the host activity is gone; returning here stops the
                // chain of rounds.
                if (getActivity() == null) {
                    return;
                }
                binding.view.clearAnimation();
                // The next round starts 250 ms after this one ends, which is what chains the
                // shakes and advances repeatCount.
                binding.view.postDelayed(() -> startShake(), 250);
                LogUtils.i("onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.view.startAnimation(anim);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SingleImageBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_vertical_home_guide, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        if (binding != null) {
            Animation anim = binding.view.getAnimation();
            if (anim != null) {
                anim.cancel();
            }
            // Clears the animation, any X translation and the stored animation reference, so the
            // view is back at its laid-out state when the dialog closes mid-shake.
            binding.view.clearAnimation();
            binding.view.setTranslationX(0);
            binding.view.setAnimation(null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getDialog().getWindow().setWindowAnimations(R.style.home_guide_anim);
        EventTracker.getInstance().sendSimpleEvent("newUserGuide");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap can land mid-shake; onDismiss then cancels the running animation.
        binding.getRoot().setOnClickListener(v -> dismiss());
        SPUtil.getInstant().save("home_guide_dialog_showed", Boolean.FALSE);
        // First shake 800 ms after view creation; later rounds are chained from onAnimationEnd.
        handler.postDelayed(this::startShake, 800);
    }
}
