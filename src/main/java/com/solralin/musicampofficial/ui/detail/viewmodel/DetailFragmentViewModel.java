package com.solralin.musicampofficial.ui.detail.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.Result;

import remote.PlaylistParser;

import display.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the playlist source, the result live data and the item list; the constructor fills none
 * of them, loadPlaylist (LoadPlaylistCoroutine.kt) does.
 */
public final class DetailFragmentViewModel extends ViewModel {
    public final PlaylistParser remoteDataSource;
    public final MutableLiveData<Result<List<DisplayItem>>> resultLiveData;
    public final ArrayList<DisplayItem> items;

    public DetailFragmentViewModel(PlaylistParser playlistRemoteDataSource) {
        this.remoteDataSource = playlistRemoteDataSource;
        this.resultLiveData = new MutableLiveData<>();
        this.items = new ArrayList<>();
    }
}
