// Stands in for the data-binding runtime (androidx.databinding:databinding-adapters, not served on Maven Central).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The text setter of android:text expressions. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is the same as the shown one, so a rebind leaves the cursor and spans alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
