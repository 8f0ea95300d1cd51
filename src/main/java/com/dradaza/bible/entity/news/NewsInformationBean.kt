/*
 * Serializable news article record with mostly private fields. Only like, viewType, title and
 * updatedAt have public setters, and isAd can change only through markAd. No equals is defined, so
 * comparison is by reference.
 */
package com.dradaza.bible.entity.news

import java.io.Serializable
import java.util.ArrayList

class NewsInformationBean : Serializable {

    val _id = 0
    private var news_type = 0
    private var order_weight = 0
    private var comment_weight = 0
    private var like_weight = 0
    var like: Int = 0
    val is_like: Int = 0
    private var read_weight = 0
    private var comment_count = 0 // 评论计数
    private var date_weight = 0
    val hot = 0
    private var language_type = ""
    private var date_value = 0
    private var date_group_by = ""
    private var date_time = ""
    private var url = ""
    private var read_value = 0
    val img = ArrayList<String>()
    val img_url = ""
    /**
     * title and updatedAt are lateinit, so reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    val content = ""
    private var style = ""
    private var comment_value = 0
    private var like_value = 0
    private var content_html = ""
    private var createdAt = ""
    lateinit var updatedAt: String
    val show = 0
    var viewType = 0
    var isAd = false
        private set


    companion object {
        const val ITEM_TYPE_NEWS = 0
        const val ITEM_TYPE_TODAY_NEWS = 1  // 今日热点
        const val ITEM_TYPE_FIRST_NEWS = 2
        const val ITEM_TYPE_AD = 3
    }

    /**
     * Works as a one-way flag, because nothing in this class sets isAd back to false.
     */
    fun markAd() {
        isAd = true
    }

}
