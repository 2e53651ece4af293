/*
 * Drives one launch of the app under Robolectric, with options read from system properties. It
 * waits until either the main screen or a dialog over the splash appears, and at each of its two
 * stops prints a screenshot path and the visible texts.
 */
package com.dratelio

import com.dratelio.casinoslots.app.presentationLayer.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app from its launcher activity as a user would and
 * reports each screen it reaches, as a PNG under target/screens and its visible texts.
 * -Dstart.standIn=false leaves the stand-in off (the app gets a closed local port); -Dstart.location=deny refuses location;
 * -Dstart.country=us gives the SIM that country.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Nothing listens on port 1 of localhost, so every request the app makes fails to connect.
        if (System.getProperty("start.standIn") != "false") StandIn.use() else StandIn.use("http://127.0.0.1:1/")
        val driver = AppDriver(grantLocation = System.getProperty("start.location") != "deny")
        System.getProperty("start.country")?.let { driver.simCountry(it) }
        driver.launch()
        report(driver, "1-splash")
        // Stops early either on reaching MainActivity or when a dialog appears while the splash is
        // still in front.
        driver.runUntil(60) { it is MainActivity || driver.dialog() != null }
        // runUntil with a predicate that is never true just lets the main screen run for the whole
        // limit before the screenshot; over a popup, one step is enough to draw it.
        if (driver.activity is MainActivity) driver.runUntil(10) { false } else driver.step()
        report(driver, if (driver.activity is MainActivity) "2-main" else "2-splash-popup")
    }

    private fun report(driver: AppDriver, name: String) {
        val file = driver.screenshot(name)
        println("SCREEN ${driver.activity.javaClass.simpleName}: ${file.path}")
        driver.texts().forEach { println("  $it") }
    }
}
