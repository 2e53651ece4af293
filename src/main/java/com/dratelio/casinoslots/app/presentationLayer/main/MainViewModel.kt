/*
 * Reads the stored Goto preference once when the screen is created and turns it into a
 * graph-choosing event plus a showBonusTab flag for the layout.
 */
package com.dratelio.casinoslots.app.presentationLayer.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelio.casinoslots.app.modelLayer.model.Goto
import com.dratelio.casinoslots.app.modelLayer.repositories.PreferencesRepo
import com.dratelio.common.base.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainViewModel(
    private val preferencesRepo: PreferencesRepo
): BaseViewModel<MainEvents>() {

    private val _showBonusTab = MutableLiveData(false)
    val showBonusTab: LiveData<Boolean> = _showBonusTab

    fun onCreated() {
        viewModelScope.launch {
            // first() takes only the current stored value and stops collecting, so later
            // preference changes do not switch the graph.
            val destination = preferencesRepo.getGoto.first()
            if (destination == Goto.MENU) {
                sendEvent(MainEvents.ShowBonusPage())
            } else {
                sendEvent(MainEvents.HideBonusPage())
            }
            _showBonusTab.value = destination == Goto.MENU
        }
    }
}
