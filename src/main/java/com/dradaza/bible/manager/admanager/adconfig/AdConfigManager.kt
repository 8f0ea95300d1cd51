/*
 * Picks the ordered list of ad units for a named ad scene from JSON configuration embedded in the
 * code. The companion hands out one shared instance. getAdModels parses the config under that
 * instance's lock into a map from scene name to an inner map. The inner map's keys are either a
 * lowercased country code or "others", and each key holds a list of AdModel entries. A country
 * list wins over "others" when present, and the result is sorted by descending priority and
 * scanned for bad entries, which are only logged.
 */
package com.dradaza.bible.manager.admanager.adconfig

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dradaza.bible.App
import com.dradaza.bible.entity.AdModel
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.MyEnvironment
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.f

/**
 * Has no fields, so every getAdModels call parses the JSON again and works on newly built objects.
 */
class AdConfigManager {

    companion object {
        @JvmField
        var instance: AdConfigManager? = null

        /**
         * Creates the shared instance on the first call, and the method is synchronized so two
         * threads racing on that first call do not each build one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AdConfigManager? {
            if (instance == null) {
                instance = AdConfigManager()
            }
            return instance
        }
    }

    /**
     * Returns the ad units for scene key str, highest adPriority first. A null or empty str, an
     * unknown scene, or a scene with neither a country list nor "others" yields an empty mutable
     * list, so the result is never null despite the nullable return type.
     */
    fun getAdModels(str: String?): MutableList<AdModel>? {
        var adModels: MutableList<AdModel>? = null
        // Parsing and lookup run under the instance lock, so concurrent callers take turns;
        // sorting and logging below run outside it on the caller's own list.
        synchronized(this) {
            if (TextUtils.isEmpty(str)) {
                adModels = ArrayList<AdModel>()
            } else {
                // The TradPlus variant swaps the second app-open interstitial to the TradPlus channel
                val adConfigJson = if (f.F()) "{\"app_open\":{\"others\":[{\"scene_ad_name\":\"home_page_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_1\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"home_page_interstitial_second\",\"scene_ad_id\":\"YOUR_TRADPLUS_UNIT_ID_1\",\"scene_ad_channel\":\"tradplus\",\"ad_priority\":4}]},\"prayer\":{\"others\":[{\"scene_ad_name\":\"pray_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_3\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"pray_interstitial_second\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_4\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"share\":{\"others\":[{\"scene_ad_name\":\"share_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_5\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"emotion_click\":{\"others\":[{\"scene_ad_name\":\"emotion_cilck_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_6\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"read_page_mark\":{\"others\":[{\"scene_ad_name\":\"mark_as_read_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_7\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"quiz\":{\"others\":[{\"scene_ad_name\":\"quiz_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_8\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"newsfeed\":{\"others\":[{\"scene_ad_name\":\"newsfeed_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_9\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"crossword\":{\"others\":[{\"scene_ad_name\":\"crossword_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_10\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"exit\":{\"others\":[{\"scene_ad_name\":\"exit_app_native\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_11\",\"scene_ad_channel\":\"admob\",\"ad_priority\":6}]}}" else "{\"app_open\":{\"others\":[{\"scene_ad_name\":\"home_page_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_1\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"home_page_interstitial_second\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_2\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"prayer\":{\"others\":[{\"scene_ad_name\":\"pray_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_3\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"pray_interstitial_second\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_4\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"share\":{\"others\":[{\"scene_ad_name\":\"share_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_5\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"emotion_click\":{\"others\":[{\"scene_ad_name\":\"emotion_cilck_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_6\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"read_page_mark\":{\"others\":[{\"scene_ad_name\":\"mark_as_read_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_7\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"quiz\":{\"others\":[{\"scene_ad_name\":\"quiz_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_8\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"newsfeed\":{\"others\":[{\"scene_ad_name\":\"newsfeed_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_9\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"crossword\":{\"others\":[{\"scene_ad_name\":\"crossword_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_10\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"exit\":{\"others\":[{\"scene_ad_name\":\"exit_app_native\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_11\",\"scene_ad_channel\":\"admob\",\"ad_priority\":6}]}}"
                // The nested type token makes Gson build the inner lists as AdModel objects, not
                // generic maps, which the later casts and the comparator's adPriority reads depend
                // on.
                var adConfigMap =
                    GsonUtils.fromJson(
                        adConfigJson,
                        TypeToken.getParameterized(
                            HashMap::class.java,
                            String::class.java,
                            TypeToken.getParameterized(
                                HashMap::class.java,
                                String::class.java,
                                GsonUtils.getListType(AdModel::class.java)
                            ).type
                        ).type
                    ) as HashMap<String?, Any?>?
                val country = MyEnvironment.getCountry(App.instance).lowercase(Locale.getDefault())
                // If the first parse gives null or no scenes, the map is rebuilt from the second
                // embedded config, parsed with AdConfigTypeToken.
                if (adConfigMap == null || adConfigMap.size == 0) {
                    adConfigMap = GsonUtils.fromJson(
                        "{\"app_open\":{\"others\":[{\"scene_ad_name\":\"home_page_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_1\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"home_page_interstitial_second\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_2\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"prayer\":{\"others\":[{\"scene_ad_name\":\"pray_interstitial_first\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_3\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5},{\"scene_ad_name\":\"pray_interstitial_second\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_4\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"share\":{\"others\":[{\"scene_ad_name\":\"share_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_5\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"emotion_click\":{\"others\":[{\"scene_ad_name\":\"emotion_cilck_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_6\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"read_page_mark\":{\"others\":[{\"scene_ad_name\":\"mark_as_read_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_7\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"quiz\":{\"others\":[{\"scene_ad_name\":\"quiz_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_8\",\"scene_ad_channel\":\"admob\",\"ad_priority\":5}]},\"newsfeed\":{\"others\":[{\"scene_ad_name\":\"newsfeed_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_9\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"crossword\":{\"others\":[{\"scene_ad_name\":\"crossword_interstitial\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_10\",\"scene_ad_channel\":\"admob\",\"ad_priority\":4}]},\"exit\":{\"others\":[{\"scene_ad_name\":\"exit_app_native\",\"scene_ad_id\":\"YOUR_ADMOB_UNIT_ID_11\",\"scene_ad_channel\":\"admob\",\"ad_priority\":6}]}}",
                        AdConfigTypeToken().type
                    ) as HashMap<String?, Any?>?
                }
                // A scene key missing from the map falls through to the final else and gets an
                // empty list.
                if (adConfigMap != null && adConfigMap[str] != null) {
                    // Country keys are lowercased, so a country of "US" is looked up as "us"; the
                    // embedded configs define only "others", so this lookup finds nothing for them
                    // and the "others" branch is taken.
                    if (Objects.requireNonNull<Map<*, *>>(adConfigMap[str] as HashMap<String?, Any?>).get(
                            country
                        ) == null
                    ) {
                        adModels = if (Objects.requireNonNull<Map<*, *>>(adConfigMap[str] as HashMap<String?, Any?>).get(
                                "others"
                            ) == null
                        ) {
                            // A scene with no "others" list gives an empty list, not null.
                            ArrayList<AdModel>()
                        } else {
                            Objects.requireNonNull<Map<*, *>>(adConfigMap[str] as HashMap<String?, Any?>).get(
                                "others"
                            ) as MutableList<AdModel>?
                        }
                    } else {
                        // A country list replaces the "others" list entirely; the two are never
                        // merged.
                        adModels = Objects.requireNonNull<Map<*, *>>(adConfigMap[str] as HashMap<String?, Any?>).get(
                            country
                        ) as MutableList<AdModel>?
                    }
                } else {
                    adModels = ArrayList<AdModel>()
                }
            }
        }
        // Falls back to a new list if the lookup produced null, so everything below works on a
        // non-null list.
        var adModelList: MutableList<AdModel> = adModels ?: ArrayList<AdModel>()
        // An empty list is logged and returned as is, with no sorting.
        if (adModelList.size == 0) {
            LogUtils.e("adModelList is empty")
            return adModelList
        }
        // Sorts in place, highest priority first: app_open's entries with priorities 5 and 4 come
        // out 5 then 4. Collections.sort is stable, so equal priorities keep their parsed order.
        Collections.sort(adModelList, Comparator { adModel1: AdModel, adModel2: AdModel ->
            adModel2.adPriority.compareTo(
                adModel1.adPriority
            )
        })
        // Null entries and entries with an empty adId are logged with their scene and index but
        // stay in the list, so callers still have to handle them.
        for (i in adModelList.indices) {
            val adModel = adModelList[i]
            if (adModel == null) {
                LogUtils.e("adUnitName = " + str + " adModelList index " + i + " adModel = null")
            } else if (TextUtils.isEmpty(adModel.adId)) {
                LogUtils.e(
                    "adUnitName = " + str + " adModelList index " + i + " adModel = " + adModel.toString()
                )
            }
        }
        return adModelList
    }
}
