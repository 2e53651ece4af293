/*
 * Exercises the Room-backed repositories against an in-memory AppDatabase built fresh for each
 * test instance. The slots repo must store a nested flow of menus and pages, then return menus in
 * its own fixed order, each with only its own pages. The video and stream repos must store API
 * responses and return top-N subsets. Each test ends by deleting everything and checking the
 * counts reach zero.
 */
package com.dratelio.casinoslots.app.db

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dratelio.casinoslots.app.modelLayer.model.EntryFlowDto
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataDto
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.casinoslots.app.modelLayer.model.MenuItemDto
import com.dratelio.casinoslots.app.modelLayer.model.PageItemDto
import com.dratelio.casinoslots.app.modelLayer.model.Pagination
import com.dratelio.casinoslots.app.modelLayer.model.StreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepoImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepoImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistenceTest {

    /**
     * Room rejects queries on the main thread by default, and runBlocking calls the DAOs on the
     * test's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    /**
     * A page's other fields are derived from its title, so titles alone identify pages in the
     * asserts.
     */
    private fun page(title: String) = PageItemDto(title, "about $title", "Play", 4.5, "https://x/$title", null)

    @Test
    fun `a saved flow reads back in page order with each menu's own pages`() = runBlocking {
        val repo = SlotsDataRepoImpl(db.menuItemsDao())
        val menus = listOf(
            MenuItemDto("Poker", listOf(page("p1")), null),
            MenuItemDto("Other", listOf(page("o1")), null),
            MenuItemDto("Free Spins", listOf(page("f1"), page("f2")), null),
            MenuItemDto("Live Casino", emptyList(), null),
        )
        repo.saveFlowData(FlowDataResponseDto(FlowDataDto("t", EntryFlowDto("menu", null), menus)))

        val stored = repo.getFlowData()
        // Read order is not save order (Poker, Other, Free Spins, Live Casino went in), so the
        // read applies its own ordering. A menu with no pages is still kept.
        assertEquals(listOf("Free Spins", "Live Casino", "Poker", "Other"), stored.map { it.menuItem.title })
        assertEquals(listOf(listOf("f1", "f2"), emptyList(), listOf("p1"), listOf("o1")),
            stored.map { menu -> menu.slots.map { it.title } })
        // stored[0] is Free Spins, so looking up its id must give exactly f1 and f2, in saved
        // order.
        assertEquals(listOf("f1", "f2"), repo.getSlotBy(stored[0].menuItem.id).map { it.title })

        repo.deleteAllData()
        assertEquals(0, repo.getFlowData().size)
    }

    @Test
    fun `videos and streams are saved and the top ones read back`() = runBlocking {
        val videos = VideosRepoImpl(db.videosDao())
        // Views 10, 300 and 20 give titles v10, v300 and v20 with ids 1, 2 and 3.
        videos.saveVideos(GetVideosResponse(listOf(10, 300, 20).mapIndexed { i, views ->
            VideoResponse(i + 1L, "v$views", "user", views, "1m2s", "thumb", "public")
        }, Pagination(null)))
        // The top two by views are 300 then 20, so the titles come back as v300 then v20.
        assertEquals(listOf("v300", "v20"), videos.getTopVideos(2).map { it.title })

        val streams = StreamsRepoImpl(db.streamsDao())
        streams.saveStreams(GetStreamResponse((1..4).map {
            StreamResponse(it.toLong(), "login$it", "name$it", "live", "s$it", it * 5, "thumb")
        }, Pagination(null)))
        // Four streams were saved with viewer counts 5 to 20; a limit of 3 returns three, and the
        // unlimited read returns all four.
        assertEquals(3, streams.getTopStreams(3).size)
        assertEquals(4, streams.getStreams().size)

        videos.deleteAllData()
        streams.deleteAllData()
        // One sum covers both tables: any row left in either makes it nonzero.
        assertEquals(0, videos.getVideosByViews().size + streams.getStreams().size)
    }
}
