package com.dradaza.bible;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.PrayEncourageBinding;
import com.dradaza.bible.databinding.ShareCardBinding4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A binding layout with an include, inflated through DataBindingUtil and the app's mapper: the view found by
 * id, the view found by its binding_N tag and the included layout's binding all land in their slots.
 */
@RunWith(AppTestRunner.class)
public class DataBindingInflateTest {

    @Test
    public void fillsTheSlotsOfALayoutWithAnInclude() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        PrayEncourageBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_encourage_pray_layout, null, false);

        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // slot 7, found by id
        assertEquals(R.id.back_btn, binding.iconView.getId());
        // slot 1, found by its tag (cleared once bound)
        assertNotNull(binding.footerLayout);
        assertEquals(null, binding.footerLayout.getTag());
        // slot 6, the included layout_share_style_card under slot 1, bound by the mapper
        assertTrue(binding.shareCard instanceof ShareCardBinding4);
        assertSame(binding.footerLayout, binding.shareCard.getRoot().getParent());
        View includedRoot = binding.shareCard.getRoot();
        assertSame(binding.shareCard, DataBindingUtil.getBinding(includedRoot));
    }

    /** Every layout the mapper knows inflates through it, with each view field of its binding found and of its declared type. */
    @Test
    public void inflatesEveryMappedLayoutWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        SparseIntArray layouts = DataBinderMapperImpl.layoutIdToIndex;
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                        if (view && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            if (f.get(binding) == null) {
                                faults.add(name + ": " + f.getName() + " missing");
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
            }
        }
        assertTrue(faults.toString(), faults.isEmpty());
    }
}
