package com.dradaza.bible.entity

/** The texts of an encouragement screen. */
class EncourageModel {
    @JvmField var title: String = ""
    @JvmField var subTitle: String = ""
    @JvmField var descr1: String = ""
    @JvmField var descr2: String = ""

    // The fields are public for the view models; the bindings read them through these getters
    fun getTitle() = title
    fun getSubTitle() = subTitle
    fun getDescr1() = descr1
    fun getDescr2() = descr2
}
