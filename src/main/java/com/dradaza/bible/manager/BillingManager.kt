/*
 * Wraps a Play Billing client for one activity. startConnection builds the client once and
 * connects it, and this object receives both the setup callback and the purchase callbacks. When
 * setup finishes for a logged-in user whose ads are not yet removed, and while a stored sync flag
 * is still true, the first owned subscription and then the first owned one-time product are
 * replayed to the listener. New purchase results are consumed or acknowledged according to the
 * type of pendingRequest and then passed on; failed results are posted to the server as a pay log
 * instead. The companion holds the fixed catalogue of subscription and one-time SKUs.
 */
package com.dradaza.bible.manager

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.voice.PayLogRequest
import com.dradaza.bible.entity.RemoveAdSkuBean
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.SPUtil

/**
 * Implements both billing callbacks itself, so one instance is both the purchase listener and the
 * connection listener of the client it builds; activity supplies the context for that client and
 * for the failure log request.
 */
class BillingManager(@JvmField var activity: Activity?) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Receives restored and new purchases; each call site checks it for null, so leaving it unset
     * drops those results.
     */
    @JvmField
    var listener: PurchaseListener? = null
    @JvmField
    var billingClient: BillingClient? = null
    /**
     * Its type, "inapp" or "subs", decides whether a new unacknowledged purchase is consumed or
     * acknowledged; when it is null, neither happens.
     */
    @JvmField
    var pendingRequest: SkuDetails? = null

    /**
     * onPurchased receives both purchases restored at setup and new ones after a flow;
     * onPayCancelled is also called for pending purchases.
     */
    interface PurchaseListener {
        fun onPurchased(purchase: Purchase)

        fun onPayCancelled()
    }

    interface BillingStateListener {
        fun onSuccess()

        fun onFailed()

        fun onFailedAndShow()
    }

    /**
     * Must run before the callbacks below, because they dereference billingClient with !!. The
     * client is built only on the first call, and later calls reconnect the same instance. Throws
     * IllegalArgumentException when activity is null and no client exists yet.
     */
    fun startConnection() {
        if (billingClient == null){
            billingClient = activity?.let { BillingClient.newBuilder(it).enablePendingPurchases().setListener(this).build() }
                ?: throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient!!.startConnection(this)
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Runs after each connection attempt whatever its response code, which is only logged here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        LogUtils.i("onBillingSetupFinished billingResult.getResponseCode() = " + billingResult.responseCode)
        // The stored flag defaults to true and is saved as false below, so this restore runs on
        // the first qualifying setup and is skipped afterwards.
        if (UserManager.getInstance().isLoggedIn && !BillingManager2.isAdRemoved()
            && SPUtil.getInstant()
                .get("is_sync_google_billing_status", true)
        ) {
            // Response code 0 is BillingResponseCode.OK; only the first owned subscription is
            // forwarded, and any others are ignored.
            var queryPurchaseResult = billingClient!!.queryPurchases("subs")
            if (queryPurchaseResult != null && queryPurchaseResult.billingResult.responseCode == 0) {
                if (queryPurchaseResult.purchasesList != null && queryPurchaseResult.purchasesList!!.size > 0) {
                    if (listener != null) {
                        listener!!.onPurchased(queryPurchaseResult.purchasesList!![0])
                    }
                }
            }
            // The same check repeats for one-time products, so a user who owns both kinds gets
            // onPurchased twice.
            queryPurchaseResult = billingClient!!.queryPurchases("inapp")
            if (queryPurchaseResult != null && queryPurchaseResult.billingResult.responseCode == 0) {
                if (queryPurchaseResult.purchasesList != null && queryPurchaseResult.purchasesList!!.size > 0) {
                    if (listener != null) {
                        listener!!.onPurchased(queryPurchaseResult.purchasesList!![0])
                    }
                }
            }
            // Cleared even when both queries fail or find nothing, so later setups skip the
            // restore while the flag stays false.
            SPUtil.getInstant()
                .save("is_sync_google_billing_status", false)
        }
    }

    /**
     * Takes the purchase branch only for response 0 with a non-null list. Any other result,
     * including a user cancel or OK with a null list, goes to the server log branch.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                // a pending purchase is not yet paid
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    LogUtils.i("purchase = $purchase")
                    // Only unacknowledged purchases are finalized here; purchases that are already
                    // acknowledged go straight to the listener.
                    if (!purchase.isAcknowledged
                    ) {
                        // Consuming a one-time product lets it be bought again; the result of the
                        // async call is discarded by the empty listener.
                        if (pendingRequest != null && "inapp" == pendingRequest!!.type) {
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val paramsInapp = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                            val consumeListener = ConsumeResponseListener { _, _ -> }
                            billingClient!!.consumeAsync(paramsInapp, consumeListener)
                        } else if (pendingRequest != null && "subs" == pendingRequest!!.type) {
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                            val acknowledgeListener = AcknowledgePurchaseResponseListener { }
                            billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                        }
                    }
                    // The listener is told about the purchase as soon as the async call starts,
                    // before its outcome is known.
                    if (listener != null) {
                        listener!!.onPurchased(purchase)
                    }
                } else {
                    // Pending purchases reach the listener as onPayCancelled.
                    if (listener != null) {
                        listener!!.onPayCancelled()
                    }
                }
            }
        } else {
            // Sends no log once the activity is gone or finishing, because the ApiClient is built
            // from it.
            if (activity == null || activity!!.isFinishing) {
                return
            }
            val payLogRequest = PayLogRequest()
            payLogRequest.log_status = billingResult.responseCode
            payLogRequest.log_info = billingResult.debugMessage
            // pay_id is the text Android followed by the user id; for example, user 42 gives
            // Android42.
            payLogRequest.pay_id = "Android" + UserManager.getInstance().userId
            payLogRequest.user_id = UserManager.getInstance().userId

            // Passes null as the callback, so the outcome of the log request is not handled here.
            ApiClient(activity).enqueueWithCache(payLogRequest,
                ApiResponse::class.java, null)
        }
        // Skipped only when the failure branch returned early for a missing or finishing activity.
        LogUtils.i("onPurchasesUpdated response code = " + billingResult.responseCode)
    }

    /**
     * Fixed SKU catalogue: each entry holds a product id, its type ("subs" or "inapp") and two
     * price strings.
     */
    companion object {
        @JvmField
        val SUB_100000999: RemoveAdSkuBean =
            RemoveAdSkuBean("100000999", "subs", "9.99", "51.99")
        @JvmField
        val SUB_300000099: RemoveAdSkuBean =
            RemoveAdSkuBean("300000099", "subs", "0.99", "4.99")
        @JvmField
        val SUB_300000199: RemoveAdSkuBean =
            RemoveAdSkuBean("300000199", "subs", "1.99", "9.99")
        @JvmField
        val SUB_300000299: RemoveAdSkuBean =
            RemoveAdSkuBean("300000299", "subs", "2.99", "14.99")
        @JvmField
        val SUB_300000499: RemoveAdSkuBean =
            RemoveAdSkuBean("300000499", "subs", "4.99", "25.99")
        @JvmField
        val SUB_300000999: RemoveAdSkuBean =
            RemoveAdSkuBean("300000999", "subs", "9.99", "51.99")
        @JvmField
        val SUB_300001499: RemoveAdSkuBean =
            RemoveAdSkuBean("300001499", "subs", "14.99", "76.99")
        @JvmField
        val SUB_300001999: RemoveAdSkuBean =
            RemoveAdSkuBean("300001999", "subs", "19.99", "104.99")
        @JvmField
        val SUB_300002999: RemoveAdSkuBean =
            RemoveAdSkuBean("300002999", "subs", "29.99", "154.99")
        @JvmField
        val SUB_300004999: RemoveAdSkuBean =
            RemoveAdSkuBean("300004999", "subs", "49.99", "259.99")
        @JvmField
        val INAPP_200000199: RemoveAdSkuBean =
            RemoveAdSkuBean("200000199", "inapp", "1.99", "9.99")
        @JvmField
        val INAPP_200000299: RemoveAdSkuBean =
            RemoveAdSkuBean("200000299", "inapp", "2.99", "14.99")
        @JvmField
        val INAPP_200000499: RemoveAdSkuBean =
            RemoveAdSkuBean("200000499", "inapp", "4.99", "25.99")
        @JvmField
        val INAPP_200000999: RemoveAdSkuBean =
            RemoveAdSkuBean("200000999", "inapp", "9.99", "51.99")
        @JvmField
        val INAPP_200001499: RemoveAdSkuBean =
            RemoveAdSkuBean("200001499", "inapp", "14.99", "76.99")
        @JvmField
        val INAPP_200001999: RemoveAdSkuBean =
            RemoveAdSkuBean("200001999", "inapp", "19.99", "104.99")
        @JvmField
        val INAPP_200002999: RemoveAdSkuBean =
            RemoveAdSkuBean("200002999", "inapp", "29.99", "154.99")
        @JvmField
        val INAPP_200004999: RemoveAdSkuBean =
            RemoveAdSkuBean("200004999", "inapp", "49.99", "259.99")
    }
}
