// Stand-in for BaseRecyclerViewAdapterHelper's delegate multi-type adapter: a delegate answers each
// item's type and its layout.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private BaseMultiTypeDelegate<T> multiTypeDelegate;

    public BaseDelegateMultiAdapter() {
        this(null);
    }

    public BaseDelegateMultiAdapter(List<T> data) {
        super(0, data);
    }

    public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // With no delegate set this throws NullPointerException; the library throws
        // IllegalStateException asking for setMultiTypeDelegate.
        return multiTypeDelegate.getItemType(getData(), position);
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        return multiTypeDelegate.getLayoutId(viewType);
    }
}
