// Stand-in for Play Core 1.x's tasks.OnFailureListener (no registry serves Play Core).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
