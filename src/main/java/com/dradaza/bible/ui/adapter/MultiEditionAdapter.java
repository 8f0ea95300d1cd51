/*
 * Shows the list of Bible editions and picks one state for each row: the edition currently in use,
 * one whose file is on disk, one being downloaded with its percent, or one not yet downloaded. The
 * state comes from comparing the bean name with BibleDbHelper's current edition name, and from
 * checking the file path that BibleFileManager builds from the name and the app language. Taps are
 * wired only for downloaded and downloadable rows; the current row and in-progress rows clear
 * their click listener. Colors and icons switch between a light set and a dark set according to
 * Utils.getCurrentMode().
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.manager.BibleFileManager;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.ImageTextView;

import java.io.File;
import java.util.ArrayList;

public final class MultiEditionAdapter extends RecyclerView.Adapter<MultiEditionAdapter.MultiEditionViewHolder> {

    /**
     * Used for inflation, colors and strings during binding.
     */
    public Context context;
    /**
     * Backing list. Callers fill it directly and must notify the adapter after changing it.
     */
    public ArrayList<MultiEditionItemBean> beans = new ArrayList<MultiEditionItemBean>();
    /**
     * Callback for starting an edition download, given the position and the bean.
     */
    public MultiEditionListener listener;

    public MultiEditionAdapter(Context c) {
        super();
        this.context = c;
    }

    public interface MultiEditionListener {
        void downloadEdition(int position, MultiEditionItemBean bean);
    }

    public final class MultiEditionViewHolder extends RecyclerView.ViewHolder {

        public View rightLayout;
        public TextView nameText;
        public TextView descrText;
        public ImageTextView downloadText;
        public TextView progressText;
        public ImageView selectedImage;
        public ImageView finishImage;

        public MultiEditionViewHolder(View itemView) {
            super(itemView);

            rightLayout = itemView.findViewById(R.id.right_layout);
            nameText = itemView.findViewById(R.id.bible_name);
            descrText = itemView.findViewById(R.id.bible_descr);
            downloadText = itemView.findViewById(R.id.download_text);
            progressText = itemView.findViewById(R.id.download_progress_text);
            selectedImage = itemView.findViewById(R.id.current_selected_edition_image);
            finishImage = itemView.findViewById(R.id.download_finish_image);
        }
    }

    @Override
    public void onBindViewHolder(MultiEditionViewHolder holder, int position) {
        // Whether this file exists decides if a non-current edition counts as downloaded.
        MultiEditionItemBean b = this.beans.get(position);
        File bibleFile = new File(BibleFileManager.getBibleFilePath(b.getName(), LanguageUtils.getLanguage()));

        holder.nameText.setText(b.getName());
        holder.descrText.setText(b.getDescription());

        // Holders are recycled, so all four indicators are hidden first and the chosen state shows
        // only its own. Without this, a row could keep a check mark or progress text left over
        // from another edition.
        holder.selectedImage.setVisibility(View.GONE);
        holder.finishImage.setVisibility(View.GONE);
        holder.downloadText.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);

        // The current edition takes priority over every other state, even when its file also
        // exists.
        if (BibleDbHelper.getInstance().getCurrentBibleEdtionName().equals(b.getName())) {
            android.support.v4.media.c.l(context, R.color.color_active, holder.nameText);
            android.support.v4.media.c.l(context, R.color.color_active, holder.descrText);
            holder.selectedImage.setVisibility(View.VISIBLE);

            // Clearing the listener matters on recycled rows that still carry a click handler from
            // another state.
            holder.itemView.setOnClickListener(null);
        } else {
            if (bibleFile.exists()) {
                // Mode 1 uses the normal color and icon set; any other mode uses the _dark
                // variants.
                if (Utils.getCurrentMode() == 1) {
                    android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.nameText);
                    android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.descrText);
                    holder.finishImage.setImageResource(R.drawable.ic_edition_downlaod_finish);
                } else {
                    android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.nameText);
                    android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.descrText);
                    holder.finishImage.setImageResource(R.drawable.ic_edition_downlaod_finish_dark);
                }
                holder.finishImage.setVisibility(View.VISIBLE);

                // Downloaded but not current: a tap goes to OptionClickListener with this row's
                // position.
                holder.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
            } else {
                // No file yet, so the bean's downloading flag separates in-progress rows from rows
                // still to be downloaded.
                if (b.isDownloading()) {
                    if (Utils.getCurrentMode() == 1) {
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.nameText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.descrText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.progressText);
                    } else {
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.nameText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.descrText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.progressText);
                    }

                    holder.progressText.setVisibility(View.VISIBLE);
                    // Progress is shown as the bean's value plus a percent sign, e.g. 42 becomes
                    // "42%".
                    holder.progressText.setText(b.getProgress() + "%");

                    // Taps are ignored while a download is running.
                    holder.itemView.setOnClickListener(null);
                } else {
                    if (Utils.getCurrentMode() == 1) {
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.nameText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis, holder.descrText);
                        holder.downloadText.setTextColor(context.getResources().getColor(R.color.color_high_emphasis));
                        holder.downloadText.setLeftImage(R.drawable.icon_small_download);
                    } else {
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.nameText);
                        android.support.v4.media.c.l(context, R.color.color_high_emphasis_dark, holder.descrText);
                        holder.downloadText.setTextColor(context.getResources().getColor(R.color.color_high_emphasis_dark));
                        holder.downloadText.setLeftImage(R.drawable.icon_small_download_dark);
                    }
                    holder.downloadText.setVisibility(View.VISIBLE);
                    holder.downloadText.setText(context.getResources().getString(R.string.bible_version_download));

                    // Neither downloaded nor downloading: a tap goes to ActionClickListener2 with
                    // the position.
                    holder.itemView.setOnClickListener(new ActionClickListener2(this, position, 0));
                }
            }
        }

        // Each row is forced to full width and 90dp high, converted to pixels for the device
        // density. This is needed because the item view is inflated without a parent and so
        // carries no layout params from its XML root.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                MetricsUtils.dp2px(context, 90.0F));
        holder.itemView.setLayoutParams(params);

    }

    @Override
    public MultiEditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root element's layout_ attributes are dropped; onBindViewHolder
        // sets the row size instead.
        View view = inflater.inflate(R.layout.item_multiedition, null, false);

        return new MultiEditionViewHolder(view);
    }

    /**
     * Indexes straight into beans, so an index outside the list throws IndexOutOfBoundsException.
     */
    public MultiEditionItemBean getItem(int index) {
        return beans.get(index);
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

}
