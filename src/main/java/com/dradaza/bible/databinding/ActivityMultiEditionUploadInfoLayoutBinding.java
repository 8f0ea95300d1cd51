/*
 * Holds final references to the views of a form with a name field, an email field, an error row
 * for each, and two text buttons. The subclass sets them once through the single constructor, and
 * callers read them directly.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The base of the binding DownloadAgreementBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ActivityMultiEditionUploadInfoLayoutBinding extends ViewDataBinding {
    public final TextView agreeDownloadBtn;
    public final ImageView backBtn;
    public final TextView descr;
    public final LinearLayout emailErrorLayout;
    public final TextView emailErrorTextview;
    /**
     * etEmail and etName share the type TextInputEditText and sit next to each other in the
     * constructor, so a call that passes them in swapped order still compiles but reads the name
     * from the email field and the reverse.
     */
    public final TextInputEditText etEmail;
    public final TextInputEditText etName;
    public final LinearLayout nameErrorLayout;
    public final TextView nameErrorTextview;
    public final TextView notNowBtn;
    public final TextView privacyPolicyMessage;
    public final TextView subtitle;
    public final TextView title;
    public final FrameLayout titleLayout;

    public ActivityMultiEditionUploadInfoLayoutBinding(Object bindingComponent, View view, TextView agreeDownloadBtn, ImageView backBtn, TextView descr, LinearLayout emailErrorLayout, TextView emailErrorTextview, TextInputEditText etEmail, TextInputEditText etName, LinearLayout nameErrorLayout, TextView nameErrorTextview, TextView notNowBtn, TextView privacyPolicyMessage, TextView subtitle, TextView title, FrameLayout titleLayout) {
        // The 0 tells ViewDataBinding that there are no observable local fields, so this base
        // registers no change listeners of its own.
        super(bindingComponent, view, 0);
        this.agreeDownloadBtn = agreeDownloadBtn;
        this.backBtn = backBtn;
        this.descr = descr;
        this.emailErrorLayout = emailErrorLayout;
        this.emailErrorTextview = emailErrorTextview;
        this.etEmail = etEmail;
        this.etName = etName;
        this.nameErrorLayout = nameErrorLayout;
        this.nameErrorTextview = nameErrorTextview;
        this.notNowBtn = notNowBtn;
        this.privacyPolicyMessage = privacyPolicyMessage;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }
}
