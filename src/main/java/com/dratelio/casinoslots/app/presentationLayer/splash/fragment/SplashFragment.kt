/*
 * Drives the splash screen by binding the view model to the layout and turning the one-shot events
 * it posts into actions: playing or pausing the animation view, toasts, a location permission
 * request, the error popup or a jump to the main activity. The location request first goes through
 * the injected permission handler, and only when that reports the permission can still be asked
 * does it go through the system permission launcher. Any refusal opens a two-button dialog, and
 * the dialog's result either opens app settings or lets the view model continue without location.
 * Every time the animation repeats, a fade reveals the label.
 */
package com.dratelio.casinoslots.app.presentationLayer.splash.fragment

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dratelio.R
import com.dratelio.casinoslots.app.domainLayer.permissions.CheckPermissionResult
import com.dratelio.casinoslots.app.domainLayer.permissions.PermissionHandler
import com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog.TwoButtonsDialogFragment
import com.dratelio.casinoslots.app.util.SlotsBaseErrorHandlingFragment
import com.dratelio.common.utils.findNavControllerSafely
import com.dratelio.common.utils.show
import com.dratelio.common.utils.showToast
import com.dratelio.databinding.FragmentSplashBinding
import com.games.realslots.presentationLayer.errorDialog.ErrorDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : SlotsBaseErrorHandlingFragment() {
    private lateinit var binding: FragmentSplashBinding
    override var navigateToErrorPopupAction: Int? = R.id.action_splashFragment_to_errorDialogFragment
    private val splashViewModel by viewModel<SplashViewModel>()
    private val permissionHandler by inject<PermissionHandler>()
    /**
     * Holds the most recent transition set, which beginDelayedTransitions replaces on each call.
     */
    private var mAnimatingTransitionSet: TransitionSet? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A denial here leads to the same settings dialog and
     * animation pause as a previously denied result.
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            if (permissionGranted) {
                locationGranted()
            } else {
                showGoSettingLocationPermissionDialog()
                handleEvents(SplashEvents.PauseLottieAnimation)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDoubleBackToExitCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets binding expressions that read LiveData from the view model
        // update while the view lives.
        binding = FragmentSplashBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = splashViewModel
        }
        initViews()
        initObservers()
        return binding.root
    }

    private fun initViews() {
        initializeAnimationLav()
    }

    private fun initObservers() {
        // getContentIfNotHandled can yield null, and handleEvents accepts a nullable event and
        // ignores null through its else branch.
        splashViewModel.event.observe(this) { event ->
            handleEvents(event.getContentIfNotHandled())
        }

        splashViewModel.errorEvent.observe(this) { errorEvent ->
            handleFailure(errorEvent.getContentIfNotHandled())
        }

        // Forwards the tapped button's action string, which can be null, to the view model.
        setFragmentResultListener(ErrorDialogFragment.ERROR_FRAGMENT_RESULT_KEY) { _, bundle ->
            val buttonActionEvent =
                bundle.getString(ErrorDialogFragment.ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            splashViewModel.onErrorActionButtonClicked(buttonActionEvent)
        }

        setFragmentResultListener(TwoButtonsDialogFragment.TWO_BUTTON_FRAGMENT_RESULT_KEY) { _, bundle ->
            val btnActionKey = bundle.getString(TwoButtonsDialogFragment.TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY)
            // With the constant on the left, a null or unknown key matches neither branch and
            // nothing is triggered.
            if (TwoButtonsDialogFragment.TWO_BUTTON_FRAGMENT_BUNDLE_POSITIVE_BUTTON_ACTION_KEY == btnActionKey) {
                // Show app details setting
                showAppDetailsSettingScreen()
            } else if (TwoButtonsDialogFragment.TWO_BUTTON_FRAGMENT_BUNDLE_NEGATIVE_BUTTON_ACTION_KEY == btnActionKey) {
                // continue without location
                splashViewModel.fetchDataWithoutLocation()
            }

            bundle.putString(TwoButtonsDialogFragment.TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY, null)
        }
    }

    private fun handleEvents(event: SplashEvents?) {
        when (event) {
            is SplashEvents.ShowToast -> {
                requireActivity().showToast(event.message)
            }
            is SplashEvents.PlayLottieAnimation -> {
                binding.splashAnimationLav.playAnimation()
            }
            is SplashEvents.PauseLottieAnimation -> {
                binding.splashAnimationLav.pauseAnimation()
            }
            is SplashEvents.RequestLocation -> {
                // Below API 23 this event does nothing, so the view model receives no location
                // outcome through this path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestLocationPermission {
                        handlePermissionResult(it)
                    }
                }
            }
            is SplashEvents.NavigateToErrorPopup -> {
                navigateToErrorPopup(
                    bundleOf(
                        "errorItem" to event.errorItem
                    )
                )
            }

            is SplashEvents.NavigateToMainScreen -> {
                navigateToMainScreen()
            }
            else -> Unit
        }
    }

    private fun navigateToMainScreen() {
        // CLEAR_TASK together with NEW_TASK clears the current task when the main activity starts,
        // so Back cannot return to the splash.
        val extras = ActivityNavigator.Extras.Builder()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .build()

        val navOptions =
            NavOptions.Builder().setLaunchSingleTop(true)
                .build()

        // Only the action id is used, and the destination gets no arguments.
        val action = SplashFragmentDirections.actionSplashFragmentToMainActivity()
        findNavController().navigate(
            action.actionId,
            null,
            navOptions,
            extras
        )
    }

    private fun initializeAnimationLav() {
        // Only repeats are handled, so startAnimation runs once for each completed loop of the
        // animation and never on its first start or end.
        binding.splashAnimationLav.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {
                startAnimation()
            }
        })
    }

    private fun startAnimation() {
        // The end callback is empty; the transition is needed only to animate the label change
        // that follows.
        beginDelayedTransitions {}
        // Shown after the transition began, so the fade animates it.
        binding.splashLabelTv.show()
    }

    private fun beginDelayedTransitions(transitionsEndCallback: () -> Unit) {
        mAnimatingTransitionSet = TransitionSet()
        mAnimatingTransitionSet?.apply {
            addTransition(getFadeLoadingTextTransition())
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    transitionsEndCallback()
                }
            })
        }
        // Captures the current state under the root, so changes made to its views before the next
        // frame are animated by this set.
        TransitionManager.beginDelayedTransition(
            binding.splashScreenRootView,
            mAnimatingTransitionSet
        )
    }

    private fun getFadeLoadingTextTransition(): Transition {
        // The 200 ms fade targets only the label, so other view changes in the same frame are not
        // animated by this set.
        return Fade().setDuration(200L)
            .run {
                addTarget(binding.splashLabelTv)
            }
    }

    private fun requestLocationPermission(handlePermissionResultCallback: (permissionResult: CheckPermissionResult) -> Unit) {
        permissionHandler.requestPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) {
            handlePermissionResultCallback(it)
        }
    }

    /**
     * Trace: a first request reports PermissionAsk, the system prompt appears, and granting it
     * calls locationGranted. Both PreviouslyDenied and Disabled go straight to the settings dialog
     * and freeze the animation. Below API 23 an Ask result counts as granted, because location is
     * then granted at install time.
     */
    private fun handlePermissionResult(permissionResult: CheckPermissionResult) {
        when (permissionResult) {
            CheckPermissionResult.PermissionGranted -> locationGranted()
            CheckPermissionResult.PermissionAsk -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    locationGranted()
                }
            }
            CheckPermissionResult.PermissionPreviouslyDenied -> {
                showGoSettingLocationPermissionDialog()
                handleEvents(SplashEvents.PauseLottieAnimation)
            }

            CheckPermissionResult.PermissionDisabled -> {
                showGoSettingLocationPermissionDialog()
                handleEvents(SplashEvents.PauseLottieAnimation)
            }
            else -> Unit
        }
    }

    private fun locationGranted() {
        // The pop happens only when findNavControllerSafely returns a controller for the
        // two-button dialog destination; the view model is told about the grant either way.
        findNavControllerSafely(R.id.twoButtonDialogFragment)?.popBackStack()
        splashViewModel.locationGranted()
    }

    private fun showGoSettingLocationPermissionDialog() {
        val message = getString(R.string.location_permission_go_to_settings_description)
        val positiveButtonText = getString(R.string.location_permission_go_to_settings_open_btn)
        // This "continue" button is the negative button, which the result listener maps to
        // fetching data without location.
        val negativeButtonText = getString(R.string.text_continue)

        navigateToGrantGps(
            message,
            positiveButtonText,
            negativeButtonText,
        )
    }


    private fun navigateToGrantGps(
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val action = SplashFragmentDirections.actionSplashFragmentToGrantGpsFragment(
            message,
            positiveButtonText,
            negativeButtonText,
        )
        // Navigation is skipped when findNavControllerSafely returns null for the splash
        // destination.
        findNavControllerSafely(R.id.splashFragment)?.navigate(action)
    }

    /**
     * Opens the settings screen described by the intent that the permission handler builds; the
     * user's return is seen through onResume.
     */
    private fun showAppDetailsSettingScreen() = startActivity(permissionHandler.getAppDetailsSettingsIntent())

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the app settings screen, so the view model
        // can react to a permission changed there.
        splashViewModel.onResume()
    }

    companion object {
        private const val accessLocation = Manifest.permission.ACCESS_COARSE_LOCATION
    }

}
