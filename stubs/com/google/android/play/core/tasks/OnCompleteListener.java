// Stand-in for Play Core 1.x's tasks.OnCompleteListener (no registry serves Play Core).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
