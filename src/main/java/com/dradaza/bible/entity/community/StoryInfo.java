package com.dradaza.bible.entity.community;

/**
 * A story with whether the user prayed for it.
 */
public class StoryInfo {
    public CommunityInfo story;
    public boolean isPrayed;

    public CommunityInfo getStory() {
        return story;
    }

    public boolean isPrayed() {
        return isPrayed;
    }
}
