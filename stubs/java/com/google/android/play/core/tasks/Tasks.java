// Stand-in for Play Core's finished tasks, for the other Play Core stand-ins.
package com.google.android.play.core.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return Task.forResult(result);
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        return Task.forException(exception);
    }
}
