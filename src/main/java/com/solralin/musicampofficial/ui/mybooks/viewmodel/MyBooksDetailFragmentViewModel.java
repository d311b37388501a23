/*
 * Holds the state behind a book detail screen: a display-item list exposed as a state flow, a
 * boolean event stream, and a plain `bookList`. The constructor only stores the local data source
 * and saved state handle, and passes the other four dependencies to `BaseViewModel`. Nothing here
 * loads data or emits events, so `books` stays empty until other code writes to `mutableBooks`.
 */
package com.solralin.musicampofficial.ui.mybooks.viewmodel;

import kotlinx.coroutines.channels.BufferOverflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.SharedFlowKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.dao.LocalDataSource;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.mybooks.MyBooksDetailDisplayItem;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import remote.YoutubeAudioRemoteDataSource;

import syritec.SyriTecRepository;

/**
 * View model for the detail screen of my books. Each mutable stream is paired with a field built
 * from it: books from mutableBooks, and bookDeletedEvents from mutableEvents.
 */
@HiltViewModel
public final class MyBooksDetailFragmentViewModel extends BaseViewModel {

    @NonNull
    public final LocalDataSource localDataSource;
    @NonNull
    public final SavedStateHandle savedStateHandle;

    @NonNull
    public final MutableStateFlow<List<MyBooksDetailDisplayItem>> mutableBooks;
    @NonNull
    public final StateFlow<List<MyBooksDetailDisplayItem>> books;

    @NonNull
    public final MutableSharedFlow<Boolean> mutableEvents;
    @NonNull
    public final SharedFlow<Boolean> bookDeletedEvents;

    @NonNull
    public List<MyBooksDetailDisplayItem> bookList;

    @Inject
    public MyBooksDetailFragmentViewModel(@NonNull final LocalDataSource localDataSource,
                                          @NonNull final SavedStateHandle savedStateHandle,
                                          final YoutubeAudioRemoteDataSource youtubeAudioRemoteDataSource,
                                          final SyriTecRepository syriTecRepository,
                                          @NonNull final Gson gson,
                                          @NonNull final FirebaseAnalytics firebaseAnalytics) {
        // The superclass takes these four in a different order from this constructor's parameters.
        super(syriTecRepository, youtubeAudioRemoteDataSource, gson, firebaseAnalytics);
        this.localDataSource = localDataSource;
        this.savedStateHandle = savedStateHandle;
        // Starting with an empty list means a collector of `books` gets an empty list at once
        // rather than waiting for a first value.
        this.mutableBooks = StateFlowKt.MutableStateFlow(new ArrayList<>());
        this.books = FlowKt.asStateFlow(mutableBooks);
        // With zero replay and zero buffer, `emit` suspends until every active subscriber has
        // taken the value, and a value emitted while nobody collects is lost.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.bookDeletedEvents = FlowKt.asSharedFlow(mutableEvents);
        // `bookList` is a separate empty list, not the one held by `mutableBooks`, so changing one
        // does not change the other.
        this.bookList = new ArrayList<>();
    }
}
