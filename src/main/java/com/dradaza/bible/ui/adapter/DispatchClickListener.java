/*
 * Routes clicks from several list rows and dialogs through one listener class, choosing the action
 * by the integer type given at construction. Each branch casts target and argument to the classes
 * it needs: 0 opens note editing from the notes list, 1 shares a screenshot of a verse card, 2
 * confirms a jump to the chapter held by voice playback, 3 forwards to CaptiulosListAdapter, and
 * every other value forwards to LivrosListAdapter. Passing objects that do not match the type
 * makes those casts throw ClassCastException on click.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.databinding.ShadowCardBinding;
import com.dradaza.bible.entity.note.BibleOriContentBean;
import com.dradaza.bible.entity.note.MyNoteItemBean;
import com.dradaza.bible.ui.collect.CollectVerseActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.read.MyNotesActivity;
import com.dradaza.bible.ui.read.NoteEditActivity;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.chapterindex.v2.CaptiulosListAdapter;
import com.dradaza.bible.views.chapterindex.v2.LivrosListAdapter;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Its meaning depends on type: the holder, binding, dialog, string or BookChapter that the
     * chosen branch casts it to.
     */
    public final Object argument;
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MyNotesAdapter adapter = (MyNotesAdapter) this.target;
                MyNotesAdapter.MyNoteViewHolder holder = (MyNotesAdapter.MyNoteViewHolder) this.argument;
                // Closed before the listener check, so the swiped row snaps back even when no
                // listener is attached.
                holder.swipeLayout.close();
                MyNotesAdapter.NoteActionListener listener = adapter.listener;
                if (listener != null) {
                    // Position is taken at click time rather than at bind time, so the right note
                    // is fetched after rows have moved.
                    int position = holder.getAbsoluteAdapterPosition();
                    MyNotesActivity activity = (MyNotesActivity) listener;
                    // Editing only opens on the notes list (funcType 1).
                    if (activity.funcType == 1) {
                        Intent intent = new Intent(activity, NoteEditActivity.class);
                        MyNoteItemBean item = (MyNoteItemBean) activity.notesAdapter.getItem(position);
                        ChapterContent content = DaoManager.getInstance()
                                .queryInSpaceOneContent(item.getChapterId(), item.getSpace(), item.getSentence());
                        // When no original verse is attached or the verse lookup returns null, the
                        // editor still gets empty strings for content and chapter rather than
                        // null.
                        String verseContent = "";
                        String chapter = content == null ? "" : content.getChapter();
                        // The chapter id is sent as a long and the sentence as a string, so the
                        // editor must read these keys with those types.
                        intent.putExtra("chartperid", (long) item.getChapterId());
                        intent.putExtra("chartper", chapter);
                        intent.putExtra("space", item.getSpace());
                        intent.putExtra("sentence", "" + item.getSentence());
                        try {
                            verseContent = ((BibleOriContentBean) item.getContentList().get(0)).getContent();
                        } catch (Exception e) {
                            // falls back to an empty string when no original verse is attached
                        }
                        intent.putExtra("content", verseContent);
                        intent.putExtra("note_id", item.getNoteId());
                        intent.putExtra("note_content", item.getContent());
                        intent.putExtra("is_private", item.getIsPrivate());
                        // Request code 1 lets the notes activity recognise the result coming back
                        // from the editor.
                        activity.startActivityForResult(intent, 1);
                    }
                }
                return;
            }
            case 1: {
                CollectVerseActivity.VerseAdapter verseAdapter = (CollectVerseActivity.VerseAdapter) this.target;
                ShadowCardBinding binding = (ShadowCardBinding) this.argument;
                NewShareContentDialog dialog = new NewShareContentDialog();
                // The share dialog gets an image of the card's container as it currently appears
                // on screen.
                dialog.screenBitmap = Utils.screenShot(binding.container);
                dialog.shareStyle = 7;
                dialog.show(verseAdapter.activity.getSupportFragmentManager(), "share_dailyverse");
                return;
            }
            case 2: {
                ReadFragment fragment = (ReadFragment) this.target;
                DialogFragment dialog = (CommonTitleMessageDialog) this.argument;
                // The confirmation dialog is dismissed before the reader reloads; the chapter and
                // space come from the voice playback state, with null as the third argument.
                dialog.dismiss();
                fragment.loadChapterWithHighlight(VoicePlaybackManager.getChapterId(), VoicePlaybackManager.getSpace(), null);
                EventTracker.getInstance().sendSimpleEvent("listen_jump_popup_confirm");
                return;
            }
            case 3:
                CaptiulosListAdapter.onItemClick((CaptiulosListAdapter) this.target, (String) this.argument, view);
                return;
            // Any type not matched above, including every value above 3, lands here.
            default:
                ((LivrosListAdapter) this.target).handleChapterClick((BookChapter) this.argument, view);
                return;
        }
    }

    /**
     * Argument order is target, argument, type, which differs from the order the fields are
     * assigned in.
     */
    public DispatchClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }
}
