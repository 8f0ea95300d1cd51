/*
 * A bottom-up, full-screen action sheet for a story. Taps on the root, leftLayout or statusText
 * close it. topLayout and rightLayout close it and then ask the listener to block the writer or
 * report the story. The host sets listener before calling showReportDialog. onActivityCreated
 * styles the window, onCreateView inflates the layout and onViewCreated wires the rows. When the
 * host is LaunchActivity, onStart also hides the navigation bar around the showing of the dialog
 * window.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.SettingsRowBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.ui.splash.LaunchActivity;

public class CommunityInfoMoreDialog extends DialogFragment {

    public SettingsRowBinding binding;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be null or a CommunityInfoMoreListener, because onMoreAction casts it to that class.
     */
    public MoreActionListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window exists only once the dialog is built, so both are checked before styling. The
        // transparent background and the MATCH_PARENT layout let the inflated root cover the whole
        // screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setWindowAnimations(R.style.pop_animation_bottom_up);
            window.setBackgroundDrawable(new ColorDrawable(ColorAndMarketUtils.getColor(R.color.color_trans)));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent and attach set to false leaves placement to the
        // DialogFragment, which uses the returned root.
        binding = (SettingsRowBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_community_info_more_layout,
                null,
                false,
                null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root catches taps outside the rows, so any tap that no child consumes closes the
        // sheet.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.leftLayout.setOnClickListener(v -> dismiss());
        // centerLayout is the only row that gets ViewClickListener, built with this dialog and
        // code 5, instead of a plain dismiss.
        binding.centerLayout.setOnClickListener(new ViewClickListener(this, 5));
        binding.topLayout.setOnClickListener(v -> onMoreAction(true));
        binding.rightLayout.setOnClickListener(v -> onMoreAction(false));
        binding.statusText.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        // Keep the window unfocusable while it is shown from the launch screen
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // This flag must be set before super.onStart shows the window, so the dialog does
                // not take focus at that moment. It is cleared after the system UI flags are
                // applied.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                );

            }
        }


        super.onStart();
        // The host check is repeated because super.onStart must run between the two halves.
        if (getDialog() != null && getActivity() != null && getActivity() instanceof LaunchActivity) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Hide the navigation bar
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );

                // Listen for system UI visibility changes
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new InfoWindowUiListener(window));

                // Let the window take focus again
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }

    }

    /** Closes the sheet, then blocks or reports the story once it has loaded. */
    private void onMoreAction(boolean block) {
        dismiss();
        // The cast throws for any other listener type. A null listener, or a story that has not
        // loaded yet, skips the action after the dismiss.
        CommunityInfoMoreListener more = (CommunityInfoMoreListener) listener;
        if (more != null && more.activity.storyInfo != null) {
            if (block) {
                more.blockWriter();
            } else {
                more.report();
            }
        }
    }

    /**
     * An empty marker type. The listener is cast to CommunityInfoMoreListener where it is used.
     */
    public interface MoreActionListener {
    }

    /**
     * Shown under the fixed tag "ReportIssueDialog", which finds it in the fragment manager.
     */
    public void showReportDialog(@NonNull FragmentManager manager) {
        super.show(manager, "ReportIssueDialog");
    }
}
