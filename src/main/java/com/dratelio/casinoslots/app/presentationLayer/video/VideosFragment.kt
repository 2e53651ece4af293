/*
 * Shows a paged list of video items from the view model's paging flow, with swipe-to-refresh,
 * load-state header and footer, and an empty-state flag. The view model steers navigation through
 * events that open a web view, open an error popup or refresh the list, and the popup's button
 * result goes back to the view model. Coroutines tied to the view lifecycle watch the adapter's
 * load states to drive the spinner, scroll to the top after a refresh, report load errors and set
 * the no-data flag. onCreateView must inflate the binding before initView and initObservers,
 * because both use it.
 */
package com.dratelio.casinoslots.app.presentationLayer.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.android.example.paging.pagingwithnetwork.reddit.paging.asMergedLoadStates
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.ChannelLoadStateAdapter
import com.dratelio.casinoslots.app.presentationLayer.channels.adapter.StreamItemAdapter
import com.dratelio.casinoslots.app.util.SlotsBaseErrorHandlingFragment
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.databinding.FragmentVideosBinding
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogFragment
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideosFragment : SlotsBaseErrorHandlingFragment() {

    override var navigateToErrorPopupAction: Int? = R.id.action_videosFragment_to_errorDialogFragment

    private lateinit var binding: FragmentVideosBinding

    private val videoVM: VideosFragmentViewModel by viewModel()

    /**
     * The adapter is a fragment field and outlives each view, so anything a view attaches to it
     * must be detached when that view is destroyed.
     */
    private val adapter: StreamItemAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDoubleBackToExitCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentVideosBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // Lets layout bindings on the view model follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = videoVM
        }

        initView()
        initObservers()
        return binding.root
    }

    override fun onBackPressed() {
        videoVM.onBackClicked()
    }

    private fun initObservers() {
        videoVM.event.observe(viewLifecycleOwner) {
            // A null content falls through to the empty else branch of handleEvents.
            handleEvents(it.contentIfNotHandled)
        }

        videoVM.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            this.handleFailure(errorEvent.contentIfNotHandled)
        }

        setFragmentResultListener(ErrorDialogFragment.ERROR_FRAGMENT_RESULT_KEY) { _, bundle ->
            val action = bundle.getString(ErrorDialogFragment.ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            this.videoVM.onErrorActionButtonClicked(action)
        }
    }

    private fun initView() {
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        // Header and footer each get their own ChannelLoadStateAdapter, both observing the same
        // list adapter.
        binding.fragmentVideosRv.adapter = adapter.withLoadStateHeaderAndFooter(
            header = ChannelLoadStateAdapter(adapter),
            footer = ChannelLoadStateAdapter(adapter)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Only a mediator refresh shows the spinner; with no mediator the state is null and
            // the spinner is turned off. Collection pauses below RESUMED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collect { loadState ->
                    binding.fragmentVideosSwiperRefresh.isRefreshing =
                        loadState.mediator?.refresh is LoadState.Loading
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives; this runs
            // for the whole view lifetime, not just while resumed.
            videoVM.videosPagingFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // distinctUntilChangedBy passes only changes of the refresh state, and the filter
                // keeps the moment it settles, so each finished refresh scrolls once to the top.
                adapter.loadStateFlow
                    .asMergedLoadStates()
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        binding.fragmentVideosRv.scrollToPosition(0)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Refresh and append errors are both reported, so one emission can cause two
            // fetchDataFailed calls.
            adapter.loadStateFlow.collectLatest { loadState ->
                (loadState.refresh as? LoadState.Error)?.let {
                    videoVM.fetchDataFailed( it.error)
                }

                (loadState.append as? LoadState.Error)?.let {
                    videoVM.fetchDataFailed(it.error)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // True only when the source refresh is done, paging has reached its end and no rows
            // exist; for example an empty final page gives 0 items and true, while 3 loaded items
            // give false.
            val noDataListener = { loadState: CombinedLoadStates ->
                videoVM.noDataVisible.value = loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                        && adapter.itemCount < 1
            }
            // The listener lives as long as the view; a new view adds its own.
            adapter.addLoadStateListener(noDataListener)
            // awaitCancellation suspends until the view's scope is cancelled, and the finally
            // block then removes the listener.
            try { awaitCancellation() } finally { adapter.removeLoadStateListener(noDataListener) }
        }

        adapter.setListener(object : OnRecyclerListener {
            override fun onClick(type: ClickType) {
                // Every click type goes unchanged to the view model, which decides what to do with
                // it.
                videoVM.onListVideoItemViewClicked(type)
            }
        })
    }

    private fun initSwipeToRefresh() {
        binding.fragmentVideosSwiperRefresh.setOnRefreshListener {
            adapter.refresh()
        }
    }

    private fun handleEvents(event: VideosFragmentEvents?) {
        when (event) {
            is VideosFragmentEvents.NavigateToVideoScreen -> {
                navigateToBrowserWebView(event.url, event.title)
            }

            is VideosFragmentEvents.NavigateToErrorPopup -> {
                val navigateToResultBundle = Bundle().apply {
                    // The error item travels to the popup destination under the errorItem key.
                    this.putParcelable("errorItem", event.errorItem)
                }
                navigateToErrorPopup(navigateToResultBundle)
            }

            is VideosFragmentEvents.RefreshList -> {
                adapter.refresh()
            }

            else -> {}
        }
    }

    private fun navigateToBrowserWebView(videoUrl: String, name: String) {
        val action =
            VideosFragmentDirections.actionVideosFragmentToWebViewActivity(videoUrl, name)
        // Uses the generated directions, so the URL and title become arguments of the web view
        // destination.
        findNavController().navigate(action)
    }
}
