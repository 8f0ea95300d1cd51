package com.dradaza.bible.entity.community;

import com.google.gson.annotations.b;

import java.util.List;

/**
 * count is kept apart and never checked against messages.size(). messages may be null.
 */
public class StoryMessageList {
    public int count;

    @b("rows")
    public List<StoryMessage> messages;

}
