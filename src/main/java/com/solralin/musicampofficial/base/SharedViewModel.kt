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

class SharedViewModel(
  private val localDataSource: LocalDataSource,
  private val gson: Gson
) : ViewModel() {

  /**
   * No replay is set, so a value emitted while nothing collects is dropped; only active collectors
   * see favorite results.
   */
  private val favoriteIcon = MutableSharedFlow<Boolean>()
  val favoriteIconFlow = favoriteIcon.asSharedFlow()

  private val playSongEvents = MutableSharedFlow<PlayRequest>()
  val playSongEventFlow = playSongEvents.asSharedFlow()

  private val adsEvents = MutableSharedFlow<Unit>()
  val adsEventFlow = adsEvents.asSharedFlow()

  /**
   * Starts as false until initMobileAds emits the true state.
   */
  private val mobileAdsState = MutableStateFlow(MobileAdsState(false))
  val mobileAdsStateFlow = mobileAdsState.asStateFlow()

  fun playSong(song: PlayRequest) {
    viewModelScope.launch {
      playSongEvents.emit(song)
    }
  }

  fun updateFavoriteIcon(musicId: String) {
    // The favorite lookup runs on the IO dispatcher, off the main thread, and the result is
    // emitted from there.
    viewModelScope.launch(Dispatchers.IO) {
      val isFavorite = localDataSource.isFavoriteSong(musicId)
      favoriteIcon.emit(isFavorite)
    }
  }

  fun initMobileAds() {
    viewModelScope.launch {
      mobileAdsState.emit(MobileAdsState(true))
    }
  }

}
