/*
 * Picks one of two navigation graphs from the "secure" boolean extra and installs it on the
 * NavHostFragment. The launching intent alone therefore decides which game fragment starts and
 * what arguments it gets.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.slot

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dratelio.R
import com.dratelio.casinoslots.app.util.SlotBaseActivity

/**
 * Both game destinations start this activity; the secure one adds the "secure" argument (true), so
 * its intent extras pick navigation_game_secure_webview.
 */
class GameWebViewActivity : SlotBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_webview)
        // A missing extra counts as false, giving navigation_game_webview.
        val graph = if (intent.getBooleanExtra("secure", false)) R.navigation.navigation_game_secure_webview
        else R.navigation.navigation_game_webview
        // The host's controller is not on its view yet in onCreate, so it is taken from the fragment.
        // Passes the launching intent's extras as the start destination's arguments.
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.setGraph(graph, intent.extras)
    }
}
