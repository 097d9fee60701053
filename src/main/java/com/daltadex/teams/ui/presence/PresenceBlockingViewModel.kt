/*
 * Links a shared mobile-settings model to the presence-blocking UI. The view model registers
 * itself as that model's callback when created and unregisters when cleared. Blocked-contact
 * sections arrive in two ways: pushed through the callback or pulled by fetchBlockedContacts. Both
 * paths go through processBlockedContacts, which posts LiveData values. Block and unblock requests
 * become a save state holding one contact ID and are sent back to the settings model. Errors
 * return through onErrorHappened.
 */
package com.daltadex.teams.ui.presence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BlockedContactsSaveState
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PresenceBlockContactSelectDialog
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SavedBlockedContacts
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.people.Person

open class PresenceBlockingViewModel(
    private val ucfMobileSettingsViewModel: IMobileSettingsViewModel,
    private val ucfProfileViewModel: IProfileViewModel
) : ViewModel(), IMobileSettingsViewModelCallback {

    val blockedContactsList = MutableLiveData<List<Person>>()

    val canBlockUsers = MutableLiveData<Boolean>()

    val blockContactsDialog = MutableLiveData<PresenceBlockContactSelectDialog>()

    /**
     * The private backing field keeps posting inside this class, and onError exposes it only as
     * read-only LiveData.
     */
    private val _onError = SingleLiveEvent<MessageAlert>()
    val onError = _onError as LiveData<MessageAlert>

    init {
        ucfMobileSettingsViewModel.register(this)
    }

    override fun onPresenceBlockedContactsChanged(blockedContacts: PresenceBlockedContactsSection) {
        processBlockedContacts(blockedContacts)
    }

    /**
     * Ends the registration made in init, so the settings model stops calling back into a cleared
     * view model.
     */
    override fun onCleared() {
        ucfMobileSettingsViewModel.unregister()
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    fun fetchBlockedContacts() {
        val blockedContactsSection: PresenceBlockedContactsSection =
            ucfMobileSettingsViewModel.getBlockedContactsSection()

        processBlockedContacts(blockedContactsSection)
    }

    fun blockPresence(person: Person) {
        saveBlockedContacts(person, BlockContactPresenceType.Block)
    }

    fun unBlockPresence(person: Person) {
        saveBlockedContacts(person, BlockContactPresenceType.UnBlock)
    }

    /**
     * Returns false when the search text is not an email or the user's own domain is blank. For
     * example, if the domains come out as "corp.com" for the user and "other.org" for the search,
     * the result is true.
     */
    fun isOutsideOrganization(searchString: String): Boolean {
        val profile: Profile = ucfProfileViewModel.getProfile()

        val domain = NameUtils.getDomainFromEmail(profile.emailAddress.trim()).orEmpty()
        if (!Strings.isEmailAddress(searchString) || !domain.isNotEmptyOrBlank()) {
            return false
        }

        //the contact is external unless the user's own domain starts with the searched email's domain
        val domainToSearch = NameUtils.getDomainFromEmail(searchString).orEmpty()

        // A blank domain counts as external. A searched domain longer than the user's can never be
        // its prefix, so it is external without comparing.
        if (domainToSearch.isEmptyOrBlank() || domainToSearch.length > domain.length) {
            return true
        }

        // The match ignores case. For example, a user domain "corp.com" against a searched "CORP"
        // gives false, because the searched domain is a prefix and so counts as internal.
        return !domain.startsWith(domainToSearch, ignoreCase = true)
    }

    /**
     * Uses postValue so the callback may arrive on any thread; LiveData applies the values later
     * on the main thread.
     */
    private fun processBlockedContacts(blockedContactsSection: PresenceBlockedContactsSection) {
        canBlockUsers.postValue(blockedContactsSection.add.isEnabled)
        blockContactsDialog.postValue(blockedContactsSection.blockContactSelectDialog)

        // Each contact's ID is turned into a string and becomes the Person id, with email and
        // display name copied across.
        val result = blockedContactsSection.blockedContacts.map {
            val contactId = it.contactId.toString()
            Person(contactId, it.email, it.displayName)
        }

        blockedContactsList.postValue(result)
    }

    private fun saveBlockedContacts(person: Person, type: BlockContactPresenceType) {
        val personId = person.id.toUuid()

        // If the ID is not a valid UUID, a warning is logged and nothing is sent.
        if (!personId.isValidUuid()) {
            TeamsLogger.warn("Presence", "No ID available for Person $person and action type $type.")
            return
        }

        // Each request carries exactly one contact and is flagged as modified.
        val newBlockedContacts = SavedBlockedContacts()
        newBlockedContacts.contacts = arrayListOf(personId.toString())
        newBlockedContacts.isModified = true

        val blockedContactsSaveState = BlockedContactsSaveState()

        // Only one list is filled per request: blocked for Block, unblocked for UnBlock. The other
        // list keeps whatever BlockedContactsSaveState() set.
        when (type) {
            BlockContactPresenceType.Block -> blockedContactsSaveState.blockedContacts = newBlockedContacts
            BlockContactPresenceType.UnBlock -> blockedContactsSaveState.unblockedContacts = newBlockedContacts
        }

        ucfMobileSettingsViewModel.saveBlockedContacts(blockedContactsSaveState)
    }

    private enum class BlockContactPresenceType {
        Block,
        UnBlock
    }
}
