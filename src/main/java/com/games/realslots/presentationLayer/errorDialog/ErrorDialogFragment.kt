/*
 * Shows an error dialog described by the navigation argument errorItem and carries out events from
 * its view model. onCreateView binds the layout to the view model, subscribes to its events, then
 * calls onCreated with errorItem. The event handler closes the dialog through navigation, shows a
 * toast, or publishes the action key as a fragment result under the companion keys. Whether the
 * user may cancel is taken from errorItem.
 */
package com.games.realslots.presentationLayer.errorDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelio.casinoslots.app.util.BaseDialogFragment
import com.dratelio.common.utils.showToast
import com.dratelio.databinding.DialogFragmentErrorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ErrorDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * A caller listens for a result under ERROR_FRAGMENT_RESULT_KEY and reads the action
         * string from the bundle under the second key.
         */
        const val ERROR_FRAGMENT_RESULT_KEY = "ERROR_FRAGMENT_RESULT_KEY"
        const val ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY =
            "ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY"
    }

    private val errorVM: ErrorDialogViewModel by viewModel()
    private val args: ErrorDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is routed to the view model instead of dismissing the dialog directly
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                errorVM.onBackPressed()
            }
        }
        // Both cancel paths follow the same flag, so touching outside the dialog closes it only
        // when the user is allowed to close it.
        dialog.setCancelable(args.errorItem.isUserAllowedToClose)
        dialog.setCanceledOnTouchOutside(args.errorItem.isUserAllowedToClose)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentErrorBinding.inflate(layoutInflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = errorVM

        initObservers()
        errorVM.onCreated(args.errorItem)
        return binding.root
    }

    private fun initObservers() {
        // contentIfNotHandled may yield null, which handleEvents treats as nothing to do.
        errorVM.event.observe(this) {
            handleEvents(it.contentIfNotHandled)
        }
    }

    private fun handleEvents(event: ErrorDialogEvents?) {
        // SetResult only publishes the result; the dialog stays open until a separate CloseDialog
        // event navigates up.
        when (event) {
            is ErrorDialogEvents.CloseDialog -> findNavController().navigateUp()
            is ErrorDialogEvents.ShowToast -> requireActivity().showToast(event.message)
            is ErrorDialogEvents.SetResult -> setFragmentResult(
                ERROR_FRAGMENT_RESULT_KEY,
                bundleOf(ERROR_FRAGMENT_BUNDLE_BUTTON_ACTION_KEY to event.actionKey)
            )
            null -> Unit
        }
    }
}
