/*
 * Turns ApiRequest objects into OkHttp requests and runs them asynchronously with listener events
 * or synchronously, with a time-limited response cache checked before the network. buildRequest
 * reads the request's public fields by reflection into a path segment, query string, JSON body or
 * multipart form, adds a token header and tags the request with url plus payload text, which is
 * the key for the cache reads and writes. enqueue takes the response type from the callback's
 * generic superclass and sends events through dispatchCallback to a main-looper handler, while
 * executeRequest blocks the caller. All instances share the OkHttpClient kept in the companion
 * object, built by initClient.
 */
package com.dradaza.bible.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.SPUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * 对象描述：网络请求
 */
class ApiClient {
    /**
     * Checked by dispatchCallback and isLifecycleActive: a null context drops every callback, and
     * a finishing Activity drops them as well.
     */
    val context: Context?
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Bound to the main looper by enqueueWithCache before onStart fires; while it is still null,
     * dispatchCallback posts nothing.
     */
    var handler: Handler? = null

    /**
     * Leaves lifecycleOwner null, so isLifecycleActive checks only the context.
     */
    constructor(context: Context?) {
        this.context = context
        initClient()
    }

    /**
     * Both constructors end in initClient, which builds the shared client only when none exists
     * yet.
     */
    constructor(context: Context?, lifecycleOwner: LifecycleOwner?) {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        initClient()
    }

    /**
     * Returns false when the context is an AppCompatActivity below STARTED; otherwise it returns
     * true if there is no owner or the owner is at least STARTED. Example: a stopped activity
     * gives false even when the owner is resumed.
     */
    fun isLifecycleActive(): Boolean {
        if (context is AppCompatActivity && !(context as AppCompatActivity).lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
        ) {
            return false
        }
        return lifecycleOwner == null || lifecycleOwner!!.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * The response type is the first type argument of the callback class's generic superclass.
     * When that superclass is not parameterized, the cast throws or yields null and types stays
     * null.
     */
    fun <T : ApiResponse<*>> enqueue(request: ApiRequest, callback: ApiCallback<T>): Call? {
        var types: ParameterizedType? = null
        try {
            types = callback.javaClass
                .genericSuperclass as ParameterizedType?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In that case the request still runs and may be cached, but with ApiResponse as the type
        // and no listener, so the callback receives no events at all.
        if (types == null) {
            return enqueueWithCache(request, ApiResponse::class.java, null)
        }
        // messages: 0 started, 1 stale cache, 2 success, 3 failure
        return enqueueWithCache(
            request,
            types.actualTypeArguments[0],
            object : RequestListener() {

                // onFailure forwards code 3, onStart code 0, onStaleCache code 1 and onSuccess code 2 to dispatchCallback.
                override fun onFailure(data: Any?) {
                    // data is null after a network failure and may be a non-success ApiResponse
                    // otherwise; the nullable cast accepts both.
                    dispatchCallback(
                        3,
                        callback,
                        data as ApiResponse<*>?
                    )
                }

                override fun onStart() {
                    dispatchCallback(0, callback, null)
                }

                override fun onStaleCache(data: Any?) {
                    dispatchCallback(
                        1,
                        callback,
                        data as ApiResponse<*>?
                    )
                }

                override fun onSuccess(data: Any?) {
                    dispatchCallback(
                        2,
                        callback,
                        data as ApiResponse<*>?
                    )
                }
            }
        )
    }

    /**
     * The handler must exist before onStart so the start message can be posted. A fresh cache hit
     * ends the method with onSuccess and a null return, so a null Call means no network request
     * was made.
     */
    fun enqueueWithCache(request: ApiRequest, type: Type, callback: RequestListener?): Call? {
        val requestBuilder = buildRequest(request)
        // This is the url-plus-payload tag set in buildRequest; it is always present here, which
        // the later non-null assertions rely on.
        val cacheKey = requestBuilder.tag(Any::class.java) as String?
        if (handler == null) handler = Handler(android.os.Looper.getMainLooper())
        callback?.onStart()
        // With saveTime above zero, the cache is read with saveTime as the age limit and the x0
        // result is cast to ApiResponse. With zero or less there is no fresh lookup.
        var localResponse =
            if (request.saveTime > 0) androidx.appcompat.a.x0(
                CacheStore.getCache(App.instance, cacheKey!!, request.saveTime),
                type
            ) as ApiResponse<*>? else null
        // Only code 200 ends early here. A fresh entry with any other code skips the stale block
        // below, so it is neither delivered nor replaced before the network call.
        if (localResponse != null && localResponse.getCode() == 200) {
            callback?.onSuccess(localResponse)
            return null
        }

        // no fresh cache: hand out any stale copy while the request runs
        if (localResponse == null) {
            // Int.MAX_VALUE as the age limit accepts an entry of any age. This lookup also runs
            // when saveTime is zero or less, so any request can get onStaleCache if an entry
            // exists under its key.
            localResponse = androidx.appcompat.a.x0(
                CacheStore.getCache(App.instance, cacheKey!!, Int.MAX_VALUE.toLong()),
                type
            ) as ApiResponse<*>?
            if (localResponse != null) callback?.onStaleCache(localResponse)
        }
        // Passed on to ResponseCallback, which reports the elapsed time as responseTime in its
        // success event.
        val startTime = System.currentTimeMillis()
        val call =
            client!!.newCall(requestBuilder)
        // ResponseCallback reads, caches and reports on OkHttp's thread; on the enqueue path,
        // dispatchCallback then moves those events to the main thread.
        FirebasePerfOkHttpClient.enqueue(
            call,
            ResponseCallback(startTime, requestBuilder, type, request, cacheKey ?: "", callback)
        )
        // The caller can use the returned Call to cancel the request.
        return call
    }

    /**
     * The type passed on is always ApiResponse with a star argument from ResponseTypeToken, so the
     * caller's T affects only the unchecked cast of the result.
     */
    fun <T : ApiResponse<*>?> request(rq: ApiRequest): T? {
        return executeRequest<T>(rq, ResponseTypeToken().type)
    }

    /**
     * Blocks the calling thread, so it cannot run on Android's main thread. A fresh cached
     * response with code 200 or 201 is returned without any network call. Otherwise the request is
     * sent and the raw text is stored on the result via setResponseJson. When saveTime is positive
     * and the code is 200 or 201, a success event is sent and the text is cached. An IOException
     * is logged and yields null.
     */
    fun <T : ApiResponse<*>?> executeRequest(rq: ApiRequest, type: Type?): T? {
        var resp: T? = null
        var json = ""
        val time = System.currentTimeMillis()
        val requestBuilder = buildRequest(rq)
        val cacheKey = requestBuilder.tag(Any::class.java) as String
        try {
            var cachedResp: T? = null
            if (rq.saveTime > 0) {
                cachedResp = androidx.appcompat.a.x0(
                    CacheStore.getCache(App.instance, cacheKey, rq.saveTime),
                    type
                ) as T?
            }
            if (cachedResp != null && (cachedResp.getCode() == 200 || cachedResp.getCode() == 201)) {
                return cachedResp
            }
            val startTime = System.currentTimeMillis()
            val response: Response =
                FirebasePerfOkHttpClient.execute(
                    client!!.newCall(requestBuilder)
                )
            // With no body, json stays empty and is still handed to x0.
            if (response.body != null) {
                json = response.body!!.string()
            }
            resp = androidx.appcompat.a.x0(json, type) as T?
            if (resp != null) {
                resp.setResponseJson(json)
                if (rq.saveTime > 0 && (resp.getCode() == 200 || resp.getCode() == 201)) {
                    val bundle = Bundle()
                    // A TestSpeedCDN value of 1 labels the event Cdn and any other value labels it
                    // Api; the label comes from the stored setting, not from the url that was
                    // called.
                    bundle.putString("url", if (SPUtil.getInstant().get("TestSpeedCDN", 0) == 1) "Cdn" else "Api")
                    bundle.putString("responseTime", "${System.currentTimeMillis() - startTime}")
                    EventTracker.getInstance().sendEvent("Api_Request_Success", bundle)
                    // The raw text is what gets cached, so later lookups rebuild the response from
                    // it through x0.
                    CacheStore.saveCache(App.instance, json, cacheKey)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e(e)
        }
        // These logs run after a network result or an IOException, with json empty in the error
        // case; a cache hit returns earlier and logs nothing.
        LogUtils.i("${requestBuilder.url.toString()} responseString = $json")
        LogUtils.i(
            "${requestBuilder.url.toString()} bibleapi getdata request during time = ${
                System.currentTimeMillis() - time
            }"
        )
        return resp
    }

    /**
     * Drops the message when context, handler or callback is null or the Activity is finishing;
     * otherwise it posts a CallbackDispatcher to the handler. isLifecycleActive is not consulted
     * here.
     */
    fun dispatchCallback(msg: Int, callback: ApiCallback<*>?, data: ApiResponse<*>?) {
        if (context == null || handler == null || callback == null) return
        if (context is Activity && (context as Activity).isFinishing) return
        handler!!.post(CallbackDispatcher(this, msg, callback, data))
    }

    /**
     * Returns a JSON body when isJson is set. Otherwise it returns a multipart form holding the
     * files followed by the fields, or the fields alone; form fields are always sent as multipart
     * parts, never as a url-encoded body. With neither files nor fields the result is null, and
     * the callers substitute EMPTY_REQUEST.
     */
    fun buildRequestBody(payload: RequestPayload): RequestBody? {
        var requestBody: RequestBody? = null
        if (payload.isJson) {
            requestBody =
                payload.jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        } else {
            var responseBodyBuilder = MultipartBody.Builder()
            responseBodyBuilder.setType(MultipartBody.FORM)
            // When any file is present, file parts are sent together with the form fields.
            if (payload.fileParams.size > 0) {
                for (entry in payload.fileParams.entries) {
                    // Each file is sent as application/octet-stream under its map key, with the
                    // file's own name as the filename.
                    val file = entry.value.asRequestBody("application/octet-stream".toMediaType())
                    responseBodyBuilder.addPart(MultipartBody.Part.createFormData(entry.key, entry.value.name, file))
                }
                for (entry in payload.formParams.entries) {
                    responseBodyBuilder.addFormDataPart(entry.key, entry.value)
                }
                requestBody = responseBodyBuilder.build()
            } else if (payload.formParams.size > 0) {
                for (entry in payload.formParams.entries) {
                    responseBodyBuilder.addFormDataPart(entry.key, entry.value)
                }
                requestBody = responseBodyBuilder.build()
            }
        }
        return requestBody
    }


    /**
     * Runs synchronously and streams the body into destFilePath in 2048-byte chunks. A status
     * outside 200 to 299 throws an IOException that the catch below handles, so no failure is
     * thrown to the caller: the file is deleted instead, and callers must check whether the
     * returned File exists. Parent directories must already exist.
     */
    fun downloadFile(downloadUrl: String, destFilePath: String): File {
        val dest = File(destFilePath)
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        var inputStream: InputStream? = null
        var os: FileOutputStream? = null
        try {
            val response: Response =
                FirebasePerfOkHttpClient.execute(client!!.newCall(request));
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code}")
            }
            inputStream = response.body!!.byteStream()
            os = FileOutputStream(destFilePath)
            val buffer = ByteArray(2048)
            var length = 0
            // The also block stores each read count in length; -1 marks the end of the stream.
            while (inputStream.read(buffer).also { len -> length = len } != -1) {
                os.write(buffer, 0, length)
            }
            os.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e(e.message, e)
            dest.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message, e)
            dest.delete()
        } finally {
            try {
                inputStream?.close()
                // A failure while closing also deletes the file, even after a complete write.
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtils.e(e.message, e)
                dest.delete()
            }
        }
        return dest;
    }

    /**
     * Example: "a/b" with {x="1 2"} gives "a/b?x=1%20" + "2". Values are percent-encoded, with spaces as %20, and "?" or
     * "&" is appended even when there are no params.
     */
    fun appendQueryParams(url: String, payload: RequestPayload): String {
        val queryBuilder = StringBuilder(url)
        var query: String? = ""
        queryBuilder.append(if (url.contains("?")) "&" else "?")
        for (entry in payload.formParams.entries) {
            val value = URLEncoder.encode(entry.value, "UTF-8").replace("+", "%20")
            // query grows as key=value pairs joined by &; only the values are encoded, never the
            // keys.
            query =
                (query + (if (query!!.length == 0) "" else "&")) + entry.key + "=".toString() + value
        }
        queryBuilder.append(query)
        return queryBuilder.toString()
    }

    /**
     * Class.fields returns only public fields, inherited ones included, so non-public fields never
     * reach the path or the payload.
     */
    fun buildRequest(rq: ApiRequest): Request {
        var url = rq.url
        val urlParams: List<String> = ArrayList()

        // fields annotated with ApiParam go into the url path
        for (field in rq.javaClass.fields) {
            var s = ""
            val ip: ApiParam? = field.getAnnotation(ApiParam::class.java)
            if (ip != null) {
                try {
                    s = field.get(rq).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!TextUtils.isEmpty(s)) (urlParams as ArrayList<String>).add(s)
            }
        }
        // Only the first non-empty ApiParam value is used. Example: url "verse/%s" with value 12
        // gives "verse/12", and url "verse/" with the same value gives "verse/12/".
        if (url.contains("%s") && urlParams.size > 0) {
            url = String.format(url, urlParams[0])
        } else if (urlParams.size > 0) {
            url = "$url${urlParams[0]}/"
        }
        val payload = RequestPayload()
        // buildParams supplies the starting map. Public non-static fields that carry neither
        // ParamIgnore nor ApiParam and hold non-null values are added on top, replacing entries of
        // the same name.
        val params = HashMap(rq.buildParams())
        try {
            for (field in rq.javaClass.fields) {
                val pn = field.name
                val pv = field.get(rq)
                val isStatic = Modifier.isStatic(field.modifiers)
                val isApiParam = field.getAnnotation(ApiParam::class.java) != null
                val isParamIgnore = field.getAnnotation(ParamIgnore::class.java) != null
                if (!isStatic && !isParamIgnore && !isApiParam && pv != null) {
                    params[pn] = pv
                }
            }
        } catch (e: Exception) {
            android.support.v4.media.session.c.j(e, e)
        }
        // In JSON mode every entry goes through Gson, files included, and formParams stay empty.
        if (rq.isJson) {
            var json: String? = ""
            try {
                json = Gson().toJson(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            payload.jsonBody = (json)
            payload.isJson = (true)
        } else {
            // Files go to fileParams, Strings to formParams, and File arrays to indexed keys, for
            // example photos[0] and photos[1]. Any other non-null value goes to formParams through
            // toString.
            for (param in params.entries) {
                if (param.value is File) {
                    payload.fileParams[param.key] = param.value as File
                } else if (param.value is String) {
                    payload.formParams[param.key] = param.value as String
                } else if (param.value is Array<*> && (param.value as Array<*>).isArrayOf<File>()) {
                    val files = param.value as Array<File>
                    for (i in files.indices) {
                        payload.fileParams[param.key + "[" + i + "]"] = files[i]
                    }
                } else if (param.value != null) {
                    payload.formParams[param.key] = param.value.toString()
                }
            }
        }
        LogUtils.i("$url method = ${rq.method} params = ${payload.toString()}")
        val builder = Request.Builder()
        // Every request carries a token header read from SPUtil.
        builder.addHeader("token", SPUtil.getInstant().get("token", ""))
        // GET and DELETE put only formParams into the query string and never send files, so a
        // JSON-mode GET carries none of its params. POST, PUT and PATCH send a body. Any other
        // method string keeps OkHttp's default GET with no query.
        if ("GET" == rq.method) {
            url = appendQueryParams(url, payload) as String
            builder.method("GET", null)
        } else if ("DELETE" == rq.method) {
            url = appendQueryParams(url, payload) as String
            builder.method("DELETE", EMPTY_REQUEST)
        } else if ("POST" == rq.method) {
            val body = buildRequestBody(payload)
            builder.method("POST", body ?: EMPTY_REQUEST)
        } else if ("PUT" == rq.method) {
            val body = buildRequestBody(payload)
            builder.method("PUT", body ?: EMPTY_REQUEST)
        } else if ("PATCH" == rq.method) {
            val body = buildRequestBody(payload)
            builder.method("PATCH", body ?: EMPTY_REQUEST)
        }
        builder.url(url as String)
        // the tag doubles as the cache key
        builder.tag(Any::class.java, url + payload.toString())
        return builder.build()
    }

    @Synchronized
    fun initClient() {
        // Retries on connection failure are off, so a dropped connection fails the call at once.
        // Connect and read each time out after 15 seconds.
        if (client == null) {
            val apiClient = OkHttpClient.Builder()

            apiClient.retryOnConnectionFailure(false)
            apiClient.connectTimeout(15L, TimeUnit.SECONDS)
            apiClient.readTimeout(15L, TimeUnit.SECONDS)
            client = apiClient.build()
        }
    }

    companion object {
        /**
         * Shared by all ApiClient instances; every call site uses client!! and relies on a
         * constructor having run initClient.
         */
        var client: OkHttpClient? = null
    }
}
