/*
 * Builds a GET request to /api/share_imgs/ whose ab_test field starts as "A" and becomes "B" when
 * f.C() returns true.
 */
package com.dradaza.bible.api.request

import com.dradaza.bible.api.ApiRequest
import kotlin.jvm.internal.f

class ShareImgsRequest : ApiRequest("/api/share_imgs/", "GET") {
    @JvmField
    var ab_test = "A"

    init {
        if (f.C()) {
            ab_test = "B"
        }
    }
}
