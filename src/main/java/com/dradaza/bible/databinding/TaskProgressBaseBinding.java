/*
 * Holds a task's button text, title, progress text and ProgressBar, which a subclass such as
 * TaskItemBinding passes in and which are assigned once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskProgressBaseBinding extends ViewDataBinding {
    public final TextView taskBtn;
    public final ProgressBar taskProgressBar;
    public final TextView taskProgressText;
    public final TextView taskTitle;

    public TaskProgressBaseBinding(Object _bindingComponent, View _root, TextView taskBtn, ProgressBar taskProgressBar, TextView taskProgressText, TextView taskTitle) {
        // Zero means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.taskBtn = taskBtn;
        this.taskProgressBar = taskProgressBar;
        this.taskProgressText = taskProgressText;
        this.taskTitle = taskTitle;
    }
}
