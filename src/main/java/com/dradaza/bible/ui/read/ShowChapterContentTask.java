/*
 * Runnable that makes the multi-select bottom layout visible and adds the given chapter content to
 * the chapter adapter, so the bar shows as soon as the content is added.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

import com.dradaza.bible.dao.bible.ChapterContent;

public final class ShowChapterContentTask implements Runnable {
    public final ReadFragment fragment;

    public final ChapterContent content;

    public ShowChapterContentTask(ReadFragment fragment, ChapterContent content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final void run() {
        this.fragment.multiSelectBottomLayout.setVisibility(View.VISIBLE);
        this.fragment.chapterAdapter.addContent(this.content);
    }
}
