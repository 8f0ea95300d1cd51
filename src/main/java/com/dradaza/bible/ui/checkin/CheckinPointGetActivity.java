/*
 * Offers points for sharing the app. onCreate preloads an interstitial ad; the invite button opens
 * a ShareDialog filled with the app description and a share link. onActivityResult first forwards
 * the result to the share callback manager, then, for an OK result with request code 4097, tries
 * to show the interstitial and records whether it appeared. When it does not, a RemoveAdDialog may
 * be offered instead.
 */
package com.dradaza.bible.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.ButtonBaseBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.RemoveAdDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.utils.Utils;

import java.util.Objects;

public class CheckinPointGetActivity extends BaseActivity implements View.OnClickListener {

    public ButtonBaseBinding binding;
    /**
     * Created anew on each invite click; it stays null until the first click, so results before
     * then are not forwarded.
     */
    public CallbackManagerImpl shareCallbackManager;


    public InterstitialAdManager interstitialAdManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_point_get_layout);
        binding.includedTitle.leftIcon.setOnClickListener(new CloseGetClickListener(this));
        binding.button.setOnClickListener(this);

        interstitialAdManager = new InterstitialAdManager(this, "224222");
        interstitialAdManager.loadInterstitialAd();
        EventTracker.getInstance().sendSimpleEvent("share_ad_request");
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_invite) {
            shareCallbackManager = new CallbackManagerImpl();
            final ShareDialog shareDialog = new ShareDialog(shareCallbackManager,this);
            ShareContentBean bean = new ShareContentBean();
            bean.setDescription(this.getString(R.string.app_short_description));
            // The saved URL under "account_sharing_link" is used when present; an empty value
            // falls back to the fixed store link, and the same key is stored as the bean's link
            // key.
            String link =  ShareLinkBuilder.getSavedShareUrl("account_sharing_link");
            if (TextUtils.isEmpty(link)){
                link = "https://play.google.com/store/apps/details?id=com.bible.holybible.nkjv.dailyverse";
            }
            bean.setLinkKey("account_sharing_link");
            // The link is set both as the share URL and, after a newline, as extra text.
            bean.setExtraText( "\n" + link);
            bean.setShareUrl(link);
            shareDialog.shareContent = bean;
            shareDialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareCallbackManager!=null){
            // Forwarded before the ad step, so the share callbacks see every result, not only the
            // OK one.
            shareCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // after a share, try to show the interstitial ad
        if (resultCode == RESULT_OK && 4097 == requestCode) {
            if (interstitialAdManager != null) {
                boolean adShow = interstitialAdManager.showInterstitialAd();
                if (!adShow) {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show_failed");
                    // A failed ad leads to the RemoveAdDialog only when Utils.getProbability() is
                    // below 0.5.
                    if (Utils.getProbability() < 0.5f) {
                        RemoveAdDialog dialog = new RemoveAdDialog();
                        dialog.source = "share";
                        dialog.show(getSupportFragmentManager(), "RemoveAdDialog");
                    }
                } else {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show");
                }
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (interstitialAdManager != null) {
            Objects.requireNonNull(interstitialAdManager);
        }
    }
}
