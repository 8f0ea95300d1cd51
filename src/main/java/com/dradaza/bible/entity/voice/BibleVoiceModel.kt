/*
 * Describes one audio recording entry whose only readable value is url. equals and hashCode both
 * use all ten fields, including clicks and the three timestamps, so two models match only when
 * every field is equal.
 */
package com.dradaza.bible.entity.voice

class BibleVoiceModel {
    private var _id: Int = 0
    private var language_type: String? = null
    private var chapter: Int = 0
    private var space: Int = 0
    var url: String? = null
        private set
    private var format: String? = null
    private var clicks: Int = 0
    private var createdAt: String? = null
    private var updatedAt: String? = null
    private var deletedAt: String? = null

    /**
     * Starts at 0 and, for each field in declaration order, multiplies the result by 31 and adds
     * the field's hash, with null strings counting as 0. For example, _id 2 with every other field
     * 0 or null gives 2 times 31 to the ninth, wrapped to the Int range.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + _id
        result = 31 * result + (language_type?.hashCode() ?: 0)
        result = 31 * result + chapter
        result = 31 * result + space
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + clicks
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BibleVoiceModel(_id=$_id, language_type=$language_type, chapter=$chapter, space=$space, url=$url, format=$format, clicks=$clicks, createdAt=$createdAt, updatedAt=$updatedAt, deletedAt=$deletedAt)"
    }

    /**
     * Compares the same fields that hashCode folds, so two equal models always produce equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BibleVoiceModel) return false
        if (_id != other._id) return false
        if (language_type != other.language_type) return false
        if (chapter != other.chapter) return false
        if (space != other.space) return false
        if (url != other.url) return false
        if (format != other.format) return false
        if (clicks != other.clicks) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deletedAt != other.deletedAt) return false
        return true
    }
}
