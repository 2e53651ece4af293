/*
 * Hosts the splash screen by running the base activity's setup first and then inflating the
 * activity_splash layout as its content.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash

import android.os.Bundle

import com.dratelio.R
import com.dratelio.casinoslots.app.util.SlotBaseActivity

class SplashActivity : SlotBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
