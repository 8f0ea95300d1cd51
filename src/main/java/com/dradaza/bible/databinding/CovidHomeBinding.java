/*
 * Binds a swipe-to-refresh screen with two rows of three included item layouts, plus a title,
 * update time and button, to one binding. The static tables tell mapBindings how to fill 13 slots:
 * 0 is the SwipeRefreshLayout root, 1 and 2 the two LinearLayout rows, 3 to 8 the six includes and
 * 9 to 12 the id-tagged views. The constructor hands views and includes to the superclass,
 * attaches each include as a contained binding and marks everything dirty. invalidateAll(),
 * hasPendingBindings() and executeBindings() then carry the dirty state from this binding down to
 * all six includes.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CovidHomeBinding extends SwipeRefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Thirteen slots in total, matching the size passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        // The row in slot 1 holds three copies of the same item layout, placed in slots 3, 4 and
        // 5.
        includes.setIncludes(
                1,
                new String[]{
                        "fragment_home_new_covid_itemdata_layout",
                        "fragment_home_new_covid_itemdata_layout",
                        "fragment_home_new_covid_itemdata_layout"
                },
                new int[]{3, 4, 5},
                new int[]{
                        R.layout.fragment_home_new_covid_itemdata_layout,
                        R.layout.fragment_home_new_covid_itemdata_layout,
                        R.layout.fragment_home_new_covid_itemdata_layout
                });

        // The row in slot 2 holds the next three copies, in slots 6, 7 and 8.
        includes.setIncludes(
                2,
                new String[]{
                        "fragment_home_new_covid_itemdata_layout",
                        "fragment_home_new_covid_itemdata_layout",
                        "fragment_home_new_covid_itemdata_layout"
                },
                new int[]{6, 7, 8},
                new int[]{
                        R.layout.fragment_home_new_covid_itemdata_layout,
                        R.layout.fragment_home_new_covid_itemdata_layout,
                        R.layout.fragment_home_new_covid_itemdata_layout
                });

        // Slots 9 to 12 are found by view id rather than as includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 10);
        sViewsWithIds.put(R.id.update_time, 11);
        sViewsWithIds.put(R.id.pray_btn, 12);
    }

    public CovidHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the 13-element array the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private CovidHomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The six includes come
        // from slots 8, 7, 3, 6, 4 and 5, then the button in slot 12, the root in slot 0 and the
        // update-time text in slot 11.
        super(bindingComponent, view,
                (TwoTextBinding3) bindings[8],
                (TwoTextBinding3) bindings[7],
                (TwoTextBinding3) bindings[3],
                (TwoTextBinding3) bindings[6],
                (TwoTextBinding3) bindings[4],
                (TwoTextBinding3) bindings[5],
                (Button) bindings[12],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[11]);

        // link the included item layouts to this binding
        ViewDataBinding viewDataBindingTabSix = this.tabSix;
        // Each include becomes a contained binding, so this binding drives its rebinds. A field
        // that mapBindings left null is skipped.
        if (viewDataBindingTabSix != null) {
            setContainedBinding(viewDataBindingTabSix);
        }

        ViewDataBinding viewDataBindingTabFive = this.tabFive;
        if (viewDataBindingTabFive != null) {
            setContainedBinding(viewDataBindingTabFive);
        }

        ViewDataBinding viewDataBindingTabOne = this.tabOne;
        if (viewDataBindingTabOne != null) {
            setContainedBinding(viewDataBindingTabOne);
        }

        ViewDataBinding viewDataBindingTabFour = this.tabFour;
        if (viewDataBindingTabFour != null) {
            setContainedBinding(viewDataBindingTabFour);
        }

        ViewDataBinding viewDataBindingTabTwo = this.tabTwo;
        if (viewDataBindingTabTwo != null) {
            setContainedBinding(viewDataBindingTabTwo);
        }

        ViewDataBinding viewDataBindingTabThree = this.tabThree;
        if (viewDataBindingTabThree != null) {
            setContainedBinding(viewDataBindingTabThree);
        }

        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Together with the two rows above, this clears the tags that mapBindings used to find the
        // views.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Runs after all six includes are attached, so the invalidateAll() call reaches each of
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag; each include clears its own state when
            // executeBindingsOn runs it below.
            dirtyFlags = 0L;
        }
        // executeBindings(), hasPendingBindings() and invalidateAll() walk the six includes in the same order, one to six.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
        executeBindingsOn(tabFour);
        executeBindingsOn(tabFive);
        executeBindingsOn(tabSix);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flag is clear, the first include with pending work makes the result
        // true, and later includes are not asked.
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        if (tabFour.hasPendingBindings()) {
            return true;
        }
        if (tabFive.hasPendingBindings()) {
            return true;
        }
        if (tabSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it. Each include is marked too before
            // requestRebind() runs.
            dirtyFlags = 64;
        }
        // Marking every include means the next pass rebinds all six, not only those already dirty.
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        tabFour.invalidateAll();
        tabFive.invalidateAll();
        tabSix.invalidateAll();
        // One rebind request covers this binding and the six includes marked above.
        requestRebind();
    }

}
