/*
 * Shows a paged, swipe-refreshable list of stream items backed by a view model shared through
 * Koin. The view model's paging flow is submitted to the injected adapter. The adapter's load
 * states then switch the refresh spinner, scroll the list to the top, report errors back to the
 * view model and set its empty-view flag. View model events come back through LiveData and become
 * navigation or list refreshes, and button results from the error popup are passed back to the
 * view model. initView and initObservers depend on the binding, so they run only after it is
 * inflated in onCreateView.
 */
package com.dratelio.casinoslots.app.presentationLayer.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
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
import com.dratelio.databinding.FragmentChannelsBinding
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogFragment
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChannelsFragment: SlotsBaseErrorHandlingFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so its state outlives this
     * fragment's views and is shared with other fragments of that activity.
     */
    val mViewModel: ChannelsFragmentViewModel by sharedViewModel()
    /**
     * Navigation action used to reach the error dialog from this fragment.
     */
    override var navigateToErrorPopupAction: Int? = R.id.action_channelsFragment_to_errorDialogFragment

    /**
     * The adapter belongs to the fragment instance, not to a view, so anything a view registers on
     * it has to be removed when that view is destroyed.
     */
    private val adapter: StreamItemAdapter by inject()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentChannelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDoubleBackToExitCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChannelsBinding.inflate(
            layoutInflater,
            container,
            false
        )

        binding.apply {
            // Lets LiveData bound in the layout update only while this view's lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = mViewModel
        }

        initView()
        initObservers()

        return binding.root
    }

    override fun onBackPressed() {
        mViewModel.onBackClicked()
    }

    private fun initObservers() {

        mViewModel.event.observe(viewLifecycleOwner) {
            // handleEvents ignores null, so an event whose content is not returned here causes no
            // action.
            handleEvents(it.contentIfNotHandled)
        }

        mViewModel.errorEvent.observe(viewLifecycleOwner) {
            handleFailure(it.contentIfNotHandled)
        }

        // Forward the action of the button pressed in the error popup
        setFragmentResultListener(ErrorDialogFragment.ERROR_FRAGMENT_RESULT_KEY) { _, bundle ->
            val buttonClicked = bundle.getString(ErrorDialogFragment.ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            // The button action can be null if the popup did not put it in the bundle; it is
            // forwarded unchanged.
            mViewModel.onErrorActionButtonClicked(buttonClicked)
        }
    }

    private fun initView() {
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        binding.fragmentChannelsRv.adapter =
            adapter.withLoadStateHeaderAndFooter(
                header = ChannelLoadStateAdapter(adapter),
                footer = ChannelLoadStateAdapter(adapter)
            )

        // Show refreshing icon when data is refresh
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the fragment drops below RESUMED and restarts on
            // resume. A null mediator gives a null refresh, which is not Loading, so the spinner
            // turns off.
            this@ChannelsFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow
                    .collect { binding.fragmentChannelSwiperRefresh.isRefreshing = it.mediator?.refresh is LoadState.Loading }
            }
        }

        // Observe data changes
        viewLifecycleOwner.lifecycleScope.launch {
            this@ChannelsFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels a pending submitData when newer PagingData arrives.
                mViewModel.channelsPagingFlow
                    .collectLatest { adapter.submitData(it) }
            }
        }

        // Observer on fresh notLoading events.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ChannelsFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // distinctUntilChangedBy passes a value only when refresh changes, so the list
                // scrolls once per change into NotLoading. Loading then NotLoading scrolls once,
                // while repeated NotLoading emissions do not.
                adapter.loadStateFlow.asMergedLoadStates()
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect { binding.fragmentChannelsRv.scrollToPosition(0) }
            }
        }

        // Observer error refresh or append
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not bound to RESUMED, so refresh and append errors are reported
            // until the view is destroyed; one emission can report both.
            adapter.loadStateFlow
                .collectLatest { loadState ->

                    if (loadState.refresh is LoadState.Error)
                        mViewModel.fetchDataFailed((loadState.refresh as LoadState.Error).error)

                    if (loadState.append is LoadState.Error)
                        mViewModel.fetchDataFailed((loadState.append as LoadState.Error).error)
                }
        }


        // Show empty view when item count == 0
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, source refresh NotLoading, append at end of pagination and 0 items
            // gives true, while a single item gives false. itemCount here is the paging adapter's
            // own count, so header and footer rows are not included.
            val noDataListener = { loadState: CombinedLoadStates ->
                mViewModel.noDataVisible.value =
                    loadState.source.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached
                            && adapter.itemCount < 1
            }
            // The listener lives as long as the view; a new view adds its own.
            adapter.addLoadStateListener(noDataListener)
            // awaitCancellation suspends until the view's scope is cancelled on view destroy, and
            // finally then unregisters the listener from the adapter.
            try { awaitCancellation() } finally { adapter.removeLoadStateListener(noDataListener) }
        }

        // local click events
        adapter.setListener(object : OnRecyclerListener {
            override fun onClick(type: ClickType) {
                mViewModel.onStreamItemViewClicked(type)
            }
        })
    }

    private fun initSwipeToRefresh() {
        binding.fragmentChannelSwiperRefresh
            .setOnRefreshListener {
                // The spinner is cleared by the load-state collector once the refresh stops
                // loading.
                adapter.refresh()
            }
    }

    private fun handleEvents(event: ChannelsFragmentEvents?) {
        event?.let {
            when (it) {
                is ChannelsFragmentEvents.NavigateToVideoScreen -> {
                    navigateToBrowserWebView(it.url, it.title)
                }

                is ChannelsFragmentEvents.NavigateToErrorPopup -> {
                    val bundleToErrorPopup = Bundle().apply {
                        // The popup receives the error item under the key errorItem.
                        putParcelable("errorItem", it.errorItem)
                    }
                    navigateToErrorPopup(bundleToErrorPopup)
                }

                is ChannelsFragmentEvents.RefreshList -> {
                    // Same reload as a swipe, started by the view model instead.
                    adapter.refresh()
                }
            }
        }
    }

    private fun navigateToBrowserWebView(url: String, title: String) {
        val action: NavDirections =
            ChannelsFragmentDirections.actionChannelsFragmentToWebViewActivity(url, title)
        // The generated directions carry the url and title as navigation arguments.
        findNavController().navigate(action)
    }
}
