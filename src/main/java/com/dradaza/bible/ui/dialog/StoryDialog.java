/*
 * Shows a dialog that cannot be cancelled and holds the most recent "do you know" text from
 * DoYouKnowViewModel, starting a fade-in animation on open. It closes when the user taps anywhere
 * on its root view, or when a HomeReceiver registered for the system ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcast calls back. Dismissal logs an event through LaunchAdManager, unregisters that receiver
 * and then forwards to an optional listener set by the caller.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TwoTextBinding;
import com.dradaza.bible.entity.DoYouKnowBean;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

public class StoryDialog extends BaseDialogFragment {
    public TwoTextBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public HomeReceiver homeReceiver;
    /**
     * Set by the caller before showing, and invoked last in onDismiss with a null DialogInterface
     * rather than this dialog.
     */
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup container, 
                                      @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_story, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        LaunchAdManager.getInstance().logEvent("appopen_facebook_dissmiss", DEFAULT_VALUE);
        if (homeReceiver != null) {
            // Pairs with the registerReceiver call in onViewCreated so the receiver does not
            // outlive the dialog.
            getContext().unregisterReceiver(homeReceiver);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismissAllowingStateLoss is used because the broadcast can arrive after the host has
        // saved its state, where plain dismiss would throw IllegalStateException.
        homeReceiver = new HomeReceiver(() -> dismissAllowingStateLoss());
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(homeReceiver, filter);
        // Back presses and outside taps do not close the dialog, so a tap on the root view and the
        // broadcast are the ways out.
        setCancelable(false);
        DoYouKnowViewModel doYouKnowViewModel = ViewModelProviderHelper
                .getFragmentViewModelProvider(this).get(DoYouKnowViewModel.class);
        DoYouKnowBean doYouKnowBean = doYouKnowViewModel.getLastDoYouKnow();
        // Falls back to an empty string when the view model has no stored entry.
        binding.secondText.setText(doYouKnowBean == null ? "" : doYouKnowBean.content);
        binding.getRoot().setOnClickListener(v -> {
            // Skips dismissal once the fragment is detached and has no context.
            if (getContext() != null) dismissAllowingStateLoss();
        });

        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.verse_alpha_in_anim));
    }

}
