// Stand-in for BaseRecyclerViewAdapterHelper's data-binding view holder: the binding of the item
// view, bound through the data-binding runtime's DataBindingUtil.bind (looked up by name, so that
// this holder does not tie the library stand-ins to the generated binding classes).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseDataBindingHolder<BD> extends BaseViewHolder {
    private final BD dataBinding;

    @SuppressWarnings("unchecked")
    public BaseDataBindingHolder(View view) {
        super(view);
        Object binding;
        try {
            binding = Class.forName("androidx.databinding.DataBindingUtil").getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The data-binding runtime is missing", e);
        }
        dataBinding = (BD) binding;
    }

    public BD getDataBinding() {
        return dataBinding;
    }
}
