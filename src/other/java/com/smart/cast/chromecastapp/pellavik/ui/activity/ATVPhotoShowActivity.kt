/*
 * Shows a full-screen photo slideshow over the main activity's playlist while casting the current
 * item. onCreate binds the layout to PhotoShowViewModel, loads the playlist and start position,
 * and wires the pager, buttons and LiveData observers to helper classes that receive this
 * activity. It then casts the current item and loads the banner and interstitial ads. The
 * stop-cast menu item clears CastManager's shared session fields before leaving, and onResume
 * keeps the action bar and status bar transparent.
 */
package com.smart.cast.chromecastapp.pellavik.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.MediaItemAdapter
import atv.ia.a.a.databinding.PlayerBinding
import app.cast.player.AdManager
import app.cast.player.CastManager
import app.ui.service.BannerAdActivity
import app.ui.service.PhotoNextClickListener
import app.ui.service.PhotoPageChangeListener
import app.ui.service.PhotoPrevClickListener
import app.ui.service.PhotoTitleTask
import app.ui.service.PhotoUpgradeObserver
import app.ui.service.SlideShowToggleListener
import app.ui.service.TouchConsumer
import app.pellavik.viewmodel.PhotoShowViewModel
import com.smart.cast.chromecastapp.pellavik.ATVApplication
import com.smart.cast.chromecastapp.pellavik.R
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle
import unnamed.PhotoShowObserver

class ATVPhotoShowActivity : BannerAdActivity() {

    /**
     * Created on first access; ViewModelProvider keeps the same instance across configuration
     * changes, and NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: PhotoShowViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PhotoShowViewModel::class.java)
    }
    lateinit var binding: PlayerBinding

    /**
     * Set in onCreate from the application; reading it earlier throws.
     */
    lateinit var billingClientLifecycle: ATVClientLifecycle

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_photo_show, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.apply {
            // Lay the content out behind the status bar with a stable layout.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide_photo)
        // Assigned before loadBannerAd runs at the end of onCreate.
        bannerContainer = binding.bannerContainer
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        billingClientLifecycle = (this.application as ATVApplication).getClientLifecycle()

        // A new list, so the adapter does not hold the shared playlist object.
        val items = ArrayList(ATVMainActivity.playlist)
        // A null intent, missing extras or a missing key all start at position 0.
        val position = intent?.extras?.getInt("position") ?: 0
        viewModel.mediaList = items
        viewModel.position = position

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.topShadow.apply {
            // Set top shadow's height to exactly match the action bar's height
            // by retrieving the attribute value from the current theme
            layoutParams.apply {
                // Reads actionBarSize from the theme, 0 if undefined, and recycles the TypedArray;
                // toInt truncates, so 56.7 px becomes 56.
                height = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                    .let {
                        val ret = it.getDimension(0, 0F)
                        it.recycle()
                        ret.toInt()
                    }
            }
        }

        // Already on the UI thread here, so the task runs immediately.
        runOnUiThread(PhotoTitleTask(this))

        // create viewPager adapter
        binding.viewPager.apply {
            adapter = MediaItemAdapter(viewModel.mediaList)
            // Keeps three pages on each side of the current one created.
            offscreenPageLimit = 3
            // Jumps without animation; this must follow setting the adapter so the position
            // exists.
            setCurrentItem(viewModel.position, false)
            registerOnPageChangeCallback(PhotoPageChangeListener(this@ATVPhotoShowActivity))
        }

        binding.playButton.setOnClickListener(SlideShowToggleListener(this))
        binding.previousButton.setOnClickListener(PhotoPrevClickListener(this))
        binding.nextButton.setOnClickListener(PhotoNextClickListener(this))
        binding.seekBar.setOnTouchListener(TouchConsumer)

        // The same observer class serves both streams; the first argument picks the case, 0 for
        // play state and 1 for page index.
        viewModel.playState.observe(this, PhotoShowObserver(0, this))
        viewModel.pageIndex.observe(this, PhotoShowObserver(1, this))

        billingClientLifecycle.premiumStatus.observe(this, PhotoUpgradeObserver(this))

        // cast media item
        viewModel.currentMediaItem()?.let {
            CastManager.castMedia(it)
        }

        loadBannerAd()

        // show interstitial ad
        AdManager.instance?.showInterstitialAd(false, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Runs the disconnect callback, stops and closes the sessions, then clears the shared
            // CastManager fields so other code sees no active session before the screen closes.
            R.id.action_stop_cast -> {
                // stop casting
                CastManager.disconnectCallback?.invoke()

                CastManager.currentSession?.stop()
                CastManager.currentSession = null

                CastManager.launchSession?.close(null)
                CastManager.launchSession = null

                CastManager.mediaControl = null

                // Closes this screen after the cast is torn down.
                super.onBackPressed()
                true
            }
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Make the status bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        // Marks the application as in the foreground each time this screen resumes.
        ATVApplication.getInstance().inBackground = false
    }
}
