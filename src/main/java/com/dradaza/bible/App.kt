package com.dradaza.bible

import com.dradaza.bible.ui.PostedTask
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.dradaza.bible.adsystem.AdSystemSdk
import com.dradaza.bible.image.BibleGlideModule
import com.dradaza.bible.init.ActivityLifecycleTracker
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The application class named in the manifest. Its callers reach it through the static [instance] and
 * the context aliases [context], [appContext] and [d]; it registers the app-wide callbacks on create.
 */
class App : Application() {
    /** Set once the first activity has been created (ActivityLifecycleTracker). */
    @JvmField
    var initialized: Boolean = false

    /** Set when the launch ad must not be initialised on this start. */
    @JvmField
    var skipLaunchAdInit: Boolean = false

    @JvmField
    val startInfo = StartInfo()

    lateinit var analytics: FirebaseAnalytics

    class StartInfo {
        @JvmField
        var startTime: Long = 0
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appContext = this
        d = this
        startInfo.startTime = System.currentTimeMillis()
        // Firebase's start-up provider does this first on a device; under Robolectric no provider runs.
        FirebaseApp.initializeApp(this)
        analytics = FirebaseAnalytics.getInstance(this)
        MobileAds.initialize(this, AdMobInitListener(this))
        // the cold-start event, once the first activity has marked the app initialised
        Handler(Looper.getMainLooper()).post(PostedTask(this, 5))
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // the app's own house-ad client: its requests need the application set first
        AdSystemSdk.init(this, false)
        // Glide is set up with the app's module (its image cache directory).
        val glideBuilder = GlideBuilder()
        BibleGlideModule().applyOptions(this, glideBuilder)
        Glide.init(this, glideBuilder)
    }

    companion object {
        lateinit var instance: App

        lateinit var context: Context

        lateinit var appContext: Context

        lateinit var d: Context
    }
}
