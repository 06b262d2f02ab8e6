/*
 * Builds NavDrawerBinding from five view slots: slot 0 is the DrawerLayout, and slot 1 is a
 * RelativeLayout that includes the app_bar_main layout into slot 2. Ids R.id.hn and R.id.m0 give
 * slots 3 and 4. The included binding is local field 0, so its changes set bit 0x1 here. c(), f(),
 * h() and s() each pass on to the included binding, so pending work counts if either binding has
 * flags, and a lifecycle owner reaches both.
 */
package atv.ia.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.smart.cast.chromecastapp.pellavik.R;

public class NavDrawerBindingImpl extends NavDrawerBinding {
    public static final ViewDataBinding.f includes = new ViewDataBinding.f(5);
    public static final SparseIntArray viewsWithIds;
    public final android.widget.RelativeLayout contentLayout;

    public long mDirtyFlags = -1L;

    static {
        // Include data is indexed by the slot of the including view, 1, and lists the layout name,
        // its target slot 2 and its layout resource.
        includes.a[1] = new String[]{"app_bar_main"};
        includes.b[1] = new int[]{2};
        includes.c[1] = new int[]{R.layout.a5};
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hn, 3);
        viewsWithIds.put(R.id.m0, 4);
    }
    public NavDrawerBindingImpl(t.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private NavDrawerBindingImpl(t.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (atv.ia.a.a.databinding.AppBarMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        
        this.drawerLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(t.l.i.a.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized(this) {
                // Own flags are cleared before d() runs on the included binding, since this
                // binding applies no values of its own.
                this.mDirtyFlags = 0L;
        }
        this.appBarMain.d();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarMain.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind here, separate from 0x1 set by a change in the included
            // binding, and the included binding is reset as well.
            this.mDirtyFlags = 2L;
        }
        this.appBarMain.h();
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((atv.ia.a.a.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(atv.ia.a.a.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void s(t.r.l lifecycleOwner) {
        super.s(lifecycleOwner);
        this.appBarMain.s(lifecycleOwner);
    }
}
