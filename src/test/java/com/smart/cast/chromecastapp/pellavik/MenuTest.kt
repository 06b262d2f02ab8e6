/*
 * Checks the main activity's menu actions, back handling, the disconnect dialog, the Miracast
 * entry and the in-app review prompt. Menu items are clicked through Robolectric's activity
 * shadow, and the intents the app asks Android to start are read back from the shadow instead of
 * being launched. The review test counts analytics events logged through FirebaseAnalytics. It
 * then swaps ReviewHelper's review manager for one whose launch fails, so both the normal and the
 * failing path are covered.
 */
package com.smart.cast.chromecastapp.pellavik

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import app.cast.player.CastManager
import app.cast.player.ReviewHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {
    private fun started(main: ATVMainActivity, item: Int): Intent {
        shadowOf(main).clickMenuItem(item)
        // Each call takes the next queued started intent, so clicks must be checked in the order
        // they were made.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun shareFeedbackAndRateOpenTheirApps() {
        val main = Host.startApp().get()
        val store = "https://play.google.com/store/apps/details?id=" + main.packageName

        // The intent to send is wrapped in a chooser and sits in EXTRA_INTENT, and its text must
        // end with the store address built above.
        val share = started(main, R.id.hh).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Download at: $store"))
        // The mailto data carries no recipient; the recipient comes from EXTRA_EMAIL as a single
        // string resource.
        val mail = started(main, R.id.hg).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf(main.getString(R.string.ac)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // This intent is read directly, with no chooser around it.
        assertEquals("market://details?id=" + main.packageName, started(main, R.id.he).dataString)
    }

    @Test
    fun backAtHomeAsksBeforeLeaving() {
        val main = Host.startApp().get()

        // Back on the home screen does not finish the activity at once; a dialog shows first.
        main.onBackPressed()
        val exit = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(exit.isShowing)
        exit.findViewById<Button>(R.id.ch).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theDisconnectDialogNamesTheTvAndDisconnectsIt() {
        System.setProperty("cast.devices", "Living Room@127.0.0.1")
        // The try and finally clear the property even when an assertion fails, since AppTest's
        // teardown does not touch it.
        try {
            val main = Host.startConnected()

            shadowOf(main).clickMenuItem(R.id.hb)
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            // The dialog's text is the string resource formatted with the TV name from
            // cast.devices.
            assertEquals(main.getString(R.string.bu, "Living Room"), dialog.findViewById<TextView>(R.id.nr).text.toString())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            Host.idle()
            assertNull(CastManager.connectedDevice)
        } finally {
            System.clearProperty("cast.devices")
        }
    }

    @Test
    fun miracastOpensTheCastSettingsOrSaysTheyAreMissing() {
        val main = Host.startApp().get()

        main.onMiracastClicked()
        // By default Robolectric accepts any started intent, so the first call records the
        // settings intent.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(main).nextStartedActivity.action)
        // With checkActivities(true), starting an intent that no activity answers throws, and the
        // app is expected to show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        main.onMiracastClicked()
        assertEquals(main.getString(R.string.bs), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theReviewPromptShowsOnEverySecondRequestThenGoesOn() {
        val main = Host.startApp().get()
        // The count decides which request shows the prompt, and the app may already have raised it
        // during start.
        ReviewHelper.requestCount = 0
        // Each logged event's first value is its name, and only prompt-shown events are counted.
        val shown = { FirebaseAnalytics.getInstance(main).loggedEvents.count { it.first == "zz_review_inapp_request_show" } }
        val before = shown()
        var goneOn = 0

        // The first request shows no prompt, but its callback still runs.
        ReviewHelper.INSTANCE.requestReview(main, false) { goneOn++; Unit }
        assertEquals(before, shown())
        ReviewHelper.INSTANCE.requestReview(main, false) { goneOn++; Unit }
        Host.idle()
        // The second request shows the prompt once the looper runs, and both callbacks have run,
        // so goneOn is 2.
        assertEquals(before + 1, shown())
        assertEquals(2, goneOn)

        // A flow that fails goes on once and is logged as failed, not also as completed.
        val events = { FirebaseAnalytics.getInstance(main).loggedEvents.map { it.first }.filter { it.startsWith("zz_review_inapp_") } }
        val logged = events().size
        val working = ReviewHelper.reviewManager
        // The replacement keeps the working request flow but returns a failed task from launch.
        ReviewHelper.reviewManager = object : ReviewManager {
            override fun requestReviewFlow() = working.requestReviewFlow()
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) = Task<Void>(null, Exception("no review"))
        }
        // This third request passes true and is still expected to show the prompt.
        ReviewHelper.INSTANCE.requestReview(main, true) { goneOn++; Unit }
        Host.idle()
        assertEquals(3, goneOn)
        // Only the events after the swap are compared: shown, then failed, with no completed
        // event.
        assertEquals(listOf("zz_review_inapp_request_show", "zz_review_inapp_failed"), events().drop(logged))
    }
}
