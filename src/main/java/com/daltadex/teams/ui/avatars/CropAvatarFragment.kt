/*
 * Lets the user crop an image, saves the result as a JPEG temp file in the cache directory, and
 * hands that file's Uri back to the caller. onViewCreated reads the arguments, rotation-corrects
 * the picked document and loads it into the crop view. The save listener does not take its state
 * from the arguments: it reads rotatedFile and avatarType from the companion object, where
 * onViewCreated last stored them. A self avatar goes to TeamsActivity and a space avatar goes to
 * the previous back-stack entry. Closing dismisses the dialog or pops the navigation back stack.
 */
package com.daltadex.teams.ui.avatars

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCropAvatarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.ImageUtils
import java.io.File

class CropAvatarFragment : BaseFragment() {

    /**
     * Held per instance and replaced by each onCreateView.
     */
    private lateinit var binding: FragmentCropAvatarBinding

    companion object {

        const val DIALOG_TAG = "CROP_VIEW_DIALOG_FRAGMENT"
        const val AVATAR_IMAGE_URI = "imageUri"
        const val AVATAR_TYPE = "avatarType"
        const val AVATAR_TYPE_SELF = "avatar_type_self"
        const val AVATAR_TYPE_SPACE = "avatar_type_space"
        const val AVATAR_SPACE_ID = "spaceId"

        /**
         * These outlive the instance and hold whatever the last onViewCreated set.
         */
        private var spaceId: String? = null

        val croppedImageUriKey = "cropped-image"
        private var rotatedFile: File? = null

        private var avatarType: String = AVATAR_TYPE_SELF

        /**
         * Writes the dialog size name into the caller's bundle under "dialogSize", so the same
         * Bundle object is changed, and then uses it as the arguments.
         */
        fun newDialogInstance(
            bundle: Bundle,
            dialogSize: FragmentDialogUtils.DialogSize = FragmentDialogUtils.DialogSize.FULL_SCREEN
        ): CropAvatarFragment {

            return CropAvatarFragment().apply {
                bundle.apply {
                    putString("dialogSize", dialogSize.name)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropAvatarBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // CropAvatarFragmentArgs stores the image as a Uri, the space editor as a string; both give
        // the same text here.
        val imageUri: String? = arguments?.get(AVATAR_IMAGE_URI)?.toString()
        // If the type argument is missing, the crop is treated as a self avatar.
        avatarType = arguments?.getString(AVATAR_TYPE) ?: AVATAR_TYPE_SELF
        spaceId = arguments?.getString(AVATAR_SPACE_ID)

        // Without an image argument this stays null, the file and rotatedFile stay null too, and
        // saving does nothing.
        val uri = imageUri?.let { Uri.parse(it) }

        binding.apply {
            cancelClickListener = createCancelOnClickListener()
            saveClickListener = createSaveOnClickListener()

            cropView.setCompressFormat(Bitmap.CompressFormat.JPEG)
            // The quality uses the 0–100 scale of Bitmap.CompressFormat.
            cropView.setCompressQuality(90)

            val file = if (uri != null) {
                FileUtils.getDocumentPath(requireContext(), uri)
            } else null

            // Stored in the companion object so that the save listener crops the
            // rotation-corrected copy and not the original document.
            rotatedFile = file?.let { ImageUtils.correctRotation(it, 100) }

            Glide.with(requireContext())
                .load(rotatedFile)
                .into(cropView)
        }

        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun createSaveOnClickListener() = View.OnClickListener {
        // Nothing is cropped while rotatedFile is still null.
        val sourceFile = rotatedFile ?: return@OnClickListener
        // Created before cropping starts. Both error callbacks delete it; on success it is kept,
        // because its Uri is what gets handed on.
        val destinationFile = File.createTempFile("avatar-cropped", ".jpg", FileUtils.getCacheDir(requireContext()))
        val destinationUri = Uri.fromFile(destinationFile)
        val imgUri = Uri.fromFile(sourceFile)

        // Works in two asynchronous steps: first the source is cropped to a Bitmap, then that
        // Bitmap is saved to destinationUri. Only the success of the nested save delivers a
        // result.
        binding.cropView.crop(imgUri)
            .execute(object : CropCallback {
                override fun onSuccess(cropped: Bitmap) {
                    binding.cropView.save(cropped)
                        .execute(destinationUri, object : SaveCallback {
                            override fun onSuccess(uri: Uri?) {
                                // An avatarType matching neither constant does nothing here, so
                                // the fragment stays open.
                                when (avatarType) {
                                    AVATAR_TYPE_SELF -> {
                                        (activity as? TeamsActivity)?.selfAvatarChanged(uri)

                                        // An inclusive pop removes the edit-profile screen as
                                        // well. It returns false when that destination is not on
                                        // the back stack, and then this screen simply closes.
                                        if (!findNavController().popBackStack(R.id.editProfileFragment, true)) {
                                            onBackPressed()
                                        }
                                    }

                                    AVATAR_TYPE_SPACE -> {
                                        val previousNavBackStackEntry = findNavController().previousBackStackEntry
                                        // The previous screen receives the uri under
                                        // croppedImageUriKey. With no previous entry the uri is
                                        // lost, but the screen still closes.
                                        previousNavBackStackEntry?.savedStateHandle?.set(croppedImageUriKey, uri)
                                        onBackPressed()
                                    }
                                }
                            }

                            override fun onError(e: Throwable?) {
                                TeamsLogger.error("Avatar", e, "Error Cropping Avatar")
                                Toaster.showShort(context, R.string.error_cropping_avatar)
                                destinationFile.delete()
                            }
                        })
                }

                // This is the same cleanup as the save error: the cropping step failed, so the
                // empty temp destination is deleted.
                override fun onError(e: Throwable) {
                    TeamsLogger.error("Avatar", e, "Error Cropping Avatar")
                    Toaster.showShort(context, R.string.error_cropping_avatar)
                    destinationFile.delete()
                }
            })
    }

    private fun createCancelOnClickListener() = View.OnClickListener {
        onBackPressed()
    }

    /**
     * The rounded dialog theme applies only when the fragment is shown as a dialog.
     */
    override fun getTheme(): Int = if (isShowAsDialog) R.style.RoundedCornersDialogFragment else super.getTheme()

    /**
     * A dialog has to be dismissed. Inside the navigation graph, the back stack is popped instead.
     */
    private fun onBackPressed() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }
}
