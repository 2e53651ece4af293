/*
 * Launches a stub server as a child process on first use and reads its first output line to learn
 * the URL it bound. It then sets system properties so the app's three base URLs point there.
 * Reading url is what starts the process, and use() reads url by default, so callers only need
 * use().
 */
package com.dratelio

import java.io.File

/**
 * Starts stubs/StandInServer.java once per test run on a free port of this machine and points
 * the app's base URLs (RestModule's settings) at it.
 */
object StandIn {
    private val process: Process by lazy {
        ProcessBuilder("java", "stubs/StandInServer.java", "0")
            .directory(File(System.getProperty("user.dir")))
            .redirectErrorStream(true)
            .start()
            .also { Runtime.getRuntime().addShutdownHook(Thread { it.destroy() }) }
    }

    val url: String by lazy {
        val output = process.inputStream.bufferedReader()
        val first = output.readLine() ?: error("the stand-in did not start")
        val url = Regex("http://127\\.0\\.0\\.1:\\d+/").find(first)?.value ?: error(first)
        // Keeps reading the child's output on a daemon thread so a full pipe never blocks the
        // server, and the thread never holds the JVM open at exit.
        Thread { output.forEachLine { } }.apply { isDaemon = true }.start()
        url
    }

    /** Points the app at [base]: the stand-in, or e.g. a closed local port for servers that are down. */
    fun use(base: String = url) {
        System.setProperty("api.twitch.url", "${base}helix/")
        System.setProperty("api.token.url", "${base}id/")
        System.setProperty("api.slots.url", "${base}slots/")
    }
}
