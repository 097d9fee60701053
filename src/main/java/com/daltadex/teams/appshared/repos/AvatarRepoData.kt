/*
 * Holds up to two avatar LiveData holders for one owner. ImageSize.Small uses the small slot and
 * every other size shares the large slot; getBySize, setBySize and newInstanceBySize all apply
 * this same mapping.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize

data class AvatarRepoData(
    var small: MutableLiveData<Avatar>? = null,
    var large: MutableLiveData<Avatar>? = null) {
    /**
     * Returns null when the matching slot has not been filled yet.
     */
    fun getBySize(size: ImageSize) : MutableLiveData<Avatar>? {
        return if (size == ImageSize.Small) {
            small
        } else {
            large
        }
    }

    fun setBySize(size: ImageSize, newAvatar: MutableLiveData<Avatar>) {
        if (size == ImageSize.Small) {
            small = newAvatar
        } else {
            large = newAvatar
        }
    }

    companion object {
        /**
         * Only the matching slot is filled; the other stays null until setBySize fills it.
         */
        fun newInstanceBySize(size: ImageSize, newAvatar: MutableLiveData<Avatar>): AvatarRepoData {
            return if (size == ImageSize.Small) {
                AvatarRepoData(small = newAvatar)
            } else {
                AvatarRepoData(large = newAvatar)
            }
        }
    }
}
