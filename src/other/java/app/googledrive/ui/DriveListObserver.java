package app.googledrive.ui;

import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment;

import j.q.r_2;
import j.w.e.z;

import java.util.List;

import p.atv.base.na.c.h;

/**
 * Hands each emitted list to the fragment's Drive adapter. If the adapter field is still null,
 * this throws.
 */
public final class DriveListObserver<T> implements r_2<List> {
    public final GoogleDriveFragment fragment;

    public DriveListObserver(GoogleDriveFragment googleDriveFragment) {
        this.fragment = googleDriveFragment;
    }

    @Override
    public void b(List list) {
        z adapter = this.fragment.googleDriveAdapter;
        if (adapter == null) {
            h.m("googleDriveAdapter");
            throw null;
        }
        adapter.c(list);
    }
}
