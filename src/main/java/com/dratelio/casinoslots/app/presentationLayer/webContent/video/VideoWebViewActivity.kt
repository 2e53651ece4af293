package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import android.os.Bundle
import androidx.navigation.findNavController
import com.dratelio.R
import com.dratelio.casinoslots.app.util.SlotBaseActivity

class VideoWebViewActivity : SlotBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val navHostFragment = findNavController(R.id.navHostFragment)
        // Passes the launching intent's extras as the start destination's arguments.
        navHostFragment.setGraph(R.navigation.navigation_webview, intent.extras)
    }
}
