/*
 * Loads one URL into a WebView through FragmentWebContentBinding and WebContentViewModel.
 * onCreateView builds the binding, configures the WebView and starts observing view model events,
 * and only then passes the "url" argument to the view model's contentUrl. The WebView's clients
 * feed progress and the finished page's title back, through the WebViewCallback methods, into the
 * view model.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratelio.casinoslots.app.presentationLayer.webContent.client.FullScreenWebChromeClient
import com.dratelio.casinoslots.app.presentationLayer.webContent.client.WebViewCallback
import com.dratelio.databinding.FragmentWebContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the game page of the "url" argument; the binding reloads it on swipe and its toolbar back
 * button closes the screen.
 */
open class GameWebContentBrowserFragment : Fragment(), WebViewCallback {

    private val mViewModel by viewModel<WebContentViewModel>()

    private lateinit var binding: FragmentWebContentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebContentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        mViewModel.event.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { event -> handleEvents(event) }
        }
        // A missing "url" argument throws here through !! before any view is returned.
        mViewModel.setUrl(requireArguments().getString("url")!!)
        return binding.root
    }

    /**
     * Forwarding resume and pause lets the WebView stop extra work, such as animations, while the
     * fragment is not resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.webContentWv.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webContentWv.onPause()
    }

    override fun onDestroyView() {
        // destroy runs before super, while the binding still holds the WebView; the WebView must
        // not be used after this.
        binding.webContentWv.destroy()
        super.onDestroyView()
    }

    private fun handleEvents(event: WebContentEvents) {
        when (event) {
            is WebContentEvents.NavigateBack -> requireActivity().finish()
        }
    }

    private fun setupViews() = binding.webContentWv.apply {
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // Lets the page start audio or video without a tap.
            mediaPlaybackRequiresUserGesture = false
        }
        // Full-screen video goes to this activity's window, and each progress change is forwarded
        // to onProgressChangedInWebView.
        webChromeClient = object : FullScreenWebChromeClient() {
            override fun requestFragmentActivity(): FragmentActivity = requireActivity()

            override fun onProgressChanged(view: WebView?, newProgress: Int) =
                onProgressChangedInWebView(newProgress)
        }
        webViewClient = object : WebViewClient() {
            // Only the title is passed on; a null view gives a null title, which then replaces the
            // toolbar text.
            override fun onPageFinished(view: WebView?, url: String?) =
                onPageFinishedInWebView(view?.title)
        }
    }

    override fun onProgressChangedInWebView(progress: Int) {
        mViewModel.onProgressPageChanged(progress)
    }

    override fun onPageFinishedInWebView(title: String?) {
        mViewModel.onLoadingFinished(title)
    }

    override fun onReceivedErrorInWebView() {
        // do nothing now
    }
}
