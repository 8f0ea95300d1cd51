/*
 * Decides whether the overlay permission guide is due, and draws a floating card over other apps
 * with the day's verse, a random background and an optional sound. Both guide checks read
 * preference flags first and then whether the app may draw overlays. showOverlayWindow first
 * detaches every card recorded in overlayViews. It then inflates, attaches and records a new card,
 * so only the latest card stays tracked. The verse text is filled in later from a background task.
 */
package com.dradaza.bible.ui.overlay

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.entity.PushBean
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.TimeUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.utils.font.MagnoliaScriptFont
import com.dradaza.bible.utils.font.MerriweatherBoldFont
import java.util.Random
import kotlin.jvm.internal.f

/**
 *  悬浮窗
 */
object OverlayWindowHelper {

    /**
     * Returns true only when the overlay flag is on, show_over_guide is not off, and the app
     * cannot yet draw overlays. Below API 25 the permission is never queried, so the result is
     * true once both flags pass.
     */
    fun needsOverlayPermission(): Boolean {
        if (!SPUtil.getInstant().get("overlay_window_show", false)) {
            return false
        }

        if (!SPUtil.getInstant().get("show_over_guide", true)) {
            return false
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            !Settings.canDrawOverlays(App.instance)
        } else {
            true
        }
    }

    /**
     * Allows the guide while overlay_guide_count is below 3 and the permission is missing. Counts
     * 0 and 1 skip the date test. With a count of 2 and OVERLAY_GUIDE_SHOW_2_DATE equal to today
     * it returns false, so the third showing waits for another day.
     */
    fun shouldShowGuideThreeTimes(): Boolean {
        if (!SPUtil.getInstant().get("overlay_window_show", false)) {
            return false
        }

        if (!SPUtil.getInstant().get("overlay_guide_is_show_three_times", false)) {
            return false
        }

        if (SPUtil.getInstant().get("overlay_guide_count", 0) >= 3) {
            return false
        }

        if (SPUtil.getInstant().get("overlay_guide_count", 0) == 2) {
            if (TimeUtils.getTodayDate() == SPUtil.getInstant().get("OVERLAY_GUIDE_SHOW_2_DATE", "")) {
                return false
            }
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            !Settings.canDrawOverlays(App.instance)
        } else {
            true
        }
    }

    @JvmField
    var overlayViews: ArrayList<View?> = ArrayList<View?>()

    fun showOverlayWindow(context: Context, type: Int) {
        val applicationContext: Context = context.getApplicationContext()

        if (!SPUtil.getInstant()
                .get("overlay_window_show", false)
        ) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (!Settings.canDrawOverlays(App.instance)) {
                return
            }
        }

        val mWindowManager =
            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        run {
            var i = overlayViews.size - 1
            while (i >= 0) {
                val view = overlayViews.get(i)
                overlayViews.removeAt(i)
                if (view == null || view.getParent() == null) {
                    i--
                    continue
                }
                try {
                    mWindowManager!!.removeView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                i--
            }
        }
        val inflater = LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.layout_overlay_window, null)

        val layoutParams = WindowManager.LayoutParams()
        // Picks the window type by API level: TYPE_APPLICATION_OVERLAY from API 26,
        // TYPE_SYSTEM_ALERT on API 25, TYPE_TOAST below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST
        }

        layoutParams.format = PixelFormat.RGBA_8888
        // FLAG_NOT_FOCUSABLE leaves key focus with the app underneath and lets touches outside the
        // card reach it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // For example, if SizeUtils.dp2px(20f) gives 60, a 1080-pixel screen yields a 1020-pixel wide window,
        // centred and 60 pixels from the top.
        layoutParams.width = applicationContext.getResources().getDisplayMetrics().widthPixels -
                SizeUtils.dp2px(20f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.y = SizeUtils.dp2px(20f)

        val iv_over_close = view.findViewById<ImageView?>(R.id.iv_over_close)
        val cl_over_img = view.findViewById<View?>(R.id.cl_over_img)
        val iv_over_img = view.findViewById<ImageView?>(R.id.iv_over_img)
        val tv_over_btn = view.findViewById<View?>(R.id.tv_over_btn)
        val pray_title = view.findViewById<TextView?>(R.id.pray_text)
        val pray_arrow = view.findViewById<View?>(R.id.pray_arrow)
        val tv_over_content = view.findViewById<TextView?>(R.id.tv_over_content)
        val tv_over_title = view.findViewById<TextView?>(R.id.tv_over_title)

        pray_title!!.setTypeface(MerriweatherBoldFont.getInstance())
        tv_over_content!!.setTypeface(MagnoliaScriptFont.getInstance())
        tv_over_title!!.setTypeface(MagnoliaScriptFont.getInstance())

        // Closing only detaches the card; the view stays in overlayViews until the next
        // showOverlayWindow call clears the list.
        iv_over_close!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    mWindowManager!!.removeView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The image area and the button get separate listener objects, each given the same type,
        // context, window manager and card view.
        cl_over_img!!.setOnClickListener(
            OverlayLaunchListener(
                type, applicationContext, mWindowManager, view
            )
        )
        tv_over_btn!!.setOnClickListener(
            OverlayActionListener(
                type, applicationContext, mWindowManager, view
            )
        )

        // If getCurrentOneDay() gives null or the query finds no rows, the card keeps its layout
        // text. Contents are joined without a separator. The title is the first verse's chapter, a
        // space, oneDay.space, a colon and oneDay.from, so John, 3 and 16 give John 3:16.
        TaskService.getInstance().doBackTask {
            val oneDay = Utils.getCurrentOneDay() ?: return@doBackTask
            val verses = DaoManager.getInstance().queryInChapterContent(oneDay.chapter_id, oneDay.space, NumberUtils.String2Int(oneDay.from), NumberUtils.String2Int(oneDay.to))
            if (verses.isNullOrEmpty()) return@doBackTask
            val content = verses.joinToString("") { it.content }
            val title = verses[0].chapter + " " + oneDay.space + ":" + oneDay.from
            TaskService.getInstance().runInMainThread { tv_over_content.text = content; tv_over_title.text = title }
        }

        // nextInt(10000) % 7 + 1 yields 1 to 7; for example, 15 gives 15 % 7 + 1 = 2 and the name
        // img_over_draw_bg_2.
        var imgName =
            String.format("img_over_draw_bg_%d", Random().nextInt(10000) % 7 + 1)

        var imgId = applicationContext.getResources()
            .getIdentifier(imgName, "drawable", applicationContext.getPackageName())

        // Text starts in color_675860 and turns white for backgrounds whose name ends in 1, 5 or
        // 6.
        tv_over_content.setTextColor(tv_over_content.getResources().getColor(R.color.color_675860))
        tv_over_title.setTextColor(tv_over_content.getResources().getColor(R.color.color_675860))
        if (!TextUtils.isEmpty(imgName)) {
            if (imgName.endsWith("1") || imgName.endsWith("5")
                || imgName.endsWith("6")
            ) {
                tv_over_content.setTextColor(Color.WHITE)
                tv_over_title.setTextColor(Color.WHITE)
            }
        }
        // getIdentifier returns 0 when no drawable has that name, so the card falls back to
        // background 1 with white text.
        if (imgId <= 0) {
            imgId = R.drawable.img_over_draw_bg_1
            tv_over_content.setTextColor(Color.WHITE)
            tv_over_title.setTextColor(Color.WHITE)
        }
        iv_over_img!!.setImageResource(imgId)

        if (mWindowManager != null) {
            mWindowManager.addView(view, layoutParams)
        }

        // The card is recorded even when no window manager was obtained. Such a view has no
        // parent, so the next cleanup drops it from the list without calling removeView.
        overlayViews.add(view)

        // Only types 4096 and 4097 send a receive event; any other type shows the card silently in
        // the tracker.
        if (type == 4096) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_receive")
        } else if (type == 4097) {
            EventTracker.getInstance().sendSimpleEvent("Client_notification_receive_night")
        }

        var audioUrl: Uri? = null

        // Settings come from JSON stored under notification_setting_open_model; when parsing gives
        // null, a default PushBean is used.
        var push_bean = GsonUtils.fromJson(
            SPUtil.getInstant().get("notification_setting_open_model", ""),
            PushBean::class.java
        )

        if (push_bean == null) {
            push_bean = PushBean()
        }

        var is_silent = false

        // Silence applies only when f.D() is true and the sound setting matching the type equals
        // 2: getMorningSound for 4096 or getNightSound for 4097.
        if (f.D()) {
            if (type == 4096 && push_bean!!.getMorningSound() == 2) {
                is_silent = true
            } else if (type == 4097 && push_bean!!.getNightSound() == 2) {
                is_silent = true
            }
        }

        if (!is_silent) {
            // TEST_NOTIFICATION_SOUND picks the raw resource: 1 and 2 choose the numbered sounds.
            // 3 leaves audioUrl null. Any other value, including the default 0, chooses
            // notification_sound.
            if (SPUtil.getInstant().get("TEST_NOTIFICATION_SOUND", 0) == 1) {
                audioUrl =
                    Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification_sound_1")
            } else if (SPUtil.getInstant().get("TEST_NOTIFICATION_SOUND", 0) == 2) {
                audioUrl =
                    Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification_sound_2")
            } else if (SPUtil.getInstant().get("TEST_NOTIFICATION_SOUND", 0) == 3) {
                // 3: no sound is played
            } else {
                audioUrl =
                    Uri.parse("android.resource://" + applicationContext.getPackageName() + "/raw/notification_sound")
            }

            if (audioUrl != null) {
                val rt = RingtoneManager.getRingtone(applicationContext, audioUrl)
                rt.play()
            }
        }
    }
}
