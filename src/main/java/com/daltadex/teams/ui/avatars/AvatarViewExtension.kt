package com.daltadex.teams.ui.avatars

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.util.ViewUtils

/**
 * Binds [avatar] to this view for [lifecycleOwner], reusing the [AvatarBinding] kept in the view's tag
 * or creating and storing a new one.
 */
fun AvatarView.setLiveAvatar(lifecycleOwner: LifecycleOwner?, avatar: LiveData<Avatar>) {
    // The binding is kept in the view's tag, so repeated calls on the same view reuse one
    // AvatarBinding.
    val tag = getTag(R.id.avatar_binding)

    val binding =
        if (tag !is AvatarBinding) {
            AvatarBinding(this).also { avatarBinding ->
                setTag(R.id.avatar_binding, avatarBinding)
            }
        } else {
            tag
        }

    binding.setLifecycleOwner(lifecycleOwner)
    binding.setAvatarLiveData(avatar)
}

/**
 * Binds [avatar] using the lifecycle owner resolved from the view. If the view is not attached yet and
 * only the Activity was found, the lifecycle owner is resolved again once the view gets attached.
 */
fun AvatarView.setLiveAvatar(avatar: LiveData<Avatar>) {
    val lifecycleOwner = ViewUtils.getLifecycleOwner(this)

    setLiveAvatar(lifecycleOwner!!, avatar)

    // Before attachment the lookup may only reach the Activity, so the owner is resolved again on
    // attach.
    if (!isAttachedToWindow && lifecycleOwner is Activity) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // If the tag holds no AvatarBinding, nothing is rebound.
                val binding = v.getTag(R.id.avatar_binding) as? AvatarBinding

                binding?.setLifecycleOwner(ViewUtils.getLifecycleOwner(v))

                // The listener removes itself, so the owner is re-resolved only on the first
                // attach.
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Nothing to do
            }
        })
    }
}
