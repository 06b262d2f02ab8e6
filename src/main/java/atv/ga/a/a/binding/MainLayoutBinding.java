/*
 * Abstract binding for the main screen layout, exposing its app bar, toolbar, content container
 * and an included content_main binding.
 */
package atv.ga.a.a.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final ContentMainBaseBinding contentMain;
    public final Toolbar toolbar;

    public MainLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, LinearLayout linearLayout, ContentMainBaseBinding contentMainBaseBinding, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.container = linearLayout;
        this.contentMain = contentMainBaseBinding;
        // Links the included binding to this one so that the include's rebind requests go through
        // this parent. A null include is skipped.
        if (contentMainBaseBinding != null) {
            setContainedBinding(contentMainBaseBinding);
        }
        this.toolbar = toolbar;
    }
}
