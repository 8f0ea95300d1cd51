/*
 * Presents a paid ad-removal screen: a grid of price buttons, each drawn as a two-line bold price
 * over a smaller regular label, and a continue button that starts a billing flow for the selected
 * product. onCreate reads a stored integer flag to choose between monthly subscriptions and
 * one-time products, fills or hides the nine grid cells for that choice, and preselects one cell.
 * selectSku records the chosen button id in selectedSkuId, which onClick turns into a
 * RemoveAdSkuBean, logs, and hands to BillingManager2 together with a RemoveAdPurchaseCallback
 * that finishes this screen on success.
 */
package com.dradaza.bible.ui.removead;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import com.dradaza.bible.ui.DeferredTask;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.GridStatsBinding;
import com.dradaza.bible.entity.RemoveAdSkuBean;
import com.dradaza.bible.manager.BillingManager;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.SPUtil;

import java.util.Locale;

public class RemoveAdActivity extends CommonActivity implements View.OnClickListener {
    /**
     * Assigned only in createBodyView; onCreate reads it right after super.onCreate, so it must be
     * set by the time that call returns.
     */
    public GridStatsBinding binding18;
    /**
     * Set to 2 in onCreate; it gates the grid setup here and whether RemoveAdPurchaseCallback sets
     * RESULT_OK.
     */
    public int mode;
    public BillingManager2 purchaseManager;
    /**
     * Holds a view id, not a grid index; the initial 0 matches no button, so onClick would fall
     * back to its default product.
     */
    public int selectedSkuId = 0;
    /**
     * Chooses subscription products when true and one-time products when false, both for the shown
     * prices and for the product onClick launches.
     */
    public boolean isMonthly = false;
    /**
     * When true, one-time mode hides grid cells 6 and 7.
     */
    public boolean isUsRegion = false;

    /**
     * Span that swaps the paint's typeface, used so each line of a price button can use its own
     * font from resources.
     */
    public static final class TypefaceSpan extends MetricAffectingSpan {
        public final Typeface typeface;

        public TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override // android.text.style.CharacterStyle
        public final void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(this.typeface);
        }

        @Override // android.text.style.MetricAffectingSpan
        public final void updateMeasureState(TextPaint textPaint) {
            // Setting the typeface in the measure state as well keeps text width and line height
            // computed with the same font that is drawn.
            textPaint.setTypeface(this.typeface);
        }
    }

    /**
     * Builds "price\nlabel" and styles the two lines apart: the price in bold 16sp high-emphasis
     * color, the label in regular 12sp medium-emphasis color. For price "$4.99" (length 5) the
     * first spans cover 0–5 and the second 6–end, leaving the newline at index 5 unstyled. Flag 33
     * is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public void applySpannedText(TextView textView, String price) {
        String format = String.format("%s\n%s", price, getString(R.string.audio_prime_money_char_1));
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(this, R.font.inter_bold)), 0, price.length(), 33);
        spannableString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(this, R.font.inter_regular)), price.length() + 1, format.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(MetricsUtils.sp2px(this, 16.0f)), 0, price.length(), 33);
        spannableString.setSpan(new AbsoluteSizeSpan(MetricsUtils.sp2px(this, 12.0f)), price.length() + 1, format.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(ColorAndMarketUtils.getColor(R.color.color_high_emphasis)), 0, price.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis)), price.length() + 1, format.length(), 33);
        textView.setText(spannableString);
    }

    /**
     * Restyles every grid child, selected background on the one whose id matches and normal on the
     * rest, so at most one cell looks selected; each child is cast to TextView, so the grid must
     * hold only TextViews.
     */
    public void selectSku(int skuId) {
        this.selectedSkuId = skuId;
        for (int i = 0; i < this.binding18.skuGridlayout.getChildCount(); i++) {
            TextView textView = (TextView) this.binding18.skuGridlayout.getChildAt(i);
            textView.setBackgroundResource(textView.getId() == skuId ? R.drawable.btn_remove_ad_sku_select : R.drawable.btn_remove_ad_sku_normal);
        }
    }

    @Override
    public View createBodyView() {
        // Inflated with no parent; the returned root is handed back to the base class to place.
        this.binding18 = (GridStatsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_remove_ad_layout, null, false, null);
        return this.binding18.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The code is decremented before the check, so only request code 82 with RESULT_OK (-1)
        // closes this screen; for example 82 becomes 81 and the screen finishes.
        if (--requestCode == 81 && resultCode == -1) {
            finish();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.continue_btn) {
            // Default product used when selectedSkuId matches none of the nine ids, such as the
            // initial 0.
            RemoveAdSkuBean removeAdSkuBean = BillingManager.SUB_100000999;
            int selectedId = this.selectedSkuId;
            // sku_btn_1 maps to the same subscription bean whatever isMonthly is; every other
            // button picks a subscription or one-time bean by isMonthly.
            if (selectedId == R.id.sku_btn_1) {
                removeAdSkuBean = BillingManager.SUB_300000099;
            } else if (selectedId == R.id.sku_btn_2) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300000199 : BillingManager.INAPP_200000199;
            } else if (selectedId == R.id.sku_btn_3) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300000299 : BillingManager.INAPP_200000299;
            } else if (selectedId == R.id.sku_btn_4) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300000499 : BillingManager.INAPP_200000499;
            } else if (selectedId == R.id.sku_btn_5) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300000999 : BillingManager.INAPP_200000999;
            } else if (selectedId == R.id.sku_btn_6) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300001499 : BillingManager.INAPP_200001499;
            } else if (selectedId == R.id.sku_btn_7) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300001999 : BillingManager.INAPP_200001999;
            } else if (selectedId == R.id.sku_btn_8) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300002999 : BillingManager.INAPP_200002999;
            } else if (selectedId == R.id.sku_btn_9) {
                removeAdSkuBean = this.isMonthly ? BillingManager.SUB_300004999 : BillingManager.INAPP_200004999;
            }
            // Purchase intent is logged with the US price before billing starts; success is logged
            // separately in RemoveAdPurchaseCallback.
            EventTracker.getInstance().sendEventWithParam("My_Purchase_buy", "price", removeAdSkuBean.price_us);
            // Product id and type come from the chosen bean; the callback keeps the bean so the
            // success event reports the same price.
            this.purchaseManager.launchPurchase(removeAdSkuBean.productId, removeAdSkuBean.type, new RemoveAdPurchaseCallback(this, removeAdSkuBean));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fixed at 2 before the branch below, so the grid setup always runs.
        this.mode = 2;
        this.purchaseManager = new BillingManager2(this);
        this.binding18.continueBtn.setOnClickListener(this);
        // Stored values 1 and 3 select monthly, 2 and 4 select one-time; any other value,
        // including the default 0, leaves isMonthly at its initial false.
        int intValue = SPUtil.getInstant().get("remove_ad_test", 0).intValue();
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue == 3) {
                    this.isMonthly = true;
                } else if (intValue == 4) {
                    this.isMonthly = false;
                }
            } else {
                this.isMonthly = false;
            }
        } else {
            this.isMonthly = true;
        }
        // True only when the environment's country code equals the one from Locale.US.
        this.isUsRegion = Locale.US.getCountry().equals(MyEnvironment.getCountry(App.instance));
        if (this.mode == 2) {
            this.binding18.myPurchaseTitle.setText(R.string.my_purchaseamount_title);
            // The description is the intro, a blank line, then the paragraph matching isMonthly.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(getString(R.string.my_purchase_intro));
            stringBuffer.append("\n\n");
            if (this.isMonthly) {
                stringBuffer.append(getString(R.string.my_purchaseamount_paragraph_month));
            } else {
                stringBuffer.append(getString(R.string.my_purchaseamount_paragraph_one_time));
            }
            this.binding18.myPurchaseDescr1.setText(stringBuffer.toString());
            // 0 is View.VISIBLE.
            this.binding18.myPurchaseDescr2.setVisibility(0);
            this.binding18.skuGridlayout.setVisibility(0);
            // The bean shown in cell i matches the one onClick picks for sku_btn_(9−i), for
            // example cell 4 and sku_btn_5 both use the 9.99 beans, so the layout's child order
            // must keep that pairing. In one-time mode cells 0–7 show prices and cell 8 is hidden;
            // in monthly mode cells 0–2 are hidden and 3–8 show prices.
            for (int i = 0; i < this.binding18.skuGridlayout.getChildCount(); i++) {
                TextView textView = (TextView) this.binding18.skuGridlayout.getChildAt(i);
                switch (i) {
                    case 0:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200004999.price_us);
                            break;
                        } else {
                            // 8 is View.GONE.
                            textView.setVisibility(8);
                            break;
                        }
                    case 1:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200002999.price_us);
                            break;
                        } else {
                            textView.setVisibility(8);
                            break;
                        }
                    case 2:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200001999.price_us);
                            break;
                        } else {
                            textView.setVisibility(8);
                            break;
                        }
                    case 3:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200001499.price_us);
                            break;
                        } else {
                            applySpannedText(textView, BillingManager.SUB_300001499.price_us);
                            break;
                        }
                    case 4:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200000999.price_us);
                            break;
                        } else {
                            applySpannedText(textView, BillingManager.SUB_300000999.price_us);
                            break;
                        }
                    case 5:
                        if (!this.isMonthly) {
                            applySpannedText(textView, BillingManager.INAPP_200000499.price_us);
                            break;
                        } else {
                            applySpannedText(textView, BillingManager.SUB_300000499.price_us);
                            break;
                        }
                    case 6:
                        if (!this.isMonthly) {
                            // Only the visibility changes in the US region; the price text is
                            // still set on the hidden cell.
                            if (this.isUsRegion) {
                                textView.setVisibility(8);
                            }
                            applySpannedText(textView, BillingManager.INAPP_200000299.price_us);
                            break;
                        } else {
                            applySpannedText(textView, BillingManager.SUB_300000299.price_us);
                            break;
                        }
                    case 7:
                        if (!this.isMonthly) {
                            if (this.isUsRegion) {
                                textView.setVisibility(8);
                            }
                            applySpannedText(textView, BillingManager.INAPP_200000199.price_us);
                            break;
                        } else {
                            applySpannedText(textView, BillingManager.SUB_300000199.price_us);
                            break;
                        }
                    case 8:
                        if (this.isMonthly) {
                            applySpannedText(textView, BillingManager.SUB_300000099.price_us);
                            break;
                        } else {
                            textView.setVisibility(8);
                            break;
                        }
                }
                // Every cell gets the listener, hidden ones included.
                textView.setOnClickListener(new ViewClickListener(this, 16));
            }
            // The preselected id is a visible cell in either mode: sku_btn_3 is cell 6 in monthly
            // mode, sku_btn_5 is cell 4 in one-time mode.
            if (this.isMonthly) {
                selectSku(R.id.sku_btn_3);
            } else {
                selectSku(R.id.sku_btn_5);
            }
        }
        // Content starts fully transparent; the posted DeferredTask runs after the layout has been
        // queued for drawing.
        this.binding18.contentLayout.setAlpha(0.0f);
        this.binding18.contentLayout.post(new DeferredTask(this, 27));
        EventTracker.getInstance().sendSimpleEvent("open_remove_ad_activity");
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        setTitleText(getString(R.string.my_purchase_title));
    }
}
