/*
 * Lets the user create or edit a custom contact: names, display name, email, job, personal room,
 * address, group, phone numbers and avatar. The arguments choose new or edit mode and which fields
 * stay enabled. applyCustomContact fills the views from a contact, and getCustomContact reads them
 * back, both when saving and in onSaveInstanceState, so edits survive recreation. A new avatar
 * travels from the camera or the picker into one temp file, then through a crop activity, and ends
 * up in avatarData, which is passed to the view model with the contact. The confirm menu item
 * validates, shows a progress dialog and may first check the email; the emailExistOnCI and
 * customContactSaved observers then continue the save, finish the activity, or dismiss the dialog.
 */
package com.daltadex.teams.ui.contacts

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CustomAddress
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.CustomContactInfoType
import com.daltadex.scf.commonhead.models.CustomGroup
import com.daltadex.scf.commonhead.models.CustomPhone
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.bumptech.glide.Glide
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentEditCustomContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R.color.red_50
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.clipToRound
import com.daltadex.teams.util.requestActivityForResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Screen for creating or editing a custom contact.
 */
internal class EditCustomContactFragment : BaseFragment() {

    companion object {

        /**
         * Names are capped at 35 characters and the display name at 35 * 2 + 5 = 75, enough for
         * both names at the limit joined by a space. The caps apply only when the setting checked
         * in onViewCreated allows it.
         */
        const val NAME_LIMIT = 35
        const val DISPLAY_NAME_LIMIT = NAME_LIMIT * 2 + 5
        /**
         * This tag is used to show the progress dialog and later to find it again so it can be
         * dismissed.
         */
        const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
        /**
         * Bundle keys written in onSaveInstanceState and read back in the restore branch of
         * onViewCreated.
         */
        const val SAVED_CUSTOM_CONTACT_STATE = "SAVED_CUSTOM_CONTACT_STATE"
        const val CHOSEN_PHOTO_PATH = "chosen_photo_path"
        const val IS_AVATAR_DELETED = "is_avatar_deleted"
    }

    private val customContactViewModel: CustomContactViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val contactActionViewModel: ContactActionViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * One cache file is shared by the camera output, the copy of a picked photo and the crop
     * output. The `!!` throws if no temp file can be made. Because the property is lazy, the first
     * access must happen while the fragment is attached.
     */
    private val tempStorageFile: File by lazy {
        FileUtils.getTmpFile(
            FileUtils.getCacheDir(requireContext()),
            "photo",
            ".jpg"
        )!!
    }

    /**
     * A content URI for the same temp file, so the camera and crop apps can write into it.
     */
    private val tempStorageFileUri: Uri by lazy {
        FileProvider.getUriForFile(
            requireContext(),
            FileUtils.getFileProviderAuthority(requireContext()),
            tempStorageFile
        )
    }

    /**
     * An empty id, which is also the value when the argument is missing, sends onViewCreated down
     * the new-contact branch.
     */
    private val contactId: String by lazy {
        requireArguments().getString("contact_id") ?: ""
    }

    private val isEditMode: Boolean by lazy {
        requireArguments().getBoolean("is_edit_contact")
    }

    private val phoneNumber: String by lazy {
        requireArguments().getString("phone_number") ?: ""
    }

    private lateinit var binding: FragmentEditCustomContactBinding
    /**
     * Holds the pending avatar change: an existing image, a new photo path, or a delete mark. It
     * is saved across recreation and passed to the view model on save.
     */
    private val avatarData = CustomContactViewModel.AvatarData()

    private var liveAvatar: LiveData<Avatar>? = null
    /**
     * The contact as it was loaded or restored. getCustomContact compares the display name text
     * against its displayName.
     */
    private var customContact: CustomContact? = null
    private val phoneTypeChangeImplListener by lazy { PhoneTypeChangeImplListener() }

    /**
     * A new contact is fully editable. In edit mode the view model is asked once, and the answer
     * is cached for the life of the fragment.
     */
    private val isAllFieldEditable: Boolean by lazy {
        if (isEditMode) customContactViewModel.isAllFieldEditable(contactId) else true
    }

    /**
     * Always false for a new contact. In applyCustomContact it can enable the display name even
     * when every other field is locked.
     */
    private val isDisplayNameEditable: Boolean by lazy {
        if (isEditMode) customContactViewModel.isDisplayNameEditable(contactId) else false
    }

    /**
     * Becomes true once the display name differs from "first last". After that, the name watchers
     * stop overwriting it until applyCustomContact resets the flag.
     */
    private var displayNameChangedManually = false

    /**
     * Result launchers must be registered before the fragment is created, so they are set up as
     * property initializers. Picking a photo with no data is ignored. Otherwise the photo is
     * copied into the temp file so the crop step works on the app's own URI.
     */
    private val choosePhotoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imgUri = result.data?.data ?: return@registerForActivityResult
                // copy the data of the picked photo to the app's cache directory.
                FileUtils.copy(requireContext(), imgUri, Uri.fromFile(tempStorageFile), false)
                performCrop()
            }
        }

    /**
     * TakePicture writes straight into tempStorageFileUri, which handleTakePhoto passes in; true
     * means a photo was saved.
     */
    private val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                performCrop()
            }
        }

    /**
     * Reads the picked group with the typed getParcelableExtra on Android 13 and newer. A missing
     * or wrong-typed extra yields null, which becomes an empty list and a blank group name. The
     * tag stores the list that getCustomContact reads back.
     */
    private val assignGroupResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectedGroup = result.data?.let {
                    if (hasAndroid13()) {
                        it.getParcelableExtra("to_group", GroupInfo::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("to_group") as? GroupInfo
                    }
                }
                val customGroup = covertGroupInfo(selectedGroup)
                binding.pickGroup.tag = customGroup
                binding.groupName.text = getGroupsDisplayName(customGroup)

            }
        }

    /**
     * The crop has overwritten the temp file, and keying the Glide signature on lastModified keeps
     * a re-crop at the same path from being served from cache. Clearing image and setting path
     * makes the new file the avatar to save.
     */
    private val cropAvatarResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                Glide.with(this)
                    .load(tempStorageFile)
                    .signature(ObjectKey(tempStorageFile.lastModified()))
                    .into(binding.newAvatar)
                binding.avatarEditMask.visibility = View.VISIBLE
                avatarData.image = null
                avatarData.path = tempStorageFile.absolutePath
                binding.newAvatar.visibility = View.VISIBLE
                binding.contactAvatar.visibility = View.GONE
                binding.newAvatar.contentDescription =
                    resources.getString(R.string.avatar_set_accessibility)
            }
        }

    /**
     * Added in onViewCreated and bound to the view lifecycle, so the confirm item exists only
     * while the view is resumed.
     */
    private val internalMenuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // All three checks always run, so every bad field shows its own error. Each failure
            // overwrites errorTipsRes, so the toast names the last failure in the order email,
            // phone, display name. For example, a bad email plus a blank display name toasts
            // display_name_is_required.
            if (menuItem.itemId == R.id.assign_confirm) {
                // If email editable, check email valid only when email string not empty
                var errorTipsRes: Int? = null
                if (binding.email.isEnabled) {
                    // An empty email passes, and a disabled (locked) email is never checked.
                    if (binding.email.text.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(
                            binding.email.text
                        ).matches()
                    ) {
                        binding.email.error = getString(R.string.email_not_valid)
                        errorTipsRes = R.string.email_not_valid
                    }
                }

                // check sip url
                if (!validPhoneNumber()) {
                    errorTipsRes = R.string.sip_not_valid
                }

                // check display name
                if (binding.displayName.isEnabled) {
                    if (binding.displayName.text.isNullOrBlank()) {
                        binding.displayName.error =
                            getString(R.string.display_name_is_required)
                        errorTipsRes = R.string.display_name_is_required
                    }
                }

                if (errorTipsRes != null) {
                    Toaster.showLong(requireContext(), errorTipsRes)
                } else {
                    // A non-empty editable email is checked on CI first;
                    // saving goes on when the check reports it is not taken
                    val dialog = TransparentProgressDialog()
                    // The dialog stays up until the activity finishes or until an observer or the
                    // limit branch dismisses it by PROGRESS_DIALOG_TAG.
                    dialog.show(childFragmentManager, PROGRESS_DIALOG_TAG)

                    // Uses the same condition as validation, so only an enabled, non-empty email
                    // is looked up. The answer comes back through the emailExistOnCI observer,
                    // which continues the save when the email is free.
                    if (binding.email.text.isNotEmpty() && binding.email.isEnabled) {
                        customContactViewModel.checkUserInfoExistsOnCIOrBelongToCustomContact(
                            contactId,
                            CustomContactInfoType.EmailType, binding.email.text.toString()
                        )
                    } else {
                        createOrUpdateCustomContact()
                    }
                }

                return true
            }

            return false
        }
    }

    /**
     * Returns true if every field of the address is empty.
     */
    fun CustomAddress.invalid() = city.isEmpty() &&
            state.isEmpty() &&
            street.isEmpty() &&
            country.isEmpty() &&
            zipCode.isEmpty()

    /**
     * Only the built-in first phone layout gets the type listener here. Layouts added later
     * receive it where they are created.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditCustomContactBinding.inflate(inflater, container, false)

        if (customContactViewModel.isSmsE164ValidationEnabled) {
            binding.phoneNumber.setOnPhoneTypeChangeListener(phoneTypeChangeImplListener)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each added phone row gets the type listener and the SMS hint only when E164 validation
        // is on.
        binding.addPhoneNumber.setOnClickListener {
            binding.phoneNumbers.addView(
                PhoneNumberLayout(context).apply {
                    if (customContactViewModel.isSmsE164ValidationEnabled) {
                        setOnPhoneTypeChangeListener(phoneTypeChangeImplListener)
                        setHintPhoneNumber(customContactViewModel.smsHintPhoneNumber)
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        binding.pickGroup.setOnClickListener { requestPickupGroup() }
        // The group can only be picked for a new contact; in edit mode the arrow is hidden and the
        // row is disabled.
        binding.pickGroup.isEnabled = !isEditMode
        binding.pickGroupArrow.visibility = if (isEditMode) View.GONE else View.VISIBLE
        // Rebuilds the display name from trimmed first and last names. For example, first "Ann"
        // and last "" gives "Ann " and then "Ann" after trim.
        binding.firstName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                val f = binding.firstName.text.trim()
                val l = binding.lastName.text.trim()
                binding.displayName.setText("$f $l".trim())
            }
        }

        // Mirrors the first-name watcher, so editing either name keeps the display name in sync.
        binding.lastName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                val f = binding.firstName.text.trim()
                val l = binding.lastName.text.trim()
                binding.displayName.setText("$f $l".trim())
            }
        }

        // The text limits are applied only when the settings allow contact display names to be
        // edited.
        if (mobileSettingsViewModel.isCIContactsDisplayNameEditable()) {
            binding.firstName.setTextLimit(NAME_LIMIT)
            binding.lastName.setTextLimit(NAME_LIMIT)
            binding.displayName.setTextLimit(DISPLAY_NAME_LIMIT)
        }

        // This also fires for the setText calls in the name watchers, but those produce exactly
        // "first last", so the flag stays false. Only typed text that differs flips it, and it
        // then stays true.
        binding.displayName.doAfterTextChanged {
            if (!displayNameChangedManually) {
                val d = binding.displayName.text.toString().trim()
                val f = binding.firstName.text.trim()
                val l = binding.lastName.text.trim()
                if (d != "$f $l".trim()) {
                    displayNameChangedManually = true
                }
            }
        }
        // Moves the cursor to the end of the existing text when the field gains focus.
        binding.displayName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.displayName.setSelection(binding.displayName.text.length)
            }
        }

        // For a new contact, the IME Next action on the display name opens the group picker.
        // Returning false lets the default Next handling run as well.
        if (!isEditMode) {
            binding.displayName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    requestPickupGroup()
                }
                false
            }
        }

        // On success the host activity gets RESULT_OK and finishes. finish only schedules the
        // teardown, so requireContext still resolves for the toast. On failure the progress dialog
        // is dismissed and the form stays open.
        customContactViewModel.customContactSaved.observe(viewLifecycleOwner) { success ->
            if (success) {
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
                Toaster.showLong(requireContext(), R.string.save_contact_succeed)
            } else {
                val dialog =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                dialog?.dismissAllowingStateLoss()
                Toaster.showLong(requireContext(), R.string.save_contact_failed)
            }
        }

        // A taken email stops the save and marks the field. Otherwise the save started by the
        // confirm item goes on.
        customContactViewModel.emailExistOnCI.observe(viewLifecycleOwner) { exist ->
            if (exist) {
                val dialog =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                dialog?.dismissAllowingStateLoss()
                binding.email.error = getString(R.string.email_exist_on_ci_user)
                Toaster.showLong(requireContext(), R.string.email_exist_on_ci_user)
            } else {
                createOrUpdateCustomContact()
            }
        }
        clipToRound(binding.avatarArea)
        binding.contactAvatar.setOnClickListener { pickUpAvatarDialog() }
        binding.newAvatar.setOnClickListener { pickUpAvatarDialog() }
        // With E164 validation on, the format description and the SMS hint are shown on the
        // built-in phone layout.
        if (customContactViewModel.isSmsE164ValidationEnabled) {
            binding.smsFormatDescription.visibility = View.VISIBLE
            binding.smsFormatDescription.text =
                customContactViewModel.customContactLabel.smsAddPhoneDescriptionLabel
            binding.phoneNumber.setHintPhoneNumber(customContactViewModel.smsHintPhoneNumber)
        } else {
            binding.smsFormatDescription.visibility = View.GONE
        }
        // A null bundle means a fresh start, filled from arguments and the view model. Otherwise
        // the state from onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            if (contactId.isNotEmpty()) {
                // The loaded contact becomes the baseline for the display-name comparison in
                // getCustomContact.
                customContact = customContactViewModel.getCustomContact(contactId)
                applyCustomContact(customContactViewModel.getCustomContact(contactId), isAllFieldEditable)
                // For editable contacts, the view switches only when the avatar has an image, so
                // an empty avatar leaves the placeholder that applyCustomContact showed. The image
                // is also recorded in avatarData. Read-only contacts always show whatever avatar
                // arrives.
                liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large).also {
                    it.observe(viewLifecycleOwner) { avatar ->
                        if (isAllFieldEditable) {
                            // Only switch to the loaded avatar when it carries an image.
                            if (avatar.image != null) {
                                binding.contactAvatar.setAvatar(avatar)
                                avatarData.image = avatar.image
                                binding.contactAvatar.visibility = View.VISIBLE
                                binding.newAvatar.visibility = View.GONE
                                binding.avatarEditMask.visibility = View.VISIBLE
                                binding.contactAvatar.contentDescription =
                                    resources.getString(R.string.avatar_set_accessibility)
                            }
                        } else {
                            binding.contactAvatar.setAvatar(avatar)
                        }
                    }
                }
                // In edit mode, a phone number passed in the arguments is appended as an extra row
                // after the contact's own phones.
                if (phoneNumber.isNotEmpty()) {
                    binding.phoneNumbers.addView(
                        PhoneNumberLayout(context).apply {
                            setPhoneNumber(phoneNumber)
                            if (customContactViewModel.isSmsE164ValidationEnabled) {
                                setOnPhoneTypeChangeListener(phoneTypeChangeImplListener)
                            }
                        },
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            } else {
                // New contact: the placeholder avatar is shown, the view model's default group is
                // preselected, and a passed phone number fills the built-in first row.
                binding.contactAvatar.visibility = View.GONE
                binding.newAvatar.visibility = View.VISIBLE

                // default group.
                val defaultGroup = customContactViewModel.defaultSelectedGroup
                binding.pickGroup.tag = defaultGroup
                binding.groupName.text = getGroupsDisplayName(defaultGroup)
                if (phoneNumber.isNotEmpty()) {
                    binding.phoneNumber.setPhoneNumber(phoneNumber)
                }
            }
        } else {
            // After restore, customContact is the snapshot taken in onSaveInstanceState. The
            // display-name baseline in getCustomContact is therefore the text as it was when state
            // was saved.
            customContact = if (hasAndroid13()) {
                savedInstanceState.getParcelable(
                    SAVED_CUSTOM_CONTACT_STATE,
                    CustomContact::class.java
                )
            } else {
                savedInstanceState.getParcelable<Parcelable>(SAVED_CUSTOM_CONTACT_STATE) as? CustomContact
            }
            customContact?.also {
                applyCustomContact(it, isAllFieldEditable)
            }
            val avatarPhotoPath = savedInstanceState.getString(CHOSEN_PHOTO_PATH, "")
            val isAvatarDeleted = savedInstanceState.getBoolean(IS_AVATAR_DELETED, false)
            // A saved photo path wins over the stored avatar. Without a path, a saved deleted flag
            // keeps the avatar deleted.
            if (!TextUtils.isEmpty(avatarPhotoPath)) {
                Glide.with(this)
                    .load(avatarPhotoPath)
                    .into(binding.newAvatar)
                binding.avatarEditMask.visibility = View.VISIBLE
                avatarData.image = null
                // The `!!` cannot fail here, because TextUtils.isEmpty returns true for null and
                // that case was already excluded.
                avatarData.path = avatarPhotoPath!!
                avatarData.clear = isAvatarDeleted
                binding.newAvatar.visibility = View.VISIBLE
                binding.contactAvatar.visibility = View.GONE
            } else if (isAvatarDeleted) {
                deleteAvatar()
            } else if (contactId.isNotEmpty()) {
                // In edit mode with no chosen photo and no delete mark, the avatar is reloaded
                // from the view model as on a first start.
                liveAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large).also {
                    it.observe(viewLifecycleOwner) { avatar ->
                        if (isAllFieldEditable) {
                            // Only switch to the loaded avatar when it carries an image.
                            if (avatar.image != null) {
                                binding.contactAvatar.setAvatar(avatar)
                                avatarData.image = avatar.image
                                binding.contactAvatar.visibility = View.VISIBLE
                                binding.newAvatar.visibility = View.GONE
                                binding.avatarEditMask.visibility = View.VISIBLE
                            }
                        } else {
                            binding.contactAvatar.setAvatar(avatar)
                        }
                    }
                }
            } else {
                binding.contactAvatar.visibility = View.GONE
                binding.newAvatar.visibility = View.VISIBLE
            }
        }
        // New contacts check the contact limit when the screen opens; createOrUpdateCustomContact
        // checks it again at save time.
        if (!isEditMode) {
            contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
        }
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Saves an untrimmed snapshot (false keeps the display name text and any non-editable phones),
     * the chosen photo path and the delete mark. All three are read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_CUSTOM_CONTACT_STATE, getCustomContact(false))
        outState.putString(CHOSEN_PHOTO_PATH, avatarData.path)
        outState.putBoolean(IS_AVATAR_DELETED, avatarData.isDeleted())
    }

    /**
     * Delete is offered only when avatarData is not empty. Item ids are the string resource ids
     * passed to addItem, which is why the when matches on them.
     */
    private fun pickUpAvatarDialog() {
        BottomActionSheetDialog.Builder(requireContext()).apply {
            addItem(R.string.take_photo)
            addItem(R.string.choose_existing_photo)
            if (!avatarData.isEmpty()) {
                addItem(R.string.delete, null, red_50)
            }
            setOnItemClickListener { _, id ->
                when (id) {
                    R.string.take_photo -> takePhoto()
                    R.string.choose_existing_photo -> chooseExistingPhoto()
                    R.string.delete -> deleteAvatar()
                }
            }
        }.show()
    }

    /**
     * Returns true when the camera permission is already held. Otherwise it starts a request,
     * returns false, and the request's callback calls handlePermissionResult. With no
     * permissionHandler, nothing is requested and false is returned.
     */
    private fun checkCameraPermission(): Boolean {
        return if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.CAMERA
            ) { _, _ -> handlePermissionResult() }
            false
        } else true
    }

    /**
     * Returns true when storage access is held. Otherwise the request callback opens the picker
     * only if the permission was granted.
     */
    private fun checkStoragePermission(): Boolean {
        return if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.STORAGE
            ) { _, _ ->
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
                    handleChooseExistingPhoto()
                }
            }
            false
        } else true
    }

    /**
     * Marks the avatar deleted in avatarData, shows the camera placeholder, and hides the edit
     * mask so the avatar no longer looks set.
     */
    private fun deleteAvatar() {
        avatarData.delete()
        binding.newAvatar.setImageResource(R.drawable.ic_camera_photo_84)
        binding.newAvatar.visibility = View.VISIBLE
        binding.contactAvatar.visibility = View.GONE
        binding.avatarEditMask.visibility = View.GONE
        binding.newAvatar.contentDescription = resources.getString(R.string.set_avatar)
    }

    private fun chooseExistingPhoto() {
        if (checkStoragePermission()) {
            handleChooseExistingPhoto()
        }
    }

    /**
     * Starts an activity that lets the user pick a photo from an app that can provide photos.
     */
    private fun handleChooseExistingPhoto() {
        // ACTION_PICK with an image MIME type. The result goes to choosePhotoResultLauncher, which
        // copies the photo and crops it.
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }
        requestActivityForResult(choosePhotoResultLauncher, intent)
    }

    private fun takePhoto() {
        if (checkCameraPermission()) {
            handleTakePhoto()
        }
    }

    /**
     * Runs after the camera permission request. Camera is checked first, so when both are granted
     * a photo is taken.
     */
    private fun handlePermissionResult() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            handleTakePhoto()
        } else if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            handleChooseExistingPhoto()
        }
    }

    private fun handleTakePhoto() {
        // The camera writes into the temp file's content URI, and a successful shot goes on to
        // performCrop.
        requestActivityForResult(takePhotoResultLauncher, tempStorageFileUri)
    }

    private fun requestPickupGroup() {
        // The picked group comes back through assignGroupResultLauncher.
        val intent = AssignGroupActivity.getStartForResultIntent(this, "", "")
        requestActivityForResult(assignGroupResultLauncher, intent)
    }

    /**
     * Asks a crop activity for a square 1:1 crop scaled to 512 by 512 JPEG. The crop is written
     * back into the same temp file through EXTRA_OUTPUT instead of being returned as data. The
     * grant flags apply to URIs in the data and in ClipData, which lets the crop app read and
     * write the file.
     */
    private fun performCrop() {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(tempStorageFileUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 512)
        intent.putExtra("outputY", 512)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("outputFormat", "JPEG")
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempStorageFileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri("output", tempStorageFileUri)
        requestActivityForResult(cropAvatarResultLauncher, intent)
    }

    /**
     * Null gives an empty list; otherwise a one-item list holding the group's id and display name.
     */
    private fun covertGroupInfo(groupInfo: GroupInfo?): List<CustomGroup> {
        return groupInfo?.let { group ->
            mutableListOf(
                CustomGroup().apply {
                    groupId = group.groupId
                    groupName = group.displayName
                }
            )
        } ?: emptyList()
    }

    /**
     * Joins group names with ", ". For example, groups A and B give "A, B", and an empty list
     * gives "".
     */
    private fun getGroupsDisplayName(groupList: List<CustomGroup>) = buildString {
        groupList.forEach {
            append(it.groupName)
            if (it != groupList.last()) {
                append(", ")
            }
        }
    }

    /**
     * Edit mode updates by contactId. New contacts are created only if the limit check passes.
     * Both paths send the trimmed contact and avatarData.
     */
    private fun createOrUpdateCustomContact() {
        if (isEditMode) {
            customContactViewModel.updateCustomContact(
                contactId, getCustomContact(true), avatarData
            )
        } else {
            // The limit is checked again at save time. When it reports the limit reached, its
            // dialog is shown, nothing is created and the progress dialog is dismissed.
            if (!contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())) {
                customContactViewModel.createCustomContact(getCustomContact(true), avatarData)
            } else {
                // The dialog was shown with a pending commit just before; run it so the tag is found.
                childFragmentManager.executePendingTransactions()
                val dialog =
                    childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as TransparentProgressDialog?
                dialog?.dismissAllowingStateLoss()
            }
        }
    }

    // Every layout is checked so that each one can show its own format state.
    private fun validPhoneNumber(): Boolean {
        var valid = true
        for (view in binding.phoneNumbers.children) {
            // Every child of phoneNumbers is cast to PhoneNumberLayout, so only that view type may
            // be added there.
            if (!(view as PhoneNumberLayout).checkFormatValid()) {
                valid = false
            }
        }
        return valid
    }

    /**
     * Fills every field from the contact, then sets which fields are enabled and visible. A locked
     * field with no text is hidden, and each section layout shows only if one of its fields is
     * visible.
     */
    private fun applyCustomContact(customContact: CustomContact, allFieldEditable: Boolean) {
        binding.displayName.setText(customContact.displayName)
        binding.firstName.setText(customContact.firstName)
        binding.lastName.setText(customContact.lastName)
        binding.email.setText(customContact.email)
        binding.title.setText(customContact.title)
        binding.company.setText(customContact.companyName)
        binding.personalRoom.setText(customContact.personalRoom)
        binding.city.setText(customContact.customAddress.city)
        binding.region.setText(customContact.customAddress.state)
        binding.country.setText(customContact.customAddress.country)
        binding.street.setText(customContact.customAddress.street)
        binding.postcode.setText(customContact.customAddress.zipCode)

        // The display name stays editable when all fields are, or when the view model allows
        // display-name edits alone.
        binding.displayName.isEnabled = allFieldEditable || isDisplayNameEditable
        binding.firstName.isEnabled = allFieldEditable
        binding.lastName.isEnabled = allFieldEditable
        binding.email.isEnabled = allFieldEditable
        binding.title.isEnabled = allFieldEditable
        binding.company.isEnabled = allFieldEditable
        binding.personalRoom.isEnabled = allFieldEditable
        binding.city.isEnabled = allFieldEditable
        binding.region.isEnabled = allFieldEditable
        binding.country.isEnabled = allFieldEditable
        binding.street.isEnabled = allFieldEditable
        binding.postcode.isEnabled = allFieldEditable
        binding.contactAvatar.isEnabled = allFieldEditable
        binding.newAvatar.isEnabled = allFieldEditable

        binding.firstName.setVisible(allFieldEditable)
        binding.lastName.setVisible(allFieldEditable)
        binding.email.setVisible(allFieldEditable)
        binding.title.setVisible(allFieldEditable)
        binding.company.setVisible(allFieldEditable)
        binding.personalRoom.setVisible(allFieldEditable)
        binding.city.setVisible(allFieldEditable)
        binding.region.setVisible(allFieldEditable)
        binding.country.setVisible(allFieldEditable)
        binding.street.setVisible(allFieldEditable)
        binding.postcode.setVisible(allFieldEditable)

        binding.emailLayout.visibility = if (binding.email.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.jobInfoLayout.visibility =
            if (binding.company.visibility == View.VISIBLE || binding.title.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.personalRoomLayout.visibility =
            if (binding.personalRoom.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.addressLayout.visibility =
            if (binding.city.visibility == View.VISIBLE ||
                binding.region.visibility == View.VISIBLE ||
                binding.country.visibility == View.VISIBLE ||
                binding.street.visibility == View.VISIBLE ||
                binding.postcode.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Editable contacts start on the placeholder view until the avatar observer swaps in a
        // loaded image. Locked contacts show the contact avatar directly.
        if (allFieldEditable) {
            binding.contactAvatar.visibility = View.GONE
            binding.newAvatar.visibility = View.VISIBLE
        } else {
            binding.contactAvatar.visibility = View.VISIBLE
            binding.newAvatar.visibility = View.GONE
        }
        // group info
        val groups = customContact.customGroups.ifEmpty {
            customContactViewModel.defaultSelectedGroup
        }
        binding.pickGroup.tag = groups
        binding.groupName.text = getGroupsDisplayName(groups)

        // phone number
        customContact.customPhones.apply {
            // Only when the contact has phones are all rows, including the built-in one, replaced
            // by one row per phone. Otherwise the existing empty row stays.
            if (size > 0) {
                binding.phoneNumbers.removeAllViews()
                for (phone in this) {
                    binding.phoneNumbers.addView(
                        PhoneNumberLayout(context).apply {
                            setCustomPhone(phone)
                            if (customContactViewModel.isSmsE164ValidationEnabled) {
                                setOnPhoneTypeChangeListener(phoneTypeChangeImplListener)
                            }
                        },
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        // The texts set above must not count as a manual display name edit
        displayNameChangedManually = false
    }

    /**
     * Editable fields are always shown; a locked field is shown only when it has text.
     */
    private fun CustomContactEditText.setVisible(allFieldEditable: Boolean) {
        val visible = allFieldEditable || text.isNotEmpty()
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Gets CustomContact to create or update
     */
    private fun getCustomContact(isNeedTrim: Boolean): CustomContact {
        // check if display name edited
        val originDisplayName = customContact?.displayName ?: ""
        val editedDisplayName =
            if (isDisplayNameEditable && isNeedTrim && binding.displayName.text.toString() == originDisplayName) {
                ""
            } else {
                binding.displayName.text.toString().trim()
            }

        TeamsLogger.debug("Contact", "EDIT_DISP_NAME: Display name edited: ${if (editedDisplayName.isEmpty()) "YES" else "NO"}")
        return CustomContact().apply {
            displayName = editedDisplayName
            firstName = binding.firstName.text.toString().trim()
            lastName = binding.lastName.text.toString().trim()
            customPhones = getPhoneNumbers(isNeedTrim)
            personalRoom = binding.personalRoom.text.toString().trim()
            // The tag is always set to a List<CustomGroup> by the group picker result, the default
            // group, or applyCustomContact.
            customGroups = binding.pickGroup.tag as List<CustomGroup>
            email = binding.email.text.toString()
            title = binding.title.text.toString().trim()
            companyName = binding.company.text.toString().trim()
            customAddress = getCustomAddress()
        }
    }

    /**
     * Rows with an empty number are skipped. When needTrim is true, non-editable phones are
     * dropped as well. For example, an editable "123", a locked "456" and an empty row give
     * ["123"] when saving and ["123", "456"] for the snapshot.
     */
    private fun getPhoneNumbers(needTrim: Boolean): List<CustomPhone> {
        val count = binding.phoneNumbers.childCount
        return mutableListOf<CustomPhone>().apply {
            (0 until count).forEach {
                binding.phoneNumbers.getChildAt(it).let { view ->
                    val phone = (view as PhoneNumberLayout).customPhone
                    if (!TextUtils.isEmpty(phone.number) && (!needTrim || phone.isEditable)) {
                        add(phone)
                    }
                }
            }
        }
    }

    /**
     * SIP URL rows get an empty hint; every other row gets the SMS format hint.
     */
    private fun updateSipHint() {
        val count = binding.phoneNumbers.childCount
        (0 until count).forEach {
            val phoneNumberLayout = binding.phoneNumbers.getChildAt(it) as PhoneNumberLayout
            if (phoneNumberLayout.customPhone.type == PhoneNumberType.SipUrl) {
                phoneNumberLayout.setHintPhoneNumber("")
            } else {
                phoneNumberLayout.setHintPhoneNumber(customContactViewModel.smsHintPhoneNumber)
            }
        }
    }

    /**
     * Builds a CustomAddress from the address fields.
     */
    private fun getCustomAddress(): CustomAddress {
        return CustomAddress().apply {
            city = binding.city.text.toString().trim()
            state = binding.region.text.toString().trim()
            country = binding.country.text.toString().trim()
            street = binding.street.text.toString().trim()
            zipCode = binding.postcode.text.toString().trim()
        }
    }

    /**
     * for every phone number layout, listen phone type changed
     */
    inner class PhoneTypeChangeImplListener : PhoneNumberLayout.OnPhoneTypeChangeListener {

        /**
         * The description's visibility follows the type that just changed, while the hints are
         * refreshed on every row.
         */
        override fun onPhoneTypeChanged(type: PhoneNumberType) {
            binding.smsFormatDescription.visibility =
                if (type == PhoneNumberType.SipUrl) View.GONE else View.VISIBLE
            updateSipHint()
        }
    }
}
