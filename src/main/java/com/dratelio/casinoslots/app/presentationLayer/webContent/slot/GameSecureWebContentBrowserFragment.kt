package com.dratelio.casinoslots.app.presentationLayer.webContent.slot

/**
 * The game page for urls off the bonus host (navigation_game_secure_webview); it shows them as
 * GameWebContentBrowserFragment does.
 */
class GameSecureWebContentBrowserFragment : GameWebContentBrowserFragment()
