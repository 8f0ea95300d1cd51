/*
 * Shows the About Us screen. Policy buttons open fixed pages in WebViewActivity, while the
 * close-account button and the contact line open an email chooser for the support address, and
 * back finishes the activity. onCreate binds the layout and routes all five button clicks through
 * the single onClick dispatcher. It also builds the contact text with a clickable, underlined
 * address span and chooses light or dark colours and backgrounds from Utils.getCurrentMode().
 */
package com.dradaza.bible.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.AboutUsBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    public AboutUsBinding binding;

    /**
     * Dispatches by view id; each policy branch passes a page url and a localized title as extras
     * to WebViewActivity.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back_btn){
            finish();
        }else if(v.getId()==R.id.term_policy_btn){
            Intent intent=new Intent(currentActivity, WebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/termsofservice.html");
            intent.putExtra("title",getString(R.string.terms_of_service));
            startActivity(intent);
        }else if(v.getId()==R.id.privacy_policy_btn){
            Intent intent=new Intent(currentActivity, WebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/privacypolicy.html");
            intent.putExtra("title",getString(R.string.privacy_policy));
            startActivity(intent);
        }else if(v.getId()==R.id.content_policy_btn){
            Intent intent=new Intent(currentActivity, WebViewActivity.class);
            intent.putExtra("url", "https://cdn.app-site.example/ugc/en.html");
            intent.putExtra("title",getString(R.string.content_policy));
            startActivity(intent);
        }else if(v.getId()==R.id.close_account_btn){
            Uri uri = Uri.parse("mailto:" + "support@app-site.example");
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                // Exceptions from starting the chooser are caught and printed, so a missing
                // handler does not crash the screen.
                startActivity(Intent.createChooser(emailIntent, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_about_us_layout);

        // With the status bar transparent, this spacer view is sized to the bar's height so the
        // content starts below it; it is set before the first layout pass.
        binding.statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.backButton.setOnClickListener(this);
        binding.termPolicyButton.setOnClickListener(this);
        binding.privacyPolicyButton.setOnClickListener(this);
        binding.contentPolicyButton.setOnClickListener(this);
        binding.closeAccountButton.setOnClickListener(this);
        String originalText = getString(R.string.contactinfo);
        String linkableText = "support@app-site.example";
        // R.string.contactinfo is a format string with one placeholder for the address.
        String shownText = String.format(originalText, linkableText);
        SpannableString spannableString = new SpannableString(shownText);
        int startIndex = shownText.indexOf(linkableText);
        // When a localized string drops the placeholder, indexOf returns -1 and the text is shown
        // without a link.
        if (startIndex >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Uri uri = Uri.parse("mailto:" + "support@app-site.example");
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    try {
                        startActivity(Intent.createChooser(emailIntent, ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super is not called, so the link colour is never applied and the address
                    // keeps the TextView colour, gaining only an underline.
                    ds.setUnderlineText(true);
                }
            };
            // The span covers only the address, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge out of it.
            spannableString.setSpan(clickableSpan, startIndex, startIndex + linkableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.contactUsText.setTextIsSelectable(true);
        // setTextIsSelectable installs its own movement method, so LinkMovementMethod has to be
        // set afterwards or the ClickableSpan would never get clicks.
        binding. contactUsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contactUsText.setText(spannableString);

        // A mode value of 1 selects the light-named colours and drawables; every other value falls
        // through to their _dark variants.
        if (Utils.getCurrentMode()== 1){
            binding.getRoot().setBackgroundResource(R.drawable.img_home_card_bottom_bg_1);
            binding.backButton.setImageResource(R.drawable.icon_back);
            binding.aboutUsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.termPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.privacyPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.contentPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.closeAccountButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.contactUsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.termPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light);
            binding.privacyPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light);
            binding.contentPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light);
            binding.closeAccountButton.setBackgroundResource(R.drawable.btn_48dp_light);
        }else {
            binding.getRoot().setBackgroundResource(R.drawable.bg_home_card_night_1);
            binding.backButton.setImageResource(R.drawable.icon_back_dark);
            binding.aboutUsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.termPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.privacyPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.contentPolicyButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.closeAccountButton.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.contactUsText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));

            binding.termPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light_dark);
            binding.privacyPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light_dark);
            binding.contentPolicyButton.setBackgroundResource(R.drawable.btn_48dp_light_dark);
            binding.closeAccountButton.setBackgroundResource(R.drawable.btn_48dp_light_dark);
        }
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base activity's resume handling.
        super.onResume();
    }
}
