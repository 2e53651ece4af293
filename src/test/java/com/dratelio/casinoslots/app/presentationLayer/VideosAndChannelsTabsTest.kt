package com.dratelio.casinoslots.app.presentationLayer

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.dratelio.AppDriver
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem
import com.dratelio.casinoslots.app.modelLayer.model.GetCategoriesResponse
import com.dratelio.casinoslots.app.modelLayer.model.GetSearchChannelResponse
import com.dratelio.casinoslots.app.modelLayer.model.Pagination
import com.dratelio.casinoslots.app.modelLayer.repositories.GetSearchChannelRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.video.GetVideosRepository
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragment
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentEvents
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.StreamItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebViewActivity
import com.dratelio.common.errorHandler.Failure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The Videos and Channels tabs, reached from the bottom navigation, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class VideosAndChannelsTabsTest {

    /**
     * Koin's global context would otherwise outlive each Robolectric application.
     */
    @After
    fun tearDown() = stopKoin()

    private fun reachMain(driver: AppDriver) {
        // The visible texts are the failure message, so a run stuck on the splash or a popup shows
        // what was on screen.
        assertTrue(driver.texts().toString(), driver.runUntil(60) { it is MainActivity })
    }

    /**
     * Returns a getter rather than the list, because the view can be replaced; each call looks the
     * list up again in the current activity.
     */
    private fun openTab(driver: AppDriver, tab: Int, list: Int): () -> RecyclerView {
        driver.activity.findViewById<View>(tab)!!.performClick()
        return { driver.activity.findViewById<RecyclerView>(list)!! }
    }

    private fun pagesThenPlayer(tab: Int, list: Int, playerUrl: (PreviewItem) -> String) {
        StandIn.use()
        val driver = AppDriver().freshInstall().launch()
        reachMain(driver)
        val rv = openTab(driver, tab, list)
        // The getter throws until the tab's view exists, so runCatching turns that into "not ready
        // yet".
        assertTrue(driver.runUntil(20) { runCatching { rv().adapter }.getOrNull() != null })
        // single() requires exactly one StreamItemAdapter among the ConcatAdapter's parts.
        val adapter = (rv().adapter as ConcatAdapter).adapters.filterIsInstance<StreamItemAdapter>().single()
        var ended = false
        // The last append state is recorded, so the scrolling loop below can stop once paging
        // reports its end.
        adapter.addLoadStateListener { ended = it.append.endOfPaginationReached }
        assertTrue(driver.runUntil(20) { adapter.itemCount > 0 })
        // peek reads an item without making the adapter load more.
        val first = adapter.peek(0)!!
        assertTrue(driver.runUntil(10) { driver.texts().contains(first.title) })
        // The screenshot is named after the tab's resource entry name, so each tab gets its own
        // file.
        driver.screenshot(driver.app.resources.getResourceEntryName(tab))
        assertFalse(driver.texts().contains(driver.app.getString(R.string.no_data)))

        // Scrolls to the end until paging ends: every page came from the previous page's cursor.
        assertTrue(driver.runUntil(30) { rv().scrollToPosition(rv().adapter!!.itemCount - 1); ended })
        // snapshot() holds every item loaded so far, across all pages.
        val items = adapter.snapshot().items
        assertTrue("more than one page: ${items.size}", items.size > 20)
        // The number of distinct ids equals the item count, so no page was loaded twice, as a
        // repeated cursor would cause.
        assertEquals(items.size, items.map { it.id }.toSet().size)
        // The first item is still first, so nothing replaced the list while it was scrolled.
        assertEquals(first, items.first())

        // findViewHolderForAdapterPosition gives null for positions without a laid-out view, so
        // the list is scrolled back to item 0 first.
        rv().scrollToPosition(0)
        // The tap comes a second later: the item's click guard drops taps within 1 s of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rv().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // peekNextStartedActivity reads the intent the click started without removing it from the
        // queue.
        val player = shadowOf(driver.app).peekNextStartedActivity()
        assertEquals(VideoWebViewActivity::class.java.name, player.component?.className)
        // The player gets a URL built from the item, and the title as a separate extra.
        assertEquals(playerUrl(first), player.getStringExtra("url"))
        assertEquals(first.title, player.getStringExtra("title"))
    }

    @Test
    fun `videos tab pages the slots categories' videos and an item opens its video`() =
        pagesThenPlayer(R.id.videosFragment, R.id.fragmentVideosRv) {
            "https://player.twitch.tv/?video=${it.id}&parent=twitch.tv"
        }

    @Test
    fun `channels tab pages the found channels' live streams and an item opens its channel`() =
        pagesThenPlayer(R.id.channelsFragment, R.id.fragmentChannelsRv) {
            "https://player.twitch.tv/?channel=${it.userLogin}&parent=twitch.tv"
        }

    @Test
    fun `a failed load after the channels view was made again reports one error`() {
        StandIn.use()
        val driver = AppDriver().freshInstall().launch()
        reachMain(driver)
        var fail = false
        // The fake reads fail each time it is called, so setting fail later also changes instances
        // that were already injected.
        loadKoinModules(module {
            factory<GetSearchChannelRepository> {
                object : GetSearchChannelRepository {
                    override suspend fun getSearchChannel(after: String?) =
                        if (fail) Either.Left(Failure.ServerError) else Either.Right(GetSearchChannelResponse(emptyList(), Pagination(null)))
                }
            }
        })
        val rv = openTab(driver, R.id.channelsFragment, R.id.fragmentChannelsRv)
        // An empty search first shows the no-data text, which proves the fake is in use.
        assertTrue(driver.runUntil(20) { driver.texts().contains(driver.app.getString(R.string.no_data)) })
        // The view goes and comes back while the fragment stays, as under another destination.
        val host = (driver.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager
        // primaryNavigationFragment is the destination currently shown by the nav host.
        val channels = host.primaryNavigationFragment as ChannelsFragment
        // Detach destroys the fragment's view and attach creates a new one, while the fragment and
        // its view model stay.
        host.beginTransaction().detach(channels).commitNow()
        host.beginTransaction().attach(channels).commitNow()
        var popups = 0
        // observeForever needs no lifecycle owner, so the count includes every popup event sent
        // after the view came back.
        channels.mViewModel.event.observeForever { if (it.peekContent() is ChannelsFragmentEvents.NavigateToErrorPopup) popups++ }
        fail = true
        (rv().adapter as ConcatAdapter).adapters.filterIsInstance<StreamItemAdapter>().single().refresh()
        // The refresh failure must surface as a dialog.
        assertTrue(driver.runUntil(20) { driver.dialog() != null })
        // A predicate that is never true keeps the app running for the whole limit, so a duplicate
        // event would arrive before the count is checked.
        driver.runUntil(1) { false }
        // One popup per failure, even though the view was created twice.
        assertEquals(1, popups)
    }

    @Test
    fun `a first load that ends empty shows the no-data view instead of the list`() {
        StandIn.use()
        val driver = AppDriver().freshInstall().launch()
        reachMain(driver)
        // Both tabs get repositories that answer empty: no categories for videos and no channels
        // for the search.
        loadKoinModules(module {
            factory<GetVideosRepository> {
                object : GetVideosRepository {
                    override suspend fun getCategories(query: String, first: Int?, after: String?) =
                        Either.Right(GetCategoriesResponse(emptyList()))
                    override suspend fun getVideos(first: Int, period: String?) = TODO()
                    override suspend fun getVideos(categoryId: Long, first: Int, after: String?, period: String?) = TODO()
                }
            }
            factory<GetSearchChannelRepository> {
                object : GetSearchChannelRepository {
                    override suspend fun getSearchChannel(after: String?) =
                        Either.Right(GetSearchChannelResponse(emptyList(), Pagination(null)))
                }
            }
        })
        // Both tabs are checked in turn within the same app run.
        for ((tab, list) in listOf(R.id.videosFragment to R.id.fragmentVideosRv, R.id.channelsFragment to R.id.fragmentChannelsRv)) {
            val rv = openTab(driver, tab, list)
            assertTrue(driver.runUntil(20) { driver.texts().contains(driver.app.getString(R.string.no_data)) })
            // The list is hidden while the no-data view shows, not just left empty.
            assertFalse(rv().isShown)
        }
    }
}
