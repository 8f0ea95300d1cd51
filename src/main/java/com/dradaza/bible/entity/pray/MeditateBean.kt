/*
 * Holds one meditation entry; outside code can read only _id, content, uba, isNight and
 * language_type, and write only the last two.
 */
package com.dradaza.bible.entity.pray

class MeditateBean {
    var _id: Int = 0
        private set
    private var title: String = ""
    var content: String = ""
        private set
    private var createdAt: String = ""
    private var updatedAt: String = ""
    var uba: String = ""
        private set
    private var time: String = ""
    var isNight: Boolean = false
    private var prayer_date: String = ""
    var language_type: String = ""
}
