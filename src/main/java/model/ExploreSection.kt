package model

/**
 * A titled row of explore stations.
 */
data class ExploreSection(val title: String, val items: List<ExploreItem>)
