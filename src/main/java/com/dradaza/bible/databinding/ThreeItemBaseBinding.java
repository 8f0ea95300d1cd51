/*
 * Holds eight views for home, read, write, plan and mine entries: image views, text views and two
 * LinearLayout containers. A subclass passes each one in and it is assigned once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeItemBaseBinding extends ViewDataBinding {
    public final ImageView home;
    public final LinearLayout homeLayout;
    public final TextView homeText;
    public final TextView mine;
    public final TextView plan;
    public final ImageView read;
    public final LinearLayout readLayout;
    public final ImageView write;

    /**
     * The parameters follow the same order as the field declarations.
     */
    public ThreeItemBaseBinding(Object _bindingComponent, View _root, ImageView home, LinearLayout homeLayout, TextView homeText, TextView mine, TextView plan, ImageView read, LinearLayout readLayout, ImageView write) {
        super(_bindingComponent, _root, 0);
        this.home = home;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.mine = mine;
        this.plan = plan;
        this.read = read;
        this.readLayout = readLayout;
        this.write = write;
    }
}
