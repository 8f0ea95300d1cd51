/*
 * Holds reading statistics as strings that outside code can read but only this class can set.
 */
package com.dradaza.bible.entity.read

class ReadCountBean {
    var times: String = ""
        private set
    var times_week: String = ""
        private set
    var readed: String = ""
        private set
    var read_count: String = ""
        private set
}
