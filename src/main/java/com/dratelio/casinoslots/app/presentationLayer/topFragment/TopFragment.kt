/*
 * Runs a top screen with two lists, one of videos and one of channel streams, backed by a Koin
 * view model and two injected adapters. onCreateView inflates the binding, wires the adapters and
 * swipe-to-refresh, and subscribes to the view model before calling onCreated. The view model
 * publishes the list data, the refresh state, one-shot navigation events and failures. The
 * fragment sends item clicks, refresh gestures, back presses and error-dialog button actions back
 * to it. Navigation either follows the nav graph or switches the activity's bottom navigation tab.
 */
package com.dratelio.casinoslots.app.presentationLayer.topFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.StreamListAdapter
import com.dratelio.casinoslots.app.presentationLayer.topFragment.adatpter.VideoListAdapter
import com.dratelio.casinoslots.app.util.SlotsBaseErrorHandlingFragment
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.event.Event
import com.dratelio.databinding.FragmentTopBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopFragment : SlotsBaseErrorHandlingFragment() {

    private val mViewModel: TopFragmentViewModel by viewModel()
    private lateinit var binding: FragmentTopBinding

    private val videosAdapter: VideoListAdapter by inject()
    private val streamsVideoAdapter: StreamListAdapter by inject()

    override var navigateToErrorPopupAction: Int? = R.id.action_topFragment_to_errorDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDoubleBackToExitCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTopBinding.inflate(layoutInflater, container, false)
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update;
        // tying them to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mViewModel
        initView()
        initObservers()
        // Runs last, so the adapters, refresh listener and observers already exist when the view
        // model starts its work.
        mViewModel.onCreated()

        return binding.root
    }

    /**
     * Back presses are handed to the view model instead of popping the back stack here.
     */
    override fun onBackPressed() {
        mViewModel.onBackClicked()
    }

    private fun initObservers() {
        // getContentIfNotHandled yields the content only the first time, so a re-delivered event
        // gives null and handleEvents ignores it.
        mViewModel.event.observe(viewLifecycleOwner) { value ->
            handleEvents(value.getContentIfNotHandled())
        }
        mViewModel.errorEvent.observe(viewLifecycleOwner) { failure: Event<Failure?> ->
            handleFailure(failure.getContentIfNotHandled())
        }

        mViewModel.videosData.observe(this.viewLifecycleOwner) {
            videosAdapter.submitList(it)
        }

        mViewModel.channelVideosData.observe(this.viewLifecycleOwner) {
            streamsVideoAdapter.submitList(it)
        }

        mViewModel.isPullToRefreshVisible.observe(this.viewLifecycleOwner) {
            // The view model owns the spinner state; the refresh listener only requests new data
            // and never clears the spinner itself.
            binding.fragmentTopSwiperRefresh.isRefreshing = it
        }

        setFragmentResultListener(
            requestKey = ErrorDialogFragment.ERROR_FRAGMENT_RESULT_KEY
        ) { _, bundle ->
            val action = bundle.getString(ErrorDialogFragment.ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            // The action string may be null if the dialog's result bundle lacks that key; the view
            // model decides what to do with it.
            mViewModel.onErrorActionButtonClicked(action)
        }
    }

    private fun initView() {
        initRecycleView()
        initSwipeToRefresh()
    }

    private fun initSwipeToRefresh() {
        binding.fragmentTopSwiperRefresh.setOnRefreshListener {
            mViewModel.onRefreshData()
        }
    }

    private fun initRecycleView() {
        videosAdapter.setListener(object : OnRecyclerListener {
            override fun onClick(clickType: ClickType) {
                mViewModel.onMainListVideoItemViewClicked(clickType)
            }
        })

        // Both lists share one click handler, so the ClickType value alone tells the view model
        // what was tapped.
        streamsVideoAdapter.setListener(object : OnRecyclerListener {
            override fun onClick(clickType: ClickType) {
                mViewModel.onMainListVideoItemViewClicked(clickType)
            }
        })

        binding.fragmentTopVideos.adapter = videosAdapter
        binding.fragmentTopChannels.adapter = streamsVideoAdapter
    }

    private fun handleEvents(event: TopFragmentEvents?) {
        when (event) {
            is TopFragmentEvents.NavigateToVideoScreen -> {
                navigateToBrowserWebView(event.url, event.title)
            }
            is TopFragmentEvents.NavigateToErrorPopup -> {
                // The bundle key "errorItem" must match the key the error dialog reads its
                // argument from.
                navigateToErrorPopup(bundleOf("errorItem" to event.errorItem))
            }
            is TopFragmentEvents.NavigateToChannelsScreen -> {
                navigateToChannels()
            }

            is TopFragmentEvents.NavigateToVideosScreen -> {
                navigateToVideos()
            }
            null -> Unit
        }
    }

    private fun navigateToVideos() {
        navigateToPage(R.id.videosFragment)
    }

    private fun navigateToChannels() {
        navigateToPage(R.id.channelsFragment)
    }

    // Switches tabs through the activity's bottom navigation
    private fun navigateToPage(pageId: Int){
        // findViewById returns null when the activity has no such view, and the safe call then
        // skips the switch silently; setting selectedItemId selects that tab as if the user had
        // tapped it.
        requireActivity().findViewById<BottomNavigationView>(R.id.mainBottomNavView)?.let {
            it.selectedItemId = pageId
        }
    }

    private fun navigateToBrowserWebView(url: String, title: String) {
        // The generated directions carry url and title as arguments to the web view activity
        // destination.
        findNavController().navigate(
            TopFragmentDirections.actionTopFragmentToWebViewActivity(
                url,
                title
            )
        )
    }
}
