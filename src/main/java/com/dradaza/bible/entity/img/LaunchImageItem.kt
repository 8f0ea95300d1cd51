/*
 * Holds an image's url, width and height privately and exposes them only through toString and
 * value equality.
 */
package com.dradaza.bible.entity.img

/**
 * url (String)
 * width(Int)
 * height(Int)
 */
class LaunchImageItem {

    private var url:String? = null
    private var width:Int = 0
    private var height:Int = 0

    override fun toString(): String {
        return "LaunchImageItem(" +
                "url=$url, width=$width, height=$height" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchImageItem) return false

        if (url != other.url) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * A null url contributes 0, so url null, width 0 and height 0 hash to 0; otherwise width and
     * then height are folded in with the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + width
        result = 31 * result + height
        return result
    }



}
