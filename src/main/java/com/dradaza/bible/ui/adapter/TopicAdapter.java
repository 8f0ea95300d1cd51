/*
 * Topic list adapter with two display styles, fixed at construction from the remote config value
 * topic_list_display_style. Style 0 binds TopicBean rows as a title plus an optional icon. The
 * icon is found by matching the end of the icon URL against known file names, using the day or
 * night drawable for the current mode. Any other style ignores the data and shows the eight
 * bundled topic images, each a quarter of the screen wide. displayStyle is read by the
 * constructor, the view holder, convert and getItemCount, so holders already created keep the
 * layout of the style in force when they were made.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

import java.util.Objects;

public class TopicAdapter extends BaseRecyclerviewAdapter<TopicBean, TopicAdapter.TopicViewHolder> {

    /**
     * In the image style the item count equals this array's length, so position always indexes
     * inside it.
     */
    public int[] topicImages;

    public int displayStyle = 0; // 0: item style, otherwise image style

    /**
     * Pixel spacing derived from 6dp in style 0 and from 12dp in the image style.
     */
    public int itemSpacing = 0;

    public Context context;

    public TopicAdapter(Context context) {
        super(context, R.layout.layout_topic_item_new);
        this.context = context;
        topicImages = new int[]{

                R.drawable.topic_image_1,
                R.drawable.topic_image_2,
                R.drawable.topic_image_3,
                R.drawable.topic_image_4,
                R.drawable.topic_image_5,
                R.drawable.topic_image_6,
                R.drawable.topic_image_7,
                R.drawable.topic_image_8,
        };

        // getInstance is called before the static remoteConfig field is read; requireNonNull
        // throws if it returns null.
        Objects.requireNonNull(RemoteConfigManager2.getInstance());
        String s = RemoteConfigManager2.remoteConfig.getString("topic_list_display_style");
        LogUtils.i("topic_list_display_style = " + s);
        // An empty value keeps style 0. A non-empty value is parsed with NumberUtils.String2Int,
        // and any result other than 0 selects the image style.
        if (!TextUtils.isEmpty(s)) {
            displayStyle = NumberUtils.String2Int(s);
        }
        itemSpacing = MetricsUtils.dp2px(context, displayStyle == 0 ? 6.0F : 12.0F);
    }

    @Override
    public void convert(TopicViewHolder holder, TopicBean bean, final int position) {

        // Style 0 binds the TopicBean's title and icon; the image style uses only the position.
        if (displayStyle == 0) {
            holder.title.setText(bean.getTitle());
            // -1 means no matching icon, which hides the icon view below.
            int imgRes = -1;
            String url = bean.getIconUrl();
            // Only the file name at the end of the URL is compared, so the same topic matches
            // whatever host or folder the URL uses. An empty URL skips matching and keeps -1.
            if (!TextUtils.isEmpty(url)) {
                // Mode 1 picks the normal drawables and any other mode the _night variants. Both
                // chains test the same suffixes in the same order, so a new topic needs a test in
                // each chain or it loses its icon in one mode.
                if (Utils.getCurrentMode() == 1) {
                    // The suffix is compared exactly as written here, percent escapes included.
                    if (url.endsWith("icon_Aleato%CC%81rio.png")) {
                        imgRes = R.drawable.icon_random;
                    }
                    else if (url.endsWith("icon_love.png")) {
                        imgRes = R.drawable.icon_love;
                    }
                    else  if (url.endsWith("icon_salvation.png")) {
                        imgRes = R.drawable.icon_salvation;
                    }

                    else  if (url.endsWith("icon_blessing.png")) {
                        imgRes = R.drawable.icon_blessing;
                    }

                    else  if (url.endsWith("icon_faith.png")) {
                        imgRes = R.drawable.icon_faith;
                    }
                    else  if (url.endsWith("icon_peace.png")) {
                        imgRes = R.drawable.icon_peace;
                    }

                    else  if (url.endsWith("icon_forgiveness.png")) {
                        imgRes = R.drawable.icon_forgiveness;
                    }

                    else  if (url.endsWith("icon_fear.png")) {
                        imgRes = R.drawable.icon_fear;
                    }

                    else  if (url.endsWith("icon_sad.png")) {
                        imgRes = R.drawable.icon_sad;
                    }
                    else  if (url.endsWith("icon_marriage.png")) {
                        imgRes = R.drawable.icon_marriage;
                    }
                    else  if (url.endsWith("icon_prayer.png")) {
                        imgRes = R.drawable.icon_prayer;
                    }
                    else  if (url.endsWith("icon_children.png")) {
                        imgRes = R.drawable.icon_children;
                    }
                    else  if (url.endsWith("icon_sickness.png")) {
                        imgRes = R.drawable.icon_sickness;
                    }
                    else  if (url.endsWith("icon_hope.png")) {
                        imgRes = R.drawable.icon_hope;
                    }
                    else  if (url.endsWith("icon_resurrection.png")) {
                        imgRes = R.drawable.icon_resurrection;
                    }
                    else  if (url.endsWith("icon_worry.png")) {
                        imgRes = R.drawable.icon_worry;
                    }
                    else  if (url.endsWith("icon_anger.png")) {
                        imgRes = R.drawable.icon_anger;
                    }
                } else {
                    // Night chain: each suffix maps to the _night drawable of the same topic as in
                    // the chain above.
                    if (url.endsWith("icon_Aleato%CC%81rio.png")) {
                        imgRes = R.drawable.icon_random_night;
                    }
                    else if (url.endsWith("icon_love.png")) {
                        imgRes = R.drawable.icon_love_night;
                    }
                    else  if (url.endsWith("icon_salvation.png")) {
                        imgRes = R.drawable.icon_salvation_night;
                    }

                    else  if (url.endsWith("icon_blessing.png")) {
                        imgRes = R.drawable.icon_blessing_night;
                    }

                    else  if (url.endsWith("icon_faith.png")) {
                        imgRes = R.drawable.icon_faith_night;
                    }
                    else  if (url.endsWith("icon_peace.png")) {
                        imgRes = R.drawable.icon_peace_night;
                    }

                    else  if (url.endsWith("icon_forgiveness.png")) {
                        imgRes = R.drawable.icon_forgiveness_night;
                    }

                    else  if (url.endsWith("icon_fear.png")) {
                        imgRes = R.drawable.icon_fear_night;
                    }

                    else  if (url.endsWith("icon_sad.png")) {
                        imgRes = R.drawable.icon_sad_night;
                    }
                    else  if (url.endsWith("icon_marriage.png")) {
                        imgRes = R.drawable.icon_marriage_night;
                    }
                    else  if (url.endsWith("icon_prayer.png")) {
                        imgRes = R.drawable.icon_prayer_night;
                    }
                    else  if (url.endsWith("icon_children.png")) {
                        imgRes = R.drawable.icon_children_night;
                    }
                    else  if (url.endsWith("icon_sickness.png")) {
                        imgRes = R.drawable.icon_sickness_night;
                    }
                    else  if (url.endsWith("icon_hope.png")) {
                        imgRes = R.drawable.icon_hope_night;
                    }
                    else  if (url.endsWith("icon_resurrection.png")) {
                        imgRes = R.drawable.icon_resurrection_night;
                    }
                    else  if (url.endsWith("icon_worry.png")) {
                        imgRes = R.drawable.icon_worry_night;
                    }
                    else  if (url.endsWith("icon_anger.png")) {
                        imgRes = R.drawable.icon_anger_night;
                    }
                }

            }
            // An unmatched or empty URL hides the icon. The else branch also makes it visible
            // again on a holder recycled from a row without an icon.
            if (imgRes == -1) {
                holder.icon.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(imgRes);
            }

            // The background and title color follow the same mode check as the icons: mode 1 uses
            // the day resources, and every other mode the night ones.
            if (Utils.getCurrentMode() == 1) {
                holder.layout.setBackgroundResource(R.drawable.shape_topic_item_bg);
                holder.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            } else {
                holder.layout.setBackgroundResource(R.drawable.shape_topic_item_bg_night);
                holder.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            }
        } else {
            // The bean is ignored; rows show topicImages in array order, one per position.
            holder.image.setImageResource(topicImages[position]);
        }

    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new TopicViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // In the image style the count is fixed at the 8 bundled images, whatever the data list
        // holds.
        return displayStyle == 0 ? super.getItemCount() : topicImages.length;
    }

    /**
     * The layout is set once when the holder is created: style 0 shows the text layout and hides
     * the image, and any other style does the reverse.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public ImageView icon;
        public TextView title;
        public ImageView image;

        public TopicViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_topic_layout);
            icon = (ImageView) itemView.findViewById(R.id.iv_topic_icon);
            title = (TextView) itemView.findViewById(R.id.tv_topic_title);

            image  = (ImageView) itemView.findViewById(R.id.iv_topic_image);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            if (displayStyle == 0) {
                layout.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);

                // Style 0 rows wrap their content in both directions, replacing the layout params
                // from inflation.
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(lp);
            } else {
                layout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                // Example: on a 1080-pixel-wide screen the width is 270, and the height is 270 /
                // 248.0 * 150 ≈ 163.3, truncated to 163. This keeps the 248:150 shape, and the
                // width comes from integer division, so 1081 also gives 270.
                image.getLayoutParams().width = screenWidth / 4;
                image.getLayoutParams().height = (int) (screenWidth / 4 / 248.0f * 150);
            }
        }
    }
}
