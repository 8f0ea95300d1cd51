/*
 * Renders a chapter's verses in a RecyclerView, one row per ChapterContent, styled by a Config
 * parsed from the JSON stored through SPUtil under read_config. onBindViewHolder first resets
 * every optional view in the recycled row and applies the font, colour, size and line-spacing
 * settings from config. It then shows either a section heading or a verse whose text comes from
 * buildSpannable. The verse spans depend on per-item flags (selected, notes, highlight) and on
 * pendingContents, a multi-selection list that addContent grows under an 800-character cap,
 * redrawing the row through refreshItem. Both constructors call loadConfig before any row can
 * bind, and getItemCount reports no rows until setContents or getContents creates the list.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.interfaces.ReadActionListener;
import com.dradaza.bible.manager.PendingItems;
import com.dradaza.bible.ui.read.BaseReadFragment;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.LatoFont;
import com.dradaza.bible.utils.font.LoraFont;
import com.dradaza.bible.views.CustomBackgroundColorSpan;
import com.dradaza.bible.views.CustomUnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public final class ReadContentAdapter extends RecyclerView.Adapter {

    /**
     * Verses picked in multi-select mode; buildSpannable tints any row whose id appears here and
     * shows its check image. The list is untyped but holds ChapterContent objects.
     */
    public final ArrayList pendingContents = new ArrayList();
    /**
     * Rows shown by the adapter; null until setContents or getContents creates it.
     */
    public ArrayList<ChapterContent> contents;
    /**
     * Display settings parsed by loadConfig; onBindViewHolder and buildSpannable read it for every
     * row, so it has to be loaded before binding.
     */
    public Config config;
    public ReadActionListener listener;
    /**
     * Set only by the one-argument constructor; when null, bound rows get no click listener.
     */
    public BaseReadFragment readFragment;

    public ReadContentAdapter(BaseReadFragment readFragment) {
        super();
        this.readFragment = readFragment;
        // Loads display settings at once so the first bind already has a config.
        loadConfig();
    }

    /**
     * Clears note marks on every verse through cleanAllBookNoteStatus, then redraws the whole list
     * because any row may have changed; does nothing when the list is null or empty.
     */
    public void clearNoteStatus() {
        if (contents == null || contents.size() == 0) return;

        for (ChapterContent content : contents) {
            content.cleanAllBookNoteStatus();
        }

        notifyDataSetChanged();
    }

    /**
     * Unselects only the first selected verse it finds and redraws just that row, so it relies on
     * at most one verse being selected at a time.
     */
    public void clearSelection() {
        if (contents == null || contents.size() == 0) return;

        int selectedPosition = -1;
        for (int i = 0; i < contents.size(); i++) {
            if (((ChapterContent) contents.get(i)).isSelected()) {
                ((ChapterContent) contents.get(i)).setSelected(false);
                selectedPosition = i;
                break;
            }
        }

        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Built without a fragment, so readFragment stays null and rows get no click handler.
     */
    public ReadContentAdapter() {
        super();
        loadConfig();
    }

    /**
     * Creates the list on first call so callers never get null; it returns the adapter's own list,
     * so edits made through it show only after a notify call.
     */
    public List<ChapterContent> getContents() {
        if (contents == null) {
            contents = new ArrayList();
        }
        return contents;
    }

    /**
     * Linear scan returning the index of the first selected verse, or -1 if none; it reads
     * contents directly, so the list must already exist.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < this.contents.size(); i ++) {
            if (((ChapterContent) this.contents.get(i)).isSelected()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Adds a verse to the multi-selection and redraws its row; returns false for a verse already
     * pending (matched by id) or when the pending text would reach 800 characters. Example:
     * pending verses totalling 700 characters accept a 99-character verse (799) but reject a
     * 100-character one (800).
     */
    public boolean addContent(ChapterContent newContent) {
        if (containsContent(newContent)) {
            return false;
        }

        int selectedTotal = 0;
        for (int i = 0; i < this.pendingContents.size(); i ++) {
            selectedTotal += ((ChapterContent) this.pendingContents.get(i)).getContent().length();
        }
        if (selectedTotal + newContent.getContent().length() >= 800) {
            return false;
        }

        this.pendingContents.add(newContent);
        refreshItem(newContent);
        return true;
    }

    /**
     * Membership is by id, not object identity, so a different ChapterContent object with the same
     * id counts as already pending.
     */
    public boolean containsContent(ChapterContent newContent) {
        for (int i = 0; i < this.pendingContents.size(); i++) {
            if (newContent.getId() == ((ChapterContent) this.pendingContents.get(i)).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws only the first row whose id matches; if no row matches, nothing is notified.
     */
    public void refreshItem(ChapterContent newContent) {
        for (int i = 0; i < this.contents.size(); i++) {
            if (((ChapterContent) this.contents.get(i)).getId() == newContent.getId()) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Parses the JSON saved under read_config (empty string when unset) into config and redraws
     * every row so new fonts, colours and spacing take effect.
     */
    public void loadConfig() {
        String configStr = SPUtil.getInstant().get("read_config", "");
        this.config = (Config) Utils.jsonToObject(configStr, Config.class);
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list instance and replaces its entries with those of items, then redraws
     * everything.
     */
    public void setContents(List<ChapterContent> items) {
        if (contents == null) {
            contents = new ArrayList();
        }

        contents.clear();
        contents.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Builds the styled verse text; contentText must start with content.getSentence(), because the
     * size and colour spans cover exactly that prefix length. selectImageview is the row's check
     * image, shown only for pending verses.
     */
    public SpannableString buildSpannable(View selectImageview, float textSize, ChapterContent content, String contentText) {
        SpannableString spannableContent = new SpannableString(contentText);
        ArrayList itemWords = PendingItems.items;

        // getTextSize gives pixels and AbsoluteSizeSpan(int) takes pixels, so the prefix is drawn
        // 4px smaller, e.g. a 48px body gives a 44px prefix. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableContent.setSpan(new AbsoluteSizeSpan((int) (textSize - 4.0f)), 0, content.getSentence().length(), 33);
        // Prefix colour follows content mode: 1 uses the label colour, any other mode the 88c3bec2
        // colour.
        spannableContent.setSpan(new ForegroundColorSpan(config.getContentMode() == 1 ? ColorAndMarketUtils.getColor(R.color.read_content_label_text_color) : ColorAndMarketUtils.getColor(R.color.color_88c3bec2)), 0, content.getSentence().length(), 33);

        // The three underline checks are independent, so a selected verse that is also a note gets
        // several underline spans over the whole text, added in this order.
        if (content.isSelected()) {
            spannableContent.setSpan(new CustomUnderlineSpan(ColorAndMarketUtils.getColor(R.color.read_content_text_color)), 0, contentText.length(), 0);
        }

        if (content.isOtherNote()) {
            spannableContent.setSpan(new CustomUnderlineSpan(ColorAndMarketUtils.getColor(R.color.color_9a938b)), 0, contentText.length(), 0);
        }

        if (content.isMyNote()) {
            spannableContent.setSpan(new CustomUnderlineSpan(ColorAndMarketUtils.getColor(R.color.color_f35f71)), 0, contentText.length(), 0);
        }

        if (content.isHightLight()) {
            int color = 0;
            // Color.parseColor throws on a string it cannot parse; the exception is only logged
            // and color stays 0, which is fully transparent.
            try {
                color = Color.parseColor(content.getHightLightColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
            spannableContent.setSpan(new CustomBackgroundColorSpan(color), 0, contentText.length(), 33);
        }

        // Rows are recycled, so the check image is hidden first (8 is GONE) and shown again (0 is
        // VISIBLE) only when this verse is pending; the pending background span is added after any
        // highlight span over the same range.
        selectImageview.setVisibility(8);
        if (this.pendingContents.size() > 0) {
            for (int i = 0; i < this.pendingContents.size(); i++) {
                if (((ChapterContent) this.pendingContents.get(i)).getId() == content.getId()) {
                    int color2 = ColorAndMarketUtils.getColor(R.color.color_3389dbcc);
                    CustomBackgroundColorSpan colorSpan = new CustomBackgroundColorSpan(color2);
                    colorSpan.setRightOnlyContainWord(false);
                    spannableContent.setSpan(colorSpan, 0, contentText.length(), 33);
                    selectImageview.setVisibility(0);
                    break;
                }
            }
        }
        return spannableContent;
    }

    @Override
    public int getItemCount() {
        return this.contents == null ? 0 : this.contents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_read_content, parent, false);
        ReadContentViewHolder holder = new ReadContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ReadContentViewHolder holder = (ReadContentViewHolder) viewHolder;

        // st2 to st5 are cumulative milliseconds since st1 for each stage of the bind, written to
        // the log at the end.
        long st1 = System.currentTimeMillis();

        final ChapterContent content = (ChapterContent) this.contents.get(position);
        // Every optional view is hidden first because a recycled holder still shows whatever its
        // previous row turned on.
        holder.titleLayout.setVisibility(8);
        holder.titleText.setVisibility(8);
        holder.titleEnText.setVisibility(8);
        holder.contentText.setVisibility(8);
        holder.numText.setVisibility(8);
        holder.contentEnText.setVisibility(8);
        holder.smallTitleText.setVisibility(8);

        long st2 = System.currentTimeMillis() - st1;
        Context viewContext = holder.itemView.getContext();
        // Font choices 0 to 3 set title, verse and heading typefaces, with the title in Lora bold
        // for all four; any other value leaves the typefaces from the holder's previous bind.
        switch (config.getContentFont()) {
            case 0:
                holder.titleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.lora_bold));
                holder.contentText.setTypeface(LatoFont.getInstance(viewContext));
                holder.smallTitleText.setTypeface(LatoFont.getInstance(viewContext));
                break;
            case 1:
                holder.titleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.lora_bold));
                holder.contentText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.merriweather_regular));
                holder.smallTitleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.merriweather_regular));
                break;
            case 2:
                holder.titleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.lora_bold));
                holder.contentText.setTypeface(LoraFont.getInstance(viewContext));
                holder.smallTitleText.setTypeface(LoraFont.getInstance(viewContext));
                break;
            case 3:
                holder.titleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.lora_bold));
                holder.contentText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.inter_regular));
                holder.smallTitleText.setTypeface(ResourcesCompat.getFont(viewContext, R.font.inter_regular));
                break;
        }
        if (config.getContentMode() == 1) {
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.titleText);
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.titleEnText);
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.smallTitleText);
            android.support.v4.media.c.l(viewContext, R.color.color_121212, holder.contentText);
            android.support.v4.media.c.l(viewContext, R.color.color_121212, holder.contentEnText);
        } else {
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.titleText);
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.titleEnText);
            android.support.v4.media.c.l(viewContext, R.color.color_active, holder.smallTitleText);
            android.support.v4.media.c.l(viewContext, R.color.color_high_emphasis_dark, holder.contentText);
            android.support.v4.media.c.l(viewContext, R.color.color_high_emphasis_dark, holder.contentEnText);
        }
        // setTextSize(float) works in sp; titles are 1.25 times the configured size, e.g. 16 gives
        // 20sp, while verse and heading text use the size as is.
        holder.titleText.setTextSize(((float) config.getContentSize()) * 1.25f);
        holder.titleEnText.setTextSize(((float) config.getContentSize()) * 1.25f);
        holder.contentText.setTextSize((float) config.getContentSize());
        holder.contentEnText.setTextSize((float) config.getContentSize());
        holder.smallTitleText.setTextSize((float) config.getContentSize());
        // Spacing level 0 adds size + 1 pixels of extra line spacing with multiplier 1.0, e.g.
        // size 16 adds 17px; levels 1 to 4 each pass their own factor pair to a shared helper, and
        // any other value keeps the previous spacing.
        switch (config.getContentSpace()) {
            case 0:
                holder.titleText.setLineSpacing((float) (config.getContentSize() + 1), 1.0f);
                holder.titleEnText.setLineSpacing((float) (config.getContentSize() + 1), 1.0f);
                holder.contentText.setLineSpacing((float) (config.getContentSize() + 1), 1.0f);
                holder.contentEnText.setLineSpacing((float) (config.getContentSize() + 1), 1.0f);
                holder.smallTitleText.setLineSpacing((float) (config.getContentSize() + 1), 1.0f);
                break;
            case 1:
                android.support.v4.media.b.i(config.getContentSize(), 1.25f, 2.0f, holder.titleText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.25f, 2.0f, holder.titleEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.25f, 2.0f, holder.contentText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.25f, 2.0f, holder.contentEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.25f, 2.0f, holder.smallTitleText, 1.0f);
                break;
            case 2:
                android.support.v4.media.b.i(config.getContentSize(), 1.5f, 3.0f, holder.titleText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.5f, 3.0f, holder.titleEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.5f, 3.0f, holder.contentText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.5f, 3.0f, holder.contentEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.5f, 3.0f, holder.smallTitleText, 1.0f);
                break;
            case 3:
                android.support.v4.media.b.i(config.getContentSize(), 1.75f, 4.0f, holder.titleText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.75f, 4.0f, holder.titleEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.75f, 4.0f, holder.contentText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.75f, 4.0f, holder.contentEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 1.75f, 4.0f, holder.smallTitleText, 1.0f);
                break;
            case 4:
                android.support.v4.media.b.i(config.getContentSize(), 2.0f, 5.0f, holder.titleText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 2.0f, 5.0f, holder.titleEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 2.0f, 5.0f, holder.contentText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 2.0f, 5.0f, holder.contentEnText, 1.0f);
                android.support.v4.media.b.i(config.getContentSize(), 2.0f, 5.0f, holder.smallTitleText, 1.0f);
                break;
        }
        long st3 = System.currentTimeMillis() - st1;
        // Only the first row carries the chapter title; other rows keep titleLayout hidden from
        // the reset above.
        if (position == 0) {
            holder.titleLayout.setVisibility(0);
            // Without a chapter name the title text stays hidden and the layout gets 12dp margins
            // above and below; with one it gets 30dp margins and shows getChapter and getSpace
            // joined by a space.
            if (TextUtils.isEmpty(content.getChapter())) {
                holder.titleText.setText("");
                ((LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams()).topMargin = ((LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams()).bottomMargin = MetricsUtils.dp2px(holder.titleText.getContext(), 12.0f);
            } else {
                holder.titleText.setVisibility(0);
                ((LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams()).topMargin = ((LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams()).bottomMargin = MetricsUtils.dp2px(holder.titleText.getContext(), 30.0f);
                holder.titleText.setText(content.getChapter() + " " + content.getSpace());
                ArrayList itemWords = PendingItems.items;
            }
        }
        // Heading rows show the small title and hide the check image themselves, since
        // buildSpannable, which otherwise sets that image, is not called for them.
        if (content.getIs_title()) {
            holder.smallTitleText.setVisibility(0);
            holder.multiSelectImage.setVisibility(8);
            holder.smallTitleText.setText(content.getContent() + "\n");
        } else {
            holder.contentText.setVisibility(0);
            ArrayList itemWords = PendingItems.items;
            holder.numText.setVisibility(8);
            holder.contentEnText.setVisibility(8);
            // Verse text is the sentence prefix, a space, the content and a newline, the order
            // buildSpannable's prefix spans rely on; the content layout then gets 20dp padding
            // left and right.
            holder.contentText.setText(buildSpannable(holder.multiSelectImage, holder.contentText.getTextSize(), content, content.getSentence() + " " + content.getContent() + "\n"));
            holder.contentLayout.setPadding(SizeUtils.dp2px(20.0f), 0, SizeUtils.dp2px(20.0f), 0);
        }
        long st4 = System.currentTimeMillis() - st1;
        // The listener receives this adapter, the bound position and its verse, captured at bind
        // time.
        if (readFragment != null) {
            holder.itemView.setOnClickListener(new ReadToolsClickListener(this, position, content, 0));
        }

        long st5 = System.currentTimeMillis() - st1;

        LogUtils.i("time2 = "+st2+" time3 = " + st3 + " time4 = "+st4+" time5 = "+st5);
    }

    /**
     * Looks up the item_read_content views once per holder so each bind reuses them instead of
     * calling findViewById.
     */
    public static final class ReadContentViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout contentLayout;
        public final TextView contentText;
        public final TextView contentEnText;
        public final ImageView multiSelectImage;
        public final TextView numText;
        public final TextView smallTitleText;
        public final LinearLayout titleLayout;
        public final TextView titleText;
        public final TextView titleEnText;

        public ReadContentViewHolder(View itemView) {
            super(itemView);
            this.titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_read_content_title_layout);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_read_content_title);
            this.titleEnText = (TextView) itemView.findViewById(R.id.tv_read_content_title_en);
            this.contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_read_content_layout);
            this.contentText = (TextView) itemView.findViewById(R.id.tv_read_content);
            this.numText = (TextView) itemView.findViewById(R.id.tv_read_content_num);
            this.contentEnText = (TextView) itemView.findViewById(R.id.tv_read_content_en);
            this.smallTitleText = (TextView) itemView.findViewById(R.id.tv_read_small_title);
            this.multiSelectImage = (ImageView) itemView.findViewById(R.id.multi_select_checked_image);
        }
    }
}
