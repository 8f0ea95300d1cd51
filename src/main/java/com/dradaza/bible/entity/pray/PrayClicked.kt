/*
 * Tracks a click flag for a period: it is 0 until markClicked sets it to 1.
 */
package com.dradaza.bible.entity.pray

class PrayClicked {
    private var isClicked: Int = 0
    var period: String? = ""

    fun getClicked(): Int = isClicked

    fun markClicked() {
        this.isClicked = 1
    }
}
