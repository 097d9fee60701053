/*
 * Bridges an Android screen to a shared-core custom contact view model. Reads such as labels,
 * groups and editable-field rules pass straight through. Create, update and lookup requests go to
 * the core, and their outcomes come back through the callback methods, which post them into
 * LiveData fields the screen observes. The wrapper registers itself as that callback when built
 * and unregisters when cleared, so results arrive only during its lifetime. An avatar chosen as a
 * file is read into an Image before a save is sent.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.CustomContactEditableField
import com.daltadex.scf.commonhead.models.CustomContactFailureType
import com.daltadex.scf.commonhead.models.CustomContactInfoType
import com.daltadex.scf.commonhead.models.CustomContactLabel
import com.daltadex.scf.commonhead.models.CustomGroup
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModelCallback
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class CustomContactViewModel(private val scfCustomContactViewModel: ICustomContactViewModel) : ViewModel(), ICustomContactViewModelCallback {

    val smsHintPhoneNumber: String get() = scfCustomContactViewModel.smsPhoneNumber

    val customContactLabel: CustomContactLabel get() = scfCustomContactViewModel.customContactLabel

    fun getCustomContact(contactId: String): CustomContact = scfCustomContactViewModel.getCustomContact(contactId)

    val isSmsE164ValidationEnabled get() = scfCustomContactViewModel.isSmsE164ValidationEnabled

    /**
     * Keeps only groups whose flag is exactly true, and re-reads and re-filters the core's group
     * list on each access.
     */
    val defaultSelectedGroup: List<CustomGroup> get() = scfCustomContactViewModel.groupList.filter { it.isDefaultSelectedGroup == true }

    /**
     * Each check queries the core on its own, and any other editable-field value makes it false,
     * so both checks can be false together.
     */
    fun isAllFieldEditable(contactId: String) = scfCustomContactViewModel.getEditableField(contactId) == CustomContactEditableField.All
    fun isDisplayNameEditable(contactId: String) = scfCustomContactViewModel.getEditableField(contactId) == CustomContactEditableField.PhoneAndDisplayNameOnly

    /**
     * Tracks the avatar choice as an already-loaded image, a file path, or a deletion. After
     * delete() it is both empty and deleted, and nothing here resets the deleted flag.
     */
    class AvatarData {
        var image: Image? = null
        var path: String = ""
        var clear: Boolean = false
        fun isEmpty() = image == null && path.isEmpty()
        fun delete() {
            image = null
            path = ""
            clear = true
        }
        fun isDeleted() = clear
    }

    fun createCustomContact(customContact: CustomContact, avatar: AvatarData) {
        // A loaded image wins over a path, and with neither the contact is created without an
        // avatar.
        val image = when {
            avatar.image != null -> { avatar.image }
            avatar.path.isNotEmpty() -> { getImageFromPath(avatar.path) }
            else -> null
        }
        scfCustomContactViewModel.createCustomContact(customContact, image)
    }

    fun updateCustomContact(contactId: String, customContact: CustomContact, avatar: AvatarData) {
        // Here only a file path produces an image, and removal is sent separately through the
        // deleted flag.
        val image = when {
            avatar.path.isNotEmpty() -> { getImageFromPath(avatar.path) }
            else -> null
        }
        scfCustomContactViewModel.updateCustomContact(contactId, customContact, image, avatar.isDeleted())
    }

    private fun getImageFromPath(path: String): Image {
        val dimensions = FileUtils.getImageDimensions(path)
        // use closes the stream once the bytes are copied into a direct buffer sized from
        // available().
        return FileInputStream(File(path)).use {
            Image().apply {
                rawImageData = ByteBuffer.allocateDirect(it.available())
                rawImageData.put(it.readBytes())
                // Fall back to a default size when the dimensions cannot be read
                imgWidth = dimensions?.width() ?: 300
                imgHeight = dimensions?.height() ?: 200
                size = ImageSize.Original
            }
        }
    }

    /**
     * Filled from the core callbacks with postValue, so they can be set from any thread and are
     * delivered to observers on the main thread.
     */
    val addContactId = MutableLiveData<String>()
    val customContactSaved = MutableLiveData<Boolean>()
    val emailExistOnCI = MutableLiveData<Boolean>()

    init {
        // Paired with unregister in onCleared.
        scfCustomContactViewModel.register(this)
    }

    override fun onCleared() {
        scfCustomContactViewModel.unregister()
    }

    override fun onCustomContactCreated(contactId: String, contact: CustomContact, success: Boolean) {
        customContactSaved.postValue(success)
        addContactId.postValue(contactId)
    }

    /**
     * Only the success flag reaches the screen, and the failure type is not forwarded.
     */
    override fun onCustomContactUpdated(contactId: String, contact: CustomContact, success: Boolean, type: CustomContactFailureType) {
        customContactSaved.postValue(success)
    }

    override fun onCustomContactUserInfoChecked(
        infoType: CustomContactInfoType,
        infoString: String,
        exists: Boolean,
        CIContactId: String
    ) {
        TeamsLogger.debug("Contact", "infoType : $infoType , exists : $exists")
        // Only the exists flag is forwarded, and the contact id from the check is not used.
        emailExistOnCI.postValue(exists)
    }

    fun checkUserInfoExistsOnCIOrBelongToCustomContact(
        customContactId: String, infoType: CustomContactInfoType,
        infoString: String
    ) {
        scfCustomContactViewModel.checkUserInfoExistsOnCIOrBelongToCustomContact(
            customContactId, infoType,
            infoString
        )
    }
}
