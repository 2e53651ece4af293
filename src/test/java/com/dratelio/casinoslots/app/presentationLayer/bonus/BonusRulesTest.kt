/*
 * Checks the bonus screen's rules under Robolectric: how a stored menu with its pages becomes a
 * card's title, icon and colours, how a rating becomes five star drawables, and how BonusViewModel
 * reacts to card and slot clicks. The small builders make menus whose single slot takes its id,
 * title and url from the menu id, so every expected value follows from that id. The click test
 * reads two of the view model's dependencies from Koin's global context and never starts Koin
 * itself, so Koin must already be running, and tearDown stops it after each test so the next one
 * starts fresh.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.dratelio.R
import com.dratelio.casinoslots.app.db.entities.MenuItemEntity
import com.dratelio.casinoslots.app.db.entities.MergedMenuWithPages
import com.dratelio.casinoslots.app.db.entities.PageItemEntity
import com.dratelio.casinoslots.app.modelLayer.model.FlowDataResponseDto
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusFragmentEvents
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.MenuClickType
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.SlotClickType
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.ArrowState
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.toMenuPageItem
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.GameWebContentBrowserFragment
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.GameWebViewActivity
import com.dratelio.casinoslots.app.util.RatingStarsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BonusRulesTest {

    /**
     * Stopping the global context after every test keeps definitions loaded in one test from
     * reaching the next.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The page id is the menu id times ten, so menu 3's slot gets id 30, description "about",
     * button text "Play" and rating 4.0.
     */
    private fun slot(menuId: Long, title: String, url: String?) = PageItemEntity(menuId * 10, menuId, "about", title, "Play", 4.0, url, null)

    /**
     * Each menu carries exactly one slot, titled "s" plus the id, with a url ending in the id; a
     * null title exercises the fallback.
     */
    private fun menu(id: Long, title: String?) = MergedMenuWithPages(MenuItemEntity(id, title, null), listOf(slot(id, "s$id", "https://x/$id")))

    @Test
    fun `a menu item takes its PageOrder's icon and colour, an unknown or missing title UNKNOWN's`() {
        // Poker is a known title, so the card and its one slot both take the poker colour, and a
        // new card's arrow starts DOWN.
        assertEquals(
            MenuPage(3, "Poker", R.drawable.ic_poker_card, R.color.color_poker,
                listOf(SlotItem(30, R.color.color_poker, "s3", null, "about", "Play", 4.0, "https://x/3")), ArrowState.DOWN),
            menu(3, "Poker").toMenuPageItem())
        // Title matching is exact and case-sensitive: lower-case "poker", a title that isn't
        // listed and a null title all fall back to the welcome bonus icon and colour, while the
        // title itself passes through unchanged.
        listOf("poker", "Bingo", null).forEach {
            val page = menu(4, it).toMenuPageItem()
            assertEquals(listOf(it, R.drawable.ic_welcome_bonus_card, R.color.color_welcome_bonus, R.color.color_welcome_bonus),
                listOf(page.title, page.iconRes, page.backgroundColor, page.slots.single().backgroundColor))
        }
    }

    @Test
    fun `stars show whole, half and missing ratings over whatever a recycled card showed`() {
        val context = RuntimeEnvironment.getApplication()
        // The same five views are reused for every call, so each rating must overwrite every star
        // the previous rating left, as a recycled card would.
        val stars = List(5) { AppCompatImageView(context) }
        // A fresh getDrawable is a new object, so stars are matched to their kind by constant
        // state, not by identity.
        val kinds = mapOf(R.drawable.ic_star_full to 'F', R.drawable.ic_star_half to 'H', R.drawable.ic_star_empty to 'E')
        fun shown(rating: Double?): String {
            RatingStarsUtils.setRatingStars(rating, stars[0], stars[1], stars[2], stars[3], stars[4])
            return stars.map { star -> kinds.entries.single { star.drawable.constantState == context.getDrawable(it.key)!!.constantState }.value }
                .joinToString("")
        }
        assertEquals("FFFFF", shown(5.0))
        // 3.5 gives three full stars, one half and one empty, while 4.0 leaves the fifth star
        // empty rather than half.
        assertEquals("FFFHE", shown(3.5))
        assertEquals("FFFFE", shown(4.0))
        // A null rating turns all five stars empty, even right after a rating that set full ones.
        assertEquals("EEEEE", shown(null))
    }

    @Test
    fun `a card rebinds the other cards, and a slot opens the browser view on the bonus host, else the secure one`() {
        val menus = listOf(menu(1, "Free Spins"), menu(2, "Live Casino"), menu(3, "Poker"))
        // This repository answers from the fixed menus; getSlotBy needs exactly one menu with the
        // id and throws otherwise.
        val repo = object : SlotsDataRepo {
            override suspend fun saveFlowData(flowDataResponseDto: FlowDataResponseDto) {}
            override suspend fun getFlowData() = menus
            override suspend fun getSlotBy(menuItemId: Long) = menus.single { it.menuItem.id == menuItemId }.slots
            override suspend fun deleteAllData() {}
        }
        val koin = GlobalContext.get()
        val viewModel = BonusViewModel(repo, koin.get(), koin.get())
        val events = mutableListOf<BonusFragmentEvents>()
        // Each event is unwrapped once, and the !! fails the test if an event arrives already
        // handled.
        viewModel.event.observeForever { events += it.getContentIfNotHandled()!! }

        // Opening the card at index 1 should rebind positions 0 and 2, turn its arrow UP and
        // publish only that menu's slot, "s2".
        viewModel.onItemViewClicked(MenuClickType.OnClicked(menus[1].toMenuPageItem()))
        val end = System.currentTimeMillis() + 5000
        // The slots may arrive after the click returns, so the main looper is idled for up to five
        // seconds until the first event shows up.
        while (events.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2), viewModel.menuPageNotifyDataChanged.value)
        assertEquals(ArrowState.UP, viewModel.menuPageArrowState.value)
        assertEquals(listOf("s2"), viewModel.slotsData.value!!.map { it.title })

        // Only a url on the bonus host opens the browser web view; any other url goes to the
        // secure one, and a null url also goes there, carried as an empty url.
        listOf("https://bonus-host.example/game/7", "https://offers.example/7", null).forEach { url ->
            viewModel.onItemViewClicked(SlotClickType.OnClicked(SlotItem(7, null, "Seven", null, null, null, null, url)))
        }
        assertEquals(listOf("ShowSlots", "NavigateToBrowserWebView https://bonus-host.example/game/7",
            "NavigateToSecureWebView https://offers.example/7", "NavigateToSecureWebView "), events.map {
            it.javaClass.simpleName + when (it) {
                is BonusFragmentEvents.NavigateToBrowserWebView -> " " + it.url
                is BonusFragmentEvents.NavigateToSecureWebView -> " " + it.url
                else -> ""
            }
        })

        // The browser action carries url and title only, so the activity shows the browser graph.
        val activity = Robolectric.buildActivity(GameWebViewActivity::class.java, Intent().putExtra("url", "https://bonus-host.example/game/7")).setup().get()
        // The nav host's child fragment manager holds the fragment that the graph started on;
        // single() also fails if more than one is there.
        val shown = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.single()
        assertEquals(GameWebContentBrowserFragment::class.java, shown.javaClass)
    }
}
