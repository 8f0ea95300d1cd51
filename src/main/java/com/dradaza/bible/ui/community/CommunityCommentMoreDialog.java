/*
 * Full-screen, transparent action sheet for a single comment. A tap on the background or on cancel
 * dismisses it. The like button and the report button are passed to ViewClickListener and
 * ActionClickHandler with argument 4. The block button dismisses the sheet and then asks the
 * host's CommentLikeListener to block the writer at the binder's position. When the host is
 * LaunchActivity, onStart also keeps the window unfocusable while the dialog shows, hides the
 * navigation bar, watches system UI changes and then makes the window focusable again.
 */
package com.dradaza.bible.ui.community;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ActionSheetBinding;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.adapter.CommentMoreBinder;
import com.dradaza.bible.ui.splash.LaunchActivity;

/**
 * Action sheet for one comment: like or unlike, block, report, cancel. Set `liked` before the view
 * is created, because the label is chosen once in onViewCreated.
 */
public class CommunityCommentMoreDialog extends DialogFragment {
    public ActionSheetBinding binding;

    /**
     * Must be a CommentMoreBinder when the block button is used: any other non-null type makes the
     * cast in onViewCreated throw ClassCastException, while null is skipped.
     */
    public CommentMoreListener listener;

    public boolean liked;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is nothing to style without a dialog window, so the animation, background and size
        // steps are skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);

        //设置背景颜色
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(ColorAndMarketUtils.getColor(R.color.color_trans))
        );
        //设置页面布局
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActionSheetBinding sheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.dialog_community_comment_more_layout,
                null, false, null);
        binding = sheetBinding;
        return sheetBinding.getRoot();
    }

    @Override
    public final void onStart() {
        // FLAG_NOT_FOCUSABLE is set before super.onStart shows the dialog and is cleared after the
        // navigation bar is hidden. Both steps happen only in LaunchActivity.
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity) {
            // 显示前暂时设为不可获取焦点
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        super.onStart();
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // 隐藏导航栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                // CommentWindowUiListener receives the window so it can react when the system UI
                // visibility changes.
                window.getDecorView()
                        .setOnSystemUiVisibilityChangeListener(
                                new CommentWindowUiListener(window)
                        );

                // Makes the window focusable again so the sheet can take touches and key events
                // after it is shown.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps on the root view, outside any button, close the sheet.
        binding.getRoot().setOnClickListener(v -> dismiss());

        // The label is read from liked only here, so changing liked after the view exists does not
        // change the text.
        if (liked) {
            binding.likeText.setText(R.string.actionsheet_unlick);
        } else {
            binding.likeText.setText(R.string.actionsheet_like);
        }

        binding.likeBtn.setOnClickListener(new ViewClickListener(this, 4));
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.reportIssueBtn.setOnClickListener(new ActionClickHandler(this, 4));
        binding.blockUserBtn.setOnClickListener(v -> {
            dismiss();
            // The sheet is dismissed before the cast. The writer is blocked only when both the
            // binder and its host's listener are present.
            CommentMoreBinder binder = (CommentMoreBinder) listener;
            if (binder != null && binder.host.listener != null) {
                ((CommentLikeListener) binder.host.listener).blockWriter(binder.position);
            }
        });
    }

    public final void showReportDialog(FragmentManager manager) {
        // Shown under the tag "ReportIssueDialog".
        super.show(manager, "ReportIssueDialog");
    }

    /**
     * Has no methods; the block handler casts it to CommentMoreBinder to reach the host and
     * position.
     */
    public interface CommentMoreListener {}
}
