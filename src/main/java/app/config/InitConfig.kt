/*
 * The backend's configuration: the Values block and each of its four fields may be absent, so
 * every getter may return null.
 */
package app.config

class InitConfig(private val config: Values?) {
    fun config() = config

    class Values(
        private val versionLocked: Boolean?,
        private val version: String?,
        private val enabled: Boolean?,
        private val restricted: Boolean?
    ) {
        fun versionLocked() = versionLocked
        fun version() = version
        fun enabled() = enabled
        fun restricted() = restricted
    }
}
