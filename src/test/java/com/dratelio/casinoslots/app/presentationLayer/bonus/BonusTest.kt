/*
 * Drives the app from a fresh install with the SIM country set to us, through the splash to the
 * bonus tab, then into one card's slots and one slot's game, taking a screenshot at each stage.
 * Before launch, FetchLocationUseCase is rebound through Koin to a location client whose every
 * call fails, so only the SIM country sets the country. Each wait uses AppDriver.runUntil and then
 * runs one more period with a never-true condition, so that layout and images settle before the
 * screenshot. The final checks name the secure web fragment and the url its web view loaded.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus

import android.location.Geocoder
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelio.AppDriver
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.GameSecureWebContentBrowserFragment
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.GameWebViewActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class BonusTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a user in the us gets the bonus cards, opens a card's slots and a slot's game`() {
        StandIn.use()
        // Play services can't answer here: a location client that fails at once, so the SIM country counts.
        val noLocation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, _ ->
            Tasks.forException<Any>(IllegalStateException("no location"))
        } as FusedLocationProviderClient
        // This is loaded before launch, so the splash builds its use case from this factory, with
        // a real Geocoder on the app context.
        loadKoinModules(module { factory { FetchLocationUseCase(noLocation, Geocoder(androidContext()), get()) } })
        val driver = AppDriver().freshInstall().simCountry("us").launch()
        fun <T : View> view(id: Int): T? = driver.activity.findViewById(id)

        // Four pages in the pager means the bonus cards are bound; the condition also requires
        // MainActivity, so it can't pass while the splash is still showing.
        assertTrue(driver.runUntil(30) { it is MainActivity && (view<ViewPager2>(R.id.fragmentBonusViewPager)?.adapter?.itemCount ?: 0) == 4 })
        driver.runUntil(1) { false }
        driver.screenshot("bonus-1-cards")
        // Texts come back in screen order: the first card's title, then the bottom navigation
        // labels.
        assertEquals(listOf("Free Spins", "Bonus", "Top", "Videos", "Channels"), driver.texts())

        // ViewPager2 keeps its pages inside a RecyclerView child, so the first card's button is
        // reached through the view holder at adapter position 0.
        val pager = view<ViewPager2>(R.id.fragmentBonusViewPager)!!
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.itemBonusCardFab)!!.performClick()
        val slots = view<RecyclerView>(R.id.fragmentBonusSlotRv)!!
        assertTrue(driver.runUntil(10) { slots.isShown && slots.childCount > 0 })
        driver.runUntil(1) { false }
        driver.screenshot("bonus-2-slots")
        assertTrue(driver.texts().containsAll(listOf("Royal Spins Free Spins", "Free Spins offer 1 for players in US", "Get Spins")))

        slots.getChildAt(0).findViewById<View>(R.id.aboutSlotOpenBtn)!!.performClick()
        assertTrue(driver.runUntil(10) { it is GameWebViewActivity })
        driver.runUntil(1) { false }
        driver.screenshot("bonus-3-game")
        val shown = (driver.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.single()
        assertEquals(GameSecureWebContentBrowserFragment::class.java, shown.javaClass)
        val url = shadowOf(view<WebView>(R.id.webContentWv)!!).lastLoadedUrl
        // The loaded url carries a query after the path; passing the url as the message shows it
        // if the check fails.
        assertTrue(url, url.startsWith("https://offers.example/free-spins/1?"))
    }
}
