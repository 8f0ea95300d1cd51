package com.dradaza.bible.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.entity.more.MoreItem;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.ui.adapter.MoreAdapter;
import com.dradaza.bible.ui.adapter.NoteAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.crossword.DismissDialogListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.ReportDialog;
import com.dradaza.bible.ui.home.ConfirmDialogClickListener;
import com.dradaza.bible.ui.more.MoreFragment;
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity;
import com.dradaza.bible.ui.plan.v2.PlanExploreFragment;
import com.dradaza.bible.ui.popup.ShareMenuPopup;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.refreshlist.CommunityRefreshAdapter;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ViewClickHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SearchV2Fragment fragment = (SearchV2Fragment) owner;
                String keyword = (String) payload;
                fragment.searchEditText.setText(keyword);
                fragment.performSearch(fragment.searchEditText);
                EventTracker.getInstance().sendSimpleEvent("search_searchHistory");
                return;
            }
            case 1: {
                MoreAdapter adapter = (MoreAdapter) owner;
                MoreItem item = (MoreItem) payload;
                MoreAdapter.MoreItemCallback listener = adapter.getCallback();
                if (listener != null) {
                    listener.handleMoreItem(item);
                }
                return;
            }
            case 2: {
                NoteAdapter adapter = (NoteAdapter) owner;
                RecyclerView.ViewHolder holder = (NoteAdapter.NoteViewHolder) payload;
                NoteAdapter.NoteActionCallback listener = adapter.actionListener;
                if (listener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    ShareMenuPopup popup = (ShareMenuPopup) listener;
                    NoteItemBean item = (NoteItemBean) popup.adapter.getItem(adapterPosition);
                    if (item != null) {
                        ReportDialog dialog = new ReportDialog();
                        String targetDataId = "" + item.getId();
                        dialog.setReportType(4);
                        dialog.setReportId(targetDataId);
                        Context context = popup.context;
                        if (context instanceof BaseActivity) {
                            dialog.showDialog(((BaseActivity) context).getSupportFragmentManager());
                        }
                    }
                }
                return;
            }
            case 3: {
                PlanExploreFragment fragment = (PlanExploreFragment) owner;
                PlanGroupBean planGroupBean = (PlanGroupBean) payload;
                fragment.startActivityForResult(new Intent(fragment.getContext(), PlanListWithClassificationActivity.class)
                        .putExtra("plan_group", planGroupBean), 1297);
                return;
            }
            case 4: {
                QuizHomeActivity activity = (QuizHomeActivity) owner;
                QuizItemBean item = (QuizItemBean) payload;
                if (item.isPass == 1) {
                    // Already passed: ask before starting it again
                    CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
                    dialog.message = activity.getString(R.string.quiz_repeat_start_tips);
                    ConfirmDialogClickListener confirmListener = new ConfirmDialogClickListener(activity, dialog, item, 1);
                    dialog.titleRes = R.string.yes;
                    dialog.leftClickListener = confirmListener;
                    DismissDialogListener dismissListener = new DismissDialogListener(dialog, 4);
                    dialog.positiveTextRes = R.string.no_text;
                    dialog.rightClickListener = dismissListener;
                    dialog.showDialog(activity.getSupportFragmentManager());
                } else if (item.isUnLocked == 1) {
                    activity.openCountdown(item);
                } else {
                    ToastUtil.showMessage(activity.currentActivity, activity.getString(R.string.quiz_lock_tips), 1);
                }
                return;
            }
            case 5: {
                ReadFragment fragment = (ReadFragment) owner;
                DialogFragment dialog = (CommonTitleMessageDialog) payload;
                dialog.dismiss();
                SPUtil.getInstant().save("read_show_other_note", 0);
                fragment.refreshReadContent();
                return;
            }
            default:
                CommunityRefreshAdapter.performPrayClick((CommunityRefreshAdapter) owner, (CommunityInfo) payload, view);
                return;
        }
    }
}
