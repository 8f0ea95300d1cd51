/*
 * Holds one page of story messages: count from JSON, with the "rows" array read into messages.
 */
package com.dradaza.bible.entity.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryMessageList {
    public int count;

    @SerializedName("rows")
    public List<StoryMessage> messages;

}
