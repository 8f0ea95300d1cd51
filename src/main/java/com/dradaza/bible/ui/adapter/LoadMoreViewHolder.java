/*
 * Holder that lets StoryCommentAdapter place its shared load-more footer view in a RecyclerView
 * row.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
