/*
 * Runs a full-screen white dialog with a six-second countdown. A background task started in
 * onViewCreated sleeps one second per step and posts a runnable to the main thread after each
 * step. It posts an extra one when four seconds remain and a final one when the count ends or the
 * activity is gone. Any click and any touch on the scroll view set autoDismiss to false. The go-to
 * id opens the team invite screen.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ScrollDialogBaseBinding;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.dradaza.bible.utils.TaskService;

public class ReadTeamAdDialog extends DialogFragment implements View.OnClickListener {

    public ScrollDialogBaseBinding binding;
    public boolean autoDismiss = true;
    public int secondsLeft = 6;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paints the window white and sizes it MATCH_PARENT in both directions, so the dialog
        // fills the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.color_white)));
        getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public final void onClick(@NonNull View view) {
        autoDismiss = false;

        if (view.getId() == R.id.goto_btn) {
            // Chuyển sang Activity liên quan InviteJoinTeam
            startActivity(new Intent(getContext(), InviteJoinTeamActivity.class));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_read_team_ad_layout,
                container, true, null);

        binding.dialogTitle.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.dialogClose.setOnClickListener(new ReadTeamDismissClickListener(this));
        binding.dialogText.setVisibility(View.VISIBLE);
        binding.dialogClose.setVisibility(View.INVISIBLE);

        TaskService.getInstance().doBackTask(new Runnable() {
            @Override
            public final void run() {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, so the sleeping loop runs
                // below the UI thread's priority.
                android.os.Process.setThreadPriority(10);

                // Reset on each run so the count starts from six even if the view is created
                // again.
                secondsLeft = 6;

                TaskService.getInstance().runInMainThread(new ReadTeamCountdownRunnable(ReadTeamAdDialog.this));

                // Starting at 6, each pass sleeps and then decrements: 5, 4 (also posting the show
                // runnable), 3, 2, 1, 0. About six seconds pass before the loop ends. It also
                // stops early once getActivity returns null, that is, once the fragment is
                // detached.
                while (secondsLeft >= 1 && getActivity() != null) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    secondsLeft--;
                    if (secondsLeft == 4) {
                        TaskService.getInstance().runInMainThread(new ReadTeamAdShowRunnable(ReadTeamAdDialog.this));
                    }
                    TaskService.getInstance().runInMainThread(new ReadTeamAdTextRunnable(ReadTeamAdDialog.this));
                }

                // Posted in both exit cases, including after the activity has gone away.
                TaskService.getInstance().runInMainThread(new ReadTeamAdDismissRunnable(ReadTeamAdDialog.this));
            }
        });

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the scroll view, so scrolling still works;
                // the touch only records that the user interacted.
                autoDismiss = false;
                return false;
            }
        });
    }

    @Override
    public final int getTheme() {
        return R.style.full_dialog;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
