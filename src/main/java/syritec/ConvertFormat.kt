package syritec

/**
 * One downloadable format of a video; key asks the service to convert it.
 */
data class ConvertFormat(
    val ext: String?,
    val quality: String?,
    val title: String?,
    val key: String?,
    val videoId: String? = null
) {
    fun withVideoId(videoId: String) = copy(videoId = videoId)
}
