/*
 * Holds the MediaProjectionManager and a MediaProjection.Callback whose onStop runs
 * projectionCallback, once stopListener is registered on a projection.
 */
package app.capture.network

import android.content.Context
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager

internal class ScreenCapture(context: Context, val projectionCallback: () -> Unit) {

    val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    val stopListener = object : MediaProjection.Callback() {
        override fun onStop() {
            projectionCallback()
        }
    }

}
