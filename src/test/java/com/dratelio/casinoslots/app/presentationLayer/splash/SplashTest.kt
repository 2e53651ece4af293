/*
 * Tests the splash flow, which locates the user, fetches and saves menus, videos and streams, and
 * then opens the main screen, along with each way that flow can fail. Every test starts from a
 * fresh install in @Before, and Koin is stopped afterwards. locate() rebinds FetchLocationUseCase
 * through Koin to a location client that answers from the mutable fix lambda and to a shadowed
 * Geocoder, so a test picks its location and address before launch and can change fix later
 * without reloading. Some tests drive the whole app through AppDriver; others call
 * SplashViewModel, PermissionHandler or the use case directly and idle the main looper themselves.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import arrow.core.Either
import com.dratelio.AppDriver
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.db.AppDatabase
import com.dratelio.casinoslots.app.domainLayer.permissions.CheckPermissionResult
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandlerImpl
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase.GetLocationResult
import com.dratelio.casinoslots.app.modelLayer.model.Goto
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepoImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashEvents
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel.Companion.SPLASH_FRAGMENT_RETRY_BUTTON_KEY as RETRY
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel.Companion.SPLASH_FRAGMENT_RETRY_GPS_BUTTON_KEY as RETRY_GPS
import com.dratelio.casinoslots.app.util.Constants.PageOrder
import com.dratelio.casinoslots.app.util.di.dataStore
import com.dratelio.common.errorHandler.Failure
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is read on every access because stopKoin ends each context and the next test gets a new
     * one.
     */
    private val koin get() = GlobalContext.get()
    private val prefs get() = koin.get<PreferencesRepo>()
    /**
     * One Geocoder is shared by locate() and the tests, so shadow results set later reach use
     * cases that Koin has already built.
     */
    private val geocoder = Geocoder(app, Locale.US)
    /** What the stand-in location client answers; null fails, as Play services do here. */
    private var fix: () -> Location? = { null }

    /** Each test starts as a fresh install. */
    @Before
    fun firstRun() { AppDriver().freshInstall() }

    @After
    fun tearDown() = stopKoin()

    /** Hands FetchLocationUseCase, through Koin, a location client answering [fix] at once and a Geocoder giving [address]. */
    private fun locate(address: Address? = null) {
        // A null address leaves the shadow with an empty result list, so a lookup finds no
        // address.
        shadowOf(geocoder).setFromLocation(listOfNotNull(address))
        // Every method called on the proxied client returns the same task: fix's location, or a
        // failed task when fix gives null. fix is read on each call, so changing it takes effect
        // at once.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, _ ->
            fix()?.let { Tasks.forResult(it) } ?: Tasks.forException<Location>(IllegalStateException("no location"))
        } as FusedLocationProviderClient
        // Because this is a factory, each koin.get builds a new use case on the same client and
        // Geocoder.
        loadKoinModules(module { factory { FetchLocationUseCase(client, geocoder, get()) } })
    }

    private fun address(country: String, area: String) = Address(Locale.US).apply { countryCode = country; adminArea = area }

    /**
     * This clicks a view inside the dialog on screen and fails if no dialog or no such view
     * exists.
     */
    private fun AppDriver.click(id: Int) = dialog()!!.findViewById<View>(id)!!.performClick()

    /**
     * Only the latest toast is compared, so the check must follow right after the action that
     * shows it.
     */
    private fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    @Test
    fun `the splash locates, fetches and saves everything, then opens the main screen`() {
        StandIn.use()
        fix = { Location("fused") }
        locate(address("US", "New York"))
        assertTrue(AppDriver().launch().runUntil(30) { it is MainActivity })
        // DataStore and Room reads are blocking here, so they run on the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            // The address's "US" is saved lower-cased, and New York is saved as its code, NY.
            assertEquals(listOf("us", "NY"), listOf(prefs.getCountryCode.first(), prefs.getCountryState.first()))
            assertEquals(Goto.MENU, prefs.getGoto.first())
            val uuid = prefs.getUniqueUserUUID.first()
            val db = koin.get<AppDatabase>()
            val menus = db.menuItemsDao().getListOfOperatorsWithSlots()
            // One menu is saved for each PageOrder value except the last, in PageOrder's own
            // order.
            assertEquals(PageOrder.values().map { it.value }.dropLast(1), menus.map { it.menuItem.title })
            val pages = menus.flatMap { it.slots }
            assertEquals(12, pages.size)
            // All twelve pages name the country and state in their description and carry the
            // user's UUID in their url.
            assertTrue(pages.all { "players in US-NY" in it.description!! && "uid=$uuid" in it.url!! })
            assertEquals(1, pages.count { it.title!!.startsWith("NY Exclusive") })
            assertTrue(db.videosDao().getCount() >= 4)
            assertEquals(3, db.streamsDao().getStreams().size)
        }
    }

    @Test
    fun `the user UUID is made on the first read and then kept`() = runBlocking {
        val uuid = prefs.getUniqueUserUUID.first()
        // Parsing the value and printing it back proves that it is a UUID in canonical form.
        assertEquals(uuid, UUID.fromString(uuid).toString())
        assertEquals(uuid, prefs.getUniqueUserUUID.first())
        // A new PreferencesRepoImpl over the same DataStore reads the same value, so the UUID is
        // stored, not just held by one repo object.
        assertEquals(uuid, PreferencesRepoImpl(app.dataStore).getUniqueUserUUID.first())
    }

    @Test
    fun `a location gives the lower-cased country and a state for us and ca only`() = runBlocking {
        // The permission is granted on the shadow application, so the use case gets past its
        // permission check and locates.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        fix = { Location("fused") }
        locate()
        val params = FetchLocationUseCase.GetLocationParams(Any())
        // Country codes come back lower-cased, and only CA and US keep a state, shortened to its
        // code. So Québec gives QC, while GB and DE lose their area, even one named like a US
        // state.
        mapOf(
            address("CA", "Québec") to GetLocationResult("ca", "QC"),
            address("GB", "England") to GetLocationResult("gb", null),
            address("DE", "Texas") to GetLocationResult("de", null),
        ).forEach { (address, result) ->
            shadowOf(geocoder).setFromLocation(listOf(address))
            assertEquals(Either.Right(result), koin.get<FetchLocationUseCase>().run(params))
        }
        // A failed address lookup gives neither country nor state, and doesn't hang.
        shadowOf(geocoder).setErrorMessage("no network")
        // Running on another thread with a ten-second limit turns a lookup that never completes
        // into a failure instead of a hung test.
        val unnamed = CompletableFuture.supplyAsync { runBlocking { koin.get<FetchLocationUseCase>().run(params) } }
        assertEquals(Either.Right(GetLocationResult(null, null)), unnamed.get(10, TimeUnit.SECONDS))
        // With no location fix the result is LocationFail, with no lookup at all.
        fix = { null }
        assertEquals(Either.Left(FetchLocationUseCase.Errors.LocationFail), koin.get<FetchLocationUseCase>().run(params))
        // Once the permission is denied, the use case reports the missing permission instead of
        // trying to locate.
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION)
        assertEquals(Either.Left(FetchLocationUseCase.Errors.LocationNoPermission), koin.get<FetchLocationUseCase>().run(params))
    }

    @Test
    fun `each failure opens its popup whose retry fetches again, and a location lost on the way asks again`() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        // The location always fails in this test, so this SIM country is the one every fetch
        // should use.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("GB")
        locate()
        var failure: Failure = Failure.NetworkConnection
        val countries = mutableListOf<String>()
        // The repository always fails with the current failure and records the country of each
        // fetch it receives.
        loadKoinModules(module {
            factory<GetDataRepository> {
                object : GetDataRepository {
                    override suspend fun getAllData(countryCode: String, stateCode: String?, userGuid: String, isTablet: Boolean) =
                        Either.Left(failure).also { countries += countryCode }
                }
            }
        })
        val vm = koin.get<SplashViewModel>()
        val events = mutableListOf<SplashEvents>()
        // peekContent reads events without marking them handled, so events are recorded no matter
        // what else observes them.
        vm.event.observeForever { events += it.peekContent() }
        // Clears the recorded events and runs start, then idles the main looper and polls every 10
        // ms for up to ten seconds. It returns the first error popup or location request and
        // ignores any other event.
        fun next(start: () -> Unit): SplashEvents {
            events.clear()
            start()
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                events.firstOrNull { it is SplashEvents.NavigateToErrorPopup || it is SplashEvents.RequestLocation }?.let { return it }
                Thread.sleep(10)
            }
            error("no popup")
        }
        fun popup(start: () -> Unit) = (next(start) as SplashEvents.NavigateToErrorPopup).errorItem
        // The location fails, so the fetch goes with the SIM country.
        with(popup { vm.onResume() }) {
            assertEquals(listOf(R.string.error_network_connection_unavailable, RETRY), listOf(description, buttonActionKey))
            // A network failure's popup offers only a retry and can't be dismissed.
            assertFalse(isUserAllowedToClose)
        }
        // TimeOut gets its own message, while Unauthorized falls to the default one; each popup
        // comes from a retry.
        mapOf(Failure.TimeOut to R.string.error_request_time_out, Failure.Unauthorized to R.string.error_default).forEach { (f, message) ->
            failure = f
            assertEquals(message, popup { vm.onErrorActionButtonClicked(RETRY) }.description)
        }
        // Three fetches, from onResume and two retries, all used the SIM country.
        assertEquals(listOf("gb", "gb", "gb"), countries)
        // This fix revokes the permission as the location is asked for and then fails, so the
        // splash reports GPS unavailable with the GPS retry key instead of fetching.
        fix = { shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION); null }
        with(popup { vm.onResume() }) { assertEquals(listOf(R.string.error_gps_unavailable, RETRY_GPS), listOf(description, buttonActionKey)) }
        // The GPS retry asks for the location again instead of fetching, which the unchanged count
        // of three confirms.
        assertEquals(SplashEvents.RequestLocation, next { vm.onErrorActionButtonClicked(RETRY_GPS) })
        assertEquals(3, countries.size)
    }

    @Test
    fun `with the server down the popup can't be closed, and its retry reaches main once the server is up`() {
        // The port is freed at once, so the app's API urls point at a port nothing listens on
        // until the server starts.
        val port = ServerSocket(0).use { it.localPort }
        val urls = mapOf("api.twitch.url" to "helix/", "api.token.url" to "id/", "api.slots.url" to "slots/")
        // The old property values are kept so that finally restores them, or clears the ones that
        // were unset.
        val saved = urls.keys.associateWith { System.getProperty(it) }
        urls.forEach { (key, path) -> System.setProperty(key, "http://127.0.0.1:$port/$path") }
        var server: Process? = null
        try {
            shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
            locate()
            val driver = AppDriver().launch()
            // A refused connection is no failure the app names: it reports a server error.
            assertTrue(driver.runUntil(30) { app.getString(R.string.error_internal_server_error) in driver.texts() })
            assertFalse(driver.dialog()!!.findViewById<View>(R.id.errorCloseIv)!!.isShown)
            // A back press leaves the popup open and only shows a toast.
            driver.dialog()!!.onBackPressed()
            driver.step()
            toast(R.string.error_unable_to_exit)
            assertTrue(driver.dialog() != null)
            // The server gets the same port, and reading its first output line waits for it before
            // the retry is clicked.
            server = ProcessBuilder("java", "stubs/StandInServer.java", "$port").redirectErrorStream(true).start()
            server.inputStream.bufferedReader().readLine()
            driver.click(R.id.errorRetryBtn)
            assertTrue(driver.runUntil(30) { it is MainActivity })
        } finally {
            server?.destroy()
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    @Test
    fun `a refused location shows the two-button dialog - settings, back twice exits, continue fetches`() {
        StandIn.use()
        // The location permission is not granted here, so the splash shows the settings dialog.
        val driver = AppDriver(grantLocation = false).launch()
        assertTrue(driver.runUntil(10) { app.getString(R.string.text_continue) in driver.texts() })
        assertEquals(listOf(app.getString(R.string.location_permission_go_to_settings_description), "Continue", "Open settings"), driver.texts())
        // The app asked first; from now on a refusal is a lasting one unless a rationale is due.
        assertTrue(shadowOf(driver.activity).lastRequestedPermission != null)
        // The result stays null unless requestPermission calls back before it returns.
        fun state(): CheckPermissionResult? {
            var result: CheckPermissionResult? = null
            koin.get<PermissionHandler>().requestPermission(driver.activity, ACCESS_COARSE_LOCATION) { result = it }
            return result
        }
        val handler = koin.get<PermissionHandler>() as PermissionHandlerImpl
        // After the app has asked once, a refusal with no rationale due counts as disabled, and
        // the permission can't be requested again.
        assertEquals(CheckPermissionResult.PermissionDisabled, state())
        assertFalse(handler.canRequestLocationPermission(driver.activity))
        // Once a rationale is due, the same refusal counts as previously denied and may be asked
        // again; the flag is reset afterwards for the rest of the test.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true)
        assertEquals(CheckPermissionResult.PermissionPreviouslyDenied, state())
        assertTrue(handler.canRequestLocationPermission(driver.activity))
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, false)

        // Back on the dialog doesn't close it; it only shows the can't-exit toast.
        driver.dialog()!!.onBackPressed()
        driver.step()
        toast(R.string.location_unable_to_exit)
        // Open settings closes the dialog and sends the app's own details page in system settings.
        driver.click(R.id.positiveBtn)
        assertTrue(driver.runUntil(2) { driver.dialog() == null })
        val settings = driver.externalIntents.last()
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${app.packageName}"), listOf(settings.action, settings.dataString))
        // Moving the clock past the double-back interval means the next back press counts as a
        // first one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // The first back press warns and keeps the activity; a second within the interval finishes
        // it.
        driver.activity.onBackPressed()
        toast(R.string.press_again_to_exit)
        assertFalse(driver.activity.isFinishing)
        driver.activity.onBackPressed()
        assertTrue(driver.activity.isFinishing)

        // A second launch shows the dialog without asking for the permission again.
        val again = AppDriver(grantLocation = false).launch()
        assertTrue(again.runUntil(10) { again.dialog() != null })
        assertTrue(shadowOf(again.activity).lastRequestedPermission == null)
        again.step()
        // Continue fetches without a location and reaches main, saving an empty country code.
        again.click(R.id.negativeBtn)
        assertTrue(again.runUntil(30) { it is MainActivity })
        runBlocking { assertEquals("", prefs.getCountryCode.first()) }
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        // Once the permission is granted, the handler reports it as granted.
        assertEquals(CheckPermissionResult.PermissionGranted, state())
    }
}
