/*
 * Checks the local store of books and favorites against a Room database that is built in setUp and
 * closed after each test. makeBook inserts a playlist and then its songs under the id the insert
 * returned. songsOf reads a book's song titles back through the detail DAO's flow. The tests cover
 * book contents, toggling favorites, stored duplicates, songs without an id, deleting a book and
 * an insert of an existing row.
 */
package app.data.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.solralin.musicampofficial.data.local.SolralinDatabase
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {
    private lateinit var database: SolralinDatabase
    private lateinit var source: LocalDataSource

    @Before
    fun setUp() {
        // This is an on-disk database. If its stored schema version differs, the destructive
        // fallback drops and rebuilds it instead of needing a migration.
        database = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(), SolralinDatabase::class.java, "solralin_db"
        ).fallbackToDestructiveMigration().build()
        source = LocalDataSource(database.playListDao(), database.playListDetailDao())
    }

    @After
    fun tearDown() = database.close()

    private suspend fun makeBook(name: String, vararg titles: String): PlaylistEntity {
        // The insert's Success carries the new row id as a number, and a Failure fails the cast
        // and with it the test. Each song gets musicId "id-" plus its title, so "One" becomes
        // "id-One".
        val id = (source.insertPlayList(PlaylistEntity(name = name)) as Result.Success).data.toInt()
        titles.forEach { source.insertPlayListDetail(PlaylistDetailEntity(title = it, musicId = "id-$it", playListId = id)) }
        return PlaylistEntity(id, name)
    }

    /**
     * Takes the flow's first emission, the rows stored now. A null emission fails the !!.
     */
    private suspend fun songsOf(book: PlaylistEntity) =
        source.playlistDetailDao.getByPlaylistId(book.rowId).first()!!.map { it.title }

    @Test
    fun bookListsTheSongsAddedToIt() = runBlocking {
        val road = makeBook("Road", "One", "Two")
        makeBook("Sea", "Three")

        assertEquals(listOf("One", "Two"), songsOf(road))
        // Songs stored in books do not count as favorites.
        assertTrue(source.playlistDetailDao.getFavorites().first()!!.isEmpty())
    }

    @Test
    fun heartAddsCountsListsAndRemovesAFavorite() = runBlocking {
        val song = Song("abc", "Blue")
        makeBook("Road", "Blue")

        assertFalse(source.isFavoriteSong("abc"))
        // The toggle returns true when it adds the favorite and false when it removes it.
        assertTrue(source.insertAndDeleteFavoriteSong(song))
        assertTrue(source.isFavoriteSong("abc"))
        assertEquals(1, source.playlistDetailDao.countFavoriteSong("abc"))
        assertEquals(listOf("Blue"), source.playlistDetailDao.getFavorites().first()!!.map { it.title })

        assertFalse(source.insertAndDeleteFavoriteSong(song))
        assertFalse(source.isFavoriteSong("abc"))
        assertTrue(source.playlistDetailDao.getFavorites().first()!!.isEmpty())
        // The book's copy of the song is not a favorite and stays.
        assertEquals(1, source.playlistDetailDao.getByPlaylistId(1).first()!!.size)
    }

    @Test
    fun aFavoriteStoredTwiceIsNoFavoriteAndOneToggleRemovesBoth() = runBlocking {
        // Two copies of the same song are stored with no book id.
        repeat(2) { source.insertPlayListDetail(PlaylistDetailEntity(title = "Blue", musicId = "abc")) }

        // With two copies the song is expected to be reported as no favorite, and one toggle
        // removes both copies instead of adding a third.
        assertFalse(source.isFavoriteSong("abc"))
        assertFalse(source.insertAndDeleteFavoriteSong(Song("abc", "Blue")))
        assertEquals(0, source.playlistDetailDao.countFavoriteSong("abc"))
    }

    @Test
    fun songWithoutIdIsNeverAFavorite() = runBlocking {
        // A null id is never a favorite, and toggling a song without an id stores nothing.
        assertFalse(source.isFavoriteSong(null))
        assertFalse(source.insertAndDeleteFavoriteSong(Song(null, "Blue")))
        assertTrue(source.playlistDetailDao.getFavorites().first()!!.isEmpty())
    }

    @Test
    fun deletingABookRemovesItsSongsOnly() = runBlocking {
        val road = makeBook("Road", "One", "Two")
        val sea = makeBook("Sea", "Three")

        // The book row and its songs are deleted by separate calls, book first. The other book's
        // songs must survive both.
        source.deletePlaylistSuspend(road)
        source.playlistDetailDao.deleteByPlaylistRowId(road.rowId)

        assertTrue(songsOf(road).isEmpty())
        assertEquals(listOf("Three"), songsOf(sea))
    }

    @Test
    fun aFailedInsertIsAFailure() = runBlocking {
        val road = makeBook("Road")

        // road carries a rowId that is already stored, so inserting it again is expected to return
        // Failure with a null message.
        assertEquals(Result.Failure(null), source.insertPlayList(road))
    }
}
