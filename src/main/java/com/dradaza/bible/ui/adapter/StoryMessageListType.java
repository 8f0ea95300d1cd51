/*
 * Captures the generic type List<StoryMessage> so Gson can parse stored message lists into that
 * element type.
 */
package com.dradaza.bible.ui.adapter;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.entity.community.StoryMessage;

import java.util.List;

class StoryMessageListType extends TypeToken<List<StoryMessage>> {
    public StoryMessageListType() {
    }
}
