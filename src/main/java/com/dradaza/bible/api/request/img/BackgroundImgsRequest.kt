/*
 * Builds a GET request whose path depends on type: 1 selects /api/daily_sentence_background_imgs,
 * and any other value selects /api/share_background_imgs.
 */
package com.dradaza.bible.api.request.img

import com.dradaza.bible.api.ApiRequest
import kotlin.jvm.internal.f

class BackgroundImgsRequest(type: Int) : ApiRequest(if(type == 1) "/api/daily_sentence_background_imgs" else "/api/share_background_imgs", "GET") {

    @JvmField
    var ab_test = ""

    /**
     * Both branches assign ab_test, so after construction it is always "A" or "B" and never the
     * empty initial value.
     */
    init {
        if (f.C()) {
            ab_test = "B"
        }else{
            ab_test = "A"
        }
    }
}
