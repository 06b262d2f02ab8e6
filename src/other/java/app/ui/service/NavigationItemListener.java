/*
 * Handles taps in the main activity's navigation drawer. For each tap it closes the drawer, then
 * runs the action for the chosen item: navigating to a screen, showing the rating dialog,
 * re-querying purchases, opening an email chooser, sharing the app or opening the premium screen.
 * Every branch returns true, so any selection, including unknown ids, counts as handled.
 */
package app.ui.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle;
import com.smart.cast.chromecastapp.pellavik.log.RateStarDialog;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import app.cast.player.CastManager;
import common.outline.Outlines;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final ATVMainActivity activity;

    public NavigationItemListener(ATVMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        ATVMainActivity.access$getBinding$p(this.activity).drawerLayout.d(false);
        boolean handled;
        switch(menuItem.getItemId()) {
            case R.id.lr:
                this.activity.getNavController().navigate(R.id.gp, null, null);
                handled = true;
                break;
            // Ids without their own case land here. A tag and message are built and null-checked,
            // but nothing is shown or logged, and the tap still counts as handled.
            default: {
                String msg = String.valueOf(3);
                String tag = "BB";
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(msg, "msg");
                handled = true;
                break;
            }
            case R.id.lu: {
                Pair[] pairs = new Pair[1];
                MediaItem currentItem = CastManager.currentItem;
                String name;
                // The cast-media screen gets a title argument: the current cast item's name, or a
                // fallback string resource when no item is set or its name is null.
                if (currentItem == null || (name = currentItem.getName()) == null) {
                    name = this.activity.getString(R.string.an);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.cast_media)");
                }
                pairs[0] = new Pair<>("title", name);
                Bundle bundle = t.b.k.o.i.f(pairs);
                this.activity.getNavController().navigate(R.id.df, bundle, null);
                handled = true;
                break;
            }
            case R.id.lv: {
                ATVMainActivity context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                // The package name starts empty and keeps that value if the lookup fails; the
                // lookup reads the app's own package name back from PackageManager.
                String packageName = "";
                PackageManager packageManager = context.getPackageManager();
                try {
                    String infoPackageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
                    Intrinsics.checkNotNullExpressionValue(infoPackageName, "info.packageName");
                    packageName = infoPackageName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The rating dialog is shown on both paths. If building the first view intent
                // throws, the catch builds the web-page form instead and still shows the dialog.
                try {
                    new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + packageName));
                    RateStarDialog.showDialog(context);
                } catch (Exception e) {
                    new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    RateStarDialog.showDialog(context);
                }
                handled = true;
                break;
            }
            case R.id.lw:
                // billingClientLifecycle must be initialised before this item is tapped; otherwise
                // an uninitialised-property exception is thrown here.
                ATVClientLifecycle lifecycle = this.activity.billingClientLifecycle;
                if (lifecycle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                    throw (RuntimeException)null;
                }

                lifecycle.queryPurchasesAsync(true);
                handled = true;
                break;
            case R.id.lx: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // SENDTO with a bare mailto: URI restricts the chooser to email apps; the
                // recipient and subject both come from string resources.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{context.getResources().getString(R.string.ad)});
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.gd));
                // If no activity can be started, ActivityNotFoundException is caught and a short
                // toast (length 0) is shown instead.
                try {
                    context.startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "There is no email client installed.", 0).show();
                }
                handled = true;
                break;
            }
            case R.id.ly: {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                String packageName = "";
                PackageManager packageManager = context.getPackageManager();
                try {
                    String infoPackageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
                    Intrinsics.checkNotNullExpressionValue(infoPackageName, "info.packageName");
                    packageName = infoPackageName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The string resource ad fills %1$s and the store-page address built from the
                // package name fills %2$s; copyOf with length 2 just passes both values as
                // varargs.
                String text = String.format("The best %1$s app!\n\nDownload at: %2$s",
                        Arrays.copyOf(new Object[]{context.getResources().getString(R.string.ad),
                        Outlines.concat("https://play.google.com/store/apps/details?id=", packageName)}, 2));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, "Share to..."));
                handled = true;
                break;
            }
            case R.id.lz:
                // Opens the premium screen with false as its first option, whereas the ads-reload
                // task passes true.
                ATVMainActivity.startPremiumActivityDefault$default(this.activity, false, null, false, 6);
                handled = true;
        }

        return handled;
    }
}
