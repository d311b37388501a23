package com.solralin.musicampofficial.ui.detail.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import result.Result;

import remote.PlaylistParser;

import display.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the playlist source, an empty result live data and an empty item list; the constructor
 * fills none of them.
 */
public final class DetailFragmentViewModel extends ViewModel {
    public final PlaylistParser remoteDataSource;
    public final t_2<Result<List<DisplayItem>>> resultLiveData;
    public final ArrayList items;

    public DetailFragmentViewModel(PlaylistParser playlistRemoteDataSource) {
        this.remoteDataSource = playlistRemoteDataSource;
        this.resultLiveData = new t_2<>();
        this.items = new ArrayList();
    }
}
