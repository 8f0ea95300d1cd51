/*
 * Builds a tab bar over a fixed-height pager of four inflated pages and wires every control on
 * them to edit one bean. Until setShareImageEditBean supplies a bean, clicks and bar moves are
 * dropped. Each edit changes one bean field and calls update(), which hands the whole bean to the
 * callback. The bean is the caller's own object, so the caller sees every change in it. The
 * position arrows bypass the bean and report a direction index only.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.tabs.TabLayout;
import com.dradaza.bible.databinding.EditColorBinding;
import com.dradaza.bible.databinding.EditParagraphBinding;
import com.dradaza.bible.databinding.EditPositionBinding;
import com.dradaza.bible.databinding.FontSettingBinding;
import com.dradaza.bible.entity.ShareImageEditBean;
import com.dradaza.bible.ui.adapter.SharePagerAdapter;
import com.dradaza.bible.utils.MetricsUtils;

/**
 * Edit panel for a custom share picture: colour and opacity, font and size, paragraph (line
 * spacing, alignment, text box width) and position. Each change is written into the bean and
 * passed to the callback, which redraws the card.
 */
public class ShareImageEditView extends LinearLayout {
    /**
     * The order matters: index i pairs with the i-th colour frame in initColor and the i-th tick
     * icon in selectColor. A colour missing from this list shows no tick, and matching ignores
     * case.
     */
    public static final String[] COLORS = {"#FFFFFF", "#000000", "#F5A623", "#D0021B", "#7ED321", "#4A90E2", "#9B9B9B"};
    /**
     * This is the font bar's zero point: progress is fontSize minus this, so with a maximum of 28
     * the sizes run from 12 to 40.
     */
    public static final int MIN_FONT_SIZE = 12;

    public interface EditCallBack {
        void onEditUpdate(ShareImageEditBean bean);

        /** 0 left, 1 up, 2 right, 3 down. */
        void onPositionUpdate(int contentLocation);
    }

    private EditCallBack editCallBack;
    /**
     * Null until setShareImageEditBean supplies one, and while that method moves the bars; every
     * writer checks it first.
     */
    private ShareImageEditBean bean;
    private EditColorBinding colorBinding;
    private FontSettingBinding fontBinding;
    private EditParagraphBinding paragraphBinding;
    private EditPositionBinding positionBinding;

    public ShareImageEditView(Context context) {
        this(context, null);
    }

    public ShareImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TabLayout tabs = new TabLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A ViewPager does not measure its pages: it takes the height of the share select pages.
        MyViewPager pager = new MyViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, MetricsUtils.dp2px(context, 160)));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with the pager as parent but not attached, so the layout params suit the pager;
        // the adapter adds the pages itself.
        colorBinding = DataBindingUtil.inflate(inflater, R.layout.view_share_image_edit_color_layout, pager, false, null);
        fontBinding = DataBindingUtil.inflate(inflater, R.layout.view_share_image_edit_font_layout, pager, false, null);
        paragraphBinding = DataBindingUtil.inflate(inflater, R.layout.view_share_image_edit_paragraph_layout, pager, false, null);
        positionBinding = DataBindingUtil.inflate(inflater, R.layout.view_share_image_edit_position_layout, pager, false, null);
        // The pages in the order of the adapter's titles: font, paragraph, colour, position.
        pager.setAdapter(new SharePagerAdapter(context, java.util.Arrays.asList(fontBinding.getRoot(),
                paragraphBinding.getRoot(), colorBinding.getRoot(), positionBinding.getRoot())));
        tabs.setupWithViewPager(pager);
        // These only attach listeners and set bar maxima, so they need the four bindings above.
        // Because bean is still null, nothing they attach writes yet.
        initColor();
        initFont();
        initParagraph();
        initPosition();
    }

    public void setEditCallBack(EditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }

    /** The panels start from the picture's current settings. */
    public void setShareImageEditBean(ShareImageEditBean bean) {
        // Cleared while the bars are moved, so that moving them writes nothing back.
        this.bean = null;
        if (bean != null) {
            // Opacity 0..1 becomes 0..100 on the bar, truncated: 0.555 gives 55.
            colorBinding.seekBar.setProgress((int) (bean.transparency * 100));
            // A font size of 20 puts the bar at 8; the seek bar clamps any result outside 0..28.
            fontBinding.seekBarProgress.setProgress(bean.fontSize - MIN_FONT_SIZE);
            paragraphBinding.editParagraphSb.setProgress((int) bean.rowSpac);
            selectColor(bean.color);
        }
        this.bean = bean;
    }

    /**
     * Sends the whole bean rather than the changed field, so the receiver can redraw from all
     * settings at once. Nothing happens unless there is both a bean and a callback.
     */
    private void update() {
        if (bean != null && editCallBack != null) {
            editCallBack.onEditUpdate(bean);
        }
    }

    private void initColor() {
        // The frames are matched to COLORS by index, so both arrays must keep the same length.
        FrameLayout[] frames = {colorBinding.frameOne, colorBinding.frameTwo, colorBinding.frameThree, colorBinding.frameFour, colorBinding.frameFive, colorBinding.frameSix, colorBinding.frameSeven};
        for (int i = 0; i < frames.length; i++) {
            // Copied to a final local so each lambda keeps its own colour.
            final String color = COLORS[i];
            frames[i].setOnClickListener(v -> {
                if (bean == null) {
                    return;
                }
                bean.color = color;
                selectColor(color);
                update();
            });
        }
        colorBinding.seekBar.setMax(100);
        colorBinding.seekBar.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            void onProgress(int progress) {
                bean.transparency = progress / 100f;
            }
        });
    }

    /**
     * Shows the tick on the frame whose colour matches and hides all others. INVISIBLE keeps each
     * tick's space, so toggling them does not move the layout.
     */
    private void selectColor(String color) {
        ImageView[] ticks = {colorBinding.iconOne, colorBinding.iconTwo, colorBinding.iconThree, colorBinding.iconFour, colorBinding.iconFive, colorBinding.iconSix, colorBinding.iconSeven};
        for (int i = 0; i < ticks.length; i++) {
            ticks[i].setVisibility(COLORS[i].equalsIgnoreCase(color) ? VISIBLE : INVISIBLE);
        }
    }

    private void initFont() {
        SeekBar seekBar = fontBinding.seekBarProgress;
        seekBar.setMax(28);
        seekBar.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            void onProgress(int progress) {
                bean.fontSize = MIN_FONT_SIZE + progress;
            }
        });
        // ivNext lowers the bar by one and ivPlay raises it. setProgress fires the listener, which
        // writes fontSize and calls update.
        fontBinding.ivNext.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() - 1));
        fontBinding.ivPlay.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() + 1));
        // Each of these views stores a fixed font name in the bean on click; the name is only
        // passed on through the callback.
        setFontClick(fontBinding.tvCurrentTime, "Lato");
        setFontClick(fontBinding.tvDuration, "Lora");
        setFontClick(fontBinding.tvTrackTitle, "MERRIWEATHER");
        setFontClick(fontBinding.tvSpeed, "Inter");
    }

    private void setFontClick(View view, String fontName) {
        view.setOnClickListener(v -> {
            if (bean != null) {
                bean.fontName = fontName;
                update();
            }
        });
    }

    private void initParagraph() {
        SeekBar seekBar = paragraphBinding.editParagraphSb;
        seekBar.setMax(40);
        seekBar.setOnSeekBarChangeListener(new ProgressListener() {
            @Override
            void onProgress(int progress) {
                bean.rowSpac = progress;
            }
        });
        paragraphBinding.editParagraphSmall.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() - 1));
        paragraphBinding.editParagraphBig.setOnClickListener(v -> seekBar.setProgress(seekBar.getProgress() + 1));
        // Alignment buttons pass null for mix, and mix buttons pass null for alignment, so each
        // click changes only its own field.
        setParagraphClick(paragraphBinding.editParagraphAlignLeft, "left", null);
        setParagraphClick(paragraphBinding.editParagraphAlignCenter, "center", null);
        setParagraphClick(paragraphBinding.editParagraphAlignRight, "right", null);
        setParagraphClick(paragraphBinding.editParagraphMix32, null, "3_2");
        setParagraphClick(paragraphBinding.editParagraphMix11, null, "1_1");
        setParagraphClick(paragraphBinding.editParagraphMix23, null, "2_3");
    }

    private void setParagraphClick(View view, String alignment, String mix) {
        view.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            if (alignment != null) {
                bean.alignment = alignment;
            }
            if (mix != null) {
                bean.mix = mix;
            }
            update();
        });
    }

    private void initPosition() {
        // The array order, not the view names, fixes the index sent: secondIcon sends 0,
        // fourthIcon 1, thirdIcon 2, firstIcon 3. These clicks need only a callback, not a bean.
        ImageView[] arrows = {positionBinding.secondIcon, positionBinding.fourthIcon, positionBinding.thirdIcon, positionBinding.firstIcon};
        for (int i = 0; i < arrows.length; i++) {
            final int location = i;
            arrows[i].setOnClickListener(v -> {
                if (editCallBack != null) {
                    editCallBack.onPositionUpdate(location);
                }
            });
        }
    }

    /** Applies a seek bar move to the bean and passes the change on. */
    private abstract class ProgressListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Subclasses write one bean field from the progress; they can rely on bean being non-null
         * because onProgressChanged checks it first.
         */
        abstract void onProgress(int progress);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is ignored, so drags, the plus and minus buttons and setProgress all write;
            // only a null bean stops the write.
            if (bean != null) {
                onProgress(progress);
                update();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
