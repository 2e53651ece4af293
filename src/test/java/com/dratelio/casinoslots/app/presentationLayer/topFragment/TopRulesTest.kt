package com.dratelio.casinoslots.app.presentationLayer.topFragment

import com.dratelio.AppDriver
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.db.entities.StreamEntity
import com.dratelio.casinoslots.app.db.entities.VideoEntity
import com.dratelio.casinoslots.app.domainLayer.dto.TYPE
import com.dratelio.casinoslots.app.domainLayer.dto.toPreviewData
import com.dratelio.casinoslots.app.domainLayer.dto.toPreviewItem
import com.dratelio.casinoslots.app.modelLayer.model.GetStreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.Pagination
import com.dratelio.casinoslots.app.modelLayer.model.StreamResponse
import com.dratelio.casinoslots.app.modelLayer.model.VideoResponse
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.ChannelViewHolder
import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebViewActivity
import com.dratelio.casinoslots.app.util.TwitchUrlBuilderImpl
import com.dratelio.databinding.FragmentVideoWebContentBinding
import com.dratelio.databinding.ItemPreviewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopRulesTest {

    @After
    fun tearDown() {
        AppDriver().freshInstall()
        stopKoin()
    }

    private fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** The graph MainActivity sets and the item ids of its bottom menu, with the checked one first. */
    private fun mainTabs(): List<Int> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = Navigation.findNavController(main.get(), R.id.mainNavHostFragment)
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { nav.graph }.isFailure && System.currentTimeMillis() < end) idle()
        idle(5)
        val menu = main.get().findViewById<BottomNavigationView>(R.id.mainBottomNavView)!!
        val tabs = listOf(nav.graph.id, menu.selectedItemId) + (0 until menu.menu.size()).map { menu.menu.getItem(it).itemId }
        main.pause().stop().destroy()
        return tabs
    }

    @Test
    fun `the stored goto MENU picks the bonus graph and tabs, anything else the app ones`() {
        StandIn.use()
        val prefs = GlobalContext.get().get<PreferencesRepo>()
        val bonus = listOf(R.id.navigation_bonus_graph, R.id.bonusFragment,
            R.id.bonusFragment, R.id.topFragment, R.id.videosFragment, R.id.channelsFragment)
        val app = listOf(R.id.navigation_main_graph, R.id.topFragment, R.id.topFragment, R.id.videosFragment, R.id.channelsFragment)
        runBlocking { prefs.saveGoto("menu") }
        assertEquals(bonus, mainTabs())
        runBlocking { prefs.saveGoto("app") }
        assertEquals(app, mainTabs())
        runBlocking { prefs.clearGoto() }
        assertEquals(app, mainTabs())
    }

    private fun video(duration: String?) = VideoEntity(7, "t", "u", 5, duration, "thumb")

    @Test
    fun `durations print as hh mm ss and unreadable ones as nothing`() {
        mapOf("1h2m3s" to "01:02:03", "26h0m9s" to "26:00:09", "4m5s" to "00:04:05", "45s" to "00:00:45",
            null to "00:00:00", "4xs" to "")
            .forEach { (duration, printed) -> assertEquals(duration, printed, video(duration).toPreviewItem().duration) }
    }

    @Test
    fun `videos map to never-live video previews and streams are live only for live`() {
        val fromRoom = video("45s").toPreviewItem()
        val fromApi = VideoResponse(7, "t", "u", 5, "45s", "thumb", "public").toPreviewItem()
        assertEquals(fromRoom, fromApi)
        assertEquals(listOf<Any?>(7L, "", 5, TYPE.VIDEO, false), with(fromRoom) { listOf(id, userLogin, viewCount, type, live) })

        val types = listOf("live", "", null, "LIVE")
        val stored = types.map { StreamEntity(3, "login", "name", it, "s", 9, "thumb").toPreviewItem() }
        val fetched = GetStreamResponse(types.map { StreamResponse(3, "login", "name", it, "s", 9, "thumb") }, Pagination(null)).toPreviewData()
        assertEquals(stored, fetched)
        assertEquals(listOf(true, false, false, false), stored.map { it.live })
        assertEquals(listOf<Any?>(3L, "login", 9, "", TYPE.STREAM), with(stored[0]) { listOf(id, userLogin, viewCount, duration, type) })
        assertEquals(emptyList<Any>(), GetStreamResponse(null, Pagination(null)).toPreviewData())
    }

    @Test
    fun `a preview row bound before its item has come binds without crashing`() {
        val row = ChannelViewHolder.create(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TwitchApp)), null).apply { bind(null) }
        DataBindingUtil.findBinding<ItemPreviewBinding>(row.itemView)!!.executePendingBindings()
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.itemVideoDuration)!!.visibility)
    }

    @Test
    fun `player urls carry the video id or the channel login`() {
        val urls = TwitchUrlBuilderImpl()
        assertEquals("https://player.twitch.tv/?video=2100000090&parent=twitch.tv", urls.buildVideoPlayer(2100000090))
        assertEquals("https://player.twitch.tv/?channel=slotsqueen&parent=twitch.tv", urls.buildChannelPlayer("slotsqueen"))
    }

    @Test
    fun `the player loads its url, takes the args title over the page's and hides progress at 100`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoWebViewActivity::class.java)
            .putExtra("url", "https://player.twitch.tv/?video=1&parent=twitch.tv").putExtra("title", "From args")
        val player = Robolectric.buildActivity(VideoWebViewActivity::class.java, intent).setup().get()
        val web = player.findViewById<WebView>(R.id.videoWebContentWv)!!
        val bar = player.findViewById<ProgressBar>(R.id.webContentPb)!!
        val vm = DataBindingUtil.findBinding<FragmentVideoWebContentBinding>(web)!!.viewModel!!
        assertEquals("https://player.twitch.tv/?video=1&parent=twitch.tv", shadowOf(web).lastLoadedUrl)

        shadowOf(web).webChromeClient.onProgressChanged(web, 42)
        idle()
        assertTrue(bar.isShown && bar.progress == 42)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        idle()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(42, bar.progress)

        shadowOf(web).webViewClient.onPageFinished(web, null)
        assertEquals("From args", vm.toolbarTitle.value)
        val untitled = VideoWebContentViewModel().apply { setArgs("https://x", null); onLoadingFinished("Page title") }
        assertEquals("Page title", untitled.toolbarTitle.value)
    }
}
