/*
 * Builds and caches Android LiveData avatars and presence for contacts, conversations, meetings,
 * devices and SMS chats, backed by an SCF avatar view model, a self-avatar repository and a
 * presence manager. Getters look in concurrent maps keyed by UUID or string and, on a miss, create
 * a LiveData, store it, fill it from the SCF model (sometimes deferred on the main looper), and
 * schedule a blank-avatar timeout. SCF calls back through onAvatarsChanged and onPresenceChanged,
 * which refresh cached entries and evict those with no observers. Unloaded conversation avatars
 * are retried on an IO coroutine scope until they load or the retry limit is reached. LiveData
 * writes with setValue need the main thread.
 */
package com.daltadex.teams.ui.avatars

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.repos.isImageChanged
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.presence.PresenceManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself with the SCF avatar model and the presence manager in init, so callbacks can
 * arrive as soon as construction ends. Most getters write LiveData with setValue, so callers
 * should be on the main thread.
 */
open class AvatarViewModel(
    private val avatarRepository: AvatarRepository,
    val scfAvatarViewModel: IAvatarViewModel,
    val presenceManager: PresenceManager
) : IAvatarViewModelCallback,
    IPresenceViewModelCallback {

    companion object {
        /**
         * UUID derived from the name "self", excluded from presence watching.
         */
        val SELF_AS_UUID = UUID.nameUUIDFromBytes("self".toByteArray())

        // Delay before requesting to watch presence for the collected contacts.
        const val PRESENCE_START_WATCHING_REQUEST_DELAY_MILLIS = 500L

        // Conversation avatar retry configuration
        const val CONVERSATION_AVATAR_MAX_RETRIES = 3
        /**
         * With 3 retries at 5000 ms each, a conversation avatar that stays Unknown is fetched
         * again up to three times over about 15 seconds, then replaced by an empty Avatar().
         */
        const val CONVERSATION_AVATAR_RETRY_DELAY_MS = 5000L // 5 seconds
    }

    /**
     * Set once in init and compared against incoming ids to send self requests and updates to the
     * repository instead of the contact maps.
     */
    var selfContactId: UUID
    /**
     * Guards getSelfContactAvatar so that self presence watching is requested only on the first
     * call.
     */
    var selfPresenceSubscribed: Boolean = false

    /**
     * Open so subclasses can report another id; by default it is the self id.
     */
    open val contactID: UUID
        get() = selfContactId

    /**
     * Store live data for avatars associated with contacts.
     * Entries without observers are removed on the next onAvatarsChanged().
     */
    val smallContactAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()
    /**
     * Uses the same keys as smallContactAvatars: a contact id, a call-mapped UUID from
     * getAvatarMappingKey, or a UUID derived from a display name.
     */
    val largeContactAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()

    /**
     * Store live data for avatars associated with conversations.
     * Entries without observers are removed on the next onAvatarsChanged().
     */
    val conversationAvatars = ConcurrentHashMap<String, MutableLiveData<Avatar>>()

    /**
     * Store live data for avatars associated with meetings.
     * Entries without observers are removed on the next onAvatarsChanged().
     */
    val meetingAvatars = ConcurrentHashMap<UUID, MutableLiveData<Avatar>>()
    /**
     * One presence LiveData per contact, created in getPresenceStateByUuid, posted in
     * onPresenceChanged, and evicted there once it has no observers.
     */
    val presenceStatus = ConcurrentHashMap<UUID, MutableLiveData<Presence>>()

    /**
     * Maps the string "<contactId>_<callId>" to a UUID derived from that string, so in-call
     * avatars get their own entries in the contact maps.
     */
    val callAvatarIdUuidMapping = ConcurrentHashMap<String, UUID>()

    /**
     * Lazy and shared, so every debounce in subscribePresence clears and reposts on the same
     * handler.
     */
    private val presenceSubscriptionHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Last presence state seen per contact. It is a plain HashMap, read and written in
     * onPresenceChanged and updateAvatarPresence.
     */
    private var presenceTrackHashMap = HashMap<UUID, PresenceState>()

    // Conversation avatar retry mechanism
    private val retryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the current retry Job for each conversation cache key, so it can be cancelled on
     * update, eviction or cleanup.
     */
    private val pendingRetries = ConcurrentHashMap<String, Job>()

    init {
        // Under tests a random UUID is used, so no test contact id can match self by accident.
        selfContactId = if (TestUtils.isTest()) {
            UUID.randomUUID()
        } else {
            scfAvatarViewModel.getSelfId()
        }
        // Registration comes after selfContactId is set, because the callbacks compare ids against
        // it.
        scfAvatarViewModel.register(this)
        presenceManager.registerCallback(this)
    }

    /**
     * @param displayName the display Name to generate avatar
     * @param size avatar size
     * @return LiveData of this avatar
     */
    public open fun getAvatarWithDisplayName(displayName: String, size: ImageSize): LiveData<Avatar> {
        TeamsLogger.debug("Avatar", "getAvatarWithDisplayName() called with: displayName = $displayName, size = $size")

        // Any size other than Large uses the small map, but the store below checks Small directly,
        // so another size would be looked up in the small map and stored in the large one.
        val avatarMap = when (size) {
            ImageSize.Large -> largeContactAvatars
            else -> smallContactAvatars
        }

        // The key is derived only from the name, so the same display name always maps to the same
        // entry, e.g. two calls with "Alex" and Small share one LiveData.
        val nameUUID = UUID.nameUUIDFromBytes(displayName.toByteArray())

        // Return cached avatar
        avatarMap[nameUUID]?.let {
            TeamsLogger.debug("Avatar", "avatar found($nameUUID) = ${it.value}. Skipping.")
            return it
        }

        // Create live data for this avatar
        val avatarLiveData = mutableLiveAvatar(null)
        // The entry is stored before the SCF fetch, so a repeat call while the fetch is running
        // returns this same LiveData.
        if (size == ImageSize.Small) {
            smallContactAvatars[nameUUID] = avatarLiveData
        } else {
            largeContactAvatars[nameUUID] = avatarLiveData
        }

        // Retrieve avatar with displayName
        val avatar = scfAvatarViewModel.getAvatarWithDisplayName(displayName)

        // A 0 ms post runs the update after the current main-loop message. If an Image was set in
        // the meantime, the name-based avatar does not overwrite it.
        Handler(Looper.getMainLooper()).postDelayed({
            val data = avatarLiveData.value
            if (data != null) {
                if (data.displayType != DisplayType.Image) {
                    avatarLiveData.value = avatar
                }
            } else {
                avatarLiveData.value = avatar
            }
        }, 0)

        // Show blank image after 2 seconds timeout
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // If still empty after 2 seconds, an empty Avatar() is set so observers get a
                // value; a value set earlier is kept.
                if (avatarLiveData.value == null) {
                    avatarLiveData.value = Avatar()
                }
            },
            2000L
        )

        return avatarLiveData
    }

    /**
     * Without a valid call id the contact id is the key. Otherwise, for id A and call C, the key
     * is nameUUIDFromBytes of "A_C", stored in callAvatarIdUuidMapping so later lookups and
     * clearInCallAvatar find it.
     */
    private fun getAvatarMappingKey(id: UUID, callId: String = ""): UUID {
        return if (isInvalidUuid(callId)) {
            id
        } else {
            val callAvatarIdMappingKey = id.toString() + "_" + callId
            var avatarUuid = callAvatarIdUuidMapping[callAvatarIdMappingKey]
            if (avatarUuid != null) {
                avatarUuid
            } else {
                avatarUuid = UUID.nameUUIDFromBytes(callAvatarIdMappingKey.toByteArray())
                callAvatarIdUuidMapping[callAvatarIdMappingKey] = avatarUuid
                avatarUuid
            }
        }
    }

    /**
     * Returns the live avatar of a contact. Initials are shown until an image arrives,
     * and an empty avatar is set if nothing arrives within the timeout.
     */
    @JvmOverloads
    public open fun getContactAvatarByUuid(id: UUID, size: ImageSize, callId: String = ""): LiveData<Avatar> {
        TeamsLogger.debug("Avatar", "getContactAvatarByUuid() called with: id = $id, size = $size, callId = $callId")

        // The self avatar is owned by the repository and never enters the contact maps; the call
        // id is passed on so it can pick the in-call variant.
        if (id == selfContactId) {
            return avatarRepository.getSelfAvatarLiveData(size, callId)
        }

        val avatarMap = when (size) {
            ImageSize.Large -> largeContactAvatars
            else -> smallContactAvatars
        }

        // The key chooses between the plain contact entry and the per-call entry, so the same
        // contact can have a separate avatar inside a call.
        val callAvatarId = getAvatarMappingKey(id, callId)

        // Return cached avatar
        avatarMap.let {
            it[callAvatarId]?.let { liveData ->
                TeamsLogger.debug("Avatar", "avatar found($callAvatarId) = ${liveData.value}. Skipping.")
                return liveData
            }
        }

        val avatarLiveData = mutableLiveAvatar(null)
        if (size == ImageSize.Small) {
            smallContactAvatars[callAvatarId] = avatarLiveData
        } else {
            largeContactAvatars[callAvatarId] = avatarLiveData
        }

        // Fetched after the empty entry is stored, so a re-entrant request finds the cache instead
        // of creating a second LiveData.
        val scfAvatar = getScfContactAvatar(id, size, callId)

        TeamsLogger.debug("Presence", "getting new avatar = $scfAvatar")

        // subscribe presence
        subscribePresence()

        // Initials are set through a deferred post so an Image that arrives first is not replaced.
        // Any other display type is set at once.
        if (scfAvatar.displayType == DisplayType.InitialsWithBackground) {
            Handler(Looper.getMainLooper()).postDelayed({
                val data = avatarLiveData.value
                if (data != null) {
                    if (data.displayType != DisplayType.Image) {
                        avatarLiveData.value = scfAvatar
                    }
                } else {
                    avatarLiveData.value = scfAvatar
                }
            }, 0)
        } else {
            // setValue writes synchronously, which LiveData only allows on the main thread.
            avatarLiveData.setValue(scfAvatar)
        }

        // Show blank image after 2 seconds timeout
        Handler(Looper.getMainLooper()).postDelayed({
            if (avatarLiveData.value == null) {
                avatarLiveData.value = Avatar()
            }
        }, 2000L)

        return avatarLiveData
    }

    @JvmOverloads
    open fun getContactAvatar(id: String, size: ImageSize, callId: String = ""): LiveData<Avatar> {
        // Converts the string with toUuid; the result can be an invalid id, which then gets its
        // own cache entry and SCF lookup.
        return getContactAvatarByUuid(id.toUuid(), size, callId)
    }

    open fun getScfContactAvatar(id: UUID, size: ImageSize, callId: String = ""): Avatar {
        // The call id string is converted to a UUID here, so the default empty call id reaches SCF
        // as whatever toUuid makes of an empty string.
        val scfAvatar = scfAvatarViewModel.getContactAvatar(id, size, callId.toUuid())
        return scfAvatar
    }

    open fun updateSelfContactAvatar(callId: String = "") {
        avatarRepository.updateSelfAvatar(callId)
    }

    open fun getSelfContactAvatar(size: ImageSize, callId: String = ""): LiveData<Avatar> {
        val avatar = avatarRepository.getSelfAvatarLiveData(size, callId)
        // The flag is set after the request, so presence watching is asked for only once per
        // instance, even though the LiveData is fetched again on every call.
        if (!selfPresenceSubscribed) {
            subscribeForSelfPresence()
            selfPresenceSubscribed = true
        }
        return avatar
    }

    open fun getConversationAvatarByUuid(id: UUID, size: ImageSize = ImageSize.Small): LiveData<Avatar> {
        // Each size has its own entry, e.g. id X with Small gives "X_" plus the size's string
        // form; updateConversationAvatar builds its key the same way.
        val cacheKey = id.toString() + "_" + size

        // Cached conversation avatar
        conversationAvatars[cacheKey]?.let {
            TeamsLogger.debug("Avatar", "avatar found($id) = ${it.value}. Skipping.")
            return it
        }
        val avatar = scfAvatarViewModel.getConversationAvatar(id, size)

        TeamsLogger.debug("Avatar", "got new avatar = $avatar")

        // When SCF resolves the conversation to another valid id (for example one contact) that
        // already has a cached contact LiveData, that LiveData is reused so both views update
        // together.
        if (isValidUuid(avatar.id) && avatar.id != id) {
            val contactLiveData = findExistingContactLiveData(avatar.id, size)
            if (contactLiveData != null) {
                conversationAvatars[cacheKey] = contactLiveData
                return contactLiveData
            }
        }

        // The LiveData stays empty while the avatar is Unknown, so a later SCF update or retry can
        // fill it.
        val avatarLiveData = mutableLiveAvatar(null)
        conversationAvatars[cacheKey] = avatarLiveData

        // If avatar is not loaded (displayType is Unknown), keep LiveData with null value to allow updates
        if (avatar.displayType == DisplayType.Unknown) {
            // Starts the retry chain at attempt 0; the first refetch runs after the retry delay.
            retryConversationAvatar(id, size, cacheKey, 0)
        } else if (avatar.displayType == DisplayType.InitialsWithBackground) {
            // The deferred post looks up the cache entry again and writes initials only while it
            // holds no Image, so an earlier image update is kept.
            Handler(Looper.getMainLooper()).postDelayed({
                val data = conversationAvatars[cacheKey]
                if (data != null) {
                    if (data.value == null || data.value?.displayType != DisplayType.Image) {
                        avatarLiveData.value = avatar
                    }
                } else {
                    avatarLiveData.value = avatar
                }
            }, 0)
        } else {
            // Any type other than Unknown or initials is set at once on the calling thread.
            avatarLiveData.setValue(avatar)
        }

        return avatarLiveData
    }

    /**
     * Retry sequence to fetch conversation avatar
     * @param id the conversation id
     * @param size the image size
     * @param cacheKey the cache key
     * @param attempt the attempt number (0-based)
     */
    private fun retryConversationAvatar(id: UUID, size: ImageSize, cacheKey: String, attempt: Int) {
        // After the last attempt the entry is set to an empty Avatar on the main thread, if it is
        // still cached, and the key is removed from pending retries.
        if (attempt >= CONVERSATION_AVATAR_MAX_RETRIES) {
            // Max retries reached, set default avatar and stop retries
            retryScope.launch(Dispatchers.Main) {
                val data = conversationAvatars[cacheKey]
                if (data != null) {
                    data.value = Avatar()
                }
            }
            pendingRetries.remove(cacheKey)
            return
        }

        // Runs on the IO dispatcher. The delay comes first, so each attempt waits the full retry
        // interval before checking.
        val retryJob = retryScope.launch {
            delay(CONVERSATION_AVATAR_RETRY_DELAY_MS)

            // Cache checks and LiveData access run on the main thread. A null result stops this
            // retry without scheduling another.
            val avatarLiveData = withContext(Dispatchers.Main) {
                val data = conversationAvatars[cacheKey]
                // If LiveData was removed or is no longer observed, stop retrying
                if (data == null || !data.hasObservers()) {
                    return@withContext null
                }
                // If avatar is already valid, stop retrying
                if (data.value != null && data.value?.displayType == DisplayType.Image) {
                    // An Image already in place, from an onAvatarsChanged update for example, ends
                    // the chain and drops the pending entry.
                    pendingRetries.remove(cacheKey)
                    return@withContext null
                }
                data
            } ?: return@launch

            // Try to fetch avatar again
            val avatar = scfAvatarViewModel.getConversationAvatar(id, size)

            // The refetch runs on IO, and the result is applied on Main. A still-Unknown result
            // calls this method again with attempt + 1, which stores its own job under the same
            // key.
            withContext(Dispatchers.Main) {
                if (avatar.displayType != DisplayType.Unknown) {
                    // Avatar is now loaded, update LiveData
                    avatarLiveData.value = avatar
                    pendingRetries.remove(cacheKey)
                } else {
                    // Still Unknown, retry again
                    retryConversationAvatar(id, size, cacheKey, attempt + 1)
                }
            }
        }

        // Stored right after launch and before the delay ends, so cancelPendingRetry can stop the
        // job while it waits.
        pendingRetries[cacheKey] = retryJob
    }

    /**
     * Cancel pending retry for a cache key
     */
    private fun cancelPendingRetry(cacheKey: String) {
        // remove returns the stored job or null, so cancelling a key with no pending retry does
        // nothing.
        pendingRetries.remove(cacheKey)?.cancel()
    }

    open fun getConversationAvatar(id: String, size: ImageSize = ImageSize.Small): LiveData<Avatar> {
        return getConversationAvatarByUuid(id.toUuid(), size)
    }

    open fun getMeetingAvatarByUuid(id: UUID): LiveData<Avatar> {
        // Not looked up first: each call fetches again and replaces the meetingAvatars entry, so
        // only the latest LiveData for an id gets updates.
        val avatar = mutableLiveAvatar(scfAvatarViewModel.getMeetingAvatar(id))
        meetingAvatars[id] = avatar

        return avatar
    }

    open fun getMeetingAvatar(id: String): LiveData<Avatar> {
        return getMeetingAvatarByUuid(id.toUuid())
    }

    open fun getDeviceAvatar(id: String): LiveData<Avatar> {
        // Device and SMS avatars are neither cached nor refreshed by onAvatarsChanged; each call
        // returns a new one-shot LiveData.
        return mutableLiveAvatar(scfAvatarViewModel.getDeviceAvatar(id.toUuid()))
    }

    open fun getSmsChatAvatar(id: UUID): LiveData<Avatar> {
        return mutableLiveAvatar(scfAvatarViewModel.getSmsChatAvatar(id))
    }

    /**
     * Open so subclasses or tests can supply another handler for the presence debounce.
     */
    open fun getHandler(): Handler {
        return presenceSubscriptionHandler
    }

    /**
     * Request presence for the expected contacts.
     */
    private fun subscribePresence() {
        TeamsLogger.debug("Presence", "subscribePresence() called")
        val handler = getHandler()
        // Clears any pending request first, so a burst of avatar requests leads to one
        // startWatching call 500 ms after the last one.
        handler.removeCallbacksAndMessages(null)
        // Wait a few milliseconds as there might be a lot of requests at the same time.
        handler.postDelayed(
            {
                // Only entries with active observers count, so avatars created but not currently
                // shown are not watched.
                val smallActiveContactIds = smallContactAvatars.filter { it.value.hasActiveObservers() }.keys
                val largeActiveContactIds = largeContactAvatars.filter { it.value.hasActiveObservers() }.keys
                // Self ids and NULL_UUID are removed, and a key that is in both maps is sent only
                // once because the sets are joined.
                val startWatchingIds =
                    (smallActiveContactIds + largeActiveContactIds) - setOf(selfContactId, SELF_AS_UUID, NULL_UUID)
                if (startWatchingIds.isEmpty()) {
                    TeamsLogger.debug("Presence", "no contacts for startWatchingIds. Do nothing.")
                } else {
                    startWatchingIds.forEach { TeamsLogger.debug("Presence", "startWatchingId = $it") }
                    presenceManager.startWatching(startWatchingIds.toList())
                }
            },
            PRESENCE_START_WATCHING_REQUEST_DELAY_MILLIS
        )
    }

    private fun subscribeForSelfPresence() {
        // Self presence is requested only when the self id passes isValidUuid.
        if (isValidUuid(selfContactId)) {
            presenceManager.startWatchingSelfPresence()
        }
    }

    open fun getPresenceStateByUuid(id: UUID): LiveData<Presence> {
        val cachedPresence = presenceManager.getCachedPresence(id)
        // getOrPut creates an entry seeded with the cached presence only when the id is missing.
        // An existing entry is returned unchanged, though the cache is still queried.
        return presenceStatus.getOrPut(id) {
            MutableLiveData<Presence>().apply {
                this.value = cachedPresence
            }
        }
    }

    open fun getPresenceState(id: String): LiveData<Presence> {
        return getPresenceStateByUuid(id.toUuid())
    }

    /**
     * Looks up the plain contact key only; call-mapped entries for the same contact are not found.
     */
    private fun findExistingContactLiveData(contactId: UUID, size: ImageSize): MutableLiveData<Avatar>? {
        return if (size == ImageSize.Large) {
            largeContactAvatars[contactId]
        } else {
            smallContactAvatars[contactId]
        }
    }

    /**
     * A null avatar leaves the LiveData without a value, so observers get nothing until it is set.
     */
    private fun mutableLiveAvatar(avatar: Avatar?): MutableLiveData<Avatar> {
        val liveData = MutableLiveData<Avatar>()
        if (avatar != null) {
            liveData.value = avatar
        }
        return liveData
    }

    /**
     * Compares only the fields that change how the avatar is drawn, and image content through
     * isImageChanged; differences in other fields, such as presence, do not count.
     */
    private fun isAvatarChanged(oldAvatar: Avatar, newAvatar: Avatar): Boolean {
        return oldAvatar.displayType != newAvatar.displayType ||
            oldAvatar.initials != newAvatar.initials ||
            oldAvatar.backgroundColor != newAvatar.backgroundColor ||
            oldAvatar.backgroundStyle != newAvatar.backgroundStyle ||
            (oldAvatar.image isImageChanged newAvatar.image)
    }

    private fun updateAvatarIfChanged(liveData: MutableLiveData<Avatar>, newAvatar: Avatar) {
        val oldAvatar = liveData.value
        // A LiveData with no value is always filled. Otherwise it is set only on a visible change,
        // so observers are not notified for equal data.
        if (oldAvatar == null || isAvatarChanged(oldAvatar, newAvatar)) {
            liveData.value = newAvatar
        }
    }

    private fun updateContactAvatarWithFetched(
        id: UUID,
        callId: String,
        avatarMap: ConcurrentHashMap<UUID, MutableLiveData<Avatar>>,
        newAvatar: Avatar
    ) {
        // contact avatar
        avatarMap[getAvatarMappingKey(id, callId)]?.let { data ->
            updateAvatarIfChanged(data, newAvatar)
        }

        // Outside a call, also refresh the first in-call avatar mapped to this contact
        if (isInvalidUuid(callId)) {
            // Takes the first mapping whose key starts with "<id>_", so when the contact is in
            // several calls only one in-call entry is refreshed, and only with an Image.
            val callAvatarIdMappingKey = callAvatarIdUuidMapping.entries.find { it.key.startsWith("${id}_") }
            var avatarUuid = callAvatarIdMappingKey?.value
            if (avatarUuid != null) {
                avatarMap[avatarUuid]?.let { data ->
                    if (newAvatar.displayType == DisplayType.Image) {
                        updateAvatarIfChanged(data, newAvatar)
                    }
                }
            }
        }
    }

    private fun updateConversationAvatar(id: UUID, imageSize: String) {
        // Rebuilds the key format of getConversationAvatarByUuid. Only conversations that are
        // cached are fetched again.
        val cacheKey = "${id}_${imageSize}"
        // conversation avatar
        conversationAvatars[cacheKey]?.let { data ->
            val size = if (imageSize == ImageSize.Large.toString()) ImageSize.Large else ImageSize.Small
            // The size string is turned back into an ImageSize; any string other than Large's
            // gives Small.
            val avatar = scfAvatarViewModel.getConversationAvatar(id, size)
            updateAvatarIfChanged(data, avatar)
            // Cancel any pending retry for this conversation avatar
            cancelPendingRetry(cacheKey)
        }
    }

    private fun updateMeetingAvatar(id: UUID) {
        // meeting avatar
        meetingAvatars[id]?.let { data ->
            val avatar = scfAvatarViewModel.getMeetingAvatar(id)
            // Only meeting ids already cached are fetched again and checked for changes.
            updateAvatarIfChanged(data, avatar)
        }
    }

    /**
     * Callback when avatars change in SCF.
     * Posts to the main thread to fetch the new avatars and update the live data.
     *
     * @param ids list of ids that have changed
     * @param callId the call the changed avatars belong to; used to pick the in-call avatar entries
     */
    override fun onAvatarsChanged(ids: List<UUID>, callId: UUID) {
        TeamsLogger.debug("Presence", "onAvatarsChanged() callId = $callId")
        val mainHandler = Handler(Looper.getMainLooper())
        // The whole update is posted to the main looper because it calls setValue and reads
        // observer state, and SCF may call back on another thread.
        mainHandler.post {
            ids.forEach { id ->
                when (id) {
                    selfContactId -> {
                        // Self updates go to the repository with the call id so the in-call self
                        // avatar is refreshed.
                        avatarRepository.updateSelfAvatar(callId.toString())
                    }
                    else -> {
                        // SCF is fetched only for sizes that have a cached entry under the
                        // call-aware key.
                        val hasSmallAvatar = smallContactAvatars[getAvatarMappingKey(id, callId.toString())] != null
                        val hasLargeAvatar = largeContactAvatars[getAvatarMappingKey(id, callId.toString())] != null

                        if (hasSmallAvatar) {
                            getScfContactAvatar(id, ImageSize.Small, callId.toString())
                                .let { updateContactAvatarWithFetched(id, callId.toString(), smallContactAvatars, it) }
                        }
                        if (hasLargeAvatar) {
                            getScfContactAvatar(id, ImageSize.Large, callId.toString())
                                .let { updateContactAvatarWithFetched(id, callId.toString(), largeContactAvatars, it) }
                        }
                        // Conversation and meeting entries are checked for every non-self id,
                        // because a changed id may also be a conversation or meeting id.
                        updateConversationAvatar(id, ImageSize.Small.toString())
                        updateConversationAvatar(id, ImageSize.Large.toString())
                        updateMeetingAvatar(id)
                    }
                }
            }
            // remove avatar that no longer observed
            smallContactAvatars.values.removeAll { avatar -> shouldClearCacheForAvatar(avatar) }
            // Eviction runs after the updates, so entries that just lost their observers are still
            // updated once and then removed. Removing a contact entry also drops its presence
            // watcher.
            largeContactAvatars.values.removeAll { avatar -> shouldClearCacheForAvatar(avatar) }
            // Collect keys to remove before removing
            val keysToRemove = mutableListOf<String>()
            // Evicted keys are collected so their retry jobs can be cancelled after the map is
            // changed.
            conversationAvatars.entries.removeAll { entry ->
                val cacheKey = entry.key
                val shouldRemove = !entry.value.hasObservers()
                if (shouldRemove) {
                    keysToRemove.add(cacheKey)
                }
                shouldRemove
            }
            // Cancel pending retries for removed conversation avatars
            keysToRemove.forEach { cancelPendingRetry(it) }
            // Meeting entries are removed on the same rule as conversations: no observers, active
            // or inactive.
            meetingAvatars.values.removeAll { avatar -> !avatar.hasObservers() }
        }
    }

    /**
     * Check if it's time to clear the cache for `avatar`.
     */
    private fun shouldClearCacheForAvatar(avatar: MutableLiveData<Avatar>): Boolean {
        // avatar LiveData has no observer and it's not self's avatar.
        val needClearCache = !avatar.hasObservers() && avatar.value?.isSelfAvatar != true
        // Self avatars are kept even without observers, so the self entry survives eviction.
        if (needClearCache) {
            // if no avatar observers and not self's avatar, remove contact id from the presence watch list.
            removePresenceWatcher(avatar.value?.id)
        }
        // Besides returning the decision, this has a side effect: an eviction removes the presence
        // watcher for the avatar's id.
        return needClearCache
    }

    /**
     * When there is no observer for the presence status, remove the contact from SCF watch list.
     */
    private fun removePresenceWatcher(contactId: UUID?) {
        // A null id, such as a LiveData that never got a value, is skipped.
        contactId?.let { presenceManager.removePresenceWatcher(it) }
    }

    /**
     * Builds a new Avatar instead of changing the cached one, so the posted value is a different
     * object from the one observers already have. All drawn fields are copied and only presence is
     * replaced.
     */
    private fun cloneAvatarWithPresence(originalAvatar: Avatar, newPresence: PresenceState): Avatar {
        val avatar = Avatar()
        avatar.id = originalAvatar.id
        avatar.displayType = originalAvatar.displayType
        avatar.initials = originalAvatar.initials
        avatar.backgroundColor = originalAvatar.backgroundColor
        avatar.invertedBackgroundColor = originalAvatar.invertedBackgroundColor
        avatar.backgroundStyle = originalAvatar.backgroundStyle
        avatar.displayName = originalAvatar.displayName
        avatar.tooltip = originalAvatar.tooltip
        avatar.image = originalAvatar.image
        avatar.primaryAvatar = originalAvatar.primaryAvatar
        avatar.secondaryAvatar = originalAvatar.secondaryAvatar
        avatar.canShowContactCard = originalAvatar.canShowContactCard
        avatar.canClickToConversation = originalAvatar.canClickToConversation
        avatar.isBot = originalAvatar.isBot
        avatar.isRound = originalAvatar.isRound
        avatar.isSelfAvatar = originalAvatar.isSelfAvatar
        avatar.hasBorder = originalAvatar.hasBorder
        avatar.callViewState = originalAvatar.callViewState
        avatar.presence = newPresence
        return avatar
    }

    /**
     * Update the avatar data presence when the contact presence changes.
     * When Avatar is not fetched yet, the SCF avatar is posted instead.
     */
    private fun updateAvatarPresence(liveAvatar: MutableLiveData<Avatar>?, contactId: UUID, size: ImageSize) {
        // A missing entry means the contact has no plain-keyed avatar, and nothing is done.
        liveAvatar?.let {
            val cachedAvatar = it.value
            if (cachedAvatar == null) {
                // An entry with no value yet gets a fresh SCF avatar; postValue is used because
                // callers may be off the main thread.
                it.postValue(getScfContactAvatar(contactId, size))
            } else if (cachedAvatar.id == contactId) {
                // Reads the state stored by onPresenceChanged just before this call, and uses
                // Unknown when none is stored.
                val newPresence = presenceTrackHashMap[contactId] ?: PresenceState.Unknown
                if (newPresence != cachedAvatar.presence) {
                    val clonedAvatar = cloneAvatarWithPresence(cachedAvatar, newPresence)
                    it.postValue(clonedAvatar)
                }
            }
        }
    }

    /**
     * Callback when there is a new presence, update view model.
     */
    override fun onPresenceChanged(presence: Presence) {
        val contactIdInfo = presence.contactId
        val lastState = presenceTrackHashMap[contactIdInfo]
        TeamsLogger.debug("Presence", "onPresenceChanged() called for id = ${contactIdInfo} : lastState = ${lastState}. newState = ${presence.state} ")
        // Repeated callbacks with the same state are ignored, so avatars and presence LiveData are
        // posted only on a real change.
        if (lastState == null || lastState != presence.state) {
            presenceTrackHashMap[contactIdInfo] = presence.state
            when (contactIdInfo) {
                selfContactId -> {
                    avatarRepository.updateSelfAvatar()
                }
                else -> {
                    // Only plain contact keys are updated, so call-mapped and name-derived avatars
                    // keep their previous presence.
                    updateAvatarPresence(smallContactAvatars[contactIdInfo], contactIdInfo, ImageSize.Small)
                    updateAvatarPresence(largeContactAvatars[contactIdInfo], contactIdInfo, ImageSize.Large)
                }
            }
            // Posts only to an existing entry; no presence LiveData is created here.
            presenceStatus[contactIdInfo]?.postValue(presence)
            // Presence entries with no observers are evicted. The SCF watcher is kept while a
            // contact avatar for that id is still observed, because the avatar shows presence too.
            presenceStatus.values.removeAll { liveData ->
                val liveDataContactId = liveData.value?.contactId
                val hasObservers = liveData.hasObservers()
                if (!hasObservers) {
                    // An entry that never got a value has no contact id, so it is removed and no
                    // watcher is dropped.
                    val avatarHasObservers = liveDataContactId != null && run {
                        val smallAvatar = smallContactAvatars[liveDataContactId]
                        val largeAvatar = largeContactAvatars[liveDataContactId]
                        (smallAvatar != null && smallAvatar.hasObservers()) || (largeAvatar != null && largeAvatar.hasObservers())
                    }
                    if (!avatarHasObservers) {
                        removePresenceWatcher(liveDataContactId)
                    }
                }
                !hasObservers
            }
        }
    }

    public open fun cleanup() {
        // Cancels the scope's SupervisorJob, which stops every retry coroutine. Retries launched
        // later in retryScope do not run.
        retryScope.coroutineContext[Job]?.cancel()
        pendingRetries.clear()
    }

    fun clearInCallAvatar(callId: String) {
        callAvatarIdUuidMapping.forEach {
            // Matches by substring of "<contactId>_<callId>", so the contact entries for every
            // mapping that contains the call id are removed; the mappings themselves stay.
            if (it.key.contains(callId)) {
                smallContactAvatars.remove(it.value)
                largeContactAvatars.remove(it.value)
            }
        }
    }

    /**
     * Returns the TalkBack description for the presence state of the given avatar.
     *
     * @param avatar The [Avatar] whose presence description is needed.
     * @return The string resource ID for the matching presence description, or `0` if no presence description
     *         is appropriate.
     */
    public fun getPresenceDescriptionResId(avatar: Avatar): Int {
        // Returns 0 for states that have no spoken description, so callers can leave out the
        // presence text.
        return when (avatar.presence) {
            PresenceState.Active -> R.string.accessibility_avatar_presence_active
            PresenceState.Inactive, PresenceState.InactiveExtended -> R.string.accessibility_avatar_presence_inactive
            PresenceState.Dnd -> R.string.accessibility_avatar_presence_dnd
            PresenceState.OutOfOffice -> R.string.accessibility_avatar_presence_oof
            PresenceState.Meeting -> R.string.accessibility_avatar_presence_in_meeting
            PresenceState.CalendarItem -> R.string.accessibility_avatar_presence_calendar_meeting
            PresenceState.Presenting -> R.string.accessibility_avatar_presence_presenting
            PresenceState.Call -> R.string.accessibility_avatar_presence_on_call
            PresenceState.StepAway -> R.string.accessibility_avatar_presence_step_away_off
            PresenceState.Quiet -> R.string.accessibility_avatar_presence_quiet_hours
            PresenceState.Away -> R.string.accessibility_avatar_presence_away
            PresenceState.Unknown,
            PresenceState.Pending,
            PresenceState.Busy,
            PresenceState.Deactivated,
            PresenceState.Unverified,
            PresenceState.Invalid,
            PresenceState.JoinMeetingByMobile,
            PresenceState.JoinMeetingByPersonalDevice -> 0
        }
    }
}
