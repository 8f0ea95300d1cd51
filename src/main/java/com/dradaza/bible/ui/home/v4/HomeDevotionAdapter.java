/*
 * Binds each devotion entry to a row of the home list: image, title, view and like counts, and
 * colors for the current display mode. The owning fragment's isRefreshing flag is read on every
 * bind to decide whether the image is fetched or left as the gray placeholder. Rows are recycled,
 * so every bind sets visibility, text color and icons on both branches, and no row keeps values
 * from an earlier item or mode.
 */
package com.dradaza.bible.ui.home.v4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.HomeDevotionBean;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.ImageTextView;

public final class HomeDevotionAdapter extends BaseQuickAdapter<HomeDevotionBean, BaseViewHolder> {
    public final HomeDevotionsPartFragment fragment;

    public HomeDevotionAdapter(HomeDevotionsPartFragment fragment) {
        super(R.layout.item_home_devotion_part_item);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HomeDevotionBean item) {
        // Glide loads the remote image only while the fragment reports refreshing; otherwise the
        // row shows the local placeholder and no request is made.
        if (fragment.isRefreshing) {
            Glide.with(baseViewHolder.getView(R.id.image).getContext()).load(item.getImg()).placeholder(R.drawable.image_placehoder_gray).into((ImageView) baseViewHolder.getView(R.id.image));
        } else {
            baseViewHolder.setImageResource(R.id.image, R.drawable.image_placehoder_gray);
        }
        // The title view is fetched directly because its text color is set later, per mode.
        TextView textView = baseViewHolder.itemView.findViewById(R.id.title);
        baseViewHolder.setText(R.id.title, item.getTitle());
        // A count of zero or below hides the view-count field entirely. For example, 12 shows
        // "12", while 0 leaves the field gone; likes follow the same rule below.
        if (item.getShow() > 0) {
            baseViewHolder.setGone(R.id.view_num, false);
            baseViewHolder.setText(R.id.view_num, item.getShow() + "");
        } else {
            baseViewHolder.setGone(R.id.view_num, true);
        }

        if (item.getLike() > 0) {
            baseViewHolder.setGone(R.id.like_num, false);
            baseViewHolder.setText(R.id.like_num, item.getLike() + "");
        } else {
            baseViewHolder.setGone(R.id.like_num, true);
        }

        CardView cardView = baseViewHolder.getView(R.id.devotion_part_card_view);
        // Mode 1 takes the light color set and the plain _2 icons; any other mode value falls to
        // the dark set and the dark icons.
        if (Utils.getCurrentMode() == 1) {
            cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
            textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            baseViewHolder.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            baseViewHolder.setTextColor(R.id.like_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            ImageTextView viewNumText = baseViewHolder.getView(R.id.view_num);
            viewNumText.setLeftImage(R.drawable.icon_view_num_small_2);
            ImageTextView likeNumText = baseViewHolder.getView(R.id.like_num);
            likeNumText.setLeftImage(R.drawable.icon_like_small_2);
        } else {
            cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
            textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            baseViewHolder.setTextColor(R.id.view_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            baseViewHolder.setTextColor(R.id.like_num, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            ImageTextView viewNumText = baseViewHolder.getView(R.id.view_num);
            viewNumText.setLeftImage(R.drawable.icon_view_num_small_dark_2);
            ImageTextView likeNumText = baseViewHolder.getView(R.id.like_num);
            likeNumText.setLeftImage(R.drawable.icon_like_small_dark_2);
        }
    }
}
