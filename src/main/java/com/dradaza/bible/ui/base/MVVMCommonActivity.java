/*
 * Adds a data-bound page layout and a view model to CommonActivity. CommonActivity.onCreate calls
 * createBodyView, which inflates getLayoutId and fetches the view model named by the second type
 * argument. onCreate then observes the model's loading value to show or hide the spinner and its
 * finished value to close the screen.
 */
package com.dradaza.bible.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.utils.TypeUtils;
import com.dradaza.bible.viewmodel.BaseViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class MVVMCommonActivity<T extends ViewDataBinding, V extends BaseViewModel> extends CommonActivity{

    public V viewModel;

    /**
     * Page layout binding; it hides CommonActivity.binding, which still holds the shared frame.
     */
    public T binding;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle arg2) {
        // super.onCreate assigns viewModel through createBodyView, so it exists before the
        // observers below are attached.
        super.onCreate(arg2);
        this.viewModel.loading.observe(this, b -> {
            if (b) {
                this.showLoading();
            } else {
                this.hideLoading();
            }
        });
        this.viewModel.finished.observe(this, v -> {
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the class's direct generic superclass. For a class declared as extending
     * MVVMCommonActivity<PageBinding, PageViewModel>, it returns PageViewModel; with no type
     * arguments it throws.
     */
    private Class<V> getViewModelClass() {
        if (!(this.getClass().getGenericSuperclass() instanceof ParameterizedType)) {
            throw new RuntimeException(this.getClass().getSimpleName() + " 必须设置泛型");
        }

        Type[] types = ((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments();
        if (types.length >= 2) {
            return (Class<V>) TypeUtils.getRawType(types[1]);
        }
        throw new RuntimeException(this.getClass().getSimpleName() + " 必须设置泛型");
    }

    @Override
    public final View createBodyView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false, null);
        if (getViewModelClass() != null) {
            viewModel = (V) ViewModelProviderHelper.getActivityViewModelProvider(this).get(getViewModelClass());
        }
        return binding.getRoot();
    }

    public final V getViewModel() {
        if (viewModel == null && getViewModelClass() != null) {
            viewModel = (V) ViewModelProviderHelper.getActivityViewModelProvider(this).get(getViewModelClass());
        }
        return viewModel;
    }
}
