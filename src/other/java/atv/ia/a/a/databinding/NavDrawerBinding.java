/*
 * Declares the binding for a navigation drawer layout, holding an included app bar binding, the
 * DrawerLayout, a content LinearLayout and a NavigationView. The constructor stores each passed
 * view in its final field and, when the included binding is non-null, sets its k_2 to this binding
 * before the other fields are assigned.
 */
package atv.ia.a.a.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerBinding extends ViewDataBinding {

    public NavDrawerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , atv.ia.a.a.databinding.AppBarMainBinding appBarMain, androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout contentMain, com.google.android.material.navigation.NavigationView navigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // the included binding points back to this one
        if (appBarMain != null) {
            appBarMain.k_2 = this;
        }
        this.drawerLayout = drawerLayout;
        this.contentMain = contentMain;
        this.navigationView = navigationView;
    }
    public final atv.ia.a.a.databinding.AppBarMainBinding appBarMain;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.LinearLayout contentMain;
    public final com.google.android.material.navigation.NavigationView navigationView;
}
