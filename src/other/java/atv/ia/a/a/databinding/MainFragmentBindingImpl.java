/*
 * Builds MainFragmentBinding from an inflated view tree: a static table assigns each of 23 view
 * ids to a slot from 1 to 23, the constructor reads each typed view from its slot, and slot 0 is
 * the NestedScrollView root. Nothing is observed or bound, so c() only clears the dirty flags, l()
 * reports no change, and f() is true just while a flag is set.
 */
package atv.ia.a.a.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.smart.cast.chromecastapp.pellavik.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {
    public static final SparseIntArray viewsWithIds;
    public final androidx.core.widget.NestedScrollView rootScroll;

    public long mDirtyFlags = -1L;

    static {
        // Each id maps to one slot; for example R.id.q3 goes to slot 1, which becomes titleText,
        // and R.id.co to slot 11, which becomes firstButton.
        viewsWithIds = new SparseIntArray();  viewsWithIds.put(R.id.q3, 1);
        viewsWithIds.put(R.id.h4, 2);
        viewsWithIds.put(R.id.cw, 3);
        viewsWithIds.put(R.id.ht, 4);
        viewsWithIds.put(R.id.ln, 5);
        viewsWithIds.put(R.id.h7, 6);
        viewsWithIds.put(R.id.cy, 7);
        viewsWithIds.put(R.id.h8, 8);
        viewsWithIds.put(R.id.d3, 9);
        viewsWithIds.put(R.id.h0, 10);
        viewsWithIds.put(R.id.co, 11);
        viewsWithIds.put(R.id.h3, 12);
        viewsWithIds.put(R.id.cv, 13);
        viewsWithIds.put(R.id.hu, 14);
        viewsWithIds.put(R.id.lo, 15);
        viewsWithIds.put(R.id.h1, 16);
        viewsWithIds.put(R.id.cs, 17);
        viewsWithIds.put(R.id.h2, 18);
        viewsWithIds.put(R.id.ct, 19);
        viewsWithIds.put(R.id.h_, 20);
        viewsWithIds.put(R.id.d4, 21);
        viewsWithIds.put(R.id.h5, 22);
        viewsWithIds.put(R.id.cu, 23);
    }
    public MainFragmentBindingImpl(t.l.e_2 bindingComponent, View root) {
        // 24 slots cover the 23 id entries plus the root in slot 0; null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 24, null, viewsWithIds));
    }
    private MainFragmentBindingImpl(t.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[5]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        
        // Slot 0 has no id entry and holds the root scroll view.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(t.l.i.a.dataBinding, this);
        // Replaces the initial -1 with 1, the only flag value this class sets.
        h();
    }

    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // No local fields were declared (count 0), so no change event can mark this binding dirty.
        return false;
    }
}
