/*
 * One matched reference: start, text, book id; space holds chapter, then from/to verses.
 */
package com.dradaza.bible.utils

data class SpanItem(
    var startIndex: Int,
    var spanString: String,
    var chapterId: Int,
    var space: Int,
    var from: Int,
    var to: Int)
