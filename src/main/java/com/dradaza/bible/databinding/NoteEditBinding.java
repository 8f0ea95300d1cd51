/*
 * Holds the note editor's views as final fields: a title EditText, a LineEditText for the body
 * with a hint text, a tag input, a date text, colour, lock and style controls, a SwitchCompat and
 * a background view. A subclass fills every field once through the constructor, and none is
 * reassigned later.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.LineEditText;

public abstract class NoteEditBinding extends ViewDataBinding {

    public final TextView editTitle;

    public final LineEditText contentView;

    public final EditText titleView;

    public final EditText tagEdit;

    public final ImageView imageView;

    public final ImageView iconView;

    public final LinearLayout colorView;

    public final LinearLayout styleButton;

    public final LinearLayout tagView;

    public final SwitchCompat switchButton;

    public final ImageTextView colorButton;

    public final ImageTextView lockButton;

    public final TextView dateView;

    public final TextView contentHint;

    public final View bgView;

    /**
     * The fifteen views are positional and follow the field order; a wrong order still compiles
     * when neighbouring types match, for example titleView and tagEdit are both EditText.
     */
    public NoteEditBinding(Object obj, View view, TextView editTitle, LineEditText contentView, EditText titleView, EditText tagEdit, ImageView imageView, ImageView iconView,
            LinearLayout colorView, LinearLayout styleButton, LinearLayout tagView, SwitchCompat switchButton, ImageTextView colorButton, ImageTextView lockButton,
            TextView dateView, TextView contentHint, View bgView) {
        // 0 means this binding reserves no local-field slots for observation.
        super(obj, view, 0);
        this.editTitle = editTitle;
        this.contentView = contentView;
        this.titleView = titleView;
        this.tagEdit = tagEdit;
        this.imageView = imageView;
        this.iconView = iconView;
        this.colorView = colorView;
        this.styleButton = styleButton;
        this.tagView = tagView;
        this.switchButton = switchButton;
        this.colorButton = colorButton;
        this.lockButton = lockButton;
        this.dateView = dateView;
        this.contentHint = contentHint;
        this.bgView = bgView;
    }
}
