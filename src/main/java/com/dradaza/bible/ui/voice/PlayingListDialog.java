/*
 * Shows the current voice playlist in a bottom sheet that opens at the full height of its content.
 * onCreateView inflates the binding. onViewCreated builds a PlayingListAdapter over VoiceManager's
 * voiceList, and onStart stretches the sheet container and sets the peek height once the view has
 * been measured.
 */
package com.dradaza.bible.ui.voice;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dradaza.bible.databinding.RecyclerBindingBase;
import com.dradaza.bible.ui.adapter.PlayingListAdapter;
import com.dradaza.bible.views.recyclerview.DividerDecoration;
import com.dradaza.bible.voice.VoiceManager;

public class PlayingListDialog extends BottomSheetDialogFragment {

    public static final int ZERO = 0;
    public RecyclerBindingBase binding;
    public PlayingListAdapter playlistAdapter;

    public final void showDialog(FragmentManager fragmentManager) {
        // The isAdded check prevents a second show of the same instance; the tag identifies it to
        // the FragmentManager.
        if (isAdded()) return;
        super.show(fragmentManager, "PlayingListDialog");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A transparent background, MATCH_PARENT size (-1) and gravity 80 (Gravity.BOTTOM) pin the
        // window to the bottom of the screen, and it enters with the bottom-up animation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 80;
        attributes.windowAnimations = R.style.pop_animation_bottom_up;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public final int getTheme() {
        return R.style.full_dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_playing_list_layout, container, true, null);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material library's sheet container; its height is set to
            // MATCH_PARENT on the params object it already holds.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = -1;
        }
        View view = getView();
        // Posted to the view's queue so it runs after onStart returns, once the sheet is measured:
        // the sheet opens at the full height of its content.
        view.post(() -> com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(view.getMeasuredHeight()));
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleView.setText(R.string.audio_player_playlist);
        // The close icon's listener receives this fragment.
        binding.imageView.setOnClickListener(new PlayingListDismissListener(this));
        playlistAdapter = new PlayingListAdapter(getContext());
        binding.recyclerView.setAdapter(playlistAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The third argument is a raw 1 here, where the index dialog passes dp2px(1.0f), and the
        // color does not change with mode.
        binding.recyclerView.addItemDecoration(new DividerDecoration(getContext(), getResources().getColor(R.color.color_ededed), 1));
        // The playlist is read once, when the view is created.
        playlistAdapter.addAll(VoiceManager.getInstance().voiceList);
    }
}
