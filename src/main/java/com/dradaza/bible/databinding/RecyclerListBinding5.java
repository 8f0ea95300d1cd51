/*
 * Base binding that keeps a TextView and a RecyclerView, handed in by a subclass, as final fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public RecyclerListBinding5(Object obj, View view, TextView textView, RecyclerView recyclerView1) {
        // 0 means the library watches no observable fields for this binding.
        super(obj, view, 0);
        this.titleText = textView;
        this.recyclerView = recyclerView1;
    }

}
