package com.solralin.musicampofficial.ui.search.viewmodel;

import aj.o0_2;

import androidx.lifecycle.ViewModel;

import datasource.SearchRemoteDataSource;

import fb.b_2;

import flow.p_2;
import flow.w_2;

import java.util.ArrayList;
import java.util.List;

import searchresults.SearchResult;

import state.UiState;

/**
 * Search screen state; uiState is the source from which the exposed uiStateFlow is built.
 */
public final class SearchFragmentViewModel extends ViewModel {

    public final p_2 uiStateFlow;
    public final w_2 uiState;
    public List<SearchResult> searchResults;
    public final SearchRemoteDataSource remoteDataSource;

    public SearchFragmentViewModel(SearchRemoteDataSource searchRemoteDataSource) {
        super();
        this.remoteDataSource = searchRemoteDataSource;
        this.uiState = o0_2.d(new UiState.Initial<>(null));
        // Must come after uiState is assigned, because the flow is built from that field.
        this.uiStateFlow = b_2.c(this.uiState);
        this.searchResults = new ArrayList<>();
    }
}
