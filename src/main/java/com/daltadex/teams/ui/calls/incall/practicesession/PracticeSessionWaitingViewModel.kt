/*
 * Backs the practice session waiting page by registering with the common-head waiting model and an
 * image provider. On initialize it reads the waiting info once, asks for the image and starts
 * audio if a source URL is given. Updates from both come back through the callbacks and are posted
 * to LiveData for the view. togglePlayer keeps the local player and the common-head play state in
 * step, and onCleared releases media and unregisters both.
 */
package com.daltadex.teams.ui.calls.incall.practicesession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ButtonWithIcon
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageScaleType
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingInfo
import com.daltadex.scf.commonhead.viewmodels.IImageProviderViewModel
import com.daltadex.scf.commonhead.viewmodels.IImageProviderViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IPracticeSessionWaitingViewModel
import com.daltadex.scf.commonhead.viewmodels.IPracticeSessionWaitingViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid

/**
 *  ViewModel for Practice session waiting page
 */
open class PracticeSessionWaitingViewModel(private val chPracticeSessionWaitingViewModel: IPracticeSessionWaitingViewModel,
                                                                     private val imageProvider: IImageProviderViewModel) :
    ViewModel(), IPracticeSessionWaitingViewModelCallback, IImageProviderViewModelCallback {

    /**
     * Pairs a downloaded image with the scale type from the waiting info so the view can draw it.
     */
    data class ImageData(
        val image: Image,
        val scaleType: ImageScaleType
    )

    val mediaImageLiveData: MutableLiveData<ImageData> = MutableLiveData()
    val mediaPlayerButtonLiveData: MutableLiveData<ButtonWithIcon> = MutableLiveData()
    val mediaPlayerStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val practiceSessionPlayer: PracticeSessionPlayer by lazy { PracticeSessionPlayer() }
    var waitingInfo: PracticeSessionWaitingInfo? = null

    /**
     * Registration happens at construction, before initialize, so callbacks raised during
     * initialize are received.
     */
    init {
        imageProvider.register(this)
        chPracticeSessionWaitingViewModel.register(this)
    }

    fun initialize(callId: String) {
        chPracticeSessionWaitingViewModel.initialize(callId.toUuid())
        waitingInfo = chPracticeSessionWaitingViewModel.practiceSessionWaitingInfo
        // With no waiting info, nothing is fetched, played or posted.
        waitingInfo?.let {
            if (it.image.imageIdentifier.isNotEmpty()) {
                imageProvider.fetchImage(it.image.imageIdentifier, false)
            }
            if (it.mediaInfo.mediaSourceUrl.isNotEmpty()) {
                practiceSessionPlayer.play(it.mediaInfo.mediaSourceUrl)
                chPracticeSessionWaitingViewModel.startPlayingMedia()
            } else {
                //initialize default paused media player
                mediaPlayerButtonLiveData.postValue(it.mediaPlayerButton)
                mediaPlayerStateLiveData.postValue(false)
            }
        }
    }

    /**
     * The choice comes from the local player's flag, and the common-head model is told the new
     * state after the player acts.
     */
    fun togglePlayer() {
        if (practiceSessionPlayer.isPlaying()) {
            practiceSessionPlayer.pause()
            chPracticeSessionWaitingViewModel.stopPlayingMedia()
        } else {
            practiceSessionPlayer.resume()
            chPracticeSessionWaitingViewModel.startPlayingMedia()
        }
    }

    fun isPlaying(): Boolean {
        return practiceSessionPlayer.isPlaying()
    }

    override fun onCleared() {
        //Release the media before leaving screen
        waitingInfo?.apply {
            if (mediaInfo?.mediaSourceUrl?.isNotEmpty() == true) {
                practiceSessionPlayer.release()
            }
        }
        imageProvider.unregister()
        chPracticeSessionWaitingViewModel.unregister()
    }

    /**
     * Runs the same release and unregister steps as onCleared on demand.
     */
    fun clear() {
        onCleared()
    }

    override fun onMediaPlayerButtonUpdated(mediaPlayerButton: ButtonWithIcon) {
        mediaPlayerButtonLiveData.postValue(mediaPlayerButton)
    }


    override fun onMediaPlayingStateChanged(isPlaying: Boolean) {
        mediaPlayerStateLiveData.postValue(isPlaying)
    }

    /**
     * Only an image whose identifier matches the waiting info's is posted. A null image or another
     * identifier is ignored, so downloads for other requests don't replace this page's image.
     */
    override fun onImageDownloaded(image: Image?, imageIdentifier: String) {
        val waitingInfo = waitingInfo?.image
        if (imageIdentifier == waitingInfo?.imageIdentifier) {
            image?.let {
                mediaImageLiveData.postValue(ImageData(it, waitingInfo.scaleType))
            }
        }
    }
}
