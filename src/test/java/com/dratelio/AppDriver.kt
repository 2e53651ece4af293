/*
 * Drives the whole app inside a Robolectric test, one step at a time. Call launch, optionally
 * after freshInstall and simCountry, then call runUntil or step repeatedly. Each step idles the
 * main looper, then does one of three things: pops a finishing top activity, answers a pending
 * permission request, or starts the next activity the app asked for. stack keeps the started
 * activities with the visible one last. texts, dialog and screenshot read what that activity and
 * any showing dialog display.
 */
package com.dratelio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.dratelio.casinoslots.app.util.di.dataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Does the host's part for the app under Robolectric, as Android would: starts the manifest's
 * launcher activity, answers the location permission request, starts the activities the app
 * starts (a new task clears the old one), closes finished ones, and runs the main looper while the
 * app's background work goes on. It supplies nothing of the app's own.
 */
class AppDriver(private val grantLocation: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /**
     * Identity of the last permission request handled. The shadow keeps reporting that request, so
     * without this check each step would answer it again.
     */
    private var answered: Any? = null
    /**
     * Intents aimed at other packages are kept here instead of being started, so tests can assert
     * on them.
     */
    val externalIntents = mutableListOf<Intent>()
    /**
     * Throws before launch, because last() fails on an empty list.
     */
    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        // The !! fails at once if the manifest declares no launcher activity.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** As a fresh install: the app's preferences, whose DataStore outlives each test's app in this JVM, emptied. */
    fun freshInstall(): AppDriver {
        runBlocking { app.dataStore.edit { it.clear() } }
        return this
    }

    /** Gives the SIM a country, as the telephony service would report it. */
    fun simCountry(iso: String): AppDriver {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(iso)
        return this
    }

    private fun start(intent: Intent) {
        // With CLEAR_TASK every activity is destroyed, bottom first in list order. Otherwise the
        // current top is only paused and stopped, as when a new activity covers it.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.pause().stop().destroy() }
            stack.clear()
        } else {
            stack.lastOrNull()?.pause()?.stop()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, post-create, resume and visible, so the new activity is on
        // screen before step returns.
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the app until [done] holds; false if [seconds] pass first. */
    fun runUntil(seconds: Int = 30, done: (Activity) -> Boolean): Boolean {
        // Wall-clock deadline: the default 30 gives now plus 30000 ms. The 20 ms sleep below lets
        // background threads post results to the main looper between steps.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            step()
            // done runs only while an activity exists. If the last activity finishes, the loop
            // just waits out the deadline and returns false.
            if (stack.isNotEmpty() && done(activity)) return true
            Thread.sleep(20)
        }
        return false
    }

    fun step() {
        // Idling first runs everything the app posted, so a finish or startActivity made by those
        // tasks is seen below.
        shadowOf(Looper.getMainLooper()).idle()
        val top = stack.lastOrNull() ?: return
        if (top.get().isFinishing) {
            top.pause().stop().destroy()
            stack.removeAt(stack.size - 1)
            // The activity below is restarted and resumed, as on returning to it. Each step
            // handles at most one such change.
            stack.lastOrNull()?.restart()?.resume()
            return
        }
        answerPermission(top)
        // nextStartedActivity removes the intent it returns, so each start is handled once, one
        // per step.
        val next = shadowOf(app).nextStartedActivity ?: return
        if (next.component?.packageName == app.packageName) start(next) else externalIntents += next
    }

    private fun answerPermission(controller: ActivityController<out Activity>) {
        val request = shadowOf(controller.get()).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        // Every permission in the request gets the same answer, chosen by grantLocation. The
        // shadow's permission state is updated to match before the callback runs.
        val results = request.requestedPermissions.map {
            if (grantLocation) shadowOf(app).grantPermissions(it) else shadowOf(app).denyPermissions(it)
            if (grantLocation) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // The activity is paused around the callback, as when a permission dialog covers it.
        controller.pause()
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        controller.resume()
    }

    /** The dialog showing over the screen, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** What a user sees: the screen's and the dialog's visible texts. */
    fun texts(): List<String> = (listOf(activity.window.decorView) + listOfNotNull(dialog()?.window?.decorView))
        .flatMap { visibleTexts(it) }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false if the view or any ancestor is not visible, so a hidden subtree adds no
        // text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the screen, with any dialog over it, to target/screens/<name>.png. */
    fun screenshot(name: String): File {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a zero width or height before
        // layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { view ->
            canvas.drawARGB(120, 0, 0, 0)
            canvas.save()
            // Centers the dialog: a 1080-wide screen with an 800-wide dialog gives an x offset of
            // 140.
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the test's working directory; mkdirs creates the folder on first
        // use.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
