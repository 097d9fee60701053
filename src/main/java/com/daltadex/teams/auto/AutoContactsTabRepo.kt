/*
 * Keeps a sorted list of phone-number entries for the contacts tab and rebuilds it from the
 * contact list view model whenever one of its callbacks fires. fetchContacts runs at most one
 * background job at a time. Requests that arrive while that job runs only set a flag, so a burst
 * of requests becomes a single extra pass after a 3-second pause. Each pass flattens the groups
 * into buddies and turns each buddy into one entry per distinct non-blank number. It sorts the
 * entries by name, swaps the list under a mutex and then posts a change signal.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.CallActionsConfig
import com.daltadex.scf.commonhead.models.CallActivityOptions
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MakeCallOptions
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The class registers itself as the callback in init, so building an instance starts the first
 * fetch. cleanUp cancels the job and unregisters.
 */
class AutoContactsTabRepo(
    private val scfCallActionsViewModel: ICallActionsViewModel,
    private val scfContactListViewModel: IContactListViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val appCoroutineScope: CoroutineScope
) : IContactListViewModelCallback {
    companion object {
        private const val TAG = "AndroidAuto"
        /**
         * Milliseconds to pause after each pass before checking whether another pass was
         * requested.
         */
        private const val FETCH_DELAY_TIME = 3000L
    }

    private var fetchContactsJob: Job? = null
    /**
     * Becomes true when the first list is stored, and nothing here sets it back to false.
     */
    var isDataReady: Boolean = false
        private set

    private var contactList: List<ContactInfo> = emptyList()
    private val contactListMutex = Mutex()
    /**
     * Starts true, but the loop clears it before its first fetch, so it only matters while a job
     * is active.
     */
    private val needFetchNewData = AtomicBoolean(true)

    private val _contactListChangedLiveData = MutableLiveData<Boolean>()
    val contactListChangedLiveData: LiveData<Boolean> = _contactListChangedLiveData

    init {
        scfContactListViewModel.register(this)
        fetchContacts()
    }

    override fun onContactFetched(contactList: List<Group>) = fetchContacts()
    override fun onContactsRemovedFromGroup(groupId: String, contactIds: List<String>) =
        fetchContacts()

    override fun onContactsAddedToGroup(groupId: String, contacts: List<BuddyContact>) =
        fetchContacts()

    override fun onContactsChanged(buddyContacts: List<BuddyContact>) = fetchContacts()

    @Synchronized
    fun fetchContacts() {
        // This check and the loop's exit check hold the same instance lock. A request either sets
        // the flag before the loop checks it, or sees the job already null and launches a new one.
        val job = fetchContactsJob
        if (job != null && job.isActive) {
            needFetchNewData.set(true)
            return
        }
        // Keep refetching while new requests arrive during a running fetch
        fetchContactsJob = appCoroutineScope.launch(Dispatchers.IO) {
            do {
                needFetchNewData.set(false)
                doFetch()

                delay(FETCH_DELAY_TIME)
            } while (synchronized(this@AutoContactsTabRepo) {
                    if (needFetchNewData.get()) true else { fetchContactsJob = null; false }
                })
        }
    }

    private suspend fun doFetch() {
        val contactList = scfContactListViewModel.contactList
        val allContacts = arrayListOf<BuddyContact>()
        contactList.forEach {
            allContacts.addAll(it.buddyContacts)
        }

        // A buddy listed in several groups is kept only once, at its first occurrence.
        val deduplicatedContacts = allContacts.distinctBy { buddy ->
            buddy.contactId
        }

        val newContactList = deduplicatedContacts
            .map {
                createContactInfo(it)
            }.flatten()

        TeamsLogger.debug(TAG, "Updating contact list, size: ${newContactList.size}")
        // Case-insensitive, so "alice" sorts before "Bob".
        val sortedContact = newContactList.sortedWith { s1, s2 ->
            String.CASE_INSENSITIVE_ORDER.compare(s1.displayName, s2.displayName)
        }
        updateContactList(sortedContact)
    }

    private suspend fun updateContactList(newContactList: List<ContactInfo>) {
        // The whole list reference is replaced. postValue sits outside the lock and can be called
        // from the IO thread.
        contactListMutex.withLock {
            contactList = newContactList
            if (!isDataReady) {
                isDataReady = true
            }
        }
        _contactListChangedLiveData.postValue(true)
    }

    fun cleanUp() {
        fetchContactsJob?.cancel()
        fetchContactsJob = null
        scfContactListViewModel.unregister()
    }

    /**
     * Blocks the calling thread until the mutex is free, then returns the stored list.
     */
    fun getContactList(): List<ContactInfo> = runBlocking {
        contactListMutex.withLock {
            contactList
        }
    }

    private suspend fun createContactInfo(buddyContact: BuddyContact): List<ContactInfo> {
        // The avatar lookup runs on Main. If the LiveData has no value or image yet, the entry
        // gets a null bitmap.
        val imageBitmap = withContext(Dispatchers.Main) {
            avatarViewModel.getContactAvatarByUuid(buddyContact.contactId.toUuid(), ImageSize.Small)
        }.value?.image?.let {
            createBitmap(it)
        }

        // The one shared call-actions view model is pointed at this buddy's id before getActivity
        // reads its call items.
        scfCallActionsViewModel.initialize(
            buddyContact.contactId, RenderedEntity(), CallActionsConfig(), emptyList()
        )

        val callActivity = scfCallActionsViewModel.getActivity(CallActivityOptions(), true)
        // Example: items with numbers "123", "123" and "  " give a single entry for "123".
        return callActivity.callItems.asSequence()
            .filter { it.number.number.isNotEmptyOrBlank() }
            .distinctBy { it.number.number }
            .map {
                ContactInfo(buddyContact.displayName, it.number, imageBitmap)
            }.toList()
    }

    suspend fun callContact(contact: ContactInfo): String {
        return withContext(Dispatchers.IO) {
            // Places an audio call and returns only the callId from the result.
            return@withContext scfCallActionsViewModel.call(contact.phoneNumber, MakeCallOptions().apply {
                isAudio = true
            }).callId
        }
    }
}
