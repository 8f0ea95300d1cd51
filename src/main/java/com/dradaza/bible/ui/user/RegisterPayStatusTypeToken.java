/*
 * Gson type token capturing ApiResponse<PayGetStatusBean>, used by RegisterCallback to parse the
 * pay-status query response.
 */
package com.dradaza.bible.ui.user;

import com.dradaza.bible.entity.billing.PayGetStatusBean;

class RegisterPayStatusTypeToken extends com.google.gson.reflect.TypeToken<com.dradaza.bible.api.ApiResponse<PayGetStatusBean>> {
    public RegisterPayStatusTypeToken() {
    }
}
