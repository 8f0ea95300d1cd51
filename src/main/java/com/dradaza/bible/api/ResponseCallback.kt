/*
 * Finishes an asynchronous call started by ApiClient.enqueueWithCache. It reads the body text,
 * sends a success event with the time elapsed since startTime, and casts the x0 result to
 * ApiResponse. A 200 or 201 result is cached under cacheKey when saveTime is positive and goes to
 * onSuccess. A null result falls back to the cached entry, and anything else goes to onFailure.
 */
package com.dradaza.bible.api

import android.os.Bundle
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.SPUtil
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ResponseCallback(
    private val startTime: Long,
    private val request: Request,
    private val type: Type,
    private val apiRequest: ApiRequest,
    private val cacheKey: String,
    private val callback: RequestListener?
) :
    Callback {
    /**
     * A network error reaches the listener as onFailure with null data; no cached copy is offered
     * on this path.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        LogUtils.e(e)
        LogUtils.i("${request.url.toString()} onFailure e = ${e.message}")
        callback?.onFailure(null)
    }

    override fun onResponse(call: Call, response: Response) {
        var responseString: String? = null
        if (response.body != null) {
            try {
                responseString = response.body!!.string()
                // The event is sent whenever the body text is read, whatever the status code.
                val bundle = Bundle()
                bundle.putString("url", if (SPUtil.getInstant().get("TestSpeedCDN", 0) == 1) "Cdn" else "Api")
                bundle.putString("responseTime", "${System.currentTimeMillis() - startTime}")
                EventTracker.getInstance().sendEvent("Api_Request_Success", bundle)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            LogUtils.i("${request.url.toString()} responseString = $responseString")
        }
        var apiResponse = androidx.appcompat.a.x0(responseString, type) as ApiResponse<*>?
        if (apiResponse != null) {
            apiResponse.setResponseJson(responseString)
            if (apiRequest.saveTime > 0 && (apiResponse.getCode() == 200 || apiResponse.getCode() == 201)) //缓存数据
            {
                CacheStore.saveCache(
                    App.instance,
                    responseString,
                    cacheKey
                )
            }
        } else {
            // A null result is replaced by the cached entry of any age, which must still have code
            // 200 or 201 to count as success.
            apiResponse =
                androidx.appcompat.a.x0(
                    CacheStore.getCache(
                        App.instance,
                        cacheKey,
                        2147483647L
                    ),
                    type
                ) as ApiResponse<*>?
        }
        if (apiResponse != null && (apiResponse.getCode() == 200 || apiResponse.getCode() == 201)) {
            callback?.onSuccess(apiResponse)
        } else {
            callback?.onFailure(apiResponse)
        }
    }
}
