package com.dratelio.casinoslots.app

import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandlerImpl
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveAllDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveBonusAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveTopAppDataUseCase
import com.dratelio.casinoslots.app.domainLayer.useCases.location.FetchLocationUseCase
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepoImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepository
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.GetDataRepositoryImpl
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepoImpl
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.MenuPageAdapter
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.SlotItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.StreamItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel
import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.StreamListAdapter
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.VideoListAdapter
import com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel
import com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dratelio.AppDriver
import com.dratelio.R
import com.dratelio.StandIn
import com.dratelio.casinoslots.app.presentationLayer.splash.SplashActivity
import com.dratelio.databinding.FragmentSplashBinding
import org.junit.Assert.assertTrue
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Koin's GlobalContext outlives each Robolectric application, so it is stopped after every
     * test to let the next application start its own graph.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the app starts Koin and everything the screens inject resolves to the real class`() {
        // Robolectric builds the application class named in the manifest, so this proves App
        // itself ran rather than a plain Application.
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val koin = GlobalContext.get()
        // koin.get<Any>(type) resolves by the KClass given, so each listed type needs a
        // definition, or get throws and the test fails. Equal javaClass means the definition
        // returns exactly that class, not a subclass.
        listOf(
            SplashViewModel::class, TopFragmentViewModel::class, VideosFragmentViewModel::class,
            ChannelsFragmentViewModel::class, BonusViewModel::class, MainViewModel::class,
            ErrorDialogViewModel::class, TwoButtonsDialogViewModel::class,
            VideoWebContentViewModel::class, WebContentViewModel::class,
            FetchAndSaveAllDataUseCase::class, FetchAndSaveTopAppDataUseCase::class,
            FetchAndSaveBonusAppDataUseCase::class, FetchLocationUseCase::class,
            VideoListAdapter::class, StreamListAdapter::class, StreamItemAdapter::class,
            MenuPageAdapter::class, SlotItemAdapter::class,
        ).forEach { type -> assertEquals(type.java, koin.get<Any>(type).javaClass) }
        // Interfaces are looked up by type, so these four lines pin which implementation each one
        // is bound to.
        assertEquals(PreferencesRepoImpl::class.java, koin.get<PreferencesRepo>().javaClass)
        assertEquals(GetDataRepositoryImpl::class.java, koin.get<GetDataRepository>().javaClass)
        assertEquals(SlotsDataRepoImpl::class.java, koin.get<SlotsDataRepo>().javaClass)
        assertEquals(PermissionHandlerImpl::class.java, koin.get<PermissionHandler>().javaClass)
    }

    @Test
    fun `the launcher activity shows the splash with its bound views`() {
        StandIn.use()
        val activity = AppDriver().launch().activity
        assertTrue(activity is SplashActivity)
        // The binding is fetched from the splash root view. Either !! fails the test if that view
        // is absent or was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<FragmentSplashBinding>(activity.findViewById<View>(R.id.splashScreenRootView)!!)!!
        assertTrue(binding.viewModel is SplashViewModel)
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // hidden container would fail this too.
        assertTrue(binding.splashAnimationLav.isShown)
    }
}
