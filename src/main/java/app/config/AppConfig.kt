package app.config

/**
 * The feature flags the backend config sets (loadInitConfig writes them): enabled turns on
 * downloads, the cache row and notification artwork; restricted shows placeholders instead of
 * artwork.
 */
object AppConfig {
    @JvmField var versionLocked = false
    @JvmField var version = ""
    @JvmField var enabled = false
    @JvmField var restricted = false
}
