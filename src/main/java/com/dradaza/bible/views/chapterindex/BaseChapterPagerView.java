package com.dradaza.bible.views.chapterindex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dradaza.bible.interfaces.OnChapterSelectChangeListener;
import com.dradaza.bible.ui.read.ReadFragment;

/**
 * The book and chapter picker as the reading screen sees it; v2.ChapterPagerView is the one in the
 * layout.
 */
public abstract class BaseChapterPagerView extends LinearLayout {

    public BaseChapterPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setReadFragment(ReadFragment readFragment);

    public abstract void setOnChapterSelectChangeListener(OnChapterSelectChangeListener listener);

    /** Reloads the books (after an edition change, say) and applies the reading theme. */
    public abstract void updateChapterPage();

    /** True opens straight at the chapters of the book being read; false at the list of books. */
    public abstract void setIsToSpace(boolean isToSpace);

    /** Goes back one level inside the picker; false when there is no inner level left. */
    public abstract boolean back();
}
