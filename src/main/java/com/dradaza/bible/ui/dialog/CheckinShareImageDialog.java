/*
 * Full-screen dialog that lays out a check-in share card and then opens a ShareDialog holding a
 * bitmap of that card. The card holds an optional screenshot scaled to fit and a text with the
 * user token and point count. The card width comes from the screen width recorded in onCreateView.
 * The capture is posted to run after the requested layout pass, so it sees the new sizes.
 * shareHelper is created in onViewCreated, handed to the ShareDialog, and receives activity
 * results forwarded from this fragment.
 */
package com.dradaza.bible.ui.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.databinding.TextFrameImageBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;

public class CheckinShareImageDialog extends DialogFragment {

    public TextFrameImageBinding binding;
    
    /**
     * Set by the caller before showing. It is skipped when null or already recycled.
     */
    public Bitmap screenshot;
    
    public int screenWidth;
    
    /**
     * Point count written into the share text. Set it before showing.
     */
    public int points;

    public CallbackManagerImpl shareHelper;
    
    public final static int DEFAULT_STATE = 0;
    
    public void showDialog(FragmentManager manager){
        this.show(manager,"CheckinShareImageDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.full_dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(shareHelper != null){
            // Results are forwarded only once the helper exists, so the share flow it was given
            // can receive them.
            shareHelper.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, kept for sizing the card in onViewCreated.
        screenWidth = dm.widthPixels;

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_checkin_shareimage_layout,container,true,null);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        shareHelper = new CallbackManagerImpl();
        // For example, on a 1080 px screen where 30 dp is 90 px, the card is 990 px wide and
        // (int)(990 * 1.18) = 1168 px tall.
        binding.frame.getLayoutParams().width = screenWidth - MetricsUtils.dp2px(getContext(),30);
        binding.frame.getLayoutParams().height = (int)(binding.frame.getLayoutParams().width * 1.18f);

        if(screenshot != null && !screenshot.isRecycled()){
            // The image is 25 dp narrower than the card and keeps the bitmap's aspect ratio. For
            // example, a 1080×1920 screenshot in a 915 px wide image gets height (int)(1920/1080 ×
            // 915) = 1626.
            binding.image.getLayoutParams().width = binding.frame.getLayoutParams().width - MetricsUtils.dp2px(getContext(),25);
            binding.image.getLayoutParams().height = (int)((float)screenshot.getHeight() / screenshot.getWidth() * (float)binding.image.getLayoutParams().width);
            binding.image.setImageBitmap(screenshot);
        }
        binding.text.setText(String.format(getContext().getResources().getString(R.string.check_in_share_descr),UserManager.getInstance().getUserToken(),"" + points));

        binding.frame.requestLayout();
        // Posting defers the capture until after the layout requested above, so screenShot reads
        // the new sizes.
        binding.frame.post(new Runnable() {
            @Override
            public void run() {
                ShareDialog shareDialog = new ShareDialog(shareHelper,getActivity(), R.style.dialog_fullscreen);
                shareDialog.fragment = CheckinShareImageDialog.this;
                
                ShareContentBean contentBean = new ShareContentBean();

                Bitmap bitmap = Utils.screenShot(binding.frame);
                contentBean.setBitmap(bitmap);
                shareDialog.shareContent = contentBean;
                shareDialog.binding.getRoot().setOnClickListener(null);
                shareDialog.setCanceledOnTouchOutside(false);

                shareDialog.show();
                // The dismiss listener is given this fragment, so the share dialog's closing can
                // act on it.
                shareDialog.setOnDismissListener(new CheckinShareDismissListener(CheckinShareImageDialog.this));
            }
        });
    }
}
