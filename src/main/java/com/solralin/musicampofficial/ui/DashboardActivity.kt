/*
 * Hosts the main screen, which combines bottom-tab navigation, a bottom-sheet music player driven
 * by an injected ExoPlayer with its media session and notification, and ad and consent handling.
 * onCreate sets things up in order: the notification permission on Android 13+, ad consent
 * followed by ad initialization, navigation, Remote Config ad limits, the download listener and
 * the player notification. onStart binds PlayerForegroundService, and the bound service gets a
 * listener that releases this activity's player when the service is destroyed. On each song
 * change, onSongStateChanged updates the ad scores and then offers a rewarded ad, shows an
 * interstitial, or plays the song from a download or by loading its URL. onDestroy releases the
 * player, clears the shared notification fields and unbinds the service.
 */
package com.solralin.musicampofficial.ui

import android.Manifest
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.solralin.musicampofficial.SolralinApp
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.base.SharedViewModel
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.services.PlayerForegroundService
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel
import consent.GoogleMobileAdsConsentManager
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.BaseInjectActivity
import app.dashboard.BottomSheetSlideListener
import app.dashboard.CollectDataCoroutine
import app.dashboard.DashboardDownloadListener
import app.dashboard.DashboardNavigationListener
import app.dashboard.DashboardUpdateListener
import app.dashboard.ForegroundNotificationAction
import app.dashboard.RewardEarnedListener
import com.solralin.musicampofficial.databinding.ActivityDashboardBinding
import app.config.AppConfig
import app.helpers.AdLoader
import app.helpers.ConfirmDialogs
import app.helpers.DialogConfirmAction
import app.helpers.DialogDismissAction
import app.helpers.ForegroundCompat
import android.app.Dialog
import android.os.CountDownTimer
import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.InsertDeleteFavoriteCoroutine
import app.di.MyBooksSheetAction
import app.download.AppPreferences
import app.download.MusicDownloader
import app.player.MusicPlayerCallbacks
import app.player.PlayerNotificationAdapter
import app.player.PlayerNotificationListener
import app.player.SetIconContinuation
import com.solralin.musicampofficial.services.ForegroundPlayer
import com.solralin.musicampofficial.services.PlayerBinder

/**
 * Acts as the MusicPlayerCallbacks target for the player view, so favorite, playlist, expand,
 * close and song-change events from the player arrive here.
 */
@AndroidEntryPoint
class DashboardActivity : BaseInjectActivity<ActivityDashboardBinding>(),
    MusicPlayerCallbacks,
    androidx.lifecycle.LifecycleObserver {
    @Inject
    lateinit var descriptionAdapter: PlayerNotificationAdapter

    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var mediaSessionCompat: MediaSessionCompat

    @Inject
    lateinit var mediaSessionConnector: MediaSessionConnector

    @Inject
    lateinit var musicDownloader: MusicDownloader

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var defaultPreferences: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Checked and set on each call to initializeMobileAds, so only the first call initializes the
     * SDK and requests the two ads. Both onCreate and the consent callback may call it.
     */
    private val isMobileAdsInitialized = AtomicBoolean(false)
    val trendsViewModel: TrendsFragmentViewModel by viewModels()
    val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Built in onCreate. It is detached from the player by releasePlayer and before the
     * rewarded-ad prompt, so calls go through ?.
     */
    var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Stays null until onServiceConnected runs, so every use goes through ?.
     */
    @JvmField
    var playerService: PlayerForegroundService? = null
    @JvmField
    var rewardedAd: RewardedAd? = null
    /**
     * Assigned in onCreate before updateAdsScores runs. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Set when the user earned the reward, so the song resumes once the rewarded ad is dismissed.
     */
    @JvmField
    var isRewardEarned = false
    /**
     * hideLoading resets this to 0.
     */
    var loadingCount = 0
    var loadingDialog: Dialog? = null
    /**
     * Hides the loading dialog if the song's URL takes longer than the HTTP timeout to arrive.
     */
    val loadingTimeoutTimer = object : CountDownTimer(LOADING_TIMEOUT_MS, LOADING_TIMEOUT_MS) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() = hideLoading()
    }
    /**
     * Lazy, so binding.musicPlayer is read on first use after the layout exists and not while the
     * activity object is being built.
     */
    val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(binding.musicPlayer)
    }
    /**
     * Holds the result of bindService. onDestroy unbinds only when this is true, because
     * unbindService on a connection that was never bound throws IllegalArgumentException.
     */
    var isServiceBound: Boolean = false
    /** Added to the app-wide download manager in onCreate and removed in onDestroy. */
    private val downloadListener = DashboardDownloadListener(this)
    /**
     * Casts the binder to PlayerBinder, which throws ClassCastException for any other binder. It
     * stores the service and gives it a ServiceSessionListener, so destroying the service releases
     * this activity's player.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            service as PlayerBinder
            playerService = service.service.also { boundService: PlayerForegroundService ->
                boundService.player = ServiceSessionListener(this@DashboardActivity)
            }
        }

        // Does nothing, so playerService keeps its last value after a disconnect.
        override fun onServiceDisconnected(name: ComponentName) {
        }
    }
    private lateinit var navController: NavController
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A denial shows the same warning dialog as the rationale path.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (!isPermissionGranted) showNotificationWarningDialog()
        }
    /**
     * Back first collapses an expanded player sheet. Otherwise it reads the nav host's child back
     * stack: a count of 0 sends the task to the background instead of finishing. A missing host
     * gives null, which is not 0, so it falls to navigateUp.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }
            val backStackEntryCount =
                supportFragmentManager.findFragmentById(R.id.nav_host_container)
                    ?.childFragmentManager?.backStackEntryCount
            if (backStackEntryCount == 0) moveTaskToBack(true)
            else navController.navigateUp()
        }
    }
    /**
     * A load failure clears any stored ad. A successful load stores the ad and attaches the
     * full-screen callback before the ad can be shown.
     */
    @JvmField
    val interstitialCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            interstitialAd = null
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            ad.fullScreenContentCallback = InterstitialAdContentCallback(this@DashboardActivity)
        }
    }

    /**
     * Works like the interstitial callback. The content callback is attached inside also, so the
     * stored ad already has it.
     */
    @JvmField
    val rewardedCallback = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            rewardedAd = null
        }

        override fun onAdLoaded(ad: RewardedAd) {
            rewardedAd = ad.also { loadedAd: RewardedAd ->
                loadedAd.fullScreenContentCallback = RewardedAdContentCallback(this@DashboardActivity)
            }
        }
    }
    /**
     * Passed to RewardedAd.show in onSongStateChanged.
     */
    @JvmField
    val rewardEarnedListener = RewardEarnedListener(this)

    /**
     * Runs on Dispatchers.IO in the ViewModel's scope, so the insert or delete keeps going across
     * configuration changes of this activity.
     */
    override fun onFavoriteClick(song: Song) {
        val model = sharedViewModel
        model.viewModelScope.launch(Dispatchers.IO) { InsertDeleteFavoriteCoroutine(model, song)() }
    }

    /**
     * onCreate sets the sheet to not draggable, so this does nothing until something enables
     * dragging.
     */
    override fun onPlayerExpand() {
        if (bottomSheetBehavior.isDraggable) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens the destination built by MyBooksSheetAction for the song.
     */
    override fun onPlaylistAddClick(song: Song) {
        navController.navigate(MyBooksSheetAction(song))
    }

    override fun onClose() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun inflateBinding(): ActivityDashboardBinding =
        ActivityDashboardBinding.inflate(layoutInflater)

    /**
     * sharedViewModel.initMobileAds runs on every call, even when the SDK was already initialized.
     */
    fun initializeMobileAds() {
        if (!isMobileAdsInitialized.get()) {
            isMobileAdsInitialized.set(true)
            MobileAds.initialize(this)
            AdLoader.loadInterstitial(this, interstitialCallback)
            AdLoader.loadRewarded(this, rewardedCallback)
        }
        sharedViewModel.initMobileAds()
    }

    /**
     * Called from onDestroy and from ServiceSessionListener.onDestroy, so it can run more than
     * once per activity.
     */
    fun releasePlayer() {
        mediaSessionCompat.release()
        exoPlayer.release()
        playerNotificationManager?.setPlayer(null)
    }

    fun showNotificationWarningDialog() {
        // Uses an explicit comparison, so only a stored false suppresses the dialog.
        if (defaultPreferences.showNotificationWarning == false) return
        // Opens this app's system details page, addressed by a package: URI built from
        // packageName. It adds FLAG_ACTIVITY_NEW_TASK.
        val openSettings: () -> Unit = {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", packageName, null)
            }.also(::startActivity)
        }
        // Saves false, so every later call returns at the first line.
        val dontShowAgain: () -> Unit = {
            defaultPreferences.showNotificationWarning = false
        }
        val dialog = MaterialDialog(this)
        dialog.title(R.string.dialog_title_warning)
        dialog.message(R.string.disallow_notification_warning)
        dialog.positiveButton(R.string.settings, click = DialogConfirmAction(openSettings))
        dialog.negativeButton(R.string.dialog_dont_show_again, click = DialogDismissAction(dontShowAgain, dialog))
        dialog.cancelable(true)
        dialog.show()
    }

    /**
     * Copies four Remote Config doubles into adsPreferences as floats. onCreate calls it before
     * fetchAndActivate finishes, so it sees defaults or previously activated values.
     */
    fun updateAdsScores() {
        trendsViewModel.adsPreferences.run {
            clickScore = remoteConfig.getValue("ads_click_score").asDouble().toFloat()
            noClickScore = remoteConfig.getValue("ads_no_click_score").asDouble().toFloat()
            interstitialScoreLimit = remoteConfig.getValue("interstitial_score_limit").asDouble().toFloat()
            rewardedScoreLimit = remoteConfig.getValue("rewarded_score_limit").asDouble().toFloat()
        }
    }

    /**
     * Example: rewardedScore 5.0, limit 4.0 and a loaded rewardedAd lead to the foreground service
     * being stopped and a confirm dialog that shows the ad, and the song is neither played nor
     * loaded here. Otherwise, an interstitialScore at or over its limit, with interstitials
     * enabled and an ad loaded, shows that ad and returns. Failing both, a downloaded song plays
     * directly and any other song has its URL loaded.
     */
    override fun onSongStateChanged(
        song: Song,
        isUserAction: Boolean,
    ) {
        // Updated before the checks below, so the limits are compared against scores that already
        // include this song change.
        trendsViewModel.updateInterstitialScore(isUserAction)
        trendsViewModel.updateRewardedScore(isUserAction)
        sharedViewModel.currentMusicId = song.musicId
        // A null title or image URL is passed as an empty string.
        updateNotificationInfo(song.musicTitle ?: "",
            song.minResImageUrl ?: "")
        binding.musicPlayer.showSong(song)
        val scoreTracker = trendsViewModel.adsPreferences
        val rewardedScore = scoreTracker.rewardedScore
        if (rewardedScore != null && rewardedScore >= scoreTracker.rewardedScoreLimit && rewardedAd != null) {
            // Leaves the foreground state and detaches the notification before the prompt appears.
            playerService?.let { ForegroundCompat.stopForegroundCompat(it) }
            playerNotificationManager?.setPlayer(null)
            ConfirmDialogs.showConfirmDialog(this) {
                rewardedAd?.show(this, rewardEarnedListener)
            }
        } else {
            if (SolralinApp.interstitialEnabled) {
                val tracker = trendsViewModel.adsPreferences
                val interstitialScore = tracker.interstitialScore
                // A null score never triggers the interstitial.
                if (interstitialScore != null && interstitialScore >= tracker.interstitialScoreLimit) {
                    val ad = interstitialAd
                    if (ad != null) {
                        ad.show(this)
                        return
                    }
                }
            }
            // A missing musicId is passed to isDownloaded as an empty string.
            if (musicDownloader.isDownloaded(song.musicId ?: "")) binding.musicPlayer.playSong(song)
            else trendsViewModel.loadSongUrl(song)
        }
    }

    /**
     * The title is set synchronously. The icon is fetched on Dispatchers.IO only when
     * AppConfig.enabled, in a new scope not tied to this activity's lifecycle.
     */
    fun updateNotificationInfo(
        title: String,
        imageUrl: String,
    ) {
        val adapter = descriptionAdapter
        adapter.title = title

        if (!AppConfig.enabled) return
        CoroutineScope(Dispatchers.IO).launch(
            block = SetIconContinuation(adapter, imageUrl)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies before any view is inflated.
        setTheme(R.style.Theme_Solralin)
        super.onCreate(savedInstanceState)
        // The runtime POST_NOTIFICATIONS permission exists only from API 33, so older versions
        // skip this. When a rationale is due, the warning dialog is shown instead of the system
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                when {
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ->
                        showNotificationWarningDialog()
                    else -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        val consentManager = googleMobileAdsConsentManager
        // Logs any form or request error, then initializes ads only if the consent state now
        // allows requests.
        val onConsentGathered: (FormError?) -> Unit = {
            if (it != null) Log.w(
                "TAG",
                String.format("%s: %s",
                    it.errorCode,
                    it.message))
            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) initializeMobileAds()
        }
        // Built with no test devices or geography set.
        val debugSettings = ConsentDebugSettings.Builder(consentManager.activity).build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        // Both outcomes end in onConsentGathered. Success first loads and shows the consent form
        // if one is required, and failure passes the request error along.
        consentManager.consentInformation.requestConsentInfoUpdate(
            consentManager.activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(consentManager.activity) { formError ->
                    onConsentGathered(formError)
                }
            },
            { requestConsentError -> onConsentGathered(requestConsentError) })
        // Uses consent stored from an earlier session, so ads can start without waiting for the
        // update above. The flag in initializeMobileAds stops a second initialization.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) initializeMobileAds()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The cast throws if the container holds anything other than a NavHostFragment.
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        this.navController = host.navController
        // The !! throws if the layout lacks this view.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.setupWithNavController(navController)
        // Top-level destinations show no up button in the action bar
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.trendsFragment,
                R.id.searchFragment,
                R.id.myBooksFragment,
                R.id.dortaFenFragment
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)

        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3_600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        updateAdsScores()
        // Completion is handed to DashboardUpdateListener with this activity as the listener's
        // lifecycle scope.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, DashboardUpdateListener(this))

        binding.musicPlayer.attachPlayer(this, exoPlayer)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetSlideListener(this))
        // Runs in lifecycleScope, so collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            CollectDataCoroutine(this@DashboardActivity).collectData() }
        // While the sheet is not draggable, onPlayerExpand does nothing.
        bottomSheetBehavior.isDraggable = false

        // Paired with removeListener in onDestroy.
        musicDownloader.downloadManager.addListener(downloadListener)

        // Called on each navigation destination change.
        navController.addOnDestinationChangedListener(DashboardNavigationListener(this))

        val notificationListener = PlayerNotificationListener(ForegroundNotificationAction(this))
        // Uses notification id 1 905 and the given channel id. Next and previous actions are
        // turned off, and the manager drives exoPlayer.
        playerNotificationManager =
            PlayerNotificationManager.Builder(this@DashboardActivity, 1_905, "solralin-official")
                .setChannelNameResourceId(R.string.notification_channel_name)
                .setChannelDescriptionResourceId(R.string.notification_channel_description)
                .setMediaDescriptionAdapter(descriptionAdapter)
                .setNotificationListener(notificationListener)
                .build().apply {
                    setUseNextAction(false)
                    setUsePreviousAction(false)
                    setPlayer(exoPlayer)
                }

        // The session is marked active and its connector forwards session commands to exoPlayer.
        mediaSessionCompat.isActive = true

        mediaSessionConnector.setPlayer(exoPlayer)
    }

    /**
     * Keeps a strong reference to the activity for as long as the service holds this listener.
     */
    private class ServiceSessionListener(
        private val activity: DashboardActivity,
    ) : ForegroundPlayer {
        /**
         * When the bound service is destroyed, the activity's player, session and notification
         * link are released.
         */
        override fun onDestroy() = activity.releasePlayer()

    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE starts the service if it is not already running. Unbound in onDestroy.
        isServiceBound = bindService(Intent(this,
            PlayerForegroundService::class.java), serviceConnection,
            Context.BIND_AUTO_CREATE)
    }

    /**
     * Closes the loading dialog and stops its timeout.
     */
    fun hideLoading() {
        // Cancelling first stops a pending onFinish from calling this a second time.
        loadingTimeoutTimer.cancel()
        loadingDialog?.dismiss()
        // Reset to 0 whether or not a dialog was showing.
        loadingCount = 0
    }

    override fun onDestroy() {
        // Releases the player before unbinding, so the player is freed even if the service
        // connection never formed.
        releasePlayer()
        // Resets the shared companion state to null and -1, the same values it starts with.
        notification = null
        notificationId = -1
        // Runs only if the service ever connected.
        playerService?.let { ForegroundCompat.stopForegroundCompat(it) }
        if (isServiceBound) unbindService(serviceConnection)
        musicDownloader.downloadManager.removeListener(downloadListener)
        super.onDestroy()
    }

    /**
     * Fields shared through the class rather than an instance, so they outlive any single activity
     * until onDestroy resets them.
     */
    companion object {
        /**
         * The loading timeout, also used as the timer's tick interval.
         */
        private const val LOADING_TIMEOUT_MS = 30_000L

        @JvmField
        var notification: Notification? = null
        @JvmField
        var notificationId: Int = -1
    }
}
