/*
 * Binds a layout whose root LinearLayout holds three included sections and three id-tagged views
 * to one binding object. The static tables tell mapBindings which of the 7 slots each view or
 * include fills. The private constructor hands those slots to the superclass, attaches the three
 * child bindings, tags the root view and marks everything dirty. After that, invalidateAll(),
 * hasPendingBindings() and executeBindings() keep this binding and its three sections in step,
 * with dirtyFlags guarded by the instance lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CommunityBinding extends ToolbarSectionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Seven slots: 0 is the root, 1 to 3 the included layouts, 4 to 6 the views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // The includes sit inside slot 0, and names, slot indexes and layout resources line up by
        // position. For example, "fragment_community_input" fills slot 2 with
        // R.layout.fragment_community_input.
        includes.setIncludes(
                0,
                new String[]{"fragment_community_protocol", "fragment_community_input", "fragment_community_submit"},
                new int[]{1, 2, 3},
                new int[]{
                        R.layout.fragment_community_protocol,
                        R.layout.fragment_community_input,
                        R.layout.fragment_community_submit
                });

        // Each entry sends the view carrying that id to the given slot of the array mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_community_back, 4);
        sViewsWithIds.put(R.id.tv_community_title, 5);
        sViewsWithIds.put(R.id.tv_community_right_btn, 6);
    }

    public CommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns a 7-element array built from
        // sIncludes and sViewsWithIds, which the private constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CommunityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[4],
                (EditNoteBinding) bindings[2],
                (TextBaseBinding) bindings[1],
                (SearchListBinding) bindings[3],
                (TextView) bindings[6]);

        // link the included sections to this binding
        ViewDataBinding viewDataBinding = this.sectionOne;
        // setContainedBinding makes this binding drive the section's rebinds. The null check skips
        // a section that mapBindings left empty.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        ViewDataBinding viewDataBinding2 = this.sectionTwo;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }

        ViewDataBinding viewDataBinding3 = this.sectionThree;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, because it marks each section and then schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's own flag; each section clears its own state when
            // executeBindingsOn runs it.
            dirtyFlags = 0L;
        }
        // The includes are handled in the order two, one, three. hasPendingBindings() and invalidateAll() use the same order.
        executeBindingsOn(sectionTwo);
        executeBindingsOn(sectionOne);
        executeBindingsOn(sectionThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flag is clear, pending work in any one section is enough, and the
        // checks stop at the first hit.
        if (sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (sectionOne.hasPendingBindings()) {
            return true;
        }
        if (sectionThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 8;
        }
        sectionTwo.invalidateAll();
        sectionOne.invalidateAll();
        sectionThree.invalidateAll();
        // One rebind request, made after all three sections are marked, covers the whole tree.
        requestRebind();
    }

}
