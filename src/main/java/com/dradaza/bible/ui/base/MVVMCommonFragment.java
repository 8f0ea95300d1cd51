/*
 * Fragment version of MVVMCommonActivity. createBodyView runs through createContentView the first
 * time the view is built: it inflates getLayoutId, calls prepareViewModel and fetches the view
 * model from the fragment's provider. onViewCreated observes the model through the view lifecycle,
 * shows or dismisses the host's LoadingDialog and finishes the host when finished emits.
 */
package com.dradaza.bible.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.dradaza.bible.viewmodel.BaseViewModel;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

public abstract class MVVMCommonFragment<T extends ViewDataBinding, V extends BaseViewModel> extends CommonFragment {
    public V viewModel;

    public T binding;

    public abstract int getLayoutId();

    public abstract void prepareViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so observers added on each view recreation are dropped with
        // the old view instead of piling up.
        viewModel.loading.observe(getViewLifecycleOwner(), bool -> {
            if (baseActivity != null) {
                if (bool.booleanValue()) {
                    if (baseActivity.dialogHelper != null) {
                        baseActivity.dialogHelper.show();
                    }
                } else if (baseActivity.dialogHelper != null && baseActivity.dialogHelper.isShowing()) {
                    baseActivity.dialogHelper.dismiss();
                }
            }
        });
        viewModel.finished.observe(getViewLifecycleOwner(), aBoolean -> requireActivity().finish());
    }

    @Override
    public final View createBodyView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false, null);
        ViewModelProvider providerHelper = ViewModelProviderHelper.getFragmentViewModelProvider(this);
        // prepareViewModel runs before every provider lookup, both here and in getViewModel.
        prepareViewModel();
        viewModel = (V) providerHelper.get(getViewModelClass());
        return binding.getRoot();
    }

    /**
     * Climbs to the class that directly extends MVVMCommonFragment and returns its second type
     * argument if that is a plain class; otherwise it falls back to PlanListViewModel.
     */
    private Class<? extends BaseViewModel> getViewModelClass() {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != MVVMCommonFragment.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return (Class<? extends BaseViewModel>) arg;
            }
        }
        return PlanListViewModel.class;
    }

    public final V getViewModel() {
        if (viewModel == null) {
            ViewModelProvider providerHelper = ViewModelProviderHelper.getFragmentViewModelProvider(this);
            prepareViewModel();
            viewModel = (V) providerHelper.get(getViewModelClass());
        }
        return viewModel;
    }
}
