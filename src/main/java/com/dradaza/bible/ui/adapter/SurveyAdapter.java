/*
 * Shows a list of tappable survey options whose selected flag switches the row's background and
 * text colour, and joins the selected texts into one comma-separated string. Each bind attaches a
 * TagSelectClickListener carrying that option and its position.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;

public final class SurveyAdapter extends RecyclerView.Adapter {
    public SurveyListener listener;
    public ArrayList<SurveyOption> options = new ArrayList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = android.support.v4.media.c.d(parent, R.layout.layout_survey_item, parent, false);
        return new SurveyAdapter.SurveyViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SurveyViewHolder holder = (SurveyViewHolder) viewHolder;
        SurveyOption option = options.get(position);
        holder.textView.setText(option.text);
        holder.textView.setTypeface(TimelessFont.getInstance());
        // The default look is set on every bind because row views are reused; a selected option
        // then overrides it, so an unselected row never keeps a recycled highlight.
        holder.textView.setBackgroundResource(R.drawable.img_survey_item_bg);
        holder.textView.setTextColor(0xFF675860);
        if (option.isSelected) {
            holder.textView.setBackgroundResource(R.drawable.img_survey_item_select_bg);
            holder.textView.setTextColor(0xFFFFFFFF);
        }
        holder.textView.setOnClickListener(new TagSelectClickListener(this, option, position));
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    /**
     * Appends each selected text followed by a comma, then cuts the final comma. Example: A and C
     * selected → "A,C"; nothing selected → an empty string. A comma inside a text is not escaped.
     */
    public final String joinSelected() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < options.size(); i++) {
            SurveyOption option = options.get(i);
            if (option.isSelected) {
                stringBuffer.append(option.text);
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0) {
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    public interface SurveyListener {
    }

    /**
     * As a non-static inner class, each option keeps a reference to its adapter and must be
     * created through an adapter instance.
     */
    public final class SurveyOption {
        public String text;
        public boolean isSelected;

        public SurveyOption(String text) {
            this.text = text;
            this.isSelected = false;
        }
    }

    public final class SurveyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_survey_item);
        }
    }
}
