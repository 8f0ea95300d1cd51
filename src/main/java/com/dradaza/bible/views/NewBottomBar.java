/*
 * Builds one equal-width column per NewIcon, each an icon over a small title, and keeps the icons,
 * iconViews and titleViews lists in matching order so refresh can walk them by index. Taps pass
 * the item's tag to the listener only while itemClickable is set. setSelectWithTag stores the tag,
 * and refresh recolours every item and shows or hides the red point from the stored preference.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.NewIcon;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar with the tags MainActivity.switchTab takes: home 7, Bible 8, audio 2, community 10
 * (while "is_show_community" is set) and more 9. The audio item carries a red point until the audio
 * tab is opened.
 */
public final class NewBottomBar extends BaseBottomBar {

    public interface OnBottomBarItemClickListener {
        void onItemClick(int tag);
    }

    /**
     * Index i in icons, iconViews and titleViews refers to the same item, since addItem appends to
     * the two view lists in icon order.
     */
    public final List<NewIcon> icons = new ArrayList<>();
    public final List<ImageView> iconViews = new ArrayList<>();
    public final List<TextView> titleViews = new ArrayList<>();
    public ImageView redPoint;
    /**
     * Starts on tag 7, so the home item shows as selected until setSelectWithTag is called.
     */
    public int selectTag = 7;
    public OnBottomBarItemClickListener listener;

    public NewBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The same drawable fills all four drawable slots of each NewIcon, and the last argument
        // is the tag.
        icons.add(new NewIcon(R.string.bottom_bar_item_home, R.drawable.ic_bottom_bar_home, R.drawable.ic_bottom_bar_home, R.drawable.ic_bottom_bar_home, R.drawable.ic_bottom_bar_home, 7));
        icons.add(new NewIcon(R.string.bottom_bar_item_bible, R.drawable.ic_bottom_bar_bible, R.drawable.ic_bottom_bar_bible, R.drawable.ic_bottom_bar_bible, R.drawable.ic_bottom_bar_bible, 8));
        icons.add(new NewIcon(R.string.bottom_bar_item_audio, R.drawable.ic_bottom_bar_audio, R.drawable.ic_bottom_bar_audio, R.drawable.ic_bottom_bar_audio, R.drawable.ic_bottom_bar_audio, 2));
        // The preference is read once here, so changing it later does not add or remove the
        // community item in a bar that already exists.
        if (SPUtil.getInstant().get("is_show_community", false)) {
            icons.add(new NewIcon(R.string.bottom_bar_item_community, R.drawable.ic_bottom_bar_community, R.drawable.ic_bottom_bar_community, R.drawable.ic_bottom_bar_community, R.drawable.ic_bottom_bar_community, 10));
        }
        icons.add(new NewIcon(R.string.bottom_bar_item_more, R.drawable.ic_bottom_bar_more, R.drawable.ic_bottom_bar_more, R.drawable.ic_bottom_bar_more, R.drawable.ic_bottom_bar_more, 9));
        for (NewIcon icon : icons) {
            addItem(context, icon);
        }
        // Applies the starting selection and colours once all items exist.
        refresh();
    }

    private void addItem(Context context, NewIcon icon) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        FrameLayout iconLayout = new FrameLayout(context);
        ImageView iconView = new ImageView(context);
        int size = MetricsUtils.dp2px(context, 24f);
        iconLayout.addView(iconView, new FrameLayout.LayoutParams(size, size));
        // Only the tag 2 item gets the dot, pinned to the top end corner of the 24 dp icon frame.
        if (icon.getTag() == 2) {
            redPoint = new ImageView(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            redPoint.setImageDrawable(dot);
            int dotSize = MetricsUtils.dp2px(context, 8f);
            iconLayout.addView(redPoint, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        }
        item.addView(iconLayout);
        TextView titleView = new TextView(context);
        titleView.setText(icon.getTitle());
        titleView.setTextSize(11);
        item.addView(titleView);
        item.setOnClickListener(v -> {
            if (itemClickable && listener != null) {
                listener.onItemClick(icon.getTag());
            }
        });
        // Width 0 with weight 1 shares the bar's width equally, e.g. with 5 items each gets one
        // fifth.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        iconViews.add(iconView);
        titleViews.add(titleView);
    }

    public void setOnBottomBarItemClickListener(OnBottomBarItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectWithTag(int tag) {
        this.selectTag = tag;
        refresh();
    }

    @Override
    protected void refresh() {
        // Any mode other than 1 takes the dark colours and background.
        boolean day = mode == 1;
        setBackgroundColor(day ? 0xFFFFFFFF : 0xFF1E1E1E);
        for (int i = 0; i < icons.size(); i++) {
            NewIcon icon = icons.get(i);
            boolean selected = icon.getTag() == selectTag;
            int iconRes = day ? (selected ? icon.getIconSelect() : icon.getIcon()) : (selected ? icon.getIconDarkSelect() : icon.getIconDark());
            // The selected item uses the select colour in both modes, while the others pick a
            // colour by mode. The colour also tints the icon through setColorFilter.
            int color = ContextCompat.getColor(getContext(), selected ? icon.getColorSelect() : (day ? icon.getColor() : icon.getColorDart()));
            iconViews.get(i).setImageResource(iconRes);
            iconViews.get(i).setColorFilter(color);
            titleViews.get(i).setTextColor(color);
        }
        if (redPoint != null) {
            // The dot is visible only while the preference, true by default, is set and tag 2 is
            // not selected. Selecting tag 2 hides the dot without changing the preference.
            redPoint.setVisibility(SPUtil.getInstant().get("voicetab_red_point_visible", true) && selectTag != 2 ? VISIBLE : GONE);
        }
    }
}
