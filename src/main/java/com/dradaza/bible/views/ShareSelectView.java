/*
 * Builds a share-editing panel from a layout: a tab bar bound to a pager with three pages, for
 * image thumbnails, arrangement style icons and fonts. Thumbnail and font adapter callbacks, and
 * clicks on the style icons and the share button, are all relayed to one
 * OnShareImageChangeListener, and each relay does nothing while no listener is set. setStyle keeps
 * the icon tints, the tab enablement and the thumbnail adapter's mode in step with the chosen
 * style. Only the two-argument constructor inflates the layout and wires the pages, so every other
 * method assumes that constructor ran.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.google.android.material.tabs.TabLayout;
import com.dradaza.bible.entity.img.ShareImage;
import com.dradaza.bible.ui.adapter.FontSelectAdapter;
import com.dradaza.bible.ui.adapter.ShareEditPagerAdapter;
import com.dradaza.bible.ui.adapter.ShareImageAdapter;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;

public class ShareSelectView extends LinearLayout implements FontSelectAdapter.OnFontChangeListener, ShareImageAdapter.ShareImageListener, View.OnClickListener {
    private MyViewPager mPager;
    private TabLayout mTabLayout;
    private TextView mShare;
    private ImageView mDateStyle;
    private ImageView mCardStyle;
    private ImageView mDefaultStyle;
    private ShareImageAdapter mShareImageThumbnailAdapter;
    private FontSelectAdapter mShareImageFontAdapter;
    private OnShareImageChangeListener mOnShareImageChangeListener;
    private String from;
    /**
     * Holds the last value passed to setStyle: 1 for default, 2 for card, 3 for date, and 4 for a
     * mode that locks the tabs.
     */
    private int style;

    public ShareSelectView(Context context) {
        super(context);
    }

    public ShareSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_share_select, this);
        // The order matters: init binds the tab bar to the pager, initDate then inflates the pages
        // and sets the pager adapter, and updateTheme needs the line view from the inflated
        // layout.
        init();
        initDate();
        updateTheme();
    }

    private void init() {
        mPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tab_layout);
        mShare = findViewById(R.id.tv_share);
        // Binding before the adapter exists still fills the tabs, because setupWithViewPager also
        // follows the adapter change made later in initDate.
        mTabLayout.setupWithViewPager(mPager);
        mPager.setScrollEnable(false);
        mShare.setTypeface(TimelessFont.getInstance());
        mShare.setOnClickListener(this);
    }

    private void initDate() {
        ArrayList<View> views = new ArrayList<>();
        FrameLayout image = (FrameLayout) View.inflate(getContext(), R.layout.layout_share_select_image, null);
        View arrange = View.inflate(getContext(), R.layout.layout_share_select_arrange, null);
        // The font page reuses the image page's layout, but each page is its own inflated copy, so
        // the two recycler_view lookups find different lists.
        FrameLayout font = (FrameLayout) View.inflate(getContext(), R.layout.layout_share_select_image, null);

        RecyclerView recyclerView = image.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mShareImageThumbnailAdapter = new ShareImageAdapter();
        mShareImageThumbnailAdapter.listener = this;
        recyclerView.setAdapter(mShareImageThumbnailAdapter);
        views.add(image);

        mDefaultStyle = arrange.findViewById(R.id.tv_share_style_default);
        mCardStyle = arrange.findViewById(R.id.tv_share_style_card);
        mDateStyle = arrange.findViewById(R.id.tv_share_style_date);
        mDefaultStyle.setOnClickListener(this);
        mCardStyle.setOnClickListener(this);
        mDateStyle.setOnClickListener(this);
        views.add(arrange);

        RecyclerView fontRecyclerView = font.findViewById(R.id.recycler_view);
        LinearLayoutManager fontLinearLayoutManager = new LinearLayoutManager(getContext());
        fontLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fontRecyclerView.setLayoutManager(fontLinearLayoutManager);
        mShareImageFontAdapter = new FontSelectAdapter();
        mShareImageFontAdapter.listener = this;
        fontRecyclerView.setAdapter(mShareImageFontAdapter);
        views.add(font);

        // Page order follows the list: images at 0, which scrollToImage relies on, arrangement at
        // 1, and fonts at 2.
        ShareEditPagerAdapter adapter = new ShareEditPagerAdapter(views);
        mPager.setAdapter(adapter);
    }

    private void setTabLayoutTypeface() {
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TabLayout.TabView tabView = (TabLayout.TabView) linearLayout.getChildAt(i);

            for (int j = 0; j < tabView.getChildCount(); j++) {
                View childView = tabView.getChildAt(j);

                if (childView instanceof TextView) {
                    ((TextView) childView).setTypeface(TimelessFont.getInstance());
                }
            }
        }
    }

    public void initView() {
        // Reports the currently selected thumbnail to the listener, so the listener must be set
        // first for this to have any effect. The thumbnail list must be non-empty, or get throws
        // IndexOutOfBoundsException.
        onClickShareImage(mShareImageThumbnailAdapter.images.get(mShareImageThumbnailAdapter.selectedPosition));
    }

    @Override
    public void onClick(View v) {
        // Each style icon maps to a style number passed to setStyle, while the share button goes
        // straight to the listener.
        int id = v.getId();
        if (id == R.id.tv_share_style_default) {
            setStyle(1);
        } else if (id == R.id.tv_share_style_card) {
            setStyle(2);
        } else if (id == R.id.tv_share_style_date) {
            setStyle(3);
        } else if (id == R.id.tv_share) {
            if (mOnShareImageChangeListener != null) {
                mOnShareImageChangeListener.onShare();
            }
        }
    }

    @Override
    public void onClickMore() {
        if (mOnShareImageChangeListener != null) {
            mOnShareImageChangeListener.onMore();
        }
    }

    @Override
    public void onClickShareImage(ShareImage shareImage) {
        if (mOnShareImageChangeListener != null) {
            mOnShareImageChangeListener.onShareImageChange(shareImage);
        }
    }

    @Override
    public void onFontChange(Typeface font) {
        if (mOnShareImageChangeListener != null) {
            mOnShareImageChangeListener.onFontChange(font);
        }
    }

    public ShareImage getShareImage() {
        // This uses the same lookup as initView and has the same need for a list that holds
        // selectedPosition.
        ShareImage shareImage = mShareImageThumbnailAdapter.images.get(mShareImageThumbnailAdapter.selectedPosition);
        return shareImage;
    }

    /** Turns to the images page. */
    public void scrollToImage(boolean smoothScroll) {
        mPager.setCurrentItem(0, smoothScroll);
    }

    /** Sets the thumbnail list; reload() then refills it from its sources (a null list is created there). */
    public void setShareImages(ArrayList<ShareImage> images) {
        mShareImageThumbnailAdapter.images = images;
        mShareImageThumbnailAdapter.reload();
        mShareImageThumbnailAdapter.notifyDataSetChanged();
    }

    public void setFrom(String from) {
        this.from = from;
        // The adapter gets the same value as its source key and is reloaded, so the thumbnails
        // come from the new source.
        mShareImageThumbnailAdapter.sourceKey = from;
        mShareImageThumbnailAdapter.reload();
        mShareImageThumbnailAdapter.notifyDataSetChanged();
    }

    public void setStyle(int style) {
        // All three icons first go back to the inactive tint for the current theme, with mode 1
        // using the plain colors and any other mode the _dark ones. This way only the chosen icon
        // ends up highlighted.
        if (Utils.getCurrentMode() == 1) {
            mDefaultStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            mCardStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            mDateStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            mDefaultStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            mCardStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            mDateStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }

        // Tabs are re-enabled on every call, so leaving style 4 unlocks them. Style 4 then
        // disables them again, highlights no icon, switches the thumbnail adapter to mode 4 and
        // reloads it. Values outside 1 to 4 leave every icon inactive but are still stored and
        // reported.
        setViewEnable(true);
        switch (style) {
            case 1:
                mDefaultStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_active));
                break;
            case 2:
                mCardStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_active));
                break;
            case 3:
                mDateStyle.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_active));
                break;
            case 4:
                setViewEnable(false);
                mShareImageThumbnailAdapter.mode = 4;
                mShareImageThumbnailAdapter.reload();
                mShareImageThumbnailAdapter.notifyDataSetChanged();
                break;
        }
        this.style = style;
        if (mOnShareImageChangeListener != null) {
            mOnShareImageChangeListener.onStyleChange(style);
        }


    }

    private void setViewEnable(boolean enable) {
        // This relies on the TabLayout's first child being the strip that holds one view per tab;
        // disabling those views stops taps from switching pages.
        ViewGroup tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setEnabled(enable);
        }
    }

    private void updateTheme() {
        // Runs once, from the constructor, to color the tab text (inactive and selected) and the
        // divider line for the current mode.
        if (Utils.getCurrentMode() == 1) {
            mTabLayout.setTabTextColors(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis), ColorAndMarketUtils.getColor(R.color.color_active));
            findViewById(R.id.line).setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
        } else {
            mTabLayout.setTabTextColors(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark), ColorAndMarketUtils.getColor(R.color.color_active));
            findViewById(R.id.line).setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
        }


    }

    public void setOnShareImageChangeListener(OnShareImageChangeListener onShareImageChangeListener) {
        mOnShareImageChangeListener = onShareImageChangeListener;
    }

    /**
     * Implemented by the host to react to thumbnail, font, style and share choices made in this
     * panel; onMore comes from the thumbnail adapter's more action.
     */
    public interface OnShareImageChangeListener {
        void onShareImageChange(ShareImage shareImage);

        void onMore();

        void onFontChange(Typeface font);

        void onShare();

        void onStyleChange(int style);
    }
}
