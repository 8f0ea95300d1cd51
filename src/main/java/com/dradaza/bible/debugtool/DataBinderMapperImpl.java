/*
 * Resolves data bindings for the single layout debug_tool_layout and reports the base adapters
 * mapper as a dependency. getDataBinder looks the layout up in LAYOUT_ID_MAP, checks the root
 * view's tag and builds DebugToolBindingImpl; getLayoutId maps a tag string back to the layout
 * resource through LayoutIdMap.
 */
package com.dradaza.bible.debugtool;

import android.support.v4.media.session.c;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.debugtool.databinding.DebugToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the debug tool layout to its binding. collectDependencies() adds the base adapters mapper as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    static {
        LAYOUT_ID_MAP.put(R.layout.debug_tool_layout, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout other than
        // debug_tool_layout, which maps to 1, is answered with null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId != 1) {
            return null;
        } else {
            // Only the exact tag string for variant 0 of the layout is accepted; a view carrying
            // any other tag is rejected below instead of being bound.
            if ("layout/debug_tool_layout_0".equals(tag)) {
                return new DebugToolBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException(c.d("The tag for debug_tool_layout is invalid. Received: ", tag));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This multi-root variant returns null for an empty array, an unknown layout or a tagged
        // first view, and throws only when the first view of a known layout has no tag.
        if (views.length == 0 || LAYOUT_ID_MAP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null or unregistered tag gives 0.
        if (str == null || (num = LayoutIdMap.LAYOUT_TAG_MAP.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_TAG_MAP;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            LAYOUT_TAG_MAP = hashMap;
            hashMap.put("layout/debug_tool_layout_0", Integer.valueOf(R.layout.debug_tool_layout));
        }
    }
}
