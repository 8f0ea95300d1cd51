/*
 * Receives the billing result for one product chosen in RemoveAdActivity. A cancel only logs an
 * event, while success logs the product's US price, shows a success toast, sets RESULT_OK when the
 * activity's mode is 2, and closes the activity.
 */
package com.dradaza.bible.ui.removead;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.RemoveAdSkuBean;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.utils.ToastUtil;

public final class RemoveAdPurchaseCallback implements BillingManager2.PayCallback {
    public final RemoveAdActivity activity;
    public final RemoveAdSkuBean sku;

    @Override
    public final void onPayCancelled() {
        EventTracker.getInstance().sendSimpleEvent("remove_ad_pay_failed");
    }

    @Override
    public final void onPaySuccess() {
        EventTracker.getInstance().sendEventWithParam("My_Purchase_buy_suc", "price", this.sku.price_us);
        ToastUtil.showMessage(this.activity.currentActivity, R.string.success_text);
        // onCreate sets mode to 2, so in the shown flow the result is set on every success.
        if (this.activity.mode == 2) {
            this.activity.setResult(-1);
        }
        this.activity.finish();
    }

    public RemoveAdPurchaseCallback(RemoveAdActivity removeAdActivity, RemoveAdSkuBean removeAdSkuBean) {
        this.activity = removeAdActivity;
        this.sku = removeAdSkuBean;
    }
}
