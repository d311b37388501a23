package app.dashboard

/**
 * The provider that resolves a song's stream URL, as remote config's api_provider names it.
 */
enum class SourceType {
    SyriTec,
    Youtube;

    companion object {
        /** The provider of that name, in any case; an unknown or empty name is Youtube. */
        fun from(value: String): SourceType = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Youtube
    }
}
