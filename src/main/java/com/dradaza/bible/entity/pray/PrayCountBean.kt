/*
 * Holds prayer day and total counts that outside code can read but not set.
 */
package com.dradaza.bible.entity.pray

class PrayCountBean {
    var days: Int = 0
        private set
    var total: Int = 0
        private set
}
