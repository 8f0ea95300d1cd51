package com.dradaza.bible;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.PrayEncourageBinding;
import com.dradaza.bible.databinding.ShareCardBinding4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
}
