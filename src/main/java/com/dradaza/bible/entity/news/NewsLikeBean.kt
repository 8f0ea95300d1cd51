/*
 * Pairs the like and is_like ints for a news item and compares them by value.
 */
package com.dradaza.bible.entity.news

class NewsLikeBean {

    val like: Int = 0
    val is_like: Int = 0

    override fun toString(): String {
        return "NewsLikeBean(like=$like, is_like=$is_like)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsLikeBean) return false

        if (like != other.like) return false
        if (is_like != other.is_like) return false

        return true
    }

    /**
     * E.g. like 4 and is_like 1 hash to 31 * 4 + 1 = 125.
     */
    override fun hashCode(): Int {
        var result = like
        result = 31 * result + is_like
        return result
    }


}
