/*
 * A second mood picker: a full-screen fragment dialog with two texts and a grid of mood cells
 * revealed in staged fades. Each cell gets a HowAreYouV2ClickListener with its row-major index.
 * openContentDialog shows HowAreYouContentV2Dialog with the 1-based mood and a BookNoteSubscriber
 * as its dismiss listener, then makes its own root invisible after 300 ms; the picker stays open
 * but unseen. In the app-open flow, a HomeReceiver on the close-system-dialogs broadcast dismisses
 * it. On dismiss, the listener's MainActivity owner either shows an ad or falls back to the
 * startup guide.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.ui.OwnerCallback;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.note.BookNoteSubscriber;
import com.dradaza.bible.databinding.GridBinding;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.utils.TaskService;

public class HowAreYouV2Dialog extends DialogFragment {
    public static final int guideCode = 0;
    public boolean isAppOpenFlow;
    public HomeReceiver homeReceiver;
    public EmotionSelectedListener emotionListener;
    /**
     * In the app-open flow, this must be an OwnerCallback whose owner is a MainActivity, or the
     * casts in onDismiss throw.
     */
    public V2DismissListener dismissListener;
    public GridBinding binding;

    /**
     * Returns the view itself if it is an ImageView, otherwise its first direct ImageView child,
     * searching one level only; returns null for anything else, including null input.
     */
    public final ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView)view;
        } else {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                    if (((ViewGroup)view).getChildAt(i) instanceof ImageView) {
                        return (ImageView)((ViewGroup)view).getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    public final void openContentDialog(int index) {
        if (getActivity() == null) {
            return;
        }
        // Indexes that don't match a grid child are ignored silently.
        if (index >= 0 && index < binding.gridLayout.getChildCount()) {
            HowAreYouContentV2Dialog dialog = new HowAreYouContentV2Dialog();
            dialog.setDismissListener(new BookNoteSubscriber(this, index));
            dialog.setMoodIndex(index + 1);
            dialog.showDialog(getParentFragmentManager());

            // Hides the root rather than dismissing, so this dialog stays attached while the
            // content dialog shows; INVISIBLE keeps its layout.
            TaskService.getInstance().runInMainThreadDelay(() -> binding.getRoot().setVisibility(View.INVISIBLE), 300L);
            EventTracker.getInstance().sendSimpleEvent("howDoYouFeel_Next");
            EventTracker.getInstance().sendEventFrom("howDoYouFeel_Emo", (index + 1) + "");
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setFlags(1024, 1024);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's context and a null parent instead of the supplied inflater
        // and container.
        binding = (GridBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_how_are_you_layout_v2, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        if (homeReceiver != null) {
            // Registration used the application context, so unregistering goes through the same
            // application context, reached from the binding root.
            binding.getRoot().getContext().getApplicationContext().unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }

        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (isAppOpenFlow && dismissListener != null) {
            MainActivity activity = (MainActivity)((OwnerCallback)dismissListener).owner;
            // When no how-are-you ad is shown, the activity's startup guide runs instead.
            if (!LaunchAdManager.getInstance().showHowAreYouAd()) {
                activity.showStartupGuide();
            }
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
        super.onViewCreated(view, savedInstanceState);
        if (isAppOpenFlow) {
            homeReceiver = new HomeReceiver(this::dismissAllowingStateLoss);
            IntentFilter homeFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            getContext().getApplicationContext().registerReceiver(homeReceiver, homeFilter);
        }
        binding.firstText.setOnClickListener(new ViewClickListener(this, 8));
        // Both flows post the reveal; the app-open flow hides only the second text first.
        if (isAppOpenFlow) {
            binding.secondText.setAlpha(0f);
            binding.secondText.post(this::revealMoods);
        } else {
            binding.firstText.setVisibility(View.VISIBLE);
            binding.firstText.setAlpha(0f);
            binding.secondText.setAlpha(0f);
            binding.gridLayout.setAlpha(0f);
            // Posting runs the reveal after the root has been laid out.
            binding.getRoot().post(this::revealMoods);
        }

        if (!isAppOpenFlow) {
            EventTracker.getInstance().sendSimpleEvent("CheckIn_JumpPray");
        } else {
            LaunchAdManager.getInstance().logEvent("appopen_hdyf_dialog", 0);
        }
    }

    /** Fades in the second text, then the mood cells (each given its listener), then the first text, 500 ms apart. */
    final void revealMoods() {
        new DelayedActionRunnable(binding.secondText, 0, 2).run();
        int row = binding.gridLayout.getRowCount();
        int column = binding.gridLayout.getColumnCount();
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                int index = i * column + j;
                View viewChild = binding.gridLayout.getChildAt(index);
                // There is no null check, so the grid must hold at least row × column children or
                // this line throws.
                viewChild.setVisibility(View.VISIBLE);
                viewChild.setOnClickListener(new HowAreYouV2ClickListener(this, index));
            }
        }
        new DelayedActionRunnable(binding.gridLayout, 1, 2).run();
        new DelayedActionRunnable(binding.firstText, 2, 2).run();
    }

    public interface V2DismissListener {
    }

    public interface EmotionSelectedListener {
        /**
         * Receives the 1-based mood number.
         */
        void onEmotionSelected(int moodIndex);
    }
}
