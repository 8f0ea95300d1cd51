/*
 * Builds a full-screen exit confirmation dialog whose header shows either a cached native ad or a
 * fallback image. The constructor finds the views, shows a "don't show again" row for one
 * experiment group, wires the buttons and asks ExitNativeAdManager to load ads. A later show()
 * takes the first ready state from the manager's adStates, flags it expired and renders its ad
 * with the layout for its ad network. show() also applies light or dark colors and reports which
 * header was shown plus the time since construction or the last dismiss.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.admanager.exitnative.ExitNativeAdManager;
import com.dradaza.bible.manager.admanager.exitnative.ExitNativeAdState;
import com.dradaza.bible.utils.ConstantCode;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExitDialog extends Dialog {

    public interface ExitListener {
    }

    public LinearLayout contentLayout;
    public TextView titleView;
    public TextView confirmView;
    public TextView cancelView;
    public ImageView topImage;
    public FrameLayout adContainer;
    public View notShowAgainLayout;
    public CheckBox notShowCheckBox;
    public TextView notShowCheckText;
    public ExitListener exitListener;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stamped at construction and at each dismiss; show() reports the gap since it as
     * exit_dialog_show_time, in milliseconds.
     */
    public long showTimeMillis;

    @Override
    public void dismiss() {
        super.dismiss();
        // Restamped after dismissing so the next show() measures how long the dialog stayed
        // hidden.
        showTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void show() {
        super.show();
        // Stretches the window to fill the screen and clears the decor view's padding so the
        // dialog's own layout covers the whole display.
        final Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View view = win.getDecorView();
        view.setPadding(0, 0, 0, 0);
        win.setAttributes(lp);

        // Mode 1 gets the light palette; every other mode value gets the dark one. The confirm
        // color is the same in both.
        if (Utils.getCurrentMode() == 1) {
            contentLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            cancelView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            confirmView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
        } else {
            contentLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            cancelView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            confirmView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
        }
        ExitNativeAdManager exitNativeAdManager = ExitNativeAdManager.getInstance();
        LayoutInflater layoutInflater = getLayoutInflater();
        FrameLayout viewAd = null;

        // Only the first available cached ad is used
        Iterator iterator = exitNativeAdManager.adStates.iterator();
        // An available state whose ad matches neither type is still marked used and ends the
        // loop, leaving viewAd null so the top image is shown.
        while (iterator.hasNext()) {
            ExitNativeAdState adState = (ExitNativeAdState) iterator.next();
            if (!adState.isReady()) {
                continue;
            }
            // Set as soon as a ready state is picked, before its ad type is checked.
            adState.expired = true;
            Object ad = adState.ad;
            if (ad instanceof NativeAd) {
                NativeAd facebookAd = (NativeAd) ad;
                // Audience Network ad: the layout is inflated with no parent and only later added
                // to adContainer.
                NativeAdLayout adLayout = (NativeAdLayout) layoutInflater.inflate(R.layout.exit_dialog_facebook_layout, null);
                viewAd = adLayout;
                LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
                // The container is cleared first so exactly one ad choices control sits at index
                // 0, even if the layout held views already.
                AdOptionsView adOptionsView = new AdOptionsView(App.appContext, facebookAd, adLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                MediaView adIconView = adLayout.findViewById(R.id.native_ad_icon);
                MediaView adMediaView = adLayout.findViewById(R.id.media_view);
                TextView adTitleView = adLayout.findViewById(R.id.tv_ad_title);
                Button adActionButton = adLayout.findViewById(R.id.btn_ad_action);
                adTitleView.setText(facebookAd.getAdvertiserName());
                // The button is INVISIBLE rather than GONE when there is no call to action, so it
                // keeps its space in the layout.
                adActionButton.setVisibility(facebookAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                adActionButton.setText(facebookAd.getAdCallToAction());
                if (Utils.getCurrentMode() == 1) {
                    adTitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                } else {
                    adTitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                }
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitleView);
                clickableViews.add(adActionButton);
                // Only the title and button are registered as clickable; the media and icon views
                // are passed for the ad to fill.
                facebookAd.registerViewForInteraction(adLayout, adMediaView, adIconView, clickableViews);
            } else if (ad instanceof com.google.android.gms.ads.nativead.NativeAd) {
                com.google.android.gms.ads.nativead.NativeAd googleAd = (com.google.android.gms.ads.nativead.NativeAd) ad;
                // Google native ad: the layout's title, icon, button and media views are
                // registered as the ad's asset views, then the ad is bound and its texts filled.
                NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.exit_dialog_layout, null);
                viewAd = nativeAdView;
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.tv_ad_title));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.iv_ad_icon));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.btn_ad_action));
                nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.media_view));
                nativeAdView.setNativeAd(googleAd);
                ((TextView) nativeAdView.getHeadlineView()).setText(googleAd.getHeadline());
                nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_XY);
                if (Utils.getCurrentMode() == 1) {
                    ((TextView) nativeAdView.getHeadlineView()).setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                } else {
                    ((TextView) nativeAdView.getHeadlineView()).setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                }
                // A null call to action hides the button while keeping its space.
                if (googleAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) nativeAdView.getCallToActionView()).setText(googleAd.getCallToAction());
                }
                CardView iconCard = nativeAdView.findViewById(R.id.card_icon);
                // Without an icon the icon card and view collapse and the media content is set on
                // the media view; with an icon, no media content is set here.
                if (googleAd.getIcon() == null) {
                    iconCard.setVisibility(View.GONE);
                    nativeAdView.getIconView().setVisibility(View.GONE);
                    nativeAdView.getMediaView().setMediaContent(googleAd.getMediaContent());
                } else {
                    iconCard.setVisibility(View.VISIBLE);
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(googleAd.getIcon().getDrawable());
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
            }
            // Stops after the first ready state whatever its ad type, so at most one ad is
            // rendered per show().
            break;
        }

        // Ad found: hide the top image and put the ad in the container; removeAllViews drops any
        // ad left from an earlier show().
        if (viewAd != null) {
            topImage.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(viewAd);
            EventTracker.getInstance().sendSimpleEvent("exit_dialog_ad_view");
        } else {
            // Fallback: the image is shown and the container is emptied and hidden.
            topImage.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();
            EventTracker.getInstance().sendSimpleEvent("exit_dialog_image_view");
        }
        // Elapsed milliseconds since construction or the last dismiss, sent as a string parameter.
        EventTracker.getInstance().sendEventWithParam("exit_dialog_show_time", "time",
                "" + (System.currentTimeMillis() - showTimeMillis));
        EventTracker.getInstance().sendSimpleEvent("exit_dialog_show");
    }

    public ExitDialog(Context context) {
        super(context, R.style.full_dialog);
        // confirm finishes the owner activity; a dialog made directly has none until it is set
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setContentView(R.layout.dialog_exit);
        contentLayout = findViewById(R.id.ll_exit_layout);
        titleView = findViewById(R.id.tv_exit_title);
        confirmView = findViewById(R.id.tv_exit);
        cancelView = findViewById(R.id.tv_exit_cancel);
        topImage = findViewById(R.id.iv_exit_top);
        adContainer = findViewById(R.id.fl_exit_ad);
        notShowAgainLayout = findViewById(R.id.not_show_again_layout);
        notShowCheckBox = findViewById(R.id.not_show_checkbox);
        notShowCheckText = findViewById(R.id.not_show_checkbox_text);
        // Only experiment value 3 shows the "don't show again" row; any other value, including the
        // default 0, leaves the row as the layout defines it.
        final int key =
                SPUtil.getInstant().get("TEST_exit_native", DEFAULT_VALUE);
        boolean isGroupB = key == 3;

        if (isGroupB) {
            notShowAgainLayout.setVisibility(View.VISIBLE);
            notShowCheckBox.setOnCheckedChangeListener(ShowExitCheckedListener.INSTANCE);
            // Tapping the label toggles the checkbox, which fires the same ShowExitCheckedListener
            // as tapping the box.
            notShowCheckText.setOnClickListener(v -> {
                notShowCheckBox.setChecked(!notShowCheckBox.isChecked());
            });
        }

        cancelView.setOnClickListener(v -> {
            dismiss();
        });

        // Confirm finishes the owner activity before dismissing; with no owner it only dismisses.
        confirmView.setOnClickListener(v -> {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
            dismiss();
        });
        showTimeMillis = System.currentTimeMillis();
        ExitNativeAdManager manager = ExitNativeAdManager.getInstance();
        // Loading starts at construction so ads can be ready by the time show() walks adStates.
        manager.loadAds();
    }
}
