/*
 * Full-screen activity that shows one interstitial ad passed in its starting Intent as a
 * Parcelable AdBean, together with a session id. It plays the video when the ad has a video URL
 * and the downloaded file exists, falls back to the image, and finishes at once if neither is on
 * disk. Show, click and dismiss are reported to EventManager and to the AdInterstitialCallback
 * that CallbackManager holds under the session id. A click opens the Play Store link if one is
 * set, and the web link otherwise.
 */
package com.dradaza.bible.adsystem.interstitial;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dradaza.bible.adsystem.R;
import com.dradaza.bible.adsystem.bean.AdBean;
import com.dradaza.bible.adsystem.manager.CacheManager;
import com.dradaza.bible.adsystem.manager.EventManager;
import com.dradaza.bible.adsystem.widget.VideoView;

import java.io.File;

public class AdInterstitialActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These extra keys are shared with AdInterstitialImp.show, which fills them.
     */
    public static final String EXTRA_ADBEAN = "adbean";
    public static final String EXTRA_SESSION_ID = "session_id";
    private AdBean mAdBean;
    private String session_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdBean = getIntent().getParcelableExtra(EXTRA_ADBEAN);
        session_id = getIntent().getStringExtra(EXTRA_SESSION_ID);
        // The layout is set before the null check, so the activity still finishes after a layout
        // is in place.
        setContentView(R.layout.ad_interstitial_layout);

        // With no bean nothing is shown, and no show event or callback fires.
        if (mAdBean == null) {
            finish();
            return;
        }
        // Paths come from MD5 names of the URLs, matching the files that AdInterstitialImp
        // downloads.
        String imagePath = AdResourceManager.getImagePath(this, mAdBean.img_url);
        String videoPath = AdResourceManager.getVideoPath(this, mAdBean.video_url);

        ImageView imageView = (ImageView) findViewById(R.id.image);
        ImageView imageView2 = (ImageView) findViewById(R.id.banner_image);
        VideoView videoView = (VideoView) findViewById(R.id.video_view);

        // Video mode needs both a non-empty video_url and the video file on disk; anything less
        // drops to image mode.
        if (TextUtils.isEmpty(mAdBean.video_url)
                || !new File(videoPath).exists()) {
            //image mode
            if (TextUtils.isEmpty(mAdBean.img_url) || !new File(imagePath).exists()) {
                //No image can show
                finish();
                return;
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                // The banner is decoded only when banner_url is set; its file is not checked, and
                // it is not a click target.
                if (!TextUtils.isEmpty(mAdBean.banner_url)) {
                    imageView2.setImageBitmap(BitmapFactory.decodeFile(AdResourceManager.getImagePath(this, mAdBean.banner_url)));
                }
            }

        } else {
            //video mode
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            int screen_width = ScreenUtils.getScreenWidth();
            int screen_height = ScreenUtils.getScreenHeight();

            // Fits the video inside the screen while keeping its ratio. On a 1080x1920 screen
            // (0.5625), a 1920x1080 video (1.78) is wider, so its width becomes 1080 and its
            // height 1080/1920*1080, which is 607. A 720x1280 video has an equal ratio, so its
            // height becomes 1920 and its width 1080. If either size is 0 or less, the layout's
            // own size is kept.
            if (mAdBean.video_width > 0 && mAdBean.video_height > 0) {
                float screen_aspec = (float) screen_width / (float) screen_height;
                float video_aspec = (float) mAdBean.video_width / (float) mAdBean.video_height;

                if (video_aspec > screen_aspec) {
                    videoView.getLayoutParams().width = screen_width;
                    videoView.getLayoutParams().height = (int) ((float) mAdBean.video_height / (float) mAdBean.video_width * screen_width);
                } else {
                    videoView.getLayoutParams().height = screen_height;
                    videoView.getLayoutParams().width = (int) ((float) mAdBean.video_width / (float) mAdBean.video_height * screen_height);
                }
            }

            videoView.setOnClickListener(this);
            videoView.setKeepScreenOn(true);
            videoView.setLooping(false);
            // Playback starts only once preparation finishes, and it plays once without looping.
            videoView.setOnPreparedListener(mp -> videoView.start());
            videoView.setVideoPath(videoPath);
            videoView.requestFocus();
        }

        ImageView closeBtn = (ImageView) findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);
        // Only the main image and the video open the link; the close button dismisses.
        imageView.setOnClickListener(this);
        // Runs every time onCreate gets this far, so a recreated activity reports the show again.
        EventManager.getInstance().sendShowEvent(mAdBean._id);
        // The callback may be gone if AdInterstitialImp.destroy removed it, hence the null check
        // before each call.
        if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
            CallbackManager.getAdInterstitialCallback(session_id).onAdShow();
        }
    }

    @Override
    public void onBackPressed() {
        // The super call finishes the activity, and the dismiss callback follows.
        super.onBackPressed();
        if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
            CallbackManager.getAdInterstitialCallback(session_id).onAdDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            finish();
            if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                CallbackManager.getAdInterstitialCallback(session_id).onAdDismiss();
            }
        } else if (v.getId() == R.id.image) {
            gotoTargetLink();
        } else if (v.getId() == R.id.video_view) {
            gotoTargetLink();
        }
    }

    /**
     * play_url takes priority and is limited to the Play Store app; otherwise link_url opens in
     * any handler. The click event, the click count and onAdClick are sent only after
     * startActivity succeeds. If no app can take the intent, or link_url is null, the exception is
     * caught and nothing is reported.
     */
    private void gotoTargetLink() {
        try {
            Intent intent;
            if (!TextUtils.isEmpty(mAdBean.play_url)) {
                Uri uri = Uri.parse(mAdBean.play_url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
            } else {
                Uri uri = Uri.parse(mAdBean.link_url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }

            startActivity(intent);
            EventManager.getInstance().sendClickEvent(mAdBean._id);
            CacheManager.getInstance().addClick(mAdBean._id);
            if (CallbackManager.getAdInterstitialCallback(session_id) != null) {
                CallbackManager.getAdInterstitialCallback(session_id).onAdClick();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
