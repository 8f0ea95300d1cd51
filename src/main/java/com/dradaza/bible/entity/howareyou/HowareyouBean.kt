/*
 * Record with a readable type, chapter_id, English chapter name, space, from, to and English text,
 * while the pt, es, de and fr variants stay private. The companion assigns mood codes 1 through
 * 10. No equals or hashCode is defined, so instances compare by reference.
 */
package com.dradaza.bible.entity.howareyou

class HowareyouBean {
    private var _id: Int = 0
    private var num: Int = 0
    val type: Int = 0
    val chapter_id = ""
    val chapter_name_en = ""
    private var chapter_name_pt = ""
    private var chapter_name_es = ""
    private var chapter_name_de = ""
    private var chapter_name_fr = ""
    val space = ""
    val from = ""
    val to = ""
    val en = ""
    private var pt = ""
    private var es = ""
    private var de = ""
    private var fr = ""
    private var createdAt = ""
    private var updatedAt = ""


    companion object {
        const val MOOD_KUANGXI = 2
        const val MOOD_NU = 3
        const val MOOD_WULIAO = 4 //无聊
        const val MOOD_SHENSHENG = 5
        const val MOOD_JIANDING = 6 //坚定
        const val MOOD_KAIXIN = 7
        const val MOOD_NANGUO = 8 //难过
        const val MOOD_KU = 9 // 哭
        const val MOOD_LOVE = 10
        const val MOOD_YOUQING = 1
    }
}
