// Stand-in for Play Core's task success listener (Play Core is not on Maven Central).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
