/*
 * Binds NoteItemBean rows from item_note_layout through BaseRecyclerviewAdapter, which calls
 * getViewHolder and convert. convert shows either an avatar image or a nickname circle, the like
 * icon and count, a lock for private notes and, for other users' public notes, a report icon. The
 * like area is wired to NoteActionClickListener, which reads this adapter's listener field, and
 * the report icon to ViewClickHandler. Avatars load with Glide using the context kept by the
 * constructor.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.ViewClickHandler;
import com.dradaza.bible.views.BezelImageView;
import com.dradaza.bible.views.CircleTextImage;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

/**
 * The notes on one verse (the user's and other readers'), one NoteItemBean per row.
 */
public final class NoteAdapter extends BaseRecyclerviewAdapter<NoteItemBean, NoteAdapter.NoteViewHolder> {
    public NoteActionCallback actionListener;
    public Context context;
    /**
     * Assigned by the host. NoteActionClickListener casts it to ShareMenuPopup, and while it is
     * null like taps do nothing.
     */
    public NoteItemListener listener;

    public interface NoteActionCallback {
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new NoteViewHolder(itemView);
    }

    @Override
    public final void convert(NoteViewHolder holder, NoteItemBean obj, int position) {
        NoteItemBean noteItemBean = obj;
        if (noteItemBean != null) {
            // Each branch sets both visibilities because a recycled holder keeps the previous
            // row's state; with no avatar URL the nickname circle replaces the image.
            if (TextUtils.isEmpty(noteItemBean.getAvatar())) {
                holder.nameCover.setVisibility(0);
                holder.cover.setVisibility(8);
                holder.nameCover.setText4CircleImage(noteItemBean.getNickname());
            } else {
                holder.nameCover.setVisibility(8);
                holder.cover.setVisibility(0);
                com.bumptech.glide.Glide.with(this.context).load(noteItemBean.getAvatar())
                        .placeholder(R.drawable.img_icon_def).circleCrop().into(holder.cover);
            }
            holder.nickname.setText(noteItemBean.getNickname());
            holder.content.setText(noteItemBean.getContent());
            ImageView imageView = holder.likeIcon;
            // Only isLike == 1 gives the checked icon; 0 or any other value shows the normal icon.
            int i2 = R.drawable.icon_like_normal;
            if (noteItemBean.getIsLike() == 1) {
                i2 = R.drawable.icon_like_checked;
            }
            imageView.setImageResource(i2);
            TextView textView = holder.likeNum;
            // Adding an empty string turns the count into text, so setText does not take the int
            // as a string resource id.
            textView.setText(noteItemBean.getLikeCount() + "");
            if (noteItemBean.getIsPrivate() == 1) {
                holder.privateLockIcon.setVisibility(0);
                holder.privateLockIcon.setImageResource(R.drawable.icon_lock);
            } else {
                holder.privateLockIcon.setVisibility(8);
            }
            // Private notes and the user's own notes cannot be reported
            if (noteItemBean.getIsPrivate() == 1 || noteItemBean.getUserId() == UserManager.getInstance().getUserId()) {
                holder.reportIcon.setVisibility(8);
            } else {
                holder.reportIcon.setVisibility(0);
            }
            // Listeners are created anew on every bind so they capture this row's note and holder
            // rather than those of a recycled row.
            holder.nameCover.setOnClickListener(new NoOpClickListener());
            holder.cover.setOnClickListener(new NoOpClickListener2());
            holder.cardView.setOnClickListener(new NoOpClickListener3());
            holder.likeLayout.setOnClickListener(new NoteActionClickListener(this, noteItemBean, holder));
            // The report tap goes through ViewClickHandler, which gets this adapter, the holder
            // and 2.
            holder.reportIcon.setOnClickListener(new ViewClickHandler(this, holder, 2));
        }
    }

    public interface NoteItemListener {
    }

    /**
     * Looks up every view of the row once when the holder is created, so convert only sets values.
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public BezelImageView cover;
        public CardView cardView;
        public TextView content;
        public ImageView likeIcon;
        public View likeLayout;
        public TextView likeNum;
        public CircleTextImage nameCover;
        public TextView nickname;
        public ImageView privateLockIcon;
        public ImageView reportIcon;

        public NoteViewHolder(View view) {
            super(view);
            this.nameCover = (CircleTextImage) view.findViewById(R.id.name_cover);
            this.cover = (BezelImageView) view.findViewById(R.id.cover);
            this.nickname = (TextView) view.findViewById(R.id.nickname);
            this.reportIcon = (ImageView) view.findViewById(R.id.report_icon);
            this.privateLockIcon = (ImageView) view.findViewById(R.id.private_lock_icon);
            this.cardView = (CardView) view.findViewById(R.id.note_item_cardview);
            this.content = (TextView) view.findViewById(R.id.note_content);
            this.likeLayout = view.findViewById(R.id.like_layout);
            this.likeIcon = (ImageView) view.findViewById(R.id.like_icon);
            this.likeNum = (TextView) view.findViewById(R.id.like_num);
        }
    }

    /**
     * The layout id goes to the base class; the context is kept for the Glide avatar loads in
     * convert.
     */
    public NoteAdapter(Context context2) {
        super(context2, R.layout.item_note_layout);
        this.context = context2;
    }
}
