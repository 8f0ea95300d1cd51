/*
 * RecyclerView adapter for choosing a share background. reload fills images in a fixed order:
 * today's share image, ShareImage entries built with 4, 5 and 6, every server image of type 2, and
 * finally an empty ShareImage as a "more" entry. That last entry is added unless mode is 4 or
 * sourceKey is did_you_know or plan. onBindViewHolder draws each kind from a different source and
 * marks selectedPosition. A tap calls listener.onClickMore for the more entry; any other tap moves
 * the selection and passes the image to listener.onClickShareImage.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.entity.img.ShareImage;
import com.dradaza.bible.manager.OneDayImageManager;
import com.dradaza.bible.utils.BitmapUtils;
import com.dradaza.bible.utils.font.TimelessFont;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShareImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ShareImage> images;
    public ShareImageListener listener;
    /**
     * Both mode and sourceKey are read by reload and by onBindViewHolder. The constructor runs
     * reload before they can be set, so a later change affects the list only after another reload.
     */
    public int mode;
    /**
     * Starts at 0, so today's image is selected until the user taps another.
     */
    public int selectedPosition = 0;
    public String sourceKey;

    public interface ShareImageListener {
        void onClickMore();

        void onClickShareImage(ShareImage shareImage);
    }

    public final class ShareImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public ImageView thumbnail;
        public TextView tvMore;

        public ShareImageViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
            this.selectIcon = (ImageView) view.findViewById(R.id.iv_thumbnail_select);
            TextView textView = (TextView) view.findViewById(R.id.tv_more);
            this.tvMore = textView;
            textView.setTypeface(TimelessFont.getInstance());
        }
    }

    public ShareImageAdapter() {
        reload();
    }

    public final void reload() {
        // The list is cleared in place, so the adapter keeps the same ArrayList instance across
        // reloads.
        if (this.images == null) {
            this.images = new ArrayList();
        }
        this.images.clear();
        this.images.add(OneDayImageManager.getTodayImage().getShare());
        ArrayList arrayList = this.images;
        List<ShareImage> serverShareImages = OneDayImageManager.getServerShareImages();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new ShareImage(4));
        arrayList2.add(new ShareImage(5));
        arrayList2.add(new ShareImage(6));
        ArrayList arrayList3 = new ArrayList(arrayList2);
        // A null or empty server list adds nothing, and server images of any type other than 2 are
        // skipped.
        if (serverShareImages != null && serverShareImages.size() > 0) {
            Iterator it = serverShareImages.iterator();
            while (it.hasNext()) {
                ShareImage shareImage = (ShareImage) it.next();
                if (shareImage.getType() == 2) {
                    arrayList3.add(shareImage);
                }
            }
        }
        // Example: with two type 2 server images and the more entry, the list holds 1 + 3 + 2 + 1
        // = 7 items.
        arrayList.addAll(arrayList3);
        // The trailing empty item is the "more" entry
        if (this.mode != 4 && !"did_you_know".equals(this.sourceKey) && !"plan".equals(this.sourceKey)) {
            this.images.add(new ShareImage());
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.images;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ShareImageViewHolder(android.support.v4.media.c.d(viewGroup, R.layout.layout_share_select_thumbnail, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ShareImageViewHolder shareImageViewHolder = (ShareImageViewHolder) holder;
        ShareImage shareImage = (ShareImage) this.images.get(i);
        // A position is drawn as the more entry only when it is the last one and the same three
        // conditions used by reload hold.
        if (i + 1 == this.images.size() && this.mode != 4 && !"did_you_know".equals(this.sourceKey) && !"plan".equals(this.sourceKey)) {
            shareImageViewHolder.thumbnail.setImageResource(R.drawable.img_share_item_bg);
            shareImageViewHolder.tvMore.setVisibility(0);
        } else {
            shareImageViewHolder.tvMore.setVisibility(8);
            // Items with a drawable resource become a bitmap with the badge mask applied.
            if (shareImage.getRes() != 0) {
                try {
                    shareImageViewHolder.thumbnail.setImageBitmap(OneDayImageManager.applyBadgeMask(BitmapUtils.drawableToBitmap(App.instance.getDrawable(shareImage.getRes()))));
                } catch (Exception | OutOfMemoryError e) {
                    // If decoding fails, the thumbnail keeps whatever it showed before, and a
                    // garbage collection is requested.
                    System.gc();
                }
            } else if (shareImage.getType() == 3) {
                if (shareImage.getViewType() == 4) {
                    shareImageViewHolder.thumbnail.setImageBitmap(OneDayImageManager.applyBadgeMask(BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.a1)));
                } else if (shareImage.getViewType() == 6) {
                    shareImageViewHolder.thumbnail.setImageBitmap(OneDayImageManager.applyBadgeMask(BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.a2)));
                } else if (shareImage.getViewType() == 5) {
                    shareImageViewHolder.thumbnail.setImageBitmap(OneDayImageManager.applyBadgeMask(BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.a3)));
                }
            } else {
                // Other items load the cached file when it exists at the path derived from the
                // URL, and the URL itself otherwise.
                File file = new File(OneDayImageManager.getShareImagePath(shareImage.getUrl()));
                String url = file.exists() ? file.getPath() : shareImage.getUrl();
                com.bumptech.glide.Glide.with(shareImageViewHolder.thumbnail).load(url).placeholder(R.drawable.share_item_default)
                        .listener(new BitmapLoadListener(shareImageViewHolder)).into(shareImageViewHolder.thumbnail);
            }
        }
        // Reset before checking because holders are reused, so only the row at selectedPosition
        // shows the check.
        shareImageViewHolder.selectIcon.setVisibility(8);
        if (this.selectedPosition == i) {
            shareImageViewHolder.selectIcon.setVisibility(0);
        }
        // Captured at bind time, so the tap acts on the state drawn for this row.
        final boolean isMore = shareImageViewHolder.tvMore.getVisibility() == 0;
        shareImageViewHolder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (isMore) {
                listener.onClickMore();
                return;
            }
            // A full refresh is used so the previously selected row also loses its check, not only
            // the newly tapped one.
            selectedPosition = i;
            notifyDataSetChanged();
            listener.onClickShareImage(shareImage);
        });
    }
}
