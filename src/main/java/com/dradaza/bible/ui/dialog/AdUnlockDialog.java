/*
 * Builds a full-screen dialog from a data-bound layout that the user cannot cancel, and styles it
 * for day or night mode when it is constructed. Callers then fill it through the setters: a title
 * from a string resource, an icon, confirm text that reveals the confirm row, a click listener for
 * that row, a bottom hint and a close button. Call the setters before show(), because show() reads
 * which views are visible to size the content card and then stretches the window to fill the
 * screen.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ThreeItemBaseBinding;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public final class AdUnlockDialog extends Dialog {

    public ThreeItemBaseBinding binding;
    public String message;
    /**
     * Kept so setTitleResource can resolve string resources.
     */
    public Context context;
    /**
     * The click handler reads this field at click time, so a later setConfirmListener call
     * replaces the listener it calls.
     */
    public DialogInterface.OnClickListener confirmListener;

    public AdUnlockDialog(Context context) {
        // The fullscreen style is only the starting point; show() also forces the window to
        // MATCH_PARENT in both directions.
        super(context, R.style.dialog_fullscreen);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        this.context = context;

        Objects.requireNonNull(context,
                "Argument 'context' of type Context (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        // walk the ContextWrapper chain looking for the hosting Activity
        Context currentContext = context;
        // Holds every wrapper already visited, so a chain that loops back to an earlier context
        // ends the walk instead of looping forever.
        final ArrayList<Context> list = new ArrayList<>();
        Activity activity;
        while (true) {
            if (currentContext instanceof ContextWrapper) {
                if (currentContext instanceof Activity) {
                    activity = (Activity) currentContext;
                    break;
                }
                // A DecorContext is not itself an Activity, but its mActivityContext field holds a
                // WeakReference to one, read here through reflection. A reflection failure or a
                // cleared reference leaves activity null, and the walk moves on to the base
                // context.
                if (currentContext.getClass().getName().equals("com.android.internal.policy.DecorContext")) {
                    try {
                        Field activityContextField = currentContext.getClass().getDeclaredField("mActivityContext");
                        activityContextField.setAccessible(true);
                        activity = (Activity) ((WeakReference) activityContextField.get(currentContext)).get();
                    } catch (Exception e) {
                        activity = null;
                    }
                } else {
                    activity = null;
                }

                if (activity != null) {
                    break;
                }

                list.add(currentContext);
                currentContext = ((ContextWrapper) currentContext).getBaseContext();

                if (currentContext != null && !list.contains(currentContext)) {
                    continue;
                }
            }

            // Reached when the context is not a ContextWrapper, its base is null, or its base was
            // already visited; the walk then ends without an Activity.
            activity = null;
            break;
        }

        if (activity != null && !activity.isFinishing()) {
            activity.isDestroyed();
        }

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_topic_layout, null, false, null);
        setContentView(binding.getRoot());
        // The back key and outside taps do not close the dialog, so it closes only through
        // dismiss(), for example from the button that showCloseButton wires up.
        setCancelable(false);

        // Mode 1 gets the day background, close icon and text color; any other value from
        // getCurrentMode gets the night set.
        if (Utils.getCurrentMode() == 1) {
            binding.homeLayout.setBackgroundResource(R.drawable.bg_day_dialog);
            binding.home.setImageResource(R.drawable.icon_close_48dp);
            binding.homeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            binding.homeLayout.setBackgroundResource(R.drawable.bg_night_dialog);
            binding.home.setImageResource(R.drawable.icon_close_48dp_dark);
            binding.homeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    public void showCloseButton() {
        // The close button is shown and made to dismiss the dialog only when this method is
        // called.
        binding.home.setVisibility(View.VISIBLE);
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitleResource(int titleId) {
        String title = context.getResources().getString(titleId);
        binding.homeText.setText(title);
    }

    public void setConfirmListener(DialogInterface.OnClickListener listener) {
        confirmListener = listener;

        binding.readLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // The dialog itself is passed as the DialogInterface, with which fixed at 0.
                    confirmListener.onClick(AdUnlockDialog.this, 0);
                }
            }
        });
    }

    public void setConfirmText(String text) {
        // The confirm row stays hidden until confirm text is set, whether or not a listener has
        // been attached.
        binding.readLayout.setVisibility(View.VISIBLE);
        binding.plan.setText(text);
    }

    @Override
    public void show() {
        // Only when both plan and mine are visible does the card get a fixed height: its width
        // scaled by 1285/1568, plus 48dp. For example, a card 784 px wide gives 642.5 px plus
        // 48dp, truncated to an int.
        if (binding.plan.getVisibility() == View.VISIBLE && binding.mine.getVisibility() == View.VISIBLE) {
            binding.homeLayout.getLayoutParams().height = (int) (binding.homeLayout.getLayoutParams().width / 1568f * 1285 + MetricsUtils.dp2px(getContext(), 48));
            binding.homeLayout.requestLayout();
        }

        super.show();
        // The window attributes are rewritten after super.show(), so the shown window spans the
        // whole screen, centered, with the decor view's padding removed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void showBottomHint() {
        binding.read.setVisibility(View.VISIBLE);
    }

    public void setIconResource(int resourceId) {
        binding.write.setImageResource(resourceId);
    }
}
