/*
 * Hosts a single navigation host and starts the web view graph. The launching intent's extras are
 * handed to the graph's start destination as its arguments.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dratelio.R
import com.dratelio.casinoslots.app.util.SlotBaseActivity

class VideoWebViewActivity : SlotBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.navigation_webview, intent.extras)
    }
}
