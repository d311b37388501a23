package app.config

import result.Result

/**
 * Loads the app configuration from the backend; any error becomes a Failure with its message.
 */
class ConfigSource(private val service: InitConfigService) {
    suspend fun fetchConfig(): Result<InitConfig> = try {
        Result.Success(service.getConfig())
    } catch (e: Exception) {
        Result.Failure(e.message)
    }
}
