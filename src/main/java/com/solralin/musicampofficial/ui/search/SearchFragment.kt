/*
 * Runs a song search screen. Typed queries pass through a debouncing listener to a query handler.
 * The view model's result flow fills a recycler list or shows an empty message. A network flow
 * swaps the whole content area for an error view while offline. createBinding checks that every
 * required child view exists, and onViewCreated must assign searchAdapter before showEmptyState or
 * getCurrentSongs read it.
 */
package com.solralin.musicampofficial.ui.search

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdView
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.base.components.ErrorView
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel
import com.solralin.musicampofficial.databinding.FragmentSearchBinding
import ui.search.BaseHiltBindingFragment
import ui.search.SearchActionListener
import ui.search.SearchQueryHandler
import ui.search.SearchResultAdapter
import app.base.DebouncingQueryTextListener
import app.helpers.AdLoader
import app.helpers.RecyclerSetup
import app.helpers.SearchViewSetup
import ui.detail.SpacingItemDecoration
import network.NetworkMonitor
import result.Result
import player.PlayRequest
import ui.search.SearchPlaylistProvider
import app.di.MyBooksSheetAction
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchFragment : BaseHiltBindingFragment<FragmentSearchBinding>() {

    /**
     * Created lazily and scoped to this fragment; its uiStateFlow drives the list and the empty
     * message.
     */
    val viewModel: SearchFragmentViewModel by viewModels()

    /**
     * Injected, and its connectionState alone decides whether the content container or the
     * connection error is shown.
     */
    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchAdapter: SearchResultAdapter

    // Song listener
    private val songListener = object : SearchActionListener {
        // The play queue is the song list taken from the adapter's current rows by
        // getCurrentSongs.
        override fun onSongSelected(song: Song, songList: List<Song>) {
            sharedViewModel.playSong(PlayRequest(song, getCurrentSongs(this@SearchFragment)))
        }

        override fun onSongClicked(song: Song) {
            // Builds the navigation action from the clicked song to open its sheet.
            findNavController().navigate(MyBooksSheetAction(song))
        }
    }

    override fun onStart() {
        super.onStart()
        // SearchView setup
        val searchView = binding.searchView
        // The listener is set again each time the fragment starts, and the debouncing is tied to
        // the fragment's lifecycle.
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                lifecycle = lifecycle,
                callback = SearchQueryHandler(this)
            )
        )

        // configure search close button
        searchView.findViewById<ImageView>(R.id.search_close_btn)?.setOnClickListener {
            // Passing true also submits the cleared query, so the handler sees it and not just an
            // emptied field.
            searchView.setQuery("", true)
        }

    }

    override fun onViewCreated() {
        super.onViewCreated()

        // Configure search view
        SearchViewSetup.configure(binding.searchView)

        // Setup adapter
        searchAdapter = SearchResultAdapter(songListener, SearchPlaylistProvider(this))

        // Initialize Recycler view
        binding.rvSearch.run {
            // The dimension resource is converted to pixels before it is used as the item spacing.
            val spacing = resources.getDimensionPixelSize(R.dimen.space_m)
            addItemDecoration(SpacingItemDecoration(spacing))
            RecyclerSetup.setupRecyclerView(this, context, RecyclerView.VERTICAL, searchAdapter)
        }

        // Collect ui state and network connection
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start once the view reaches CREATED and are cancelled when the view
            // is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // Failure shows the empty message, which also clears the list. Loading leaves
                    // the current rows and messages untouched.
                    viewModel.uiStateFlow.collect { result ->
                        when (result) {
                            is Result.Failure -> showEmptyState(true)

                            is Result.Success -> {
                                // The new rows are submitted first, then the empty message is
                                // hidden.
                                searchAdapter.submitList(result.data)
                                showEmptyState(false)
                            }

                            is Result.Loading -> Unit
                        }
                    }
                }

                launch {
                    // When offline, the container is hidden and the error view shows the
                    // connection title and message. When online, only the error view is hidden,
                    // and the empty message state is left as it was.
                    networkMonitor.connectionState.collect { isConnected ->
                        binding.container.visibility = if (isConnected) VISIBLE else GONE

                        if (!isConnected) {
                            binding.errorView.apply {
                                setErrorTitle(R.string.error_view_connection_title)
                                setErrorMessage(R.string.error_view_trend_message)
                                visibility = VISIBLE
                            }
                        } else
                            binding.errorView.visibility = GONE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keeps the adapter's row order, for example rows [A, no song, B] give [A, B]. It reads
         * searchAdapter, so it can only be called after onViewCreated.
         */
        @JvmStatic
        fun getCurrentSongs(fragment: SearchFragment): List<Song> {
            // Rows with no song are dropped, so the returned list holds no nulls.
            return fragment.searchAdapter.currentList.filter { it.song != null }.map { it.song!! }
        }
    }

    override fun onInitialized() {
        // Loads a banner into the adView that createBinding found.
        AdLoader.loadBanner(binding.adView)
    }

    // Inflates the layout and binds its required child views
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        // The view is inflated without being attached to container.
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // Each view that is found moves missingId on to the next required ID. If adView and
        // container exist but emptyViewMessage does not, the exception names emptyViewMessage.
        var missingId = R.id.adView
        val adView = ViewBindings.findChildViewById<AdView>(view, R.id.adView)
        if (adView != null) {
            missingId = R.id.container
            val containerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
            if (containerLayout != null) {
                missingId = R.id.emptyViewMessage
                val emptyViewMessage = ViewBindings.findChildViewById<ErrorView>(view, R.id.emptyViewMessage)
                if (emptyViewMessage != null) {
                    missingId = R.id.errorView
                    val errorView = ViewBindings.findChildViewById<ErrorView>(view, R.id.errorView)
                    if (errorView != null) {
                        missingId = R.id.rvSearch
                        val rvSearch = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSearch)
                        if (rvSearch != null) {
                            missingId = R.id.searchView
                            val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
                            if (searchView != null) {
                                // The root view is cast to ConstraintLayout, which throws
                                // ClassCastException if the layout's root is another type.
                                return FragmentSearchBinding(
                                    view as ConstraintLayout,
                                    adView,
                                    containerLayout,
                                    emptyViewMessage,
                                    errorView,
                                    rvSearch,
                                    searchView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the first missing ID into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Empty state
    fun showEmptyState(isEmpty: Boolean) {
        // If true, it clears the adapter's rows, hides the retry button, sets the search message
        // and shows the view. If false, it only hides the view and keeps the rows.
        binding.emptyViewMessage.let {
            if (isEmpty) {
                searchAdapter.submitList(ArrayList())
                it.binding.btnRetry.visibility = GONE
                it.setErrorMessage(messageId = R.string.empty_view_search_message_title)
                it.visibility = VISIBLE
            } else
                it.visibility = GONE
        }
    }
}
