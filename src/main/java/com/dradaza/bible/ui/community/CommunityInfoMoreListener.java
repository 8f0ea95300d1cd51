package com.dradaza.bible.ui.community;

public final class CommunityInfoMoreListener implements CommunityInfoMoreDialog.MoreActionListener {
    public final CommunityInfoActivity activity;

    public CommunityInfoMoreListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }
}
