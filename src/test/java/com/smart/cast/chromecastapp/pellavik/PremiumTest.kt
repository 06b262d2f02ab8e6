/*
 * Robolectric tests of how the app treats free and paying users, started through the Host helpers
 * and judged by toasts, menu items, ads and navigation. Billing goes through the BillingProcessor
 * shown with these files: purchase posts a billing-unavailable error, and a product counts as
 * owned only while it is in that class's static set. That set and the PremiumStatus singleton
 * outlive a single test, so a test that marks something owned removes it again in a finally block.
 */
package com.smart.cast.chromecastapp.pellavik

import android.widget.Button
import app.cast.player.AdManager
import app.cast.player.PremiumStatus
import app.cast.player.RemoteConfigManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppTest() {
    /**
     * A getter, so each use calls getInstance again rather than keeping the instance found when
     * the test object was built.
     */
    private val premium get() = PremiumStatus.Companion!!.getInstance()

    @Test
    fun buyingIsRefusedAndRestoringFindsNoPurchase() {
        val main = Host.startApp().get()
        // A free user's launch needs 1.5 seconds of main-looper time before the premium screen has
        // been started (see StartTest), so startNext can then find it.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        val screen = Host.startNext(main) as ATVPremiumActivity

        screen.findViewById<Button>(screen.resources.getIdentifier("btn_month", "id", screen.packageName)).performClick()
        Host.idle()
        assertEquals("error", ShadowToast.getTextOfLatestToast())
        shadowOf(main).clickMenuItem(R.id.hf)
        // Waits on toast text rather than a fixed time; the wait ends only once a toast other than
        // the purchase error has been shown.
        Host.idleUntil { ShadowToast.getTextOfLatestToast() != "error" }
        assertEquals(main.getString(R.string.f0), ShadowToast.getTextOfLatestToast())
        assertFalse(premium.isUpgraded())
        assertTrue(main.binding.toolbar.menu.findItem(R.id.hf).isVisible)
    }

    @Test
    fun aFreeUserAsksForAdsThatNeverFill() {
        val free = Host.startApp().get()
        assertNotNull(free.adView)
        // The !! requires that an interstitial was requested at all, while takeIf turns it into
        // null unless it is loaded, so the assertion means requested but not loaded.
        assertNull(AdManager.instance!!.interstitialAd!!.takeIf { it.isLoaded })
        assertFalse(AdManager.instance!!.isRewardedAdLoaded())
        val events = FirebaseAnalytics.getInstance(free).loggedEvents.map { it.first }
        assertTrue(events.contains("zz_free_user_open_app"))
    }

    @Test
    fun aPremiumUserAsksForNoAds() {
        premium.setUpgraded(true)
        val paid = Host.startApp().get()
        assertNull(paid.adView)
        assertNull(AdManager.instance!!.interstitialAd)
    }

    @Test
    fun remoteConfigGivesTheAppDefaultsAndGatesTheRewardedOffer() {
        val main = Host.startApp().get()

        assertFalse(RemoteConfigManager.companion.getInstance().smartRewardedEnabled)
        main.onYoutubeClicked()
        assertEquals(ATVPremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPurchaseThatBillingReportsOpensTheGatedScreens() {
        val main = Host.startApp().get()
        // The id goes into BillingProcessor's static set, which every processor instance reads;
        // the finally block removes it so the next test starts with nothing bought.
        BillingProcessor.setPurchased(ATVToolsApp.getOnetime(), true)
        try {
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            val screen = Host.startNext(main) as ATVPremiumActivity
            val restarted = Host.startNext(screen) as ATVMainActivity

            restarted.onMirrorClicked()
            Host.idle()
            assertEquals(R.id.le, restarted.navController.currentDestination!!.id)
        } finally {
            BillingProcessor.setPurchased(ATVToolsApp.getOnetime(), false)
        }
    }
}
