/*
 * Holds one page of story comments: count from JSON, with the "rows" array read into comments.
 */
package com.dradaza.bible.entity.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryCommentList {
    public int count;
    @SerializedName("rows")
    public List<StoryComment> comments;

}
