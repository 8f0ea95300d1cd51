/*
 * Shows the user's saved verses as a list of cards, with an empty-state message when none are
 * saved. onCreate loads every collected verse from VerseCollectManager once into the verses list,
 * hands that list to the inner VerseAdapter, then colors the header and container for the current
 * display mode. For each verse the adapter builds a card. A verse with its own image URL shows
 * only that image. A verse without one gets a random daily image, its text read from the chapter
 * tables, and a reference label. The callback manager is created in onCreate and receives every
 * activity result afterwards.
 */
package com.dradaza.bible.ui.collect

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.internal.CallbackManagerImpl
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.dao.bible.BookChapter
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.collect.Verse
import com.dradaza.bible.dao.collect.VerseCollectManager
import com.dradaza.bible.databinding.RecyclerEmptyBinding
import com.dradaza.bible.databinding.ShadowCardBinding
import com.dradaza.bible.entity.img.OneDayImage
import com.dradaza.bible.manager.OneDayImageManager
import com.dradaza.bible.ui.adapter.DispatchClickListener
import com.dradaza.bible.ui.adapter.MyNotesClickListener
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.Utils
import java.io.File
import java.util.Random

class CollectVerseActivity : BaseActivity(), View.OnClickListener {
    /**
     * Filled once in onCreate and given to the adapter, so the list shows the saved verses as they
     * were when the screen opened.
     */
    var verses: ArrayList<Verse> = ArrayList()
    lateinit var binding: RecyclerEmptyBinding
    lateinit var adapter: VerseAdapter
    /**
     * lateinit, so onActivityResult depends on onCreate having assigned it first.
     */
    lateinit var callbackManager: CallbackManagerImpl

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code; the callback manager decides what
        // it handles.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the flSecond overlay is visible, the first back press only hides it and the
        // activity stays open. Back closes the screen only when the overlay is not visible.
        if (binding.flSecond.visibility == View.VISIBLE) {
            binding.flSecond.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Any id other than back_btn does nothing.
            R.id.back_btn -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent so the header can draw under it, which is why the
        // header below adds the status bar height itself.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        callbackManager = CallbackManagerImpl()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect_verse_layout)
        // Header height is the status bar height plus 50 dp, and the same height is used as top
        // padding. The title row therefore keeps the 50 dp part below the padding.
        val layoutParams = binding.includedEmpty.root.layoutParams
        val barHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        layoutParams.height = barHeight + (com.blankj.utilcode.util.SizeUtils.dp2px(50f))
        binding.includedEmpty.root.setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0)
        binding.includedEmpty.leftIcon.setOnClickListener(this)
        binding.includedEmpty.titleText.setText(R.string.Favorites_Saved_Verses)
        adapter = VerseAdapter()
        binding.rvList.adapter = adapter
        verses.clear()
        // A snapshot of the collection: verses saved or removed elsewhere are not picked up while
        // this screen is open.
        verses.addAll(VerseCollectManager.getInstance().allCollectedVerse)
        adapter.setList(verses)
        // With no saved verses the list is hidden and the flFirst empty state is shown; tapping
        // its title text closes the screen.
        if (verses.size == 0) {
            binding.rvList.visibility = View.GONE
            binding.flFirst.visibility = View.VISIBLE
            binding.tvCount.setText(R.string.Favoites_No_Saved_Yet)
            binding.tvTitle.setText(R.string.Favorites_See_Today_Verse)
            binding.tvTitle.setOnClickListener { finish() }
        }
        // Mode 1 selects the light palette and any other value selects the dark one; the adapter
        // and the dialogs use the same check.
        if (Utils.getCurrentMode() == 1) {
            binding.includedEmpty.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.llContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f6f6f9))
            binding.includedEmpty.leftIcon.setImageResource(R.drawable.icon_back)
            binding.includedEmpty.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.includedEmpty.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.tvCount.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            binding.includedEmpty.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.llContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.includedEmpty.leftIcon.setImageResource(R.drawable.icon_back_dark)
            binding.includedEmpty.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.includedEmpty.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.tvCount.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }
    }

    /**
     * Binds each Verse to a shadow-card layout. As an inner class it holds the enclosing activity,
     * which is also exposed as the activity field.
     */
    inner class VerseAdapter : com.chad.library.adapter.base.BaseQuickAdapter<Verse, BaseDataBindingHolder<ShadowCardBinding>>(R.layout.item_collect_verse_layout) {
        @JvmField
        val activity: CollectVerseActivity = this@CollectVerseActivity

        override fun convert(holder: BaseDataBindingHolder<ShadowCardBinding>, item: Verse) {
            holder as BaseDataBindingHolder<*>
            val dataBinding = holder.dataBinding as ShadowCardBinding?
            if (dataBinding != null) {
                // A verse with its own imageUrl gets only that image, loaded by Glide, and its
                // menu container is hidden. Text, reference and text colors below are set only for
                // verses without an image URL.
                if (!TextUtils.isEmpty(item.imageUrl)) {
                    dataBinding.menuContainer.visibility = View.GONE
                    Glide.with(getContext()).load(item.imageUrl).into(dataBinding.priceImage)
                } else {
                    dataBinding.menuContainer.visibility = View.VISIBLE
                    // Uses the locally stored daily images, or the built-in defaults when none are
                    // stored. Random().nextInt needs a positive size, so the empty case is
                    // replaced before indexing.
                    var oneDayImages = OneDayImageManager.loadLocalOneDayImages()
                    if (oneDayImages == null) {
                        oneDayImages = ArrayList()
                    }
                    if (oneDayImages.size == 0) {
                        oneDayImages = ArrayList(OneDayImageManager.buildDefaultImages())
                    }
                    // A new random image is chosen on every bind, so a card's background can
                    // change when the row is bound again after scrolling.
                    var image: OneDayImage = oneDayImages[Random().nextInt(oneDayImages.size)]
                    // Image source order: an existing file at path first, then url through Glide,
                    // then the resource from resName. If that last step throws, img_home_image_1_b
                    // is used.
                    if (!TextUtils.isEmpty(image.path)) {
                        val file = File(image.path)
                        if (file.exists()) {
                            // Any Glide load still pending on this recycled view is cleared first,
                            // so an earlier request cannot finish later and replace the decoded
                            // bitmap.
                            Glide.with(getContext()).clear(dataBinding.priceImage)
                            dataBinding.priceImage.setImageBitmap(BitmapFactory.decodeFile(image.path))
                        } else if (!TextUtils.isEmpty(image.url)) {
                            Glide.with(getContext()).load(image.url).into(dataBinding.priceImage)
                        } else {
                            try {
                                dataBinding.priceImage.setImageResource(kotlin.jvm.internal.f.h(image.resName))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                dataBinding.priceImage.setImageResource(R.drawable.img_home_image_1_b)
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(image.url)) {
                            Glide.with(getContext()).load(image.url).into(dataBinding.priceImage)
                        } else {
                            try {
                                dataBinding.priceImage.setImageResource(kotlin.jvm.internal.f.h(image.resName))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                dataBinding.priceImage.setImageResource(R.drawable.img_home_image_1_b)
                            }
                        }
                    }
                    // Reads the rows for chapter_id, chapter number space and verses from..to,
                    // then joins their content with no separator. A null or empty result leaves
                    // the text blank.
                    val list: List<ChapterContent>? = DaoManager.getInstance().queryInChapterContent(
                        item.chapter_id,
                        item.space,
                        item.from,
                        item.to
                    )
                    val sb = StringBuilder()
                    if (list != null && list.size > 0) {
                        var i = 0
                        while (i < list.size) {
                            val chapterContent = list[i]
                            sb.append(chapterContent.content)
                            i++
                        }
                    }
                    dataBinding.mainText.setText(sb.toString())
                    val bookChapters = DaoManager.getInstance().queryInBookChapter(item.chapter_id)
                    var legend = ""
                    if (bookChapters != null && bookChapters.size > 0) {
                        val bookChapter: BookChapter = bookChapters[0]
                        // Example: chapter "John", space 3, from 16, to 18 gives "John 3:16-18"; a
                        // to of 0 or less gives "John 3:16". Without a book chapter row the label
                        // stays empty.
                        legend = bookChapter.chapter + " " + item.space + ":" + item.from
                        if (item.to > 0) {
                            legend += "-" + item.to
                        }
                    }
                    dataBinding.priceText.text = legend
                    // Images with view_type 1 get white text; any other value uses the
                    // high-emphasis color.
                    if (image.view_type == 1) {
                        dataBinding.mainText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                        dataBinding.priceText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                    } else {
                        dataBinding.mainText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                        dataBinding.priceText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                    }
                }
                // The card background and the share and copy icons follow the display mode for
                // every card, including image-only ones.
                if (Utils.getCurrentMode() == 1) {
                    dataBinding.container.setShadowCardColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
                    dataBinding.iconEnd.setImageResource(R.drawable.more_sv_btn_share)
                    dataBinding.icon.setImageResource(R.drawable.more_sv_btn_copy)
                } else {
                    dataBinding.container.setShadowCardColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
                    dataBinding.iconEnd.setImageResource(R.drawable.more_sv_btn_share_dark)
                    dataBinding.icon.setImageResource(R.drawable.more_sv_btn_copy_dark)
                }
                // New listeners are made on each bind, so they refer to this card's binding and,
                // for the icon, to this card's Verse.
                dataBinding.iconContainer.setOnClickListener(MyNotesClickListener(this, dataBinding, 2))
                dataBinding.iconEnd.setOnClickListener(DispatchClickListener(this, dataBinding, 1))
                dataBinding.icon.setOnClickListener(ActionClickListener(this, item, 0));
            }
        }
    }
}
