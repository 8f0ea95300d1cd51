/*
 * Binds note entries into rows of a swipeable list and wires each row's taps back to the notes
 * screen. convert picks a presentation by item type: type 0 with an edit button and a like or lock
 * indicator, type 1 with a colour dot built from the item's colour, type 2 with a title lacking a
 * verse number, and any other type with blank title and icon. Titles and fallback text come from
 * DaoManager lookups by chapter id, space and sentence. The listener must be the MyNotesActivity,
 * because the row tap here and the edit tap in DispatchClickListener both cast it to that class.
 */
package com.dradaza.bible.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.entity.note.BibleOriContentBean;
import com.dradaza.bible.entity.note.MyNoteItemBean;
import com.dradaza.bible.ui.read.MyNotesActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.ColorPointView;
import com.dradaza.bible.views.SwipeItemLayout;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class MyNotesAdapter extends BaseRecyclerviewAdapter {
    /**
     * Null until the owner assigns it; while null, row taps do nothing and edit taps only close
     * the swipe.
     */
    public NoteActionListener listener;

    /**
     * Declares no methods; callers never call through it and instead cast the listener to
     * MyNotesActivity.
     */
    public interface NoteActionListener {
    }

    public MyNotesAdapter(Context context) {
        super(context, R.layout.item_mynotes_layout);
    }

    @Override
    public final void convert(RecyclerView.ViewHolder viewHolder, Object item, int i) {
        MyNoteViewHolder myNoteViewHolder = (MyNoteViewHolder) viewHolder;
        MyNoteItemBean myNoteItemBean = (MyNoteItemBean) item;
        // For type 0, the first attached original verse, when present, overrides the stored
        // sentence and is written back into the item, so the lookup below and a later edit tap
        // both use that verse number.
        if (myNoteItemBean.getType() == 0) {
            int sentence = myNoteItemBean.getSentence();
            if (myNoteItemBean.getContentList() != null && myNoteItemBean.getContentList().size() > 0) {
                sentence = ((BibleOriContentBean) myNoteItemBean.getContentList().get(0)).getSentence();
                myNoteItemBean.setSentence(sentence);
            }
            // The lookup may return null; the title is then built from an empty chapter text and
            // the note text is not replaced.
            ChapterContent queryInSpaceOneContent = DaoManager.getInstance().queryInSpaceOneContent(myNoteItemBean.getChapterId(), myNoteItemBean.getSpace(), myNoteItemBean.getSentence());
            String chapter = queryInSpaceOneContent == null ? "" : queryInSpaceOneContent.getChapter();
            // Space, a colon and the sentence are appended after the builder seeded from the
            // chapter text; space 3 and sentence 16 make the title end in "3:16".
            StringBuilder title = android.support.v4.media.c.k(chapter, " ");
            title.append(myNoteItemBean.getSpace());
            title.append(":");
            title.append(sentence);
            myNoteViewHolder.titleView.setText(title.toString());
            myNoteViewHolder.noteTypeIcon.setImageResource(R.drawable.icon_note_light);
            String noteContent = myNoteItemBean.getContent();
            // An empty note falls back to the verse text from the database; if the lookup failed,
            // the empty value is shown as is.
            if (TextUtils.isEmpty(noteContent) && queryInSpaceOneContent != null) {
                noteContent = queryInSpaceOneContent.getContent();
            }
            myNoteViewHolder.contentView.setText(noteContent);
            myNoteViewHolder.likeLayout.setVisibility(0);
            myNoteViewHolder.colorPoint.setVisibility(8);
            // Private notes (isPrivate 1) show a lock and hide the count as INVISIBLE, which keeps
            // its space in the row; public notes show the like count.
            if (myNoteItemBean.getIsPrivate() == 1) {
                myNoteViewHolder.likeIcon.setImageResource(R.drawable.icon_lock_small);
                myNoteViewHolder.likeNumView.setText("0");
                myNoteViewHolder.likeNumView.setVisibility(4);
            } else {
                myNoteViewHolder.likeIcon.setImageResource(R.drawable.icon_like_small_gray);
                myNoteViewHolder.likeNumView.setText("" + myNoteItemBean.getLikeCount());
                myNoteViewHolder.likeNumView.setVisibility(0);
            }
            myNoteViewHolder.editButton.setVisibility(0);
        } else if (1 == myNoteItemBean.getType()) {
            // Type 1 uses the stored sentence directly, without the override from attached content
            // that type 0 applies.
            ChapterContent queryInSpaceOneContent2 = DaoManager.getInstance().queryInSpaceOneContent(myNoteItemBean.getChapterId(), myNoteItemBean.getSpace(), myNoteItemBean.getSentence());
            String chapter2 = queryInSpaceOneContent2 == null ? "" : queryInSpaceOneContent2.getChapter();
            StringBuilder title2 = android.support.v4.media.c.k(chapter2, " ");
            title2.append(myNoteItemBean.getSpace());
            title2.append(":");
            title2.append(myNoteItemBean.getSentence());
            myNoteViewHolder.titleView.setText(title2.toString());
            myNoteViewHolder.noteTypeIcon.setImageResource(R.drawable.icon_highlight_light);
            String noteContent2 = myNoteItemBean.getContent();
            if (TextUtils.isEmpty(noteContent2) && queryInSpaceOneContent2 != null) {
                noteContent2 = queryInSpaceOneContent2.getContent();
            }
            myNoteViewHolder.contentView.setText(noteContent2);
            myNoteViewHolder.likeLayout.setVisibility(8);
            myNoteViewHolder.colorPoint.setVisibility(0);
            // Stays 0 when parsing the item's colour throws, so the dot then shows black at the
            // reduced alpha.
            int i2 = 0;
            try {
                i2 = Color.parseColor(myNoteItemBean.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Alpha is replaced with 76 of 255: "#FF0000" parses to 0xFFFF0000 and becomes
            // 0x4CFF0000.
            myNoteViewHolder.colorPoint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(i2, 76));
            myNoteViewHolder.editButton.setVisibility(8);
        } else if (2 == myNoteItemBean.getType()) {
            // Type 2 looks up verse 1 of the chapter, and its title is the chapter text followed
            // by the space number only.
            ChapterContent queryInSpaceOneContent3 = DaoManager.getInstance().queryInSpaceOneContent(myNoteItemBean.getChapterId(), myNoteItemBean.getSpace(), 1);
            String chapter3 = queryInSpaceOneContent3 == null ? "" : queryInSpaceOneContent3.getChapter();
            StringBuilder title3 = android.support.v4.media.c.k(chapter3, " ");
            title3.append(myNoteItemBean.getSpace());
            myNoteViewHolder.titleView.setText(title3.toString());
            myNoteViewHolder.noteTypeIcon.setImageResource(R.drawable.icon_mark_light);
            String noteContent3 = myNoteItemBean.getContent();
            // Unlike types 0 and 1, a failed lookup here yields an empty string instead of leaving
            // the note's own empty value.
            if (TextUtils.isEmpty(noteContent3)) {
                noteContent3 = queryInSpaceOneContent3 != null ? queryInSpaceOneContent3.getContent() : "";
            }
            myNoteViewHolder.contentView.setText(noteContent3);
            myNoteViewHolder.likeLayout.setVisibility(8);
            myNoteViewHolder.colorPoint.setVisibility(8);
            myNoteViewHolder.editButton.setVisibility(8);
        } else {
            // Unknown types clear the title and icon and hide the like area, colour dot and edit
            // button.
            myNoteViewHolder.titleView.setText("");
            myNoteViewHolder.noteTypeIcon.setImageResource(0);
            myNoteViewHolder.likeLayout.setVisibility(8);
            myNoteViewHolder.colorPoint.setVisibility(8);
            myNoteViewHolder.editButton.setVisibility(8);
        }
        // The original verse line shows only when content is attached, using the first entry's
        // text; this runs for every type, including unknown ones.
        if (myNoteItemBean.getContentList() == null || myNoteItemBean.getContentList().size() <= 0) {
            myNoteViewHolder.oriContentView.setVisibility(8);
        } else {
            myNoteViewHolder.oriContentView.setVisibility(0);
            myNoteViewHolder.oriContentView.setText(((BibleOriContentBean) myNoteItemBean.getContentList().get(0)).getContent());
        }
        // Listeners are set again on each bind because holders are recycled between items.
        // A tap hands the item and its position back to the caller, which opens it in the reader.
        myNoteViewHolder.mainView.setOnClickListener(v -> {
            if (listener != null) {
                MyNotesActivity activity = (MyNotesActivity) listener;
                int position = myNoteViewHolder.getAbsoluteAdapterPosition();
                Intent data = new Intent();
                data.putExtra("item_note_bean", (MyNoteItemBean) getItem(position));
                data.putExtra("note_position", position);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        // The edit button uses DispatchClickListener type 0, which closes the swipe and opens the
        // note editor.
        myNoteViewHolder.deleteButton.setOnClickListener(new MyNotesClickListener(this, myNoteViewHolder, 1));
        myNoteViewHolder.editButton.setOnClickListener(new DispatchClickListener(this, myNoteViewHolder, 0));
        // Mode 1 takes the colour resources without the _dark suffix and any other mode the _dark
        // ones; every themed view is set in both branches so a recycled row never keeps colours
        // from an earlier mode.
        if (Utils.getCurrentMode() == 1) {
            myNoteViewHolder.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            myNoteViewHolder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            myNoteViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            myNoteViewHolder.likeNumView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            myNoteViewHolder.oriContentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
            return;
        }
        myNoteViewHolder.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        myNoteViewHolder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        myNoteViewHolder.contentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        myNoteViewHolder.likeNumView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        myNoteViewHolder.oriContentView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View view, int i) {
        return new MyNoteViewHolder(view);
    }

    /**
     * Looks up the row's views once per holder so convert does no view lookups.
     */
    public static final class MyNoteViewHolder extends RecyclerView.ViewHolder {
        public Button deleteButton;
        public ColorPointView colorPoint;
        public Button editButton;
        public ImageView likeIcon;
        public TextView likeNumView;
        public View likeLayout;
        public View mainView;
        public SwipeItemLayout swipeLayout;
        public TextView contentView;
        public ImageView noteTypeIcon;
        public TextView oriContentView;
        public TextView titleView;

        public MyNoteViewHolder(View view) {
            super(view);
            // The row's root view must be a SwipeItemLayout, or this cast throws when the holder
            // is created.
            this.swipeLayout = (SwipeItemLayout) view;
            this.mainView = view.findViewById(R.id.main);
            this.noteTypeIcon = (ImageView) view.findViewById(R.id.note_type_icon);
            this.titleView = (TextView) view.findViewById(R.id.note_title);
            this.contentView = (TextView) view.findViewById(R.id.note_content);
            this.oriContentView = (TextView) view.findViewById(R.id.bible_ori_content);
            this.likeLayout = view.findViewById(R.id.like_layout);
            this.likeIcon = (ImageView) view.findViewById(R.id.like_icon);
            this.likeNumView = (TextView) view.findViewById(R.id.like_num);
            this.colorPoint = (ColorPointView) view.findViewById(R.id.color_point);
            this.deleteButton = (Button) view.findViewById(R.id.note_delete);
            this.editButton = (Button) view.findViewById(R.id.note_edit);
        }
    }
}
