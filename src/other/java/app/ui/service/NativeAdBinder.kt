/*
 * Builds and shows a native ad when it loads. It inflates the ad layout and assigns each child
 * view to an asset slot on the UnifiedNativeAdView. Then it fills in the text and the optional
 * assets and registers the ad with the view. Unless the user is premium, the new view replaces
 * whatever adContainer holds. A missing icon is set to GONE and takes no space. A missing price,
 * rating or advertiser is set to INVISIBLE and keeps its space.
 */
package app.ui.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.smart.cast.chromecastapp.pellavik.R
import app.cast.player.PremiumStatus
import common.core.data.util.Utils

class NativeAdBinder(private val host: BannerAdActivity) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // With attachToRoot false, the layout is not added to adContainer and its root is
        // returned. R.id.bh must be the root of R.layout.a6, or addView below throws because
        // adView would still have a parent.
        val adView = (LayoutInflater.from(host)
            .inflate(R.layout.a6, host.adContainer, false)
            .findViewById<View>(R.id.bh) as UnifiedNativeAdView)
            .apply {
                // These assignments tell setNativeAd below which child view shows which asset.
                // Each cast requires the matching layout view to be of that type, or the cast
                // throws.
                mediaView = findViewById<View>(R.id.bc) as MediaView
                headlineView = findViewById(R.id.bb)
                bodyView = findViewById(R.id.b_)
                callToActionView = findViewById(R.id.ba)
                iconView = findViewById(R.id.b9)
                priceView = findViewById(R.id.be)
                starRatingView = findViewById(R.id.bf)
                storeView = findViewById(R.id.bg)
                advertiserView = findViewById(R.id.b8)
            }


        (adView.headlineView as TextView).text = unifiedNativeAd.headline
        (adView.bodyView as TextView).text = unifiedNativeAd.body
        (adView.callToActionView as Button).text = unifiedNativeAd.callToAction

        val icon = unifiedNativeAd.icon
        // GONE collapses the icon's space, unlike the INVISIBLE used for the text assets below.
        if (icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (unifiedNativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = unifiedNativeAd.price
        }

        if (unifiedNativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = unifiedNativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (unifiedNativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = unifiedNativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This runs after every asset view has been filled.
        adView.setNativeAd(unifiedNativeAd)

        // For premium users the ad view is still built and registered, but it is never attached,
        // and the container keeps its current content.
        if (!Utils.isPremium(PremiumStatus.state)) {
            adView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clearing the container first keeps only one ad in it. If adContainer is null,
            // neither call runs and nothing is shown.
            host.adContainer?.removeAllViews()
            host.adContainer?.addView(adView)
            adView.visibility = View.VISIBLE
        }
    }
}
