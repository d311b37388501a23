package model

/**
 * One explore station: its title, the playlist it plays and its thumbnail.
 */
data class ExploreItem(@JvmField val title: String, @JvmField val playlistId: String, @JvmField val imageUrl: String)
