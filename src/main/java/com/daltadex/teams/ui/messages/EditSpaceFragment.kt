/*
 * Screen for editing a space's title and avatar. The conversation id from the navigation arguments
 * drives the conversation and avatar observers that fill the title field, its enabled state and
 * the avatar image. A new avatar is picked through a popup camera activity. On resume, the shared
 * gallery selection is sent to the crop screen, and the cropped URI comes back through the
 * saved-state handle to setRoomAvatar. Three Compose states drive one alert for failed avatar or
 * title updates and for oversized images. The title is saved only when leaving the screen, by
 * toolbar navigation or system back.
 */
package com.daltadex.teams.ui.messages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toFile
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.RoomInfo
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentEditSpaceBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.avatars.CropAvatarFragment
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.PhotoEntry
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.messages.spacepolicy.EditSpaceAvatarViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class EditSpaceFragment : BaseFragment() {

    private lateinit var binding: FragmentEditSpaceBinding
    private lateinit var conversationId: UUID
    /**
     * Set by the conversationInfo observer and null until its first emission; while null, leaving
     * the screen never sends a title update.
     */
    private var roomInfo: RoomInfo? = null

    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val editSpaceAvatarViewModel: EditSpaceAvatarViewModel by viewModel()
    /**
     * Obtained through Koin injection, not as a fragment-scoped view model; only its request code
     * and selected entries are read here, in processSpaceAvatarPhoto.
     */
    private val galleyViewModel: PhotoGalleryViewModel by inject()
    private val args: EditSpaceFragmentArgs by navArgs()

    // dialog
    internal val showDialog = mutableStateOf(false)
    /**
     * Read by the setContent block below: setting showDialog to true shows the alert with the
     * current title and detail, and the OK callback sets it back to false.
     */
    internal val dialogDetail = mutableStateOf("")
    internal val dialogTitle = mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentEditSpaceBinding.inflate(inflater, container, false)

        // Must be set before subscribeUi, which passes it to getSpaceAvatarLiveDataByUuid; a
        // lateinit read before this would throw.
        conversationId = args.conversationId.toUuid()

        val renderedEntity = RenderedEntity()
        renderedEntity.id = conversationId
        renderedEntity.type = RenderedEntityType.Conversation

        conversationInfoViewModel.setConversationId(renderedEntity)

        subscribeUi()

        binding.selectAvatarOnClickListener = createSelectAvatarClickListener()

        conversationInfoViewModel.conversationActionFailedEvent.observeOnce(viewLifecycleOwner) {
            // Only the avatar and title failure types open the dialog; every other failure type is
            // ignored here.
            if (it.failure == ConversationInfoViewModelFailureType.SetRoomAvatarFailed || it.failure == ConversationInfoViewModelFailureType.SetRoomTitleFailed) {
                showDialog.value = true
                dialogDetail.value = it.failureDescription
                dialogTitle.value = it.title
            }
        }

// This is where the dialog is called
        binding.composeView.setContent {
            WebexTeamsTheme {
                if (showDialog.value) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        true,
                        { showDialog.value = false },
                        dialogTitle.value,
                        dialogDetail.value,
                        okButtonLabel = getString(R.string.ok)
                    )
                }
            }
        }

        // The toolbar-wrapped view is what this method returns; toolbar navigation saves the title
        // before popping.
        val view = injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            persistSpaceNameAndPopBackstack()
        }

        // Bound to viewLifecycleOwner, so it is removed with the view; it is created enabled, so
        // system back goes through the same title save.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                persistSpaceNameAndPopBackstack()
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editSpaceAvatarViewModel.fetchSpaceAvatar()
        // Return from CropAvatarFragment
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Uri>(CropAvatarFragment.croppedImageUriKey)
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a 12,582,912-byte file
                    // fails and is shown as 12.0 against the limit 10.
                    if (result.toFile().length() > 1024 * 1024 * 10) {
                        showDialog.value = true
                        dialogDetail.value = String.format(getString(R.string.image_too_large_details), ((result.toFile().length().toFloat()) / (1024 * 1024)), 10)
                        dialogTitle.value = getString(R.string.image_too_large)
                    } else {
                        // Files within the limit go to the view model as the URI's string form.
                        conversationInfoViewModel.setRoomAvatar(result.toString())
                    }
                }
            }
    }

    private fun subscribeUi() {
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { conversationInfo ->
            roomInfo = conversationInfo.roomInfo
            binding.spaceTitle = conversationInfo.roomInfo.title
            binding.editTitleEnabled = conversationInfo.roomInfo.canEditRoomName
            binding.executePendingBindings()
        }
        // A null avatar is skipped, so the image already shown stays.
        editSpaceAvatarViewModel.getSpaceAvatarLiveDataByUuid(conversationId)
            .observe(viewLifecycleOwner) { avatar ->
                avatar?.let { binding.avatarImg.setAvatar(avatar) }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the popup camera activity, so a newly
        // selected photo is picked up here.
        processSpaceAvatarPhoto()
    }

    private fun processSpaceAvatarPhoto() {
        // Only the first selected entry is used, and only when the request code marks a
        // space-avatar selection.
        if (galleyViewModel.requestCode == PhotoGalleryViewModel.REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO && galleyViewModel.selectedEntriesList.isNotEmpty()) {
            val photoEntry = galleyViewModel.selectedEntriesList[0] as PhotoEntry
            // With no image location, nothing is navigated but the selection is still cleared
            // below.
            photoEntry.imageLocation?.let {
                val bundle = Bundle().apply {
                    putString("avatarType", "avatar_type_space")
                    putString("spaceId", conversationId.toString())
                    putString("imageUri", it.toString())
                }
                findNavController().navigate(R.id.action_editSpaceFragment_to_cropAvatarFragment, bundle)
            }
            // Clearing stops the next resume, such as the one after returning from the crop
            // screen, from opening the crop screen again with the same photo.
            galleyViewModel.clearSelectedEntries()
        }
    }

    private fun createSelectAvatarClickListener(): View.OnClickListener {
        return View.OnClickListener {
            val teamsActivity = (activity as TeamsActivity)
            // With all avatar permissions granted, the camera opens at once; otherwise the request
            // callback opens it if any of the requested permissions was granted.
            if (teamsActivity.permissionsHelperV2.hasAllPermissions(PermissionRequest.AVATAR)) {
                teamsActivity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSpaceAvatarBundle()))
            } else {
                teamsActivity.requestUserPermissions(PermissionRequest.AVATAR, R.string.avatar_permissions_rationale, R.string.avatar_permissions_denied) { requestCode, _ ->
                    if (teamsActivity.permissionsHelperV2.hasAnyOfPermissions(requestCode)) {
                        teamsActivity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSpaceAvatarBundle()))
                    }
                }
            }
        }
    }

    private fun persistSpaceNameAndPopBackstack() {
        val originalTitle = roomInfo?.title
        // The title is sent only when room info has loaded and the text differs: an original
        // "Design" with the field still reading "Design" makes no call.
        if (originalTitle != null && originalTitle != binding.editSpaceTitle.text.toString()) {
            TeamsLogger.debug("Spaces", "Updating Title")
            conversationInfoViewModel.setRoomTitle(binding.editSpaceTitle.text.toString())
        }
        // The keyboard is hidden before popping, for both toolbar navigation and system back.
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }
}
