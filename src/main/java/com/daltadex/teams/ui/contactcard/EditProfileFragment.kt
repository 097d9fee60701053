/*
 * Lets the user edit their own display name and avatar, shown either as a full page or as a
 * dialog. ProfileViewModel's profile LiveData drives the form: each emission stores the profile,
 * fills the name field, applies the editability flags and re-checks whether the confirm check mark
 * should be enabled. Confirming sets pendingProfileChange and sends the new name, so the next
 * profile emission shows a saved toast and navigates back; a failure event clears that flag and
 * shows an alert instead. Back and up navigation compare the field with the stored profile and ask
 * before throwing away an edit, and typed text survives recreation through the saved state bundle.
 */
package com.daltadex.teams.ui.contactcard

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentEditProfileBinding
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

class EditProfileFragment : BaseFragment() {
    companion object {
        const val PARTICIPANT_ID = "participantId"
        const val DIALOG_TAG = "EDIT_PROFILE_DIALOG_FRAGMENT"
        const val EDIT_DISPLAY_NAME = "editDisplayName"

        /**
         * The dialog flag is stored under a literal key that onCreateView reads back with the same
         * literal, so the two strings must stay identical.
         */
        fun newInstance(participantId: String, showDialog: Boolean): EditProfileFragment {
            val args = Bundle()
            args.putString(PARTICIPANT_ID, participantId)
            args.putBoolean("showFragmentAsDialog", showDialog)
            val fragment = EditProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentEditProfileBinding
    private val avatarViewModel: AvatarViewModel by inject()
    private lateinit var liveAvatar: LiveData<Avatar>
    /**
     * Stays null until the first profile emission; while null, wereChangesMade returns false and
     * setupMenu leaves the check mark untouched.
     */
    private var profile: Profile? = null
    /**
     * Text recovered from saved state. onProfileChange uses it once in place of the profile's name
     * and then clears it, so later emissions show the stored name.
     */
    private var initialDisplayName: String? = null
    /**
     * Set when the check mark sends a name, so the next profile emission is treated as a
     * successful save; a failure alert clears it.
     */
    private var pendingProfileChange: Boolean = false
    private var showAsDialog: Boolean = false
    /**
     * Null until the menu is created, and disabled on creation; setupMenu is the only place that
     * enables it afterwards.
     */
    private var checkMarkMenuItem: MenuItem? = null
    private val profileViewModel: ProfileViewModel by inject()

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menu.clear()
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
            checkMarkMenuItem = menu.findItem(R.id.assign_confirm)
            checkMarkMenuItem?.isEnabled = false
            // The profile may have arrived before the menu existed, so the enabled state is
            // recomputed as soon as the item exists.
            setupMenu()
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.assign_confirm -> {
                    // With no profile yet, or a name that isn't editable, the click is still
                    // consumed (true) but nothing is sent.
                    profile?.let { user ->
                        if (user.isDisplayNameEditable) {
                            pendingProfileChange = true
                            profileViewModel.setSelfDisplayName(binding.displayName.text.toString())
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state the field starts from the profile's name; with it, the typed text
        // wins on the first emission.
        savedInstanceState?.let {
            initialDisplayName = it.getString(EDIT_DISPLAY_NAME)
        } ?: run {
            initialDisplayName = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing bundle or key gives false, so the fragment is shown full screen.
        showAsDialog = arguments?.getBoolean("showFragmentAsDialog") == true

        injectToolbar(inflater, binding.root)

        if (showAsDialog) {
            toolbarBinding.toolbar.setBackgroundResource(R.color.teams_background_ldt)
            binding.editProfileLayout.setBackgroundResource(R.color.teams_background_ldt)
        }

        // The emission is asserted non-null; each one goes through onProfileChange, which also
        // fills the name and refreshes the menu.
        profileViewModel.getProfile().observe(viewLifecycleOwner, { profile -> onProfileChange(profile!!) })

        // Sets the initial delete button visibility from the image view; the avatar observer in
        // onViewCreated can change it later.
        if (binding.selfAvatarImg.doesAvatarExist()) {
            binding.deletePicButton.visibility = View.VISIBLE
        }

        // The flag is set before the failure LiveData is observed; each failure opens a
        // non-cancelable alert whose OK navigates back.
        profileViewModel.subscribeToFailureEvents = true
        profileViewModel.getFailure().observe(viewLifecycleOwner, { failure ->
            showFailureAlertDialog(failure.title, failure.desc)
        })

        return viewWithTeamsToolbar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed(null)
            }
        }

        // Bound to the view lifecycle, so the callback is dropped with the view. It passes null,
        // so handleBackPressed never toggles the callback's enabled state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Walks the whole view tree, including the toolbar, so a touch on any non-editor view
        // hides the keyboard.
        hideKeyboardOutsideEditor(viewWithTeamsToolbar)

        liveAvatar = avatarViewModel.getSelfContactAvatar(ImageSize.Large)
        // The delete button is only toggled when the avatar is editable: a null image hides it,
        // any other image shows it.
        liveAvatar.observe(viewLifecycleOwner, {
            binding.avatar = liveAvatar
            profile?.let { user ->
                if (user.isAvatarEditable) {
                    binding.deletePicButton.visibility = if (it.image != null) View.VISIBLE else View.GONE
                }
            }
        })

        // updateButton may later replace this listener with an info alert when the avatar isn't
        // editable.
        binding.changePicButton.setOnClickListener {
            (activity as? TeamsActivity)?.let { activity ->
                if (activity.permissionsHelperV2.hasAllPermissions(PermissionRequest.AVATAR)) {
                    activity.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
                }
                else {
                    // After the permission request, the camera opens only if any permission in the
                    // request was granted.
                    activity.requestUserPermissions(PermissionRequest.AVATAR, R.string.avatar_permissions_rationale, R.string.avatar_permissions_denied) { request, _ ->
                        activity.takeIf {
                            activity.permissionsHelperV2.hasAnyOfPermissions(request)
                        }?.startPopUpActivity(Navigator.Camera(PopUpActivity.ofSelfAvatarBundle()))
                    }
                }
            }

            // The dialog is dismissed right after the click, without waiting for the permission
            // result.
            if (showAsDialog) {
                dismiss()
            }
        }

        binding.deletePicButton.setOnClickListener {
            val messageBoxAlert = MessageBoxAlert().apply {
                title = getString(R.string.delete_picture_title)
                message = getString(R.string.delete_picture_msg)
                okButtonLabel = getString(R.string.delete)
                cancelButtonLabel = getString(R.string.cancel)

                messageAlertType = MessageAlertType.OkCancel
                messageOKButtonType = MessageOKButtonType.StepAwayOffAlert
            }

            // deleteAvatar runs only from the OK button; cancelling leaves the avatar as it is.
            showAlertMessageDialog(
                messageBoxAlert,
                { deleteAvatar() },
                dialogStyle = R.style.WebexAlertDialogUpdated
            )
        }

        // Gaining focus puts the cursor after the last character, and losing focus hides the
        // keyboard.
        binding.displayName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.displayName.setSelection(binding.displayName.text.length)
            } else {
                UIUtils.hideSoftKeyboard(requireActivity())
            }
        }

        // Every edit refreshes the end icon and re-evaluates the check mark, so the check mark
        // tracks wereChangesMade as the user types.
        binding.displayName.doAfterTextChanged {
            updateEndIcon()
            setupMenu()
        }

        // The menu is contributed only while the fragment is at least RESUMED, and it is removed
        // with the view lifecycle.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reads the same key as onCreate. The profile observer is only notified once the view is
        // started, which comes after this step, so the restored text is in place when
        // onProfileChange first runs.
        savedInstanceState?.let {
            initialDisplayName = it.getString(EDIT_DISPLAY_NAME)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding is missing if the view was never created; without this guard, reading it
        // would throw.
        if (::binding.isInitialized) {
            outState.putString(EDIT_DISPLAY_NAME, binding.displayName.text.toString())
        }
        super.onSaveInstanceState(outState)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .withPaddingStart(0)
            .build()
    }

    override fun handleNavigateUp() {
        UIUtils.hideSoftKeyboard(requireActivity())
        // Same decision as back press: an edit that counts as a change needs confirmation,
        // otherwise the screen leaves at once.
        if (wereChangesMade()) {
            showDiscardAlertDialog()
        } else {
            goBack()
        }
    }

    /**
     * When callback is null, as from the dispatcher callback in onViewCreated, the two isEnabled
     * lines do nothing.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        UIUtils.hideSoftKeyboard(requireActivity())

        if (wereChangesMade()) {
            callback?.isEnabled = true
            showDiscardAlertDialog()
        } else {
            callback?.isEnabled = false
            goBack()
        }
    }

    override fun handleToolbarAccessibility() {
        val description = getString(R.string.edit_profile)
        updateToolbarTitleForAccessibility(description)
        super.handleToolbarAccessibility()
    }

    /**
     * The view model deletes the avatar while the image and button are cleared locally straight
     * away, without waiting for a result.
     */
    private fun deleteAvatar() {
        profileViewModel.deleteSelfAvatar()
        binding.selfAvatarImg.deleteAvatar()
        binding.deletePicButton.visibility = View.GONE
    }

    private fun onProfileChange(profile: Profile) {
        // Checked before the new profile is stored. For example, the user types "Ana B" and
        // confirms, which sets the flag; the next emission shows the toast and goes back, and the
        // fields are still refreshed afterwards.
        if (pendingProfileChange) {
            pendingProfileChange = false
            val message = getString(R.string.profile_saved)
            Toaster.showLong(context, message)
            goBack()
        }

        this.profile = profile
        // Restored text takes precedence exactly once; clearing it means later emissions show the
        // profile's own name.
        binding.name = initialDisplayName ?: profile.displayName
        initialDisplayName = null

        setupEditText()
        updateButton()
        setupMenu()
    }

    private fun goBack() {
        // Once detached there is nothing to dismiss or navigate from.
        if (isDetached) {
            return
        }

        // On medium or expanded screens in dialog mode, the contact card dialog is reopened for
        // the profile's contactId; if the profile is null, no card is shown.
        if (OSUtils.isMediumOrExpandedDevice(context) && showAsDialog) {
            dismiss()

            val fragManager = context?.let { UIUtils.getFragmentActivity(it) }?.supportFragmentManager
            fragManager?.let { fragmentManager ->
                profile?.let { ContactCardFragment.newInstance(it.contactId, true) }
                    ?.show(fragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
            }
        } else {
            handleBackNavigation()
        }

        // Runs on both paths.
        resetNavBar()
    }

    private fun showDiscardAlertDialog() {
        // Discard closes the screen through goBack; Cancel only closes the alert and keeps the
        // typed text.
        requireActivity().runOnUiThread {
            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(true)
                .setTitle(R.string.edit_profile_discard_changes)
                .setMessage(R.string.edit_profile_discard_changes_info)
                .setPositiveButton(R.string.discard_positive_title) { _, _ ->
                    goBack()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        }
    }

    private fun showFailureAlertDialog(title: String, message: String) {
        requireActivity().runOnUiThread {
            // Cleared first, so a later profile emission is not taken as a successful save.
            pendingProfileChange = false
            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    goBack()
                }
                .create()
                .show()
        }
    }

    private fun updateButton() {
        // When the avatar isn't editable, the camera listener set in onViewCreated is replaced by
        // an info alert.
        profile?.let { user ->
            if (!user.isAvatarEditable) {
                binding.changePicButton.setOnClickListener {
                    requireActivity().runOnUiThread {
                        WebexAlertDialog.Builder(requireActivity())
                            .setCancelable(false)
                            .setTitle(R.string.edit_profile_avatar_image)
                            .setMessage(R.string.edit_profile_avatar_non_editable_info)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    private fun updateEndIcon() {
        // An editable name with non-blank text gets the clear-text icon, and blank text hides the
        // icon. A read-only name gets a help icon that opens an explanation.
        if (profile?.isDisplayNameEditable == true) {
            with(binding.displayName) {
                if (text.toString().isNotEmptyOrBlank()) {
                    setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
                    setEndIconVisible(true)
                } else {
                    setEndIconVisible(false)
                }
            }
        } else {
            with(binding.displayName) {
                // Help icon that explains why the name can't be edited
                setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                setEndIconDrawable(com.daltadex.teams.palette.R.drawable.ic_help_circle_regular)
                setEndIconContentDescription(R.string.end_button_content_desc)
                setEndIconOnClickListener {
                    requireActivity().runOnUiThread {
                        WebexAlertDialog.Builder(requireActivity())
                            .setCancelable(false)
                            .setTitle(R.string.edit_profile_display_name)
                            .setMessage(R.string.edit_profile_name_non_editable_info)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    private fun setupEditText() {
        // Does nothing until a profile is known.
        val user = profile ?: return

        // The field is disabled and given the theme's disabled color when the name is read-only.
        binding.displayName.isEnabled = user.isDisplayNameEditable

        val attr = if (user.isDisplayNameEditable) {
            R.attr.profile_edit_name_text_color_enabled
        } else {
            R.attr.profile_edit_name_text_color_disabled
        }

        with(binding.displayName) {
            setEditTextColor(ResourceUtils.getAttrColor(requireContext(), attr))
            // Text input with sentence capitalization and no suggestions, using the person-name
            // variation.
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        }
    }

    private fun setupMenu() {
        // Before a profile arrives, the check mark keeps its disabled state from onCreateMenu.
        if (profile != null) {
            checkMarkMenuItem?.isEnabled = wereChangesMade()
        }
    }

    /**
     * True only when the name is editable, the text passes isNotEmptyOrBlank, and it differs from
     * the stored name. The comparison is exact, so "Ana " against "Ana" counts as a change if the
     * isNotEmptyOrBlank check passes.
     */
    private fun wereChangesMade(): Boolean {
        if (profile == null) {
            return false
        }

        val displayName = binding.displayName.text.toString()

        return profile?.let { user ->
            if (user.isDisplayNameEditable && displayName.isNotEmptyOrBlank() && (displayName != user.displayName)) {
                return@wereChangesMade true
            }

            return@wereChangesMade false
        } ?: false
    }

    /**
     * Recursive walk: every view except a CustomContactEditText, including the groups themselves,
     * gets a touch listener that replaces any earlier one and hides the keyboard. It returns
     * false, so the touch is still handled normally.
     */
    fun hideKeyboardOutsideEditor(rootView: View) {
        if (rootView !is CustomContactEditText) {
            rootView.setOnTouchListener { _, _ ->
                UIUtils.hideSoftKeyboard(requireContext(), rootView)
                false
            }
        }
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val innerView = rootView.getChildAt(i)
                hideKeyboardOutsideEditor(innerView)
            }
        }
    }
}
