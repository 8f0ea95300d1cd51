/*
 * Serializable news-feed item whose fields are read-only or private except like. It defines no
 * equals or hashCode, so instances compare by reference.
 */
package com.dradaza.bible.entity.news

import java.io.Serializable
import java.util.ArrayList

class NewsFlowBean : Serializable {

    val _id = 0
    private var hot = 0
    var like: Int = 0
    val is_like: Int = 0
    val news_type: Int = 0
    private var comment_count = 0
    private var url = ""
    private var img = ArrayList<String>()
    private var img_url = ""
    val title = ""
    val content = ""
    val content_html = ""
    private var date_time = ""
    private var createdAt = ""
    val updatedAt = ""
    private var show = ""

    private var style = "" // 新闻展示样式


    /**
     * The ITEM_TYPE_ codes are ints 0 to 3, while the STYPE_ values are the strings small, many
     * and large; this class does not link the two sets.
     */
    companion object {
        const val ITEM_TYPE_SMALL_PIC = 0
        const val ITEM_TYPE_BIG_PIC = 1
        const val ITEM_TYPE_MULTI_PIC = 2
        const val ITEM_TYPE_AD = 3

        const val STYPE_SMALL = "small"
        const val STYPE_MANY = "many"
        const val STYPE_LARGE = "large"
    }

    private var isAd = false

    val audio_url = ""



}
