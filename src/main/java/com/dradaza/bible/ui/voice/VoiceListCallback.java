/*
 * Fills the voice fragment's home screen from a VoiceResponse. onStart shows the loading layout
 * only once the fragment has initiated, and cached data hides it. onSuccess clears the five
 * adapters, refills each section or hides its title and list when it is empty, shows the content,
 * attaches or refreshes the bottom player banner, and schedules a recommended voice if the
 * fragment arguments carry one. onFinish asks the fragment to check pay status, and failures
 * change nothing.
 */
package com.dradaza.bible.ui.voice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.response.voice.VoiceResponse;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.ui.MainActivity;

public final class VoiceListCallback extends ApiCallback<VoiceResponse> {
    public final VoiceFragment fragment;

    public VoiceListCallback(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // The base onFinish runs first, then the fragment re-checks pay status on each finish.
        super.onFinish();
        fragment.checkPayStatus();
    }

    @Override
    public void onStart() {
        // Before hasInitiated is set, the loading layout is left as it is.
        if (fragment.hasInitiated) {
            fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartWithCache(VoiceResponse response) {
        // Cached data is enough to drop the loading layout; the adapters are not filled from the
        // cache here.
        if (fragment.getActivity() != null) {
            fragment.binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(VoiceResponse response) {
        if (fragment.getActivity() != null) {
            // Null data leaves the adapters as they were and goes to the else branch, which keeps
            // loading visible.
            if (response.getData() != null) {
                VoiceResponse.VoiceListData data = response.getData();
                // All five adapters are cleared first, so a reload never appends to old rows, even
                // for sections that come back empty.
                fragment.quickAdapter.clear();
                fragment.voiceAdapter.clear();
                fragment.playlistAdapter.clear();
                fragment.livroAdapter.clear();
                fragment.planAdapter.clear();
                // The pairing is not one-to-one by name. update_list feeds quickAdapter (quickList),
                // passages voiceAdapter (voiceList), playlist playlistAdapter (extraList), livro
                // livroAdapter (planList) and plan planAdapter (devotionList). The item click
                // listeners read these same adapters.
                if (data.update_list != null && data.update_list.size() > 0) {
                    // A section shows only when its list is non-null and non-empty; an empty list
                    // hides both its title and its list, so no bare header remains.
                    fragment.binding.updateTitle.setVisibility(View.VISIBLE);
                    fragment.binding.quickList.setVisibility(View.VISIBLE);
                    fragment.quickAdapter.addAll(data.update_list);
                } else {
                    fragment.binding.updateTitle.setVisibility(View.GONE);
                    fragment.binding.quickList.setVisibility(View.GONE);
                }
                if (data.passages != null && data.passages.size() > 0) {
                    fragment.binding.passagesTitle.setVisibility(View.VISIBLE);
                    fragment.binding.voiceList.setVisibility(View.VISIBLE);
                    fragment.voiceAdapter.addAll(data.passages);
                } else {
                    fragment.binding.passagesTitle.setVisibility(View.GONE);
                    fragment.binding.voiceList.setVisibility(View.GONE);
                }
                if (data.playlist != null && data.playlist.size() > 0) {
                    fragment.binding.playlistTitle.setVisibility(View.VISIBLE);
                    fragment.binding.extraList.setVisibility(View.VISIBLE);
                    fragment.playlistAdapter.addAll(data.playlist);
                } else {
                    fragment.binding.playlistTitle.setVisibility(View.GONE);
                    fragment.binding.extraList.setVisibility(View.GONE);
                }
                if (data.livro != null && data.livro.size() > 0) {
                    fragment.binding.livroTitle.setVisibility(View.VISIBLE);
                    fragment.binding.planList.setVisibility(View.VISIBLE);
                    fragment.livroAdapter.addAll(data.livro);
                } else {
                    fragment.binding.livroTitle.setVisibility(View.GONE);
                    fragment.binding.planList.setVisibility(View.GONE);
                }
                if (data.plan != null && data.plan.size() > 0) {
                    fragment.binding.planTitle.setVisibility(View.VISIBLE);
                    fragment.binding.devotionList.setVisibility(View.VISIBLE);
                    fragment.planAdapter.addAll(data.plan);
                } else {
                    fragment.binding.planTitle.setVisibility(View.GONE);
                    fragment.binding.devotionList.setVisibility(View.GONE);
                }
                if (fragment.getActivity() != null) {
                    // Content is made visible before the banner fragment is created or refreshed.
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    // The banner fragment is created once and kept on the fragment, so later loads
                    // reuse the same instance.
                    if (fragment.bannerFragment == null) {
                        fragment.bannerFragment = new VoicePlayerBannerFragment();
                    }
                    // A visible banner is only refreshed; otherwise it is put into
                    // bottom_player_layout by a replace, which also covers a banner created
                    // earlier that is not showing.
                    if (fragment.bannerFragment.isVisible()) {
                        fragment.bannerFragment.updateView();
                    } else {
                        FragmentManager fm = fragment.getChildFragmentManager();
                        if (fm != null) {
                            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                            transaction.replace(R.id.bottom_player_layout, fragment.bannerFragment);
                            // Lift the player above the main bottom bar
                            if (fragment.getActivity() instanceof MainActivity) {
                                View view = fragment.binding.getRoot().findViewById(R.id.bottom_player_layout);
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                // The bottom margin is set to the bottom bar height only when the
                                // host is MainActivity; in other hosts the container keeps its
                                // layout margin.
                                layoutParams.bottomMargin = (int) fragment.getResources().getDimension(R.dimen.bottom_bar_layout_height);
                                view.requestLayout();
                            }
                            // The margin goes on the container view, not the fragment, and is set
                            // before the transaction is committed.
                            transaction.commit();
                        }
                    }
                }
                Bundle bundle = fragment.getArguments();
                // from_recommend carries a VoiceModel to play 500 ms later. The key is removed
                // once read, so only the first successful load schedules the play.
                if (bundle != null && bundle.containsKey("from_recommend")) {
                    // The cast expects the argument to be a Serializable VoiceModel; the key is
                    // removed even when its value is null, and a null model schedules nothing.
                    VoiceModel model = (VoiceModel) bundle.getSerializable("from_recommend");
                    bundle.remove("from_recommend");
                    if (model != null) {
                        // PlayVoiceRunnable checks visibility itself when it runs, so a fragment
                        // that is hidden by the end of the 500 ms plays nothing.
                        fragment.handler.postDelayed(new PlayVoiceRunnable(fragment, model), 500);
                    }
                }
                // Loading is hidden only after a successful fill.
                fragment.binding.loadingLayout.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE keeps the content's space in the layout while loading
                // shows.
                fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                fragment.binding.contentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A failure leaves the screen as it is, with the loading layout as onStart set it.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
