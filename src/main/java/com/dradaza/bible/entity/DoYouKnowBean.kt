package com.dradaza.bible.entity

import com.dradaza.bible.dao.bible.OneDay

/** A "did you know" item with the verses it relates to; [json] is how it was stored. */
class DoYouKnowBean {
    var id: Int = 0
    var content: String = ""
    var relatedVerses: List<OneDay>? = null
    var json: String? = null
}
