package com.dradaza.bible.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.ui.quiz2.QuizHomeActivity;

/**
 * Confirm button of a yes/no dialog: closes the dialog, then 0 opens the pray screen (payload, its
 * class) from the home card, 1 restarts a passed quiz (payload) and 2 only closes the plan-finish dialog.
 */
public final class PlanFinishConfirmListener implements View.OnClickListener {
    public final Object owner;
    public final DialogFragment dialog;
    public final Object payload;
    public final int type;

    public PlanFinishConfirmListener(Object owner, DialogFragment dialog, Object payload, int type) {
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        switch (type) {
            case 0:
                Fragment fragment = (Fragment) owner;
                fragment.requireActivity().startActivityForResult(new Intent(fragment.requireActivity(), (Class<?>) payload), 0x1003);
                break;
            case 1:
                ((QuizHomeActivity) owner).openCountdown((QuizItemBean) payload);
                break;
            default:
                break;
        }
    }
}
