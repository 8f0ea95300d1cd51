/*
 * A full-screen guide overlay with a transparent background that can only be closed by tapping
 * anywhere on its root view. When its view is created, it stores false under the
 * "home_guide_dialog_showed" key, records the show time and starts a shake animation on the image
 * once the view has been laid out. Each start of the dialog sends a "newUserGuide" event.
 * Dismissal is skipped when the host activity is gone or its state has already been saved.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.ImageBindingBase;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.SPUtil;

public class HomeV5GuideDialog extends BaseDialogFragment {

    public static final int guideCode = 0;

    public ImageBindingBase binding;
    /**
     * Set once in onViewCreated from System.currentTimeMillis; zero until the view has been
     * created.
     */
    public long shownAtMillis = 0; // 对话框显示的时间

    @Override
    public final void dismiss() {
        // Dismissing after state is saved would throw from the fragment transaction, so a late tap
        // is ignored and the dialog stays up.
        if (getActivity() != null && !isStateSaved()) {
            super.dismiss();
        }
    }

    @Override
    public final int getTheme() {
        return R.style.dialog_fullscreen;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Transparent window background lets only the layout draw, and MATCH_PARENT in both
        // directions replaces the dialog's default wrapped size.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ImageBindingBase)DataBindingUtil.inflate(inflater, R.layout.dialog_home_v5_guide, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventTracker.getInstance().sendSimpleEvent("newUserGuide");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because back and outside taps are ignored, the root click listener below is the only way
        // to close the dialog.
        setCancelable(false); // 设置为不可取消 (用户不能点击外部或返回键关闭)


        SPUtil.getInstant().save("home_guide_dialog_showed", Boolean.FALSE);
        shownAtMillis = System.currentTimeMillis(); // 记录对话框显示时间

        // Posting runs the shake after the view is attached and laid out, so the animation starts
        // from the image's final position.
        view.post(() -> binding.imageView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim)));

        view.setOnClickListener(v -> dismiss()); // 设置根视图的点击监听器
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
