/*
 * Robolectric checks of what a fresh launch shows: the start destination and toolbar, the device
 * list dialog, the premium screen a free user is sent to, and the navigation from one home button.
 */
package com.smart.cast.chromecastapp.pellavik

import android.view.View
import androidx.fragment.app.DialogFragment
import app.cast.devicelist.DeviceListDialog
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    /**
     * Casts whatever screen Host reports; it throws a ClassCastException when that screen is not
     * the home fragment.
     */
    private fun home(main: ATVMainActivity) = Host.screen(main) as HomeFragment

    @Test
    fun startsToTheHomeScreenWithToolbarMenuAndButtons() {
        val main = Host.startApp().get()

        assertEquals(R.id.ft, main.navController.currentDestination!!.id)
        assertEquals(main.binding.toolbar, main.findViewById<View>(R.id.o6))
        assertEquals(getString(R.string.app_name), main.supportActionBar!!.title.toString())
        val menu = main.binding.toolbar.menu
        assertTrue(menu.findItem(R.id.hb).isVisible)
        assertTrue(menu.findItem(R.id.hf).isVisible)
        val texts = Host.texts(home(main).requireView())
        for (button in listOf(R.string.cf, R.string.ch, R.string.cd, R.string.co)) {
            assertTrue(texts.contains(getString(button)))
        }
    }

    @Test
    fun firstOpenShowsTheDeviceListAndAFreeUserThePremiumScreen() {
        val main = Host.startApp().get()

        // With no fragment under this tag, the cast of null throws, so the test fails here rather
        // than at the isShowing check.
        val deviceList = main.supportFragmentManager.findFragmentByTag("Device_Fragment") as DialogFragment
        assertTrue(deviceList is DeviceListDialog && deviceList.dialog!!.isShowing)
        // peek leaves the intent queued. Nothing is started at once; only after 1500 ms of
        // main-looper time does the premium screen appear, and startNext then takes it.
        assertNull(shadowOf(main).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(ATVPremiumActivity::class.java.name, shadowOf(main).peekNextStartedActivity().component!!.className)
        assertTrue(Host.startNext(main) is ATVPremiumActivity)
    }

    @Test
    fun aHomeButtonReachesItsDestination() {
        val main = Host.startApp().get()

        home(main).binding.btnPhoto.performClick()
        Host.idle()

        assertEquals(R.id.kq, main.navController.currentDestination!!.id)
        assertEquals(getString(R.string.ch), main.supportActionBar!!.title.toString())
    }

    /**
     * Reads strings from the Robolectric application, so it works without an activity at hand.
     */
    private fun getString(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)
}
