package com.solralin.musicampofficial.ui.mybooks.viewmodel;

import aj.o0_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import b3.e_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.dao.LocalDataSource;

import coroutines.LoadBooksCoroutine;

import app.coroutine.internal.m0_2;

import fb.b_2;

import flow.o_2;
import flow.p_2;
import flow.s_2;
import flow.w_2;

import java.util.ArrayList;

import javax.inject.Inject;

import state.MyBooksState;

import yf.w_2;

/**
 * View model for the my books list. The state starts as Loading, and the book load begins while
 * the view model is being constructed.
 */
@HiltViewModel
public final class MyBooksFragmentViewModel extends ViewModel {

    @NonNull
    public final LocalDataSource localDataSource;

    @NonNull
    public final gi.w_2 mutableState;
    @NonNull
    public final p_2 state;

    @NonNull
    public final s_2 mutableEvents;
    @NonNull
    public final o_2 events;

    @NonNull
    public final ArrayList items;

    @Inject
    public MyBooksFragmentViewModel(@NonNull LocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
        this.mutableState = o0_2.d(MyBooksState.Loading.INSTANCE);
        this.state = b_2.c(mutableState);
        this.mutableEvents = e_2.c(0, null, 7);
        this.events = new o_2<>(mutableEvents);
        // Every field is assigned before the load is launched below, because the coroutine is
        // given this view model while the constructor is still running.
        this.items = new ArrayList<>();

        // Starts loading the books.
        e_2.x(yf.w_2.u(this), m0_2.b, new LoadBooksCoroutine(this, null), 2);
    }
}
