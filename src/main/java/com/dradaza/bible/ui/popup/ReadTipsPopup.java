/*
 * Shows a full-window, focusable popup that lays one tip bubble over the reading screen, choosing
 * its text, colors, padding and placement from an integer tip type. The constructor inflates the
 * layout once, records the bubble's original width, top margin and text gravity, and wires the
 * touch, click and close listeners. show(int) first restores those recorded values and then
 * applies the overrides for the given type, so a popup reused for a different type does not keep
 * the previous type's layout. A touch listener saves where each press lands, and the click handler
 * that follows uses it to decide whether the tap hit the top-right hot zone. Closing tip type 6
 * either way stores "show_multi_tips" as false.
 */
package com.dradaza.bible.ui.popup;

import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

public final class ReadTipsPopup extends PopupWindow {
    public Fragment fragment;
    public View contentView;
    public OnTipClickListener tipListener;
    /**
     * Display width in pixels, read once in the constructor; the hot-zone test measures touch x
     * against it, so it does not follow later size changes.
     */
    public int screenWidth;

    /**
     * x and y of the latest ACTION_DOWN, relative to the content view; the touch listener writes
     * it and the click listener of the same gesture reads it.
     */
    public float[] touchDownPoint = new float[2];

    public View tipLayout;
    public TextView tipText;
    public ImageView closeButton;

    /**
     * Type from the last show call; both dismiss paths read it to decide whether to store the
     * "show_multi_tips" flag.
     */
    public int tipType;

    /**
     * Bubble values as inflated from the layout, captured before any show call edits the params;
     * show writes them back on each call.
     */
    private int defaultTipWidth;
    private int defaultTopMargin;
    private int defaultTextGravity;

  public ReadTipsPopup(Fragment fragment) {
    super(fragment.getContext());
    this.fragment = fragment;
    DisplayMetrics dm = new DisplayMetrics();
    fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;

    contentView = fragment.getLayoutInflater().inflate(R.layout.popup_read_tips_layout, null, false);
    setContentView(contentView);
    tipLayout = contentView.findViewById(R.id.tip_layout);
    tipText = (TextView) contentView.findViewById(R.id.tip_text);
    closeButton = (ImageView) contentView.findViewById(R.id.close_btn);
    // These reads must happen before show runs, because show mutates these same LayoutParams
    // objects in place.
    defaultTipWidth = tipLayout.getLayoutParams().width;
    defaultTopMargin = ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin;
    defaultTextGravity = tipText.getGravity();

    // Covering the whole window means any tap lands on contentView, whose click listener always
    // dismisses.
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    // A non-null background lets PopupWindow handle outside touches and the back key on older
    // Android versions.
    setBackgroundDrawable(new BitmapDrawable());
    setFocusable(true);
    setOutsideTouchable(true);
    contentView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
          touchDownPoint[0] = event.getX();
          touchDownPoint[1] = event.getY();
        }
        // Returning false leaves the event unconsumed, so the click listener still fires for the
        // same gesture.
        return false;
      }
    });

    contentView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (tipListener != null) {
          // Only a tap inside the top-right 50dp corner reaches the listener
          if (ReadTipsPopup.this.fragment != null
              && ReadTipsPopup.this.fragment.getContext() != null) {
            // Example: on a 1080 px screen at density 3, 50dp is 150 px, so only presses with x
            // from 930 up to 1079 and y below 150 reach onTipClick.
            if (touchDownPoint[0] >= screenWidth - MetricsUtils.dp2px(ReadTipsPopup.this.fragment.getContext(),
                50) && touchDownPoint[0] < screenWidth
                && touchDownPoint[0] > 0
                && touchDownPoint[1] < MetricsUtils.dp2px(ReadTipsPopup.this.fragment.getContext(), 50)) {
              tipListener.onTipClick();
            }
          }
        }
        // Dismissal happens on every tap, whether or not the listener ran.
        dismiss();
        if (tipType == 6) {
          SPUtil.getInstant().save("show_multi_tips", Boolean.FALSE);
        }
      }
    });

    // show makes this button visible only for type 6.
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
        if (tipType == 6) {
          SPUtil.getInstant().save("show_multi_tips", Boolean.FALSE);
        }
      }
    });
  }

    /**
     * Does nothing while the fragment has no activity; otherwise records the type, styles the
     * bubble and shows it centered on the decor view.
     */
    public final void show(int tipType) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        this.tipType = tipType;
        // Reading config from preferences; a null parse result falls back to a default Config, so
        // content mode below always has a value.
        Config config = Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
        if (config == null) {
            config = new Config();
        }

        // Baseline style for every type: yellow rounded background, white text and 16dp padding,
        // which the branches below override in part.
        tipText.setBackgroundResource(R.drawable.bg_tip_color_yellow_r_8);
        tipText.setTextColor(fragment.getResources().getColor(R.color.color_white));
        int padding = SizeUtils.dp2px(16);
        tipText.setPadding(padding, padding, padding, padding);

        ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).leftMargin = SizeUtils.dp2px(20);
        ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).rightMargin = SizeUtils.dp2px(20);
        // Hidden by default; only type 6 shows the close button.
        closeButton.setVisibility(View.GONE);
        ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).gravity = Gravity.CENTER;
        // Restores the recorded defaults, so, for example, type 7's 204dp width or a right-aligned
        // gravity does not carry over to a later centered tip.
        tipLayout.getLayoutParams().width = defaultTipWidth;
        ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin = defaultTopMargin;
        tipText.setGravity(defaultTextGravity);
        contentView.setClickable(true);

        // A type that matches no branch gets the baseline style and keeps whatever text the view
        // already holds.
        if (tipType == 1) {
            tipText.setText(R.string.show_multiselect_max_tips);
        } else if (tipType == 2) {
            tipText.setText(R.string.show_multiselect_maxlength_tips);
        } else if (tipType == 3) {
            tipText.setText(R.string.show_note_tips);
        } else if (tipType == 4) {
            // Types 4, 7, 8 and 9 right-align the bubble just below read_title_height, differing
            // only in right margin (55, 10, 2 and 106dp) and in styling.
            tipText.setText(R.string.show_mark_tips);
            tipText.setBackgroundResource(R.drawable.bg_tip_bubble);
            tipText.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).rightMargin = MetricsUtils.dp2px(fragment.getContext(), 55);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin = (int) fragment.getResources().getDimension(R.dimen.read_title_height);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).gravity = Gravity.RIGHT;
        } else if (tipType == 5) {
            tipText.setText(R.string.show_highlight_tips);
        } else if (tipType == 6) {
            tipText.setText(R.string.multi_select_bottom_tips);
            // Content mode 1 picks high-emphasis text on its own background; any other mode gets
            // white text on a dark background.
            if (config.getContentMode() == 1) {
                tipText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                tipText.setBackgroundResource(R.drawable.bg_high_emphasis_dark_r_8);
            } else {
                tipText.setTextColor(fragment.getResources().getColor(R.color.color_white));
                tipText.setBackgroundResource(R.drawable.bg_color_bg_dark_87_r_8);
            }
            // The wider 30dp right padding leaves space on that side of the text for the close
            // button this type shows.
            tipText.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(30), SizeUtils.dp2px(10));
            closeButton.setVisibility(View.VISIBLE);
        }
        else if(7 == tipType)
        {
            tipText.setText(R.string.show_change_font_tips);
            tipText.setBackgroundResource(R.drawable.bg_tip_bubble);
            tipText.setGravity(Gravity.LEFT);
            tipText.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
            // Only type 7 fixes the width; the reset above undoes it on the next call.
            tipLayout.getLayoutParams().width = SizeUtils.dp2px(204);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).rightMargin = MetricsUtils.dp2px(fragment.getContext(), 10);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin = (int) fragment.getResources().getDimension(R.dimen.read_title_height);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).gravity = Gravity.RIGHT;
        }
            else if(9 == tipType)
            {
              // Type 9 sets a literal string instead of a string resource.
              tipText.setText("試試打開英文對照");
              tipText.setBackgroundResource(R.drawable.bg_tip_bubble);

              tipText.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
              ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).rightMargin = MetricsUtils.dp2px(fragment.getContext(), 106);
              ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin = (int) fragment.getResources().getDimension(R.dimen.read_title_height);
              ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).gravity = Gravity.RIGHT;
              }
        else if(8 == tipType){
            // Type 8 keeps the baseline yellow background and padding, changing only the text and
            // placement.
            tipText.setText(R.string.reading_darkmode_popup);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).rightMargin =MetricsUtils.dp2px(fragment.getContext(), 2);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).topMargin = (int) fragment.getResources().getDimension(R.dimen.read_title_height);
            ((FrameLayout.LayoutParams) tipLayout.getLayoutParams()).gravity = Gravity.RIGHT;
        }

        if (fragment == null) {
            return;
        }

        if (fragment.getActivity() == null) {
            return;
        }

        // Exceptions thrown while showing against the decor view are caught, so a failed display
        // does not reach the caller.
        try {
            showAtLocation(fragment.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception ex) {
            android.support.v4.media.session.c.j(ex, ex);
        }
    }

  /**
   * Runs when a tap lands in the top-right hot zone; callers install it through the public
   * tipListener field.
   */
  public interface OnTipClickListener {

    void onTipClick();
  }
}
