/*
 * Keeps the search screen's state. It holds a mutable state flow that starts as a loading result
 * with null data, a read-only view of that same flow, an initially empty result list, and the
 * search data source passed in at construction.
 */
package com.solralin.musicampofficial.ui.search.viewmodel;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import remote.SearchParser;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import ui.search.SearchDisplayItem;

import result.Result;

public final class SearchFragmentViewModel extends ViewModel {

    public final StateFlow<Result<List<SearchDisplayItem>>> uiStateFlow;
    public final MutableStateFlow<Result<List<SearchDisplayItem>>> uiState;
    public List<SearchDisplayItem> searchResults;
    public final SearchParser remoteDataSource;

    public SearchFragmentViewModel(SearchParser searchRemoteDataSource) {
        super();
        this.remoteDataSource = searchRemoteDataSource;
        this.uiState = StateFlowKt.MutableStateFlow((Result) new Result.Loading(null));
        // Observers get this read-only view of uiState, so only code that holds uiState can push
        // new results.
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.searchResults = new ArrayList<>();
    }
}
