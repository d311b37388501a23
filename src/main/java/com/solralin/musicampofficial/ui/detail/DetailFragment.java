/*
 * Builds the playlist detail screen. onViewCreated reads the nav arguments, creates the view model
 * and adapter, sets up a spaced vertical list and observes the result through DetailStateObserver;
 * the fetch starts only when the view model has no result yet. Taps come back through
 * SongActionListener: onPlayClick rebuilds the queue from the adapter's current rows for the
 * shared view model, and onMoreClick navigates to the My Books sheet.
 */
package com.solralin.musicampofficial.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.MyBooksSheetAction;
import app.helpers.RecyclerSetup;

import com.google.android.gms.ads.AdLoader;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.FragmentDetailBinding;
import com.solralin.musicampofficial.ui.detail.viewmodel.DetailFragmentViewModel;
import com.solralin.musicampofficial.ui.detail.viewmodel.LoadPlaylistCoroutineKt;

import java.util.ArrayList;
import java.util.List;

import display.DisplayItem;
import player.PlayRequest;
import ui.detail.BaseHiltFragment;
import ui.detail.DetailAdapter;
import ui.detail.DetailDisplayItem;
import ui.detail.DetailFragmentArgs;
import ui.detail.DetailStateObserver;
import ui.detail.ObserverDelegate;
import ui.detail.SongActionListener;
import ui.detail.SpacingItemDecoration;

/**
 * The songs of one explore station's playlist (nav args playlistId and title). A tap plays the
 * song with the playlist as the queue; the row's action opens the My Books sheet for the song.
 */
public final class DetailFragment extends BaseHiltFragment<FragmentDetailBinding> implements SongActionListener {
    /**
     * Created in onViewCreated; onPlayClick reads its current list, so it must be set before any
     * tap arrives.
     */
    public DetailAdapter adapter;
    /**
     * The native-ad loader of the list, set by DetailStateObserver once the songs are shown.
     */
    public AdLoader adLoader;
    public DetailFragmentViewModel viewModel;

    @Override
    public FragmentDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated() {
        DetailFragmentArgs args = DetailFragmentArgs.fromBundle(requireArguments());
        // Scoped to the fragment, so the loaded result outlives a recreated view.
        viewModel = new ViewModelProvider(this).get(DetailFragmentViewModel.class);
        adapter = new DetailAdapter(this);
        RecyclerView rvDetail = binding.rvDetail;
        // The gap between rows is the space_m dimension converted to whole pixels.
        rvDetail.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.space_m)));
        RecyclerSetup.setupRecyclerView(rvDetail, requireContext(), RecyclerView.VERTICAL, adapter);
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a new view receives the latest value.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), new ObserverDelegate(new DetailStateObserver(this)));
        // Loaded once per view model, so coming back to the screen shows the songs already loaded.
        if (viewModel.resultLiveData.getValue() == null && args.playlistId != null) {
            LoadPlaylistCoroutineKt.loadPlaylist(viewModel, args.playlistId);
        }
    }

    @Override
    public void onInitialized() {
        app.helpers.AdLoader.loadBanner(binding.adView);
    }

    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPlayClick(Song song) {
        List<Song> songs = new ArrayList<>();
        // Every row is cast to DetailDisplayItem and rows with a null song are skipped, so rows A,
        // null, B give the queue [A, B] alongside the tapped song.
        for (DisplayItem item : adapter.getCurrentList()) {
            Song listed = ((DetailDisplayItem) item).song;
            if (listed != null) {
                songs.add(listed);
            }
        }
        getSharedViewModel().playSong(new PlayRequest(song, songs));
    }

    @Override
    public void onMoreClick(Song song) {
        NavHostFragment.findNavController(this).navigate(new MyBooksSheetAction(song));
    }
}
