package app.googlephotos.ui2;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Shared storage-permission state: permissionGranted starts true, denied and pending start false.
 */
public class PermissionViewModel extends j.q.z {
    public final int requestCode = 100;
    public p.atv.base.na.b.l<? super Boolean, p.j_2> permissionCallback;
    /**
     * @access flags 0x1
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public j.q.q_2<Boolean> permissionGranted;
    /**
     * @access flags 0x11
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public final j.q.q_2<Boolean> permissionDenied;
    /**
     * @access flags 0x1
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public j.q.q_2<Boolean> permissionPending;

    public PermissionViewModel() {
        permissionGranted = new j.q.q_2<Boolean>(Boolean.TRUE);
        permissionDenied = new j.q.q_2<Boolean>(Boolean.FALSE);
        permissionPending = new j.q.q_2<Boolean>(Boolean.FALSE);
    }

    /**
     * Only n == 1 maps to READ_EXTERNAL_STORAGE. When the check returns 0 the callback runs at
     * once with true and is not kept; otherwise it is stored for onPermissionResult.
     */
    public final void requestStoragePermission(final Fragment fragment, final Context context, final int n, final p.atv.base.na.b.l<? super Boolean, p.j_2> permissionCallback) {
        p.atv.base.na.c.h.e((Object)fragment, "fragment");
        p.atv.base.na.c.h.e((Object)context, "context");
        p.atv.base.na.c.h.e((Object)permissionCallback, "callback");
        // Clearing first keeps a callback from an earlier request from firing for this one.
        this.permissionCallback = null;
        Object e;
        if (n == 1) {
            e = "android.permission.READ_EXTERNAL_STORAGE";
        }
        else {
            e = "";
        }
        p.atv.base.na.c.h.e(context, "$this$hasPermission");
        String p2;
        if (n == 1) {
            p2 = "android.permission.READ_EXTERNAL_STORAGE";
        }
        else {
            p2 = "";
        }
        if (j.i.e.a.a(context, p2) == 0) {
            permissionCallback.invoke(true);
        }
        else {
            this.permissionCallback = (p.atv.base.na.b.l<? super Boolean, p.j_2>)permissionCallback;
            fragment.requestPermissions(new String[] { (String)e }, this.requestCode);
        }
    }

    public final void onPermissionResult(int n, int[] grantResults) {
        p.atv.base.na.c.h.e((Object)grantResults, "grantResults");
        // Results for other request codes and empty grantResults are ignored.
        if (n == this.requestCode && (grantResults.length == 0 ^ true)) {
            // Only the first result counts, with 0 meaning granted.
            this.permissionGranted.i ((grantResults[0] == 0));
            p.atv.base.na.b.l<? super Boolean, p.j_2> callback = this.permissionCallback;


            if (callback != null) {
                callback.invoke((grantResults[0] != 0 ? false : true));
            }
        }
    }
}
