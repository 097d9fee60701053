package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bitmoji.Config
import com.daltadex.teams.ui.widget.WebexTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Confirmation screen for the folder in args; lets the user choose whether it becomes the default.
 */
class LinkedFolderConfirmationFragment : BaseFragment() {

    private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()
    private val args: LinkedFolderConfirmationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs each time the view is created, so coming back to this screen calls initialize and
        // addECMFolder again.
        ecmFileShareViewModel.initialize(args.conversationId.toUuid())
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.addECMFolder(folderMetadata)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when this view is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    // A null value shows the option as unchecked.
                    val shouldSetAsDefault =
                        ecmFileShareViewModel.shouldSetAsDefault.value ?: false
                    ConfirmationView(
                        shouldSetAsDefault,
                        config = Config(LocalConfiguration.current),
                        fileName = args.folderMetadata.fileName,
                        rackSpaceEnabled = args.rackSpaceEnabled,
                        onConfirm = { handleFolderConfirmation() },
                        onSetAsDefault = { ecmFileShareViewModel.setAsDefaultChanged() }
                    )
                }
            }
        }
    }

    private fun handleFolderConfirmation() {
        val isSetAsDefault =
            ecmFileShareViewModel.shouldSetAsDefault.value ?: false
        TeamsLogger.debug(TAG, "set the folder as default : $isSetAsDefault")
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.updateECMFolder(folderMetadata, isSetAsDefault)
        // Pops up to and including the add-account screen when it is on the back stack; otherwise
        // falls back to the content screen.
        if (findNavController().popBackStack(R.id.ecmAddAccountFragment, true)) return
        findNavController().popBackStack(R.id.ecmContentFragment, true)
    }

    companion object {
        const val TAG = "LinkedFolderConfirmationFragment"
    }
}
