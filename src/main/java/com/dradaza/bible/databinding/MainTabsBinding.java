/*
 * Keeps final references to a tabbed screen's title bar with back and close buttons, a content
 * layout, a TabLayout, the custom MyViewPager and three plain View lines, set once by the subclass
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dradaza.bible.views.MyViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The base of the binding TabViewPagerBinding2 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class MainTabsBinding extends ViewDataBinding {
    public final ImageView backBtn;
    /**
     * bottomLine, titleBottomLine and topLine are all plain View, so the compiler cannot catch the
     * subclass passing them in the wrong slots.
     */
    public final View bottomLine;
    public final TextView closeBtn;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final View titleBottomLine;
    public final FrameLayout titleLayout;
    public final TextView titleText;
    public final View topLine;
    /**
     * viewpager has the custom MyViewPager type, so the subclass must pass that class rather than
     * a plain ViewPager.
     */
    public final MyViewPager viewpager;

    public MainTabsBinding(Object bindingComponent, View view, ImageView backBtn, View bottomLine, TextView closeBtn, LinearLayout contentLayout, TabLayout tabLayout, View titleBottomLine, FrameLayout titleLayout, TextView titleText, View topLine, MyViewPager viewpager) {
        // The 0 declares no observable local fields, so this base registers no change listeners.
        super(bindingComponent, view, 0);
        this.backBtn = backBtn;
        this.bottomLine = bottomLine;
        this.closeBtn = closeBtn;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleBottomLine = titleBottomLine;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.topLine = topLine;
        this.viewpager = viewpager;
    }
}
