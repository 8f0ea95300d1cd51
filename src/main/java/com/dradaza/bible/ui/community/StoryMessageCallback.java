/*
 * Fetches story messages for CommunityFragment and decides whether to show the unread marker
 * (binding.avatarImage). On success the reply data goes to the adapter. The adapter's messages are
 * then scanned to raise fragment.lastMessageTime to the newest create time. That time is compared
 * with the saved last_open_story_message_time, which reads as 0 when never saved. The scan also
 * writes 0 to is_good_person when isGoodPerson() is nonzero and a message has type 4.
 */
package com.dradaza.bible.ui.community;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.community.StoryMessage;
import com.dradaza.bible.entity.community.StoryMessageList;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;

import java.util.ArrayList;

public final class StoryMessageCallback extends ApiCallback<ApiResponse<StoryMessageList>> {
    public final CommunityFragment fragment;

    public StoryMessageCallback(CommunityFragment communityFragment) {
        this.fragment = communityFragment;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse<StoryMessageList> apiResponse) {
        if (apiResponse != null) {
            // A null reply skips the update, but the scan below still runs over whatever messages
            // the adapter already holds.
            this.fragment.adapter.updateMessages(apiResponse.getData());
        }
        CommunityFragment communityFragment = this.fragment;
        int i = CommunityFragment.DEFAULT_TAB;
        long longValue = SPUtil.getInstant().get("last_open_story_message_time", 0L).longValue();
        ArrayList<StoryMessage> arrayList = communityFragment.adapter.messages;
        // A null or empty list leaves the marker as it was.
        if (arrayList != null && arrayList.size() != 0) {
            for (StoryMessage next : arrayList) {
                long utcToTimestamp = TimeUtils.utcToTimestamp(next.getCreateTime());
                // lastMessageTime lives on the fragment and only grows, so it carries over between
                // calls and an older batch cannot lower it.
                if (utcToTimestamp > communityFragment.lastMessageTime) {
                    communityFragment.lastMessageTime = utcToTimestamp;
                }
                if (communityFragment.isGoodPerson() != 0 && next.getType() == 4) {
                    SPUtil.getInstant().save("is_good_person", 0);
                }
            }
            // Show the unread indicator when a message is newer than the last visit
            if (communityFragment.lastMessageTime > longValue) {
                // Saved time 1000 with a newest message at 1500 shows the marker. If the newest is
                // also 1000, the equal case falls through to GONE below.
                communityFragment.binding.avatarImage.setVisibility(0);
                EventTracker.getInstance().sendSimpleEvent("Community_Main_Notif");
                // The return keeps the GONE call below from undoing the marker.
                return;
            }
            communityFragment.binding.avatarImage.setVisibility(8);
        }
    }
}
