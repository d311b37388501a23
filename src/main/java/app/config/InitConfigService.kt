package app.config

import retrofit2.http.GET

/**
 * The backend's app configuration.
 */
interface InitConfigService {
    @GET("config")
    suspend fun getConfig(): InitConfig
}
