/*
 * Pushes each list emitted by a LiveData to the Drive fragment's adapter by passing it to c(list).
 * The observer holds no data of its own, so each emission goes straight through.
 */
package atv.ia.a.a.n.b.drive;

import androidx.lifecycle.Observer;

import com.smart.cast.chromecastapp.casttv.ui.frags.googledrive.GoogleDriveFragment;

import j.a0.c.j_2;

import java.util.List;

import t.y.e.z_2;

public final class DriveListObserver<T> implements Observer {
    public final GoogleDriveFragment fragment;

    public DriveListObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        z_2 adapter = this.fragment.adapter;
        // If the fragment's adapter has not been assigned yet, the branch ends in throw null,
        // which raises NullPointerException instead of dropping the list.
        if (adapter != null) {
            adapter.c(list);
        } else {
            j_2.m("googleDriveAdapter");
            throw null;
        }
    }
}
