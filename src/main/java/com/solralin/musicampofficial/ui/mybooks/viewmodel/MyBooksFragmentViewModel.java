/*
 * Starts a book load as soon as the view model is built and exposes the result through a state
 * flow and an event stream. State starts as `Loading`. The constructor then launches `loadBooks`
 * in the view model scope on the IO dispatcher, passing the view model itself, so the coroutine
 * can reach these fields and is cancelled when the view model is cleared.
 */
package com.solralin.musicampofficial.ui.mybooks.viewmodel;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.SharedFlowKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.dao.LocalDataSource;

import coroutines.LoadBooksCoroutineKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import javax.inject.Inject;

import event.MyBooksEvent;
import state.MyBooksState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

@HiltViewModel
public final class MyBooksFragmentViewModel extends ViewModel {

    @NonNull
    public final LocalDataSource localDataSource;

    @NonNull
    public final MutableStateFlow<MyBooksState> mutableState;
    @NonNull
    public final StateFlow<MyBooksState> state;

    @NonNull
    public final MutableSharedFlow<MyBooksEvent> mutableEvents;
    @NonNull
    public final SharedFlow<MyBooksEvent> events;

    @NonNull
    public final ArrayList items;

    @Inject
    public MyBooksFragmentViewModel(@NonNull LocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
        // A collector that subscribes before the load finishes sees `Loading` first.
        this.mutableState = StateFlowKt.MutableStateFlow(MyBooksState.Loading.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
        // No replay or buffer: an event sent while the screen is not collecting is not kept for
        // later.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(mutableEvents);
        // Every field is assigned before the launch below, because `loadBooks` gets `this` and may
        // start on an IO thread right away.
        this.items = new ArrayList<>();

        // Starts loading the books.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadBooksCoroutineKt.loadBooks(this, continuation));
    }
}
