/*
 * Shows a bottom-anchored dialog where the user picks a book and then a chapter to play as audio.
 * A view pager holds two RecyclerViews built in onViewCreated. The first is a linear list of
 * BookChapter rows loaded from DaoManager. The second is a six-column grid of chapter numbers that
 * ChapterNumberAdapter rebuilds from the chosen book's count. Tapping a book fills the grid and
 * pages to it, and tapping a number passes the book id and chapter number to
 * VoicePlaybackManager.playBible, then dismisses. Both adapters read VoicePlaybackManager's
 * current ids at bind time to highlight what is playing, and Utils.getCurrentMode() chooses
 * between the plain and _dark color resources throughout.
 */
package com.dradaza.bible.ui.voice;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.ImageTextItemBinding2;
import com.dradaza.bible.databinding.IconTextBinding;
import com.dradaza.bible.databinding.MainTabsBinding;
import com.dradaza.bible.ui.ActionClickHandler;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.DividerGridItemDecoration;
import com.dradaza.bible.views.recyclerview.DividerDecoration;
import com.dradaza.bible.voice.VoicePlaybackManager;

import java.util.ArrayList;
import java.util.List;

public class PlayingBibleIndexDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView; onStart and onViewCreated dereference it, so they rely on the fragment
     * lifecycle calling onCreateView first.
     */
    public MainTabsBinding binding;

    public final void showDialog(FragmentManager fragmentManager) {
        // Stops a second show while this instance is already attached; the fixed tag identifies it
        // to the FragmentManager.
        if (isAdded()) return;
        super.show(fragmentManager, "PlayingBibleIndexDialog");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The transparent background lets contentLayout's own background color show instead of the
        // dialog's default.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // -1 is MATCH_PARENT for both sides and gravity 80 is Gravity.BOTTOM, so the window covers
        // the screen, anchors its content at the bottom and slides in with the bottom-up
        // animation.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 80;
        attributes.dimAmount = 0.5f;
        attributes.windowAnimations = R.style.pop_animation_bottom_up;
        getDialog().getWindow().setAttributes(attributes);
        // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.5 dimAmount set above take effect.
        getDialog().getWindow().addFlags(2);
    }

    @Override
    public final int getTheme() {
        return R.style.dialog_fullscreen;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_bible_index_layout, container, true, null);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets the panel to two thirds of the screen height, dividing first: a 2000 px screen
        // gives 666 * 2 = 1332 px. requestLayout applies the changed height to the already
        // inflated view.
        binding.contentLayout.getLayoutParams().height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 3 * 2;
        binding.contentLayout.requestLayout();
    }

    /**
     * Both adapters are created in onViewCreated only when a Context is available; otherwise they
     * stay null.
     */
    public ChapterNumberAdapter chapterAdapter;
    public BookChapterAdapter bookAdapter;
    public static final int ZERO = 0;

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backBtn.setImageResource(R.drawable.icon_close_black);
        binding.titleText.setText(R.string.bible_chapter_list_title);
        binding.backBtn.setOnClickListener(v -> dismiss());
        // Everything that needs a Context is skipped when there is none; the close button and
        // theme setup below still run.
        if (getContext() != null) {

            // The order the pages are added sets their pager positions, 0 for books and 1 for
            // chapters, which matches IndexPagerAdapter's titles and the setCurrentItem(1) in the
            // book click handler.
            RecyclerView recyclerView_book = new RecyclerView(getContext());
            RecyclerView recyclerView_chapter = new RecyclerView(getContext());
            List<View> views = new ArrayList<>();
            views.add(recyclerView_book);
            views.add(recyclerView_chapter);
            IndexPagerAdapter pagerAdapter = new IndexPagerAdapter(getContext(), views);
            binding.viewpager.setAdapter(pagerAdapter);
            // setupWithViewPager creates one tab per page, titled through getPageTitle.
            binding.tabLayout.setupWithViewPager(binding.viewpager);
            // IndexTabSelectedListener receives this dialog and the chapter list so it can react
            // to tab changes.
            binding.tabLayout.addOnTabSelectedListener(new IndexTabSelectedListener(this, recyclerView_chapter));

            recyclerView_book.setLayoutManager(new LinearLayoutManager(getContext()));
            // Six spans; ChapterNumberAdapter derives each row's height from the same divisor.
            recyclerView_chapter.setLayoutManager(new GridLayoutManager(getContext(), 6));
            // Mode 1 uses the plain border color and any other mode the _dark one; the same split
            // is repeated below for the whole panel.
            if (Utils.getCurrentMode() == 1) {
                recyclerView_book.addItemDecoration(new DividerDecoration(getContext(), ColorAndMarketUtils.getColor(R.color.color_border_line), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f)));
                recyclerView_chapter.addItemDecoration(new DividerGridItemDecoration(getContext(), ColorAndMarketUtils.getColor(R.color.color_border_line)));
            } else {
                recyclerView_book.addItemDecoration(new DividerDecoration(getContext(), ColorAndMarketUtils.getColor(R.color.color_border_line_dark), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f)));
                recyclerView_chapter.addItemDecoration(new DividerGridItemDecoration(getContext(), ColorAndMarketUtils.getColor(R.color.color_border_line_dark)));
            }

            bookAdapter = new BookChapterAdapter();
            chapterAdapter = new ChapterNumberAdapter();

            recyclerView_book.setAdapter(bookAdapter);
            recyclerView_chapter.setAdapter(chapterAdapter);

            // The book list is filled once here and is not reloaded while the dialog stays open.
            bookAdapter.setList(DaoManager.getInstance().loadAllInBookChapter());

            // Preselects the grid for the playing book by treating its id as a 1-based list
            // position, so id 3 opens item 2. An id of 0 or less, or an empty list, leaves the
            // grid empty until a book is tapped.
            if (VoicePlaybackManager.getChapterId() - 1 >= ZERO) {
                if (bookAdapter.getData().size() > ZERO) {
                    chapterAdapter.showChapters((BookChapter) bookAdapter.getItem(VoicePlaybackManager.getChapterId() - 1));
                }
            }

            // A book tap replaces the grid contents and switches the pager to the chapters page.
            bookAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                chapterAdapter.showChapters(bookAdapter.getItem(position));
                binding.viewpager.setCurrentItem(1);
            });
            chapterAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                // chapterAdapter.book is set by showChapters before any number exists in the grid.
                // Each label is converted back to its chapter number and passed along with that
                // book's id.
                VoicePlaybackManager.playBible(chapterAdapter.book.getId().intValue(), NumberUtils.String2Int(chapterAdapter.getItem(position)));
                dismiss();
            });

            // findCurrentIndex falls back to 0 when no row matches. This first scroll may run
            // before the list is laid out, so the posted call repeats it after layout with offset
            // 0, which puts the playing book's row at the top edge instead of just somewhere on
            // screen.
            recyclerView_book.scrollToPosition(bookAdapter.findCurrentIndex());
            recyclerView_book.post(() -> ((LinearLayoutManager) recyclerView_book.getLayoutManager()).scrollToPositionWithOffset(bookAdapter.findCurrentIndex(), 0));
        }

        binding.closeBtn.setOnClickListener(v -> dismiss());

        if (Utils.getCurrentMode() == 1) {
            binding.contentLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.backBtn.setImageResource(R.drawable.icon_close_black);
            binding.titleBottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.tabLayout.setTabTextColors(getResources().getColorStateList(R.color.text_color_medium_active));

            binding.topLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            binding.closeBtn.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));

        } else {
            binding.contentLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.backBtn.setImageResource(R.drawable.icon_close_white);
            binding.titleBottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.tabLayout.setTabTextColors(getResources().getColorStateList(R.color.text_color_medium_dark_active));

            binding.topLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.bottomLine.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            binding.closeBtn.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }

        // Taps on the root outside contentLayout go to ActionClickHandler with code 12. Giving
        // contentLayout a listener makes it clickable, so taps inside the panel are consumed there
        // and never reach the root.
        binding.getRoot().setOnClickListener(new ActionClickHandler(this, 12));
        binding.contentLayout.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    /**
     * One row per BookChapter; the row text comes from getChapter().
     */
    public static final class BookChapterAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BookChapter, BaseDataBindingHolder<ImageTextItemBinding2>> {

        public BookChapterAdapter() {
            super(R.layout.dialog_voice_bible_index_chapter_item_layout);
        }

        @Override
        public final void convert(@NonNull BaseDataBindingHolder<ImageTextItemBinding2> holder, BookChapter item) {
            BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
            ImageTextItemBinding2 binding = (ImageTextItemBinding2) dataBindingHolder.getDataBinding();
            if (binding != null) {
                binding.label.setText(item.getChapter());
                // Compares against the playing id at bind time, so a row's highlight changes only
                // when it is rebound. The playing row shows the icon in the active color, and
                // every other row hides it.
                if (VoicePlaybackManager.getChapterId() == item.getId()) {
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.label.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
                } else {
                    if (Utils.getCurrentMode() == 1) {
                        binding.label.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                    } else {
                        binding.label.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                    }
                    binding.icon.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public final void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ImageTextItemBinding2> holder, int viewType) {
            BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
            ImageTextItemBinding2 binding = (ImageTextItemBinding2) dataBindingHolder.getDataBinding();
        }

        /**
         * Scans the rows in order for the one whose id equals the playing id. Returns 0 when none
         * match or the list is empty.
         */
        public final int findCurrentIndex() {
            for (int i = 0; i < this.getData().size(); i++) {
                if (this.getData().get(i).getId() == VoicePlaybackManager.getChapterId()) {
                    return i;
                }
            }
            return 0;
        }
    }

    public static final class ChapterNumberAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseDataBindingHolder<IconTextBinding>> {

        /**
         * The book whose chapters are listed. convert and the click handler read its id, so it
         * must be set through showChapters before any items exist.
         */
        public BookChapter book;

        public ChapterNumberAdapter() {
            super(R.layout.dialog_voice_bible_index_space_item_layout);
        }

        /**
         * Builds the labels "1" through count, so a book with 5 chapters gets "1" to "5" and a
         * count of 0 or less gives an empty grid. setList replaces whatever was shown before.
         */
        public final void showChapters(BookChapter book) {
            this.book = book;
            this.getData().clear();
            List<String> strings = new ArrayList<>();
            int count = this.book.getCount();
            for (int i = 1; i <= count; i++) {
                strings.add(String.valueOf(i));
            }
            this.setList(strings);
        }

        @Override
        public final void convert(@NonNull BaseDataBindingHolder<IconTextBinding> holder, String item) {
            BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
            IconTextBinding binding = (IconTextBinding) dataBindingHolder.getDataBinding();
            if (binding != null) {
                binding.title.setText(item);
                // A number is highlighted only when the grid shows the playing book and the number
                // equals getSpace(). For example, while book 5 chapter 3 plays, "3" lights up only
                // when book 5's grid is shown.
                if (VoicePlaybackManager.getChapterId() == book.getId() && VoicePlaybackManager.getSpace() == NumberUtils.String2Int(item)) {
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
                } else {
                    if (Utils.getCurrentMode() == 1) {
                        binding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                    } else {
                        binding.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                    }
                    binding.icon.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public final void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<IconTextBinding> holder, int viewType) {
            BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
            IconTextBinding binding = (IconTextBinding) dataBindingHolder.getDataBinding();
            if (binding != null) {
                // Square cells: six per row across the screen width
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
                // On a 1080 px wide screen each row is 180 px tall.
                layoutParams.height = getContext().getResources().getDisplayMetrics().widthPixels / 6;
                binding.getRoot().setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Serves a fixed list of views that are built in advance, and each view doubles as its own
     * page key.
     */
    public static final class IndexPagerAdapter extends PagerAdapter {

        public List<View> pages;
        public Context context;

        public IndexPagerAdapter(Context context, List<View> views) {
            this.pages = views;
            this.context = context;
        }

        @Override
        public final int getCount() {
            // A null list yields zero pages rather than failing.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return context.getResources().getString(R.string.bible_chapter_list_books);
                case 1:
                    return context.getResources().getString(R.string.bible_chapter_list_chapters);
            }
            // Positions other than the two known pages fall back to PagerAdapter's default title,
            // which is null.
            return super.getPageTitle(position);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the stored view and returns that same view as the key, which isViewFromObject
            // matches by identity. destroyItem only detaches it, so the views and their adapters
            // survive paging.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pages.get(position));
        }
    }
}
