/*
 * Paged news feed adapter that mixes news rows with ad slots, choosing a layout from each
 * NewsInformationBean's view type. Types 0, 1 and 2 share one news layout, where 1 and 2 add a
 * header line; type 3 is an ad slot. An ad slot's content comes from adViews, keyed by the slot's
 * block index, which is computed from the holder's position and the page size stored by
 * loadAdForPage. loadAdForPage also cycles through adUnitIds, so successive pages use successive
 * ids.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.manager.AdShowTimeLogger;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;

public final class NewsFlowAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter {
    /**
     * Ids used in rotation by loadAdForPage, read at adUnitIndex.
     */
    public ArrayList<String> adUnitIds;
    /**
     * Assigned once, when the adapter is constructed, from the base adapter's getData().
     */
    public final java.util.List<NewsInformationBean> dataList = getData();
    public AdShowTimeLogger adLoader;
    public int adUnitIndex;
    /**
     * Ad views keyed by block index (adapter position divided by size + 1). Cleared when page 0 is
     * loaded.
     */
    public SparseArray<View> adViews;
    public Context context;
    /**
     * Page size from the latest loadAdForPage call. While it is 0, every ad slot maps to its own
     * position as the key.
     */
    public int size;

    /**
     * Every type except 3 uses the same news layout; type 3 gets the ad container layout.
     */
    public final class AdItemDelegate extends com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<NewsInformationBean> {
        public AdItemDelegate() {
            addItemType(0, R.layout.fragment_home_new_small_pic_item_layout);
            addItemType(1, R.layout.fragment_home_new_small_pic_item_layout);
            addItemType(2, R.layout.fragment_home_new_small_pic_item_layout);
            addItemType(3, R.layout.view_ad_layout);
        }

        // The item's view type is its type here: 3 is the ad slot.
        @Override
        public int getItemType(java.util.List<? extends NewsInformationBean> data, int position) {
            return data.get(position).getViewType();
        }
    }

    public NewsFlowAdapter(Context context2) {
        this.adUnitIds = new ArrayList<>();
        this.adUnitIndex = 0;
        this.context = context2;
        setMultiTypeDelegate(new AdItemDelegate());
        this.adUnitIds.add("YOUR_AD_UNIT_ID_1");
        this.adUnitIds.add("YOUR_AD_UNIT_ID_2");
        this.adUnitIds.add("YOUR_AD_UNIT_ID_3");
        this.adViews = new SparseArray<>();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        NewsInformationBean newsInformationBean = (NewsInformationBean) obj;
        // Branches on the holder's view type; the bean's own view type is read again below to
        // choose the header text.
        int itemViewType = baseViewHolder.getItemViewType();
        LogUtils.i("itemViewType = " + itemViewType);
        if (itemViewType == 0 || itemViewType == 1 || itemViewType == 2) {
            TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_news_item_title);
            TextView textView2 = (TextView) baseViewHolder.itemView.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.title);
            // Mode 1 picks one fixed colour and any other mode picks -1. Both title views are
            // always set, so a recycled row never keeps the old mode's colour.
            if (Utils.getCurrentMode() == 1) {
                textView.setTextColor(-10004384);
                textView2.setTextColor(-10004384);
            } else {
                textView.setTextColor(-1);
                textView2.setTextColor(-1);
            }
            // These are the same views looked up above, now given typefaces and header visibility.
            TextView textView3 = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_news_item_title);
            TextView textView4 = (TextView) baseViewHolder.itemView.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.title);
            TextView textView5 = (TextView) baseViewHolder.itemView.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.content);
            // Hidden first because holders are recycled. Type 0 rows keep it hidden, and only
            // types 1 and 2 show it with their own string.
            textView3.setVisibility(8);
            textView3.setTypeface(TimelessBoldFont.getInstance());
            textView4.setTypeface(TimelessBoldFont.getInstance());
            textView5.setTypeface(TimelessFont.getInstance());
            if (newsInformationBean.getViewType() == 2) {
                textView3.setVisibility(0);
                textView3.setText(R.string.feeds_otherrecommendations);
            } else if (newsInformationBean.getViewType() == 1) {
                textView3.setVisibility(0);
                textView3.setText(R.string.feeds_todaydevotion);
            }
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.title, newsInformationBean.getTitle());
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.content, newsInformationBean.getContent());
            long utcToTimestamp = TimeUtils.utcToTimestamp(newsInformationBean.getUpdatedAt());
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.time, TimeUtils.getDateString(utcToTimestamp) + " " + TimeUtils.getTimeString(utcToTimestamp));
            // A count of zero or below hides the view. Bounds must be set before
            // setCompoundDrawables, which draws with the drawable's bounds.
            if (newsInformationBean.getShow() > 0) {
                baseViewHolder.setGone(R.id.view_num, false);
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_view_num);
                drawable.setBounds(0, 0, MetricsUtils.dp2px(this.context, 20.0f), MetricsUtils.dp2px(this.context, 12.0f));
                ((TextView) baseViewHolder.getView(R.id.view_num)).setCompoundDrawables(drawable, null, null, null);
                baseViewHolder.setText(R.id.view_num, "" + newsInformationBean.getShow());
            } else {
                baseViewHolder.setGone(R.id.view_num, true);
            }
            if (newsInformationBean.getLike() > 0) {
                baseViewHolder.setGone(R.id.like_num, false);
                // hot 0 gets the like icon and any other value the pray icon; the hot flag below
                // appears only when hot == 1.
                if (newsInformationBean.getHot() == 0) {
                    Drawable drawable2 = this.context.getResources().getDrawable(R.drawable.icon_like_small_gray_1);
                    drawable2.setBounds(0, 0, MetricsUtils.dp2px(this.context, 15.0f), MetricsUtils.dp2px(this.context, 13.0f));
                    ((TextView) baseViewHolder.getView(R.id.like_num)).setCompoundDrawables(drawable2, null, null, null);
                } else {
                    Drawable drawable3 = this.context.getResources().getDrawable(R.drawable.icon_pray_small_gray);
                    drawable3.setBounds(0, 0, MetricsUtils.dp2px(this.context, 10.0f), MetricsUtils.dp2px(this.context, 16.0f));
                    ((TextView) baseViewHolder.getView(R.id.like_num)).setCompoundDrawables(drawable3, null, null, null);
                }
                baseViewHolder.setText(R.id.like_num, "" + newsInformationBean.getLike());
            } else {
                baseViewHolder.setGone(R.id.like_num, true);
            }
            // Only the first image URL is loaded; an empty list shows the placeholder instead.
            if (newsInformationBean.getImg().size() > 0) {
                com.bumptech.glide.Glide.with(baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image).getContext()).load(newsInformationBean.getImg().get(0)).placeholder(R.drawable.image_placehoder_gray).into((ImageView) baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image));
            } else {
                // The pending request is cancelled first so a late result from an earlier bind
                // cannot replace the placeholder.
                com.bumptech.glide.Glide.with(baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image).getContext()).clear((ImageView) baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image));
                ((ImageView) baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image)).setImageResource(R.drawable.image_placehoder_gray);
            }
            if (newsInformationBean.getHot() == 1) {
                baseViewHolder.setGone(R.id.hot_flag, false);
            } else {
                baseViewHolder.setGone(R.id.hot_flag, true);
            }
        } else if (itemViewType == 3) {
            // One ad slot follows every "size" news items
            int adapterPosition = baseViewHolder.getAdapterPosition();
            // For example, with size 10 each block is 11 rows. Position 10 gives 10 / 11 = 0 and
            // position 21 gives 21 / 11 = 1, so each ad row maps to its own key.
            int blockLength = this.size + 1;
            int adIndex = adapterPosition / blockLength;
            // A missing entry collapses the slot below instead of showing an empty box.
            View view = this.adViews.get(adIndex);
            if (view != null) {
                // A View can have only one parent, and addView throws if it still has one. The ad
                // view is detached from any row that showed it before.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Made visible again because an earlier bind of this holder may have set it to
                // GONE.
                baseViewHolder.itemView.setVisibility(0);
                ((ViewGroup) baseViewHolder.itemView).removeAllViews();
                ((ViewGroup) baseViewHolder.itemView).addView(view);
                // Returns early so the collapse code below does not undo the attach.
                return;
            }
            ((ViewGroup) baseViewHolder.itemView).removeAllViews();
            // Old children are removed first so a recycled holder cannot show another slot's ad.
            baseViewHolder.itemView.setVisibility(8);
        }
    }

    public final void loadAdForPage(int startIndex, int pageSize) {
        // Overwritten on every call, so all ad slots compute their block index with the latest
        // page size.
        this.size = pageSize;
        // Start index 0 means a fresh first page, so cached ad views from the previous feed are
        // dropped.
        if (startIndex == 0) {
            this.adViews.clear();
        }
        if (this.adLoader == null) {
            this.adLoader = new AdShowTimeLogger();
        }
        // With three ids, successive calls use indexes 0, 1, 2, 0, 1 and so on.
        String adUnitId = this.adUnitIds.get(this.adUnitIndex);
        LogUtils.i("NewsFlowAdapter2 page = " + startIndex + " size = " + pageSize + " adUnitId = " + adUnitId);
        this.adLoader.logAdShowTime(adUnitId);
        int nextIndex = this.adUnitIndex + 1;
        this.adUnitIndex = nextIndex;
        // Wraps to 0 once past the last id, so the index stays within adUnitIds.
        if (nextIndex >= this.adUnitIds.size()) {
            this.adUnitIndex = 0;
        }
    }
}
