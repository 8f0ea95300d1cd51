/*
 * RecyclerView adapter listing four font choices, each row drawn in its own typeface. fontNames
 * fixes the row order, and typefaceMap maps each name to its Typeface. selectedIndex marks the
 * highlighted row. Each bind attaches a FontOptionClickListener that updates selectedIndex,
 * refreshes the list and reports the chosen Typeface through OnFontChangeListener.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.InterRegularFont;
import com.dradaza.bible.utils.font.LatoFont;
import com.dradaza.bible.utils.font.LoraFont;
import com.dradaza.bible.utils.font.MerriweatherRegularFont;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;
import java.util.HashMap;

public final class FontSelectAdapter extends RecyclerView.Adapter {
    /**
     * Row order and display text. Each entry is also the key used in typefaceMap, so both must be
     * kept in step.
     */
    public ArrayList fontNames;
    public OnFontChangeListener listener;
    /**
     * Starts at 0, so the first entry, Merriweather, is highlighted until the user picks another.
     */
    public int selectedIndex = 0;
    public HashMap typefaceMap;

    public interface OnFontChangeListener {
        void onFontChange(Typeface typeface);
    }

    public final class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FontViewHolder(View view) {
            super(view);
            TextView titleView = (TextView) view.findViewById(R.id.tv_title);
            this.textView = titleView;
            // Only a first typeface; onBindViewHolder replaces it with the row's own font.
            titleView.setTypeface(TimelessFont.getInstance());
        }
    }

    public FontSelectAdapter() {
        ArrayList arrayList = new ArrayList();
        this.fontNames = arrayList;
        arrayList.add("Merriweather");
        this.fontNames.add("Lora");
        this.fontNames.add("Inter");
        this.fontNames.add("Lato");
        HashMap hashMap = new HashMap();
        this.typefaceMap = hashMap;
        hashMap.put("Merriweather", MerriweatherRegularFont.getInstance());
        this.typefaceMap.put("Lora", LoraFont.getInstance());
        this.typefaceMap.put("Inter", InterRegularFont.getInstance());
        this.typefaceMap.put("Lato", LatoFont.getInstance());
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.fontNames;
        // A null list counts as an empty list rather than throwing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        fontViewHolder.textView.setText((CharSequence) this.fontNames.get(position));
        // A name missing from typefaceMap yields null, which leaves the TextView on the default
        // typeface.
        fontViewHolder.textView.setTypeface((Typeface) this.typefaceMap.get(this.fontNames.get(position)));
        // Selected row gets color_active. Other rows get color_medium_emphasis in mode 1 and the
        // _dark variant in any other mode.
        if (position == this.selectedIndex) {
            fontViewHolder.textView.setTextColor(App.instance.getResources().getColor(R.color.color_active));
        } else if (Utils.getCurrentMode() == 1) {
            fontViewHolder.textView.setTextColor(App.instance.getResources().getColor(R.color.color_medium_emphasis));
        } else {
            fontViewHolder.textView.setTextColor(App.instance.getResources().getColor(R.color.color_medium_emphasis_dark));
        }
        // A new listener is made on each bind, holding the position at that moment. Inserting rows
        // without rebinding would leave old positions in place.
        fontViewHolder.itemView.setOnClickListener(new FontOptionClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FontViewHolder(android.support.v4.media.c.d(viewGroup, R.layout.layout_share_item_font, viewGroup, false));
    }
}
