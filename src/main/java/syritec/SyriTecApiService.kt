package syritec

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The y2mate service: the formats of a video, then the download link of one of them.
 */
interface SyriTecApiService {
    @FormUrlEncoded
    @POST("api/info")
    suspend fun getVideoInfo(
        @Field("url") youtubeUrl: String,
        @Field("format") format: String,
        @Field("hl") language: String,
        @Field("related") related: String
    ): Response<VideoInfo>

    @FormUrlEncoded
    @POST("api/convert")
    suspend fun convertVideo(@Field("title") title: String, @Field("key") key: String): Response<ConvertResponse>
}
