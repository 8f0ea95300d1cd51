/*
 * Click handler shared by two confirmation dialogs, chosen by type. Type 0 posts a story comment
 * from CommunityInfoActivity; any other type opens a crossword game from CrossWordHomeActivity.
 * The activity and data fields are cast per branch, so callers must pair them: type 0 needs a
 * CommunityInfoActivity and a String, other types a CrossWordHomeActivity and a CrossWordItemBean.
 * A wrong pair throws ClassCastException. Both branches dismiss the dialog before anything else.
 */
package com.dradaza.bible.ui.community;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.community.StoryCommentRequest;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Object data;
    public final CommonTitleMessageDialog dialog;
    public final int type;

    public DialogClickListener(BaseActivity baseActivity, CommonTitleMessageDialog commonTitleMessageDialog, Object obj, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.dialog = commonTitleMessageDialog;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommunityInfoActivity communityInfoActivity = (CommunityInfoActivity) this.activity;
                DialogFragment dialog2 = this.dialog;
                String str = (String) this.data;
                int i = CommunityInfoActivity.DEFAULT_INDEX;
                // The dialog closes before the text is checked, so text that is too short ends the
                // flow with no request and no message.
                dialog2.dismiss();
                // Text must be non-empty and at least five characters. "Amen" (4) is dropped,
                // "Amen!" (5) is sent.
                if (!TextUtils.isEmpty(str) && str.length() >= 5) {
                    // The progress dialog shown here is dismissed by InfoReplyCallback in
                    // onFinish.
                    communityInfoActivity.dialogHelper.show();
                    StoryCommentRequest storyCommentRequest = new StoryCommentRequest();
                    storyCommentRequest.story_id = communityInfoActivity.storyId;
                    storyCommentRequest.content = str;
                    storyCommentRequest.user_id = UserManager.getInstance().getUserId();
                    // The name comes from the dateView label that AnonymousCheckListener sets; an
                    // empty label falls back to the anonymous string.
                    String charSequence = communityInfoActivity.binding.dateView.getText().toString();
                    if (TextUtils.isEmpty(charSequence)) {
                        charSequence = communityInfoActivity.getString(R.string.community_anonymous);
                    }
                    storyCommentRequest.user_name = charSequence;
                    communityInfoActivity.commonHelper.enqueue(storyCommentRequest, new InfoReplyCallback(communityInfoActivity));
                    return;
                }
                return;
            default:
                CrossWordHomeActivity crossWordHomeActivity = (CrossWordHomeActivity) this.activity;
                DialogFragment dialog3 = this.dialog;
                CrossWordItemBean crossWordItemBean = (CrossWordItemBean) this.data;
                dialog3.dismiss();
                Intent intent = new Intent(crossWordHomeActivity, CrossWordDetailActivity.class);
                // Passing the bean through putExtra requires it to be Serializable or Parcelable.
                intent.putExtra("extra_game_data", crossWordItemBean);
                crossWordHomeActivity.startActivity(intent);
                return;
        }
    }
}
