package com.solralin.musicampofficial.ui.mybooks.viewmodel;

import aj.o0_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import b3.e_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.dao.LocalDataSource;

import fb.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.mybooks.MyBooksDetailDisplayItem;

import app.base.BaseViewModel;

import flow.o_2;
import flow.p_2;
import flow.s_2;
import flow.w_2;

import remote.YoutubeAudioRemoteDataSource;

import syritec.SyriTecRepository;

/**
 * View model for the detail screen of my books. Each mutable stream is paired with a field built
 * from it: books from mutableBooks, and events2 from mutableEvents.
 */
@HiltViewModel
public final class MyBooksDetailFragmentViewModel extends BaseViewModel {

    @NonNull
    public final LocalDataSource localDataSource;
    @NonNull
    public final SavedStateHandle savedStateHandle;

    @NonNull
    public final w_2 mutableBooks;
    @NonNull
    public final p_2 books;

    @NonNull
    public final s_2 mutableEvents;
    @NonNull
    public final o_2 events2;

    @Nullable
    public List<MyBooksDetailDisplayItem> bookList;

    @Inject
    public MyBooksDetailFragmentViewModel(@NonNull final LocalDataSource localDataSource,
                                          @NonNull final SavedStateHandle savedStateHandle,
                                          final YoutubeAudioRemoteDataSource youtubeAudioRemoteDataSource,
                                          final SyriTecRepository syriTecRepository,
                                          @NonNull final Gson gson,
                                          @NonNull final FirebaseAnalytics firebaseAnalytics) {
        // Only the base class receives the repository, the remote audio source, Gson and
        // analytics. This class keeps just localDataSource and savedStateHandle.
        super(syriTecRepository, youtubeAudioRemoteDataSource, gson, firebaseAnalytics);
        this.localDataSource = localDataSource;
        this.savedStateHandle = savedStateHandle;
        // The book stream starts from an empty list, and bookList also starts empty rather than
        // null.
        this.mutableBooks = o0_2.d(new ArrayList<>());
        this.books = b_2.c(mutableBooks);
        this.mutableEvents = e_2.c(0, null, 7);
        this.events2 = new o_2<>(mutableEvents);
        this.bookList = new ArrayList<>();
    }
}
