package remote

import app.config.InitConfigService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import stubs.server.StubServer
import syritec.SyriTecApiService

/**
 * The stub server on a free port, and the app's services built against it as SingletonComponentImpl
 * builds them: scalars and the coroutine adapter for the page services, Gson for the JSON ones.
 */
class StubNetwork {
    val server = StubServer(0).apply { start() }
    private val client = OkHttpClient()

    private fun retrofit(path: String, json: Boolean) = Retrofit.Builder()
        .baseUrl(server.baseUrl() + path)
        .client(if (path == "youtube/") client.newBuilder().addInterceptor(ConsentCookieInterceptor()).build() else client)
        .apply {
            if (json) addConverterFactory(GsonConverterFactory.create(Gson()))
            else addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(CoroutineCallAdapterFactory())
        }
        .build()

    val youtubeApi: YoutubeApi = retrofit("youtube/", false).create(YoutubeApi::class.java)
    val youtubeService: YoutubeService = retrofit("media/", false).create(YoutubeService::class.java)
    val syriTecApi: SyriTecApiService = retrofit("y2mate/", true).create(SyriTecApiService::class.java)
    val initConfigService: InitConfigService = retrofit("backend/", true).create(InitConfigService::class.java)

    fun fetch(url: String) = client.newCall(okhttp3.Request.Builder().url(url).build()).execute()
}
