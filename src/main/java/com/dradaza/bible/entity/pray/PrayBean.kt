/*
 * Holds one prayer entry; outside code can read _id, content, uba and abTest, and can read and
 * write isNight and language_type, while every other field stays private.
 */
package com.dradaza.bible.entity.pray

class PrayBean {
    companion object {
        const val MORNING_HOUR = 5
        const val NIGHT_HOUR = 18
    }

    var _id: Int = 0
        private set
    private var day: String = ""
    private var title: String = ""
    var content: String = ""
        private set
    private var createdAt: String = ""
    private var updatedAt: String = ""
    var uba: String = ""
        private set
    var abTest: String = ""
        private set
    private var time: String = ""
    var isNight: Boolean = false
    var language_type: String = ""
}
