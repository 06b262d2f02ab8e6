/*
 * Full-screen photo viewer that pages through a copy of the main activity's media list, casts the
 * photo in view, and drives a slideshow and auto-hiding controls from the view model's timedOut
 * signal. onCreate binds the layout to PlayerViewModel, seeds the list and the starting index, and
 * then wires the pager and buttons to listener classes that each take this activity. Two timedOut
 * observers split the work by isVisible. One advances a photo; the other clears the handler's
 * pending work and hides the controls. The R.id.ha menu item tears down the CastManager session
 * fields before going back.
 */
package com.smart.cast.chromecastapp.pellavik

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import atv.ga.a.a.adapter.MediaItemAdapter
import atv.ga.a.a.binding.PlayerControlsBinding
import app.cast.player.AdManager
import app.cast.player.CastManager
import app.ui.activity.AdRemovedObserver
import app.ui.activity.BannerAdActivity
import app.ui.activity.NextPhotoListener
import app.ui.activity.NoOpTouchListener
import app.ui.activity.PhotoPageChangeListener
import app.ui.activity.PhotoTitleTask
import app.ui.activity.PreviousPhotoListener
import app.ui.activity.SlideShowToggleListener
import app.googlephotos.ui2.PlayerViewModel

import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication
import com.smart.cast.chromecastapp.pellavik.base.MediaItem
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle

class ATVPhotoActivity : BannerAdActivity() {
  /**
   * Built on first access with NewInstanceFactory, so PlayerViewModel must have a no-argument
   * constructor; the provider keeps the same instance across configuration changes.
   */
  val viewModel: PlayerViewModel by lazy {
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PlayerViewModel::class.java]
  }

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: PlayerControlsBinding

  lateinit var billingClientLifecycle: ATVClientLifecycle

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(
      savedInstanceState
    )

    window.decorView.systemUiVisibility = 1280
    this@ATVPhotoActivity.binding = DataBindingUtil.setContentView(
      this@ATVPhotoActivity, R.layout.a3
    )

    this@ATVPhotoActivity.binding.viewModel = viewModel
    this@ATVPhotoActivity.binding.lifecycleOwner = this@ATVPhotoActivity
    this@ATVPhotoActivity.adContainer = this@ATVPhotoActivity.binding.controlsContainer
    this@ATVPhotoActivity.billingClientLifecycle =
      ((this@ATVPhotoActivity.application as ATVApplication).clientLifecycle)
    @Suppress("UNCHECKED_CAST")
    val mediaItems = ATVMainActivity.mediaItems.clone() as ArrayList<MediaItem>
    // A missing intent, missing extras or missing key all give index 0.
    val photoIndex = intent?.extras?.getInt("position") ?: 0
    this@ATVPhotoActivity.viewModel.mediaList = mediaItems
    this@ATVPhotoActivity.viewModel.currentIndex = photoIndex
    this@ATVPhotoActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    this@ATVPhotoActivity.supportActionBar?.setDisplayShowHomeEnabled(true)

    // Size the top shadow to the action bar height
    val params = binding.topShadow.layoutParams
    // Resolves the theme's action bar height in pixels, falling back to 0f if unresolved; for
    // example, 168.0 becomes 168 after toInt truncates. The TypedArray must be recycled once it
    // has been read.
    val attributes = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarHeight = attributes.getDimension(0, 0f)
    attributes.recycle()
    params.height = actionBarHeight.toInt()

    // onCreate runs on the UI thread, so runOnUiThread executes the task immediately rather than
    // posting it.
    this@ATVPhotoActivity.runOnUiThread(PhotoTitleTask(this@ATVPhotoActivity))
    val adapter = MediaItemAdapter(this@ATVPhotoActivity.viewModel.mediaList)
    this@ATVPhotoActivity.binding.viewPager.adapter = adapter
    // Keeps three pages on each side of the current one laid out.
    this@ATVPhotoActivity.binding.viewPager.offscreenPageLimit = 3
    // false jumps without a scroll animation; the page callback is registered after this, so the
    // jump isn't reported to it and the opening photo is cast explicitly below.
    this@ATVPhotoActivity.binding.viewPager.setCurrentItem(
      this@ATVPhotoActivity.viewModel.currentIndex, false
    )
    this@ATVPhotoActivity.binding.viewPager.registerOnPageChangeCallback(
      PhotoPageChangeListener(this@ATVPhotoActivity)
    )
    this@ATVPhotoActivity.binding.playPauseButton.setOnClickListener(
      SlideShowToggleListener(this@ATVPhotoActivity)
    )
    this@ATVPhotoActivity.binding.rewindButton.setOnClickListener(
      PreviousPhotoListener(this@ATVPhotoActivity)
    )
    this@ATVPhotoActivity.binding.forwardButton.setOnClickListener(
      NextPhotoListener(this@ATVPhotoActivity)
    )
    this@ATVPhotoActivity.binding.progressSlider.setOnTouchListener(
      NoOpTouchListener.instance
    )
    // Each timeout of a running slideshow moves on one photo (the page change casts it) and is
    // reset to false, so the same signal never moves twice.
    this@ATVPhotoActivity.viewModel.timedOut.observe(
      this@ATVPhotoActivity, {
        // Both observers receive every value; because one tests isVisible == true and the other !=
        // true, a null isVisible counts as hidden and exactly one branch acts on each true.
        if (it && this@ATVPhotoActivity.viewModel.isVisible.value == true) {
          NextPhotoListener(this@ATVPhotoActivity).onClick(this@ATVPhotoActivity.binding.forwardButton)
          // The false arrives later through postValue and is ignored by both observers, since each
          // first checks it.
          this@ATVPhotoActivity.viewModel.timedOut.postValue(false)
        }

        return@observe
      })
    this@ATVPhotoActivity.viewModel.timedOut.observe(
      this@ATVPhotoActivity, {
        if (it && this@ATVPhotoActivity.viewModel.isVisible.value != true
        ) {
          // A null token removes every pending callback and message on this handler.
          this@ATVPhotoActivity.viewModel.handler.removeCallbacksAndMessages(
            null
          )
          this@ATVPhotoActivity.areControlsShown(false)
          this@ATVPhotoActivity.viewModel.timedOut.postValue(false)
        }

        return@observe
      })
    this@ATVPhotoActivity.billingClientLifecycle.premiumStatus.observe(
      this@ATVPhotoActivity,
      AdRemovedObserver(this@ATVPhotoActivity)
    )
    // Casts the opening photo; later changes arrive through the page change listener.
    val mediaItem = this@ATVPhotoActivity.viewModel.currentItem
    // A null current item means nothing is cast at start.
    if (mediaItem != null) {
      CastManager.INSTANCE.castMediaItem(mediaItem)
    }
    // The controls hide after the timeout unless a slideshow starts.
    this@ATVPhotoActivity.viewModel.startCountdown()
    this@ATVPhotoActivity.loadBannerAd()
    // Skipped when AdManager.instance is null.
    AdManager.instance?.showInterstitialAd(false, null)
  }

  // Shows or hides the control bar (the slideshow and next/previous buttons).
  fun areControlsShown(shown: Boolean) {
    binding.controlsRoot.visibility = if (shown) View.VISIBLE else View.GONE
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Handled by the back navigation below
      }
      // Each step is null-safe, so absent pieces are skipped. The callback runs first, then the
      // session is stopped and the launch session closed, and each field is cleared so no stale
      // reference remains.
      R.id.ha -> {
        CastManager.disconnectCallback?.invoke()
        CastManager.currentSession?.stop()
        CastManager.currentSession = null
        CastManager.launchSession?.close(null)
        CastManager.launchSession = null
        CastManager.mediaControl = null
      }

      else -> return super.onOptionsItemSelected(item)
    }
    // Both the home and R.id.ha branches end here and consume the event; any other item is
    // returned to super above.
    super.onBackPressed()
    return true
  }

  override fun onResume() {
    super.onResume()
    // Colour 0 is fully transparent ARGB; statusBarColor exists only from API 21, hence the check.
    supportActionBar?.setBackgroundDrawable(ColorDrawable(0))
    if (android.os.Build.VERSION.SDK_INT >= 21) {
      window.statusBarColor = 0
    }

    // Reset on every resume, including the first.
    ATVApplication.getInstance().isInBackground = false
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.d, menu)
    return true
  }
}
