/*
 * Binds message items into rows built from item_news_layout through BaseRecyclerviewAdapter, which
 * calls convert for each row and getViewHolder to wrap each inflated view. Each row gets an avatar
 * or a name badge, a nickname, a description and a relative time. It also gets two click listeners
 * that carry the row's position and act through the adapter's listener.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dradaza.bible.entity.MessageItemBean;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.views.BezelImageView;
import com.dradaza.bible.views.CircleTextImage;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class NewsAdapter extends BaseRecyclerviewAdapter {

    public Context context;
    /**
     * Set by the hosting screen. Both click listeners skip the tap while this is null and cast it
     * to MyMessageActivity otherwise.
     */
    public NewsActionListener listener;

    /**
     * Declares no methods; it only types the object that the click listeners cast.
     */
    public interface NewsActionListener {
    }

    public NewsAdapter(Context c) {
        super(c, R.layout.item_news_layout);
        this.context = c;
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {

        public View mainLayout;
        public CircleTextImage nameCover;
        public BezelImageView coverImage;
        public TextView nicknameText;
        public TextView timeText;
        public TextView descrText;
        public Button deleteButton;

        public NewsViewHolder(View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main);
            nameCover = itemView.findViewById(R.id.name_cover);
            coverImage = itemView.findViewById(R.id.cover);
            nicknameText = itemView.findViewById(R.id.nickname);
            timeText = itemView.findViewById(com.bible.holybible.nkjv.dailyverse.R.id.time);
            descrText = itemView.findViewById(R.id.descr);
            deleteButton = itemView.findViewById(R.id.news_delete);
        }
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, Object item, int position) {
        NewsViewHolder h = (NewsViewHolder) holder;
        MessageItemBean bean = (MessageItemBean) item;

        // Only one of the nickname badge and the avatar image is visible; the other is set to GONE
        // on every bind because holders are recycled.
        if (TextUtils.isEmpty(bean.getAvatar())) { // 展示的是名称索引
            h.nameCover.setVisibility(View.VISIBLE);
            h.coverImage.setVisibility(View.GONE);
            h.nameCover.setText4CircleImage(bean.getNickname());
        } else {
            h.nameCover.setVisibility(View.GONE);
            h.coverImage.setVisibility(View.VISIBLE);

            // Glide loads the avatar URL with a placeholder image and crops it to a circle.
            Glide.with(context).load(bean.getAvatar())
                    .placeholder(R.drawable.img_icon_def).circleCrop().into(h.coverImage);
        }

        h.nicknameText.setText(bean.getNickname());
        // The text reads like "<prefix>, John 3:16......", built from the string resource and the
        // bean's book name, chapter and verse.
        h.descrText.setText(context.getResources().getString(R.string.zan_your_note) + ", " + bean.getBookName() + " " +
                bean.getChapter() + ":" + bean.getVerse() + "......");
        h.timeText.setText(TimeUtils.getDistanceTimeString(context, bean.getTime()));

        // The position is captured at bind time; the listeners use it to read the item back from
        // the activity's adapter.
        h.mainLayout.setOnClickListener(new NewsItemClickListener(this, position));
        h.deleteButton.setOnClickListener(new NewsDeleteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v, int viewType) {
        return new NewsViewHolder(v);
    }
}
