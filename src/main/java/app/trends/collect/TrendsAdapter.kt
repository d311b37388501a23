/*
 * Drives a two-section screen: a trending-songs row and an explore list, each holding its own
 * nested song adapter. The outer ListAdapter takes the view type from each DisplayItem, inflates
 * the matching binding and view holder, and passes both holders the same ExploreCallback. On every
 * bind it flattens the section's data into a fresh list of row items, attaches a child adapter to
 * the inner RecyclerView and submits that list.
 */
package app.trends.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.databinding.LayoutExploreSongBinding
import com.solralin.musicampofficial.databinding.LayoutTrendSongBinding
import display.DisplayItem
import app.ui.explore.AlternativeSongListProvider
import app.ui.explore.ExploreDisplayItem
import app.ui.explore.ExploreItemDisplayItem
import app.ui.explore.ExploreSectionViewHolder
import app.ui.explore.ExploreSongAdapter
import app.ui.explore.SongSpacingDecoration
import app.helpers.RecyclerSetup
import app.trend.PlaylistProvider
import app.trend.TrendDisplayItem
import app.trend.TrendHeaderViewHolder
import app.trend.TrendItemDisplayItem
import app.trend.TrendSongAdapter

/**
 * Row diffing for the outer list is done by DisplayItemDiffCallback, so changes to the submitted
 * list update only the affected section.
 */
class TrendsAdapter(private val callBack: ExploreCallback) :
    ListAdapter<DisplayItem, RecyclerView.ViewHolder>(DisplayItemDiffCallback()) {

    /**
     * The type comes from the item itself. onCreateViewHolder relies on this, so an item's class
     * and its reported type must agree.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the trending songs section, any other type is the explore section
        when (viewType) {
            1 -> {
                val binding = LayoutTrendSongBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TrendHeaderViewHolder(binding, callBack)
            }

            else -> {
                val binding = LayoutExploreSongBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ExploreSectionViewHolder(binding, callBack)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExploreSectionViewHolder -> {
                // Every view type other than 1 gets this holder, so any item reporting such a type
                // must be an ExploreDisplayItem or this cast throws.
                val display = getItem(position) as ExploreDisplayItem

                val items: MutableList<ExploreItemDisplayItem> = mutableListOf<ExploreItemDisplayItem>()
                holder.binding.tvExploreTitle.text =
                    holder.itemView.context.getString(R.string.explore_text)
                // A new provider and child adapter are built on every bind, so the inner list
                // never keeps rows from the item previously bound to this holder.
                val listProvider = AlternativeSongListProvider(display)
                val adapter = ExploreSongAdapter(
                    holder.callBack,
                    listProvider
                )
                // Explore model items are added first, tagged 2, and alternative songs follow,
                // tagged 1. A null model list or null items list adds nothing, so an item with
                // both lists null shows an empty inner list.
                display.exploreModelList?.forEach { model ->
                    model.items?.forEach { item ->
                        items.add(ExploreItemDisplayItem(item, null, 2))
                    }
                }
                display.alternativeSongList?.forEach { model ->
                    items.add(ExploreItemDisplayItem(null, model, 1))
                }
                holder.binding.rvExplore.apply {
                    // A span count of 1 with vertical orientation lays the grid out as a single
                    // column.
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        1
                    ).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                    this.adapter = adapter

                    // The holder's list keeps its one spacing decoration across binds.
                    if (itemDecorationCount == 0) addItemDecoration(
                        SongSpacingDecoration(
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen.space_m
                            )
                        )
                    )
                }

                // The list is submitted only after the adapter is attached, so the diff runs
                // against the adapter the RecyclerView now shows.
                adapter.submitList(items)
            }

            is TrendHeaderViewHolder -> {
                val display = getItem(position) as TrendDisplayItem
                val items: MutableList<TrendItemDisplayItem> = mutableListOf<TrendItemDisplayItem>()
                holder.binding.tvTrendTitle.text =
                    holder.itemView.context.getString(R.string.explore_trend_song_title)
                val listProvider = PlaylistProvider(display)
                // The adapter is stored on the holder and replaced on each bind. RecyclerSetup
                // receives that same instance, and the submit below goes to it.
                holder.adapter = TrendSongAdapter(
                    holder.callBack,
                    listProvider
                )

                // Null songs yield an empty horizontal row rather than skipping the section.
                display.songs?.forEach { item ->
                    items.add(TrendItemDisplayItem(item))
                }
                RecyclerSetup.setupRecyclerView(holder.binding.rvTrend,
                    holder.itemView.context,
                    RecyclerView.HORIZONTAL,
                    holder.adapter
                )

                holder.adapter.submitList(items)
            }
        }
    }
}
