/*
 * Supplies the navigation action from this web view screen to the main activity; the private
 * constructor leaves the companion factory as the only way to get it.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelio.R

class VideoWebContentSecureFragmentDirections private constructor() {
    companion object {
        fun actionWebViewFragmentToMainActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_mainActivity)
    }
}
