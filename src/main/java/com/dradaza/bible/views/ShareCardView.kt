/*
 * Renders a daily verse (OneDay) as a shareable card in one of eight layouts picked by an integer
 * style, and also hosts an edit mode in which a user's own picture gets a movable, styled text
 * box. Setting the verse, the typeface or the share image stores the value and rebuilds the
 * current style through onStyleChange, which clears the children, inflates that style's layout and
 * points mShareView at the node that screenShot later captures. Styles 5 and 6 read the bitmap
 * from setBitmap, and style 6 also moves in the view from setShareContentView, so those setters
 * must run before those styles are chosen. In edit mode, showEditImage loads the saved edit bean
 * that matches the picture. onEditUpdate and onPositionUpdate restyle and move the text box and
 * write its bounds back into that bean. finishEdit then stores the bean locally and uploads it in
 * the background if the server has not yet given it an id.
 */
package com.dradaza.bible.views

import com.dradaza.bible.utils.LanguageUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.google.gson.reflect.TypeToken
import com.dradaza.bible.RemoteConfigManager2
import com.dradaza.bible.api.ApiClient
import com.dradaza.bible.api.ApiResponse
import com.dradaza.bible.api.request.share.CustomImageSaveRequest
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.CardItemBinding
import com.dradaza.bible.databinding.FrameBaseBinding
import com.dradaza.bible.databinding.ReadCardBaseBinding
import com.dradaza.bible.databinding.SearchBarBinding
import com.dradaza.bible.databinding.ShareCardBaseBinding
import com.dradaza.bible.databinding.ShareCardBindingBase
import com.dradaza.bible.databinding.ShareStyleDateBinding
import com.dradaza.bible.databinding.ShareStylePlanBinding
import com.dradaza.bible.databinding.BareBinding
import com.dradaza.bible.entity.ShareImageEditBean
import com.dradaza.bible.entity.img.OneDayImage
import com.dradaza.bible.entity.img.ShareImage
import com.dradaza.bible.image.BackgroundImageTarget
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.dialog.NewShareContentDialog
import com.dradaza.bible.utils.BitmapUtils
import com.dradaza.bible.utils.JsonPaserUtil
import com.dradaza.bible.utils.LogUtils
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.SPShareImageEditUtil
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.TaskService
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.utils.font.InterRegularFont
import com.dradaza.bible.utils.font.LatoFont
import com.dradaza.bible.utils.font.LoraFont
import com.dradaza.bible.utils.font.MerriweatherRegularFont

import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ShareCardView : LinearLayout {
    /**
     * Current style number, starting with the default layout. The setters re-render with it, so a
     * new verse, font or image keeps whichever style was last chosen.
     */
    private var mStyle = 1
    private var mOneDay: OneDay? = null
    private var mTypeface: Typeface? = null
    private var mShareImage: ShareImage? = null
    /**
     * Bitmap supplied through setBitmap. Styles 5 and 6 use it as their background, and style 7
     * shows it in place of the card content when it is non-null.
     */
    private var mShareBitmap: Bitmap? = null
    /**
     * Node handed to Utils.screenShot. Depending on the style it is the inflated root, an inner
     * card, the moved content view, the rounded layout or the edit container, and it stays null
     * until a style has been shown.
     */
    private var mShareView: View? = null
    /**
     * External view that style 6 removes from its parent and places inside its own frame.
     */
    private var mShareContentView: View? = null
    private var mShareSelectView: ShareSelectView? = null
    /**
     * Binding of the inflated layout. onEditUpdate and onPositionUpdate act only while this is a
     * SearchBarBinding, which is how they tell that edit mode is on screen.
     */
    private var mViewDataBinding: ViewDataBinding? = null
    /**
     * Edit settings currently applied to the text box. onEditUpdate replaces it, onPositionUpdate
     * writes the box bounds into it, and finishEdit saves and uploads it.
     */
    private var currentImageEditBean: ShareImageEditBean? = null
    private var onShareEditImageListener: OnShareEditImageListener? = null

    constructor(context: Context) : super(context)
    /**
     * Only this constructor centres the children. The one-argument constructor keeps
     * LinearLayout's default gravity.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.CENTER
    }

    /**
     * Values 1 to 8 each map to one layout builder. Any other value only stores the number and
     * leaves the current children in place.
     */
    fun onStyleChange(style: Int) {
        mStyle = style
        when (mStyle) {
            1 -> showDefaultStyle()
            2 -> showCardSytle()
            3 -> showDateStyle()
            4 -> showPlanStyle()
            5 -> showPrayStyle()
            6 -> showPray2Style()
            7 -> showCardStyleForImage()
            8 -> showVersePrayStyle()
        }
    }

    /**
     * Two-digit day of the month in the default time zone, for example "07" on the seventh.
     */
    private val dataDay: String
        get() {
            val sdf = SimpleDateFormat("dd")
            return sdf.format(Date())
        }

    /**
     * Picks the card text colour from the share image's viewType. 1 and 5 give white, 2 to 4 give
     * high emphasis and 6 gives the active colour. With no image, or any other viewType, the value
     * falls through to white.
     */
    private val textColor: Int
        get() {
            if (mShareImage != null) {
                when (mShareImage!!.viewType) {
                    1, 5 -> return resources.getColor(R.color.color_white)
                    2, 3, 4 -> return resources.getColor(R.color.color_high_emphasis)
                    6 -> return resources.getColor(R.color.color_active)
                }
            } else {
                return resources.getColor(R.color.color_white)
            }
            return resources.getColor(R.color.color_white)
        }

    /**
     * The date pattern comes from a string resource, so each locale can format the date its own
     * way.
     */
    private val dateText: String
        get() {
            val sdf = SimpleDateFormat(resources.getString(R.string.time_date_format))
            return sdf.format(Date())
        }

    /**
     * Fixed 310 x 456 dp card. If this view is shorter than the card, the card is scaled to this
     * view's height with its aspect ratio kept. Example at density 2: the card is 620 x 912 px,
     * and a view 800 px tall gives width 800 / 912 * 620 = 543.8, truncated to 543, and height
     * 800.
     */
    private fun showDefaultStyle() {
        val width = MetricsUtils.dp2px(context, 310F)
        val height = MetricsUtils.dp2px(context, 456F)
        val binding =
            DataBindingUtil.inflate<ShareCardBindingBase>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_default, this, false, null
            )
        // The layout was inflated without attaching, so clearing here drops the previous style's
        // tree before the new one is added.
        removeAllViews()
        val params = LayoutParams(width, height)
        if (this.height < height) {
            params.width = (this.height.toFloat() / height * width).toInt()
            params.height = this.height
        }
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.root
        // The background is applied before the null check below, so the picture shows even when no
        // verse has been set yet.
        setImage(binding.root)
        // Without a verse or a share image, the card keeps the texts and visibility defined in its
        // layout.
        if (mOneDay == null || mShareImage == null) {
            return
        }
        // In this style the border frame shows only for share image types 1 and 2.
        if (mShareImage!!.type == 2 || mShareImage!!.type == 1) {
            binding.ivShareBorder.visibility = View.VISIBLE
        } else {
            binding.ivShareBorder.visibility = View.GONE
        }
        // viewType picks the border drawable. For 1 and 5 the second call replaces the first, so
        // img_share_bg_2 is what remains. Any other viewType keeps whatever the layout defines.
        when (mShareImage!!.viewType) {
            1 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
            2, 3, 4 -> binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            5 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
        }
        binding.tvShareTitle.text = titleText
        // The trim predicate strips leading and trailing spaces and control characters, and a null
        // content becomes an empty string.
        binding.tvShareContent.text = mOneDay!!.content?.trim { it <= ' ' } ?: ""
        binding.tvShareDate.text = dateText
        binding.tvShareGoogle.text = searchString
        // Only English gets this app icon; other languages keep the icon from the layout.
        if (LanguageUtils.isEnglish()) {
            binding.ivShareIcon.setImageResource(R.drawable.img_share_app_icon)
        }
        binding.tvShareTitle.setTextColor(textColor)
        binding.tvShareFooter.setTextColor(textColor)
        binding.tvShareContent.setTextColor(textColor)
        binding.tvShareApp.setTextColor(textColor)
        binding.tvShareGoogle.setTextColor(textColor)
        binding.tvShareDate.setTextColor(textColor)
        if (mTypeface != null) {
            // The title uses the bold variant of the chosen typeface, while the body and the date
            // use its regular form.
            binding.tvShareTitle.setTypeface(mTypeface, Typeface.BOLD)
            binding.tvShareContent.typeface = mTypeface
            binding.tvShareDate.typeface = mTypeface
        }
    }

    private fun showDateStyle() {
        val width = MetricsUtils.dp2px(context, 310F)
        val height = MetricsUtils.dp2px(context, 456F)
        val binding =
            DataBindingUtil.inflate<ShareStyleDateBinding>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_date, this, false, null
            )
        removeAllViews()
        val params = LayoutParams(width, height)
        if (this.height < height) {
            params.width = (this.height.toFloat() / height * width).toInt()
            params.height = this.height
        }
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.root
        setImage(binding.root)
        if (mOneDay == null || mShareImage == null) {
            return
        }
        // Unlike the default style, this one hides the border only for type 3 and shows it for
        // every other type.
        binding.ivShareBorder.visibility = if ((mShareImage!!.type == 3)) View.GONE else View.VISIBLE
        when (mShareImage!!.viewType) {
            1 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
            2, 3, 4 -> binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            5 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
        }
        // In this layout the view named tvShareDate holds the verse reference, and the calendar
        // parts go to the two DateDay and DateDate views.
        binding.tvShareDate.text = titleText
        binding.tvShareContent.text = mOneDay!!.content?.trim { it <= ' ' } ?: ""
        binding.tvShareDateDay.text = dataDay
        // Four-digit year, a slash, then the two-digit month, all in the default time zone.
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy/MM")
        binding.tvShareDateDate.text = sdf.format(Date())
        binding.tvShareGoogle.text = searchString
        if (LanguageUtils.isEnglish()) {
            binding.ivShareIcon.setImageResource(R.drawable.img_share_app_icon)
        }
        binding.tvShareDate.setTextColor(textColor)
        binding.tvShareContent.setTextColor(textColor)
        binding.tvShareFooter.setTextColor(textColor)
        binding.tvShareGoogle.setTextColor(textColor)
        binding.tvShareApp.setTextColor(textColor)
        binding.tvShareDateDate.setTextColor(textColor)
        binding.tvShareDateDay.setTextColor(textColor)
        // The divider drawable is tinted so that it matches the text colour.
        binding.ivShareLineBorder.drawable.setTint(textColor)
        if (mTypeface != null) {
            binding.tvShareContent.typeface = mTypeface
        }
    }

    /**
     * Card layout that fills this view. mShareView is the inner cardView rather than the root, so
     * a screenshot covers only the card.
     */
    private fun showCardSytle() {
        val binding =
            DataBindingUtil.inflate<CardItemBinding>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_card, this, false, null
            )
        removeAllViews()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.cardView
        if (mOneDay == null || mShareImage == null) {
            return
        }
        // When the style number is 7, the verse text, title and first icon are hidden and the
        // verse's own image is loaded in their place.
        if (mStyle == 7) {
            binding.textTwo.visibility = View.INVISIBLE
            binding.textFive.visibility = View.INVISIBLE
            binding.iconFirst.visibility = View.INVISIBLE
            Glide.with(context).load(mOneDay!!.imageUrl).into(binding.iconSecond)
        } else {
            // Type 3 images go through setImage, which in style 2 paints a flat colour chosen by
            // viewType.
            if (mShareImage!!.type == 3) {
                setImage(binding.iconSecond)
            } else {
                // Other types are looked up as a stored OneDayImage by key. If none is found, a
                // temporary one is built from the share image, with its path set to the cache
                // location derived from the URL.
                var oneDayImage = OneDayImageManager.findOneDayImageByKey(
                    mShareImage!!.key
                )
                if (oneDayImage == null) {
                    oneDayImage = OneDayImage(
                        mShareImage!!.res,
                        "",
                        OneDayImageManager.getShareImagePath(mShareImage!!.url),
                        mShareImage!!.type, mShareImage!!.viewType, mShareImage!!
                    )
                    oneDayImage.url = mShareImage!!.url
                }
                var finished = false
                // The picture is chosen in order: first the cached file on disk, then a Glide load
                // of the share image URL, and last the bundled resource id. A resource id of 0
                // leaves the image empty.
                if (oneDayImage.path != null) {
                    //check exsits
                    if (File(oneDayImage.path).exists()) {
                        val bitmapDrawable = Drawable.createFromPath(oneDayImage.path)
                        binding.iconSecond.setImageDrawable(bitmapDrawable)
                        finished = true
                    }
                }
                if (!finished) {
                    if (oneDayImage.url != null) {
                        Glide.with(binding.iconSecond).load(mShareImage!!.url).into(binding.iconSecond)
                    } else {
                        val resource = oneDayImage.res
                        if (resource != 0) {
                            binding.iconSecond.setImageResource(resource)
                        }
                    }
                }
            }
        }
        binding.textTwo.text = mOneDay!!.content?.trim { it <= ' ' } ?: ""
        binding.textFive.text = titleText
        binding.textThree.text = dateText
        binding.textFour.text = searchString
        if (LanguageUtils.isEnglish()) {
            binding.iconThird.setImageResource(R.drawable.img_share_app_icon)
        }
        // Every text takes the same colour, chosen by the share image's viewType.
        binding.textTwo.setTextColor(textColor)
        binding.textOne.setTextColor(textColor)
        binding.textFour.setTextColor(textColor)
        binding.textThree.setTextColor(textColor)
        binding.textFive.setTextColor(textColor)
        if (mTypeface != null) {
            binding.textTwo.typeface = mTypeface
            binding.textThree.typeface = mTypeface
        }
        // The quote icon is tinted with the same colour so that it stays visible on light and dark
        // pictures.
        binding.iconFirst.drawable.setTint(textColor)
        // When the stored flag TestShareImageIcon equals 1, the title takes the text colour. On
        // English devices it also switches to the alternate footer block with fixed app texts.
        if ((SPUtil.getInstant().get("TestShareImageIcon", 0) as Int) == 1) {
            binding.titleText.setTextColor(textColor)
            if (LanguageUtils.isEnglish()) {
                binding.rootContainer.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.iconThird.visibility = View.GONE
                binding.textOne.text = "NKJV Holy Bible"
                binding.textFour.text = String.format(
                    resources.getString(R.string.share_invitation),
                    "Holy Bible Offline"
                )
            }
        }
    }

    /**
     * Sizes the card to the pixel size of the bitmap from setBitmap and scales it down to this
     * view's height if needed. The bitmap must be set and non-null before this style is chosen, or
     * the !! throws.
     */
    private fun showPrayStyle() {
        val width = mShareBitmap!!.width.toFloat()
        val height = mShareBitmap!!.height.toFloat()
        val binding =
            DataBindingUtil.inflate<BareBinding>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_pray, this, false, null
            )
        removeAllViews()
        val params = LayoutParams(width.toInt(), height.toInt())
        // Example: a 1080 x 1920 bitmap in a view 1200 px tall gives width 1200 / 1920 * 1080 =
        // 675 and height 1200.
        if (this.height < height) {
            params.width = (this.height / height * width).toInt()
            params.height = this.height
        }
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.root
        binding.root.background = BitmapDrawable(mShareBitmap)
    }

    /**
     * Places the external content view at the top of a frame 288 dp wide, with the shared bitmap
     * as the frame's background. setShareContentView must have been called first.
     */
    private fun showPray2Style() {
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val binding = DataBindingUtil.inflate<FrameBaseBinding>(
            LayoutInflater.from(context),
            R.layout.layout_share_style_pray_2, this, false, null
        )
        removeAllViews()
        val params = LayoutParams(MetricsUtils.dp2px(context, 288F), LayoutParams.WRAP_CONTENT)
        addView(binding.root, params)
        // A view can have only one parent, so the content view is detached from its current one
        // before it is added to allScreen.
        if (mShareContentView!!.parent != null) {
            (mShareContentView!!.parent as ViewGroup).removeView(mShareContentView)
        }
        binding.allScreen.addView(
            mShareContentView, LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        mViewDataBinding = binding
        // The capture target is the moved content view itself, not the frame that carries the
        // bitmap background.
        mShareView = mShareContentView
        binding.root.background = BitmapDrawable(mShareBitmap)
    }

    /**
     * Verse-and-prayer card, 300 dp wide with wrapped height. Its background comes first from
     * today's image, and is replaced by the verse's imageUrl once Glide loads it.
     */
    private fun showVersePrayStyle() {
        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        val binding = DataBindingUtil.inflate<ReadCardBaseBinding>(
            LayoutInflater.from(context),
            R.layout.layout_share_style_verse_pray, this, false, null
        )
        removeAllViews()
        val params = LayoutParams(MetricsUtils.dp2px(context, 300F), LayoutParams.WRAP_CONTENT)
        addView(binding.root, params)
        mShareView = binding.roundLayout
        // Setting the background now gives the placeholder below something to reuse while the
        // remote image loads.
        updateOneDayBg(binding)
        if (!TextUtils.isEmpty(mOneDay!!.imageUrl)) {
            // SIZE_ORIGINAL asks Glide to load the full-resolution image instead of one sized to
            // the target.
            val request = Glide.with(this).load(mOneDay!!.imageUrl)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(
                    binding.frameLayout.background
                        ?: resources.getDrawable(R.drawable.image_placehoder_gray)
                )
                .addListener(object : RequestListener<Drawable?> {
                    // Returning true tells Glide that the failure is handled, so no error drawable
                    // is set. The background from today's image is applied again instead.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        updateOneDayBg(binding)
                        return true
                    }

                    // Returning false lets Glide deliver the drawable to the background target.
                    // The darkening mask is hidden because the loaded picture takes over.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivMask.visibility = View.INVISIBLE
                        return false
                    }
                })
            request.into(BackgroundImageTarget(binding.frameLayout))
        }

        // The header reads as verse of the night or verse of the day, according to the verse's
        // isNight flag.
        binding.sixthText.setText(
            if (mOneDay!!.isNight) R.string.verse_of_night else R.string.verse_of_day
        )
        binding.fifthText.text = mOneDay!!.content
        // When NumberUtils.String2Int(to) is 0 or less, the reference uses the three-argument form
        // built from chapter, space and from. Otherwise the four-argument range form adds `to`.
        if (NumberUtils.String2Int(mOneDay!!.to) <= 0) {
            val str = resources.getString(R.string.home_content_title1) + " "
            binding.thirdText.text =
                String.format(str, mOneDay!!.chapter, mOneDay!!.space, mOneDay!!.from)
        } else {
            val str = resources.getString(R.string.home_content_title) + " "
            binding.thirdText.text =
                String.format(
                    str,
                    mOneDay!!.chapter,
                    mOneDay!!.space,
                    mOneDay!!.from,
                    mOneDay!!.to
                )
        }

        binding.secondText.setText(R.string.pray)
        // The prayer text comes from Utils.getCurrentPray, and the search invitation fills the
        // footer.
        binding.firstText.text = Utils.getCurrentPray().content
        binding.fourthText.text = searchString
    }

    /**
     * Fills the share_invitation template with the search keyword taken from RemoteConfigManager2.
     */
    private val searchString: String
        get() {
            return String.format(
                resources.getString(R.string.share_invitation),
                RemoteConfigManager2.getInstance().shareSearchKeyword
            )
        }

    /**
     * Reading-plan card using the same 310 x 456 dp sizing as the default style. Here the border
     * is always shown.
     */
    private fun showPlanStyle() {
        val width = MetricsUtils.dp2px(context, 310F)
        val height = MetricsUtils.dp2px(context, 456F)
        val binding = DataBindingUtil.inflate<ShareStylePlanBinding>(
            LayoutInflater.from(context),
            R.layout.layout_share_style_plan, this, false, null
        )
        removeAllViews()
        val params = LayoutParams(width, height)
        if (this.height < height) {
            params.width = (this.height.toFloat() / height * width).toInt()
            params.height = this.height
        }
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.root
        setImage(binding.root)
        if (mOneDay == null || mShareImage == null) {
            return
        }
        binding.ivShareBorder.visibility = View.VISIBLE
        when (mShareImage!!.viewType) {
            1 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
            2, 3, 4 -> binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            5 -> {
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg)
                binding.ivShareBorder.setImageResource(R.drawable.img_share_bg_2)
            }
        }

        binding.secondText.text = mOneDay!!.content?.trim { it <= ' ' } ?: ""
        // The title fills the share_plan_title template with the verse's interpretation field.
        binding.tvShareTitle.text = String.format(
            resources.getString(R.string.share_plan_title),
            mOneDay!!.interpretation
        )
        binding.thirdText.text = dateText
        binding.tvSharePlan.text = mOneDay!!.sentenceSortStr
        // Concatenating with "" turns the status value into its string form for the days hint.
        binding.tvShareDaysHint.text = "" + mOneDay!!.status
        // The reference line is hidden when there is no chapter. Otherwise it always uses the
        // three-argument form, even when the verse has a `to` value.
        if (TextUtils.isEmpty(mOneDay!!.chapter)) {
            binding.sixthText.visibility = View.GONE
        } else {
            binding.sixthText.visibility = View.VISIBLE
            val formatString = resources.getString(R.string.home_content_title1)
            binding.sixthText.text = String.format(
                formatString, mOneDay!!.chapter,
                mOneDay!!.space, mOneDay!!.from
            )
        }
        binding.thirdText.setTextColor(textColor)
        binding.secondText.setTextColor(textColor)
        binding.tvShareTitle.setTextColor(textColor)
        binding.sixthText.setTextColor(textColor)
        binding.tvSharePlan.setTextColor(textColor)
        binding.tvShareDaysHint.setTextColor(textColor)
        binding.tvShareFooter.setTextColor(textColor)
        binding.tvSearchString.setTextColor(textColor)
        if (mTypeface != null) {
            // The verse body uses the bold variant of the typeface, while the reference and the
            // date use its regular form.
            binding.secondText.setTypeface(mTypeface, Typeface.BOLD)
            binding.sixthText.typeface = mTypeface
            binding.thirdText.typeface = mTypeface
        }
    }

    /**
     * The result is empty when there is no verse or no chapter. When sentenceSortStr is empty, it
     * is a single-verse or range reference from the string templates, and the range form gets a
     * leading space. Otherwise it joins chapter, space and the sort string, for example "John", 3
     * and "1,3,5" give "John 3:1,3,5".
     */
    private val titleText: String
        get() {
            if (mOneDay == null) {
                return ""
            }
            return if (TextUtils.isEmpty(mOneDay!!.chapter)) {
                ""
            } else if (TextUtils.isEmpty(mOneDay!!.sentenceSortStr)) {
                if (NumberUtils.String2Int(mOneDay!!.to) <= 0) {
                    String.format(
                        resources.getString(R.string.home_content_title1),
                        mOneDay!!.chapter, mOneDay!!.space, mOneDay!!.from
                    )
                } else {
                    String.format(
                        " " + resources.getString(R.string.home_content_title),
                        mOneDay!!.chapter,
                        mOneDay!!.space,
                        mOneDay!!.from,
                        mOneDay!!.to
                    )
                }
            } else {
                mOneDay!!.chapter + " " + mOneDay!!.space + ":" + mOneDay!!.sentenceSortStr
            }
        }

    /**
     * Each of these three setters stores its value and rebuilds the current style at once.
     */
    fun setOneDay(oneDay: OneDay?) {
        mOneDay = oneDay
        onStyleChange(mStyle)
    }

    fun onFontChange(font: Typeface?) {
        mTypeface = font
        onStyleChange(mStyle)
    }

    fun onShareImageChange(image: ShareImage?) {
        mShareImage = image
        onStyleChange(mStyle)
    }

    /**
     * Stored only; it is read when style 6 is built and does not trigger a re-render.
     */
    fun setShareContentView(shareContentView: View?) {
        mShareContentView = shareContentView
    }

    fun setShareSelectView(shareSelectView: ShareSelectView?) {
        mShareSelectView = shareSelectView
    }

    /**
     * Paints the share image on an ImageView as its image, or on any other view as its background.
     * A positive bundled resource id wins first. Type 3 comes next: in style 2 it gives a flat
     * colour, in other styles drawables a1 to a3, for viewType 4, 6 and 5 respectively, and any
     * other viewType leaves the view untouched. Otherwise the cached file for the URL is used, or
     * Glide fetches the URL.
     */
    private fun setImage(view: View) {
        if (mShareImage == null) {
            return
        }
        if (mShareImage!!.res > 0) {
            if (view is ImageView) {
                view.setImageResource(mShareImage!!.res)
            } else {
                view.setBackgroundResource(mShareImage!!.res)
            }
        } else if ((mShareImage!!.type == 3)) {
            if (mStyle == 2) {
                if (mShareImage!!.viewType == 4) {
                    view.setBackgroundColor(
                        resources
                            .getColor(R.color.color_white)
                    )
                } else if (mShareImage!!.viewType == 6) {
                    view.setBackgroundColor(
                        resources
                            .getColor(R.color.color_675860)
                    )
                } else if (mShareImage!!.viewType == 5) {
                    view.setBackgroundColor(
                        resources
                            .getColor(R.color.color_d2b59a)
                    )
                }
            } else {
                if (mShareImage!!.viewType == 4) {
                    view.setBackgroundResource(R.drawable.a1)
                } else if (mShareImage!!.viewType == 6) {
                    view.setBackgroundResource(R.drawable.a2)
                } else if (mShareImage!!.viewType == 5) {
                    view.setBackgroundResource(R.drawable.a3)
                }
            }
        } else {
            val fileCache: File = File(OneDayImageManager.getShareImagePath(mShareImage!!.url))
            if (fileCache.exists()) {
                if (view is ImageView) {
                    view.setImageDrawable(Drawable.createFromPath(fileCache.getAbsolutePath()))
                } else {
                    view.background = Drawable.createFromPath(fileCache.getAbsolutePath())
                }
            } else {
                // The download is asynchronous, and the drawable is applied to the view whenever
                // it arrives.
                val request = Glide.with(view).load(
                    mShareImage!!.url
                )
                request.into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        if (view is ImageView) {
                            view.setImageDrawable(resource)
                        } else {
                            view.background = resource
                        }
                    }
                })
            }
        }
    }

    /**
     * Delegates to Utils.screenShot with whatever node the last style marked for capture.
     */
    val screenShot: Bitmap?
        get() = Utils.screenShot(mShareView)

    /**
     * Does not re-render; call it before choosing style 5, 6 or 7.
     */
    fun setBitmap(bitmap: Bitmap?) {
        mShareBitmap = bitmap
    }

    /**
     * Card with a large picture. A bitmap from setBitmap takes priority over everything else.
     * Otherwise the verse's imageUrl is used when the style is 7, and the share image pipeline is
     * used in all other cases.
     */
    private fun showCardStyleForImage() {
        val binding =
            DataBindingUtil.inflate<ShareCardBaseBinding>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_card_image, this, false, null
            )
        removeAllViews()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.cardShare
        // With a bitmap present, the text layout is hidden and the method returns before any text
        // is filled in.
        if (mShareBitmap != null) {
            binding.llShareContentLayout.visibility = View.INVISIBLE
            binding.ivShareCardImage.setImageBitmap(mShareBitmap)
            return
        }
        if (mOneDay == null || mShareImage == null) {
            return
        }
        if (mStyle == 7 && !TextUtils.isEmpty(mOneDay!!.imageUrl)) {
            // The text is hidden while the verse's own image is used, because that image is shown
            // as the card by itself.
            binding.tvShareContent.visibility = View.INVISIBLE
            binding.tvShareTitle.visibility = View.INVISIBLE
            Glide.with(context).load(mOneDay!!.imageUrl)
                .addListener(object : RequestListener<Drawable?> {
                    // If the load fails, the text comes back and the bundled home image is shown.
                    // Returning true keeps Glide from setting an error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.tvShareContent.visibility = View.VISIBLE
                        binding.tvShareTitle.visibility = View.VISIBLE
                        binding.ivShareCardImage.setImageResource(R.drawable.img_home_image_1)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(binding.ivShareCardImage)
        } else {
            if ((mShareImage!!.type == 3)) {
                setImage(binding.ivShareCardImage)
            } else {
                var oneDayImage = OneDayImageManager.findOneDayImageByKey(
                    mShareImage!!.key
                )
                if (oneDayImage == null) {
                    oneDayImage = OneDayImage(
                        mShareImage!!.res,
                        "",
                        OneDayImageManager.getShareImagePath(mShareImage!!.url),
                        mShareImage!!.type, mShareImage!!.viewType, mShareImage!!
                    )
                    oneDayImage.url = mShareImage!!.url
                }
                // The order is the same as in the card style: cached file, then URL, then
                // resource. Here an empty URL also falls through to the resource, and a resource
                // id of 0 gives the bundled home image.
                var finished = false
                if (oneDayImage.path != null) {
                    //check exsits
                    if (File(oneDayImage.path).exists()) {
                        val bitmapDrawable = Drawable.createFromPath(oneDayImage.path)
                        binding.ivShareCardImage.setImageDrawable(bitmapDrawable)
                        finished = true
                    }
                }
                if (!finished) {
                    if (!TextUtils.isEmpty(oneDayImage.url)) {
                        val request = Glide.with(binding.ivShareCardImage).load(
                            mShareImage!!.url
                        ).placeholder(R.drawable.img_home_image_1)
                        request.into(binding.ivShareCardImage)
                    } else {
                        val resource = oneDayImage.res
                        if (resource != 0) {
                            binding.ivShareCardImage.setImageResource(resource)
                        } else {
                            binding.ivShareCardImage.setImageResource(R.drawable.img_home_image_1)
                        }
                    }
                }
            }
        }
        binding.tvShareContent.text = mOneDay!!.content?.trim { it <= ' ' } ?: ""
        binding.tvShareTitle.text = titleText
        binding.tvShareDate.text = dateText
        binding.tvShareGoogle.text = searchString
        if (LanguageUtils.isEnglish()) {
            binding.ivShareIcon.setImageResource(R.drawable.img_share_app_icon)
        }
        // Colours come from the verse's own textColor setting through textColorForImage, not from
        // the share image's viewType.
        binding.tvShareContent.setTextColor(textColorForImage)
        binding.tvShareApp.setTextColor(textColorForImage)
        binding.tvShareGoogle.setTextColor(textColorForImage)
        binding.tvShareDate.setTextColor(textColorForImage)
        binding.tvShareTitle.setTextColor(textColorForImage)
    }

    /**
     * Applies today's image as the frame background. The order is the file at its path when that
     * file exists, then a resource looked up from resName, then a default drawable. If there is no
     * image for today, the background and colours are left unchanged.
     */
    private fun updateOneDayBg(binding: ReadCardBaseBinding?) {
        if (context == null) {
            return
        }
        val image = OneDayImageManager.getTodayImage() ?: return
        if (!TextUtils.isEmpty(image.path) && File(image.path).exists()) {
            // The whole file is decoded at its full size, with no sampling.
            val bd = BitmapDrawable(resources, BitmapFactory.decodeFile(image.path))
            binding!!.frameLayout.background = bd
        } else if (!TextUtils.isEmpty(image.resName)) {
            binding!!.frameLayout.setBackgroundResource(kotlin.jvm.internal.f.h(image.resName))
        } else {
            binding!!.frameLayout.setBackgroundResource(
                if ((kotlin.jvm.internal.f.C()))
                    R.drawable.img_home_image_1_b else R.drawable.img_home_image_1
            )
        }
        // viewType 1 gives white text and dividers; every other value gives the high-emphasis
        // colour.
        if (image.view_type == 1) {
            binding.sixthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.firstView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            binding.sixthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.firstView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }
    }

    /**
     * Linear search of the saved edit beans for one with the same non-empty imagePath; it returns
     * null if none matches. editModeImages reads preferences again on every access.
     */
    private fun getEditModeImageWithImagPath(path: String?): ShareImageEditBean? {
        val images = editModeImages
        for (i in images.indices) {
            if (!TextUtils.isEmpty(images[i]!!.imagePath) && images[i]!!.imagePath == path) {
                return images[i]
            }
        }
        return null
    }

    /**
     * Shows the edit layout with the picture, downsized through BitmapUtils.optimizeBitmapWithMin
     * to the screen's size, as the container background. The active bean is the saved one whose
     * path matches bean.imagePath, not the argument itself, so a matching saved entry must exist
     * or the !! throws.
     */
    fun showEditImage(bean: ShareImageEditBean) {
        val binding =
            DataBindingUtil.inflate<SearchBarBinding>(
                LayoutInflater.from(context),
                R.layout.layout_share_style_edit, this, false, null
            )
        removeAllViews()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(binding.root, params)
        mViewDataBinding = binding
        mShareView = binding.rightContainer
        val width = resources.displayMetrics.widthPixels
        val height =
            resources.displayMetrics.heightPixels
        val bitmap = BitmapUtils.optimizeBitmapWithMin(bean.imagePath, width, height)
        binding.rightContainer.background = BitmapDrawable(resources, bitmap)
        currentImageEditBean = getEditModeImageWithImagPath(bean.imagePath)
        val editBean = currentImageEditBean!!
        // Posted so that the card has laid out in the room the edit panel, shown after this call,
        // leaves it: the picture is sized from that room and the background's intrinsic size, and
        // the text box is bounded by the picture.
        post {
            calculateCustom(binding.rightContainer)
            updateCustomImageContent(binding.rightContainer, binding.searchInput, editBean)
        }
        // The positive button, labelled no, leaves edit mode by rebuilding the current style. The
        // negative button, labelled leave, only closes the dialog and keeps editing.
        binding.clearButton.setOnClickListener {
            val builder = AlertDialog.Builder(
                context
            )
            builder.setMessage(R.string.share_image_edit_close_tips)
            builder.setPositiveButton(R.string.no_text) { dialog, which ->
                dialog.dismiss()
                onStyleChange(mStyle)
            }
            builder.setNegativeButton(R.string.leave_text) { dialog, which -> dialog.dismiss() }
            //创建对话框
            builder.create().show()
        }
        // Confirming finishes the edit. It saves and possibly uploads the bean, hides both edit
        // buttons and tells the listener. The other button leaves edit mode without finishing.
        binding.leftContainer.setOnClickListener {
            val builder = AlertDialog.Builder(
                context
            )
            builder.setMessage(R.string.share_image_edit_finish_tips)
            builder.setNegativeButton(R.string.sure) { dialog, which ->
                finishEdit()
                binding.leftContainer.visibility = View.GONE
                binding.clearButton.visibility = View.GONE
                if (onShareEditImageListener != null) {
                    onShareEditImageListener!!.onFinish()
                }
            }
            builder.setPositiveButton(R.string.no_text) { dialog, which ->
                dialog.dismiss()
                onStyleChange(mStyle)
            }
            //创建对话框
            builder.create().show()
        }
    }

    /**
     * The verse's textColor value 2 gives the high-emphasis colour. Any other value, including 1,
     * and a missing verse all give white.
     */
    private val textColorForImage: Int
        get() {
            if (mOneDay != null) {
                val textColor = mOneDay!!.textColor
                return if (textColor != 1) {
                    if (textColor != 2) {
                        resources.getColor(R.color.color_white)
                    } else {
                        resources.getColor(R.color.color_high_emphasis)
                    }
                } else {
                    resources.getColor(R.color.color_white)
                }
            } else {
                return resources.getColor(R.color.color_white)
            }
        }

    fun setOnShareEditImageListener(listener: OnShareEditImageListener?) {
        onShareEditImageListener = listener
    }

    /**
     * The bean is saved to the recent list right away. When an upload does run, it is saved again
     * once the server's id, URL and creation time have been copied in.
     */
    private fun finishEdit() {
        val bibleApi = ApiClient(context)
        // Only images not yet uploaded (no server id) are sent to the server
        if (currentImageEditBean!!.id <= 0) {
            TaskService.getInstance().doBackTask {
                val request = CustomImageSaveRequest()
                request.user_id = UserManager.getInstance().userId
                // The picture is decoded from its file and sent as Base64, together with every
                // layout and style field of the bean.
                request.images = Utils.bitmapToBase64(
                    BitmapFactory.decodeFile(
                        currentImageEditBean!!.imagePath
                    )
                )
                request.alignment = currentImageEditBean!!.alignment
                request.left = currentImageEditBean!!.left
                request.top = currentImageEditBean!!.top
                request.right = currentImageEditBean!!.right
                request.bottom = currentImageEditBean!!.bottom
                request.color = currentImageEditBean!!.color
                request.font_name = currentImageEditBean!!.fontName
                request.mix = currentImageEditBean!!.mix
                request.row_spac = currentImageEditBean!!.rowSpac
                request.transparency = currentImageEditBean!!.transparency
                request.font_size = currentImageEditBean!!.fontSize
                // The TypeToken keeps the generic response type at runtime, so that Gson can build
                // ApiResponse<ShareImageEditBean>.
                val type: Type = object : TypeToken<ApiResponse<ShareImageEditBean?>?>() {}.type
                val response: ApiResponse<ShareImageEditBean>? =
                    bibleApi.executeRequest(request, type)
                // With no response or no data, nothing is copied, so the bean keeps an id of 0 or
                // less and a later finishEdit will try the upload again.
                if (response != null && response.data != null) {
                    currentImageEditBean!!.id = response.data!!.id
                    currentImageEditBean!!.imageUrl = response.data!!.imageUrl
                    currentImageEditBean!!.createTime = response.data!!.createTime
                    NewShareContentDialog.saveRecentShareImage(currentImageEditBean)
                }
            }
        }
        NewShareContentDialog.saveRecentShareImage(currentImageEditBean)
    }

    /**
     * Fits the image, keeping its aspect ratio, into the room the edit layout has inside its
     * padding, less one margin on each side, and centres it there. Example: room 576x460, margin
     * 32, image 300x300 gives 396x396 at left margin 32 + 58 and top margin 32. The view's layout
     * params must be FrameLayout.LayoutParams or the cast throws.
     */
    private fun calculateCustom(view: View) {
        val drawable = view.background
        val originalWidth = drawable.intrinsicWidth
        val originalHeight = drawable.intrinsicHeight
        val margin = resources.getDimensionPixelSize(R.dimen.margin_size)
        val room = view.parent as View
        val roomWidth = room.width - room.paddingLeft - room.paddingRight - margin * 2
        val roomHeight = room.height - room.paddingTop - room.paddingBottom - margin * 2
        val scale = Math.min(roomWidth.toFloat() / originalWidth, roomHeight.toFloat() / originalHeight)
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.width = (originalWidth * scale).toInt()
        params.height = (originalHeight * scale).toInt()
        params.leftMargin = margin + (roomWidth - params.width) / 2
        params.rightMargin = margin
        params.bottomMargin = margin
        params.topMargin = margin + (roomHeight - params.height) / 2
        view.layoutParams = params
    }

    /**
     * Does nothing unless the edit layout is showing. Otherwise the given bean becomes the active
     * one, so later moves write their bounds into it.
     */
    fun onEditUpdate(bean: ShareImageEditBean) {
        if (mViewDataBinding !is SearchBarBinding) {
            return
        }
        currentImageEditBean = bean
        updateCustomImageContent(
            (mViewDataBinding as SearchBarBinding).rightContainer,
            (mViewDataBinding as SearchBarBinding).searchInput,
            bean
        )
    }

    /**
     * Moves the text box by 1 dp per call: 0 moves left, 1 up, 2 right and 3 down. It stops at a
     * 13 dp inset, which at density 3 is 39 px: an x of 40 becomes 37, while an x of 39 does not
     * move. The right limit comes from the screen width less two margins, and the bottom limit
     * from the container height.
     */
    fun onPositionUpdate(position: Int) {
        if (mViewDataBinding !is SearchBarBinding) {
            return
        }
        val screenWidth = resources.displayMetrics.widthPixels
        val mContentCustom = (mViewDataBinding as SearchBarBinding).searchInput
        val mContentCustomPadding =
            MetricsUtils.dp2px(context, 13f)
        val priceBarMarginSides = context.resources.getDimensionPixelSize(R.dimen.margin_size)
        if (position == 0) {
            LogUtils.i("mContentCustom.getX() = " + mContentCustom.x)
            if (mContentCustom.x > mContentCustomPadding) {
                mContentCustom.x =
                    mContentCustom.x - MetricsUtils.dp2px(
                        context,
                        1f
                    )
            }
        } else if (position == 1) {
            LogUtils.i("mContentCustom.getY() = " + mContentCustom.y)
            if (mContentCustom.y > mContentCustomPadding) {
                mContentCustom.y =
                    mContentCustom.y - MetricsUtils.dp2px(
                        context,
                        1f
                    )
            }
        } else if (position == 2) {
            LogUtils.i("mContentCustom.getRight() = " + (mContentCustom.x + mContentCustom.width))
            if ((mContentCustom.x + mContentCustom.width) < (screenWidth - priceBarMarginSides * 2 - mContentCustomPadding)) {
                mContentCustom.x =
                    mContentCustom.x + MetricsUtils.dp2px(
                        context,
                        1f
                    )
            }
        } else if (position == 3) {
            LogUtils.i("mContentCustom.getBottom() = " + (mContentCustom.y + mContentCustom.height))
            if ((mContentCustom.y + mContentCustom.height) < ((mViewDataBinding as SearchBarBinding).rightContainer.height - mContentCustomPadding)) {
                mContentCustom.y =
                    mContentCustom.y + MetricsUtils.dp2px(
                        context,
                        1f
                    )
            }
        }
        // The bounds are written into the bean on every call, even when the box did not move, in
        // the container's coordinates.
        currentImageEditBean!!.left = mContentCustom.x
        currentImageEditBean!!.top = mContentCustom.y
        currentImageEditBean!!.right = mContentCustom.x + mContentCustom.width
        currentImageEditBean!!.bottom = mContentCustom.y + mContentCustom.height
    }

    /**
     * Applies an edit bean to the text box: verse reference and body, alignment, size in sp,
     * colour, extra line spacing, alpha and font. Alignment or font names that are not recognised
     * leave the current setting unchanged.
     */
    private fun updateCustomImageContent(
        view: View,
        mContentCustom: EditText,
        imageEditBean: ShareImageEditBean
    ) {
        if (mOneDay != null) {
            mContentCustom.setText(titleText + "\n" + mOneDay!!.content)
        }
        if ("left" == imageEditBean.alignment) {
            mContentCustom.gravity = Gravity.LEFT
        } else if ("center" == imageEditBean.alignment) {
            mContentCustom.gravity = Gravity.CENTER_HORIZONTAL
        } else if ("right" == imageEditBean.alignment) {
            mContentCustom.gravity = Gravity.RIGHT
        }
        mContentCustom.textSize = imageEditBean.fontSize.toFloat()
        // Color.parseColor throws on strings it cannot parse, and catching that here keeps the
        // previous text colour.
        try {
            mContentCustom.setTextColor(Color.parseColor(imageEditBean.color))
        } catch (e: Exception) {
        }
        mContentCustom.setLineSpacing(imageEditBean.rowSpac, 1f)
        mContentCustom.alpha = imageEditBean.transparency
        if ("Lato" == imageEditBean.fontName) {
            mContentCustom.setTypeface(LatoFont.getInstance(context))
        } else if ("Lora" == imageEditBean.fontName) {
            mContentCustom.setTypeface(LoraFont.getInstance(context))
        }
        if ("Inter" == imageEditBean.fontName) {
            mContentCustom.setTypeface(InterRegularFont.getInstance(context))
        } else if ("MERRIWEATHER" == imageEditBean.fontName) {
            mContentCustom.setTypeface(MerriweatherRegularFont.getInstance(context))
        }
        DisplayMetrics()
        val screenWidth = resources.displayMetrics.widthPixels
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_size)
        val mContentCustomPadding =
            MetricsUtils.dp2px(context, 13f)
        // Posted so that the container's height is known when the maximum height of the box is
        // computed.
        view.post(object : Runnable {
            override fun run() {
                if ("3_2" == imageEditBean.mix) {
                    // The width is a share of 300 units of the room between the margins: 240 for
                    // "3_2", 180 for "1_1" and 160 for "2_3". The integer division comes first, so
                    // a 1080 px screen with 48 px margins gives 984 / 300 = 3, then 3 * 240 = 720.
                    // Any other mix keeps the current width.
                    mContentCustom.layoutParams.width = (screenWidth - margin * 2) / 300 * 240
                    mContentCustom.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mContentCustom.maxHeight = view.height - mContentCustomPadding * 2
                } else if ("1_1" == imageEditBean.mix) {
                    mContentCustom.layoutParams.width = (screenWidth - margin * 2) / 300 * 180
                    mContentCustom.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mContentCustom.maxHeight = view.height - mContentCustomPadding * 2
                } else if ("2_3" == imageEditBean.mix) {
                    mContentCustom.layoutParams.width = (screenWidth - margin * 2) / 300 * 160
                    mContentCustom.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mContentCustom.maxHeight = view.height - mContentCustomPadding * 2
                }
                mContentCustom.requestLayout()
                // A second post waits for the new size to be measured. A saved position is used
                // only when both left and top are positive. Otherwise the box is centred: a 900 x
                // 1200 container with a 720 x 400 box gives x 90 and y 400.
                mContentCustom.post {
                    if (imageEditBean.left > 0 && imageEditBean.top > 0) {
                        mContentCustom.x = imageEditBean.left.toInt().toFloat()
                        mContentCustom.y = imageEditBean.top.toInt().toFloat()
                    } else {
                        mContentCustom.x =
                            ((view.width - mContentCustom.width) / 2).toFloat()
                        mContentCustom.y =
                            ((view.height - mContentCustom.height) / 2).toFloat()
                    }
                }
            }
        })
    }

    /**
     * Exposes the bean currently applied in edit mode, or null if none has been set.
     */
    val shareImageEditBean: ShareImageEditBean?
        get() = currentImageEditBean

    /**
     * onFinish is called after the user confirms finishing an edit.
     */
    interface OnShareEditImageListener {
        fun onFinish()
        fun onCancel()
    }

    companion object {
        /**
         * Parses the saved edit beans from JSON stored under the current user's key, and starts
         * from an empty list when nothing is stored. The list is walked backwards so that removeAt
         * does not shift entries still to be checked. Entries whose image file is gone are dropped
         * from the returned list, but the stored JSON is not rewritten.
         */
        private val editModeImages: ArrayList<ShareImageEditBean?>
            get() {
                var images: ArrayList<ShareImageEditBean?>? = JsonPaserUtil.parserJson2Object(
                    SPShareImageEditUtil.getInstant().get(
                        getSavedImagesKey(),
                        ""
                    ) as String?,
                    object :
                        TypeToken<ArrayList<ShareImageEditBean?>?>() {}.type
                ) as ArrayList<ShareImageEditBean?>?
                if (images == null) {
                    images = ArrayList<ShareImageEditBean?>()
                }
                // Drop saved entries whose image file no longer exists
                var i = images.size - 1
                while (i >= 0) {
                    val bean = images[i]
                    val path = bean!!.imagePath
                    if (!File(path).exists()) {
                        images.removeAt(i)
                    }
                    i--
                }
                return images
            }

        /**
         * The key is "images_" followed by the user id, so each user keeps a separate list.
         */
        private fun getSavedImagesKey(): String {
            return "images_" + UserManager.getInstance().getUserId()
        }
    }
}
