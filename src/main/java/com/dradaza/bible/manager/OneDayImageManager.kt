/*
 * Supplies the daily home image and the share image paired with it. fetchOneDayImages and
 * fetchShareImages request server lists and download each file into a folder under filesDir,
 * naming it by the MD5 of its URL. They then store each list as JSON in SPUtil. getTodayImage
 * first reuses the image saved for today's date and app version. Failing that, it uses
 * loadLocalOneDayImages, which joins the two stored lists by key and keeps only images whose file
 * is on disk. When none remain, it falls back to bundled drawables from buildDefaultImages. The
 * fetch methods get their response as a return value rather than through a callback.
 */
package com.dradaza.bible.manager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.text.TextUtils
import androidx.core.graphics.PathParser
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dradaza.bible.App
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.img.BackgroundImgsRequest
import com.dradaza.bible.entity.img.ImageBean
import com.dradaza.bible.entity.img.OneDayImage
import com.dradaza.bible.entity.img.ShareImage
import com.dradaza.bible.utils.BitmapUtils
import com.dradaza.bible.utils.MyEnvironment
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.StringUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random

object OneDayImageManager {
    /**
     * Builds six bundled images and takes the _b drawable set when f.C() is true. Each image is
     * paired with a bundled ShareImage by key. getTodayImage indexes this list by day of year, so
     * the order decides which image shows on which day. For example, day 45 gives 45 % 6 = 3,
     * which is the fourth entry.
     */
    @JvmStatic
    fun buildDefaultImages(): List<OneDayImage> =
        mutableListOf<OneDayImage>().apply {
            if (kotlin.jvm.internal.f.C()) {
                add(
                    OneDayImage(
                        R.drawable.img_home_image_1_b,
                        "img_home_image_1_b",
                        null,
                        1,
                        1,
                        ShareImage("one_day_19", R.drawable.img_share_image_1_b)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_2_b,
                        "img_home_image_2_b",
                        null,
                        1,
                        1,
                        ShareImage("one_day_5", R.drawable.img_share_image_2_b)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_3_b,
                        "img_home_image_3_b",
                        null,
                        1,
                        1,
                        ShareImage("one_day_15", R.drawable.img_share_image_3_b)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_4_b,
                        "img_home_image_4_b",
                        null,
                        2,
                        1,
                        ShareImage("one_day_2", R.drawable.img_share_image_4_b)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_5_b,
                        "img_home_image_5_b",
                        null,
                        2,
                        1,
                        ShareImage("one_day_7", R.drawable.img_share_image_5_b)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_6_b,
                        "img_home_image_6_b",
                        null,
                        2,
                        1,
                        ShareImage("one_day_1", R.drawable.img_share_image_6_b)
                    )
                )
            } else {
                add(
                    OneDayImage(
                        R.drawable.img_home_image_1,
                        "img_home_image_1",
                        null,
                        1,
                        1,
                        ShareImage("one_day_2", R.drawable.img_share_image_1)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_2,
                        "img_home_image_2",
                        null,
                        1,
                        1,
                        ShareImage("one_day_3", R.drawable.img_share_image_2)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_3,
                        "img_home_image_3",
                        null,
                        1,
                        1,
                        ShareImage("one_day_4", R.drawable.img_share_image_3)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_4,
                        "img_home_image_4",
                        null,
                        2,
                        1,
                        ShareImage("one_day_14", R.drawable.img_share_image_4)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_5,
                        "img_home_image_5",
                        null,
                        2,
                        1,
                        ShareImage("one_day_15", R.drawable.img_share_image_5)
                    )
                )
                add(
                    OneDayImage(
                        R.drawable.img_home_image_6,
                        "img_home_image_6",
                        null,
                        2,
                        1,
                        ShareImage("one_day_17", R.drawable.img_share_image_6)
                    )
                )
            }
        }

    /**
     * Decoded from SPUtil on every access, so each call returns new objects. It is null while
     * nothing has been saved, since Gson returns null for empty input.
     */
    @JvmStatic
    val serverShareImages: List<ShareImage>?
        get() = GsonUtils.fromJson(
            SPUtil.getInstant().get("share_image_server_data", ""),
            object : TypeToken<List<ShareImage>>() {}.type
        )

    /**
     * Read the same way as serverShareImages, from the JSON that fetchOneDayImages saves. Changes
     * made to the returned objects are not written back.
     */
    @JvmStatic
    val serverOneDayImages: List<OneDayImage>?
        get() = GsonUtils.fromJson(
            SPUtil.getInstant().get("day_image_server_data", ""),
            object : TypeToken<List<OneDayImage>>() {}.type
        )

    /**
     * Returns a new 210x105 ARGB bitmap holding src, center-cropped to that size and clipped to a
     * badge outline. Pixels outside the outline keep the new bitmap's initial transparency.
     */
    @JvmStatic
    fun applyBadgeMask(src: Bitmap): Bitmap {
        val destW = 210
        val destH = 105
        val bitmap = Bitmap.createBitmap(destW, destH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val path = PathParser.createPathFromPathData(
            "M138.112,32.42C135.215,29.644 133.317,25.987 132.709,22.021L132.443,20.275C132.443,14.561 128.524,9.775 123.231,8.421C121.915,4.125 117.921,1 113.193,1L28.806,1C24.079,1 20.085,4.125 18.768,8.421C13.476,9.775 9.557,14.561 9.557,20.275L9.291,22.021C8.683,25.987 6.784,29.644 3.888,32.42L1.539,34.671C0.795,35.385 0.826,36.584 1.604,37.258L3.282,38.711C7.077,41.999 9.348,46.707 9.557,51.725C9.557,57.44 13.476,62.225 18.768,63.579C20.085,67.875 24.079,71 28.806,71L113.193,71C117.921,71 121.915,67.875 123.231,63.579C128.524,62.225 132.443,57.44 132.443,51.725C132.652,46.707 134.922,41.999 138.718,38.711L140.396,37.258C141.174,36.584 141.205,35.385 140.461,34.671L138.112,32.42Z"
        )
        // The path data is drawn on a 142x72 viewport; scale it to the target bitmap
        val scaleMatrix = Matrix()
        // With a 210x105 target, x scales by about 1.48 and y by about 1.46. Changing destW or
        // destH still leaves the outline filling the whole bitmap.
        scaleMatrix.setScale(destW / 142f, destH / 72f)
        path.transform(scaleMatrix)
        canvas.clipPath(path)
        // Sets anti-aliasing and bitmap filtering on the canvas itself, so the plain Paint passed
        // below does not need these flags.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(
            BitmapUtils.getCenterCropBitmap(src, destW, destH),
            0f,
            0f,
            Paint()
        )
        // Detaches the canvas from the result before the bitmap is handed back.
        canvas.setBitmap(null)
        return bitmap
    }

    /**
     * Maps a URL to a file named by its MD5 under download/onedayimage in filesDir, creating the
     * folder first if it does not exist. The same URL always gives the same path, which lets the
     * fetch and load steps find each other's files.
     */
    @JvmStatic
    fun getOneDayImagePath(url: String?): String = String.format(
        "%s/%s",
        (App.instance.applicationContext.filesDir.absolutePath + "/download/onedayimage/").apply {
            File(this).apply {
                if (!exists()) mkdirs()
            }
        },
        StringUtils.getMD5String(url)
    )

    /**
     * Uses the same naming scheme as getOneDayImagePath but a separate share-image folder, so a
     * share image and a day image with equal URLs do not collide.
     */
    @JvmStatic
    fun getShareImagePath(url: String?): String = String.format(
        "%s/%s",
        (App.instance.applicationContext.filesDir.absolutePath + "/download/shareimage/").apply {
            File(this).apply {
                if (!exists()) mkdirs()
            }
        },
        StringUtils.getMD5String(url)
    )

    /**
     * Searches a freshly decoded copy of the saved list. Entries whose key is null never match,
     * and a null key argument finds nothing.
     */
    @JvmStatic
    fun findOneDayImageByKey(key: String?): OneDayImage? =
        serverOneDayImages?.find { it.key != null && it.key == key }

    /**
     * Returns null when either saved list is missing or empty. Otherwise, each day image whose key
     * is found in the share list gets that ShareImage, and an image without a match keeps the
     * share it was saved with. Only images whose file exists survive, with path set to that file.
     * For example, three saved images with one file missing yield a list of two.
     */
    @JvmStatic
    fun loadLocalOneDayImages(): List<OneDayImage>? = serverOneDayImages.let { dayImages ->
        val imageMap = serverShareImages?.takeIf { it.isNotEmpty() }?.associateBy { it.key }
        if (imageMap.isNullOrEmpty() || dayImages.isNullOrEmpty()) {
            null
        } else {
            dayImages.mapNotNull { image ->
                if (image.key in imageMap.keys) {
                    image.share = imageMap[image.key]
                }
                val file = File(getOneDayImagePath(image.url))
                if (file.exists()) {
                    image.path = file.absolutePath
                    image
                } else {
                    null
                }
            }
        }
    }

    /**
     * Keeps one image for the rest of a calendar day by saving the choice together with the date
     * and app version code. The saved choice is reused only if both still match and it names a
     * resource or a URL. Otherwise the method picks from downloaded images and saves the pick.
     * When none are on disk it uses the defaults, and that pick is not saved, so it is recomputed
     * from the day of year on each call.
     */
    @JvmStatic
    fun getTodayImage(): OneDayImage? {
        val saveVersion = SPUtil.getInstant().get("one_day_image_save_version", 0).toInt()
        val currentVersion = MyEnvironment.getAppVersionCode(App.instance)
        // A stored version of 0 means nothing has been saved yet. A changed version code discards
        // the saved image, so after an app update an entry from the earlier build is never reused.
        val lastImage = if (saveVersion != 0 && saveVersion == currentVersion) {
            if (SimpleDateFormat("yyyy-MM-dd").format(Date()) == SPUtil.getInstant().get("one_day_image_date", "")) {
                GsonUtils.fromJson(SPUtil.getInstant().get("one_day_image_json", ""), OneDayImage::class.java)
            } else {
                null
            }
        } else {
            null
        }

        // A saved image with neither resName nor url cannot be shown, so a fresh pick is made
        // instead.
        if (lastImage != null && (!TextUtils.isEmpty(lastImage.resName) || !TextUtils.isEmpty(lastImage.url))) {
            return lastImage
        }

        val todayDailyImage = loadLocalOneDayImages()
        if (todayDailyImage == null || todayDailyImage.isEmpty()) {
            // Example: on day 200 with six defaults this returns entry 200 % 6 = 2, the third one.
            // This branch returns before the save below, so nothing is stored.
            return ArrayList(buildDefaultImages()).let { images ->
                images[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % images.size]
            }
        }
        // When f.C() is true, the pick is random. It tries up to three times for an image whose
        // URL is non-null and differs from the last saved one. If all three tries fail, the third
        // pick is kept even if it repeats. The saved image read here is used without checking its
        // date or version. When f.C() is false, the pick rotates by day of year.
        val todayImage = if (kotlin.jvm.internal.f.C()) {
            val lastImage = GsonUtils.fromJson(SPUtil.getInstant().get("one_day_image_json", ""), OneDayImage::class.java)
            var image: OneDayImage? = null
            // Try a few random picks to avoid repeating the previously shown image
            for (i in 0..2) {
                image = todayDailyImage[Random().nextInt(todayDailyImage.size)]
                if (image != null && lastImage != null) {
                    val url = image.url
                    val lastUrl = lastImage.url
                    if (url != null && lastUrl != null && lastUrl != url) {
                        break
                    }
                }
            }
            image
        } else {
            todayDailyImage[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % todayDailyImage.size]
        }
        // The date, image and version are saved together so the checks at the top can reuse this
        // pick for the rest of today.
        SPUtil.getInstant().save("one_day_image_date", SimpleDateFormat("yyyy-MM-dd").format(Date()))
        SPUtil.getInstant().save("one_day_image_json", GsonUtils.toJson(todayImage))
        SPUtil.getInstant().save("one_day_image_save_version", MyEnvironment.getAppVersionCode(App.instance))
        return todayImage
    }

    /**
     * Requests day images with BackgroundImgsRequest(1) and downloads any whose file is not yet on
     * disk. It records each local path and saves the whole list as JSON. A failed cast, null data
     * or an empty list returns early, so the previously saved list stays in place.
     */
    @JvmStatic
    fun fetchOneDayImages() {
        val client = ApiClient(App.instance)
        val response = client.executeRequest<ApiResponse<*>>(
            BackgroundImgsRequest(1),
            object : TypeToken<ApiResponse<ImageBean<OneDayImage>>>() {}.type
        )
        val result = (response as? ApiResponse<ImageBean<OneDayImage>>)?.data as? ImageBean<OneDayImage>
        if (result == null || result.list.isNullOrEmpty()) return
        result.list.forEach {
            // A null URL is hashed as an empty string, so all such entries share one path.
            val file = File(getOneDayImagePath(it.url ?: ""))
            if (!file.exists()) {
                client.downloadFile(it.url ?: "", file.absolutePath)
            }
            // The path is recorded whether or not the file now exists; loadLocalOneDayImages
            // checks existence before using it.
            it.path = file.path
        }
        SPUtil.getInstant().save("day_image_server_data", GsonUtils.toJson(result.list))
    }

    /**
     * Follows the same flow for share images with BackgroundImgsRequest(2). Entries get no path
     * here, because loadLocalOneDayImages attaches them by key without reading their files.
     */
    @JvmStatic
    fun fetchShareImages() {
        val client = ApiClient(App.instance)
        val response = client.executeRequest<ApiResponse<*>>(
            BackgroundImgsRequest(2),
            object : TypeToken<ApiResponse<ImageBean<ShareImage>>>() {}.type
        )
        val result = (response as? ApiResponse<ImageBean<ShareImage>>)?.data as? ImageBean<ShareImage>
        if (result == null || result.list.isNullOrEmpty()) return
        result.list.forEach {
            val file = File(getShareImagePath(it.url))
            if (!file.exists()) {
                client.downloadFile(it.url, file.absolutePath)
            }
        }
        SPUtil.getInstant().save("share_image_server_data", GsonUtils.toJson(result.list))
    }
}
