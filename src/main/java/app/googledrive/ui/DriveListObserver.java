/*
 * Feeds each new Drive file list into the fragment's ListAdapter, which diffs it against the
 * previous list and updates only the rows that changed.
 */
package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DriveListObserver<T> implements Observer<List> {
    public final GoogleDriveFragment fragment;

    public DriveListObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void onChanged(List list) {
        ListAdapter adapter = this.fragment.adapter;
        // The adapter must be set before the first list arrives; otherwise a Kotlin
        // uninitialized-property exception naming googleDriveAdapter is thrown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleDriveAdapter");
            throw null;
        }
        adapter.submitList(list);
    }
}
