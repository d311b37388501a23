package remote

import app.config.ConfigSource
import app.download.AppPreferences
import com.solralin.musicampofficial.data.model.Song
import kotlinx.coroutines.runBlocking
import model.ExploreSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import syritec.SyriTecRepository

@RunWith(RobolectricTestRunner::class)
class RemoteSourcesTest {
    private val network = StubNetwork()

    @After
    fun tearDown() = network.server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: Result<*>) = (result as Result.Success<*>).data as T

    private fun songs(result: Result<*>) = data<List<Song>>(result).map { it.musicId to it.musicTitle }

    private fun assertServesAudio(song: Song) {
        val body = network.fetch(song.musicStreamUrl).body!!.bytes()
        assertEquals("RIFF", String(body, 0, 4))
    }

    @Test
    fun searchGivesTheMatchingSongsOnly() = runBlocking {
        val parser = SearchParser(network.youtubeApi)

        assertEquals(listOf("aaaaaaaaa02" to "River of Glass"), songs(parser.fetchSearch("river")))
        assertEquals(Result.Failure("json is null"), parser.fetchSearch("zzzz"))
    }

    @Test
    fun channelPageGivesItsSections() = runBlocking {
        val sections = data<List<ExploreSection>>(BrowseParser(network.youtubeApi).fetchExplore("US"))

        assertEquals(listOf("Top Charts", "Moods"), sections.map { it.title })
        assertEquals(listOf("Chill Radio" to "PLchill", "Hits Mix" to "PLtrend"), sections[1].items.map { it.title to it.playlistId })
    }

    @Test
    fun playlistIdGivesItsSongsAndAnUnknownOneFails() = runBlocking {
        val parser = PlaylistParser(network.youtubeApi)

        assertEquals(
            listOf("aaaaaaaaa05" to "Paper Boats", "aaaaaaaaa06" to "Midnight Orchard", "aaaaaaaaa07" to "Static Hearts"),
            songs(parser.fetchPlaylist("PLalternative"))
        )
        assertEquals(Result.Failure("exception"), parser.fetchPlaylist("PLnone"))
    }

    @Test
    fun mediaServiceGivesAStreamUrlThatServesTheAudio() = runBlocking {
        val source = YoutubeAudioRemoteDataSource(network.youtubeService)

        val song = data<Song>(source.getSongDetail(Song("aaaaaaaaa03", "Copper Skyline"), mapOf("lang" to "en")))

        assertEquals("aaaaaaaaa03" to "Copper Skyline", song.musicId to song.musicTitle)
        assertServesAudio(song)
        assertEquals(Result.Failure("null"), source.getSongDetail(Song("unknown0000", "None"), emptyMap()))
    }

    @Test
    fun y2mateGivesAStreamUrlThatServesTheAudio() = runBlocking {
        val repository = SyriTecRepository(network.syriTecApi, AppPreferences(RuntimeEnvironment.getApplication()))

        val song = data<Song>(repository.getSongWithVideoId("aaaaaaaaa05"))

        assertEquals("aaaaaaaaa05" to "Paper Boats", song.musicId to song.musicTitle)
        assertServesAudio(song)
        assertEquals(Result.Failure(null), repository.getSongWithVideoId("unknown0000"))
    }

    @Test
    fun backendGivesTheConfigAndAServerErrorIsAFailure() = runBlocking {
        val source = ConfigSource(network.initConfigService)

        assertEquals("1.0.0", data<app.config.InitConfig>(source.fetchConfig()).config()!!.version())

        network.server.setFailing(true)
        assertEquals(Result.Failure("HTTP 500 Internal Server Error"), source.fetchConfig())
        assertEquals(Result.Failure("exception"), PlaylistParser(network.youtubeApi).fetchPlaylist("PLtrend"))
        assertEquals(Result.Failure(null), SyriTecRepository(network.syriTecApi, AppPreferences(RuntimeEnvironment.getApplication())).getSongWithVideoId("aaaaaaaaa05"))
    }
}
