/*
 * Sizes a padding view once the premium screen has been laid out, based on the measured heights of
 * the screen's sections.
 */
package app.ui.activity

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.smart.cast.chromecastapp.pellavik.ATVPremiumActivity

class PremiumLayoutListener(private val activity: ATVPremiumActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is removed first so it runs only once, because the new layout params set
        // below start another layout pass.
        ATVPremiumActivity.binding(activity).layoutContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Gives the padding view the height left over, but at least 25dp.
        val remainingHeight =
            ATVPremiumActivity.binding(activity).layoutContent.measuredHeight -
                    ATVPremiumActivity.binding(activity).layoutClose.measuredHeight -
                    ATVPremiumActivity.binding(
                        activity
                    ).layoutReasons.measuredHeight -
                    ATVPremiumActivity.binding(
                        activity
                    ).layoutButtons.measuredHeight
        // Converts 25dp to pixels, so at 480 dpi this is 25 × 3 = 75 px.
        val minPadding =
            (25f * (activity.applicationContext.resources.displayMetrics.densityDpi / 160f)).toInt()
        // If the sections overflow the content, the remaining height goes negative and the minimum
        // is used instead.
        val actualPadding = Math.max(remainingHeight, minPadding)
        val params = ATVPremiumActivity.binding(activity).viewPadding.layoutParams as LinearLayout.LayoutParams
        params.height = actualPadding
        ATVPremiumActivity.binding(activity).viewPadding.layoutParams = params
    }

}
