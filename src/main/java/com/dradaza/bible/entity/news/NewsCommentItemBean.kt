/*
 * Comment row for a multi-type list adapter. getItemType always returns 3, and toString, equals
 * and hashCode cover all eight fields.
 */
package com.dradaza.bible.entity.news

import com.chad.library.adapter.base.entity.MultiItemEntity

class NewsCommentItemBean : MultiItemEntity {

    var _id = 0
    /**
     * user_name, images, comment and the private createdAt and updatedAt are lateinit. toString,
     * equals and hashCode throw UninitializedPropertyAccessException if any of them is unset.
     */
    lateinit var user_name:String
    private var user_id = 0
    private var news_id = 0
    lateinit var images:String
    lateinit var comment :String
    private lateinit var createdAt:String
    private lateinit var updatedAt:String

    /**
     * The adapter uses this code to choose the row's view type. NewsRecommendBean returns 1 and
     * NewsRecruitBean returns 2, so each row class keeps a distinct code.
     */
    override fun getItemType(): Int {
        return 3
    }

    override fun toString(): String {
        return "NewsCommentItemBean(_id=$_id, user_name=$user_name, user_id=$user_id, news_id=$news_id, images=$images, comment=$comment, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsCommentItemBean) return false

        if (_id != other._id) return false
        if (user_name != other.user_name) return false
        if (user_id != other.user_id) return false
        if (news_id != other.news_id) return false
        if (images != other.images) return false
        if (comment != other.comment) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds fields in equals order; e.g. _id 3 and user_name hash h give 31 * 3 + h = 93 + h
     * before user_id is added.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + user_name.hashCode()
        result = 31 * result + user_id
        result = 31 * result + news_id
        result = 31 * result + images.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }


}
