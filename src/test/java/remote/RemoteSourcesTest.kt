/*
 * Calls the app's remote data sources directly, without any screen, against the server that
 * RunningApp starts. Services and preferences come from the application's generated
 * SingletonComponentImpl, so they use the same base URLs the app would. Each source returns a
 * Result: data() casts a Success to the expected type, and failures are compared by their exact
 * message, which differs from source to source. Stream URLs are fetched with a plain OkHttpClient
 * and checked for a RIFF header. The parse test fetches a page, rewrites one title from runs to
 * simpleText and hands the script text to each parser's static parse function.
 */
package remote

import app.config.ConfigSource
import app.di.SingletonComponentImpl
import com.solralin.musicampofficial.RunningApp
import com.solralin.musicampofficial.SolralinApp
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
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import result.Result
import syritec.SyriTecRepository

@RunWith(RobolectricTestRunner::class)
class RemoteSourcesTest {
    /** The stub server, with the app's base URLs pointed at it; the services come from the app's DI. */
    private val network = RunningApp()
    /**
     * Declared after network, since property initializers run in order and RunningApp has to be
     * set up before the component's services are used.
     */
    private val component = (RuntimeEnvironment.getApplication() as SolralinApp).generatedComponent() as SingletonComponentImpl

    @After
    fun tearDown() = network.stop()

    /**
     * Builds a new repository on each call, using the component's y2mate service and preferences.
     */
    private fun syriTec() = SyriTecRepository(component.y2mateServiceProvider.get(), component.appPreferencesProvider.get())

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: Result<*>) = (result as Result.Success<*>).data as T

    /**
     * Reduces each song to its id and title, so lists compare without the other fields.
     */
    private fun songs(result: Result<*>) = data<List<Song>>(result).map { it.musicId to it.musicTitle }

    private fun assertServesAudio(song: Song) {
        val body = OkHttpClient().newCall(Request.Builder().url(song.musicStreamUrl).build()).execute().body!!.bytes()
        // A WAV file starts with the four ASCII bytes "RIFF".
        assertEquals("RIFF", String(body, 0, 4))
    }

    @Test
    fun searchGivesTheMatchingSongsOnly() = runBlocking {
        val parser = component.searchParserProvider.get()

        // Only one song matches "river".
        assertEquals(listOf("aaaaaaaaa02" to "River of Glass"), songs(parser.fetchSearch("river")))
        // A query with no match fails with "json is null" rather than giving an empty list.
        assertEquals(Result.Failure("json is null"), parser.fetchSearch("zzzz"))
    }

    @Test
    fun channelPageGivesItsSections() = runBlocking {
        val sections = data<List<ExploreSection>>(component.browseParserProvider.get().fetchExplore("US"))

        assertEquals(listOf("Top Charts", "Moods"), sections.map { it.title })
        // The second section, Moods, holds two stations, each with its playlist id.
        assertEquals(listOf("Chill Radio" to "PLchill", "Hits Mix" to "PLtrend"), sections[1].items.map { it.title to it.playlistId })
    }

    @Test
    fun playlistIdGivesItsSongsAndAnUnknownOneFails() = runBlocking {
        val parser = component.playlistParserProvider.get()

        assertEquals(
            listOf("aaaaaaaaa05" to "Paper Boats", "aaaaaaaaa06" to "Midnight Orchard", "aaaaaaaaa07" to "Static Hearts"),
            songs(parser.fetchPlaylist("PLalternative"))
        )
        // An unknown playlist id fails with the message "exception".
        assertEquals(Result.Failure("exception"), parser.fetchPlaylist("PLnone"))
    }

    @Test
    fun aTitleGivenAsSimpleTextAloneIsRead() {
        // The page's data script as the stub serves it, with the one title given as simpleText
        // instead of runs.
        fun page(path: String, title: String) = Jsoup.parse(OkHttpClient().newCall(Request.Builder().url(System.getProperty("solralin.youtubeUrl") + path).build())
            .execute().body!!.string()).selectFirst("script")!!.data().replace("""{"runs":[{"text":"$title"}]}""", """{"simpleText":"$title"}""")
        // Maps sections to their titles and songs to their music titles, so one helper serves all
        // three parsers.
        fun titles(list: List<*>?) = list!!.map { (it as? ExploreSection)?.title ?: (it as Song).musicTitle }

        val channel = page("channel/UC-9-kyTW8ZkZNDHQJ6FgpwQ?gl=US", "Moods")
        // Each static parse function takes the parser instance together with the rewritten script
        // text.
        assertEquals(listOf("Top Charts", "Moods"), titles(BrowseParser.parseBrowse(component.browseParserProvider.get(), channel)))
        val playlist = page("playlist?list=PLalternative", "Midnight Orchard")
        assertEquals(listOf("Paper Boats", "Midnight Orchard", "Static Hearts"), titles(PlaylistParser.parsePlaylist(component.playlistParserProvider.get(), playlist)))
        val search = page("results?search_query=river", "River of Glass")
        assertEquals(listOf("River of Glass"), titles(SearchParser.parseSearch(component.searchParserProvider.get(), search)))
    }

    @Test
    fun mediaServiceGivesAStreamUrlThatServesTheAudio() = runBlocking {
        val source = YoutubeAudioRemoteDataSource(component.getmServiceProvider.get())

        val song = data<Song>(source.getSongDetail(Song("aaaaaaaaa03", "Copper Skyline"), mapOf("lang" to "en")))

        assertEquals("aaaaaaaaa03" to "Copper Skyline", song.musicId to song.musicTitle)
        assertServesAudio(song)
        // An unknown id fails with the string "null".
        assertEquals(Result.Failure("null"), source.getSongDetail(Song("unknown0000", "None"), emptyMap()))
    }

    @Test
    fun y2mateGivesAStreamUrlThatServesTheAudio() = runBlocking {
        val repository = syriTec()

        val song = data<Song>(repository.getSongWithVideoId("aaaaaaaaa05"))

        assertEquals("aaaaaaaaa05" to "Paper Boats", song.musicId to song.musicTitle)
        assertServesAudio(song)
        // This source fails with a null message instead.
        assertEquals(Result.Failure(null), repository.getSongWithVideoId("unknown0000"))
    }

    @Test
    fun backendGivesTheConfigAndAServerErrorIsAFailure() = runBlocking {
        val source = ConfigSource(component.supabaseServiceProvider.get())

        assertEquals("1.0.0", data<app.config.InitConfig>(source.fetchConfig()).config()!!.version())

        // With the server failing, each source reports the failure in its own form: the HTTP
        // status line, "exception", or null.
        network.server.setFailing(true)
        assertEquals(Result.Failure("HTTP 500 Internal Server Error"), source.fetchConfig())
        assertEquals(Result.Failure("exception"), component.playlistParserProvider.get().fetchPlaylist("PLtrend"))
        assertEquals(Result.Failure(null), syriTec().getSongWithVideoId("aaaaaaaaa05"))
    }
}
