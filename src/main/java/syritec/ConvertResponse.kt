package syritec

/**
 * The converted format's download link.
 */
data class ConvertResponse(private val dlink: String?) {
    fun downloadUrl() = dlink
}
