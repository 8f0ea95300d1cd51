// Stands in for the data-binding runtime (androidx.databinding:databinding-adapters, not served on Maven Central).
package androidx.databinding.adapters;

import android.view.View;

/** The padding setter of android:paddingTop expressions. */
public class ViewBindingAdapter {
    public static void setPaddingTop(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingFloat), view.getPaddingRight(), view.getPaddingBottom());
    }
}
