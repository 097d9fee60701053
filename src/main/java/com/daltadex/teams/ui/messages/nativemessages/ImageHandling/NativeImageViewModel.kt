/*
 * Hands thumbnail images and download progress for one conversation's messages to UI observers
 * through LiveData. An observer first calls getLiveData or getLiveProgressData, which creates the
 * entry for a key. postToListeners and postProgressToListeners only reach keys that already exist,
 * so updates that arrive earlier are dropped. getImageOrGifIfNeeded asks messageViewModel to load
 * a thumbnail in the background. Every key comes from generateKey, so conversationId should be set
 * before any call.
 */
package com.daltadex.teams.ui.messages.nativemessages.ImageHandling

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.util.toUuid

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NativeImageViewModel : ViewModel(), CoroutineScope {

    /**
     * One thumbnail LiveData per generateKey key, created only by getLiveData and never removed
     * here.
     */
    val map: HashMap<String, MutableLiveData<MessagesListThumbnail>> = hashMapOf()
    /**
     * Maps a new message id to the old id passed to addToMessageIDMap; read by getMessageID.
     */
    val messageIdMap: HashMap<String, String> = hashMapOf()

    val mapOfProgress: HashMap<String, MutableLiveData<Int>> = hashMapOf()

    var conversationId: String = ""
    var messageViewModel: MessagesViewModel? = null
    val singleLiveData = SingleLiveEvent<Boolean>()
    val imageCache: HashMap<String, Drawable> = hashMapOf()
    var knownWidth: Float = 0f
    var knownReplyMessageWidth: Float = 0f

    val mutex: Mutex = Mutex(locked = false)
    /**
     * Per key, true once an Available thumbnail has been posted; read and written only under
     * mutex.
     */
    val didPostAvailable: HashMap<String, Boolean> = hashMapOf()

    var i = 0

    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }


    fun getImageOrGifIfNeeded(messageId: String, contentIndex: Long, shouldCheckIfImageIsNull: Boolean = false) {
        val key = generateKey(messageId, contentIndex)
        val data = map[key]
        // A present value skips the fetch, unless shouldCheckIfImageIsNull is set and that value's
        // image is null, in which case the thumbnail is requested again.
        if (data != null && data.value != null) {  //if any data is present, ignore
            if (!shouldCheckIfImageIsNull) {
                return      //if false, ignore the null images check
            }
            if (data.value?.image != null) {
                return      //if not image, continue as there is just a thumbnail
            }
        }
        // The request runs on a background dispatcher; if messageViewModel is null, the safe call
        // skips it and nothing is requested.
        launch(Dispatchers.Default) {
            TeamsLogger.debug("NativeVM_Image_Fetch"," request image load for $messageId and contentIndex $contentIndex")
            messageViewModel?.getImageThumbnail(messageId.toUuid(), contentIndex)
        }
    }

    fun addToImageCache(messageId: String, contentIndex: Long, drawable: Drawable, unEditedMessageId: String) {
        // A drawable is cached only when messageId equals unEditedMessageId; otherwise the call
        // does nothing.
        if (messageId != unEditedMessageId) return
        val key = generateKey(messageId, contentIndex)
        TeamsLogger.debug("NativeVM_Image_Fetch"," added drawable to cache for key $key")
        imageCache[key] = drawable
    }

    fun getFromImageCache(messageId: String, contentIndex: Long): Drawable? {
        val key = generateKey(messageId, contentIndex)
        return imageCache[key]
    }

    fun postProgressToListeners(imageProgress: ImageProgress) {
        val key = generateKey(imageProgress.messageId, imageProgress.contentIndex.toLong())
        mapOfProgress[key]?.postValue(imageProgress.progress)
    }

    fun postToListeners(imageData: ImageData) {
        launch {
            val key = generateKey(imageData.messageId, imageData.contentIndex)
            // If no observer has asked for this key through getLiveData, the update is discarded.
            val data = map[key] ?: return@launch
            mutex.withLock {
                // Because && binds tighter than || and entries are only ever set to true, every
                // update is posted until an Available one has been posted for the key, and none
                // after that; for example, Loading, Available, Available posts only the first two.
                if (didPostAvailable[key] == null || didPostAvailable[key] == false && imageData.image.state == MessagesListThumbnailState.Available) {    //first post or, post if haven't posted available yet
                    data.postValue(imageData.image)
                }
                if (imageData.image.state == MessagesListThumbnailState.Available) didPostAvailable[key] = true
            }
        }
    }

    /**
     * The LiveData is created and stored on the first request, so later posts for the key reach
     * it; repeat calls return the same instance.
     */
    fun getLiveData(messageId: String, contentIndex: Long): LiveData<MessagesListThumbnail> {
        val key = generateKey(messageId, contentIndex)
        val cachedLive = map[key]
        return (cachedLive ?: run {
            MutableLiveData<MessagesListThumbnail>().also { map[key] = it }
        })
    }

    fun getLiveProgressData(messageId: String, contentIndex: Long): LiveData<Int> {
        val key = generateKey(messageId, contentIndex)
        val cachedLive = mapOfProgress[key]
        return (cachedLive ?: run {
            MutableLiveData<Int>().also { mapOfProgress[key] = it }
        })
    }

    /**
     * Joins the parts with no separator, unlike ImageData.key; for example, conversation "c",
     * message "m" and index 3 give "cm3".
     */
    fun generateKey(messageId: String, contentIndex: Long): String {
        return conversationId + messageId + contentIndex
    }

    fun addToMessageIDMap(oldMessageID: String, newMessageId: String) {
        messageIdMap[newMessageId] = oldMessageID
    }

    /**
     * Returns the old id recorded for messageId, or messageId itself if none was recorded.
     */
    fun getMessageID(messageId: String) : String {
        messageIdMap[messageId]?.also {
            return it
        }
        return messageId
    }

}
