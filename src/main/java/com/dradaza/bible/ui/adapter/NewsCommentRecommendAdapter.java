/*
 * Multi-type list adapter for a news detail screen, holding user comments (type 3), recommended
 * news items (type 1) and a recruit banner (type 2). convert picks a branch by item type and casts
 * the item to the matching bean. Recommended items show their title, date and time, view and like
 * counts with sized icons, a first image and a hot flag, with text colours chosen by
 * Utils.getCurrentMode(). Comment rows show either an avatar image or a circle built from the user
 * name, and turn chapter references in the comment text into spans. The report button is
 * registered as a child click view for the fragment to handle.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.utils.ChapterSpanLogger;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.entity.news.NewsCommentItemBean;
import com.dradaza.bible.entity.news.NewsRecommendBean;
import com.dradaza.bible.utils.BibleChapterLink;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.views.BezelImageView;
import com.dradaza.bible.views.CircleTextImage;

public final class NewsCommentRecommendAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter {
    public static final int DEFAULT_TYPE = 0;
    public Context context;

    public NewsCommentRecommendAdapter(Context context) {
        this.context = context;
        // Each type id maps to a layout. Items must return 1, 2 or 3 from getItemType, or the base
        // adapter has no layout for them.
        addItemType(3, R.layout.item_news_comment_layout);
        addItemType(1, R.layout.fragment_home_new_small_pic_item_layout);
        addItemType(2, R.layout.layout_news_recruit);
        // Register the report button as a child click view
        int[] childClickIds = {R.id.report_btn};
        // The bound 1 equals the array length; growing the array also needs this bound raised.
        for (int index = 0; index < 1; index++) {
            int id = childClickIds[index];
            addChildClickViewIds(id);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        com.chad.library.adapter.base.entity.MultiItemEntity item = (com.chad.library.adapter.base.entity.MultiItemEntity) obj;
        int itemType = item.getItemType();
        // Type 1 takes the else branch; any type other than 1, 2 or 3 binds nothing.
        if (itemType != 1) {
            if (itemType == 2) {
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_news_recruit)).setTypeface(TimelessBoldFont.getInstance());
            } else if (itemType == 3) {
                NewsCommentItemBean newsCommentItemBean = (NewsCommentItemBean) item;
                CircleTextImage circleTextImage = (CircleTextImage) baseViewHolder.getView(R.id.name_cover);
                BezelImageView bezelImageView = (BezelImageView) baseViewHolder.getView(R.id.cover);
                // With no avatar URL, the circle text built from the user name is shown and the
                // image is hidden (0 is VISIBLE, 8 is GONE). Both branches set both views because
                // holders are recycled.
                if (TextUtils.isEmpty(newsCommentItemBean.getImages())) {
                    circleTextImage.setVisibility(0);
                    bezelImageView.setVisibility(8);
                    circleTextImage.setText4CircleImage(newsCommentItemBean.getUser_name());
                } else {
                    circleTextImage.setVisibility(8);
                    bezelImageView.setVisibility(0);
                    // circleCrop gives a round avatar, and the placeholder stays until the load
                    // finishes.
                    com.bumptech.glide.Glide.with(getContext()).load(newsCommentItemBean.getImages()).placeholder(R.drawable.img_icon_def).circleCrop().into(bezelImageView);
                }
                baseViewHolder.setText(R.id.nickname, newsCommentItemBean.getUser_name());
                baseViewHolder.setText(R.id.comment_content, newsCommentItemBean.getComment());
                // Runs after setText so it works on the comment text just set.
                BibleChapterLink.toSpanString((TextView) baseViewHolder.getView(R.id.comment_content), ChapterSpanLogger.l_2);
            }
        } else {
            NewsRecommendBean newsRecommendBean = (NewsRecommendBean) item;
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.title, newsRecommendBean.getTitle());
            // Converted once and used for both the date part and the time part, joined by a space.
            long utcToTimestamp = TimeUtils.utcToTimestamp(newsRecommendBean.getUpdatedAt());
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.time, TimeUtils.getDateString(utcToTimestamp) + " " + TimeUtils.getTimeString(utcToTimestamp));
            baseViewHolder.setText(com.bible.holybible.nkjv.dailyverse.R.id.content, newsRecommendBean.getContent());
            // The count is hidden when zero or below. setCompoundDrawables draws with the
            // drawable's own bounds, so setBounds must come first or the icon has zero size.
            if (newsRecommendBean.getShow() > 0) {
                baseViewHolder.setGone(R.id.view_num, false);
                Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon_view_num);
                drawable.setBounds(0, 0, MetricsUtils.dp2px(this.context, 20.0f), MetricsUtils.dp2px(this.context, 12.0f));
                ((TextView) baseViewHolder.getView(R.id.view_num)).setCompoundDrawables(drawable, null, null, null);
                baseViewHolder.setText(R.id.view_num, "" + newsRecommendBean.getShow());
            } else {
                baseViewHolder.setGone(R.id.view_num, true);
            }
            if (newsRecommendBean.getLike() > 0) {
                baseViewHolder.setGone(R.id.like_num, false);
                // hot 0 gets the like icon and any other value the pray icon, while the hot flag
                // below appears only for hot == 1. For example, hot 2 shows the pray icon with no
                // flag.
                if (newsRecommendBean.getHot() == 0) {
                    Drawable drawable2 = this.context.getResources().getDrawable(R.drawable.icon_like_small_gray_1);
                    drawable2.setBounds(0, 0, MetricsUtils.dp2px(this.context, 15.0f), MetricsUtils.dp2px(this.context, 13.0f));
                    ((TextView) baseViewHolder.getView(R.id.like_num)).setCompoundDrawables(drawable2, null, null, null);
                } else {
                    Drawable drawable3 = this.context.getResources().getDrawable(R.drawable.icon_pray_small_gray);
                    drawable3.setBounds(0, 0, MetricsUtils.dp2px(this.context, 10.0f), MetricsUtils.dp2px(this.context, 16.0f));
                    ((TextView) baseViewHolder.getView(R.id.like_num)).setCompoundDrawables(drawable3, null, null, null);
                }
                baseViewHolder.setText(R.id.like_num, "" + newsRecommendBean.getLike());
            } else {
                baseViewHolder.setGone(R.id.like_num, true);
            }
            // Only the first URL is used, and getImg() must not be null here.
            if (newsRecommendBean.getImg().size() > 0) {
                com.bumptech.glide.Glide.with(this.context).load(newsRecommendBean.getImg().get(0)).placeholder(R.drawable.image_placehoder_gray).into((ImageView) baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image));
            } else {
                ImageView imageView = (ImageView) baseViewHolder.getView(com.bible.holybible.nkjv.dailyverse.R.id.image);
                // Clearing cancels any pending load from an earlier bind of this recycled view, so
                // an old image cannot arrive after the view is emptied.
                com.bumptech.glide.Glide.with(this.context).clear(imageView);
                imageView.setImageDrawable(null);
            }
            if (newsRecommendBean.getHot() == 1) {
                baseViewHolder.setGone(R.id.hot_flag, false);
            } else {
                baseViewHolder.setGone(R.id.hot_flag, true);
            }
            // Mode 1 uses the plain colour set, and any other mode the _dark set. like_num is not
            // recoloured here and keeps its layout colour.
            if (Utils.getCurrentMode() == 1) {
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.title, ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.content, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.time, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                baseViewHolder.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            } else {
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.title, ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.content, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                baseViewHolder.setTextColor(com.bible.holybible.nkjv.dailyverse.R.id.time, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                baseViewHolder.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            }
        }
    }
}
