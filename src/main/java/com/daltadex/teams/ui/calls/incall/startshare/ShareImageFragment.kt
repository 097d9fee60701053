/*
 * Shows a shared image file during a call, with pinch zoom and a rotate button, and hands the
 * preview view and fold guidelines to the annotation base class. onCreate reads the call id and
 * file path from the arguments and restores the rotation. onViewCreated applies that rotation and
 * loads the file through Glide. It also wires the rotate button, a tap that toggles the control
 * bar, and a rule that shows the rotate button only while the control bar is visible. The rotation
 * is the only state saved across recreation.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.signature.ObjectKey
import com.davemorrissey.labs.subscaleview.ImageSource
import com.bumptech.glide.Glide
import com.daltadex.teams.databinding.FragmentInCallImageShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.VideoBackgroundFragment
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import java.io.File

class ShareImageFragment : BaseShareWithAnnotationFragment() {
    companion object {
        private const val IMAGE_ORIENTATION = "image_orientation"
    }
    private var callId: String = ""
    private var filePath: String = ""
    private lateinit var binding : FragmentInCallImageShareBinding
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private var orientation: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or it does not implement ParentFragmentCallback,
        // so this fragment must be hosted inside such a parent.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing argument keys yield empty strings instead of throwing.
        callId = requireArguments().getString("callId", "")
        filePath = requireArguments().getString("file_path", "")
        // Only the user's rotation is restored; a fresh instance starts at 0 degrees.
        orientation = savedInstanceState?.getInt(IMAGE_ORIENTATION, 0) ?: 0
    }

    private fun setImageFile(file: File) {
        // A file that is gone leaves the preview empty and never calls onContentLoaded.
        if (!file.exists()) {
            return
        }
        val exif = ExifInterface(file)
        val type = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        var inWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        var inHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        // For 90 or 270 degree EXIF rotation, width and height are swapped so the choice below
        // follows the displayed shape, e.g. a stored 4000x3000 image tagged ROTATE_90 becomes
        // 3000x4000 and gets the portrait 2160x3840 target.
        if(type == ExifInterface.ORIENTATION_ROTATE_90 || type == ExifInterface.ORIENTATION_ROTATE_270) {
            inWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            inHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        }
        // 4K
        var targetWidth = 2160
        var targetHeight = 3840
        // Square images count as landscape, as do images with no EXIF size tags, where both values
        // are 0.
        if (inWidth >= inHeight) {
            // landscape
            targetWidth = 3840
            targetHeight = 2160
        }
        // The memory cache is skipped, and the last-modified time keys the cached result, so a
        // file rewritten at the same path is decoded again rather than served stale.
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(file.lastModified()))
            .load(file)
            .into(VideoBackgroundFragment.BitmapTarget(targetWidth, targetHeight) { bitmap: Bitmap ->
                binding.imagePreview.setImage(ImageSource.bitmap(bitmap))
                // Reports the decoded bitmap's real size, which can differ from the EXIF values
                // read above.
                onContentLoaded(bitmap.width, bitmap.height)
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInCallImageShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imagePreview.setZoomEnabled(true)
        binding.imagePreview.setMaxScale(5f)
        // Set before loading so that a restored rotation is already applied when the bitmap
        // arrives.
        binding.imagePreview.orientation = orientation
        setImageFile(File(filePath))
        binding.rotate.setOnClickListener {
            //90 180 270 0 90
            orientation = (binding.imagePreview.orientation + 90) % 360
            TeamsLogger.debug("Sharing", "Rotate shared image, angle = $orientation")
            binding.imagePreview.orientation = orientation
        }
        binding.imagePreview.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) {
            binding.rotate.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onAnnotationStart() {
        // set zoom of the image to 1 to fit the annotation drawing pad
        binding.imagePreview.resetScaleAndCenter()
    }

    override val captureView: View
        get() = binding.imagePreview

    override val foldableVerticalBaseline: Guideline
        get() = binding.mainViewSplitVertical

    override val foldableHorizontalBaseline: Guideline
        get() = binding.mainViewSplitHorizontal

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the latest rotation so that onCreate can restore it after recreation.
        outState.putInt(IMAGE_ORIENTATION, orientation)
        super.onSaveInstanceState(outState)
    }

}
