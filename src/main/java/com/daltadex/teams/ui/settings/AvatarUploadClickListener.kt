/*
 * Handles taps on the avatar row: each tap shows the upload control, points its click handler at
 * an image picker, and schedules the control to hide again two seconds later.
 */
package com.daltadex.teams.ui.settings

import android.content.Intent
import android.view.View
import com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBinding
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.util.startActivityForResultSafely

class AvatarUploadClickListener(
    private val binding: ListItemSettingsAvatarDisplayBinding,
    private val holder: SettingsDrawerAdapter.AvatarDisplayViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.navDrawerUploadAvatar.visibility = View.VISIBLE
        // The listener is set anew on every tap, replacing the previous one rather than adding
        // another.
        binding.navDrawerUploadAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.adapter.activity.startActivityForResultSafely(
                    Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_PICK
                    },
                    PhotoGalleryViewModel.REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO
                )
            }
        })

        binding.navDrawerUploadAvatar.postDelayed(object : Runnable {
            override fun run() {
                binding.navDrawerUploadAvatar.visibility = View.GONE
            }
        }, 2000)
    }
}
