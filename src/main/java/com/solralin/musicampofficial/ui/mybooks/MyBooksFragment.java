/*
 * Shows the user's playlists in a one-column vertical list, with a banner ad and an empty-state
 * view. The constructor builds a lazy view model through a chain of providers: fragment, then
 * owner, then store, extras and factory, so the view model is scoped to this fragment.
 * onViewCreated builds the adapter and the list, then launches collectData in the view lifecycle
 * scope. onInitialized loads the banner. updateEmptyView switches between the list and the empty
 * message, and tapping a playlist navigates to its detail screen.
 */
package com.solralin.musicampofficial.ui.mybooks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.ErrorView;
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.databinding.FragmentMybooksBinding;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel;

import app.helpers.AdLoader;
import app.ui.explore.SongSpacingDecoration;

import app.ui.mybooks.HiltFragmentBase;
import app.ui.mybooks.CollectDataCoroutineKt;
import app.ui.mybooks.MyBooksAdapter;
import app.ui.mybooks.MyBooksDisplayItem;
import app.ui.mybooks.MyBooksItemClickListener;
import app.ui.mybooks.MyBooksToDetailDirections;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyBooksFragment extends HiltFragmentBase<FragmentMybooksBinding> {

    /**
     * Replaced on each onViewCreated; updateEmptyView uses it, so it must be set before that
     * method is called.
     */
    public MyBooksAdapter myBooksAdapter;
    /**
     * Created on the first getValue call, not when the fragment is constructed.
     */
    public final Lazy<MyBooksFragmentViewModel> viewModel;

    public MyBooksFragment() {
        // View model scoped to this fragment
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE does no locking, so this lazy may only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store, extras and factory providers share one ownerLazy, so the owner is resolved at
        // most once for all three.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyBooksFragmentViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // Assigned in the constructor so it exists before onViewCreated passes it to the adapter.
        this.itemClickListener = new MyBooksItemClickListener() {
            @Override
            public final void onItemClick(MyBooksDisplayItem displayItem) {
                NavController navController = FragmentKt.findNavController(MyBooksFragment.this);
                PlaylistEntity playlistEntity = displayItem.playlistEntity;
                String name = playlistEntity.getName();
                // A playlist with a null name navigates with an empty title "".
                String title = name == null ? "" : name;
                navController.navigate(new MyBooksToDetailDirections(playlistEntity, title));
            }
        };
    }

    @Override
    public final FragmentMybooksBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_mybooks, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.errorView;
            ErrorView errorView = ViewBindings.findChildViewById(view, R.id.errorView);
            if (errorView != null) {
                id = R.id.rvPlaylist;
                RecyclerView rvPlaylist = ViewBindings.findChildViewById(view, R.id.rvPlaylist);
                if (rvPlaylist != null) {
                    return new FragmentMybooksBinding((ConstraintLayout) view, adView, errorView, rvPlaylist);
                }
            }
        }
        // For example, if adView is found but errorView is not, the message names R.id.errorView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final MyBooksItemClickListener itemClickListener;


    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        // A new adapter is built for each view, because the previous one belonged to a view that
        // has been destroyed.
        this.myBooksAdapter = new MyBooksAdapter(itemClickListener);

        // Set up the vertical playlist list with spacing between items.
        FragmentMybooksBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = viewBinding.rvPlaylist;
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        LinearLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The space_m dimension is converted to whole pixels and used as the spacing between
        // items.
        int offset = requireActivity().getResources().getDimensionPixelSize(R.dimen.space_m);
        recyclerView.addItemDecoration(new SongSpacingDecoration(offset));
        recyclerView.setAdapter(myBooksAdapter);
        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed;
        // it is launched only after the adapter is attached.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectDataCoroutineKt.collectData(this, continuation));
    }

    @Override
    public final void onInitialized() {
        FragmentMybooksBinding viewBinding = this.binding;
        // Throws if the binding has not been created yet or has been cleared.
        Intrinsics.checkNotNull(viewBinding);
        AdView adView = viewBinding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        AdLoader.loadBanner(adView);
    }


    // Update the visibility of empty state messages.
    public static final void updateEmptyView(MyBooksFragment fragment, boolean isEmptyState) {
        // Static helper; the fragment's binding and adapter must both exist when it is called.
        FragmentMybooksBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ErrorView errorView = viewBinding.errorView;
        if (isEmptyState) {
            // Clear existing data and show empty state messages.
            fragment.myBooksAdapter.submitList(new ArrayList<>());
            // The retry button is hidden because an empty collection has nothing to retry.
            errorView.getBinding().btnRetry.setVisibility(View.GONE);
            errorView.setErrorTitle(R.string.empty_view_mybooks_message_title);
            errorView.setErrorMessage(R.string.empty_view_mybooks_message);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }

    }

}
