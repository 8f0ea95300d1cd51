/*
 * Abstract base for reading-page fragments that holds the current space, chapter id and chapter
 * name, and leaves data loading, visibility changes, editing mode and the content holder to
 * subclasses.
 */
package com.dradaza.bible.ui.read;

import android.view.LayoutInflater;
import android.view.View;

import com.dradaza.bible.ui.base.BaseFragment;

/**
 * 阅读页面的基类fragment
 */
public abstract class BaseReadFragment extends BaseFragment {
    public int space;
    public long chapterId;
    public String chapterName;


    @Override
    public View createContentView(LayoutInflater inflater) {
        return null;
    }

    public abstract void loadData();

    public abstract void onVisibilityChanged(boolean show);

    public abstract void setEditable(boolean isEditable);

    public abstract ReadContentHolder getReadContentHolder();
}
