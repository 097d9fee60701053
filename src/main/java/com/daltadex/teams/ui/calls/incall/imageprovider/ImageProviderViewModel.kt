/*
 * Forwards image fetch requests to an SCF image provider view model and caches each downloaded
 * image by identifier. It registers itself as that provider's callback on construction and
 * unregisters in onCleared, so one provider serves one instance. Each onImageDownloaded stores the
 * image in fetchedImageInfoMap and then fires a single live event, and observers read the image
 * they need from the map.
 */
package com.daltadex.teams.ui.calls.incall.imageprovider

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IImageProviderViewModel
import com.daltadex.scf.commonhead.viewmodels.IImageProviderViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap

// Base view model for screens that fetch images through the SCF image provider
open class ImageProviderViewModel(private val scfImageProviderViewModel: IImageProviderViewModel) : ViewModel(),
    IImageProviderViewModelCallback {
    /**
     * Entries stay until clearImages removes their identifiers or onCleared empties the whole map.
     */
    val fetchedImageInfoMap = ConcurrentHashMap<String, Image?>()
    private val imageDownloadedLiveDataInternal = SingleLiveEvent<Boolean>()

    init {
        scfImageProviderViewModel.register(this)
    }

    open fun getImageDownloadedLiveData(): SingleLiveEvent<Boolean> = imageDownloadedLiveDataInternal

    override fun onCleared() {
        fetchedImageInfoMap.clear()
        scfImageProviderViewModel.unregister()
    }

    fun clearImages(identifiers: Set<String>) {
        // Only keys in the given set are removed; identifiers with no entry are ignored.
        fetchedImageInfoMap.entries.removeIf { identifiers.contains(it.key) }
    }

    open fun fetchImage(imageUrl: String, dark: Boolean = true) {
        TeamsLogger.debug("Image", "$imageUrl, $dark")
        // An empty URL is never forwarded, so nothing is requested from the provider for it.
        if (imageUrl.isEmpty()) {
            return
        }
        scfImageProviderViewModel.fetchImage(imageUrl, dark)
    }

    override fun onImageDownloaded(image: Image?, imageIdentifier: String) {
        TeamsLogger.debug(
            "Image",
            "identifier:$imageIdentifier, image:(${image?.imgWidth}, ${image?.imgHeight})"
        )
        fetchedImageInfoMap[imageIdentifier] = image
        // postValue hands delivery to the main thread. The event carries no image, so the map must
        // be written before this line.
        getImageDownloadedLiveData().postValue(true)
    }
}
