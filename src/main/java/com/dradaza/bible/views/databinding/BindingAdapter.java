package com.dradaza.bible.views.databinding;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * The setters the binding classes call from executeBindings: a font by its name, an image by its url.
 */
public class BindingAdapter {
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    /** Sets the font the name gives (a name ending in "bold" is the bold style); typefaces are made once. */
    public static void setTypeFace(TextView view, String fontName) {
        if (fontName == null) {
            return;
        }
        Typeface typeface = TYPEFACES.get(fontName);
        if (typeface == null) {
            int style = fontName.toLowerCase().endsWith("bold") ? Typeface.BOLD : Typeface.NORMAL;
            typeface = Typeface.create(fontName, style);
            TYPEFACES.put(fontName, typeface);
        }
        view.setTypeface(typeface);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
