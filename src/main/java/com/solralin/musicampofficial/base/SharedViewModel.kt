/*
 * Shares player and ad events between screens that hold this view model. Setting currentMusicId or
 * calling onDortaFenRemoved looks the song up in localDataSource on the IO dispatcher and emits
 * the answer on favoriteFlow. playSong and initMobileAds push their values from viewModelScope, so
 * all this work stops when the view model is cleared. The shared flows keep no replay, so a value
 * emitted while nothing collects is lost, while mobileAdsState keeps its latest value for late
 * collectors.
 */
package com.solralin.musicampofficial.base

import app.dashboard.MobileAdsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.data.dao.LocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import player.PlayRequest
import remote.AppUpdateInfo

class SharedViewModel(
  internal val localDataSource: LocalDataSource,
  internal val gson: Gson
) : ViewModel() {

  /**
   * Writable from anywhere in the module, unlike the private flows below.
   */
  internal val favoriteFlow = MutableSharedFlow<Boolean>()
  val favoriteIconFlow = favoriteFlow.asSharedFlow()

  private val playSongEvents = MutableSharedFlow<PlayRequest>()
  val playSongEventFlow = playSongEvents.asSharedFlow()

  private val adsEvents = MutableSharedFlow<Unit>()
  val adsEventFlow = adsEvents.asSharedFlow()

  private val mobileAdsState = MutableStateFlow(MobileAdsState(false))
  val mobileAdsStateFlow = mobileAdsState.asStateFlow()

  /**
   * The app update to offer, when the remote config names a newer version.
   */
  internal val updateInfo = MutableSharedFlow<AppUpdateInfo>()

  /**
   * The song in the player; setting it refreshes the favorite icon.
   */
  var currentMusicId: String? = null
    set(value) {
      field = value
      // A null id is looked up as the empty string.
      updateFavoriteIcon(value ?: "")
    }

  fun onDortaFenRemoved(musicId: String?) {
    // Refreshes only when the removed song is the current one; a null id matches only a null
    // currentMusicId, and then the empty string is looked up.
    if (musicId == currentMusicId) updateFavoriteIcon(musicId ?: "")
  }

  fun playSong(request: PlayRequest) {
    viewModelScope.launch {
      playSongEvents.emit(request)
    }
  }

  fun updateFavoriteIcon(musicId: String) {
    // Each call launches its own coroutine: the lookup runs on the IO dispatcher, then emit waits
    // until current collectors take the value.
    viewModelScope.launch(Dispatchers.IO) {
      val isFavorite = localDataSource.isFavoriteSong(musicId)
      favoriteFlow.emit(isFavorite)
    }
  }

  fun initMobileAds() {
    viewModelScope.launch {
      // Repeated calls leave the state enabled; emit on a state flow never suspends.
      mobileAdsState.emit(MobileAdsState(true))
    }
  }

}
