/*
 * Applies a connection change to the main activity on the UI thread, in three steps. It first
 * swaps the connect menu icon. When the connection is lost and the last service message reports an
 * active service, it then stops that service, the mirror controller and the mirror timer. Last, it
 * finds the fragment under R.id.ls and takes the fragment its child manager holds. A home fragment
 * updates its guide text. A mirror fragment gets a cast mode chosen from the connected device's
 * service names, then redraws its mode view and runs its follow-up calls.
 */
package app.ui.service;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.cast.player.CastManager;
import atv.ia.a.a.notify.ServiceAction;
import atv.ia.app.core.mirror.state.ServiceState;
import app.media.types.CastType;

import com.connectsdk.device.ConnectableDevice;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.ui.frags.home.HomeFragment;
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment;

import java.util.Timer;

public final class ConnectionUpdateTask implements Runnable {
   public final ConnectionStateObserver owner;
   public final Boolean connected;

   public ConnectionUpdateTask(ConnectionStateObserver owner, Boolean connected) {
      this.owner = owner;
      this.connected = connected;
   }

   @Override
   public final void run() {
      ATVMainActivity activity = this.owner.activity;
      Boolean isConnected = this.connected;
      j.a0.c.j_2.d(isConnected, "isConnected");
      boolean connectedState = isConnected;
      MenuItem connectItem = activity.menuItemConnect;
      // The menu item may not exist yet, so the icon is only swapped when it is set: connected
      // picks drawable k8, disconnected picks k9.
      if (connectItem != null) {
         connectItem.setIcon(t.i.e.a.e(activity, connectedState ? R.drawable.k8 : R.drawable.k9));
      }

      boolean connectedNow = this.connected;
      if (!connectedNow) {
         // Connection lost while mirroring: stop the mirror service and its timer.
         ServiceState serviceState = this.owner.activity.lastServiceMessage;
         // Nothing is stopped when no service message has been stored yet, or when the last one
         // reports an inactive service.
         if (serviceState != null) {
            j.a0.c.j_2.c(serviceState);
            if (serviceState.active) {
               ServiceAction.Companion.stopService(this.owner.activity);
               this.owner.activity.mirrorController.stop();
               Timer timer = this.owner.activity.mirrorTimer;
               if (timer != null) {
                  timer.cancel();
               }

               // Clearing the field after cancel means a later disconnect skips the timer, because
               // it finds null.
               this.owner.activity.mirrorTimer = null;
            }
         }
      }

      // When no fragment is found under R.id.ls, neither the home nor the mirror fragment is
      // refreshed.
      Fragment navFragment = this.owner.activity.getSupportFragmentManager().H(R.id.ls);
      if (navFragment != null) {
         t.o.d.q childFragmentManager = navFragment.getChildFragmentManager();
         j.a0.c.j_2.d(childFragmentManager, "navFragment.childFragmentManager");
         Fragment fragment = childFragmentManager.q;
         if (fragment != null) {
            // The same fragment is tested against both types, so at most one of the two refresh
            // branches runs.
            HomeFragment homeFragment = (HomeFragment) (fragment instanceof HomeFragment ? fragment : null);
            if (homeFragment != null) {
               homeFragment.updateGuideText();
            }

            ScreenMirrorFragment mirrorFragment = (ScreenMirrorFragment) (fragment instanceof ScreenMirrorFragment ? fragment : null);
            if (mirrorFragment != null) {
               ConnectableDevice device = CastManager.connectedDevice;
               // Stays false when no device is connected or the device reports no service names,
               // and either case leads to the MIRACAST mode.
               boolean isFire = false;
               if (device != null) {
                  String serviceNames = device.getConnectedServiceNames();
                  if (serviceNames != null) {
                     // The service names are lowered before being matched against the lowercase
                     // pattern, so their casing in the device report makes no difference.
                     String lowerNames = serviceNames.toLowerCase();
                     j.a0.c.j_2.d(lowerNames, "(this as java.lang.String).toLowerCase()");
                     if (j.f0.k.c(lowerNames, "firetv", false, 2)) {
                        isFire = true;
                     }
                  }
               }

               // Fire TV devices are cast to directly, all others through Miracast.
               CastType castType;
               if (isFire) {
                  castType = CastType.DIRECT;
               } else {
                  castType = CastType.MIRACAST;
               }
               j.a0.c.j_2.e(castType, "<set-?>");
               // The chosen mode is stored on the shared CastManager before the three fragment
               // calls below run.
               CastManager.connectMode = castType;
               mirrorFragment.updateModeView();
               mirrorFragment.pingSamsungTv();
               mirrorFragment.logMirrorEvents();
            }
         }
      }

   }
}
