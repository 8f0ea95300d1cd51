/*
 * Editor for a note on one verse. It takes chapter id and name, space, verse ("sentence"), verse
 * text, any existing note id and text, and a privacy flag from intent extras, then shows the verse
 * and lets the user type and toggle between public and private. The button bound as subtitle
 * starts disabled and is enabled by NoteEditTextWatcher. The confirm action wraps the verse in a
 * one-item list serialized with Gson, builds a BookNote for the current user and edition, saves it
 * through BookNoteDbManager and returns RESULT_OK. Pressing back with text in the editor asks
 * before leaving.
 */
package com.dradaza.bible.ui.read;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.gson.Gson;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.SettingsCache;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.databinding.SearchInputBinding;
import com.dradaza.bible.entity.note.BibleOriContentBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.FullScreenInputWorkAround;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;

public class NoteEditActivity extends BaseActivity implements View.OnClickListener {

    public static final int ZERO = 0;

    public SearchInputBinding binding;
    public long chapterId;
    public String chapterName;
    public int space;
    public String sentence;
    public String content;

    // 0=公开, 1=私有
    public int isPrivate = 1;
    /**
     * 0 when the extra is missing. It is saved as note_book_id, so an edit passes the existing id
     * on to BookNoteDbManager.
     */
    public int noteId;
    public String noteContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        // Extra keys here are spelled "chartperid" and "chartper", and callers must use exactly
        // these keys.
        chapterId = getIntent().getLongExtra("chartperid", 0);
        chapterName = getIntent().getStringExtra("chartper");
        space = getIntent().getIntExtra("space", ZERO);
        sentence = getIntent().getStringExtra("sentence");
        content = getIntent().getStringExtra("content");
        noteId = getIntent().getIntExtra("note_id", ZERO);
        noteContent = getIntent().getStringExtra("note_content");
        // Defaults to private (1) when the caller passes no flag, matching the field's initial
        // value.
        isPrivate = getIntent().getIntExtra("is_private", 1);
        binding = (SearchInputBinding) DataBindingUtil.setContentView(this, R.layout.activity_note_edit_layout);
        binding.toolbar.getRoot().setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getRoot().getLayoutParams();
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(56.0F);

        binding.toolbar.leftIcon.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
        // Example: chapter name "X", space 3 and sentence "16" give the title "X 3:16".
        binding.toolbar.subtitleText.setText(chapterName + " " + space + ":" + sentence);
        binding.title.setText(content);

        // Starts disabled; only NoteEditTextWatcher turns it on, once the text reaches the length
        // required for the current privacy setting.
        binding.subtitle.setEnabled(false);
        binding.subtitle.setBackgroundResource(R.drawable.btn_36dp_disabled);

        // 0 shows the unlock icon and public label; any other value shows the lock icon and
        // private label.
        binding.icon.setImageResource(isPrivate == 0 ? R.drawable.icon_unlock : R.drawable.icon_lock);
        binding.searchClear.setText(isPrivate == 0 ? R.string.public_text : R.string.private_text);

        binding.input.setText(noteContent);
        binding.input.addTextChangedListener(new NoteEditTextWatcher(this));
        FullScreenInputWorkAround.assistActivity(this, binding.action);
    }

    @Override
    public void onBackPressed() {
        // Any text in the editor, whether changed or not, opens the leave dialog; an empty editor
        // closes at once.
        if (!TextUtils.isEmpty(binding.input.getText().toString())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.addnote_not_save_tips);
            builder.setPositiveButton(R.string.confirm_button, new DismissDialogListener());
            builder.setNegativeButton(R.string.leave_text, new NoteEditFinishListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.authority_btn) {
            // Flips between public (0) and private (1) and updates the icon and label to match.
            if (isPrivate == 0) {
                isPrivate = 1;
                binding.icon.setImageResource(R.drawable.icon_lock);
                binding.searchClear.setText(R.string.private_text);
            } else {
                isPrivate = 0;
                binding.icon.setImageResource(R.drawable.icon_unlock);
                binding.searchClear.setText(R.string.public_text);
            }

        } else if (id == R.id.confirm_btn) {
            // The verse reference is stored as a JSON list holding one BibleOriContentBean, the
            // shape MyNotesActivity parses back with BibleOriContentListTypeToken.
            ArrayList<BibleOriContentBean> bibleOriContentBeans = new ArrayList<BibleOriContentBean>();
            BibleOriContentBean bibleOriContentBean = new BibleOriContentBean();
            // chapterId is a long narrowed to int here, so it must fit in int range.
            bibleOriContentBean.setChapter((int) chapterId);
            bibleOriContentBean.setSpace(space);
            // The verse number is the sentence extra converted by NumberUtils.String2Int.
            bibleOriContentBean.setVerse(NumberUtils.String2Int(sentence));
            bibleOriContentBean.setContent(content);
            bibleOriContentBeans.add(bibleOriContentBean);

            BookNote bookNote = new BookNote();
            bookNote.setNote_book_id(noteId);
            bookNote.setUser_id(UserManager.getInstance().getUserId());
            bookNote.setEdition_id(BibleDbHelper.getInstance().getCurrentBibleEditionId());
            bookNote.setIs_private(isPrivate);
            Gson gson = new Gson();
            // If serialization throws, the note is still saved, with an empty notebook string.
            String contentString = "";
            try {
                contentString = gson.toJson(bibleOriContentBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bookNote.setNotebook(contentString);
            bookNote.setChapter((int) chapterId);
            bookNote.setSpace(space);
            bookNote.setContent(binding.input.getText().toString());
            // The add time is set to the current time on every save, including edits of an
            // existing note.
            bookNote.setAddtime(System.currentTimeMillis());
            BookNoteDbManager.getInstance().saveBookNote(bookNote);
            ToastUtil.showMessage(currentActivity, R.string.success_text);
            // RESULT_OK lets MyNotesActivity reload its list when this was started with request
            // code 1.
            setResult(Activity.RESULT_OK);
            finish();

            // finish() only schedules the close, so these tracking calls still run. The event
            // value is chosen from isPrivate: 0 sends the public label, anything else the private
            // one.
            SettingsCache.getInstance().setUserProperty("notebook_users");
            EventTracker.getInstance().sendEventFrom("read_addNotes", isPrivate == 0 ? "公开" : "私人");
        }
    }

}
