// Stand-in for BaseRecyclerViewAdapterHelper's item-type delegate: answers each item's type and
// keeps each type's layout.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    public abstract int getItemType(List<? extends T> data, int position);

    public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
