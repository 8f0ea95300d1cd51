/*
 * Holds a COVID-19 statistics snapshot with every figure stored as a String, including counts and
 * death_rate. toString, equals and hashCode cover all ten fields.
 */
package com.dradaza.bible.entity.news

/**
 * of CoVid19
 * _id,new confirmed cases  today, Total number of cases
 *  ,Cumulative confirmed cases ,Cumulative deaths,
 * Cumulative cures
 */
class CovidBean{

    private var _id= 0
    /**
     * Every String field here is lateinit, including the private createdAt and updatedAt.
     * toString, equals and hashCode throw UninitializedPropertyAccessException until all of them
     * are set. Figures are kept as text, so numeric comparison or arithmetic needs explicit
     * parsing first.
     */
    lateinit var add_confirmed:String
    lateinit var total_cases:String
    lateinit var total_confirmed:String
    lateinit var total_deaths:String
    lateinit var total_recovered:String
    lateinit var death_rate:String
    lateinit var datetime:String
    private lateinit var createdAt:String
    private lateinit var updatedAt:String


    override fun toString(): String {
        return "CovidBean(" +
                "_id=$_id, " +
                "add_confirmed=$add_confirmed, " +
                "total_cases=$total_cases, " +
                "total_confirmed=$total_confirmed, " +
                "total_deaths=$total_deaths, " +
                "total_recovered=$total_recovered, " +
                "death_rate=$death_rate, " +
                "datetime=$datetime, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt)"
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Two beans with
     * the same figures but different _id or timestamps are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CovidBean) return false

        if (_id != other._id) return false
        if (add_confirmed != other.add_confirmed) return false
        if (total_cases != other.total_cases) return false
        if (total_confirmed != other.total_confirmed) return false
        if (total_deaths != other.total_deaths) return false
        if (total_recovered != other.total_recovered) return false
        if (death_rate != other.death_rate) return false
        if (datetime != other.datetime) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Uses the same field order as equals with result = 31 * result + next; e.g. _id 1 starts
     * result at 1, and the next step gives 31 + add_confirmed.hashCode(). Int arithmetic wraps on
     * overflow without error.
     */
    override fun hashCode(): Int {
        var result = _id
        result = 31 * result + add_confirmed.hashCode()
        result = 31 * result + total_cases.hashCode()
        result = 31 * result + total_confirmed.hashCode()
        result = 31 * result + total_deaths.hashCode()
        result = 31 * result + total_recovered.hashCode()
        result = 31 * result + death_rate.hashCode()
        result = 31 * result + datetime.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

}
