/*
 * Hosts the main screen: it inflates a data-bound layout, subscribes to view-model events, then
 * asks the view model to pick a navigation graph. Each event swaps the nav host's graph and
 * rebinds the bottom navigation bar.
 */
package com.dratelio.casinoslots.app.presentationLayer.main

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dratelio.R
import com.dratelio.casinoslots.app.util.SlotBaseActivity
import com.dratelio.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : SlotBaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModel()

    /*---------------------------------Lifecycle----------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initObservers()
        viewModel.onCreated()
    }

    /*----------------------------------Observers---------------------------------*/
    private fun initObservers() {
        viewModel.event.observe(this) { event ->
            handleEvents(event.contentIfNotHandled)
        }
    }

    /*---------------------------------Handlers-----------------------------------*/
    private fun handleEvents(event: MainEvents?) {
        // Null or unrecognised events fall through to the empty branch and leave navigation
        // unchanged.
        when (event) {
            is MainEvents.ShowBonusPage -> {
                initNavController(R.navigation.navigation_bonus_graph)
            }
            is MainEvents.HideBonusPage -> {
                initNavController(R.navigation.navigation_app_graph)
            }
            else -> {}
        }
    }

    private fun initNavController(graphResId: Int) {
        val navController = findNavController(R.id.mainNavHostFragment)
        // setGraph replaces any current graph and passes the activity's intent extras as arguments
        // to the start destination.
        navController.setGraph(graphResId, intent.extras)

        binding.mainBottomNavView.apply {
            // Rebound after every graph swap so the bottom bar follows the new graph's
            // destinations.
            setupWithNavController(navController)
            // A null tint list shows menu icons in their own colours instead of a uniform tint.
            itemIconTintList = null
        }
    }
}
