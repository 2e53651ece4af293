/*
 * Declares how Koin builds the app's screen and dialog view models. Four entries take prebuilt
 * definitions. The rest construct the class inline, and each get() resolves a constructor argument
 * by its type. That lookup happens only when the view model is first requested, so a missing
 * dependency fails then, not at startup.
 */
package com.dratelio.casinoslots.app.util.di

import com.games.realslots.presentationLayer.errorDialog.ErrorDialogViewModel
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.BonusViewModel
import com.dratelio.casinoslots.app.presentationLayer.channels.ChannelsFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.main.MainViewModel
import com.dratelio.casinoslots.app.presentationLayer.splash.fragment.SplashViewModel
import com.dratelio.casinoslots.app.presentationLayer.topFragment.TopFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogViewModel
import com.dratelio.casinoslots.app.presentationLayer.video.VideosFragmentViewModel
import com.dratelio.casinoslots.app.presentationLayer.webContent.slot.WebContentViewModel
import com.dratelio.casinoslots.app.presentationLayer.webContent.video.VideoWebContentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * As a Module receiver lambda, this registers nothing until it is run inside a Koin module
 * builder. Each viewModel entry is tied to its owner's lifecycle rather than shared app-wide.
 */
val viewModelModuleDeclaration: Module.() -> Unit = {

    viewModel(definition = SplashViewModelDefinition)

    viewModel(definition = TopFragmentViewModelDefinition)

    viewModel(definition = ErrorDialogViewModelDefinition)

    viewModel { TwoButtonsDialogViewModel(get()) }

    viewModel { VideoWebContentViewModel() }

    viewModel { WebContentViewModel(get()) }

    viewModel { VideosFragmentViewModel(get(), get()) }

    viewModel { ChannelsFragmentViewModel(get(), get()) }

    viewModel { MainViewModel(get()) }

    viewModel(definition = BonusViewModelDefinition)
}
