/*
 * One click handler shared by two adapters, told apart by kind: story message rows (0) and quiz
 * calendar days (1). The constructor used fixes kind, and onClick casts adapter and data back to
 * the matching types. A story message tap marks the message read and refreshes that row. It then
 * stores the adapter's whole message list as JSON under story_message_data, hides the community
 * header and avatar, opens CommunityInfoActivity for the message's community and logs an event.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.community.StoryMessage;
import com.dradaza.bible.entity.quiz.QuizCalendarItemBean;
import com.dradaza.bible.ui.community.CommunityFragment;
import com.dradaza.bible.ui.community.CommunityInfoActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.views.quizcalendar.QuizCalendarAdapter;

public final class ItemClickListener implements View.OnClickListener {
    // 0: story message item, 1: quiz calendar item
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public ItemClickListener(QuizCalendarAdapter quizCalendarAdapter, int i, QuizCalendarItemBean quizCalendarItemBean) {
        this.kind = 1;
        this.adapter = quizCalendarAdapter;
        this.position = i;
        this.data = quizCalendarItemBean;
    }

    public ItemClickListener(StoryMessageAdapter storyMessageAdapter, StoryMessage storyMessage, int i) {
        this.kind = 0;
        this.adapter = storyMessageAdapter;
        this.data = storyMessage;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Story message taps do nothing without an adapter listener; when one is set, the cast
        // below requires it to be a CommunityFragment.
        if (i == 0) {
            StoryMessageAdapter storyMessageAdapter = (StoryMessageAdapter) this.adapter;
            StoryMessage storyMessage = (StoryMessage) this.data;
            int i2 = this.position;
            if (storyMessageAdapter.listener != null) {
                storyMessage.setUnread(false);
                storyMessageAdapter.notifyItemChanged(i2);
                // The JSON is written after setUnread(false), so the saved list already carries
                // the read state of this message.
                SPUtil.getInstant().save("story_message_data", com.blankj.utilcode.util.GsonUtils.toJson(storyMessageAdapter.messages));
                CommunityFragment communityFragment = (CommunityFragment) storyMessageAdapter.listener;
                communityFragment.binding.avatarImage.setVisibility(8);
                communityFragment.binding.headerLayout.setVisibility(8);
                CommunityInfoActivity.start(communityFragment.getContext(), storyMessage.getCommunityId());
                EventTracker.getInstance().sendSimpleEvent("Community_story_with_message");
            }
        } else {
            ((QuizCalendarAdapter) this.adapter).onDayClicked(this.position, (QuizCalendarItemBean) this.data, view);
        }
    }
}
