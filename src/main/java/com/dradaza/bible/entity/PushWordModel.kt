/*
 * Mutable model for one push text entry, with value equality and hashing over all six fields and
 * string constants for content_type and morning_night.
 */
package com.dradaza.bible.entity

class PushWordModel {

    var _id = 0
    var morning_night = ""
    var content_type = ""
    var content = ""
    var language_type = ""
    var title_ctx_map = 0

    /**
     * Fields are folded in the same order that equals compares them, using result = 31 * result +
     * next, so equal models give equal hashes; e.g. _id 1 starts result at 1, then adds 31 +
     * morning_night.hashCode(). Int overflow wraps silently. Every field is a var, so changing one
     * after the model is used as a hash key or set element changes its hash.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + morning_night.hashCode()
        result = 31 * result + content_type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + language_type.hashCode()
        result = 31 * result + title_ctx_map
        return result
    }

    /**
     * Returns false at the first field that differs; two models are equal only when all six fields
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushWordModel) return false

        if (_id != other._id) return false
        if (morning_night != other.morning_night) return false
        if (content_type != other.content_type) return false
        if (content != other.content) return false
        if (language_type != other.language_type) return false
        if (title_ctx_map != other.title_ctx_map) return false

        return true
    }

    override fun toString(): String {
        return "PushWordModel(" +
                "_id=$_id, " +
                "morning_night=$morning_night, " +
                "content_type=$content_type, " +
                "content=$content, " +
                "language_type=$language_type, " +
                "title_ctx_map=$title_ctx_map" +
                ")"
    }

    /**
     * String values matching content_type ("title", "subtitle") and morning_night ("morning",
     * "night").
     */
    companion object{

        const val CONTENT_TYPE_TITLE = "title"
        const val CONTENT_TYPE_SUBTITLE = "subtitle"
        const val PUSH_MORNING = "morning"
        const val PUSH_NIGHT = "night"

    }

}
