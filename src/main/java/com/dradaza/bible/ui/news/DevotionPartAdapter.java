/*
 * Binds each news information item to a card row. The first image loads through Glide with a gray
 * placeholder. The view and like counts are shown with small icons only when they are above zero.
 * Card and text colors follow the app's current display mode.
 */
package com.dradaza.bible.ui.news;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;

/**
 * NewsInformationBean 列表项适配器
 */
public final class DevotionPartAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NewsInformationBean, BaseViewHolder> {
    /**
     * Field initializers run after the superclass constructor, so this holds the list that
     * getData() returned at that point.
     */
    public final java.util.List<NewsInformationBean> dataList = getData();

    public DevotionPartAdapter() {
        super(R.layout.item_home_devotion_part_item);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsInformationBean item) {
        String imgUrl;
        // Any failure reading the first image, such as a null or empty image list or a non-string
        // entry, falls back to an empty URL so the row still binds.
        try {
            imgUrl = (String) item.getImg().get(0);
        } catch (Exception e) {
            imgUrl = "";
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(helper.getView(com.bible.holybible.nkjv.dailyverse.R.id.image).getContext()).load(imgUrl);
        request.placeholder(R.drawable.image_placehoder_gray).into((ImageView) helper.getView(com.bible.holybible.nkjv.dailyverse.R.id.image));

        TextView titleTv = (TextView) helper.itemView.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.title);
        helper.setText(com.bible.holybible.nkjv.dailyverse.R.id.title, item.getTitle());
        // A count of zero or below hides the label. A positive count gets the view-count icon at
        // 20x12 dp as its left drawable. Bounds are set explicitly because setCompoundDrawables
        // uses each drawable's bounds as given.
        if (item.getShow() > 0) {
            helper.setGone(R.id.view_num, false);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_view_num);
            drawable.setBounds(0, 0, MetricsUtils.dp2px(getContext(), 20.0F), MetricsUtils.dp2px(getContext(), 12.0F));
            ((TextView) helper.getView(R.id.view_num)).setCompoundDrawables(drawable, null, null, null);
            helper.setText(R.id.view_num, "" + item.getShow());
        } else {
            helper.setGone(R.id.view_num, true);
        }
        // Likes follow the same rule with a 15x13 dp icon. For example, like 0 hides the label and
        // like 7 shows "7".
        if (item.getLike() > 0) {
            helper.setGone(R.id.like_num, false);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_like_small_gray_1);
            drawable.setBounds(0, 0, MetricsUtils.dp2px(getContext(), 15.0F), MetricsUtils.dp2px(getContext(), 13.0F));
            ((TextView) helper.getView(R.id.like_num)).setCompoundDrawables(drawable, null, null, null);
            helper.setText(R.id.like_num, "" + item.getLike());
        } else {
            helper.setGone(R.id.like_num, true);
        }

        CardView cardView = helper.getView(R.id.devotion_part_card_view);
        // Mode 1 uses the base color resources, and any other mode uses their _dark counterparts.
        // Colors are set on every bind because recycled rows keep whatever colors they had before.
        if (Utils.getCurrentMode() == 1) {
            cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            titleTv.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            helper.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            helper.setTextColor(R.id.like_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            titleTv.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            helper.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            helper.setTextColor(R.id.like_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }
}
