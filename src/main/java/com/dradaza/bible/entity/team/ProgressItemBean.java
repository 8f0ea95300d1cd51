/*
 * Holds one task's progress: id, name, completed count, total count and status. The fields are
 * returned as stored; any ratio, such as completed out of task_total_count, is left for callers to
 * work out.
 */
package com.dradaza.bible.entity.team;

public class ProgressItemBean {
    private int _id;
    private int completed;
    private String createdAt;
    private int status;
    private String task_name;
    private int task_total_count;
    private String updatedAt;
    public final int getCompleted() {
        return this.completed;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTaskName() {
        return this.task_name;
    }

    public final int getTaskTotalCount() {
        return this.task_total_count;
    }

    public final int getId() {
        return this._id;
    }
}
