/*
 * Handles the subscription status response for the main activity and ignores failures. Only a
 * status of 1 changes state, and it also writes a value under a hashed preference key.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.billing.PaySubBean;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;

public final class PaySubCallback extends ApiCallback<ApiResponse<PaySubBean>> {
    public final MainActivity activity;

    public PaySubCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(int code, String msg) {
    }

    @Override
    public final void onSuccess(ApiResponse<PaySubBean> response) {
        // A finishing activity skips all handling, so a late response changes nothing.
        if (activity.isFinishing()) {
            return;
        }
        PaySubBean bean = response.getData();
        if (bean != null) {
            // Null data and any status other than 1 leave stored state unchanged.
            if (bean.getStatus() == 1) {
                androidx.appcompat.a.E0(true);
                // The preference key is the MD5 hash of the literal "payinfo", so any reader must
                // hash the same string to find it.
                String key = StringUtils.getMD5String("payinfo");
                String value = JsonPaserUtil.objectToJsonString(null);
                SPUtil.getInstant().save(key, value);
            }
        }
    }
}
