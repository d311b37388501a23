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
import explore.ExploreDisplayItem
import app.ui.explore.ExploreItemDisplayItem
import app.ui.explore.ExploreSectionViewHolder
import app.ui.explore.ExploreSongAdapter
import app.ui.explore.SongSpacingDecoration
import helpers.setupRecyclerView
import app.trend.PlaylistProvider
import trend.TrendDisplayItem
import app.trend.TrendHeaderViewHolder
import app.trend.TrendItemDisplayItem
import app.trend.TrendSongAdapter

/**
 * Rows are diffed with DisplayItemDiffCallback, so a new list passed to submitList rebinds only
 * the rows that changed.
 */
class TrendsAdapter(private val callBack: TrendsSongListener) :
    ListAdapter<DisplayItem, RecyclerView.ViewHolder>(DisplayItemDiffCallback()) {

    /**
     * The item reports its own view type, and this must agree with onCreateViewHolder: every item
     * whose type is not 1 is bound as an ExploreDisplayItem.
     */
    override fun getItemViewType(position: Int): Int {
        val display = getItem(position)
        return display.getViewType()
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
                // This cast only holds if each view type other than 1 belongs to an
                // ExploreDisplayItem. Any other item throws ClassCastException here.
                val display = getItem(position) as ExploreDisplayItem

                val items: MutableList<ExploreItemDisplayItem> = mutableListOf<ExploreItemDisplayItem>()
                holder.binding.tvExploreTitle.text =
                    holder.itemView.context.getString(R.string.explore_text)
                val listProvider = AlternativeSongListProvider(display)
                val adapter = ExploreSongAdapter(
                    holder.callBack,
                    songListProvider = listProvider
                )
                // Explore entries come before the alternative songs. A null list or a null item
                // list adds nothing, so the section can end up empty.
                display.exploreModelList?.forEach { model ->
                    model.items?.forEach { item ->
                        items.add(ExploreItemDisplayItem(exploreModel = item))
                    }
                }
                display.alternativeSongList?.forEach { model ->
                    items.add(ExploreItemDisplayItem(songModel = model))
                }
                holder.binding.rvExplore.apply {
                    // A span count of one lays the grid out as a single column.
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        1
                    ).apply {
                        Z0(1)
                    }
                    this.adapter = adapter

                    addItemDecoration(
                        SongSpacingDecoration(
                            holder.itemView.context.resources.getDimensionPixelSize(
                                R.dimen.space_m
                            )
                        )
                    )
                }

                // A new inner adapter is built on every bind, so this list is shown from scratch
                // rather than diffed against the previous content.
                adapter.submitList(items)
            }

            is TrendHeaderViewHolder -> {
                val display = getItem(position) as TrendDisplayItem
                val items: MutableList<TrendItemDisplayItem> = mutableListOf<TrendItemDisplayItem>()
                holder.binding.tvTrendTitle.text =
                    holder.itemView.context.getString(R.string.explore_trend_song_title)
                val listProvider = PlaylistProvider(display)
                // The inner adapter is stored on the holder and replaced on each bind, so it
                // always reflects the latest TrendDisplayItem.
                holder.songTrendAdapter = TrendSongAdapter(
                    holder.callBack,
                    songListProvider = listProvider
                )

                // A null song list leaves the trend row empty.
                display.songs?.forEach { item ->
                    items.add(TrendItemDisplayItem(item))
                }
                holder.binding.rvTrend.setupRecyclerView(
                    holder.itemView.context,
                    0,
                    holder.songTrendAdapter
                )

                holder.songTrendAdapter.submitList(items)
            }
        }
    }
}
