package com.dradaza.bible.entity

import java.io.Serializable

/** Where the launcher (a shortcut or a notification) asks the main screen to go on start. */
class LauncherBridgeBean : Serializable {
    var isGotoShareText: Boolean = false
    var isGotoShareImage: Boolean = false
    var isGotoPray: Boolean = false
    var isGotoQuiz: Boolean = false
    var isGotoCrossWord: Boolean = false
    var isGotoAudio: Boolean = false
    var isGotoReadBible: Boolean = false
    var isGotoSearch: Boolean = false
}
