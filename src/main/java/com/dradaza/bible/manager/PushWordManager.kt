/*
 * Holds push-notification wording in two lists. adPushWords is filled at construction from JSON
 * cached in SPUtil and replaced by requestPushWords; noonPushWords is read once from a bundled
 * asset. pickPushWord filters adPushWords by app language, title or subtitle role, and morning or
 * night, and the two get… methods pair a title with a content from it. findAdPushWordTag and
 * buildNoonPushWord work in reverse, turning shown text back into an id tag. The shared instance
 * is created lazily under a lock.
 */
package com.dradaza.bible.manager

import com.dradaza.bible.utils.LanguageUtils
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.dradaza.bible.App
import com.dradaza.bible.api.ApiCallback
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.home.HomeConfigRequest
import com.dradaza.bible.api.request.push.PushCopyRequest
import com.dradaza.bible.entity.PushWordModel
import com.dradaza.bible.utils.FileUtils
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.StringUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random

class PushWordManager {

    @JvmField
    var adPushWords = ArrayList<PushWordModel>()

    @JvmField
    var noonPushWords = ArrayList<PushWordModel>()

    companion object {
        @JvmField
        var instance: PushWordManager? = null

        // Synchronized so that threads making the first call at the same time all receive one
        // instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): PushWordManager {
            if (instance == null) {
                instance = PushWordManager()
            }
            return instance!!
        }
    }

    /**
     * Both size checks are always true on a new object, so each list loads once per instance. A
     * missing cache leaves adPushWords empty until requestPushWords succeeds. A missing or
     * malformed noon asset is caught and printed, which leaves noonPushWords empty.
     */
    init {
        if (adPushWords.size == 0) {
            val adPushWordJson = SPUtil.getInstant().get("ad_push_word_json", "")
            if (!TextUtils.isEmpty(adPushWordJson)) {
                val models = GsonUtils.fromJson<List<PushWordModel>>(
                    adPushWordJson, PushWordListType().type
                )
                if (models != null && models.size > 0) {
                    adPushWords.addAll(models)
                }
            }
        }
        if (noonPushWords.size == 0) {
            try {
                val text = FileUtils.readTextInputStream(
                    App.instance.assets.open("pray/pushcontent/noon.json")
                )
                val models = GsonUtils.fromJson<List<PushWordModel>>(
                    text, NoonPushWordListType().type
                )
                if (models != null && models.size > 0) {
                    noonPushWords.addAll(models)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a tag only when both texts match cached models, comparing each against
     * getEmojiFromString of a model's content. Example: a morning title with _id 12 and a content
     * with _id 30 and language en give M-12-30-en; any other morning_night value gives N as the
     * prefix. Returns an empty string if either side finds no match.
     */
    fun findAdPushWordTag(
        pushTitle: String?,
        pushContent: String?,
    ): String {
        if (adPushWords.size == 0) {
            return ""
        }
        var hasTitle = false
        var hasContent = false
        var ret = ""
        for (model in adPushWords) {
            val title = StringUtils.getEmojiFromString(model.content)
            if (pushTitle == title) {
                ret = "${if (model.morning_night == "morning") "M" else "N"}-${model._id}"
                hasTitle = true
                break
            }
        }
        for (model in adPushWords) {
            val content = StringUtils.getEmojiFromString(model.content)
            if (pushContent == content) {
                ret = "$ret-${model._id}-${model.language_type}"
                hasContent = true
                break
            }
        }
        if (hasTitle && hasContent) {
            return ret
        } else {
            return ""
        }
    }

    /**
     * Takes the first noon model whose content equals noonTitle and joins day, its title_ctx_map
     * twice, and its language. For example, day 5, map 7 and language es give 5-7-7-es. Returns an
     * empty string when there is no match or the map id is 0 or negative.
     */
    fun buildNoonPushWord(day: String, noonTitle: String): String {
        if (noonPushWords.size == 0) {
            return ""
        }
        var titleCtxId = 0
        var languageType = ""
        for (model in noonPushWords) {
            if (noonTitle == model.content) {
                titleCtxId = model.title_ctx_map
                languageType = model.language_type
                break
            }
        }
        return if (titleCtxId > 0) {
            "$day-$titleCtxId-$titleCtxId-$languageType"
        } else {
            ""
        }
    }

    /**
     * Candidates are models whose language_type is a case-insensitive prefix of the app language,
     * so en matches en-US. Their content_type must match the requested title or subtitle role, and
     * their morning_night the requested time. With titleCtxId 0 or less, one candidate is chosen
     * at random. Otherwise the first with that title_ctx_map is returned, or null if none has it.
     */
    fun pickPushWord(
        isTitle: Boolean,
        isMorning: Boolean,
        titleCtxId: Int,
    ): PushWordModel? {
        if (adPushWords.size == 0) {
            return null
        }
        val locale = LanguageUtils.getLanguage()
        val list = ArrayList<PushWordModel>()
        for (model in adPushWords) {
            if (locale.lowercase(Locale.getDefault()).startsWith(model.language_type.lowercase(Locale.getDefault())) &&
                model.content_type == (if (isTitle) "title" else "subtitle") &&
                model.morning_night == (if (isMorning) "morning" else "night")
            ) {
                list.add(model)
            }
        }
        if (list.size > 0) {
            if (titleCtxId <= 0) {
                return list[Random().nextInt(list.size)]
            } else {
                for (model in list) {
                    if (model.title_ctx_map == titleCtxId) {
                        return model
                    }
                }
            }
        }
        return null
    }

    /**
     * Pairs a random morning title with a random morning subtitle. The map stays empty unless both
     * are found.
     */
    fun getPushTitleAndContent(): HashMap<String, String> {
        var map: HashMap<String, String> = hashMapOf()
        val morningTitleModel = pickPushWord(true, true, 0)
        val morningContentModel = pickPushWord(false, true, 0)
        if (morningTitleModel != null && morningContentModel != null) {
            map["title"] = morningTitleModel.content
            map["content"] = morningContentModel.content
        }
        return map
    }

    /**
     * Uses night models despite the variable names. When f.y() is true, the content must share the
     * title's title_ctx_map, so a title without a matching subtitle yields an empty map. Otherwise
     * the content is chosen at random.
     */
    fun getFollowUpPushContent(): HashMap<String, String> {
        var map: HashMap<String, String> = hashMapOf()
        val morningTitleModel = pickPushWord(true, false, 0)
        if (morningTitleModel != null) {
            var morningContentModel: PushWordModel? = null
            if (kotlin.jvm.internal.f.y()) {
                morningContentModel = pickPushWord(false, false, morningTitleModel.title_ctx_map)
            } else {
                morningContentModel = pickPushWord(false, false, 0)
            }
            if (morningContentModel != null) {
                map["title"] = morningTitleModel.content
                map["content"] = morningContentModel.content
            }
        }
        return map
    }

    /**
     * f.y() chooses which request is sent. enqueue returns at once, and the callback replaces
     * adPushWords and its SPUtil cache only on a non-empty response. A failure or an empty list
     * keeps the previous words.
     */
    fun requestPushWords() {
        val request = if (kotlin.jvm.internal.f.y()) {
            PushCopyRequest()
        } else {
            HomeConfigRequest(1)
        }
        ApiClient(App.instance).enqueue(request, object : ApiCallback<ApiResponse<List<PushWordModel>>>() {
            override fun onSuccess(response: ApiResponse<List<PushWordModel>>) {
                if (response.data != null && response.data.size > 0) {
                    SPUtil.getInstant().save("ad_push_word_json", GsonUtils.toJson(response.data))
                    adPushWords.clear()
                    adPushWords.addAll(response.data)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                LogUtils.e("requestPushWord statusCode = $code errorMsg = $msg")
            }
        })
    }
}
