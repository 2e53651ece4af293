/*
 * Runs the app through the splash into the Top tab and checks its two lists against the
 * repositories: the four most-viewed videos and the stored streams. It then changes Room behind
 * the screen to show that coming back to the tab reloads what is stored, and that a pull to
 * refresh refetches. Last, it opens one video and one stream in the web player and exits with a
 * double back press. The lazily made driver is shared by @Before, which resets it to a fresh
 * install, and the test. view() searches inside a named container because ids such as viewAllBt
 * repeat across sections.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelio.AppDriver
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.modelLayer.model.GetVideosResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.streams.StreamsRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.video.VideosRepo
import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 6 with 5, 10 and 13: the Top tab after the splash's fetch from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TopJobTest {

    @Before
    fun clearData() {
        driver.freshInstall()
    }

    @After
    fun tearDown() = stopKoin()

    private val driver by lazy { AppDriver() }
    private fun <T : View> view(id: Int, inside: Int? = null): T =
        (inside?.let { driver.activity.findViewById<View>(it) } ?: driver.activity.window.decorView).findViewById<T>(id)!!
    private fun rows(id: Int) = view<RecyclerView>(id).childCount
    /**
     * The bottom navigation's selected item tells which tab is on screen.
     */
    private fun tab() = view<BottomNavigationView>(R.id.mainBottomNavView).selectedItemId

    /** Opens the row's player and returns its url, title and the url the web view loaded; back closes it. */
    private fun play(list: Int): List<String?> {
        // This clicks the first visible row, which should be the top entry.
        view<RecyclerView>(list).getChildAt(0).performClick()
        assertTrue(driver.runUntil(10) { it is VideoWebViewActivity })
        // The extras come from the player activity's launch intent, so the url and title are
        // exactly what the row sent.
        val args = driver.activity.intent.extras!!
        val loaded = shadowOf(view<android.webkit.WebView>(R.id.videoWebContentWv)).lastLoadedUrl
        driver.activity.onBackPressed()
        assertTrue(driver.runUntil(5) { it is MainActivity })
        return listOf(args.getString("url"), args.getString("title"), loaded)
    }

    @Test
    fun `the Top tab shows the stored top lists, switches tabs, refreshes and opens the player`() {
        StandIn.use()
        driver.launch()
        assertTrue(driver.runUntil(60) { it is MainActivity })
        assertTrue(driver.runUntil(20) { rows(R.id.fragmentTopVideos) == 4 && rows(R.id.fragmentTopChannels) == 3 })
        val koin = GlobalContext.get()
        // The repository's videos are sorted by view count and cut to four, matching the order the
        // Top list shows them in.
        val videos = runBlocking(Dispatchers.IO) { koin.get<VideosRepo>().getVideosByViews() }.sortedByDescending { it.viewCount }.take(4)
        val streams = runBlocking(Dispatchers.IO) { koin.get<StreamsRepo>().getStreams() }
        val shown = driver.texts()
        assertEquals(videos.map { it.title }, shown.filter { text -> videos.any { it.title == text } })
        // Each of the three stream rows shows one LIVE badge.
        assertTrue(shown.containsAll(streams.map { it.title }) && shown.count { it == "LIVE" } == 3)

        // Stale lists in Room show when the tab comes back; view-all switches to Videos and Channels.
        runBlocking(Dispatchers.IO) {
            koin.get<VideosRepo>().deleteAllData()
            koin.get<VideosRepo>().saveVideos(GetVideosResponse(listOf(VideoResponse(1, "Stale", "x", 1, "1s", null, "public")), null))
            koin.get<StreamsRepo>().deleteAllData()
        }
        // Each view-all switches to its tab; tapping Top again then shows the single stale video
        // and the empty-channels message.
        for ((label, target) in listOf(R.id.fragmentTopVideoLabel to R.id.videosFragment, R.id.fragmentTopChannelsLabel to R.id.channelsFragment)) {
            view<View>(R.id.viewAllBt, label).performClick()
            assertTrue(driver.runUntil(5) { tab() == target })
            view<View>(R.id.topFragment).performClick()
            assertTrue(driver.runUntil(10) { tab() == R.id.topFragment && "Stale" in driver.texts() && "No data to show" in driver.texts() })
        }

        // A pull (what the layout calls at the end of the gesture) refetches and replaces the lists.
        val pull = view<SwipeRefreshLayout>(R.id.fragmentTopSwiperRefresh)
        // Setting isRefreshing first leaves the layout as a finished gesture does, and the private
        // listener is then called by reflection.
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(driver.runUntil(20) { !pull.isRefreshing && rows(R.id.fragmentTopChannels) == 3 && "Stale" !in driver.texts() })
        // After the refetch the screen reads exactly as it did at first.
        assertEquals(shown, driver.texts())

        // Items open the player; clicks and back presses count from a clock past their intervals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The single top video and stream are the first rows, so their intent and loaded urls
        // carry that id or login in the query.
        val video = runBlocking(Dispatchers.IO) { koin.get<VideosRepo>().getTopVideos(1) }.single()
        assertEquals(listOf("https://player.twitch.tv/?video=${video.id}&parent=twitch.tv", video.title,
            "https://player.twitch.tv/?video=${video.id}&parent=twitch.tv"), play(R.id.fragmentTopVideos))
        val stream = runBlocking(Dispatchers.IO) { koin.get<StreamsRepo>().getTopStreams(1) }.single()
        assertEquals(listOf("https://player.twitch.tv/?channel=${stream.userLogin}&parent=twitch.tv", stream.title,
            "https://player.twitch.tv/?channel=${stream.userLogin}&parent=twitch.tv"), play(R.id.fragmentTopChannels))

        // The first back press on main shows the exit toast and keeps the activity; the second
        // finishes it.
        driver.activity.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(driver.activity.isFinishing)
        driver.activity.onBackPressed()
        assertTrue(driver.activity.isFinishing)
    }
}
