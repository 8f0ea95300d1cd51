/*
 * A mood picker dialog built on CommBaseDialog: a grid of mood cells that fade in one after
 * another, plus a confirm button. Each cell gets a HowAreYouClickListener with its row-major
 * index. Confirm opens HowAreYouContentDialog with the 1-based mood and this dialog as its dismiss
 * listener. That content dialog later reads selectedIndex, calls confirmListener and dismisses
 * this dialog. In the app-open flow, a HomeReceiver registered for the close-system-dialogs
 * broadcast dismisses the dialog, and it is unregistered on dismiss through the same context. The
 * skip text becomes visible after four seconds.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.GridDialogBinding;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;

public class HowAreYouDialog extends CommBaseDialog implements View.OnClickListener, HowAreYouContentDialog.ContentDismissListener {
    public static final int guideCode = 0;
    public MoodConfirmListener confirmListener;
    public GridDialogBinding binding9;
    /**
     * -1 means no mood is chosen; confirm does nothing until the value lies in 0..childCount-1.
     */
    public int selectedIndex = -1;
    /**
     * Set before showing; it decides whether the receiver is registered and which analytics event
     * is sent.
     */
    public boolean isAppOpenFlow;
    public HomeReceiver homeReceiver;
    /**
     * The context the receiver was registered on, kept so unregistering uses the same one.
     */
    private android.content.Context receiverContext;

    @Override
    public final View createContentView() {
        binding9 = (GridDialogBinding)DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_how_are_you_layout, null, false, null);
        return binding9.getRoot();
    }


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            // Makes the window full screen and centered, with an alpha enter/exit animation style.
            layoutParams.windowAnimations = R.style.pop_animation_alpha;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public final void onClick(View view) {
        // Either id confirms the current selection.
        if (view.getId() == R.id.confirm_btn || view.getId() == R.id.confirm_btn_layout) {
            if (selectedIndex >= 0 && selectedIndex < binding9.gridView.getChildCount()) {
                HowAreYouContentDialog dialog = new HowAreYouContentDialog();
                dialog.dismissListener = this;
                dialog.moodIndex = selectedIndex + 1;
                // Without a fragment manager the content dialog is not shown, but the events below
                // are still sent.
                if (getFragmentManager() != null) {
                    dialog.showDialog(getFragmentManager());
                }
                EventTracker.getInstance().sendSimpleEvent("howDoYouFeel_Next");
                // The event carries the 1-based mood as a string; selectedIndex 2 sends "3".
                EventTracker.getInstance().sendEventFrom("howDoYouFeel_Emo", (selectedIndex + 1) + "");
            }
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Unregistering before the detached check keeps the receiver from staying registered when
        // the rest is skipped; nulling it prevents a second unregister.
        if (homeReceiver != null) {
            receiverContext.unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
        // When detached, nothing below runs: no super.onDismiss.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        try {
            // Exceptions from the base dismissal are printed and swallowed.
            super.onDismiss(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These base-dialog fields are assigned before super.onViewCreated, and this dialog
        // becomes the left-click listener, so those clicks reach onClick.
        setCancelable(false);
        showRightButton = false;
        titleRes = R.string.next_text;
        leftClickListener = this;

        super.onViewCreated(view, savedInstanceState);
        if (isAppOpenFlow) {
            // Uses dismissAllowingStateLoss because the broadcast can arrive after state is saved,
            // when a plain dismiss would throw.
            homeReceiver = new HomeReceiver(this::dismissAllowingStateLoss);
            IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            receiverContext = getContext();
            receiverContext.registerReceiver(homeReceiver, homeFilter);
        }

        binding.footerText.setVisibility(View.VISIBLE);
        binding.footerText.setText(R.string.skip_text);
        // Hidden with INVISIBLE so it keeps its space; it is made visible 4000 ms later below.
        binding.footerText.setVisibility(View.INVISIBLE);
        binding.footerText.setOnClickListener(v -> dismiss());

        // Grid width is the screen width minus 100 dp.
        int gridWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - MetricsUtils.dp2px(getContext(), 100.0F);
        int row = binding9.gridView.getRowCount();
        int column = binding9.gridView.getColumnCount();
        int horizontalMargin = MetricsUtils.dp2px(getContext(), 15.0F);
        int verticalMargin = MetricsUtils.dp2px(getContext(), 20.0F);

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                // Row-major index into the grid's children; positions with no child are skipped.
                int index = i * column + j;
                View viewItem = binding9.gridView.getChildAt(index);
                if (viewItem != null) {
                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams)viewItem.getLayoutParams();
                    // Example at 1080 px wide and density 3: gridWidth = 1080 - 300 = 780 and
                    // horizontalMargin = 45; with 3 columns each cell is (780 - 135) / 3 = 215 px
                    // square, and half the margin on each side makes 3 × (215 + 45) = 780.
                    layoutParams.width = (gridWidth - column * horizontalMargin) / column;
                    viewItem.getLayoutParams().height = layoutParams.width;
                    layoutParams.topMargin = verticalMargin / 2;
                    layoutParams.bottomMargin = verticalMargin / 2;
                    layoutParams.leftMargin = horizontalMargin / 2;
                    layoutParams.rightMargin = horizontalMargin / 2;
                    viewItem.setLayoutParams(layoutParams);
                    viewItem.setVisibility(View.VISIBLE);
                    viewItem.setOnClickListener(new HowAreYouClickListener(this, index));
                    viewItem.setAlpha(0f);
                    // Each cell fades in over 400 ms, starting 400 ms after the previous one;
                    // index 5 starts at 2000 ms.
                    viewItem.animate().alphaBy(0).alphaBy(1.0f).setDuration(400).setStartDelay(index * 400L).start();
                }
            }
        }

        TaskService.getInstance().runInMainThreadDelay(() -> binding.footerText.setVisibility(View.VISIBLE), 4000L);

        if (!isAppOpenFlow) {
            EventTracker.getInstance().sendSimpleEvent("CheckIn_JumpPray");
        } else {
            LaunchAdManager.getInstance().logEvent("appopen_hdyf_dialog", 0);
        }
        // Mode 1 uses the high-emphasis color; every other mode uses the dark variant.
        if (Utils.getCurrentMode() == 1) {
            binding9.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding9.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    public interface MoodConfirmListener {
        /**
         * Receives the 1-based mood number.
         */
        void onMoodConfirmed(int moodIndex);
    }

}
