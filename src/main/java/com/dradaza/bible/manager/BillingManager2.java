/*
 * Wraps a BillingManager so an activity can buy one product and have the purchase confirmed by the
 * app server. launchPurchase stores the callback and product type, looks up the product details
 * and starts the billing flow. The listener set in the constructor then sends each completed
 * purchase to the server through PaySubCallback, which reads the stored callback when the reply
 * arrives. The ad-removal flag in shared preferences is written by queryPayStatus, retryPendingPay
 * and PaySubCallback, and is read by isAdRemoved. The static helpers wait for the server response
 * inline and need no instance.
 */
package com.dradaza.bible.manager;


import android.app.Dialog;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ToastUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.billing.AdSubscriptionCreateRequest;
import com.dradaza.bible.api.request.billing.AdSubscriptionQueryRequest;
import com.dradaza.bible.entity.billing.PayGetStatusBean;
import com.dradaza.bible.entity.billing.PaySubBean;
import com.dradaza.bible.entity.voice.PayInfo;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


public final class BillingManager2 {
    /**
     * Hosts the loading dialog and the request queue, and receives toasts.
     */
    public BaseActivity activity;
    /**
     * Created in the constructor, so it is never null after construction.
     */
    public BillingManager billingHelper;
    /**
     * Set by each launchPurchase and read later by the purchase listener and PaySubCallback. A
     * second launch before the first purchase finishes replaces the first callback.
     */
    public PayCallback callback;
    /**
     * Product type of the latest launchPurchase. It is sent with the purchase that the listener
     * reports.
     */
    public String productType;

    public BillingManager2(BaseActivity act) {
        activity = act;
        // A new object has no helper yet, so each BillingManager2 creates its own BillingManager.
        if (billingHelper == null) {
            billingHelper = new BillingManager(act);
        }

        // Replaces any listener the helper had, so completed purchases and cancellations from this
        // helper go to this wrapper.
        billingHelper.listener = new BillingManager.PurchaseListener() {

            @Override
            public void onPurchased(Purchase purchase) {
                String orderId = purchase.getOrderId();
                String originalJson = purchase.getOriginalJson();
                String token = purchase.getPurchaseToken();
                String signature = purchase.getSignature();
                ArrayList<String> productIds = purchase.getSkus();
                // Only the first product id is reported. A purchase that carries several ids sends
                // just the first.
                String productId = productIds.get(0);
                LogUtils.i("removeAd onPurchasesSuccess purchase = " + purchase.toString());
                AdSubscriptionCreateRequest payRequest = new AdSubscriptionCreateRequest();
                payRequest.user_id = UserManager.getInstance().getUserId();
                payRequest.order_id = orderId;
                payRequest.product_id = productId;
                payRequest.product_type = productType;
                payRequest.token = token;
                payRequest.google_originalJson = originalJson;
                payRequest.google_signature = signature;
                // PaySubCallback shows the dialog, then sets the ad-removal flag or saves the
                // purchase for a retry, depending on the reply.
                activity.commonHelper.enqueue(payRequest, new PaySubCallback(BillingManager2.this, payRequest));
            }

            @Override
            public void onPayCancelled() {
                if (callback != null) {
                    callback.onPayCancelled();
                }
            }
        };
        // The connection starts at construction, so the client can be ready by the time
        // launchPurchase queries details.
        billingHelper.startConnection();
    }

    /**
     * Returns false without a request when no user is signed in (id 0 or below). For user 42 the
     * pay id is "Android42".
     */
    public static boolean queryPayStatus() {
        int userId = UserManager.getInstance().getUserId();
        if (userId <= 0) return false;

        AdSubscriptionQueryRequest queryRequest = new AdSubscriptionQueryRequest();
        queryRequest.pay_id = "Android" + UserManager.getInstance().getUserId();


        Type type = new TypeToken<ApiResponse<PayGetStatusBean>>() {
        }.getType();
        ApiResponse<PayGetStatusBean> response = new ApiClient(App.instance).executeRequest(queryRequest, type);

        boolean isSuccess = false;
        // A failed request or an empty reply leaves the stored flag untouched and returns false.
        if (response != null && response.getData() != null) {
            // A status of 1 means paid. Any other status stores false and turns ad removal off.
            boolean isPaySuccess = response.getData().getStatus() == 1;
            isSuccess = isPaySuccess;
            saveAdRemoved(isSuccess);
        }

        return isSuccess;
    }

    public static boolean isAdRemoved() {
        // The flag is stored as 1 or 0 under the MD5 of a fixed key. A missing entry reads as 0,
        // which gives false.
        int value = SPUtil.getInstant().get(StringUtils.getMD5String("rmapd"), 0);
        return value == 1;
    }

    public static void saveAdRemoved(boolean removed) {
        SPUtil.getInstant().save(StringUtils.getMD5String("rmapd"), removed ? 1 : 0);
    }

    // Resends a purchase whose report to the server failed earlier, then clears it.
    public static void retryPendingPay() {
        // This is the same key PaySubCallback.onFailure writes. Only one pending purchase is kept
        // at a time.
        String key = StringUtils.getMD5String("rmapd_payinfo");
        String oldData = SPUtil.getInstant().get(key, "");
        PayInfo pendingPay = (PayInfo) JsonPaserUtil.parserJson2Object(oldData, PayInfo.class);
        // Nothing is sent when no PayInfo is parsed from the stored text.
        if (pendingPay != null) {
            AdSubscriptionCreateRequest payRequest = new AdSubscriptionCreateRequest();
            payRequest.user_id = pendingPay.user_id;
            payRequest.order_id = pendingPay.order_id;
            payRequest.product_id = pendingPay.product_id;
            payRequest.token = pendingPay.token;
            payRequest.google_originalJson = pendingPay.google_originalJson;
            payRequest.google_signature = pendingPay.google_signature;

            Type type = new TypeToken<ApiResponse<PaySubBean>>() {
            }.getType();
            ApiResponse<PaySubBean> response = new ApiClient(App.instance).executeRequest(payRequest, type);

            // The pending record is cleared only when the server returns data. After a failed
            // request it stays for the next retry.
            if (response != null && response.getData() != null) {
                boolean isPaySuccess = response.getData().getStatus() == 1;
                saveAdRemoved(isPaySuccess);
                String payInfoKey = StringUtils.getMD5String("rmapd_payinfo");
                // The pending record is overwritten with the JSON of null rather than removed.
                String emptyData = JsonPaserUtil.objectToJsonString(null);
                SPUtil.getInstant().save(payInfoKey, emptyData);
            }
        }
    }

    public final void endConnection() {
        BillingClient billingClient = billingHelper.billingClient;
        // Does nothing when the helper has no client.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    public final void launchPurchase(final String productId, final String productType, final PayCallback callback) {
        this.callback = callback;
        this.productType = productType;
        // The dialog shown here is dismissed by the details response, or by onFailedAndShow.
        activity.dialogHelper.show();

        BillingManager helper = billingHelper;
        BillingManager.BillingStateListener stateListener = new BillingManager.BillingStateListener() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onFailedAndShow() {
                activity.dialogHelper.dismiss();
            }
        };
        ArrayList<String> skus = new ArrayList<>();
        skus.add(productId);
        ArrayList<String> skuList = new ArrayList<>(skus);
        BillingClient billingClient = helper.billingClient;
        // The type must be non-null because it becomes the SKU type of the details query.
        if (productType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(productType).setSkusList(skuList).build();
        // Only a zero response code with a non-empty list goes on to the purchase, with the first
        // details entry. Any other result shows the failure toast and reports the payment as
        // cancelled.
        SkuDetailsResponseListener responseListener = (billingResult, skuDetailsList) -> {
            Dialog dialog = activity.dialogHelper;
            if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                SkuDetails skuDetails = skuDetailsList.get(0);
                // When the activity is finishing, the response is only logged. No purchase starts
                // and no callback is called.
                if (!activity.isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // If the client is not ready, a reconnect is started instead of a purchase.
                    if (!helper.billingClient.isReady()) {
                        helper.startConnection();
                    } else {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        helper.billingClient.launchBillingFlow(helper.activity, flowParams);
                        // Records which details the launched flow belongs to.
                        helper.pendingRequest = skuDetails;
                    }
                }
            } else if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.showMessage(activity, R.string.failed);
                if (this.callback != null) {
                    this.callback.onPayCancelled();
                }
            }
            LogUtils.i("onSkuDetailsResponse response code = " + billingResult.getResponseCode());
        };
        billingClient.querySkuDetailsAsync(params, responseListener);
    }

    /**
     * onPaySuccess fires after the server confirms a purchase or after reporting it fails.
     * onPayCancelled fires when the user cancels or the details lookup fails.
     */
    public static interface PayCallback {
        public void onPaySuccess();

        public void onPayCancelled();
    }
}
