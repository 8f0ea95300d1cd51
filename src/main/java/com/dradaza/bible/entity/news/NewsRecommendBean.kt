/*
 * Recommended-news row for a multi-type adapter. getItemType always returns 1, and without an
 * equals override rows compare by reference.
 */
package com.dradaza.bible.entity.news

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

class NewsRecommendBean : MultiItemEntity {

    var _id = 0
    private var url = ""
    var hot = 0
    val like: Int = 0
    var is_like = 0
    private var comment_count = 0
    var img: ArrayList<String> = ArrayList()
    /**
     * img_url is nullable while img starts as an empty list, so of the two only img_url needs a
     * null check.
     */
    var img_url: String? = ""
    var title = ""
    var content = ""
    private var content_html: String = ""
    var date_time = ""
    private var createdAt = ""
    var updatedAt = ""
    var show = 0
    private var style = ""

    override fun getItemType(): Int {
        return 1
    }

}
