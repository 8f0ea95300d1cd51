/*
 * Value object for a check-in point record, with toString, equals and hashCode covering all eight
 * fields, including the private ones.
 */
package com.dradaza.bible.entity.checkin

class CheckinPointCovertBean{

    private var _id:Int = 0
    private var user_id:Int = 0
    private var type:Int = 0
    /**
     * point and days are read-only and start at 0, so Kotlin code cannot reassign them after
     * construction.
     */
    val point: Int = 0
    val days: Int = 0
    /**
     * describe, createdAt and the private updatedAt are lateinit. toString, equals and hashCode
     * throw UninitializedPropertyAccessException if any of them was never assigned.
     */
    lateinit var describe:String
    lateinit var createdAt:String
    private lateinit var updatedAt:String

    override fun toString(): String {
        return "CheckinPointCovertBean(" +
                "_id=$_id, " +
                "user_id=$user_id, " +
                "type=$type, " +
                "point=$point, " +
                "days=$days, " +
                "describe=$describe, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckinPointCovertBean) return false

        if (_id != other._id) return false
        if (user_id != other.user_id) return false
        if (type != other.type) return false
        if (point != other.point) return false
        if (days != other.days) return false
        if (describe != other.describe) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Folds fields in the order equals checks them; e.g. _id 2 and user_id 5 give 31 * 2 + 5 = 67
     * before type is folded in.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + user_id
        result = 31 * result + type
        result = 31 * result + point
        result = 31 * result + days
        result = 31 * result + describe.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }


}
