package com.dradaza.bible.entity

/** The texts of an encouragement screen. */
class EncourageModel {
    var title: String = ""
    var subTitle: String = ""
    var descr1: String = ""
    var descr2: String = ""
}
