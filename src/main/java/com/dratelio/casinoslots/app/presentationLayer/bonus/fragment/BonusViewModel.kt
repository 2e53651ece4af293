/*
 * Backs the bonus screen by loading stored slot data as menu pages and exposing it, with refresh,
 * arrow, slot-list and empty-state values, as LiveData for the fragment to observe. onCreated
 * shows what is already stored, while onRefreshData first reads the country code and state from
 * preferences, runs the fetch-and-save use case, and then either reloads the stored data or turns
 * the failure into an error-popup event. A click on a menu card loads that page's slots, flips the
 * shared arrow state and reports the positions of the other cards so the view can rebind them. The
 * retry button on every error popup leads back into onRefreshData.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.ErrorItem
import com.dratelio.casinoslots.app.domainLayer.useCases.FetchAndSaveBonusAppDataUseCase
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.casinoslots.app.modelLayer.repositories.slots.SlotsDataRepo
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.MenuClickType
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.SlotClickType
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.ArrowState
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.SlotItem
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.toMenuPageItem
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.toSlotPageItem
import com.dratelio.common.base.BaseViewModel
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.utils.doInMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

class BonusViewModel(
    // repos
    private val slotsDataRepo: SlotsDataRepo,

    //usecases
    internal val fetchAndSaveBonusDataUseCase: FetchAndSaveBonusAppDataUseCase,

    //tools
    internal val preferencesRepo: PreferencesRepo,
) : BaseViewModel<BonusFragmentEvents>() {

    //Pull to refresh
    private val _pullToRefreshVisibility:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True only while a refresh runs; the use case callback sets it back to false on both success
     * and failure.
     */
    val isPullToRefreshVisible: LiveData<Boolean> = _pullToRefreshVisibility


    //Menu pages data
    private val _menuPageData = MutableLiveData<List<MenuPage>>()
    val menuPageData: LiveData<List<MenuPage>> = _menuPageData

    /**
     * One arrow value for the whole screen, starting at DOWN; onMenuCardClicked, slotsListShowed
     * and slotsListHidden change it.
     */
    private val _menuPageArrowState: MutableLiveData<ArrowState> = MutableLiveData(ArrowState.DOWN)
    val menuPageArrowState: LiveData<ArrowState> = _menuPageArrowState

    /**
     * Adapter positions of the menu cards other than the one just clicked, so the view can redraw
     * them.
     */
    private val _menuPageNotifyDataChanged: MutableLiveData<List<Int>> =  MutableLiveData()
    val menuPageNotifyDataChanged: LiveData<List<Int>> = _menuPageNotifyDataChanged

    //Slot list data
    private val _slotsData = MutableLiveData<List<SlotItem>>()
    val slotsData: LiveData<List<SlotItem>> = _slotsData

    /**
     * Set to true when the stored data maps to an empty list of menu pages.
     */
    private val _noDataVisible = MutableLiveData(false)
    val noDataVisible: LiveData<Boolean> = _noDataVisible

    fun onCreated() {
        // fetchInitialData starts its own IO coroutine, so this launch only hands the call off.
        viewModelScope.launch(Dispatchers.IO) {
            fetchInitialData()
        }
    }

    private fun hideSlotsView(){
        sendEvent(BonusFragmentEvents.HideSlots())
    }

    fun onRefreshData() {
        // The spinner is shown and the slots hidden before the network call starts, so old slots
        // are not on screen during the reload.
        _pullToRefreshVisibility.postValue(true)
        hideSlotsView()
        viewModelScope.launch {

            // first() takes only the current stored value, and a missing value becomes an empty
            // string.
            val countryCode = preferencesRepo.getCountryCode.first() ?: ""
            val countryState = preferencesRepo.getCountryState.first() ?: ""

            fetchAndSaveBonusDataUseCase.invoke(
                scope = viewModelScope,
                params = FetchAndSaveBonusAppDataUseCase.GetDataParams(countryCode, countryState),
            ) {
                // A failure goes to fetchDataFailed, and a success reloads the menu pages from the
                // repo that the use case has just filled.
                it.fold(::fetchDataFailed) { fetchInitialData() }
                _pullToRefreshVisibility.postValue(false)
            }
        }
    }

    /**
     * Reads the stored entries on IO and turns each one into a MenuPage, so the values must be set
     * with postValue rather than setValue.
     */
    internal fun fetchInitialData() {
        viewModelScope.launch(Dispatchers.IO) {

                val data = slotsDataRepo.getFlowData().map { it.toMenuPageItem() }
                _menuPageData.postValue(data)
                _noDataVisible.postValue(data.isEmpty())

        }
    }

    fun onItemViewClicked(type: ClickType) {
        when (type) {
            is MenuClickType.OnClicked -> onMenuCardClicked(type.menuPage)
            is SlotClickType.OnClicked -> {
                // A null url becomes an empty string, which never contains the bonus host, so it
                // opens the secure web view.
                navigateToWebView(url = type.item.url ?: "", type.item.title ?: "")
            }
            else -> Timber.d("wrong click type - not handled onItemViewClicked")
        }
    }

    private fun onMenuCardClicked(menuPage: MenuPage) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null when the page has no id; it is then posted as an empty list.
            val slots = fetchSlotData(menuPage)
            _slotsData.postValue(slots ?: emptyList())
            // Toggle the arrow state of the menu card
            if(menuPage.arrowState == ArrowState.DOWN) slotsListShowed() else slotsListHidden()
            // For example, with stored titles A, B, C and card B clicked, this posts [0, 2].
            val neighboursPositions = getNeighboursPositions(menuPage)
            if(neighboursPositions.isNotEmpty()) {
                _menuPageNotifyDataChanged.postValue(neighboursPositions)
            }

            if(!slots.isNullOrEmpty()) {
                // The event is sent on the main thread because this coroutine runs on IO, and only
                // when there are slots to show.
                doInMain { sendEvent(BonusFragmentEvents.ShowSlots()) }
            }
        }
    }

    /**
     * Positions are indexes into the repo list, and they are matched by title, so every entry that
     * shares the clicked card's title is left out.
     */
    private suspend fun getNeighboursPositions(menuPage: MenuPage): List<Int>{
        val positions = mutableListOf<Int>()
        slotsDataRepo.getFlowData().forEachIndexed { index, slotDataEntity ->
            if(slotDataEntity.menuItem.title != menuPage.title)
                positions.add(index)
        }
        return positions
    }

    fun slotsListShowed(){
        _menuPageArrowState.postValue(ArrowState.UP)
    }

    fun slotsListHidden(){
        _menuPageArrowState.postValue(ArrowState.DOWN)
    }

    /**
     * Reloads the slots of one page without touching the arrow state or sending any events.
     */
    fun refreshSlotList(menuPage: MenuPage){
        viewModelScope.launch(Dispatchers.IO) {
            val slots = fetchSlotData(menuPage)
            _slotsData.postValue(slots ?: emptyList())
        }
    }

    /**
     * Each slot takes its background color from the menu page it belongs to.
     */
    private suspend fun fetchSlotData(menuPage: MenuPage): List<SlotItem>? {
        val id = menuPage.id ?: return null
        return slotsDataRepo.getSlotBy(id).map { slot ->
            slot.toSlotPageItem(menuPage.backgroundColor)
        }
    }

    private fun navigateToWebView(url: String, toolbarName: String) {
        Timber.d("navigateToWebView - $url")
        // This is a substring check, so any URL that contains the host opens the browser web view,
        // and every other URL opens the secure one.
        if (url.contains("https://bonus-host.example/")) {
            sendEvent(BonusFragmentEvents.NavigateToBrowserWebView(url,toolbarName))
        } else {
            sendEvent(BonusFragmentEvents.NavigateToSecureWebView(url,toolbarName))
        }
    }

    // region Failure View Events
    internal fun fetchDataFailed(failure: Failure) {
        when (failure) {
            Failure.NetworkConnection -> onConnectivityUnavailable()
            Failure.ServerError -> internalServerError()
            Failure.TimeOut -> onTimeout()
            Failure.Unauthorized, Failure.NotFound -> defaultSpecificError()
            Failure.ServiceUnavailable, Failure.Unknown, Failure.UpdateRequired -> defaultSpecificError()
            FetchAndSaveBonusAppDataUseCase.Errors.NoData -> emptyListOfDownloadedItemsError()
            else -> defaultSpecificError()
        }
    }

    private fun emptyListOfDownloadedItemsError() {
        sendEvent(
            BonusFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_failed_to_load,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = BONUS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun internalServerError() {
        sendEvent(
            BonusFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_internal_server_error,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = BONUS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun onTimeout() {
        sendEvent(
            BonusFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_request_time_out,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = BONUS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun onConnectivityUnavailable() {
        sendEvent(
            BonusFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_network_connection_unavailable,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = BONUS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }

    private fun defaultSpecificError() {
        sendEvent(
            BonusFragmentEvents.NavigateToErrorPopup(
                errorItem = ErrorItem(
                    title = R.string.error_title,
                    description = R.string.error_default,
                    buttonTitle = R.string.error_retry_button,
                    buttonActionKey = BONUS_FRAGMENT_RETRY_BUTTON_KEY
                )
            )
        )
    }
    // endregion

    fun onErrorActionButtonClicked(buttonActionKey: String?) {
        // Only the retry key is handled; a null or unknown key does nothing.
        when (buttonActionKey) {
            BONUS_FRAGMENT_RETRY_BUTTON_KEY -> errorRetryButtonClicked()
        }
    }

    private fun errorRetryButtonClicked() {
        // Retry runs the whole refresh again: spinner, hiding the slots, reading preferences and
        // fetching.
        onRefreshData()
    }

    // Companion
    companion object {
        /**
         * Each error popup carries this key, and onErrorActionButtonClicked uses it to recognise a
         * retry.
         */
        private const val BONUS_FRAGMENT_RETRY_BUTTON_KEY = "BONUS_FRAGMENT_RETRY_BUTTON_KEY"
    }
}
