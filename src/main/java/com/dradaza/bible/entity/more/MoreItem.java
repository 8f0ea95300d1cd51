/*
 * Describes one entry in the "more" list: a title resource id, a tag and a type that defaults to
 * 0.
 */
package com.dradaza.bible.entity.more;

import com.bible.holybible.nkjv.dailyverse.R;

public class MoreItem {
    public int title;
    public int tag;
    public int type=0;

    public MoreItem(int title, int tag) {
        this.title = title;
        this.tag = tag;
    }

    /**
     * Builds the fixed share entry: title more_share, tag 12, type 2.
     */
    public MoreItem() {
        this.title = R.string.more_share;
        this.tag = 12;
        this.type = 2;
    }
}
