/*
 * Renders a bonus screen made of a horizontal pager of menu pages and a slot list below it that
 * can be shown, hidden and pulled to refresh. User actions go to BonusViewModel: page and slot
 * clicks, refresh, back presses and error-dialog buttons. The fragment then draws the view model's
 * LiveData streams and one-shot events. Selecting a page sets the title and fades the pager
 * background to that page's colour, and reloads the slots if the list is showing. In onCreateView
 * the views are wired before the observers are registered, and viewModel.onCreated runs last.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dratelio.R
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.MenuPageAdapter
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter.SlotItemAdapter
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.utils.setPreviewBothSide
import com.dratelio.casinoslots.app.util.SlotsBaseErrorHandlingFragment
import com.dratelio.common.base.recycleAdapter.ClickType
import com.dratelio.common.base.recycleAdapter.OnRecyclerListener
import com.dratelio.databinding.FragmentBonusBinding
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusFragment : SlotsBaseErrorHandlingFragment() {

    override var navigateToErrorPopupAction: Int? = R.id.action_bonusFragment_to_errorDialogFragment

    /**
     * Assigned only in onCreateView; the page callback and every helper read it, so none may run
     * before the view is created.
     */
    private lateinit var binding: FragmentBonusBinding

    private val viewModel by viewModel<BonusViewModel>()
    /**
     * Both adapters are resolved by Koin lazily on first access and kept in fields, so the pager
     * and list keep using the same instances.
     */
    private val menuAdapter by inject<MenuPageAdapter>()
    private val slotsItemAdapter by inject<SlotItemAdapter>()

    /**
     * Registered in initPager; only onPageSelected does work, while the other two overrides just
     * call super.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The item may be null. In that case the title becomes empty, the colour fade is
            // skipped, and updateSlotList returns early.
            val item = menuAdapter.getItem(position)
            // The slot list is asked to reload before the title and colour change, and only if it
            // is currently visible.
            updateSlotList(item)
            binding.fragmentBonusPageTitle.text = item?.title ?: ""
            item?.let {
                // Fade the pages background from its current colour to the selected page's colour
                val endColor = ContextCompat.getColor(requireContext(), it.backgroundColor)
                // The pager container's background must be a ColorDrawable for this cast; its
                // current colour is where the fade starts.
                val backgroundColor = binding.fragmentBonusPages.background as ColorDrawable
                // The animator calls setBackgroundColor on the view each frame for 400 ms, with
                // ArgbEvaluator blending the colours between start and end.
                ObjectAnimator.ofObject(
                    binding.fragmentBonusPages,
                    "backgroundColor",
                    ArgbEvaluator(),
                    backgroundColor.color,
                    endColor
                ).setDuration(400L).start()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so it runs once per fragment instance rather than once per created
        // view.
        initDoubleBackToExitCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBonusBinding.inflate(layoutInflater, container, false).apply {
            // Lets the data-binding layout observe LiveData exposed by the view model through the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BonusFragment.viewModel
        }
        initView()
        initObservers()
        // Called after the observers are attached so the first values the view model posts have
        // receivers.
        viewModel.onCreated()
        return binding.root
    }

    override fun onBackPressed() {
        // Back handling is left entirely to the view model.
        viewModel.onBackClicked()
    }

    private fun initObservers() {
        viewModel.event.observe(viewLifecycleOwner) {
            // Events whose content comes back null are skipped, so each event is handled at most
            // once here.
            it.contentIfNotHandled?.let { handleEvents(it) }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The content may be null and is passed on as is; handleFailure decides what to do
            // with it.
            handleFailure(it.contentIfNotHandled)
        }

        viewModel.slotsData.observe(viewLifecycleOwner) { data ->
            slotsItemAdapter.setData(data)
        }

        viewModel.isPullToRefreshVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.fragmentBonusSwiperRefresh.isRefreshing = isVisible
        }

        viewModel.menuPageData.observe(viewLifecycleOwner) { data ->
            menuAdapter.setData(data)
            // Every new page list resets the pager to the first page.
            binding.fragmentBonusViewPager.currentItem = 0
        }

        viewModel.menuPageArrowState.observe(viewLifecycleOwner) { data ->
            menuAdapter.updateArrowState(data)
        }

        // Each listed position is refreshed on its own instead of rebinding the whole pager.
        viewModel.menuPageNotifyDataChanged.observe(viewLifecycleOwner) { positions ->
            positions.forEach { position ->
                menuAdapter.notifyItemChanged(position)
            }
        }

        // The error dialog returns the pressed button's action as a string, which may be missing;
        // the view model maps it to a reaction.
        setFragmentResultListener(ErrorDialogFragment.ERROR_FRAGMENT_RESULT_KEY) { _, bundle ->
            val resultAction = bundle.getString(ErrorDialogFragment.ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            viewModel.onErrorActionButtonClicked(resultAction)
        }
    }

    private fun initView() {
        initRecycleView()
        initSwipeToRefresh()
        initPager()
    }

    private fun initSwipeToRefresh() {
        binding.fragmentBonusSwiperRefresh.setOnRefreshListener {
            viewModel.onRefreshData()
        }
    }

    private fun initRecycleView() {
        // Slot clicks and page clicks share the same handler, onItemViewClicked.
        slotsItemAdapter.setListener(object : OnRecyclerListener {
            override fun onClick(type: ClickType) {
                viewModel.onItemViewClicked(type)
            }
        })
        binding.fragmentBonusSlotRv.adapter = slotsItemAdapter
    }

    private fun handleEvents(event: BonusFragmentEvents) {
        when (event) {
            is BonusFragmentEvents.ShowSlots -> {
                // ShowSlots acts as a toggle: it hides the list if already visible and shows it
                // otherwise.
                handlePageButtonClick()
            }
            is BonusFragmentEvents.HideSlots -> {
                hideSlotsView()
            }
            is BonusFragmentEvents.NavigateToBrowserWebView -> {
                navigateToBrowserWebView(event.url, event.title)
            }
            is BonusFragmentEvents.NavigateToSecureWebView -> {
                navigateToSecureWebView(event.url, event.title)
            }
            is BonusFragmentEvents.NavigateToErrorPopup -> {
                // The key "errorItem" is what the error destination reads this parcelable under.
                val bundle = Bundle().apply {
                    putParcelable("errorItem", event.errorItem)
                }
                navigateToErrorPopup(bundle)
            }
        }
    }

    private fun handlePageButtonClick() {
        // Visibility of the list is the only toggle state; the view model is told before the view
        // changes.
        if (binding.fragmentBonusSlotRv.visibility == View.VISIBLE) {
            viewModel.slotsListHidden()
            hideSlotsView()
        } else {
            viewModel.slotsListShowed()
            showSlotsView()
        }
    }


    private fun showSlotsView() {
        binding.fragmentBonusSlotRv.apply {
            visibility = View.VISIBLE
            startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slots_list_show_animation
                )
            )
        }
    }

    private fun hideSlotsView() {
        binding.fragmentBonusSlotRv.apply {
            // The hide animation plays only when the list was visible; in both cases the list ends
            // up GONE.
            if (visibility == View.VISIBLE) {
                startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.slots_list_hide_animation
                    )
                )
            }
            visibility = View.GONE
        }
    }

    /**
     * Opens the game web view destination with the url and an optional title.
     */
    private fun navigateToBrowserWebView(url: String, title: String?) {
        val directions =
            BonusFragmentDirections.actionBonusFragmentToGameWebViewActivity(url, title)
        findNavController().navigate(directions)
    }

    /**
     * Same arguments as the browser route but leads to the secure web view destination.
     */
    private fun navigateToSecureWebView(url: String, title: String?) {
        val directions =
            BonusFragmentDirections.actionBonusFragmentToGameSecureWebViewActivity(url, title)
        findNavController().navigate(directions)
    }

    private fun initPager() {
        binding.fragmentBonusViewPager.apply {
            adapter = menuAdapter
            // Dimension resources for how much of the neighbouring pages shows and the margin
            // around the current one.
            setPreviewBothSide(
                R.dimen.slider_item_visible_size,
                R.dimen.slider_current_item_horizontal_margin
            )
        }
        binding.fragmentBonusViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The dots indicator is attached after the adapter is set so it can read the page count.
        binding.fragmentBonusDotsIndicator.attachTo(binding.fragmentBonusViewPager)
        menuAdapter.setListener(object : OnRecyclerListener {
            override fun onClick(type: ClickType) {
                viewModel.onItemViewClicked(type)
            }
        })
    }

    private fun updateSlotList(menuPage: MenuPage?) {
        // A null page does nothing; when the list is hidden no reload is requested, so its
        // contents may lag behind the selected page.
        menuPage ?: return
        if (binding.fragmentBonusSlotRv.visibility == View.VISIBLE) {
            viewModel.refreshSlotList(menuPage)
        }
    }

}
