/*
 * Data class for a push run's date, source and time; its generated equals and hashCode include the
 * private pushTime too.
 */
package com.dradaza.bible.entity

data class PushRunInfo (

    val pushRunDate:String,
    val pushFrom:Int,
    private val pushTime:Long
)
