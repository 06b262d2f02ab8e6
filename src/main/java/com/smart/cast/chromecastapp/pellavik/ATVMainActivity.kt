/*
 * Hosts the app's main screen: a toolbar, a navigation host (R.id.k0) and a banner ad container.
 * It connects to TV devices through CastManager and sends the casting features through a premium
 * check or a rewarded ad. It also relays screen capture permission results to the app service and
 * passes Google Drive and Photos sign-in results to the current screen. Most flows store flags in
 * GoogleSignInViewModel before leaving for the premium screen or an ad (castMode,
 * isCastingEnabled, shouldOpenCastScreen); onResume reads and then clears them. onCreate must
 * create AdManager.instance before the click handlers run, because they dereference it with !!.
 */
package com.smart.cast.chromecastapp.pellavik

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.media.projection.MediaProjectionManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import atv.smart.cast.app.callback.StreamSourceCallback
import atv.ga.a.a.binding.MainLayoutBinding
import app.media.types.StreamSource
import app.cast.devicelist.DeviceListDialog
import app.googledrive.ui.DriveSignOutAction
import app.googlephotos.ui.PhotosSignOutAction
import app.service.ServiceState
import app.ui.service.ConfirmDialogListener
import app.ui.service.DismissDialogsAction
import app.ui.service.DismissKeyboardClickListener
import app.ui.service.PairingKeyDialogListener
import app.ui.service.PairingTypeHandler
import app.ui.service.ServiceActivity
import atv.ia.a.a.notify.ServiceAction
import com.smart.cast.chromecastapp.pellavik.ui.frags.mirror.ScreenMirrorFragment
import app.ui.activity.CastStateObserver
import app.ui.activity.MenuVisibilityObserver
import app.ui.activity.NavDestinationListener
import app.ui.activity.RefreshObserver
import app.ui.activity.ShowAdsTask
import app.ui.activity.WatchedVideoListener
import app.cast.player.ActionClickListener
import app.cast.player.AdManager
import app.cast.player.CallbackClickListener
import app.cast.player.EmptyClickListener
import app.cast.player.CastManager
import app.cast.player.DialogBackKeyListener
import app.cast.player.DialogCancelListener
import app.cast.player.DialogDismissButtonListener
import app.cast.player.DialogDismissClickListener
import app.cast.player.NoOpClickListener
import app.cast.player.PrefsStore
import app.cast.player.PremiumStatus
import app.cast.player.RemoteConfigFetchListener
import app.cast.player.RemoteConfigManager
import app.cast.player.ReviewFailedListener
import app.cast.player.ReviewHelper
import app.cast.player.ReviewLoadedListener
import app.cast.player.RewardedAdListener
import app.googlephotos.ui2.DriveFailureListener
import app.googlephotos.ui2.GoogleSignInViewModel
import app.googlephotos.ui2.SignInCompleteListener
import app.googlephotos.ui2.SignInErrorDialogListener
import app.googlephotos.ui2.SignInSuccessListener
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.provider.CastDiscoveryProvider
import com.connectsdk.service.CastService
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.play.core.review.ReviewManagerFactory
import com.smart.cast.chromecastapp.pellavik.ads.AppOpenManager
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication
import com.smart.cast.chromecastapp.pellavik.base.MediaItem
import com.smart.cast.chromecastapp.pellavik.frags.googledrive.GoogleDriveFragment
import com.smart.cast.chromecastapp.pellavik.frags.googlephotos.GooglePhotosFragment
import com.smart.cast.chromecastapp.pellavik.frags.home.HomeFragment
import com.smart.cast.chromecastapp.pellavik.iab.ATVClientLifecycle
import com.smart.cast.chromecastapp.pellavik.log.Utils
import java.util.ArrayList
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

// Event names are cut to 40 characters before they are logged.
private fun String.logEvent() {
    val eventName = this.substring(0, Math.min(40, this.length))
    // An empty Bundle is sent, so only the event name reaches analytics.
    val bundle = Bundle()
    ATVApplication.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
}

/**
 * The overridden callbacks come from ServiceActivity and StreamSourceCallback; the bodies below
 * only route them to navigation, dialogs, ads or CastManager.
 */
class ATVMainActivity : ServiceActivity(), StreamSourceCallback {

    /**
     * Assigned in onCreate by setContentView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: MainLayoutBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Public with no accessors. They stay null until onCreateOptionsMenu inflates the main menu,
     * and they keep their old values when the signing-in menu is inflated instead.
     */
    @JvmField var deviceMenuItem: MenuItem? = null
    @JvmField var mediaMenuItem: MenuItem? = null
    /**
     * Shown or hidden by refreshPremiumViews and setSignOutVisible once onCreateOptionsMenu has
     * found them.
     */
    private var premiumMenuItem: MenuItem? = null
    private var restoreMenuItem: MenuItem? = null
    private var signOutMenuItem: MenuItem? = null

    /**
     * Taken from the application in onCreate. Its premiumStatus LiveData drives RefreshObserver,
     * and the restore menu item asks it to query purchases.
     */
    private lateinit var billingClientLifecycle: ATVClientLifecycle

    // The stream state AppService last reported, read by the mirror screen; the pairing prompts
    // that PairingTypeHandler shows when a TV asks for pairing.
    @JvmField var lastServiceMessage: ServiceState? = null
    /**
     * Both dialogs are built once in onCreate and kept, so the pairing handlers can show them
     * again for each pairing request.
     */
    @JvmField var premiumDialog: AlertDialog? = null
    @JvmField var pairingDialog: AlertDialog? = null
    /**
     * Lazy because findNavController needs the R.id.k0 view, which exists only after
     * setContentView in onCreate.
     */
    val navController: NavController by lazy { findNavController(R.id.k0) }
    /**
     * Scoped to this activity through ViewModelProvider, so its flags survive configuration
     * changes. The NewInstanceFactory builds it with its no-argument constructor.
     */
    val viewModel: GoogleSignInViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GoogleSignInViewModel::class.java)
    }


    companion object {
        /**
         * Shared by every instance of the activity. onMediaSelected replaces it before it opens
         * the photo screen, which gets only an index ("position") into this list.
         */
        var mediaItems = arrayListOf<MediaItem>()

        /**
         * Upgraded users get an empty ad container and hidden premium and restore items; free
         * users get both items shown. Safe to call before the menu exists, because the items are
         * nullable.
         */
        fun refreshPremiumViews(execute: ATVMainActivity) {
            if (PremiumStatus.Companion!!.getInstance().isUpgraded()) {
                execute.adContainer?.removeAllViews()
            }
            execute.premiumMenuItem?.isVisible = !PremiumStatus.Companion!!.getInstance().isUpgraded()
            execute.restoreMenuItem?.isVisible = !PremiumStatus.Companion!!.getInstance().isUpgraded()
        }

        /**
         * The cast mode and isCastingEnabled = true are stored first, so they already hold when
         * the activity resumes after the ad. isCastingEnabled keeps onResume from showing an
         * interstitial on top of a rewarded ad.
         */
        fun showRewardedAd(execute: ATVMainActivity, type: StreamSource) {

            execute.viewModel.isCastingEnabled = true
            execute.viewModel.castMode = type

            // Requires AdManager.instance, which is created in onCreate. A premium user, or a
            // missing or unloaded rewarded ad, skips the ad and grants the reward at once through
            // onRewarded.
            with(AdManager.instance!!) {
                var canShowAds = !PremiumStatus.Companion!!.getInstance().isUpgraded()
                canShowAds = canShowAds && rewardedAd?.isLoaded ?: false

                val watchedListener = WatchedVideoListener(execute)
                if (canShowAds) {
                    // The listener is registered before show() so it is in place when the ad
                    // reports its reward.
                    rewardListener = watchedListener
                    rewardedAd!!.show(execute, RewardedAdListener(this))
                    "zz_show_rewarded_ads".logEvent()
                } else {
                    watchedListener.onAdFinished()
                }
            }
        }
    }


    /**
     * When showAd is true, the screen opens with request code 100; onActivityResult then sets
     * shouldOpenCastScreen when the user is upgraded, and onResume navigates to castMode's screen.
     * In that case type must be non-null. When showAd is false, no result comes back and castMode
     * is unchanged. reload goes into isCastingEnabled; the feature handlers pass false, which
     * leaves the next onResume free to show an interstitial.
     */
    fun openPremiumScreen(showAd: Boolean, type: StreamSource? = StreamSource.NONE, reload: Boolean = true) {
        val premiumIntent = Intent(this@ATVMainActivity, ATVPremiumActivity::class.java)

        if (showAd) {
            viewModel.isCastingEnabled = reload
            viewModel.castMode = type!!
            startActivityForResult(premiumIntent, 100)
        } else {
            viewModel.isCastingEnabled = reload
            startActivity(premiumIntent)
        }

        // Applies the enter and exit animations to the premium activity's transition.
        overridePendingTransition(R.anim.ag, R.anim.ah)
    }

    /**
     * Offers two ways into a locked feature: the positive button opens the premium screen for this
     * type, and the negative button plays a rewarded ad for it.
     */
    fun showConnectDialog(type: StreamSource) {

        fun openPremiumScreen() = this.openPremiumScreen(true, type, false)
        fun showRewardedAd() = ATVMainActivity.showRewardedAd(this, type)

        val builder = AppCompatAlertDialog.Builder(this)
        builder
                .setTitle(null)
                .setMessage(this.getString(R.string.fj))
                .setPositiveButton(R.string.fi, (DialogInterface.OnClickListener {
                    _, _ -> openPremiumScreen()
                })
                )
                .setNegativeButton(this.getString(R.string.fq), (DialogInterface.OnClickListener {
                    _, _ -> showRewardedAd()
                })
                )
                .setCancelable(true)

        builder.show()

    }

    fun showDeviceDialog() {
        "zz_show_dialog_require_connect".logEvent()
        // Every device list in this activity uses the "Device_Fragment" tag.
        DeviceListDialog().show(this.supportFragmentManager, "Device_Fragment")
    }

    /**
     * Makes the device CastManager's current device, listens to it, clears any pairing type and
     * connects. The old launch session and media control are dropped so nothing from a previous
     * device is reused. castModeFlag is posted as true before the connection is confirmed.
     */
    override fun onDeviceSelected(device: ConnectableDevice) {
        viewModel.run {
            CastManager.connectedDevice = device
            device.addListener(CastManager.deviceListener)
            CastManager.connectedDevice?.setPairingType(null)
            CastManager.connectedDevice?.connect()
            CastManager.launchSession = null
            CastManager.mediaControl = null
            castModeFlag.postValue(true)

            // The handler uses the current thread's looper. The check runs once, 3 seconds later,
            // and logs only if the device is connected by then.
            Handler().postDelayed(ConnectedCheckRunnable, 3000)
        }
    }

    /**
     * Premium users open the mirror screen directly. Free users get the premium-or-ad dialog when
     * a rewarded ad is loaded and remote config enables it; otherwise they get the premium screen.
     * Requires AdManager.instance and RemoteConfigManager. The image and YouTube handlers below
     * follow the same order.
     */
    override fun onMirrorClicked() {
        val type = StreamSource.MIRROR

        when {
            PremiumStatus.Companion!!.getInstance().isUpgraded() -> {
                val bundle = bundleOf("title" to getString(R.string.cf))
                navController.navigate(R.id.le, bundle)
            }
            // Both conditions must hold. For example, a loaded ad with smartRewardedEnabled false
            // falls through to the premium screen.
            AdManager.instance!!.isRewardedAdLoaded() && RemoteConfigManager.companion.getInstance().smartRewardedEnabled -> {
                showConnectDialog(type)
            }
            else -> openPremiumScreen(true, type, false)
        }
    }

    /**
     * AdManager is reached with ?. so this does nothing before onCreate creates it. Loading here
     * prepares an interstitial for later calls to showInterstitialAd.
     */
    override fun onFragmentShown() {
        binding.appBar.setExpanded(true, true)
        AdManager.instance?.loadInterstitialAd()
    }

    override fun onImageOnlineClicked() {
        val type = StreamSource.IMAGEONLINE

        when {
            PremiumStatus.Companion!!.getInstance().isUpgraded() -> {
                val bundle = bundleOf("title" to getString(R.string.cd))
                // The destination and title match the IMAGEONLINE branch in onResume, so the
                // purchase path and the upgraded path open the same screen.
                navController.navigate(R.id.g8, bundle)
            }
            AdManager.instance!!.isRewardedAdLoaded() && RemoteConfigManager.companion.getInstance().smartRewardedEnabled -> {
                showConnectDialog(type)
            }
            else -> openPremiumScreen(true, type, false)
        }
    }

    override fun onYoutubeClicked() {
        val type = StreamSource.YOUTUBE

        when {
            PremiumStatus.Companion!!.getInstance().isUpgraded() -> {
                val bundle = bundleOf("title" to getString(R.string.co))
                navController.navigate(R.id.p0, bundle)
            }
            AdManager.instance!!.isRewardedAdLoaded() && RemoteConfigManager.companion.getInstance().smartRewardedEnabled -> {
                showConnectDialog(type)
            }
            else -> openPremiumScreen(true, type, false)
        }
    }

    override fun onMiracastClicked() {
        // From Lollipop on, the system cast settings screen opens. If no activity handles that
        // action, a toast is shown instead of crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                startActivity(Intent("android.settings.CAST_SETTINGS"))
                "zz_start_miracast".logEvent()

            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.bs), Toast.LENGTH_LONG).show()
            }

        } else {
            val buttonTitle = getString(R.string.er)
            // On older versions, a dialog is shown whose positive listener gets a null callback.
            val builder = AlertDialog.Builder(this)
            builder.setTitle(null)
            builder.setMessage("")
            builder.setCancelable(true)
            builder.setPositiveButton(buttonTitle, CallbackClickListener(null))
            builder.setNegativeButton(getString(R.string.aj), NoOpClickListener.INSTANCE)
            builder.create().show()
        }
    }

    /**
     * Needs a connected device. With no device, upgraded users see the device list right away, and
     * free users see it once an interstitial is dismissed. An index past the end returns quietly;
     * for example, index 3 on a 3-item list does nothing.
     */
    override fun onMediaSelected(items: ArrayList<MediaItem>, selectedIndex: Int) {
        if (CastManager.connectedDevice != null) {
            if (selectedIndex >= items.size) return
            else {
                val selectedItem = items[selectedIndex]

                binding.appBar.setExpanded(true, false)
                // Stored before navigation because the photo screen receives only the index.
                mediaItems = items

                val bundleOfCastingState: Bundle
                val intendedFragmentId: Int

                // Photos open R.id.m6 at the chosen position. Videos are cast first and then open
                // the casting screen R.id.d4.
                if (selectedItem.isPhoto()) {
                    val imageBundle = bundleOf("position" to selectedIndex)
                    bundleOfCastingState = imageBundle
                    intendedFragmentId = R.id.m6
                } else {
                    viewModel.run {
                        val videoCastingBundle = android.os.Bundle()
                        CastManager.INSTANCE.castMediaItem(selectedItem)
                        // Sets loading to true; onCreateOptionsMenu uses this value to show the
                        // media menu item, and MenuVisibilityObserver observes it.
                        loading.postValue(true)

                        val bundle = videoCastingBundle

                        // The title is read after castMediaItem, so it comes from the item
                        // CastManager now holds; the string resource is the fallback when that is
                        // null.
                        val bundleTitle = CastManager.currentItem?.getName() ?: getString(R.string.ar)
                        bundle.putAll(bundleOf("title" to bundleTitle))
                        bundleOfCastingState = videoCastingBundle

                        val videoCastingBundleFragmentId = R.id.d4
                        intendedFragmentId = videoCastingBundleFragmentId
                    }
                }

                this.findNavController(R.id.k0).navigate(intendedFragmentId, bundleOfCastingState)
            }
        } else if (PremiumStatus.Companion!!.getInstance().isUpgraded())
            showDeviceDialog()
        else {
            AdManager.instance!!.showInterstitialAd(false, object : AdManager.AdDismissListener {
                override fun onAdDismissed() = showDeviceDialog()
            })

        }
    }

    override
    /**
     * Handles three request codes: 100 for the premium screen, 101 for Google sign-in and 102 for
     * screen capture. Android delivers this before onResume, so a flag set here is seen by the
     * onResume that follows.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // True only if the user is upgraded on return, so closing the premium screen without
            // buying opens nothing.
            100 -> viewModel.shouldOpenCastScreen = PremiumStatus.Companion!!.getInstance().isUpgraded()
            101 -> {
                // The primary navigation fragment of the host's child manager is the screen
                // currently shown.
                val fragment = supportFragmentManager.findFragmentById(R.id.k0)
                        ?.childFragmentManager?.primaryNavigationFragment
                fragment?.let { navigationFragment ->

                    if (navigationFragment is GoogleDriveFragment) {
                        val ctx = navigationFragment.context

                        if (ctx != null) {
                            val viewModel = navigationFragment.getViewModel()
                            // A cancelled sign-in, or one with no data, is ignored. Success and
                            // failure go to the fragment's own view model.
                            if (resultCode == Activity.RESULT_OK && data != null) {
                                GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener(SignInSuccessListener<Any>(viewModel, ctx))
                                        .addOnFailureListener(DriveFailureListener(viewModel))
                            }
                        }

                    } else if (navigationFragment is GooglePhotosFragment) {
                        val ctx = navigationFragment.context

                        if (ctx != null) {
                            val viewModel = navigationFragment.getViewModel()
                            if (resultCode == Activity.RESULT_OK && data != null) {
                                GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener { account -> viewModel.onSignedIn(ctx, account) }
                                        .addOnFailureListener(SignInErrorDialogListener(ctx))
                            }
                        }

                    }
                }
            }
            // The screen capture permission that the mirror stream waits for.
            102 -> if (resultCode == Activity.RESULT_OK && data != null) ServiceAction.IntentAction(data).sendToAppService(this)
                    else ServiceAction.PermissionDenied.sendToAppService(this)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * On the home screen, a free user who can be shown an interstitial gets an exit dialog with a
     * native ad instead of leaving, and return skips the default handling. On a Drive screen, the
     * fragment may consume the back press first.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.k0)
                ?.childFragmentManager?.fragments?.lastOrNull()
        fragment?.let {

            if (it is HomeFragment) {
                with(AdManager.instance!!) {
                    if (canShowInterstitial() && !PremiumStatus.Companion!!.getInstance().isUpgraded()) {

                        // Marks the dialog as open; both actions below clear the mark, so it
                        // doesn't stay set after the dialog closes.
                        viewModel.isShowingExitDialog = true

                        "zz_show_native_exit".logEvent()

                        // Closes the exit dialog and leaves the screen.
                        val exitAction: () -> Unit = {
                            viewModel.isShowingExitDialog = false
                            this@ATVMainActivity.superOnBackPressed()
                        }
                        // Closes the exit dialog and stays on the screen.
                        val stayAction: () -> Unit = {
                            viewModel.isShowingExitDialog = false
                        }

                        val builder = AlertDialog.Builder(this@ATVMainActivity)
                        val inflater = this@ATVMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val view = inflater.inflate(R.layout.ao, null)

                        builder.setView(view)
                        builder.setCancelable(true)

                        val dialog = builder.create()

                        // A transparent window background leaves only the inflated layout visible.
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                        val templateView = view.findViewById<TemplateView>(R.id.ju)
                        templateView.setNativeAd(nativeAd)
                        val negativeButton = view.findViewById<Button>(R.id.cf)
                        negativeButton.setOnClickListener(DialogDismissClickListener(dialog, stayAction))
                        val positiveButton = view.findViewById<Button>(R.id.ch)
                        positiveButton.setOnClickListener(DialogDismissButtonListener(dialog, exitAction))
                        // The back-key listener gets the exit action and the cancel listener gets
                        // the stay action, while each button gets one of them.
                        dialog.setOnKeyListener(DialogBackKeyListener(dialog, exitAction))
                        dialog.setOnCancelListener(DialogCancelListener(dialog, stayAction))
                        dialog.show()

                        return
                    }
                }
            } else {

                if (it is GoogleDriveFragment) {
                    val googleDriveFragment = it

                    // A true result means the Drive screen handled back itself, so the activity
                    // doesn't navigate.
                    if (googleDriveFragment.onBackPressed()) return
                }
            }
        }
        super.onBackPressed()
    }

    override
    /**
     * The order matters: the content view and ad container come first, then ads and the AdManager
     * singleton, remote config, review, device discovery, the pairing dialogs, navigation and
     * observers, silent sign-in, and first-open work. The click handlers rely on
     * AdManager.instance being set here.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logd()
        binding = DataBindingUtil.setContentView(this,
                R.layout.a2)
        adContainer = binding.container

        billingClientLifecycle = (application as ATVApplication).getClientLifecycle()

        // A fresh launch has no saved state and counts as a first open. After recreation, the
        // saved value is false, because onResume cleared isFirstOpen before onSaveInstanceState
        // saved it; so a rotation doesn't show the device list again.
        val isFirstOpen = savedInstanceState?.getBoolean("isFirstOpen") ?: true

        MobileAds.initialize(applicationContext)

        with(this.applicationContext) {
            // The lock on AdManager's class and the null check together create the singleton at
            // most once, and later activities reuse it.
            synchronized(AdManager::class.java) {
                if (AdManager.instance == null) {

                    val testDeviceIds: ArrayList<String> = arrayListOf()
                    testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    testDeviceIds.add("CDA5A88D130BEA0EA9E222E4264FDAE7")
                    testDeviceIds.add("A8CBCC1AB888FB9D3275A6DF29C6E21A")
                    testDeviceIds.add("4480E8BDB7C6845753A929D63FD24D4E")

                    // The configuration is set before AdManager is created, so requests it makes
                    // afterwards use it.
                    val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()

                    MobileAds.setRequestConfiguration(configuration)

                    // Built with the application context (the receiver of with), so the shared
                    // instance does not reference this activity.
                    AdManager.instance = (AdManager(this, null))

                }
            }
        }

        AppOpenManager(ATVApplication.getInstance())

        RemoteConfigManager.companion.getInstance().run {
            // The click handlers read smartRewardedEnabled from this manager, so until this fetch
            // completes and activates, they see whatever value it held before.
            remoteConfig!!.fetchAndActivate()
                    .addOnCompleteListener(RemoteConfigFetchListener<Any>(this))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The review manager is stored on ReviewHelper and a review flow is requested early,
            // so it is ready when ReviewHelper later needs it.
            val manager = ReviewManagerFactory.create(this.applicationContext)
            ReviewHelper.reviewManager = manager
            manager.requestReviewFlow().addOnCompleteListener(ReviewLoadedListener.INSTANCE).addOnFailureListener(ReviewFailedListener.INSTANCE)
        }

        // The cast service must be registered with its discovery provider before start(), or
        // discovery won't look for those devices.
        DiscoveryManager.getInstance().registerDeviceService(CastService::class.java, CastDiscoveryProvider::class.java)

        DiscoveryManager.getInstance().start()

        // OK simply closes this dialog; the negative button runs ConfirmDialogListener with this
        // activity.
        premiumDialog = AlertDialog.Builder(this).setMessage(R.string.pairing_first_screen)
                .setPositiveButton(R.string.ok, NoOpClickListener.INSTANCE)
                .setNegativeButton(R.string.aj, ConfirmDialogListener(this)).create()
        // The PIN field is shared by the OK listener, which reads it, and the cancel listener,
        // which hides the keyboard for it.
        val pairingKeyInput = EditText(this)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        pairingDialog = AlertDialog.Builder(this).setMessage(R.string.pairing_pin_code).setView(pairingKeyInput)
                .setPositiveButton(R.string.ok, PairingKeyDialogListener(pairingKeyInput, inputMethodManager))
                .setNegativeButton(R.string.aj, DismissKeyboardClickListener(this, inputMethodManager, pairingKeyInput)).create()
        // Both pairing dialogs exist before these handlers are registered, so when CastManager
        // calls them with this activity, the dialog fields are already set.
        CastManager.pairingCallback = PairingTypeHandler(this)
        CastManager.readyCallback = DismissDialogsAction(this)

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // R.id.ft is the only top-level destination, so it shows no up arrow.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.ft))

        setupActionBarWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // These observers are tied to this activity's lifecycle and stop when it is destroyed.
        viewModel.castModeFlag.observe(this, CastStateObserver(this))
        viewModel.loading.observe(this, MenuVisibilityObserver(this))
        billingClientLifecycle.premiumStatus.observe(this, RefreshObserver(this))

        // Tries a sign-in without UI, requesting read-only Drive and Photos scopes; the outcome
        // goes to the view model through SignInCompleteListener.
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope("https://www.googleapis.com/auth/drive.readonly"),
                        Scope("https://www.googleapis.com/auth/photoslibrary.readonly"))
                .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", false)
                .build()).silentSignIn().addOnCompleteListener(SignInCompleteListener<Any>(viewModel))

        // Only on a first open: the device list appears at once, and ShowAdsTask runs 1.5 seconds
        // later.
        if (isFirstOpen) {
            DeviceListDialog().show(this.supportFragmentManager, "Device_Fragment")
            Handler().postDelayed(ShowAdsTask(this), 1500)
        }

        loadBannerAd()

        // PrefsStore is a lazily created singleton.
        if (PrefsStore.instance == null)
            PrefsStore.instance = PrefsStore()

        if (!PrefsStore.instance!!.get("opened_app", Boolean::class.java)!!) {
            "zz_first_open_app".logEvent()
        }

        if (PrefsStore.instance == null)
            PrefsStore.instance = PrefsStore()

        PrefsStore.instance!!.put("opened_app", true)

        if (PremiumStatus.Companion!!.getInstance().isUpgraded())
            "zz_premium_user_open_app".logEvent()
        else
            "zz_free_user_open_app".logEvent()

    }

    override
    /**
     * While isSigningIn is true, the short menu R.menu.d is inflated and the item fields are not
     * touched. isSigningIn must hold a value when this runs.
     */
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.isSigningIn.value!!) {
            this.menuInflater.inflate(R.menu.d, menu)
            return true
        }

        // Inflate the menu; this adds items to the action bar if it is present.
        this.menuInflater.inflate(R.menu.a, menu)

        deviceMenuItem = menu.findItem(R.id.hb)

        mediaMenuItem = menu.findItem(R.id.hd)

        premiumMenuItem = menu.findItem(R.id.hi)

        restoreMenuItem = menu.findItem(R.id.hf)

        signOutMenuItem = menu.findItem(R.id.hc)

        signOutMenuItem?.isVisible = false

        // The media item shows only while a cast is loading, as set in onMediaSelected.
        mediaMenuItem?.isVisible = viewModel.loading.value!!

        // Hidden when the menu is built; refreshPremiumViews can show it again for free users
        // later.
        premiumMenuItem?.isVisible = false

        restoreMenuItem?.isVisible = !PremiumStatus.Companion!!.getInstance().isUpgraded()

        // j4 marks a connected device and j5 a disconnected one, so the icon follows
        // CastManager.connectedDevice each time the menu is created.
        deviceMenuItem?.icon = ContextCompat.getDrawable(this, if (CastManager.connectedDevice != null)
            R.drawable.j4
        else
            R.drawable.j5)

        return true
    }

    override
    /**
     * Every handled item returns true. Unknown ids go to super.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        var appPackageName = ""

        val shareString: String
        when (item.itemId) {
            R.id.ha -> {
                // Runs the default back handling, then ends the session: the disconnect callback,
                // stopping the session and closing the launch. The device itself stays connected.
                super.onBackPressed()

                run {
                    CastManager.disconnectCallback?.invoke()
                    CastManager.currentSession?.let {
                        it.stop()
                        CastManager.currentSession = null
                    }
                    CastManager.launchSession?.close(null)
                    CastManager.launchSession = null
                    CastManager.mediaControl = null
                }
            }
            // isFinishing is checked so no dialog is shown on an activity that is closing; with no
            // device, or while finishing, the device list is shown instead.
            R.id.hb -> if ((CastManager.connectedDevice != null) && !this.isFinishing) {
                val device = CastManager.connectedDevice!!

                // A full disconnect: it ends the session as in the R.id.ha case, removes the
                // device listener before dropping the device, and posts castModeFlag as false so
                // CastStateObserver sees it.
                fun disconnectCallback() {
                    viewModel.run {
                        run {
                            CastManager.disconnectCallback?.invoke()
                            CastManager.currentSession?.let {
                                it.stop()
                                CastManager.currentSession = null
                            }
                            CastManager.launchSession?.close(null)
                            CastManager.launchSession = null
                            CastManager.mediaControl = null
                            CastManager.connectedDevice?.removeListener(CastManager.deviceListener)
                            CastManager.connectedDevice = null
                            CastManager.launchSession = null

                            CastManager.mediaControl = null

                            CastManager.currentSession?.let {
                                it.stop()
                                CastManager.currentSession = null
                            }
                        }
                        castModeFlag.postValue(false)
                    }
                }

                with(AlertDialog.Builder(this@ATVMainActivity)) {
                    val inflater = this@ATVMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.ap, null)

                    // The device is named by its friendly name, or by its model name when the
                    // friendly name is null.
                    layout.findViewById<TextView>(R.id.nr).text = getString(R.string.bu, device.friendlyName ?: device.modelName)

                    setView(layout)
                    setCancelable(true)
                    setPositiveButton(getString(R.string.bt), ActionClickListener ((object: Function0<Unit> {
                        override fun invoke() { disconnectCallback() }
                    })
                    ) )
                    setNegativeButton(getString(R.string.aj), EmptyClickListener.INSTANCE)
                    create().show()
                }
            } else DeviceListDialog().show(this.supportFragmentManager, "Device_Fragment")
            // Signs out of Drive or Photos, whichever is showing. The dialog appears only when
            // that screen's view model has an email.
            R.id.hc -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.k0)
                fragment?.let {

                    it.childFragmentManager.primaryNavigationFragment?.let { navigationFragment ->

                        if (navigationFragment is GoogleDriveFragment) {
                            val ctx = navigationFragment.context

                            if (ctx != null) {
                                navigationFragment.getViewModel().accountEmail.value?.let { email ->

                                    val message = navigationFragment.getString(R.string.fr)
                                    val signOutString = navigationFragment.getString(R.string.fd)
                                    val listener = DriveSignOutAction(navigationFragment, ctx)

                                    with(AlertDialog.Builder(ctx)) {
                                        setTitle(email)
                                        setMessage(message)
                                        setCancelable(true)
                                        setPositiveButton(signOutString, CallbackClickListener(
             listener))
                                        setNegativeButton(ctx.getString(R.string.aj), NoOpClickListener.INSTANCE)
                                        create().show()
                                    }
                                }
                            }

                        } else if (navigationFragment is GooglePhotosFragment) {
                            val ctx = navigationFragment.context

                            if (ctx != null) {
                                navigationFragment.getViewModel().email.value?.let { email ->

                                    val message = navigationFragment.getString(R.string.fr)
                                    val signOutString = navigationFragment.getString(R.string.fd)
                                    val listener = PhotosSignOutAction(navigationFragment, ctx)

                                    with(AlertDialog.Builder(ctx)) {
                                        setTitle(email)
                                        setMessage(message)
                                        setCancelable(true)
                                        setPositiveButton(signOutString, (CallbackClickListener(
             listener)
                                        )
                                        )
                                        setNegativeButton(ctx.getString(R.string.aj), NoOpClickListener.INSTANCE)
                                        create().show()
                                    }
                                }
                            }

                        }

                    }
                }
            }
            R.id.hd -> {
                val bundleTitle = CastManager.currentItem?.getName() ?: "Cast Media"
                val castingFragmentBundle = bundleOf("title" to bundleTitle)
                navController.navigate(R.id.d4, castingFragmentBundle)
            }
            R.id.he -> {
                try {
                    val info = packageManager.getPackageInfo(this.packageName, 0)
                    appPackageName = info.packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                try {
                    val rateIntent = Intent(Intent.ACTION_VIEW)
                    // The market: link opens the store app. If no app handles it, the catch opens
                    // the same page on the web.
                    rateIntent.data = Uri.parse("market://details?id=$appPackageName")
                    this.startActivity(rateIntent)

                } catch (e: Exception) {
                    val linkIntent = Intent(Intent.ACTION_VIEW)
                    linkIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                    startActivity(linkIntent)
                }
            }
            // Queries purchases again to restore an earlier purchase; the premiumStatus observer
            // refreshes the views.
            R.id.hf -> billingClientLifecycle.queryPurchasesAsync(true)
            R.id.hg -> {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")

                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.ac)))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.fh))

                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."))

                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.hh -> {
                try {
                    val info = packageManager.getPackageInfo(this.packageName, 0)
                    appPackageName = info.packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                shareString = "https://play.google.com/store/apps/details?id=" + appPackageName
                val appName = resources.getString(R.string.ac)

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The first placeholder takes the app name resource and the second takes the store
                // link.
                val toShare = String.format("The best %1\$s app!\n\nDownload at: %2\$s", appName, shareString)
                shareIntent.putExtra(Intent.EXTRA_TEXT, toShare)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "Share to..."))
            }
            R.id.hi -> openPremiumScreen(false)
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override
    /**
     * Opens the screen chosen before a purchase, decides whether to show an interstitial, updates
     * isInBackground, and then clears the three one-shot flags. As a result, each flag affects
     * only one resume.
     */
    fun onResume() {
        super.onResume()

        binding.appBar.setExpanded(true, false)

        // Set by onActivityResult for request 100. Each branch uses the same destination and title
        // as the upgraded path in the matching click handler.
        if (viewModel.shouldOpenCastScreen) {
            when (viewModel.castMode) {
                StreamSource.MIRROR -> {
                    val castingFragmentId = R.id.le
                    val mirrorBundle = bundleOf("title" to getString(R.string.cf))
                    navController.navigate(castingFragmentId, mirrorBundle)
                }
                StreamSource.YOUTUBE -> {
                    val castingFragmentId = R.id.p0
                    val mediaBundle = bundleOf("title" to getString(R.string.co))
                    navController.navigate(castingFragmentId, mediaBundle)
                }
                StreamSource.IMAGEONLINE -> {
                    val castingFragmentId = R.id.g8
                    val imageBundle = bundleOf("title" to getString(R.string.cd))
                    navController.navigate(castingFragmentId, imageBundle)
                }
                else -> {
                }
            }
        }

        // An interstitial is considered only when this is not a first open and no cast flow is
        // under way. For example, after openPremiumScreen(true, type, false), isCastingEnabled is
        // false, so one may show; after showRewardedAd, it is true, so none does.
        if (!(viewModel.isFirstOpen || viewModel.isCastingEnabled)) {
            if (!ATVApplication.getInstance().isInBackground) {
                AdManager.instance?.showInterstitialAd(false, null)
            } else if (AdManager.instance!!.canShowInterstitial()
                    && !viewModel.isShowingExitDialog) {
            }
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.k0)
                ?.childFragmentManager?.fragments?.lastOrNull()

        // isInBackground becomes true only on the home screen when a cast flow is under way, and
        // false on any other screen; the check above reads it on the next resume.
        if (fragment is HomeFragment) {
            if (viewModel.isCastingEnabled) {
                ATVApplication.getInstance().isInBackground = true
            }
        } else {
            ATVApplication.getInstance().isInBackground = false
        }

        viewModel.isFirstOpen = false

        viewModel.isCastingEnabled = false

        viewModel.shouldOpenCastScreen = false

    }

    override
    /**
     * Saves isFirstOpen, which onCreate reads back under the same key.
     */
    fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("isFirstOpen", viewModel.isFirstOpen)
    }

    private fun superOnBackPressed() = super.onBackPressed()
    override fun setSignOutVisible(visible: Boolean) { signOutMenuItem?.isVisible = visible }
    override fun onConnectRequired() = showDeviceDialog()
    /**
     * Upgraded users get nothing when they tap premium.
     */
    override fun onPremiumClicked() { if (!PremiumStatus.Companion!!.getInstance().isUpgraded()) openPremiumScreen(false) }
    /**
     * Lets a Drive screen handle up-navigation first. Otherwise it navigates up with the top-level
     * destinations, falling back to super. With no current fragment, only the fallback runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.k0)
                ?.childFragmentManager?.fragments?.lastOrNull()
        fragment?.let {

            val googleDriveFragment = it as? GoogleDriveFragment
            // A Google Drive screen that handles the navigation itself ends the navigate-up here.
            if (googleDriveFragment == null || !googleDriveFragment.onBackPressed()) {
                val appBarConfig = appBarConfiguration
                if (navController.navigateUp(appBarConfig) || super.onSupportNavigateUp()) return true
            }
            return false
        }
        val appBarConfig = appBarConfiguration
        if (navController.navigateUp(appBarConfig) || super.onSupportNavigateUp()) return true
        return false
    }
    /**
     * Keeps the stream state for the mirror screen, asks for the screen capture permission when
     * the stream waits for it, and refreshes the mirror screen if it shows.
     */
    override fun handleServiceMessage(serviceMessage: ServiceState) {
        // The base class handles the message first, then it is stored for onStartMirror and for
        // the mirror screen.
        super.handleServiceMessage(serviceMessage)
        lastServiceMessage = serviceMessage
        if (serviceMessage.waitingForPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // The capture result returns under request code 102, which passes it to the app
            // service.
            startActivityForResult(projectionManager.createScreenCaptureIntent(), 102)
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.k0)?.childFragmentManager?.primaryNavigationFragment
        (fragment as? ScreenMirrorFragment)?.updateModeView()
    }

    // The mirror screen's start button: stops a running stream, or starts one.
    fun onStartMirror() {
        // A null state counts as not active, so before any message arrives the button sends Start.
        if (lastServiceMessage?.active == true) ServiceAction.StopEvent.sendToAppService(this)
        else ServiceAction.Start.sendToAppService(this)
    }

    override fun updateTitle(title: String) {
        supportActionBar?.title = title
        // The app bar is expanded without animation each time the title changes.
        binding.appBar.setExpanded(true, false)
    }

    /**
     * A singleton object captures no activity, so the 3-second delayed post holds no reference to
     * this activity. It reads CastManager only when it runs.
     */
    private object ConnectedCheckRunnable : Runnable {
        override
        fun run() {
            if (CastManager.connectedDevice?.isConnected == true)
                "zz_tv_connected".logEvent()
        }
    }

}
