/*
 * On click, turns the verses pending in the chapter adapter into a share object, looks up the
 * first shared verse in the database and opens ShareDialog with a ShareContentBean built from
 * both. If either step yields nothing, no dialog opens.
 */
package com.dradaza.bible.ui.read;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.Utils;

public final class ShareVerseClickListener implements View.OnClickListener {
    public final ReadFragment fragment;

    public ShareVerseClickListener(ReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OneDay oneDay;
        // Exceptions while building the share object are logged and treated as nothing to share.
        try {
            oneDay = Utils.generateShareObj(this.fragment.chapterAdapter.pendingContents);
        } catch (Exception e) {
            android.support.v4.media.session.c.j(e, e);
            oneDay = null;
        }
        if (oneDay != null) {
            // The verse is fetched by chapter id, space, and the start sentence number parsed from
            // the from string.
            ChapterContent queryInSpaceOneContent = DaoManager.getInstance().queryInSpaceOneContent(oneDay.getChapter_id(), oneDay.getSpace(), NumberUtils.String2Int(oneDay.getFrom()));
            if (queryInSpaceOneContent != null) {
                // Builds the reference text, e.g. chapter X, space 3 and sort string 16 give X
                // 3:16; the title below uses only the start sentence.
                String str = oneDay.getChapter() + " " + oneDay.getSpace() + ":" + oneDay.getSentenceSortStr();
                ShareDialog shareDialog = new ShareDialog(this.fragment.facebookCallbackManager, this.fragment);
                ShareContentBean shareContentBean = new ShareContentBean();
                shareContentBean.setTitle(oneDay.getChapter() + " " + oneDay.getSpace() + ":" + oneDay.getFrom());
                shareContentBean.setContent(oneDay.getContent());
                String savedShareUrl = ShareLinkBuilder.getSavedShareUrl("reading_sharing_text");
                // A saved share URL under the key reading_sharing_text takes precedence; when it
                // is empty, the resource default is used.
                shareContentBean.setShareUrl(TextUtils.isEmpty(savedShareUrl) ? this.fragment.getResources().getString(R.string.reading_share_url) : savedShareUrl);
                shareContentBean.setShareUrlKey("reading_sharing_text");
                // Reads back the URL set just above, so setShareUrl must come first. The text is a
                // newline, dashes, the reference, a newline, the app subtitle and the URL.
                shareContentBean.setShareText("\n-- " + str + "\n" + this.fragment.getResources().getString(R.string.app_subtitle) + " " + shareContentBean.getShareUrl());
                shareContentBean.setVerseContent(queryInSpaceOneContent.getContent());
                shareContentBean.setChapterId((int) oneDay.getChapter_id());
                shareContentBean.setSpace(oneDay.getSpace());
                shareContentBean.setFromSentence(NumberUtils.String2Int(oneDay.getFrom()));
                shareDialog.shareContent = shareContentBean;
                shareDialog.show();
            }
        }
    }
}
