package app.player

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope

// Loads the artwork for the given URL into the adapter; clears it if loading fails.
class SetIconContinuation(
    private val adapter: PlayerNotificationAdapter,
    private val imageUrl: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until Coil finishes the request, so the artwork is set only after the image load
     * completes.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            val imageLoader = Coil.imageLoader(adapter.context)
            // Hardware bitmaps are turned off so that the decoded image can be read back as a
            // plain Bitmap.
            val request = ImageRequest.Builder(adapter.context)
                .data(imageUrl)
                .allowHardware(false)
                .build()
            val result = imageLoader.execute(request)
            // An error result, or a drawable that is not a BitmapDrawable, sets the artwork to
            // null instead of throwing.
            val drawable = (result as? SuccessResult)?.drawable
            adapter.artwork = (drawable as? BitmapDrawable)?.bitmap
        }.onFailure {
            // Any exception thrown during the load also clears the artwork.
            adapter.artwork = null
        }
    }
}
