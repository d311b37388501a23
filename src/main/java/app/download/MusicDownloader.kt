package app.download

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.services.MusicDownloadService
import java.io.File
import java.util.concurrent.Executors

/**
 * Songs downloaded for offline play: ExoPlayer's download manager over one cache, keyed by the
 * song's musicId. The player reads through the same cache, so a downloaded song plays offline.
 */
class MusicDownloader(private val context: Context) {
    private val databaseProvider by lazy { StandaloneDatabaseProvider(context) }
    private val httpDataSourceFactory by lazy { DefaultHttpDataSource.Factory() }

    val downloadCache: SimpleCache by lazy {
        SimpleCache(File(context.filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
    }

    val downloadManager: DownloadManager by lazy {
        DownloadManager(context, databaseProvider, downloadCache, httpDataSourceFactory, Executors.newFixedThreadPool(2))
    }

    val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, httpDataSourceFactory))
            .setCacheWriteDataSinkFactory(null)
    }

    /**
     * Downloads the song's stream URL under its musicId, cached under the musicId as well (the
     * player reads a downloaded song by that key); the song waits in pendingSongs.
     */
    fun download(song: Song) {
        val musicId = song.musicId ?: return
        pendingSongs[musicId] = song
        val request = DownloadRequest.Builder(musicId, Uri.parse(song.musicStreamUrl)).setCustomCacheKey(musicId).build()
        DownloadService.sendAddDownload(context, MusicDownloadService::class.java, request, false)
    }

    fun removeDownload(musicId: String) =
        DownloadService.sendRemoveDownload(context, MusicDownloadService::class.java, musicId, false)

    fun removeAllDownloads() =
        DownloadService.sendRemoveAllDownloads(context, MusicDownloadService::class.java, false)

    fun isDownloaded(musicId: String): Boolean =
        downloadManager.downloadIndex.getDownload(musicId)?.state == Download.STATE_COMPLETED

    companion object {
        /** The songs whose download has started and not yet ended, by musicId. */
        @JvmField
        val pendingSongs = HashMap<String, Song>()
    }
}
