/*
 * Serializable record of one check-in day whose identity rests only on checkin_date. Two beans
 * with the same date are equal and hash alike whatever their _id, user_id, status or private
 * device fields hold.
 */
package com.dradaza.bible.entity.checkin

import java.io.Serializable

class CheckinBean(
    val checkin_date:String) : Serializable{

    var _id:Int = 0
    var user_id:Int = 0
    val status: Int = 0
    var is_checkin: Int = 0

    private var remark: String = ""
    private var brand: String = ""
    private var model: String = ""
    private var uuid: String = ""
    private var country: String = ""
    private var language_type: String = ""
    private var createdAt: String = ""
    private var updatedAt: String = ""

    override fun toString(): String {
        return "CheckinBean(checkin_date=$checkin_date)"
    }

    /**
     * Because only the date is compared, a set of beans keeps at most one entry per checkin_date.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckinBean) return false

        if (checkin_date != other.checkin_date) return false

        return true
    }

    override fun hashCode(): Int {
        return checkin_date.hashCode()
    }


}
