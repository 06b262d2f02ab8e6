/*
 * Asks for storage-read permission on behalf of a fragment and reports the outcome through a
 * callback and the permissionGranted LiveData. requestStoragePermission either answers at once
 * when the permission is already held or stores the callback and starts the system request with
 * request code 100; the fragment's result must then be passed to onPermissionResult, which updates
 * permissionGranted and calls the stored callback.
 */
package app.googlephotos.ui2;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Storage-permission and list state: permissionGranted starts true, isLoading and isEmpty start false.
 */
public class PermissionViewModel extends ViewModel {
    public final int requestCode = 100;
    public Function1<? super Boolean, Unit> permissionCallback;
    /**
     * @access flags 0x1
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public MutableLiveData<Boolean> permissionGranted;
    /**
     * @access flags 0x11
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public final MutableLiveData<Boolean> isLoading;
    /**
     * @access flags 0x1
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public MutableLiveData<Boolean> isEmpty;

    public PermissionViewModel() {
        permissionGranted = new MutableLiveData<Boolean>(Boolean.TRUE);
        isLoading = new MutableLiveData<Boolean>(Boolean.FALSE);
        isEmpty = new MutableLiveData<Boolean>(Boolean.FALSE);
    }

    public final void requestStoragePermission(final Fragment fragment, final Context context, final int n, final Function1<? super Boolean, Unit> permissionCallback) {
        Intrinsics.checkNotNullParameter((Object)fragment, "fragment");
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)permissionCallback, "callback");
        // Clearing first means an earlier request's callback is not kept when the permission turns
        // out to be granted already.
        this.permissionCallback = null;
        Object e;
        // Only n == 1 names a permission; the same choice is made again below for the check.
        if (n == 1) {
            e = "android.permission.READ_EXTERNAL_STORAGE";
        }
        else {
            e = "";
        }
        Intrinsics.checkNotNullParameter(context, "$this$hasPermission");
        String p2;
        if (n == 1) {
            p2 = "android.permission.READ_EXTERNAL_STORAGE";
        }
        else {
            p2 = "";
        }
        // 0 is PackageManager.PERMISSION_GRANTED; when granted, the callback runs at once with
        // true and is not stored.
        if (ContextCompat.checkSelfPermission(context, p2) == 0) {
            permissionCallback.invoke(true);
        }
        else {
            this.permissionCallback = (Function1<? super Boolean, Unit>)permissionCallback;
            fragment.requestPermissions(new String[] { (String)e }, this.requestCode);
        }
    }

    public final void onPermissionResult(int n, int[] grantResults) {
        Intrinsics.checkNotNullParameter((Object)grantResults, "grantResults");
        // length == 0 ^ true means the array is not empty; an empty result, or any other request
        // code, changes nothing. Example: code 100 with {0} sets permissionGranted true and passes
        // true to the callback, while {-1} passes false.
        if (n == this.requestCode && (grantResults.length == 0 ^ true)) {
            this.permissionGranted.setValue((grantResults[0] == 0));
            Function1<? super Boolean, Unit> callback = this.permissionCallback;


            if (callback != null) {
                callback.invoke((grantResults[0] != 0 ? false : true));
            }
        }
    }
}
