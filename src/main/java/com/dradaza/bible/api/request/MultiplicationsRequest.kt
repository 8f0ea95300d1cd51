package com.dradaza.bible.api.request

import com.dradaza.bible.utils.LanguageUtils
import com.dradaza.bible.api.ApiRequest
import kotlin.jvm.internal.f

class MultiplicationsRequest : ApiRequest("/api/multiplications/", "GET") {

    @JvmField
    var has_GPE: Int = 0
    @JvmField
    var has_bbe: Int = 0

    /**
     * has_bbe becomes 1 only when both f.o() and LanguageUtils.isEnglish() return true; has_GPE stays 0 in every case.
     */
    init {
        if (f.o() && LanguageUtils.isEnglish()) {
            has_bbe = 1
        }
    }
}
