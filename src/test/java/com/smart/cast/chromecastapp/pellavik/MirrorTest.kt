package com.smart.cast.chromecastapp.pellavik

import android.view.View
import app.cast.player.CastManager
import app.cast.player.PremiumStatus
import app.media.types.CastType
import atv.ia.a.a.notify.ServiceAction
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MirrorTest : AppTest() {
    @Test
    fun aPremiumUserPicksAModeStartsTheStreamAndGetsTheTutorialAndScanner() {
        PremiumStatus.Companion!!.getInstance().setUpgraded(true)
        val main = Host.startApp().get()

        main.onMirrorClicked()
        Host.idle()
        assertEquals(R.id.le, main.navController.currentDestination!!.id)
        val screen = Host.screen(main) as ScreenMirrorFragment
        val binding = ScreenMirrorFragment.getBinding(screen)

        binding.radioWeb.performClick()
        assertEquals(CastType.WEB, CastManager.connectMode)
        assertEquals(View.VISIBLE, binding.layoutInput.visibility)
        binding.btnStart.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val actions = generateSequence { app.nextStartedService }.mapNotNull { it.getParcelableExtra<ServiceAction>("EXTRA_PARCELABLE") }
        assertEquals(listOf(ServiceAction.Start), actions.toList())
        binding.btnTutorial.performClick()
        assertEquals("http://www.youtube.com/watch?v=03cCryE2JLE", shadowOf(main).nextStartedActivity.dataString)
        binding.btnScan.performClick()
        assertEquals(com.journeyapps.barcodescanner.CaptureActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
