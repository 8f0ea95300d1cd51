package com.dradaza.bible.entity

import com.dradaza.bible.dao.bible.OneDay

/** A "did you know" item with the verses it relates to; [json] is how it was stored. */
class DoYouKnowBean {
    @JvmField
    var id: Int = 0
    @JvmField
    var content: String = ""
    @JvmField
    var relatedVerses: MutableList<OneDay>? = null
    @JvmField
    var json: String? = null
}
