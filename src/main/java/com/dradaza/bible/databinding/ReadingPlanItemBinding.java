package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.RoundImageView;

/**
 * Binds a reading plan list item under a LinearLayout root: an image, a name, a day number, the
 * plan_dian view and a reader count. mapBindings() fills six slots from the view IDs. The
 * constructor passes slots 3, 4, 1, 2 and 5 to ImageTextItemBinding, so the parent gets the day
 * number first and the image third. It clears the root's tag, registers under R.id.dataBinding and
 * calls invalidateAll(). executeBindings() sets no view values and only resets dirtyFlags, which
 * all three overrides guard with the object's lock.
 */
public final class ReadingPlanItemBinding extends ImageTextItemBinding {

    /**
     * Slots 1 to 5 hold the plan views; slot 0 is the LinearLayout, so mapBindings() is given size 6.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.plan_image, 1);
        viewIds.put(R.id.plan_name, 2);
        viewIds.put(R.id.plan_day_num, 3);
        viewIds.put(R.id.plan_dian, 4);
        viewIds.put(R.id.plan_read_user_num, 5);
    }

    public long dirtyFlags;

    public ReadingPlanItemBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ReadingPlanItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (RoundImageView) bindings[1],
                (TextView) bindings[2],
                (ImageTextView) bindings[5]
        );

        // Starts fully dirty; invalidateAll() at the end of the constructor lowers the flags to 1
        // and requests the first rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
