package androidx.room

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.facebook.internal.q0
import com.facebook.m0
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dradaza.bible.App
import com.dradaza.bible.api.CacheStore
import com.dradaza.bible.databinding.PrayDetailWaterfallBinding
import com.dradaza.bible.debugtool.DebugToolActivity
import com.dradaza.bible.ui.SearchV2Fragment
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity
import com.dradaza.bible.ui.dialog.BibleVoiceSelectHKTWDialog
import com.dradaza.bible.ui.dialog.HomeVerticalGuideDialog
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog
import com.dradaza.bible.ui.dialog.MoodItemClickListener
import com.dradaza.bible.ui.home.CrossWordDataObserver
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentPic
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallB
import com.dradaza.bible.ui.home.v4.HomeFragmentV4
import com.dradaza.bible.ui.home.v5.HomeFragmentV5
import com.dradaza.bible.ui.me.MultiEditionActivity
import com.dradaza.bible.ui.mydata.DataCenterActivity
import com.dradaza.bible.ui.mydata.PlanDataTask
import com.dradaza.bible.ui.mydata.ShowPlanDataTask
import com.dradaza.bible.ui.mydata.ShowPrayDataTask
import com.dradaza.bible.ui.mydata.ShowShareDataTask
import com.dradaza.bible.ui.mydata.ShowVoiceDataTask
import com.dradaza.bible.ui.quiz.QuizDetailActivity
import com.dradaza.bible.ui.quiz.QuizLoadDataActivity
import com.dradaza.bible.ui.removead.RemoveAdActivity
import com.dradaza.bible.ui.team.InviteJoinTeamActivity
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel
import com.dradaza.bible.viewmodel.mydata.DataCenterViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Runs one of several tasks, chosen by a_4, on the object held in b_3.
class s(
    @JvmField val b_3: Any,
    @JvmField val a_4: Int
) : Runnable {
    /**
     * Each case casts b_3 to the type that case needs, so a mismatched pair of b_3 and a_4 throws
     * ClassCastException. Codes with no case, including 17, fall to the last branch and need an
     * InviteJoinTeamActivity.
     */
    override fun run() {
        when (a_4) {
            0 -> {
                val queryCallback = (b_3 as w).a
                Collections.emptyList<Any>()
                queryCallback.a()
            }
            1 -> (b_3 as z).a.a()
            2 -> com.facebook.appevents.j.a(b_3 as com.facebook.appevents.q)
            3 -> {
                // Converts the request into Conversions API events and posts one batch of the queued events.
                val request = b_3 as com.facebook.e0
                val eventStat = m0.APP_EVENTS
                val eventError = m0.DEVELOPER_ERRORS
                // The access token must split on "/" into exactly two parts. A null token or any
                // other count logs a developer error and sends nothing.
                val accessTokenSplit = request.b_3?.split("/")
                if (accessTokenSplit != null && accessTokenSplit.size == 2) {
                    val endpoint: String
                    try {
                        val credentialsHolder = com.facebook.appevents.cloudbridge.e.a_4
                        // For example, with b().b_3 = H and b().a = P, the endpoint is
                        // "H/capi/P/events".
                        endpoint = credentialsHolder.b().b_3 + "/capi/" + credentialsHolder.b().a + "/events"
                    } catch (ex: UninitializedPropertyAccessException) {
                        com.facebook.b0.k(eventError)
                        return
                    }
                    val postParam = request.c_3
                    val transformedEvents: List<Map<String, Any?>>?
                    if (postParam != null) {
                        val envPostParam = q0.h(postParam).toMutableMap()
                        // request.e_3 must be non-null, or the cast to Any throws. It goes in
                        // under custom_events, so it passes through the classifying loop below.
                        envPostParam["custom_events"] = request.e_3 as Any
                        val logBuilder = StringBuilder()
                        for (key in envPostParam.keys) {
                            logBuilder.append(key)
                            logBuilder.append(" : ")
                            logBuilder.append(envPostParam[key])
                            logBuilder.append(System.getProperty("line.separator"))
                        }
                        com.facebook.b0.k(eventStat)
                        val userDataDict = LinkedHashMap<String, Any?>()
                        val appDataDict = LinkedHashMap<String, Any?>()
                        val eventDataRequestDict = ArrayList<Map<String, Any?>>()
                        val customDataMap = LinkedHashMap<String, Any?>()
                        // The params must hold a string under "event". A missing or non-string
                        // value makes this cast throw.
                        val appEventName = envPostParam["event"] as String
                        // Only these two event names produce output. Every other name maps to
                        // OTHER, and then transformedEvents stays null.
                        val event = when (appEventName) {
                            "MOBILE_APP_INSTALL" -> com.facebook.appevents.cloudbridge.a.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> com.facebook.appevents.cloudbridge.a.CUSTOM
                            else -> com.facebook.appevents.cloudbridge.a.OTHER
                        }
                        if (event != com.facebook.appevents.cloudbridge.a.OTHER) {
                            for ((key, value) in envPostParam) {
                                val userAndAppDataField = com.facebook.appevents.cloudbridge.b.values().firstOrNull { it.a == key }
                                if (userAndAppDataField != null) {
                                    val fieldMapping = com.facebook.appevents.cloudbridge.d.b_3
                                    val sectionMapping = fieldMapping[userAndAppDataField]
                                    if (sectionMapping != null) {
                                        // Section ordinal 0 goes to user_data and ordinal 1 to
                                        // app_data. Fields in any other section are dropped.
                                        val ordinal = sectionMapping.a.ordinal
                                        if (ordinal != 0) {
                                            if (ordinal == 1) {
                                                fieldMapping[userAndAppDataField]?.b_3?.let { appDataDict[it.a] = value }
                                            }
                                        } else if (userAndAppDataField == com.facebook.appevents.cloudbridge.b.USER_DATA) {
                                            try {
                                                // USER_DATA holds a JSON string whose fields are
                                                // merged flat into user_data. Bad JSON is logged and
                                                // those fields are skipped.
                                                userDataDict.putAll(q0.h(JSONObject(value as String)))
                                            } catch (ex: JSONException) {
                                                com.facebook.b0.k(eventStat)
                                            }
                                        } else {
                                            fieldMapping[userAndAppDataField]?.b_3?.let { userDataDict[it.a] = value }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"
                                    val isString = value is String
                                    // Only a string custom_events under the CUSTOM event is
                                    // expanded into events. Any other key that is not a user or
                                    // app field is kept only if it names a custom-data field.
                                    if (event != com.facebook.appevents.cloudbridge.a.CUSTOM || !isCustomEvents || !isString) {
                                        val otherField = enumValues<com.facebook.appevents.cloudbridge.d.a>().firstOrNull { it.a == key }
                                        if (otherField != null) {
                                            customDataMap[key] = value
                                        }
                                    } else {
                                        val appEvents = value as String
                                        val parsedEvents = ArrayList<Map<String, Any?>>()
                                        var parseFailed = false
                                        try {
                                            // Each array element is itself a JSON object string.
                                            // One bad element makes parseFailed true, and the
                                            // whole array is then discarded, including elements
                                            // already parsed.
                                            for (appEvent in q0.g(JSONArray(appEvents))) {
                                                parsedEvents.add(q0.h(JSONObject(appEvent)))
                                            }
                                        } catch (ex: JSONException) {
                                            com.facebook.b0.k(eventStat)
                                            parseFailed = true
                                        }
                                        var convertedEvents: ArrayList<Map<String, Any?>>? = null
                                        if (!parseFailed && parsedEvents.isNotEmpty()) {
                                            convertedEvents = ArrayList()
                                            for (parsedEvent in parsedEvents) {
                                                val customData = LinkedHashMap<String, Any?>()
                                                val eventData = LinkedHashMap<String, Any?>()
                                                for (eventKey in parsedEvent.keys) {
                                                    val customEventField = com.facebook.appevents.cloudbridge.j.values().firstOrNull { it.a == eventKey }
                                                    val eventFieldMapping = com.facebook.appevents.cloudbridge.d.c[customEventField]
                                                    if (customEventField != null && eventFieldMapping != null) {
                                                        val section = eventFieldMapping.a
                                                        // A mapping with a null section becomes a top-level
                                                        // event field, and only the event name and time are
                                                        // taken. A CUSTOM_DATA section goes under
                                                        // custom_data, and other sections are ignored.
                                                        if (section != null) {
                                                            if (section == com.facebook.appevents.cloudbridge.h.CUSTOM_DATA) {
                                                                val fieldName = eventFieldMapping.b_3.a
                                                                val rawValue = parsedEvent[eventKey] as Any
                                                                val convertedValue = com.facebook.appevents.cloudbridge.d.a(eventKey, rawValue) as Any
                                                                customData[fieldName] = convertedValue
                                                            }
                                                        } else {
                                                            try {
                                                                val fieldName = eventFieldMapping.b_3.a
                                                                if (customEventField == com.facebook.appevents.cloudbridge.j.EVENT_NAME && (parsedEvent[eventKey] as String?) != null) {
                                                                    var eventName = parsedEvent[eventKey] as String
                                                                    val parameterMapping = com.facebook.appevents.cloudbridge.d.d_3
                                                                    // An event name listed in d_3 is replaced by its
                                                                    // mapped name. Names that are not listed pass
                                                                    // through unchanged.
                                                                    if (parameterMapping.containsKey(eventName)) {
                                                                        eventName = parameterMapping[eventName]?.a ?: ""
                                                                    }
                                                                    eventData[fieldName] = eventName
                                                                } else if (customEventField == com.facebook.appevents.cloudbridge.j.EVENT_TIME && (parsedEvent[eventKey] as Int?) != null) {
                                                                    val rawValue = parsedEvent[eventKey] as Any
                                                                    val eventTime = com.facebook.appevents.cloudbridge.d.a(eventKey, rawValue) as Any
                                                                    eventData[fieldName] = eventTime
                                                                }
                                                            } catch (ex: ClassCastException) {
                                                                androidx.versionedparcelable.a.w(ex)
                                                                com.facebook.b0.k(eventStat)
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is added only when at least one field
                                                // landed in it.
                                                if (customData.isNotEmpty()) {
                                                    eventData["custom_data"] = customData
                                                }
                                                convertedEvents.add(eventData)
                                            }
                                        }
                                        if (convertedEvents != null) {
                                            eventDataRequestDict.addAll(convertedEvents)
                                        }
                                    }
                                }
                            }
                        }
                        if (event != com.facebook.appevents.cloudbridge.a.OTHER) {
                            // install_timestamp is copied unchanged as event_time.
                            val eventTimestamp = envPostParam["install_timestamp"]
                            val customMap = LinkedHashMap<String, Any?>()
                            customMap["action_source"] = "app"
                            customMap["user_data"] = userDataDict
                            customMap["app_data"] = appDataDict
                            // Shared fields go on every outgoing event: action_source "app", the
                            // user_data and app_data maps, and any recognised top-level
                            // custom-data keys.
                            customMap.putAll(customDataMap)
                            val ordinal = event.ordinal
                            // Ordinal 1 emits one event per parsed custom event, and none if
                            // parsing gave nothing. Ordinal 0 emits a single MobileAppInstall
                            // event, and only when install_timestamp is present.
                            transformedEvents = if (ordinal != 0) {
                                if (ordinal == 1 && eventDataRequestDict.isNotEmpty()) {
                                    val customEvents = ArrayList<Map<String, Any?>>()
                                    for (customEvent in eventDataRequestDict) {
                                        val mergedEvent = LinkedHashMap<String, Any?>()
                                        mergedEvent.putAll(customMap)
                                        // The event's own fields are put after the shared ones, so
                                        // they override any key of the same name, such as
                                        // action_source or user_data.
                                        mergedEvent.putAll(customEvent)
                                        customEvents.add(mergedEvent)
                                    }
                                    customEvents
                                } else {
                                    null
                                }
                            } else if (eventTimestamp != null) {
                                val mobileAppInstallMap = LinkedHashMap<String, Any?>()
                                mobileAppInstallMap.putAll(customMap)
                                mobileAppInstallMap["event_name"] = "MobileAppInstall"
                                mobileAppInstallMap["event_time"] = eventTimestamp
                                listOf(mobileAppInstallMap)
                            } else {
                                null
                            }
                        } else {
                            transformedEvents = null
                        }
                    } else {
                        transformedEvents = null
                    }
                    if (transformedEvents != null) {
                        val currentCloudBridgeDatasets = com.facebook.appevents.cloudbridge.e.a_4
                        currentCloudBridgeDatasets.c().addAll(transformedEvents)
                        // The queue is capped at the 1000 newest items. For example, 1005 queued
                        // gives dropCount 5, and e_3 is set to the list without its first five
                        // items. A count of 1000 or fewer leaves it as is.
                        val dropCount = Math.max(0, currentCloudBridgeDatasets.c().size - 1000)
                        if (dropCount > 0) {
                            com.facebook.appevents.cloudbridge.e.e_3 =
                                currentCloudBridgeDatasets.c().drop(dropCount) as MutableList<Map<String, Any>>
                        }
                        // A batch holds at most 10 items, taken from the front of the queue. For
                        // example, with 23 queued, items 0 to 9 are sent and 13 remain for later
                        // runs. The queue is never empty here, because transformedEvents always
                        // holds at least one event.
                        val maxQueue = Math.min(currentCloudBridgeDatasets.c().size, 10)
                        val batchItems = currentCloudBridgeDatasets.c().slice(IntRange(0, maxQueue - 1))
                        // The batch is removed from the queue before the request is made, so a
                        // failed send does not leave it at the head. Only the response handler
                        // below receives it again.
                        currentCloudBridgeDatasets.c().subList(0, maxQueue).clear()
                        val bridgeParameter = LinkedHashMap<String, Any?>()
                        bridgeParameter["data"] = JSONArray(batchItems)
                        bridgeParameter["accessKey"] = currentCloudBridgeDatasets.b().c
                        // The body has the form {"data": [batch], "accessKey": ...}.
                        val jsonBody = JSONObject(bridgeParameter as Map<*, *>)
                        jsonBody.toString(2)
                        com.facebook.b0.k(eventStat)
                        val requestBody = jsonBody.toString()
                        val requestHeaders = mapOf("Content-Type" to "application/json")
                        try {
                            val connection = FirebasePerfUrlConnection.instrument(URL(endpoint).openConnection()) as HttpURLConnection
                            connection.requestMethod = "POST"
                            for (headerKey in requestHeaders.keys) {
                                connection.setRequestProperty(headerKey, requestHeaders[headerKey])
                            }
                            // The method is POST, so this sets doOutput to true. That must happen
                            // before connection.outputStream is opened, or HttpURLConnection
                            // refuses to write a body.
                            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                            // The connect timeout is 60000 ms, which is 60 s.
                            connection.connectTimeout = 60000
                            val outputStream = BufferedOutputStream(connection.outputStream)
                            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                            writer.write(requestBody)
                            writer.flush()
                            writer.close()
                            outputStream.close()
                            val connResponseSB = StringBuilder()
                            // The body is read only for response codes in e_3.b_3. For other
                            // codes, HttpURLConnection.getInputStream throws an IOException, which
                            // would skip the response handling above.
                            if (com.facebook.appevents.cloudbridge.e.b_3.contains(connection.responseCode)) {
                                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        connResponseSB.append(line)
                                    }
                                }
                            }
                            connResponseSB.toString()
                            connection.responseCode
                            com.facebook.b0.k(eventStat)
                            val responseCode = connection.responseCode
                            q0.Q(com.facebook.appevents.g(responseCode, batchItems, 1))
                        } catch (ex: UnknownHostException) {
                            ex.toString()
                            com.facebook.b0.k(eventStat)
                            // A host that cannot be resolved is reported as status 503. The batch
                            // then goes down the same response path as a server that is
                            // unavailable.
                            q0.Q(com.facebook.appevents.g(503, batchItems, 1))
                        } catch (ex: IOException) {
                            ex.toString()
                            com.facebook.b0.k(eventError)
                        }
                    }
                } else {
                    com.facebook.b0.k(eventError)
                }
            }
            4 -> {
                val inputs = b_3 as com.google.android.exoplayer2.drm.b.e
                // The c flag makes this body run at most once per instance. The callback fires
                // with a, and the entry leaves this$0.n before c is set.
                if (!inputs.c) {
                    inputs.b?.b(inputs.a)
                    inputs.`this$0`.n.remove(inputs)
                    inputs.c = true
                }
            }
            5 -> {
                val mediaPeriod = b_3 as com.google.android.exoplayer2.source.w
                mediaPeriod.y()
            }
            6 -> (b_3 as PlayerControlView).d()
            7 -> {
                val messaging = b_3 as FirebaseMessaging
                if (messaging.g.b()) {
                    messaging.g()
                }
            }
            8 -> {
                val storage = b_3 as com.google.firebase.messaging.a0
                // The list is locked while it is joined, so it cannot change during iteration.
                // Every item is followed by c, including the last; for example, items x and y with
                // "," give "x,y,". commit() writes synchronously on this thread.
                synchronized(storage.d) {
                    val editor = storage.a.edit()
                    val key = storage.b
                    val builder = StringBuilder()
                    for (item in storage.d) {
                        builder.append(item)
                        builder.append(storage.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            9 -> a()
            10 -> (b_3 as SearchV2Fragment).binding.scrollView.scrollTo(0, 0)
            11 -> CrossWordLoadDataActivity.loadData(b_3 as CrossWordLoadDataActivity)
            12 -> {
                val inputs = b_3 as BibleVoiceSelectHKTWDialog.PlayerCallback
                // Refreshing is skipped while the dialog is not visible.
                if (inputs.`this$0`.isVisible) {
                    inputs.`this$0`.updateViews()
                }
            }
            13 -> {
                val runnable = b_3 as HomeVerticalGuideDialog.GuideCallback
                runnable.`this$0`.updateViews()
            }
            14 -> {
                val runnable = b_3 as HowAreYouV2Dialog
                // A null activity means the dialog is no longer attached, so nothing is bound.
                if (runnable.activity != null) {
                    runnable.binding.moodLayout.visibility = View.VISIBLE
                    for (i in 0 until runnable.binding.moodContainer.childCount) {
                        // Each listener gets its child index, so the child order in moodContainer
                        // is the mood index.
                        runnable.binding.moodContainer.getChildAt(i).setOnClickListener(MoodItemClickListener(runnable, i))
                    }
                }
            }
            15 -> {
                val fragment = b_3 as PagerHomeCardImageFragment
                // This does nothing once the fragment is detached or its state has been saved. The
                // same guard appears in the other fragment cases below.
                if (fragment.activity != null && !fragment.isStateSaved) {
                    fragment.binding.entryView.performClick()
                }
            }
            16 -> {
                val fragment = b_3 as PagerHomeCardImageFragmentPic
                if (fragment.activity != null && !fragment.isStateSaved) {
                    ViewModelProviderHelper.getActivityViewModelProvider(fragment.activity!!).get(CrossWordViewModel::class.java)
                        .getCrossWordData().observe(CrossWordDataObserver(fragment))
                }
            }
            18 -> {
                val prayDetail = b_3 as PrayDetailActivityWaterfallB
                val pb = prayDetail.viewBinding as PrayDetailWaterfallBinding
                // The more button shows only when the text has 9 or more lines. lineCount is 0
                // until the text is laid out, so before layout this hides it.
                pb.moreView.visibility = if (pb.contentText.lineCount < 9) View.GONE else View.VISIBLE
            }
            19 -> {
                val fragment = b_3 as HomeFragmentV4
                if (fragment.activity != null && !fragment.isStateSaved) {
                    fragment.binding.entryView.performClick()
                }
            }
            20 -> {
                val fragment = b_3 as HomeFragmentV5
                if (fragment.activity != null && !fragment.isStateSaved) {
                    fragment.startCrossWord()
                }
            }
            21 -> {
                val multiActivity = b_3 as MultiEditionActivity
                // The progress dialog is dismissed first, then the Bible database is reloaded.
                multiActivity.progressDialog.dismiss()
                multiActivity.reloadBibleDb()
            }
            22 -> {
                val dataCenterActivity = b_3 as DataCenterActivity
                val cacheString = CacheStore.getCache(App.instance, "data_center_cache_key", Int.MAX_VALUE.toLong())
                val dataCenterCache = JsonPaserUtil.parserJson2Object(cacheString, DataCenterViewModel.DataCenterData::class.java) as DataCenterViewModel.DataCenterData?
                if (dataCenterCache != null) {
                    val readCount = dataCenterCache.readCount
                    TaskService.getInstance().runInMainThread(com.facebook.g0(dataCenterActivity, readCount, 13))
                    val checkins = dataCenterCache.checkins
                    val prayCount = dataCenterCache.prayCount
                    TaskService.getInstance()
                        .runInMainThread(com.google.android.exoplayer2.source.p(dataCenterActivity, checkins, dataCenterCache, prayCount, 1))
                    // The sections are chained. Pray data shows only if its count and dayCount are
                    // non-zero. Plan data shows only if the read count is non-zero and plans is
                    // non-empty. Voice data shows only if its count is non-zero and a read time
                    // exists. A zero at any stage stops every later section from loading or
                    // showing. All view work is posted through runInMainThread.
                    if (prayCount != null && prayCount.getCount() != 0 && dataCenterCache.dayCount != 0) {
                        TaskService.getInstance().runInMainThread(ShowPrayDataTask(dataCenterActivity, 1))
                        val plans = dataCenterCache.plans
                        TaskService.getInstance().runInMainThread(PlanDataTask(dataCenterActivity, readCount, plans, dataCenterCache))
                        if (readCount != null && NumberUtils.String2Int(readCount.getCount()) != 0 && plans != null && plans.size != 0) {
                            TaskService.getInstance().runInMainThread(ShowPlanDataTask(dataCenterActivity, 1))
                            val voiceCount = dataCenterCache.voiceCount
                            TaskService.getInstance()
                                .runInMainThread(com.google.firebase.perf.transport.d(dataCenterActivity, voiceCount, readCount, 1))
                            if (voiceCount != null && NumberUtils.String2Int(voiceCount.count) != 0 && !TextUtils.isEmpty(readCount.getReadTime())) {
                                TaskService.getInstance().runInMainThread(ShowVoiceDataTask(dataCenterActivity, 0))
                                val shareCount = dataCenterCache.shareCount
                                TaskService.getInstance()
                                    .runInMainThread(com.facebook.internal.t(dataCenterActivity, shareCount, dataCenterCache, 4))
                                if (shareCount != null && shareCount.count != 0) {
                                    TaskService.getInstance().runInMainThread(ShowShareDataTask(dataCenterActivity, 0))
                                }
                            }
                        }
                    }
                }
            }
            23 -> (b_3 as QuizDetailActivity).showNextQuestion()
            24 -> QuizLoadDataActivity.loadData(b_3 as QuizLoadDataActivity)
            25 -> (b_3 as com.dradaza.bible.ui.quiz2.QuizDetailActivity).showNextQuestion()
            26 -> (b_3 as com.dradaza.bible.ui.quiz2.QuizLoadDataActivity).finish()
            27 -> b()
            else -> InviteJoinTeamActivity.joinTeam(b_3 as InviteJoinTeamActivity)
        }
    }

    /**
     * Saves the debug host, country, language and test-group choices, deletes the local Bible
     * database, then relaunches the app.
     */
    private fun a() {
        val debugToolActivity = b_3 as DebugToolActivity
        debugToolActivity.progressDialog.dismiss()
        // If neither radio button is checked, hostname_is_debug keeps its previous value.
        val selectedIdLayout = debugToolActivity.binding.hostRadioGroup.checkedRadioButtonId
        when (selectedIdLayout) {
            debugToolActivity.binding.releaseHostRadio.id -> debugToolActivity.saveSpValue("hostname_is_debug", false)
            debugToolActivity.binding.debugHostRadio.id -> debugToolActivity.saveSpValue("hostname_is_debug", true)
        }
        // Country and language are lowercased with the default locale, and group B compares them
        // below against "us", "en" and "es".
        val countrySelectedItem = debugToolActivity.binding.countrySpinner.selectedItem.toString().lowercase(Locale.getDefault())
        val languageSelectedItem = debugToolActivity.binding.languageSpinner.selectedItem.toString().lowercase(Locale.getDefault())
        debugToolActivity.saveSpValue("current_country_name", countrySelectedItem)
        debugToolActivity.saveSpValue("bible_current_language", languageSelectedItem)
        // Remove the local Bible database so it is rebuilt for the new settings.
        val folder = com.blankj.utilcode.util.i.f("${debugToolActivity.filesDir.path}/databases/bible-db")
        folder?.let {
            if (it.isDirectory) {
                com.blankj.utilcode.util.i.d(it)
            } else {
                com.blankj.utilcode.util.i.e(it)
            }
        }
        // Groups A and B write most test keys. Groups C to G write only a subset, so keys they
        // skip keep whatever was stored before. Any other selection writes no test keys.
        when (debugToolActivity.binding.testGroupSpinner.selectedItem.toString()) {
            "A" -> {
                debugToolActivity.saveSpValue("TEST_Search_NEW", 2)
                debugToolActivity.saveSpValue("TEST_HDYF", 3)
                debugToolActivity.saveSpValue("TEST_Permission_Request", 4)
                debugToolActivity.saveSpValue("TEST_Quiz_Change", 2)
                debugToolActivity.saveSpValue("test_dxd", 2)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 5)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 3)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 3)
                debugToolActivity.saveSpValue("TEST_Share_DailyVerse", 2)
                debugToolActivity.saveSpValue("TEST_pray_Bgpicture", 2)
                debugToolActivity.saveSpValue("KEY_TEST_Sunday_appvoice", 2)
                debugToolActivity.saveSpValue("key_test_shield_cn", 2)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 4)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 3)
                debugToolActivity.saveSpValue("test_share_image", 1)
                debugToolActivity.saveSpValue("TEST_NotifSpread", 1)
                debugToolActivity.saveSpValue("TEST_Directory", 2)
                debugToolActivity.saveSpValue("TEST_DARK_MODE", 2)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 3)
                debugToolActivity.saveSpValue("TEST_PERU_UNLOCK_PUSH", 2)
                debugToolActivity.saveSpValue("TEST_push_content", 2)
                debugToolActivity.saveSpValue("TEST_exit_native", 2)
                debugToolActivity.saveSpValue("TEST_QUIZ_GUIDE", 2)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 4)
                debugToolActivity.saveSpValue("TEST_PUSH_FCM", 2)
                debugToolActivity.saveSpValue("TEST_BIBLE_AUDIO_NEW", 2)
                debugToolActivity.saveSpValue("TEST_Single_Notification", 2)
                debugToolActivity.saveSpValue("TEST_ARC_Version", 2)
                debugToolActivity.saveSpValue("TEST_HOME_NEW_LAYOUT", 2)
                debugToolActivity.saveSpValue("TEST_SoundSwitch", 2)
                debugToolActivity.saveSpValue("TEST_Encourage_Share", 2)
                debugToolActivity.saveSpValue("TEST_Reversion", 2)
                debugToolActivity.saveSpValue("TEST_DXD_Cache", 2)
                debugToolActivity.saveSpValue("TEST_Read_Swipe", 2)
                debugToolActivity.saveSpValue("TestHdyfend", 3)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 4)
                debugToolActivity.saveSpValue("TestStartStringAB", 6)
                debugToolActivity.saveSpValue("TestTradPlusInters", 2)
                debugToolActivity.saveSpValue("TestDYK", 2)
                debugToolActivity.saveSpValue("TestShareImageIcon", 2)
                debugToolActivity.saveSpValue("test_app_open_ad_time_usa", 2)
                debugToolActivity.saveSpValue("TestBBEVersion", 2)
                debugToolActivity.saveSpValue("TestHomePageNew", 2)
                debugToolActivity.saveSpValue("TestVerseShare", 3)
                debugToolActivity.saveSpValue("TestMenuIcon", 3)
                debugToolActivity.saveSpValue("TestPopUpDirect", 2)
                debugToolActivity.saveSpValue("TestBMGVolume", 2)
                debugToolActivity.saveSpValue("TestRPCommen", 2)
                debugToolActivity.saveSpValue("TestChapterMenu", 3)
                debugToolActivity.saveSpValue("TestAppopenLongdyn", 2)
                debugToolActivity.saveSpValue("TestAmenAnimation", 2)
                debugToolActivity.saveSpValue("TestDXDCopy", 2)
                debugToolActivity.saveSpValue("TestBibleVerseCollection", 2)
                debugToolActivity.saveSpValue("TestSpeedCDN", 2)
                debugToolActivity.saveSpValue("TestBibleMultiVersion", 2)
                debugToolActivity.saveSpValue("TestAppOpenNew", 4)
                debugToolActivity.saveSpValue("TestDXDQuitButton", 2)
            }
            "B" -> {
                debugToolActivity.saveSpValue("TEST_Search_NEW", 1)
                debugToolActivity.saveSpValue("TEST_HDYF", 2)
                debugToolActivity.saveSpValue("TEST_Permission_Request", 1)
                debugToolActivity.saveSpValue("TEST_Quiz_Change", 1)
                debugToolActivity.saveSpValue("test_dxd", 3)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 6)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 1)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 1)
                debugToolActivity.saveSpValue("TEST_Share_DailyVerse", 1)
                debugToolActivity.saveSpValue("TEST_pray_Bgpicture", 1)
                debugToolActivity.saveSpValue("KEY_TEST_Sunday_appvoice", 1)
                debugToolActivity.saveSpValue("key_test_shield_cn", 1)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 1)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 1)
                debugToolActivity.saveSpValue("test_share_image", 2)
                debugToolActivity.saveSpValue("TEST_NotifSpread", 2)
                debugToolActivity.saveSpValue("TEST_Directory", 1)
                debugToolActivity.saveSpValue("TEST_DARK_MODE", 1)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 1)
                debugToolActivity.saveSpValue("TEST_PERU_UNLOCK_PUSH", 1)
                debugToolActivity.saveSpValue("TEST_push_content", 1)
                debugToolActivity.saveSpValue("TEST_exit_native_v2", 1)
                debugToolActivity.saveSpValue("TEST_QUIZ_GUIDE", 1)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 1)
                debugToolActivity.saveSpValue("TEST_PUSH_FCM", 1)
                debugToolActivity.saveSpValue("TEST_BIBLE_AUDIO_NEW", 1)
                debugToolActivity.saveSpValue("TEST_Single_Notification", 1)
                debugToolActivity.saveSpValue("TEST_ARC_Version", 1)
                debugToolActivity.saveSpValue("TEST_HOME_NEW_LAYOUT", 1)
                debugToolActivity.saveSpValue("TEST_SoundSwitch", 1)
                debugToolActivity.saveSpValue("TEST_Encourage_Share", 1)
                debugToolActivity.saveSpValue("TEST_Reversion", 1)
                debugToolActivity.saveSpValue("TEST_DXD_Cache", 1)
                debugToolActivity.saveSpValue("TEST_Read_Swipe", 1)
                debugToolActivity.saveSpValue("TestHdyfend", 1)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 1)
                debugToolActivity.saveSpValue("TestStartStringAB", 1)
                debugToolActivity.saveSpValue("TestTradPlusInters", 1)
                debugToolActivity.saveSpValue("TestDYK", 1)
                debugToolActivity.saveSpValue("TestShareImageIcon", 1)
                debugToolActivity.saveSpValue("TestBBEVersion", 1)
                debugToolActivity.saveSpValue("TestHomePageNew", 1)
                debugToolActivity.saveSpValue("TestVerseShare", 1)
                debugToolActivity.saveSpValue("TestMenuIcon", 1)
                debugToolActivity.saveSpValue("TestPopUpDirect", 1)
                debugToolActivity.saveSpValue("TestBMGVolume", 1)
                debugToolActivity.saveSpValue("TestRPCommen", 1)
                debugToolActivity.saveSpValue("TestChapterMenu", 1)
                debugToolActivity.saveSpValue("TestAppopenLongdyn", 1)
                debugToolActivity.saveSpValue("TestAmenAnimation", 1)
                debugToolActivity.saveSpValue("TestDXDCopy", 1)
                debugToolActivity.saveSpValue("TestBibleVerseCollection", 1)
                debugToolActivity.saveSpValue("TestSpeedCDN", 1)
                // && binds tighter than ||, so this reads as (en and us) or es. For example, es
                // with any country gives 1, and en with a country other than us gives 2.
                if ("en" == languageSelectedItem && "us" == countrySelectedItem || "es" == languageSelectedItem) {
                    debugToolActivity.saveSpValue("TestBibleMultiVersion", 1)
                } else {
                    debugToolActivity.saveSpValue("TestBibleMultiVersion", 2)
                }
                debugToolActivity.saveSpValue("TestAppOpenNew", 1)
                debugToolActivity.saveSpValue("TestDXDQuitButton", 1)
            }
            "C" -> {
                debugToolActivity.saveSpValue("TEST_Permission_Request", 2)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 7)
                debugToolActivity.saveSpValue("TEST_pray_Bgmusic", 2)
                debugToolActivity.saveSpValue("TEST_Quiz_Icon", 2)
                debugToolActivity.saveSpValue("test_chapter_index_v2", 2)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 2)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 2)
                debugToolActivity.saveSpValue("test_dxd", 4)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 2)
                debugToolActivity.saveSpValue("TestHdyfend", 2)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 2)
                debugToolActivity.saveSpValue("TestStartStringAB", 2)
                debugToolActivity.saveSpValue("TEST_push_content", 4)
                debugToolActivity.saveSpValue("TestVerseShare", 2)
                debugToolActivity.saveSpValue("TestMenuIcon", 2)
                debugToolActivity.saveSpValue("TestChapterMenu", 2)
                debugToolActivity.saveSpValue("TestRPCommen", 1)
                debugToolActivity.saveSpValue("TEST_exit_native", 3)
                debugToolActivity.saveSpValue("TestAppOpenNew", 2)
            }
            "D" -> {
                debugToolActivity.saveSpValue("TEST_Permission_Request", 3)
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 8)
                debugToolActivity.saveSpValue("TEST_NOTIFICATION_SOUND", 3)
                debugToolActivity.saveSpValue("test_dxd", 5)
                debugToolActivity.saveSpValue("TEST_PushCustomization", 3)
                debugToolActivity.saveSpValue("TestAppOpenAdCache", 3)
                debugToolActivity.saveSpValue("TestStartStringAB", 3)
                debugToolActivity.saveSpValue("TestAppOpenNew", 3)
            }
            "E" -> {
                debugToolActivity.saveSpValue("test_appopen_ad_v4", 3)
                debugToolActivity.saveSpValue("test_app_open_ad_time_usa", 1)
                debugToolActivity.saveSpValue("test_dxd", 6)
                debugToolActivity.saveSpValue("TestStartStringAB", 4)
            }
            "F" -> {
                debugToolActivity.saveSpValue("TestStartStringAB", 5)
                debugToolActivity.saveSpValue("test_dxd", 7)
                debugToolActivity.saveSpValue("TEST_PRAY_WATERFALL", 2)
            }
            "G" -> {
                debugToolActivity.saveSpValue("TestStartStringAB", 7)
            }
        }
        // The launch intent is started with CLEAR_TOP before the activity stack is cleared and
        // this activity finishes.
        val startActivity = debugToolActivity.packageManager.getLaunchIntentForPackage(debugToolActivity.packageName)
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        debugToolActivity.startActivity(startActivity)
        // The class and method names are passed as plain strings. Renaming ActivityStack or these
        // methods is not flagged at compile time.
        com.blankj.utilcode.util.r.e("com.dradaza.bible.ActivityStack").b("getInstance")
            .b("cleanAllActivity")
        debugToolActivity.finish()
    }

    /**
     * Fades the content view to full opacity over 1500 ms. The later alpha(1.0f) sets the final
     * target, whatever alphaBy(0.0f) added.
     */
    private fun b() {
        (b_3 as RemoveAdActivity).binding.contentView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(1500L).start()
    }
}
