/*
 * Progress is the chrome client's 0 to 100 percentage; the title comes when a page finishes.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.client

/**
 * What a web view screen is told about the page it shows.
 */
interface WebViewCallback {
    fun onProgressChangedInWebView(progress: Int)
    fun onPageFinishedInWebView(title: String?)
    fun onReceivedErrorInWebView()
}
