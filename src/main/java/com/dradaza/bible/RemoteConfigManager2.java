/*
 * Reads feature settings from Firebase Remote Config through a lazily created singleton.
 * getInstance creates the shared static FirebaseRemoteConfig and sets a 60-second minimum fetch
 * interval. fetchRemoteConfig fetches and activates values, and the getters read whatever is
 * currently active, falling back to hardcoded defaults or string resources when a value is empty.
 * getUserValue also uses a bundled JSON map of per-country values when the remote one is missing
 * or not positive.
 */
package com.dradaza.bible;

import com.dradaza.bible.utils.LanguageUtils;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.NumberUtils;

import java.util.HashMap;
import java.util.Locale;

public final class RemoteConfigManager2
    {
        public static RemoteConfigManager2 instance;
        /**
         * Assigned only inside getInstance, so every getter depends on getInstance having run at
         * least once; an object made with the public constructor alone would find this null.
         */
        public static FirebaseRemoteConfig remoteConfig;
        /**
         * Parsed from the embedded JSON on construction; its keys decide which country and bucket
         * pairs getUserValue answers at all.
         */
        public HashMap<String, String> userValueDefaults;

        /**
         * The first call also builds the static remoteConfig and submits the settings through
         * setConfigSettingsAsync. That work runs asynchronously, so it may not be applied when this returns.
         */
        public static RemoteConfigManager2 getInstance()
        {
            if (instance == null)
            {
                instance = new RemoteConfigManager2();
                remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                // fetchAndActivate calls made within 60 seconds of the last fetch are served from
                // cached values instead of the network.
                builder.setMinimumFetchIntervalInSeconds(60L);
                FirebaseRemoteConfigSettings settings = builder.build();
                FirebaseRemoteConfig config = remoteConfig;
                config.setConfigSettingsAsync(settings);
            }

            return instance;
        }

        public RemoteConfigManager2()
        {
            // Every key follows Android_<country>_UserValue_OneDay_Top<bucket>Percent with buckets
            // 10, 20, 30, 40 and 50; values stay strings until NumberUtils.String2Double parses
            // them.
            userValueDefaults = (HashMap<String, String>) GsonUtils.fromJson("{\"Android_BR_UserValue_OneDay_Top10Percent\":\"0.0278205\",\"Android_BR_UserValue_OneDay_Top20Percent\":\"0.0186465\",\"Android_BR_UserValue_OneDay_Top30Percent\":\"0.0146575\",\"Android_BR_UserValue_OneDay_Top40Percent\":\"0.011499\",\"Android_BR_UserValue_OneDay_Top50Percent\":\"0.0090915\",\"Android_CO_UserValue_OneDay_Top10Percent\":\"0.014041\",\"Android_CO_UserValue_OneDay_Top20Percent\":\"0.009536\",\"Android_VE_UserValue_OneDay_Top50Percent\":\"0.00356\",\"Android_VE_UserValue_OneDay_Top40Percent\":\"0.004458\",\"Android_VE_UserValue_OneDay_Top30Percent\":\"0.0059615\",\"Android_VE_UserValue_OneDay_Top20Percent\":\"0.007672\",\"Android_VE_UserValue_OneDay_Top10Percent\":\"0.011432\",\"Android_USES_UserValue_OneDay_Top40Percent\":\"0.061319\",\"Android_USES_UserValue_OneDay_Top50Percent\":\"0.056506\",\"Android_USES_UserValue_OneDay_Top30Percent\":\"0.0769015\",\"Android_USES_UserValue_OneDay_Top20Percent\":\"0.108036\",\"Android_USES_UserValue_OneDay_Top10Percent\":\"0.1546845\",\"Android_USEN_UserValue_OneDay_Top50Percent\":\"0.0611495\",\"Android_USEN_UserValue_OneDay_Top40Percent\":\"0.0698395\",\"Android_USEN_UserValue_OneDay_Top30Percent\":\"0.0948425\",\"Android_USEN_UserValue_OneDay_Top20Percent\":\"0.123897\",\"Android_USEN_UserValue_OneDay_Top10Percent\":\"0.178976\",\"Android_PE_UserValue_OneDay_Top50Percent\":\"0.006424\",\"Android_PE_UserValue_OneDay_Top40Percent\":\"0.007393\",\"Android_PE_UserValue_OneDay_Top30Percent\":\"0.010061\",\"Android_PE_UserValue_OneDay_Top20Percent\":\"0.012683\",\"Android_PE_UserValue_OneDay_Top10Percent\":\"0.018391\",\"Android_MX_UserValue_OneDay_Top50Percent\":\"0.0081305\",\"Android_MX_UserValue_OneDay_Top30Percent\":\"0.012987\",\"Android_MX_UserValue_OneDay_Top40Percent\":\"0.010623\",\"Android_MX_UserValue_OneDay_Top20Percent\":\"0.017377\",\"Android_MX_UserValue_OneDay_Top10Percent\":\"0.02541\",\"Android_EC_UserValue_OneDay_Top50Percent\":\"0.0043505\",\"Android_EC_UserValue_OneDay_Top40Percent\":\"0.0054195\",\"Android_EC_UserValue_OneDay_Top30Percent\":\"0.007192\",\"Android_EC_UserValue_OneDay_Top20Percent\":\"0.00916\",\"Android_EC_UserValue_OneDay_Top10Percent\":\"0.0133135\",\"Android_CO_UserValue_OneDay_Top50Percent\":\"0.004398\",\"Android_CO_UserValue_OneDay_Top40Percent\":\"0.005754\",\"Android_CO_UserValue_OneDay_Top30Percent\":\"0.007394\"}",GsonUtils.getType(HashMap.class,String.class,String.class));
        }

        public final int getAdmobExpireTime()
        {
            // Remote Config gives an empty string for a key with no value, which maps to 60 here.
            String str = remoteConfig.getString("admob_expire_time");
            return NumberUtils.String2Int(TextUtils.isEmpty(str) ? "60" : str);
        }

        public final float getPrayMusicDialogProbability()
        {
            String value = remoteConfig.getString("android_pray_show_islike_music_dialog_probability");
            LogUtils.i("android_pray_show_islike_music_dialog_probability = " + value);
            // Logged before parsing; an empty value gives 0.3, and anything else goes through
            // NumberUtils.String2Float.
            if (TextUtils.isEmpty(value))
            {
                return 0.3F;
            }

            return NumberUtils.String2Float(value);
        }

        public final int getQuizAdAbTest()
        {
            String value = remoteConfig.getString("android_quiz_ad_ab_test");
            LogUtils.i("android_quiz_ad_ab_test = " + value);
            // An empty value, including a key never fetched, yields 1; otherwise
            // NumberUtils.String2Int decides.
            if (TextUtils.isEmpty(value))
            {
                return 1;
            }

            return NumberUtils.String2Int(value);
        }

        public final int getQuizSkipLevel()
        {
            String value = remoteConfig.getString("quiz_failed_send_skip_level");
            LogUtils.i("quiz_failed_send_skip_level = " + value);
            // An empty value yields 3; otherwise NumberUtils.String2Int decides.
            if (TextUtils.isEmpty(value))
            {
                return 3;
            }

            return NumberUtils.String2Int(value);
        }

        public final String getShareSearchKeyword()
        {
            // str starts empty, so the remote lookup always runs. The key is
            // "share_search_keyword_" plus LanguageUtils.getLanguage(), and an empty result falls
            // back to the share_search_keyword string resource.
            String str = "";
            if (TextUtils.isEmpty(str))
            {
                str = remoteConfig.getString(String.format("share_search_keyword_%s", LanguageUtils.getLanguage()));
            }

            return TextUtils.isEmpty(str) ? App.instance.getString(R.string.share_search_keyword) : str;
        }

        public final int getSurveyVersion()
        {
            // The key is built per language, the same way as in getShareSearchKeyword.
            String key = String.format("android_survey_version_%s", LanguageUtils.getLanguage());
            String value = remoteConfig.getString(key);
            LogUtils.i("android_survey_version = " + value);
            if (TextUtils.isEmpty(value))
            {
                return 1;
            }

            return NumberUtils.String2Int(value);
        }

        /**
         * i is the percent bucket. For example, with country "US" and both ColorAndMarketUtils.isUnitedStates() and a.o() true, i
         * = 30 looks up "Android_USEN_UserValue_OneDay_Top30Percent".
         */
        public final double getUserValue(int i)
        {
            // Uppercased with the default locale; for the United States, EN or ES is appended by
            // language, so "US" becomes "USEN" or "USES".
            String country = MyEnvironment.getCountry(App.instance).toUpperCase(Locale.getDefault());
            if (ColorAndMarketUtils.isUnitedStates())
            {
                if (LanguageUtils.isEnglish())
                {
                    country += "EN";
                }
                else
                {
                    country += "ES";
                }
            }
            // Country and bucket pairs missing from the bundled map return 0.0 without consulting
            // Remote Config, for example i = 60 or an unlisted country.
            if (userValueDefaults.containsKey("Android_" + country + "_UserValue_OneDay_Top" + i + "Percent"))
            {
                String key = "Android_" + country + "_UserValue_OneDay_Top" + i + "Percent";

                // Activated remote value, else 0.0
                double value = remoteConfig.getDouble(key);

                // Falls back to the bundled value when no positive remote value exists
                if (value <= 0.0)
                {
                    // For example, country "MX" with i = 20 and no positive remote value parses
                    // "0.017377" from the map.
                    return NumberUtils.String2Double(userValueDefaults.get("Android_" + country + "_UserValue_OneDay_Top" + i + "Percent"));
                }
                return value;
            }

            return 0.0;
        }

        public final void fetchRemoteConfig() {
            // The listener only logs, so callers are not told when new values become active; the
            // getters keep reading the previously active values until then.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener());
        }
    }
