/*
 * Shows community notification messages in a RecyclerView and keeps each message's unread flag
 * across refreshes through shared preferences. updateMessages replaces the list and copies the
 * unread state saved under story_message_data onto messages with matching ids. When nothing is
 * saved it marks them all unread, then writes the whole list back and refreshes the view.
 * onBindViewHolder picks localized text by message type and gives each row an ItemClickListener.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.entity.community.StoryMessage;
import com.dradaza.bible.entity.community.StoryMessageList;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.font.MerriweatherBoldFont;
import com.dradaza.bible.utils.font.MerriweatherRegularFont;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoryMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first non-empty update; getItemCount treats null as zero rows.
     */
    public ArrayList messages;
    public MessageClickListener listener;

    /**
     * A null list, or one with no messages, leaves the shown data, the stored copy and the view
     * untouched, so an empty response never clears the screen.
     */
    public final void updateMessages(StoryMessageList messageList) {
        if (messageList != null) {
            List<StoryMessage> newMessages = messageList.messages;
            if (newMessages != null && newMessages.size() != 0) {
                if (this.messages == null) {
                    this.messages = new ArrayList();
                }
                ArrayList arrayList = this.messages;
                // The existing list is emptied and refilled in place instead of being replaced.
                arrayList.clear();
                arrayList.addAll(messageList.messages);
                StoryMessageListType tType = new StoryMessageListType();
                String storyMessageResult = SPUtil.getInstant().get("story_message_data", "");
                // The TypeToken subclass gives Gson the List<StoryMessage> type, so the stored
                // JSON parses into StoryMessage elements.
                List<StoryMessage> storyMessages = (List<StoryMessage>) GsonUtils.fromJson(storyMessageResult, tType.getType());
                // For example, saved ids 1 (read) and 2 (unread) with new ids 2 and 3 leave 2
                // unread and 3 with the flag it arrived with. Only an empty or missing store marks
                // every message unread.
                if (storyMessages != null && storyMessages.size() != 0) {
                    // Carry the stored unread state over to the new messages with the same id
                    for (StoryMessage storyMessage1 : (ArrayList<StoryMessage>) this.messages) {
                        for (StoryMessage storyMessage2 : storyMessages) {
                            if (storyMessage1.getId() == storyMessage2.getId()) {
                                storyMessage1.setUnread(storyMessage2.isUnread());
                            }
                        }
                    }
                } else {
                    Iterator it = this.messages.iterator();
                    while (it.hasNext()) {
                        ((StoryMessage) it.next()).setUnread(true);
                    }
                }
                ArrayList arrayList2 = this.messages;
                // The stored copy is overwritten with the merged new list, so ids absent from this
                // update drop out of storage.
                SPUtil.getInstant().save("story_message_data", GsonUtils.toJson(arrayList2));
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        final StoryMessage storyMessage = (StoryMessage) this.messages.get(position);
        TextView textView = messageViewHolder.contentView;
        // Stays empty when the context is null or the type is outside 1 to 9.
        String content = "";
        Context context = textView.getContext();
        if (context != null) {
            switch (storyMessage.getType()) {
                case 1:
                    content = context.getString(R.string.community_notif_add);
                    break;
                case 2:
                    String anonymous = context.getString(R.string.community_anonymous);
                    String replied = context.getString(R.string.community_notif_replied_placeholder);
                    // The sender's name is used only when present and different from the localized
                    // anonymous label; otherwise the placeholder goes into the format.
                    replied = (!TextUtils.isEmpty(storyMessage.getUserName()) && !anonymous.equals(storyMessage.getUserName())) ? storyMessage.getUserName() : replied;
                    content = String.format(context.getString(R.string.community_notif_replied), replied);
                    break;
                case 3:
                    content = context.getString(R.string.community_notif_prayed);
                    break;
                case 4:
                    content = context.getString(R.string.community_notif_replyother);
                    break;
                case 5:
                    content = context.getString(R.string.community_notif_prayother);
                    break;
                case 6:
                    content = context.getString(R.string.community_notif_involvedstoryreplied);
                    break;
                case 7:
                    content = context.getString(R.string.community_notif_involvedstoryprayed);
                    break;
                case 8:
                    content = context.getString(R.string.community_notif_picked);
                    break;
                case 9:
                    String notif_replied = context.getString(R.string.community_notif_replied_placeholder);
                    // Unlike type 2, a name equal to the anonymous label is used as given. The
                    // comment author's name falls back to the anonymous label, and the comment
                    // text is passed unchanged.
                    notif_replied = (!TextUtils.isEmpty(storyMessage.getUserName())) ? storyMessage.getUserName() : notif_replied;
                    String commentAnonymous = context.getString(R.string.community_anonymous);
                    commentAnonymous = (!TextUtils.isEmpty(storyMessage.getCommentUserName())) ? storyMessage.getCommentUserName() : commentAnonymous;
                    content = String.format(
                            context.getString(R.string.community_notif_comment_prayed),
                            notif_replied,
                            commentAnonymous,
                            storyMessage.getCommentContent()
                    );
                    break;
            }
        }
        textView.setText(content);
        // Each bind sets a new listener carrying this adapter, the message and the bind position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, storyMessage, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = android.support.v4.media.c.d(parent, R.layout.layout_story_message_item, parent, false);
        return new MessageViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.messages;
        return arrayList == null ? 0 : arrayList.size();
    }

    public interface MessageClickListener {
    }

    /**
     * Holds the row's two text views; their fonts are set once here when the holder is created,
     * not on every bind.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView userNameView;

        public MessageViewHolder(View view) {
            super(view);
            this.userNameView = (TextView) view.findViewById(R.id.tv_message_user);
            this.contentView = (TextView) view.findViewById(R.id.tv_message_content);
            this.userNameView.setTypeface(MerriweatherBoldFont.getInstance());
            this.contentView.setTypeface(MerriweatherRegularFont.getInstance());
        }
    }

}
