/*
 * Turns a Song into a playable result by asking one of two remote sources, and reports progress on
 * a shared event flow. loadSongUrl reads an api_provider JSON value from Firebase Remote Config,
 * parses it with Gson, then tries the primary source and, on failure, the backup. Alongside this
 * it nudges ad scores stored in AdsPreferences and exposes a UI state flow seeded with
 * InitialUiState.
 */
package com.solralin.musicampofficial.ui.trends.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solralin.musicampofficial.data.model.Song
import app.config.ConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.dao.AdsPreferences
import remote.ApiProvider
import remote.BrowseParser
import remote.PlaylistParser
import remote.YoutubeAudioRemoteDataSource
import result.Result
import app.dashboard.SourceType
import display.DisplayItem
import state.UiState
import trends.coroutines.loadInitConfig
import syritec.SyriTecRepository

class TrendsFragmentViewModel(
    internal val playlistRemoteDataSource: PlaylistParser,
    internal val exploreRemoteDataSource: BrowseParser,
    private val songRepository: SyriTecRepository,
    private val playbackRepository: YoutubeAudioRemoteDataSource,
    internal val supabaseRepository: ConfigSource,
    @JvmField val adsPreferences: AdsPreferences,
    internal val application: Application, private val gson: Gson,
) : AndroidViewModel(application) {

    /**
     * Only the newest lookup may emit, because loadSongUrl cancels this job before starting
     * another.
     */
    private var songUrlJob: Job? = null
    /**
     * The flow has no replay and no buffer, so emit suspends until every current collector takes
     * the value, and events sent while nobody collects are lost.
     */
    private val mutableSongUrlEvents = MutableSharedFlow<Result<*>>()
    val songUrlEvents = mutableSongUrlEvents.asSharedFlow()
    internal val mutableUiState = MutableStateFlow<UiState>(UiState.InitialUiState)
    val uiState = mutableUiState.asStateFlow()


    internal val items = mutableListOf<DisplayItem>()

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view model is
     * cleared. loadInitConfig receives the whole view model.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadInitConfig(this@TrendsFragmentViewModel)
        }
    }

    /**
     * Handles the backup attempt. A failed response is replaced by a Failure carrying the source's
     * name, which matches what the primary path emits.
     */
    private suspend fun fetchSongUrlFromSource(
        song: Song,
        sourceType: SourceType,
        headers: Map<String, String>
    ) {
        val response = when (sourceType) {
            SourceType.SyriTec -> songRepository.getSongWithVideoId(song.musicId.orEmpty())
            SourceType.Youtube -> playbackRepository.getSongDetail(song, headers)
        }
        if (response is Result.Success) {
            mutableSongUrlEvents.emit(response)
        } else {
            mutableSongUrlEvents.emit(
                Result.Failure(
                    sourceType.name
                )
            )
        }
    }

    /**
     * A null stored score stays null because the step is added through a safe call. Both
     * directions add their step.
     */
    fun updateRewardedScore(isUserAction: Boolean) {
        adsPreferences.rewardedScore = if (isUserAction) {
            adsPreferences.rewardedScore?.plus(adsPreferences.clickScore)
        } else {
            adsPreferences.rewardedScore?.plus(adsPreferences.noClickScore)
        }
    }

    /**
     * Follows the same rule as the rewarded score. For example, a stored score of 10 with a click
     * score of 3 becomes 13 after a user action.
     */
    fun updateInterstitialScore(isUserAction: Boolean) {
        adsPreferences.interstitialScore = if (isUserAction) {
            adsPreferences.interstitialScore?.plus(adsPreferences.clickScore)
        } else {
            adsPreferences.interstitialScore?.plus(adsPreferences.noClickScore)
        }
    }


    fun loadSongUrl(song: Song) {
        songUrlJob?.cancel()
        // The first event is Loading, so collectors can show progress before the remote call
        // starts.
        songUrlJob = viewModelScope.launch {
            mutableSongUrlEvents.emit(Result.Loading(null))
            val apiProviderJson = FirebaseRemoteConfig.getInstance().getValue("api_provider")
                .asString()

            // The result is nullable because Gson can return null. Every later read goes through
            // safe calls and orEmpty.
            val apiProvider: ApiProvider? = gson.fromJson(apiProviderJson, ApiProvider::class.java)

            val primary = SourceType.from(apiProvider?.apiValue.orEmpty())
            val secondary = SourceType.from(apiProvider?.backupProvider.orEmpty())

            // Null keys or values become empty strings, and a repeated key keeps its last value. A
            // missing header list gives an empty map.
            val headers = apiProvider?.headers?.associate { it.key.orEmpty() to it.value.orEmpty() }
                .orEmpty()

            // The when has no else, so these two branches cover every SourceType.
            val primaryResult = when (primary) {
                SourceType.SyriTec -> songRepository.getSongWithVideoId(song.musicId.orEmpty())
                SourceType.Youtube -> playbackRepository.getSongDetail(song, headers)
            }

            if (primaryResult is Result.Success) {
                mutableSongUrlEvents.emit(primaryResult)
            } else {
                // Fall back to the backup provider unless it is the same as the primary one
                if (primary == secondary) {
                    // With the same provider in both roles there is no second attempt, and the
                    // primary's name is reported as the failure.
                    mutableSongUrlEvents.emit(Result.Failure(primary.name))
                } else {
                    fetchSongUrlFromSource(song, secondary, headers)
                }
            }
        }
    }
}
