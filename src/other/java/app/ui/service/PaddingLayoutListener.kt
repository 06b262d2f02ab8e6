/*
 * A one-time layout listener that sizes a spacer view on the premium screen. The spacer gets the
 * height left after subtracting the close, reasons and buttons sections from the content height,
 * but never less than 25dp in pixels.
 */
package app.ui.service

import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVPremiumActivity

class PaddingLayoutListener(private val activity: ATVPremiumActivity) : ViewTreeObserver.OnGlobalLayoutListener {


    override fun onGlobalLayout() {
        // Unregistering first makes this run once, even though the height change below triggers
        // another layout pass.
        activity.binding.layoutContent.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val contentHeight = activity.binding.layoutContent.measuredHeight
        val closeHeight = activity.binding.layoutClose.measuredHeight
        val reasonsHeight = activity.binding.layoutReasons.measuredHeight
        val buttonHeight = activity.binding.layoutButtons.measuredHeight

        val h = contentHeight - closeHeight - reasonsHeight - buttonHeight
        val resources = activity.applicationContext.resources
        // At densityDpi 480 the floor is 480/160×25 = 75 px. With content 1800, close 150, reasons
        // 900 and buttons 300, h is 450 and the padding is 450. A negative h falls back to 75.
        val paddingTop = Math.max(
            h,
            (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 25f).toInt()
        )
        val paddingParams = activity.binding.viewPadding.layoutParams as LinearLayout.LayoutParams
        paddingParams.height = paddingTop
        activity.binding.viewPadding.layoutParams = paddingParams
    }
}
