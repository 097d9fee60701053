/*
 * Provides a full-screen language chooser that subclasses complete by implementing the rest of
 * IChooseLanguageProtocol. It inflates its binding, reads the "callId" argument, initializes the
 * captions view model with it, and then hands itself to the choose-language layout. Back
 * navigation either dismisses the dialog or pops the navigation back stack, depending on how it
 * was shown.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.databinding.FragmentChooseLanguageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseChooseLanguageFragment : FullScreenDialogFragment(), IChooseLanguageProtocol {
    protected lateinit var binding: FragmentChooseLanguageBinding
    private lateinit var callId: String
    protected val captionsViewModel: ClosedCaptionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id. The view model is initialized before initView,
        // so it is ready by the time setup(this) gives the layout access to this fragment.
        callId = arguments?.getString("callId") ?: ""
        captionsViewModel.initialize(callId)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.toolbar.setToolBarAccessibilityHeading()
        binding.chooseLanguageLayout.setup(this)
    }

    /**
     * Returns the view's lifecycle rather than the fragment's, so anything tied to it ends when
     * the view is destroyed, even while the fragment stays on the back stack.
     */
    override fun lifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    protected fun navigateBack() {
        TeamsLogger.debug("Captions", "user clicked back")
        // showsDialog is true when the fragment was shown as a dialog and false when it is hosted
        // as a navigation destination.
        if (showsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }
}
