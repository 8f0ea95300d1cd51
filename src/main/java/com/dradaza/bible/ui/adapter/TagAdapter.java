/*
 * Recycler adapter for a fixed list of eight selectable community tags, built from string
 * resources when the adapter is constructed. Each TagItem carries its text and a selected flag.
 * Binding draws selected tags with the select background and white text, and the others with the
 * plain background and a fixed color. Each row gets an OptionClickListener built with the bound
 * position and 1. Selection lives in the items, so a change to it shows only after the adapter is
 * notified.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter {
    public ArrayList tags;

    public TagAdapter() {
        // The add order is the display order: resources tag2 through tag9.
        ArrayList arrayList = new ArrayList();
        this.tags = arrayList;
        arrayList.add(new TagItem(App.instance.getString(R.string.community_add_tag2)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag3)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag4)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag5)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag6)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag7)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag8)));
        this.tags.add(new TagItem(App.instance.getString(R.string.community_add_tag9)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
        TagItem item = (TagItem) tags.get(i);
        if (item.selected) {
            tagViewHolder.label.setBackgroundResource(R.drawable.shape_community_submit_item_bg_select);
            // -1 is opaque white.
            tagViewHolder.label.setTextColor(-1);
        } else {
            tagViewHolder.label.setBackgroundResource(R.drawable.shape_community_submit_item_bg);
            tagViewHolder.label.setTextColor(-2968166);
        }
        tagViewHolder.label.setText(item.text);
        // A new listener is made on each bind so it captures the position being bound.
        tagViewHolder.itemView.setOnClickListener(new OptionClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TagViewHolder(android.support.v4.media.c.d(viewGroup, R.layout.layout_story_tags, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.tags;
        // A null list reports zero items.
        return arrayList == null ? 0 : arrayList.size();
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public TagViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.tv_tag);
        }
    }

    public final class TagItem {
        public String text;
        public boolean selected;

        public TagItem(String str) {
            this.text = str;
            // Every tag starts unselected.
            this.selected = false;
        }
    }
}
