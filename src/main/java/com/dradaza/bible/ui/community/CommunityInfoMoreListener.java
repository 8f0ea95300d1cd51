package com.dradaza.bible.ui.community;

import android.content.Intent;

import com.dradaza.bible.api.request.ShieldStoryRequest;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.ui.ReportIssueActivity;

public final class CommunityInfoMoreListener implements CommunityInfoMoreDialog.MoreActionListener {
    public final CommunityInfoActivity activity;

    public CommunityInfoMoreListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    /** Blocks the story's writer; BlockStoryCallback stores the block and closes the story. */
    public final void blockWriter() {
        CommunityInfo story = this.activity.storyInfo.getStory();
        ShieldStoryRequest request = new ShieldStoryRequest();
        request.exclude_user_id = story.user_id;
        this.activity.commonHelper.enqueue(request, new BlockStoryCallback(this, story));
    }

    /** Reports the story; a sent report comes back as request 16, which closes the story. */
    public final void report() {
        CommunityInfo story = this.activity.storyInfo.getStory();
        this.activity.startActivityForResult(new Intent(this.activity, ReportIssueActivity.class).putExtra("complaintKey", 1)
                .putExtra("target_data_id", story.getId()).putExtra("user_id", story.user_id), 16);
    }
}
