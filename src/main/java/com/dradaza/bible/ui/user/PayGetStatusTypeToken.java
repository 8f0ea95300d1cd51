/*
 * Subclassing TypeToken captures the full generic type ApiResponse<PayGetStatusBean>, so Gson can
 * deserialize into it.
 */
package com.dradaza.bible.ui.user;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.billing.PayGetStatusBean;

class PayGetStatusTypeToken extends TypeToken<ApiResponse<PayGetStatusBean>> {
    public PayGetStatusTypeToken() {
    }
}
