package com.dradaza.bible.utils;

import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.OnChapterSpanClickListener;
import com.dradaza.bible.utils.SpanItem;

// Shared click listener for chapter links in text; the mode mode is kept from the shared instances.
public final class ChapterSpanLogger implements OnChapterSpanClickListener {
    public final int mode;

    public static final ChapterSpanLogger b_3 = new ChapterSpanLogger(0);

    public static final ChapterSpanLogger c = new ChapterSpanLogger(1);

    public static final ChapterSpanLogger d_3 = new ChapterSpanLogger(2);

    public static final ChapterSpanLogger e = new ChapterSpanLogger(3);

    public static final ChapterSpanLogger f = new ChapterSpanLogger(4);

    public static final ChapterSpanLogger g = new ChapterSpanLogger(5);

    public static final ChapterSpanLogger h = new ChapterSpanLogger(6);

    public static final ChapterSpanLogger i_3 = new ChapterSpanLogger(8);

    public static final ChapterSpanLogger j = new ChapterSpanLogger(9);

    public static final ChapterSpanLogger k = new ChapterSpanLogger(10);

    public static final ChapterSpanLogger l_2 = new ChapterSpanLogger(11);

    public ChapterSpanLogger(int mode) {
        this.mode = mode;
    }

    /**
     * Only logs the clicked span.
     */
    @Override
    public final void onChapterSpanClick(SpanItem spanItem) {
        LogUtils.i("spanItem = " + spanItem.toString());
    }
}
