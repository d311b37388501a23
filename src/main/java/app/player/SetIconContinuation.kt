package app.player

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope

// Loads the artwork for the given URL into the adapter; clears it if loading fails.
class SetIconContinuation(
    private val receiver: PlayerNotificationAdapter,
    private val imageUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val imageLoader = Coil.imageLoader(receiver.context)
            // Hardware bitmaps are turned off so the result is a software bitmap whose pixels can
            // be read.
            val build = ImageRequest.Builder(receiver.context)
                .data(imageUrl)
                .allowHardware(false)
                .build()
            val execute = imageLoader.execute(build)
            val drawable = (execute as? SuccessResult)?.drawable
            // An error result or a non-bitmap drawable gives null here, which clears the artwork
            // without reaching onFailure.
            receiver.artwork = (drawable as? BitmapDrawable)?.bitmap
        }.onFailure {
            receiver.artwork = null
        }
    }
}
