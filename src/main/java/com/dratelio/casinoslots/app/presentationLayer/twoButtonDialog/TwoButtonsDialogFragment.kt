/*
 * A dialog fragment shows a title, a message and two buttons from its navigation arguments, sends
 * user actions to a view model and reacts to the one-shot events the view model emits.
 * onCreateDialog builds the window and sets whether it can be cancelled. onCreateView binds the
 * layout, starts observing events and then passes the texts and both button-action constants to
 * the view model. The events do three things: CloseDialog navigates up, SetResult publishes the
 * event's actionKey as a fragment result, and ShowToast shows a message.
 */
package com.dratelio.casinoslots.app.presentationLayer.twoButtonDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelio.casinoslots.app.util.BaseDialogFragment
import com.dratelio.common.utils.showToast
import com.dratelio.databinding.DialogTwoButtonsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwoButtonsDialogFragment : BaseDialogFragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, so a missing required argument
     * throws only when args is first read.
     */
    private val args by navArgs<TwoButtonsDialogFragmentArgs>()

    private val viewModel: TwoButtonsDialogViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is delegated to the view model instead of dismissing directly.
        return object : Dialog(requireActivity(), theme) {
            /**
             * super is not called, so Back never cancels the dialog on its own, whatever
             * setCancelable says; only a CloseDialog event from the view model closes it.
             */
            override fun onBackPressed() {
                viewModel.onBackPressed()
            }
        }.apply {
            // With the default allowedToClose of false, the dialog cannot be cancelled and taps
            // outside it leave it open.
            setCancelable(args.allowedToClose)
            setCanceledOnTouchOutside(args.allowedToClose)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTwoButtonsFragmentBinding.inflate(layoutInflater, container, false)
        // Needed so LiveData bound in the layout updates while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initObservers()

        // The two action constants passed here are the values a result listener can compare
        // against the actionKey it receives.
        viewModel.onCreated(
            args.title,
            args.message,
            args.positiveButtonText,
            TWO_BUTTON_FRAGMENT_BUNDLE_POSITIVE_BUTTON_ACTION_KEY,
            args.negativeButtonText,
            TWO_BUTTON_FRAGMENT_BUNDLE_NEGATIVE_BUTTON_ACTION_KEY
        )
        return binding.root
    }

    private fun initObservers() {
        // contentIfNotHandled may yield null, which handleEvents ignores.
        viewModel.event.observe(this, Observer { event ->
            handleEvents(event.contentIfNotHandled)
        })
    }

    private fun handleEvents(events: TwoButtonsDialogEvents?) {
        events?.let { event ->
            when (event) {
                TwoButtonsDialogEvents.CloseDialog -> {
                    // Pops this dialog's destination off the back stack; this is the only event
                    // that closes the dialog.
                    findNavController().navigateUp()
                }

                is TwoButtonsDialogEvents.SetResult -> {
                    // Publishing a result does not close the dialog, so a separate CloseDialog
                    // event is needed to dismiss it; listeners registered for
                    // TWO_BUTTON_FRAGMENT_RESULT_KEY read the actionKey under
                    // TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY.
                    setFragmentResult(
                        TWO_BUTTON_FRAGMENT_RESULT_KEY, bundleOf(
                            TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY to event.actionKey
                        )
                    )
                }

                is TwoButtonsDialogEvents.ShowToast -> {
                    requireActivity().showToast(event.message)
                }
            }
        }
    }

    companion object {
        /**
         * Each key's value equals its own name, so callers can use either the constant or the
         * literal string.
         */
        const val TWO_BUTTON_FRAGMENT_RESULT_KEY: String = "TWO_BUTTON_FRAGMENT_RESULT_KEY"

        const val TWO_BUTTON_FRAGMENT_BUNDLE_POSITIVE_BUTTON_ACTION_KEY: String =
            "TWO_BUTTON_FRAGMENT_BUNDLE_POSITIVE_BUTTON_ACTION_KEY"
        const val TWO_BUTTON_FRAGMENT_BUNDLE_NEGATIVE_BUTTON_ACTION_KEY: String =
            "TWO_BUTTON_FRAGMENT_BUNDLE_NEGATIVE_BUTTON_ACTION_KEY"
        const val TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY: String =
            "TWO_BUTTON_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY"
    }
}
