/*
 * Handles the server's reply to a purchase report sent from BillingManager2's purchase listener.
 * The loading dialog is shown on start and dismissed on finish. A reply with status 1 sets the
 * ad-removal flag and calls the manager's PayCallback, and any other reply shows a failure toast.
 * A failed request saves the purchase for BillingManager2.retryPendingPay.
 */
package com.dradaza.bible.manager;

import android.app.Activity;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.billing.AdSubscriptionCreateRequest;
import com.dradaza.bible.entity.billing.PaySubBean;
import com.dradaza.bible.entity.voice.PayInfo;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;
import com.dradaza.bible.utils.ToastUtil;

public final class PaySubCallback extends ApiCallback<ApiResponse<PaySubBean>> {

    /**
     * The manager supplies the activity and whatever callback it holds when the reply arrives.
     */
    public final BillingManager2          manager;
    public final AdSubscriptionCreateRequest payRequest;

    public PaySubCallback(BillingManager2 manager, AdSubscriptionCreateRequest payRequest) {
        this.manager = manager;
        this.payRequest = payRequest;
    }

    @Override
    public void onStart() { manager.activity.dialogHelper.show(); }

    @Override
    public void onSuccess(ApiResponse<PaySubBean> response) {
        Activity activity = manager.activity;
        if (activity == null) return;
        // The reply is dropped when the activity is finishing, so no flag is saved in that case.
        if (activity.isFinishing()) return;

        // A null data body takes the failure branch and shows the toast.
        PaySubBean bean = response.getData();
        if(bean != null && bean.getStatus() == 1){
            BillingManager2.saveAdRemoved(true);
            if (manager.callback != null) {
                manager.callback.onPaySuccess();
            }
        } else {
            ToastUtil.showMessage(manager.activity, R.string.failed);
        }
    }

    // Stores the purchase for a later retry and unlocks in the meantime.
    @Override
    public void onFailure(int code, String message) {
        PayInfo payInfo = new PayInfo();
        payInfo.user_id = payRequest.user_id;
        payInfo.platform = payRequest.platform;
        payInfo.order_id = payRequest.order_id;
        payInfo.token = payRequest.token;
        payInfo.product_id = payRequest.product_id;
        payInfo.product_type = payRequest.product_type;
        payInfo.google_signature = payRequest.google_signature;
        payInfo.google_originalJson = payRequest.google_originalJson;

        // The key matches the one retryPendingPay reads. A later failure overwrites an earlier
        // pending purchase.
        String key = StringUtils.getMD5String("rmapd_payinfo");
        String value = JsonPaserUtil.objectToJsonString(payInfo);
        SPUtil.getInstant().save(key, value);

        BillingManager2.saveAdRemoved(true);
        if (manager.callback != null) {
            manager.callback.onPaySuccess();
        }
    }

    @Override
    public void onFinish() { manager.activity.dialogHelper.dismiss(); }
}
