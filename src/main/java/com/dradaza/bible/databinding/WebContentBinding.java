/*
 * Binds a content page that shows a title, a time and text inside a container, next to a WebView.
 * Those views go to the WebViewContentBinding base, and the root FrameLayout stays here.
 * mapBindings places the five id views in slots 1 to 5, with no includes. With no variables, the
 * binding keeps one dirty flag that invalidateAll sets and schedules and executeBindings clears.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class WebContentBinding extends WebViewContentBinding
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Kept here because the base receives only slots 1 to 5.
     */
    public final FrameLayout mRootView;
    
    static {
        VIEW_IDS.put(R.id.text_content, 1);
        VIEW_IDS.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 2);
        VIEW_IDS.put(com.bible.holybible.nkjv.dailyverse.R.id.time, 3);
        VIEW_IDS.put(com.bible.holybible.nkjv.dailyverse.R.id.content, 4);
        VIEW_IDS.put(R.id.webview_content, 5);
    }
    
    public WebContentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private WebContentBinding(DataBindingComponent component, View view, Object[] array) {
        // Arguments follow the base constructor's parameter order: title 2, container 1, time 3, content 4, web 5.
        super(component, view, (TextView) array[2], (LinearLayout) array[1], (TextView) array[3], (TextView) array[4],
                (WebView) array[5]);
        mRootView = (FrameLayout) array[0];
        // Clears the root's tag from the mapping step.
        mRootView.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
