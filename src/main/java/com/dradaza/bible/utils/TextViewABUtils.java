/*
 * Chooses the text for a TextView from a string resource, and may swap in a variant resource when
 * the app language is English. The variant's name is the original resource's entry name plus a
 * suffix, and the suffix comes from the integer stored under "TestStartStringAB". If no matching
 * variant exists, the original id is used.
 */
package com.dradaza.bible.utils;

import android.widget.TextView;


public class TextViewABUtils {

    public static void setText(TextView textView, int id) {
        if (!LanguageUtils.isEnglish()) {
            textView.setText(id);
        } else {
            // The entry name is the resource name without package or type. A "_c", "_f" or "_g"
            // suffix is appended to it and the result is looked up again as a string resource in
            // the app's package.
            String name = textView.getContext().getResources().getResourceEntryName(id);
            int testStringId = 0;
            try {
                // Stored values 2, 5 and 7 map to the suffixes "_c", "_f" and "_g". Any other
                // value leaves testStringId at 0.
                boolean testString2 = SPUtil.getInstant().get("TestStartStringAB", 0) == 2;
                if (testString2) {
                    testStringId = textView.getContext().getResources().getIdentifier(name + "_c", "string", textView.getContext().getPackageName());
                } else {
                    boolean testString5 = SPUtil.getInstant().get("TestStartStringAB", 0) == 5;
                    if (testString5) {
                        testStringId = textView.getContext().getResources().getIdentifier(name + "_f", "string", textView.getContext().getPackageName());
                    } else {
                        boolean testString7 = SPUtil.getInstant().get("TestStartStringAB", 0) == 7;
                        if (testString7) {
                            testStringId = textView.getContext().getResources().getIdentifier(name + "_g", "string", textView.getContext().getPackageName());
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // getIdentifier returns 0 when no resource has that name, so a missing variant, an
            // unmatched value or a caught exception all fall back to the original id.
            if (testStringId != 0) {
                textView.setText(testStringId);
            } else {
                textView.setText(id);
            }
        }
    }

}
