/*
 * Builds the screen state for the Dortafen fragment and starts loading its data as soon as the
 * view model is constructed. State lives in a mutable state flow that starts at the Initial state,
 * and collectors see it through a read-only view. The constructor launches
 * GetFavoritesCoroutineKt.getFavorites on the IO dispatcher in the view model scope and passes
 * this view model to it, so that work is cancelled together with the view model.
 */
package com.solralin.musicampofficial.ui.dortafen.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.data.dao.LocalDataSource;
import app.base.BaseViewModel;
import app.dortafen.coroutines.GetFavoritesCoroutineKt;
import ui.dortafen.DortaFenDisplayItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import remote.YoutubeAudioRemoteDataSource;

import syritec.SyriTecRepository;

import java.util.ArrayList;

public final class DortafenFragmentViewModel extends BaseViewModel {

    public final LocalDataSource localDataSource;

    public final SavedStateHandle savedStateHandle;
    /**
     * Writable state holder; it starts at DortafenUiState.Initial and is read from outside through
     * uiStateFlow.
     */
    public final MutableStateFlow<DortafenUiState> uiState;
    /**
     * Read-only view of uiState for collectors, so only code that holds the view model itself can
     * change the state.
     */
    public final StateFlow<DortafenUiState> uiStateFlow;

    /**
     * Display items; the list is empty when the view model is constructed.
     */
    public final ArrayList<DortaFenDisplayItem> items;

    public DortafenFragmentViewModel(LocalDataSource localDataSource, SavedStateHandle savedStateHandle, YoutubeAudioRemoteDataSource youtubeAudioRemoteDataSource, SyriTecRepository syriTecRepository, Gson gson, FirebaseAnalytics firebaseAnalytics) {
        super(syriTecRepository, youtubeAudioRemoteDataSource, gson, firebaseAnalytics);
        // Each check fails fast with an exception that names the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.localDataSource = localDataSource;
        this.savedStateHandle = savedStateHandle;
        this.uiState = StateFlowKt.MutableStateFlow(DortafenUiState.Initial.INSTANCE);
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        this.items = new ArrayList<>();

        // Launched only after every field is assigned, because the coroutine receives this and may
        // run at once on an IO thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetFavoritesCoroutineKt.getFavorites(this, continuation));
    }
}
