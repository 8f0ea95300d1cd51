/*
 * Full-screen dialog that previews one verse card over a chosen background image, lets the user
 * step through the images and share the result. A caller hands in the day's verse, a start index
 * and the image list through showDialog. onViewCreated then fills and sizes the card text, and
 * loadCurrentImage paints the background for currentIndex. The arrow clicks move currentIndex
 * within the list and reload the background. The share click screenshots the card and passes it,
 * with the verse text, to a ShareDialog built on the same callbackManager that onActivityResult
 * feeds.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.ImageTextBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.entity.ShareImageBean;
import com.dradaza.bible.image.BackgroundImageTarget;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.MagnoliaScriptFont;
import com.dradaza.bible.utils.font.MerriweatherBoldFont;
import com.dradaza.bible.utils.font.MerriweatherRegularFont;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;

public class ShareImageMoreDetailDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Created fresh in onViewCreated and shared with each ShareDialog, so Facebook results
     * forwarded in onActivityResult reach that dialog's callbacks.
     */
    public CallbackManagerImpl callbackManager;
    public ImageTextBinding binding;
    public OneDay oneDay;
    public final static int DEFAULT_INDEX = 0;
    /**
     * Position in shareImageBeans of the background being shown; onClick keeps it between 0 and
     * size minus one.
     */
    public int currentIndex = DEFAULT_INDEX;
    public ArrayList<ShareImageBean> shareImageBeans = new ArrayList<ShareImageBean>();

    public ShareImageMoreDetailDialog() {
    }

    /**
     * Builds the verse reference shown on the card, or an empty string when there is no day. With
     * a sentence sort string the reference is joined directly, e.g. chapter John, space 3 and
     * "16,17" give "John 3:16,17". Otherwise one of two format strings is used, depending on the
     * end verse.
     */
    public String getShareTitle() {
        if (oneDay == null) {
            return "";
        }

        if (TextUtils.isEmpty(oneDay.getSentenceSortStr())) {
            // An end verse that converts to 0 or less means a single verse, so the format without
            // the to value is used.
            if (NumberUtils.String2Int(oneDay.getTo()) <= 0) {
                return String.format(this.getResources().getString(R.string.home_content_title1), oneDay.getChapter(), oneDay.getSpace(), oneDay.getFrom());
            } else {
                return String.format(this.getResources().getString(R.string.home_content_title), oneDay.getChapter(), oneDay.getSpace(), oneDay.getFrom(), oneDay.getTo());
            }
        } else {
            return oneDay.getChapter() + " " + oneDay.getSpace() + ":" + oneDay.getSentenceSortStr();
        }
    }

    /**
     * The fields are set before show so onViewCreated sees them when the view is built; the list
     * is kept by reference.
     */
    public void showDialog(FragmentManager fragmentManager, OneDay oneDay, int index, ArrayList<ShareImageBean> shareImageBeans){
        this.oneDay = oneDay;
        this.currentIndex = index;
        this.shareImageBeans = shareImageBeans;
        super.show(fragmentManager, "ShareImageMoreDetailDialog");
    }

    /**
     * Does nothing before the dialog is attached or when the list is empty. Otherwise Glide loads
     * the current bean's thumbnail into a BackgroundImageTarget on the card root, with the gray
     * placeholder shown while loading and on error.
     */
    public void loadCurrentImage(){
        if (getContext() == null || shareImageBeans.size() == 0) {
            return;
        }

        ShareImageBean bean = shareImageBeans.get(currentIndex);
        RequestBuilder<Drawable>builder= Glide.with(getContext())
                .load(bean.getThumbUrl())
                .placeholder(R.drawable.image_placehoder_gray)
                .error(R.drawable.image_placehoder_gray);
        BackgroundImageTarget target=new BackgroundImageTarget(binding.includedLayout.getRoot());
        builder.into(target);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Gives the window a transparent background, a full-size layout anchored to the bottom and
        // the bottom-up pop animation style; the dialog window exists by this point.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.pop_animation_bottom_up;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook callback manager so a share started from ShareDialog
        // can report back; the manager is null until the view is created.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; this listener is attached to the icons and the label
        // in onViewCreated.
        if (v.getId() == R.id.left_btn) {
            currentIndex --;
            // Stepping left stops at the first image instead of wrapping.
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            loadCurrentImage();
        } else if (v.getId() == R.id.right_btn) {
            currentIndex ++;
            // Stepping right stops at the last image; with an empty list this gives -1, and
            // loadCurrentImage then returns early.
            if (currentIndex >= shareImageBeans.size()) {
                currentIndex = shareImageBeans.size() - 1;
            }
            loadCurrentImage();
        } else if (v.getId() == R.id.share_btn) {
            if (oneDay == null) {
                return;
            }

            // Sharing waits on the background: a tag of false blocks it, while a missing or true
            // tag lets it go on.
            Object tag = binding.includedLayout.getRoot().getTag(R.id.glide_on_resource_ready);
            if (tag instanceof Boolean && !(Boolean) tag) {
                return;
            }

            ShareDialog dialog = new ShareDialog(callbackManager, this);
            dialog.shareSource = "oneday";

            ShareContentBean shareContentBean = new ShareContentBean();
            // The share title names only the first verse, unlike getShareTitle.
            shareContentBean.setTitle(oneDay.getChapter() + " " + oneDay.getSpace() + ":" + oneDay.getFrom());

            // Captures the card root, with its background and edited text, as a bitmap; a null or
            // recycled bitmap is left out.
            Bitmap bmp = Utils.screenShot(binding.includedLayout.getRoot());
            if (bmp != null && !bmp.isRecycled()) {
                shareContentBean.setBitmap(bmp);
            }

            // The text comes from the edit field, so the user's edits are what get shared.
            shareContentBean.setText(binding.includedLayout.inputEdit.getText().toString());

            // The stored verse is looked up separately by chapter id, space and first verse
            // number, and is added only when found.
            ChapterContent chapterContent = DaoManager.getInstance().queryInSpaceOneContent(oneDay.getChapter_id(), oneDay.getSpace(), NumberUtils.String2Int(oneDay.getFrom()));
            if (chapterContent != null)
                shareContentBean.setContent(chapterContent.getContent());
            String url = ShareLinkBuilder.getSavedShareUrl("sharing_image");
            // A saved link for the sharing_image source is used when present; an empty one falls
            // back to the default resource URL.
            shareContentBean.setUrl(TextUtils.isEmpty(url) ? getResources().getString(R.string.share_image_url) : url);

            shareContentBean.setSource("sharing_image");
            shareContentBean.setChapterId((int) oneDay.getChapter_id());
            shareContentBean.setSpace(oneDay.getSpace());
            shareContentBean.setFromVerse(oneDay.getFrom());

            dialog.shareContent = shareContentBean;

            dialog.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onClick and loadCurrentImage reach the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_image_more_detail_layout, container, true, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new manager is made on each view creation; before this, onActivityResult forwards
        // nothing.
        callbackManager = new CallbackManagerImpl();
        binding.iconOne.setOnClickListener(v -> {
            dismiss();
        });

        // Without a day the card text is left as laid out, but the background and listeners below
        // are still set up.
        if (oneDay != null) {
            binding.includedLayout.hintText.setText(Utils.getCurrentDate());
            binding.includedLayout.hintText.setTypeface(MerriweatherBoldFont.getInstance(getContext()));
            binding.includedLayout.inputEdit.setTypeface(MerriweatherRegularFont.getInstance(getContext()));
            binding.includedLayout.titleText.setTypeface(MerriweatherBoldFont.getInstance(getContext()));
            binding.includedLayout.messageText.setTypeface(MagnoliaScriptFont.getInstance(getContext()));

            // Null content becomes an empty string so the edit field never receives null.
            String content = oneDay.getContent()==null?"":oneDay.getContent().trim();

            binding.includedLayout.inputEdit.setText(content);
            binding.includedLayout.titleText.setText(getShareTitle());
            // The same reference goes to both the title and the message view, in different fonts.
            binding.includedLayout.messageText.setText(getShareTitle());

            //resolve UI
            EditText inputEdit = binding.includedLayout.inputEdit;
            TextView titleText=binding.includedLayout.titleText;

            titleText.setTextColor(getResources().getColor(R.color.color_white));
            binding.includedLayout.messageText.setTextColor(getResources().getColor(R.color.color_white));

            // Default top margins of 16 dp, which the tiers below change for shorter texts.
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) inputEdit.getLayoutParams();
            layoutParams.topMargin= MetricsUtils.dp2px(getContext(),16f);
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleLayoutParams.topMargin = MetricsUtils.dp2px(getContext(), 16f);

            // Shorter verses get larger text and more spacing: under 100 chars gives 15 sp, under
            // 250 gives 14 sp, under 350 gives 13 sp, and it steps down to 8 sp at 700 or more. A
            // 300-char verse fails the first two tests and lands on 13 sp with 18 dp margins.
            // Empty or null content skips this first branch and gets 14 sp.
            if(oneDay!=null&&!TextUtils.isEmpty(oneDay.getContent())&&oneDay.getContent().length()<100){
                inputEdit.setTextSize(15);
                inputEdit.setLineSpacing(21,1);

                layoutParams=(RelativeLayout.LayoutParams) inputEdit.getLayoutParams();
                layoutParams.topMargin= MetricsUtils.dp2px(getContext(),25f);
                LinearLayout.LayoutParams titleLayoutParams1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                titleLayoutParams1.topMargin = MetricsUtils.dp2px(getContext(), 25f);
            }else  if(oneDay!=null&&(oneDay.getContent()==null||oneDay.getContent().length()<250)){
                inputEdit.setTextSize(14);
                inputEdit.setLineSpacing(20,1);

                layoutParams=(RelativeLayout.LayoutParams) inputEdit.getLayoutParams();
                layoutParams.topMargin= MetricsUtils.dp2px(getContext(),25f);
                LinearLayout.LayoutParams titleLayoutParams1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                titleLayoutParams1.topMargin = MetricsUtils.dp2px(getContext(), 25f);
            }else if(oneDay!=null&&oneDay.getContent().length()<350){
                inputEdit.setTextSize(13);
                inputEdit.setLineSpacing(19,1);

                layoutParams=(RelativeLayout.LayoutParams) inputEdit.getLayoutParams();
                layoutParams.topMargin= MetricsUtils.dp2px(getContext(),18f);
                LinearLayout.LayoutParams titleLayoutParams1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
                titleLayoutParams1.topMargin = MetricsUtils.dp2px(getContext(), 18f);
            } else if(oneDay!=null&&oneDay.getContent().length()<420){
                inputEdit.setTextSize(12);
                inputEdit.setLineSpacing(18,1);
            } else if(oneDay!=null&&oneDay.getContent().length()<500){
                inputEdit.setTextSize(11);
                inputEdit.setLineSpacing(17,1);
            }else if(oneDay!=null&&oneDay.getContent().length()<600){
                inputEdit.setTextSize(10);
                inputEdit.setLineSpacing(16,1);
            }else if(oneDay!=null&&oneDay.getContent().length()<700){
                inputEdit.setTextSize(9);
                inputEdit.setLineSpacing(15,1);
            }else{
                inputEdit.setTextSize(8);
                inputEdit.setLineSpacing(14,1);
            }

            inputEdit.setTextColor(getResources().getColor(R.color.color_white));
            inputEdit.setAlpha(1F);
            // Set after the size tiers, this typeface replaces the regular one applied to the edit
            // field earlier.
            inputEdit.setTypeface(TimelessFont.getInstance(getContext()));

            inputEdit.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            inputEdit.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            binding.includedLayout.hintText.setTextColor(getResources().getColor(R.color.color_white));
            binding.includedLayout.cancelText.setTextColor(getResources().getColor(R.color.color_white));
            binding.includedLayout.confirmText.setTextColor(getResources().getColor(R.color.color_white));
            // Only the confirm label is dimmed to half opacity.
            binding.includedLayout.confirmText.setAlpha(.5f);
            binding.includedLayout.divider.setColor(getResources().getColor(R.color.color_white));
        }

        // Runs whether or not a day was given, so the background appears even without text.
        loadCurrentImage();

        binding.iconTwo.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
        // Posted to the view's queue so the text-size adjustment runs after this setup, once the
        // tier sizes above are in place.
        binding.includedLayout.getRoot().post(() -> Utils.adjustTextSizeRealTime(binding.includedLayout.inputEdit));
    }

    @Override
    public int getTheme() {
        return R.style.full_dialog;
    }
}
