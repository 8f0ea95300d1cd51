package com.dradaza.bible.manager

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.android.billingclient.api.a
import com.android.billingclient.api.a0
import com.android.billingclient.api.c0
import com.android.billingclient.api.d
import com.android.billingclient.api.d0
import com.android.billingclient.api.e
import com.android.billingclient.api.h
import com.android.billingclient.api.h0
import com.android.billingclient.api.i
import com.android.billingclient.api.l
import com.android.billingclient.api.o
import com.android.billingclient.api.p
import com.android.billingclient.api.w
import com.android.billingclient.api.x
import com.android.billingclient.api.z
import com.google.android.gms.internal.play_billing.zzb
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.voice.PayLogRequest
import com.dradaza.bible.entity.RemoveAdSkuBean
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.SPUtil

class BillingManager(@JvmField var activity: Activity?) : o, e {
    @JvmField
    var listener: PurchaseListener? = null
    @JvmField
    var billingClient: d? = null
    @JvmField
    var pendingRequest: p? = null

    interface PurchaseListener {
        fun onPurchased(purchase: l)

        fun onPayCancelled()
    }

    interface BillingStateListener {
    }

    fun startConnection() {
        if (billingClient == null){
            billingClient = activity?.let { d(true, it, this) }
                ?: throw IllegalArgumentException("Please provide a valid Context.")
        }
        val client = billingClient!!
        if (client.a()) {
            zzb.zzm("BillingClient", "Service connection is valid. No need to re-initialize.")
            this@BillingManager.b(x.j)
        } else {
            if (client.a == 1) {
                zzb.zzn(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                this@BillingManager.b(x.d)
            } else if (client.a == 3) {
                zzb.zzn(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                this@BillingManager.b(x.k)
            } else {
                client.a = 1
                val broadcastManager = client.d
                val receiver = broadcastManager.b_3 as z
                val context = broadcastManager.a as Context
                val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                if (!receiver.b) {
                    receiver.c.b_3.let {
                        context.registerReceiver(
                            it as z,
                            intentFilter,
                        )
                    }
                    receiver.b = true
                }

                zzb.zzm("BillingClient", "Starting in-app billing setup.")
                client.g = w(client, this@BillingManager)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                val services = client.e.getPackageManager()
                    .queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        if (!"com.android.vending".equals(packageName) || className == null) {
                            zzb.zzn("BillingClient", "The device doesn't have valid Play Store.")
                        } else {
                            val component = ComponentName(packageName, className)
                            val explicitServiceIntent = Intent(intent)
                            explicitServiceIntent.setComponent(component)
                            explicitServiceIntent.putExtra(
                                "playBillingLibraryVersion",
                                client.b
                            )
                            if (client.e.bindService(
                                    explicitServiceIntent,
                                    client.g,
                                    1
                                )
                            ) {
                                zzb.zzm("BillingClient", "Service was bonded successfully.")
                                return
                            }

                            zzb.zzn("BillingClient", "Connection to Billing service is blocked.")
                        }
                    }
                }

                client.a = 0
                zzb.zzm("BillingClient", "Billing service unavailable on device.")
                this@BillingManager.b(x.c)
            }
        }
    }

    override fun b(billingResult: h) {
        LogUtils.i("onBillingSetupFinished billingResult.getResponseCode() = " + billingResult.a)
        if (UserManager.getInstance().isLoggedIn && !BillingManager2.isAdRemoved()
            && SPUtil.getInstant()
                .get("is_sync_google_billing_status", true)
        ) {
            var queryPurchaseResult = billingClient!!.b("subs")
            if (queryPurchaseResult != null && queryPurchaseResult.b.a == 0) {
                if (queryPurchaseResult.a != null && queryPurchaseResult.a!!.size > 0) {
                    if (listener != null) {
                        listener!!.onPurchased(queryPurchaseResult.a!![0] as l)
                    }
                }
            }
            queryPurchaseResult = billingClient!!.b("inapp")
            if (queryPurchaseResult != null && queryPurchaseResult.b.a == 0) {
                if (queryPurchaseResult.a != null && queryPurchaseResult.a!!.size > 0) {
                    if (listener != null) {
                        listener!!.onPurchased(queryPurchaseResult.a!![0] as l)
                    }
                }
            }
            SPUtil.getInstant()
                .save("is_sync_google_billing_status", false)
        }
    }

    override fun c(billingResult: h, purchases: List<l>?) {
        if (billingResult.a == 0 && purchases != null) {
            for (purchase in purchases) {
                // a raw purchase state of 4 marks a pending purchase
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    LogUtils.i("purchase = $purchase")
                    if (!purchase.c.optBoolean("acknowledged", true)
                    ) {
                        if (pendingRequest != null && "inapp" == pendingRequest!!.a()) {
                            val purchaseToken = purchase.a()
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val paramsInapp = i()
                            paramsInapp.a = purchaseToken
                            val client = billingClient!!
                            val consumeListener = kotlin.jvm.internal.p()
                            if (!client.a()) {
                                consumeListener.r(x.k)
                            } else if (client.g(
                                    d0(client, paramsInapp, consumeListener),
                                    30000L,
                                    h0(consumeListener, paramsInapp),
                                    client.c()
                                ) == null
                            ) {
                                consumeListener.r(client.e())
                            }
                        } else if (pendingRequest != null && "subs" == pendingRequest!!.a()) {
                            val purchaseToken = purchase.a()
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val acknowledgePurchaseParams = a()
                            acknowledgePurchaseParams.a = purchaseToken
                            val client = billingClient!!
                            val acknowledgeListener = com.google.firebase.perf.logging.b()
                            if (!client.a()) {
                                acknowledgeListener.l(x.k)
                            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                                zzb.zzn("BillingClient", "Please provide a valid purchase token.")
                                acknowledgeListener.l(x.h_2)
                            } else if (!client.k) {
                                acknowledgeListener.l(x.b)
                            } else if (client.g(
                                    c0(client, acknowledgePurchaseParams, acknowledgeListener),
                                    30000L,
                                    a0(acknowledgeListener, 0),
                                    client.c()
                                ) == null
                            ) {
                                acknowledgeListener.l(client.e())
                            }
                        }
                    }
                    if (listener != null) {
                        listener!!.onPurchased(purchase)
                    }
                } else {
                    if (listener != null) {
                        listener!!.onPayCancelled()
                    }
                }
            }
        } else {
            if (activity == null || activity!!.isFinishing) {
                return
            }
            val payLogRequest = PayLogRequest()
            payLogRequest.log_status = billingResult.a
            payLogRequest.log_info = billingResult.b
            payLogRequest.pay_id = "Android" + UserManager.getInstance().userId
            payLogRequest.user_id = UserManager.getInstance().userId

            ApiClient(activity).enqueueWithCache(payLogRequest,
                ApiResponse::class.java, null)
        }
        LogUtils.i("onPurchasesUpdated response code = " + billingResult.a)
    }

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
