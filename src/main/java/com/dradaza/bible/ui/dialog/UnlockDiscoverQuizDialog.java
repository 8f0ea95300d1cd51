/*
 * A full-screen dialog fragment that calls the caller's UnlockListener once a rewarded ad is
 * reported ready. Tapping the container asks the RewardedAdHelper to show an ad, with this
 * fragment as the callback. If that fails, a loading dialog appears and an ad load starts. When
 * the helper calls onAdReady, the listener is told to unlock, and both the loading dialog and this
 * fragment close.
 */
package com.dradaza.bible.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ContainerBinding;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;

public class UnlockDiscoverQuizDialog extends DialogFragment implements RewardedAdHelper.RewardAdHost, RewardedAdHelper.RewardAdCallback {

    public boolean ready;
    /** Set once an ad was shown, so the helper does not show a second one. */
    public boolean isAdShown;
    public RewardedAdHelper rewardAdManager;
    public LoadingDialog loadingDialog;
    public ContainerBinding binding;
    public UnlockListener listener;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_unlock_discover_quiz, null, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new loading dialog is created each time the view is built, so it is tied to the
        // current activity.
        loadingDialog = new LoadingDialog(getActivity());

        ready = true;
        rewardAdManager = new RewardedAdHelper(getActivity());
        // host is set right after the helper is created, before any tap can ask it to show or load
        // an ad.
        rewardAdManager.host = this;


        binding.container.setOnClickListener(v -> {
            // Without a loaded ad, one is loaded; the helper then shows it, or unlocks when none comes.
            isAdShown = rewardAdManager.showAd(this);
            // showAd returns whether an ad was shown, and that result also updates isAdShown.
            if (!isAdShown) {
                loadingDialog.show();
                rewardAdManager.loadAd();
            }
        });
    }

    @Override
    public void onAdReady() {
        // A null listener skips the unlock, but the dialogs still close.
        if (listener != null) {
            listener.unlock();
        }

        loadingDialog.dismiss();
        // Dismissal tolerates state loss because this callback can arrive after the host activity
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onAdDismissed() {

    }

    /**
     * Always shows under the fixed tag UnlockDiscoverQuizDialog.
     */
    public void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, "UnlockDiscoverQuizDialog");
    }

    public interface UnlockListener {
        void unlock();
    }
}
