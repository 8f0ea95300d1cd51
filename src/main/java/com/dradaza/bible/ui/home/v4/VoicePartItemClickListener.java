/*
 * Opens the discover pager screen with tag 2 for any tapped voice item. Neither the view nor the
 * position is read, so every item leads to the same screen.
 */
package com.dradaza.bible.ui.home.v4;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class VoicePartItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final HomeVoicePartFragment fragment;

    public VoicePartItemClickListener(HomeVoicePartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent voiceTopicIntent = new Intent(fragment.baseActivity, PagerDiscoverActivity.class);
        voiceTopicIntent.putExtra("tag", 2);
        fragment.startActivity(voiceTopicIntent);
    }

}
