/*
 * Shows a verse card for a mood picked in HowAreYouDialog: a background chosen by mood number, the
 * current date, the verse text and a reference line. The text comes from the mood's bean. In
 * English, the bean's own English name and text are used. Otherwise, or when that name is empty,
 * verses are read from the chapter store, with two fallback queries. The caller sets moodIndex and
 * dismissListener before showing. On dismiss, the listener is treated as the parent
 * HowAreYouDialog: a confirm event is sent, the mood is reported to its confirmListener and the
 * parent is dismissed too, so closing this card closes both dialogs.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.ImageTextRowBinding2;
import com.dradaza.bible.entity.howareyou.HowareyouBean;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;

import java.util.List;

public class HowAreYouContentDialog extends DialogFragment {

    public static final int guideCode = 0;

    public HowareyouBean howareyouBean;
    /**
     * 1-based mood number set by the caller before showing; values 1 to 10 pick a background, and
     * any other value leaves bgRes at 0.
     */
    public int moodIndex;
    /**
     * Reference line; it is shown in mDescriptionText, while contentText goes to mTitleText.
     */
    public String titleText;
    public String contentText;
    public ImageTextRowBinding2 binding;
    public ContentDismissListener dismissListener;


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ImageTextRowBinding2)DataBindingUtil.inflate(inflater, R.layout.dialog_how_are_you_content_layout, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ContentDismissListener listener = this.dismissListener;
        if (listener != null) {
            // Only a HowAreYouDialog may be set as the listener; the cast sits outside the try, so
            // any other implementation throws here.
            HowAreYouDialog howAreYouDialog = (HowAreYouDialog) listener;
            EventTracker.getInstance().sendSimpleEvent("howDoYouFeel_Confirm");
            try {
                HowAreYouDialog.MoodConfirmListener confirmListener = howAreYouDialog.confirmListener;
                if (confirmListener != null) {
                    // selectedIndex is the 0-based grid position, so adding one gives the same
                    // 1-based mood this dialog received as moodIndex.
                    confirmListener.onMoodConfirmed(howAreYouDialog.selectedIndex + 1);
                }
                howAreYouDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps are ignored, so the mIcon click is the only way to close the card.
        setCancelable(false);
        howareyouBean = Utils.getHowareyouBean(moodIndex);
        // For English, the bean's prepared strings are used, and the database query below is
        // skipped unless the English name is empty.
        if (howareyouBean != null && LanguageUtils.isEnglish()) {
            titleText = howareyouBean.getChapter_name_en();
            contentText = howareyouBean.getEn();
        }

        // Runs for non-English, or when the English name is empty, as long as a bean exists; with
        // no bean, both texts stay null.
        if (TextUtils.isEmpty(titleText) && howareyouBean != null) {
            String from = howareyouBean.getFrom();
            String to = howareyouBean.getTo();
            String space = howareyouBean.getSpace();
            // Chapter id, space and the from/to bounds are all parsed from the bean's strings
            // before querying.
            List<ChapterContent> chapterContents = DaoManager.getInstance().queryInChapterContent(NumberUtils.String2Long(howareyouBean.getChapter_id()), NumberUtils.String2Int(howareyouBean.getSpace()), NumberUtils.String2Int(from), NumberUtils.String2Int(to));
            if (chapterContents == null || chapterContents.size() == 0) {
                // First fallback retries the same chapter and space with from 1 and to 0; since to
                // becomes 0, the single-position title format is used.
                from = "1";
                to = "0";
                chapterContents = DaoManager.getInstance().queryInChapterContent(NumberUtils.String2Long(howareyouBean.getChapter_id()), NumberUtils.String2Int(howareyouBean.getSpace()), NumberUtils.String2Int(from), NumberUtils.String2Int(to));
            }
            if (chapterContents == null || chapterContents.size() == 0) {
                // Last fallback queries chapter id 1, space 1, from 1, to 0; space is reset as
                // well so the title matches what was actually queried.
                space = "1";
                from = "1";
                to = "0";
                chapterContents = DaoManager.getInstance().queryInChapterContent(1L, 1, 1, 0);
            }
            if (chapterContents != null && chapterContents.size() > 0) {
                String chapterName = chapterContents.get(0).getChapter();
                String content = "";

                // Verse texts are joined in list order with no separator.
                for (int i = 0; i < chapterContents.size(); i++) {
                    content += chapterContents.get(i).getContent();
                }
                contentText = content;
                // to <= 0 selects the single-position format. For example, from "3" and to "0"
                // formats chapterName, the space and "3", while from "3" and to "5" uses the range
                // format with both bounds; from and to are passed as strings, space as an int.
                if (NumberUtils.String2Int(to) <= 0) {
                    titleText = String.format(getResources().getString(R.string.home_content_title1), chapterName, NumberUtils.String2Int(space), from);
                } else {
                    titleText = String.format(getResources().getString(R.string.home_content_title), chapterName, NumberUtils.String2Int(space), from, to);
                }
            }
        }

        binding.mTitleText.setText(contentText);
        int bgRes = 0;
        if (1 == moodIndex) {
            bgRes = R.drawable.bg_mood_youqing;
        } else if (2 == moodIndex) {
            bgRes = R.drawable.bg_mood_kuangxi;
        } else if (3 == moodIndex) {
            bgRes = R.drawable.bg_mood_nu;
        } else if (4 == moodIndex) {
            bgRes = R.drawable.bg_mood_wuliao;
        } else if (5 == moodIndex) {
            bgRes = R.drawable.bg_mood_shensheng;
        } else if (6 == moodIndex) {
            bgRes = R.drawable.bg_mood_jianding;
        } else if (7 == moodIndex) {
            bgRes = R.drawable.bg_mood_kaixin;
        } else if (8 == moodIndex) {
            bgRes = R.drawable.bg_mood_nanguo;
        } else if (9 == moodIndex) {
            bgRes = R.drawable.bg_mood_ku;
        } else if (10 == moodIndex) {
            bgRes = R.drawable.bg_mood_love;
        }
        // Outside moods 1 to 10, bgRes stays 0, and setBackgroundResource(0) removes the
        // background.
        binding.mContainer.setBackgroundResource(bgRes);
        binding.mSubtitleText.setText(Utils.getCurrentDate());
        binding.mDescriptionText.setText(titleText);

        binding.mIcon.setOnClickListener(v -> dismiss());
    }

    public final void showDialog(FragmentManager fragmentManager) {
        super.show(fragmentManager, "HowAreYouContentDialog");
    }

    public interface ContentDismissListener {}
}
