/*
 * Receives the SpanItem of a tapped reference span from toSpanString.
 */
package com.dradaza.bible.utils

interface OnChapterSpanClickListener{
    fun onChapterSpanClick(spanItem: SpanItem);
}
