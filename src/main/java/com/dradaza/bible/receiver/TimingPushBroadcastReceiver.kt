/*
 * Handles the timed push alarm and the boot-completed broadcast. For a push it settles on a title
 * and content for the alarm's request code, builds and posts a notification, sends tracking
 * events, and then re-arms the alarms through startAlarmPush. For the two daily codes, 4096 and
 * 4097, a per-day run record in SPUtil first decides whether the push may run at all. They may
 * also swap the intent's text for words from PushWordManager, filling the {todayVerse} placeholder
 * through replaceTodayVerse. The notification's layout, channel and sound depend on the request
 * code and the SDK level.
 */
package com.dradaza.bible.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import com.dradaza.bible.utils.LanguageUtils

import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.PushRecord
import com.dradaza.bible.api.request.push.CollectPushCopyPointRequest
import com.dradaza.bible.entity.PushBean
import com.dradaza.bible.entity.PushRunInfo
import com.dradaza.bible.entity.PushWordModel
import com.dradaza.bible.manager.PushWordManager
import com.dradaza.bible.ui.overlay.OverlayWindowHelper
import com.dradaza.bible.ui.splash.LaunchActivity
import com.dradaza.bible.utils.AlarmManagerUtils
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.PendingIntentUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.StringUtils
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils

import java.util.Locale
import java.util.Random

import kotlin.jvm.internal.f

/**
 * Holds no state apart from the cached notificationManager, and all of its work runs synchronously
 * inside onReceive.
 */
class TimingPushBroadcastReceiver : BroadcastReceiver() {
    /**
     * Fetched on first use in onReceive and reused afterwards; the `!!` dereferences before notify
     * rely on that system-service lookup having returned non-null.
     */
    @JvmField
    var notificationManager: NotificationManager? = null

    /**
     * Only the timing action and boot completion do any work; any other action only logs, and a
     * null context or intent returns before logging.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if ("action_timing_push_receive" == intent.action) {
            var pushTitle = intent.getStringExtra("title")
            var pushContent = intent.getStringExtra("content")
            // A missing requestcode defaults to 0, which matches no special branch, so it still
            // posts a notification with id 0 through the generic layout path; pushFrom defaults to
            // 1 and the pop-up defaults to shown.
            val requestcode = intent.getIntExtra("requestcode", 0)
            val isShowPopUp = intent.getBooleanExtra("is_show_pop_up", true)
            val pushFrom = intent.getIntExtra("push_from", 1)
            // Leaving this block skips the notification, the alarms are rescheduled afterwards
            run push@{
                // Gate for 4096: a run record dated today whose pushFrom differs from this
                // broadcast's ends the block. Example: source 1 fires and saves {today, 1}; a
                // later source-2 broadcast sees 1 != 2 and is dropped. A repeat from the same
                // source passes and overwrites the record.
                if (requestcode == 4096) {
                    val pushRunInfosStr = SPUtil.getInstant().get("push_run_info_morning", "")
                    // A null runInfo means no earlier run is stored, so the same-day check cannot
                    // block.
                    val runInfo = GsonUtils.fromJson(pushRunInfosStr, PushRunInfo::class.java)
                    // Already pushed today from the other source
                    if (runInfo != null && TimeUtils.getTodayDate() == runInfo.pushRunDate && runInfo.pushFrom != pushFrom) {
                        return@push
                    }
                    // Source 2 is held back until the configured time of day, with both times
                    // reduced to minutes since midnight. Example: 07:30 gives 450, so a broadcast
                    // at 07:10 (430) is dropped. The record is not saved in that case, so a later
                    // delivery the same day can still post.
                    if(pushFrom == 2) {
                        val morningPushTime = AlarmManagerUtils.getInstance().morningPushTime
                        val targetMinute = TimeUtils.getHour(morningPushTime) * 60 + TimeUtils.getMin(morningPushTime)
                        val currentMinute = TimeUtils.getHour(System.currentTimeMillis()) * 60 + TimeUtils.getMin(System.currentTimeMillis())
                        if (currentMinute < targetMinute) {
                            return@push
                        }
                    }
                    // The record is saved before any notification is built, so today counts as
                    // taken by this source even if a later step fails.
                    SPUtil.getInstant().save("push_run_info_morning", GsonUtils.toJson(PushRunInfo(TimeUtils.getTodayDate(), pushFrom, System.currentTimeMillis())))
                }
                // Same gate as for 4096, but against the night record and nightPushTime; the two
                // codes keep separate records, so each can run once a day.
                if (requestcode == 4097) {
                    val pushRunInfosStr = SPUtil.getInstant().get("push_run_info_night", "")
                    val runInfo = GsonUtils.fromJson(pushRunInfosStr, PushRunInfo::class.java)
                    // Already pushed today from the other source
                    if (runInfo != null && TimeUtils.getTodayDate() == runInfo.pushRunDate && runInfo.pushFrom != pushFrom) {
                        return@push
                    }
                    if(pushFrom == 2) {
                        val nightPushTime = AlarmManagerUtils.getInstance().nightPushTime
                        val targetMinute = TimeUtils.getHour(nightPushTime) * 60 + TimeUtils.getMin(nightPushTime)
                        val currentMinute = TimeUtils.getHour(System.currentTimeMillis()) * 60 + TimeUtils.getMin(System.currentTimeMillis())
                        if (currentMinute < targetMinute) {
                            return@push
                        }
                    }
                    SPUtil.getInstant().save("push_run_info_night", GsonUtils.toJson(PushRunInfo(TimeUtils.getTodayDate(), pushFrom ,System.currentTimeMillis())))
                }
                // Content choice for 4096: an openModel other than 1 keeps the intent's text. With
                // no stored setting (detail is null) or with openModel 1, the text comes from
                // PushWordManager.
                if (requestcode == 4096) {
                    val detailStr = SPUtil.getInstant().get("notification_setting_open_model", "")
                    val detail = GsonUtils.fromJson(detailStr, PushBean::class.java)
                    if (detail != null && detail.openModel != 1) {
                        // keep the title and content from the intent
                    } else {
                        // An empty generated title falls back to the intent's title. An empty
                        // generated content leaves pushContent as the intent's content, untouched
                        // by replaceTodayVerse.
                        val pushWords = PushWordManager.getInstance().getPushTitleAndContent()
                        pushTitle = pushWords["title"]
                        val wordsContent = pushWords["content"]

                        if (!TextUtils.isEmpty(pushTitle)) {
                            try {
                                // If emoji conversion throws, the exception is swallowed and the
                                // text stays unconverted.
                                pushTitle = StringUtils.getEmojiFromString(pushTitle)
                            } catch (e: Exception) {
                            }

                        } else {
                            pushTitle = intent.getStringExtra("title")
                        }
                        if (!TextUtils.isEmpty(wordsContent)) {
                            // The placeholder is replaced before emoji conversion, so the inserted
                            // verse reference is converted too.
                            pushContent = replaceTodayVerse(context, wordsContent!!)
                            try {
                                pushContent = StringUtils.getEmojiFromString(pushContent)
                            } catch (e: Exception) {
                            }

                        }
                        // The overlay is shown only when the generated words are used, never when
                        // the intent's text is kept.
                        // The pop-up's reminder is kept for a re-send on unlock; the re-send drops it.
                        if (isShowPopUp) {
                            OverlayWindowHelper.showOverlayWindow(context, requestcode)
                            PushRecord.save(requestcode, pushTitle, pushContent)
                        } else {
                            PushRecord.delete(requestcode)
                        }
                    }
                } else if (requestcode == 4097) {
                    // Same selection rules as 4096, but the words come from
                    // getFollowUpPushContent.
                    val detailStr = SPUtil.getInstant().get("notification_setting_open_model", "")
                    val detail = GsonUtils.fromJson(detailStr, PushBean::class.java)
                    if (detail != null && detail.openModel != 1) {
                        // keep the title and content from the intent
                    } else {
                        // The title and content come from one map, so both belong to the same
                        // follow-up entry unless one of them falls back to the intent.
                        val pushWords = PushWordManager.getInstance().getFollowUpPushContent()
                        pushTitle = pushWords["title"]

                        val wordsContent = pushWords["content"]

                        // Same fallback as for 4096: an empty title reverts to the intent's title,
                        // and emoji failures are ignored.
                        if (!TextUtils.isEmpty(pushTitle)) {
                            try {
                                pushTitle = StringUtils.getEmojiFromString(pushTitle)
                            } catch (e: Exception) {
                            }

                        } else {
                            pushTitle = intent.getStringExtra("title")
                        }
                        if (!TextUtils.isEmpty(wordsContent)) {
                            pushContent = replaceTodayVerse(context, wordsContent!!)
                            try {
                                pushContent = StringUtils.getEmojiFromString(pushContent)
                            } catch (e: Exception) {
                            }

                        }

                        // The overlay and the record update follow the same rule as for 4096:
                        // shown and saved when isShowPopUp is true, deleted otherwise.
                        if (isShowPopUp) {
                            OverlayWindowHelper.showOverlayWindow(context, requestcode)
                            PushRecord.save(requestcode, pushTitle, pushContent)
                        } else {
                            PushRecord.delete(requestcode)
                        }
                    }

                } else if (requestcode == 4102 || requestcode == 4103 || requestcode == 4104) {
                    // The noon codes always replace the intent's text. The default English pair is
                    // used unless a title for the current language has a paired subtitle.
                    val pushWordManager = PushWordManager.getInstance()
                    val pushWords = HashMap<String, String>()
                    pushWords["title"] = "To Pray"
                    pushWords["content"] = "God is going to accelerate your dreams"
                    val transLan = LanguageUtils.getLanguage()
                    val titles = ArrayList<PushWordModel>()
                    val subTitles = ArrayList<PushWordModel>()
                    val list = pushWordManager.noonPushWords
                    for (model in list) {
                        // Language matching is a case-insensitive prefix test of the app language
                        // against language_type. Example: "en_US" matches a model typed "en", but
                        // "en" does not match "en_US".
                        if (transLan.lowercase(Locale.getDefault()).startsWith(model.language_type.lowercase(Locale.getDefault())) && model.content_type == "title") {
                            titles.add(model)
                        }
                    }
                    for (model in list) {
                        if (transLan.lowercase(Locale.getDefault()).startsWith(model.language_type.lowercase(Locale.getDefault())) && model.content_type == "subtitle") {
                            subTitles.add(model)
                        }
                    }
                    // The size check keeps nextInt's bound positive; an empty list keeps the
                    // defaults.
                    if (titles.size > 0) {
                        val model = titles[Random().nextInt(titles.size)]
                        var sub: PushWordModel? = null
                        // The loop does not stop early, so when several subtitles share the
                        // title's title_ctx_map, the last one wins.
                        for (sm in subTitles) {
                            if (sm.title_ctx_map == model.title_ctx_map) {
                                sub = sm
                            }
                        }
                        // Both fields change together only when a paired subtitle exists, so the
                        // title and content never come from different pairs.
                        if (sub != null) {
                            pushWords["title"] = model.content
                            pushWords["content"] = sub.content
                        }
                    }
                    // pushContent is never null here, because the map always holds a content
                    // entry; the later `!!` for the noon events depends on this.
                    pushTitle = pushWords["title"]
                    pushContent = pushWords["content"]
                }

                // The lookup happens only once per receiver instance.
                if (notificationManager == null) {
                    notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                }
                var builder: NotificationCompat.Builder
                val notification: Notification
                var bigExpandView: RemoteViews? = null
                var smallView: RemoteViews? = null

                // Codes 4099 and 4100 get a plain notification on the resource-defined default
                // channel. It has no custom views, and the launch intent carries no title or
                // content.
                if (requestcode == 4100 || requestcode == 4099) {
                    val launchIntent = Intent(context, LaunchActivity::class.java)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.putExtra("from", "native_push")
                    launchIntent.putExtra("requestcode", requestcode)
                    // The request code doubles as the PendingIntent request code, so each push
                    // code keeps its own one-shot PendingIntent.
                    val activity = PendingIntentUtils.createPendingIntentGetActivity(context, requestcode, launchIntent, PendingIntent.FLAG_ONE_SHOT)

                    val defaultChannelId = context.getString(R.string.default_notification_channel_id)
                    builder = NotificationCompat.Builder(context, defaultChannelId)
                    builder.setSmallIcon(R.mipmap.ic_notify_icon)
                    builder.setContentTitle(pushTitle)
                    builder.setContentText(pushContent)
                    builder.setAutoCancel(true)
                    builder.setDefaults(4)
                    builder.setContentIntent(activity)
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel name is the push title, or the app name when the title is
                        // null or empty. Re-creating an existing channel id updates only its name,
                        // not its importance or sound.
                        var channelName: String = pushTitle ?: ""
                        if (TextUtils.isEmpty(pushTitle)) {
                            channelName = context.resources.getString(R.string.app_name)
                        }
                        val defaultChannel = NotificationChannel(defaultChannelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                        manager.createNotificationChannel(defaultChannel)
                    }
                    notification = builder.build()
                } else {
                    // All other codes use a launch intent that also carries the final title and
                    // content to LaunchActivity.
                    val launchIntent = Intent(context, LaunchActivity::class.java)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.putExtra("from", "native_push")
                    launchIntent.putExtra("requestcode", requestcode)
                    launchIntent.putExtra("title", pushTitle)
                    launchIntent.putExtra("content", pushContent)
                    val activity = PendingIntentUtils.createPendingIntentGetActivity(context, requestcode, launchIntent, PendingIntent.FLAG_ONE_SHOT)

                    // On S and later the custom view becomes the collapsed content, with no
                    // expanded view. Earlier versions get only an expanded view, and only for the
                    // verse and noon codes and 4098; other codes there get no custom view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (requestcode == 4096 || requestcode == 4097 || requestcode == 4102 || requestcode == 4103 || requestcode == 4104) {
                            smallView = RemoteViews(context.packageName, R.layout.remote_view_push_verse_notification_big_layout)
                            smallView.setImageViewResource(R.id.pray_image, R.drawable.img_push_cta_fang_en)
                            smallView.setTextViewText(R.id.title, pushTitle)
                            smallView.setTextViewText(R.id.content, pushContent)
                        } else {
                            smallView = RemoteViews(context.packageName, R.layout.remote_view_push_other_notification_big_layout)
                            smallView.setImageViewResource(R.id.big_image, R.mipmap.ic_launcher)
                            smallView.setTextViewText(R.id.title, pushTitle)
                            smallView.setTextViewText(R.id.content, pushContent)
                        }
                        // The whole collapsed layout opens the app, while the pre-S layouts attach
                        // the PendingIntent only to pray_btn.
                        smallView.setOnClickPendingIntent(R.id.verse_notification_root_layout, activity)
                        bigExpandView = null
                    } else {
                        if (requestcode == 4096 || requestcode == 4097 || requestcode == 4102 || requestcode == 4103 || requestcode == 4104) {
                            bigExpandView = RemoteViews(context.packageName, R.layout.remote_view_push_verse_notification_layout)
                            bigExpandView.setImageViewResource(R.id.cover, R.mipmap.ic_launcher)
                            bigExpandView.setTextViewText(R.id.title, pushTitle)
                            bigExpandView.setTextViewText(R.id.content, pushContent)
                            // 4098 differs from the verse and noon codes only in the button label,
                            // start_text instead of pray.
                            bigExpandView.setTextViewText(R.id.pray_btn, context.getString(R.string.pray).uppercase(Locale.getDefault()))
                            bigExpandView.setOnClickPendingIntent(R.id.pray_btn, activity)
                        } else if (requestcode == 4098) {
                            bigExpandView = RemoteViews(context.packageName, R.layout.remote_view_push_verse_notification_layout)
                            bigExpandView.setImageViewResource(R.id.cover, R.mipmap.ic_launcher)
                            bigExpandView.setTextViewText(R.id.title, pushTitle)
                            bigExpandView.setTextViewText(R.id.content, pushContent)
                            bigExpandView.setTextViewText(R.id.pray_btn, context.getString(R.string.start_text).uppercase(Locale.getDefault()))
                            bigExpandView.setOnClickPendingIntent(R.id.pray_btn, activity)
                        }
                        smallView = null
                    }
                    // An empty PushBean replaces a missing setting, so the sound fields below are
                    // read from its defaults.
                    val detailStr = SPUtil.getInstant().get("notification_setting_open_model", "")
                    var detail = GsonUtils.fromJson(detailStr, PushBean::class.java)
                    if (detail == null) {
                        detail = PushBean()
                    }
                    // soundEnable applies only to 4096 and 4097, each checking its own sound field
                    // for 2, and only while f.D() returns true.
                    val soundEnable = f.D() && ((requestcode == 4096 && detail.morningSound == 2) || (requestcode == 4097 && detail.nightSound == 2))
                    val isPatchPush = requestcode == 4102 || requestcode == 4103 || requestcode == 4104
                    // The noon codes always take the sound-enabled channel, whatever the sound
                    // settings say.
                    val soundChannelEnable = soundEnable || isPatchPush
                    // Two channels are used: the fixed id for the sound-enabled case and the
                    // resource-defined default id otherwise. The two paths also differ in their
                    // defaults flags and in whether the raw sound is attached.
                    val defaultChannelId = if (soundChannelEnable) "0013" else context.getString(R.string.default_notification_channel_id)
                    // Points at the raw resource notification_sound in this package. It is set on
                    // the builder and on the channel only when soundChannelEnable is false.
                    var soundPath = Uri.parse("android.resource://" + context.packageName + "/raw/notification_sound")
                    builder = NotificationCompat.Builder(context, defaultChannelId)
                    builder.setSmallIcon(R.mipmap.ic_notify_icon)
                    builder.setContentTitle(pushTitle)
                    builder.setContentText(pushContent)
                    builder.setAutoCancel(true)
                    builder.setPriority(1)
                    builder.setContentIntent(activity)
                    if (soundChannelEnable) {
                        builder.setDefaults(5)
                    } else {
                        builder.setSound(soundPath)
                        builder.setDefaults(4)
                    }
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (manager != null) {
                            // On O and later the channel, not the builder, decides how the
                            // notification sounds, so the raw sound is also set on the channel for
                            // the default-id path.
                            val defaultChannel = NotificationChannel(defaultChannelId, "Bible Reminder", NotificationManager.IMPORTANCE_HIGH)
                            if (!soundChannelEnable) {
                                defaultChannel.setSound(soundPath, null);
                            }
                            manager.createNotificationChannel(defaultChannel)
                        }
                    }
                    // At most one of these views is non-null, depending on the SDK branch above.
                    if (smallView != null) {
                        builder.setCustomContentView(smallView)
                    }
                    if (bigExpandView != null) {
                        builder.setCustomBigContentView(bigExpandView)
                    }
                    // On S and later a large icon is added as well, matching the image chosen for
                    // the collapsed view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (requestcode == 4096 || requestcode == 4097 || requestcode == 4102 || requestcode == 4103 || requestcode == 4104) {
                            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_push_cta_fang_en)
                            builder.setLargeIcon(bitmap)
                        } else {
                            val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                            builder.setLargeIcon(bitmap)
                        }
                    }
                    notification = builder.build()
                }

                // When this stored flag equals 1, every notification from the app is cleared
                // first, so only the new one remains.
                if (SPUtil.getInstant().get("TEST_Single_Notification", 0) == 1) {
                    notificationManager!!.cancelAll()
                }
                // The request code is the notification id, so a new push with the same code
                // replaces the one already showing.
                notificationManager!!.notify(requestcode, notification)
                if (requestcode == 4096) {
                    // The ad tag is looked up from the final title and content, so it matches only
                    // when the generated words were used. A copy point is submitted only for a
                    // non-empty tag.
                    val adId = PushWordManager.getInstance().findAdPushWordTag(pushTitle, pushContent)
                    EventTracker.getInstance().sendEventFrom("Client_moring_pushnotification_receive2", adId)
                    if (!TextUtils.isEmpty(adId)) {
                        CollectPushCopyPointRequest.submitPushCopyPoint("Client_moring_pushnotification_open2", adId)
                    }
                    if(pushFrom == 2) {
                        EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_M_Pushed")
                    }
                } else if (requestcode == 4097) {
                    val adId = PushWordManager.getInstance().findAdPushWordTag(pushTitle, pushContent)
                    EventTracker.getInstance().sendEventFrom("Client_evening_pushnotification_receive", adId)
                    if (!TextUtils.isEmpty(adId)) {
                        CollectPushCopyPointRequest.submitPushCopyPoint("Client_evening_pushnotification_receive", adId)
                    }
                    if(pushFrom == 2) {
                        EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_N_Pushed")
                    }
                } else if (requestcode == 4102) {
                    // The noon events build their tag from the variant letter and the chosen
                    // content.
                    val adId = PushWordManager.getInstance().buildNoonPushWord("A", pushContent!!)
                    EventTracker.getInstance().sendEventFrom("Client_noonA_pushnotification_receive", adId)
                } else if (requestcode == 4103) {
                    val adId = PushWordManager.getInstance().buildNoonPushWord("B", pushContent!!)
                    EventTracker.getInstance().sendEventFrom("Client_noonB_pushnotification_receive", adId)
                } else if (requestcode == 4104) {
                    val adId = PushWordManager.getInstance().buildNoonPushWord("C", pushContent!!)
                    EventTracker.getInstance().sendEventFrom("Client_noonC_pushnotification_receive", adId)
                } else if (requestcode == 4098) {
                    EventTracker.getInstance().sendSimpleEvent("Client_plan_pushnotification_receive")
                } else if (requestcode == 4100) {
                    // Counts how many 4100 notifications have been posted; the stored counter
                    // starts from 0.
                    val sendNum = SPUtil.getInstant().get("quiz_play_notification_send_num", 0)
                    SPUtil.getInstant().save("quiz_play_notification_send_num", sendNum + 1)
                }
            }
            // Re-arming runs after every timing broadcast, including those that left the block
            // early without posting.
            startAlarmPush(context)
        } else if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // AlarmManager alarms do not survive a reboot, so they are set again here.
            startAlarmPush(context)
        }
        LogUtils.i("TimingPushBroadcastReceiver onReceive action = " + intent.action)
    }

    /**
     * Returns the input unchanged when it has no {todayVerse} or when Utils.getCurrentOneDay gives
     * null. Otherwise every occurrence is replaced with a verse reference built from the current
     * day's chapter, space, from and to fields.
     */
    fun replaceTodayVerse(context: Context, pushContent:String): String {
        var content = pushContent
        if (content.contains("{todayVerse}")) {
            val todayOneDay = Utils.getCurrentOneDay()
            if (todayOneDay != null) {
                val verseContent: String
                // A `to` that converts to 0 or less selects the single-verse format with three
                // arguments. Example: from "3", to "0" uses home_content_title1, while to "5" uses
                // home_content_title with from 3 and to 5.
                verseContent = if (NumberUtils.String2Int(todayOneDay.to) <= 0)
                    String.format(context.getString(R.string.home_content_title1), todayOneDay.chapter, todayOneDay.space, todayOneDay.from)
                else
                    String.format(context.getString(R.string.home_content_title), todayOneDay.chapter, todayOneDay.space, todayOneDay.from, todayOneDay.to)
                content = pushContent.replace("{todayVerse}", verseContent)
            }
        }
        return content
    }

    /**
     * Reads the stored morning, night and plan times, and a value of 0 or less leaves that alarm
     * unset. The alarm service is given each code with its time and default title and content
     * strings.
     */
    fun startAlarmPush(context: Context) {
        val firstPushTime = AlarmManagerUtils.getInstance().morningPushTime
        val secondPushTime = AlarmManagerUtils.getInstance().nightPushTime
        val planAlarmTime = AlarmManagerUtils.getInstance().planAlarmTime
        // setQuizPushTime runs on every call, whatever the three stored times are.
        AlarmManagerUtils.getInstance().setQuizPushTime()
        if (firstPushTime > 0) {
            AlarmManagerUtils.getInstance().startAlarmService(4096, firstPushTime, context.getString(R.string.my_settings_push_morning_title), context.getString(R.string.my_settings_push_morning_content))
        }
        if (secondPushTime > 0) {
            AlarmManagerUtils.getInstance().startAlarmService(4097, secondPushTime, context.getString(R.string.my_settings_push_night_title), context.getString(R.string.my_settings_push_night_content))
        }
        if (planAlarmTime > 0) {
            AlarmManagerUtils.getInstance().startAlarmService(4098, planAlarmTime, context.getString(R.string.app_name), context.getString(R.string.plan_alarm_notification_content))
        }
        // Only the morning and night times are logged; the plan time is not.
        LogUtils.i("TimingPushBroadcastReceiver startAlarmPush firstPushTime = " + TimeUtils.getTimeString(firstPushTime))
        LogUtils.i("TimingPushBroadcastReceiver startAlarmPush secondPushTime = " + TimeUtils.getTimeString(secondPushTime))
    }
}
