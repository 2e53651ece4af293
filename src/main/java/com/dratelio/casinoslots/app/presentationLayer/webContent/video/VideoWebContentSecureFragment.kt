/*
 * Hosts a WebView that shows a page whose URL and optional title arrive as navigation arguments,
 * with state kept in a Koin-supplied view model. On view creation it binds the view model,
 * configures the WebView, starts observing events and only then hands the arguments to the view
 * model. The WebView's progress and page-finished callbacks go through the WebViewCallback methods
 * into the view model, which updates the progress and toolbar title state. The WebView pauses and
 * resumes with the fragment and is destroyed with the view, and a back event finishes the hosting
 * activity.
 */
package com.dratelio.casinoslots.app.presentationLayer.webContent.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.dratelio.casinoslots.app.presentationLayer.webContent.client.FullScreenWebChromeClient
import com.dratelio.casinoslots.app.presentationLayer.webContent.client.WebViewCallback
import com.dratelio.databinding.FragmentVideoWebContentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoWebContentSecureFragment : Fragment(), WebViewCallback {

    private val mViewModel by viewModel<VideoWebContentViewModel>()

    private lateinit var binding: FragmentVideoWebContentBinding

    private val args: VideoWebContentSecureFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoWebContentBinding.inflate(inflater, container, false)
        binding.viewModel = mViewModel
        // With the view lifecycle as owner, bound LiveData stops updating this binding once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        initObservers()
        // Runs after setupViews and initObservers, so the settings, clients and event observer are
        // in place before the URL value is published.
        mViewModel.setArgs(args.url, args.title)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resumes and pauses the WebView's processing in step with the fragment.
        binding.videoWebContentWv.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoWebContentWv.onPause()
    }

    override fun onDestroyView() {
        // Destroys this view's WebView before the view's own teardown; a new view makes a new one.
        binding.videoWebContentWv.destroy()
        super.onDestroyView()
    }

    /**
     * Observes with the view lifecycle as owner. getContentIfNotHandled lets each event be handled
     * only once.
     */
    private fun initObservers() = mViewModel.event.observe(viewLifecycleOwner) {
        it.getContentIfNotHandled()?.let { event -> handleEvents(event) }
    }

    private fun handleEvents(event: VideoWebContentEvents) {
        // Finishing the activity, rather than popping a back stack entry, closes every screen it
        // hosts.
        when (event) {
            is VideoWebContentEvents.NavigateBack -> requireActivity().finish()
        }
    }

    private fun setupViews() = binding.videoWebContentWv.apply {
        with(this.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }
        this.webChromeClient = object : FullScreenWebChromeClient() {
            override fun requestFragmentActivity(): FragmentActivity {
                return requireActivity()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The base client's progress handling is not called; only the percentage is passed
                // on to the view model.
                this@VideoWebContentSecureFragment.onProgressChangedInWebView(newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Passes the loaded page's title, or null when the view is null, as the fallback
                // toolbar title.
                this@VideoWebContentSecureFragment.onPageFinishedInWebView(view?.title)
            }
        }

        with(settings) {
            // Uses cached resources whenever they exist, even stale ones, and goes to the network
            // only on a cache miss.
            this.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            this.loadsImagesAutomatically = true
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
        }
        this.isFocusable = false
        // Lets media start playing without a user tap first.
        settings.mediaPlaybackRequiresUserGesture = false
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
