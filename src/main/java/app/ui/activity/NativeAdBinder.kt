/*
 * Fills a native ad layout from a loaded ad and swaps it into the activity's ad container. The
 * layout is inflated and attached first. Each asset view is then looked up and registered on the
 * ad view, and filled or hidden depending on whether the ad supplies that asset. Only after
 * setNativeAd is the ad view moved into the container, with fresh layout params.
 */
package app.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.cast.player.PremiumStatus
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.smart.cast.chromecastapp.pellavik.R

/**
 * Binds a loaded native ad into the activity's ad container, shown only when
 * PremiumStatus.Companion!!.getInstance().isUpgraded() is false.
 */
class NativeAdBinder(val activity: BannerAdActivity) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        // With attachToRoot set to true, inflate returns the container rather than the new layout,
        // so the ad view is found by id inside what was just attached.
        val adView = LayoutInflater.from(activity)
            .inflate(R.layout.a5, activity.adContainer, true)
            .findViewById<View>(R.id.bh) as UnifiedNativeAdView

        // Set the media view.
        adView.mediaView = adView.findViewById<View>(R.id.bc) as MediaView
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.bb)
        adView.bodyView = adView.findViewById(R.id.b_)
        adView.callToActionView = adView.findViewById(R.id.ba)
        adView.iconView = adView.findViewById(R.id.b9)
        adView.priceView = adView.findViewById(R.id.be)
        adView.starRatingView = adView.findViewById(R.id.bf)
        adView.storeView = adView.findViewById(R.id.bg)
        adView.advertiserView = adView.findViewById(R.id.b8)

        (adView.headlineView as TextView).text = ad.headline

        (adView.bodyView as TextView).text = ad.body
        (adView.callToActionView as Button).text = ad.callToAction

        // A missing icon is GONE so it takes no space, while a missing price, rating or advertiser
        // below is made INVISIBLE and keeps its slot in the layout.
        val icon = ad.icon
        if (icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = ad.price
        }
        if (ad.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = ad.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad)

        if (!PremiumStatus.Companion!!.getInstance().isUpgraded()) {
            // LinearLayout params make the ad span the container's full width and size its height
            // to its content.
            adView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // removeAllViews clears every earlier child, including what the inflate call attached,
            // so the ad view is added back as the container's only child.
            activity.adContainer?.removeAllViews()
            activity.adContainer?.addView(adView)
            adView.visibility = View.VISIBLE
        }
    }

}
