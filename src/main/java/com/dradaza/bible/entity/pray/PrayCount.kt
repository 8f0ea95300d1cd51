/*
 * Holds a date and a count, both private, with no accessors in this class.
 */
package com.dradaza.bible.entity.pray

class PrayCount {
    private var date: String = ""
    private var count: Int = 0
}
