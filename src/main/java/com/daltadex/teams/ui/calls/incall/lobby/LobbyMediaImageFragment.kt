/*
 * Shows one lobby media image inside a parent fragment that shares its CallingLobbyViewModel.
 * onCreateView reads the newInstance arguments, registers observers and calls loadUrl. loadUrl
 * shows the spinner and asks the view model for the image. The result comes back through
 * mediaImageLiveData: Glide renders a non-null image, and requestListener hides the spinner or
 * switches to the error view, while a null image shows the error directly. Tapping the error
 * container retries, and each lobby info change recomputes the image's horizontal bias.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLobbyContentImageBinding
import com.daltadex.teams.databinding.LobbyMediaLoadingViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlin.LazyThreadSafetyMode

class LobbyMediaImageFragment : Fragment() {

    companion object {
        private const val KEY_URL: String = "KEY_URL"
        private const val KEY_NAME: String = "KEY_NAME"
        private const val KEY_HASHCODE: String = "KEY_HASHCODE"
        private const val KEY_MIMETYPE: String = "KEY_MIMETYPE"

        /**
         * Values go into fragment arguments rather than fields, so they are restored when the
         * system recreates the fragment.
         */
        fun newInstance(
            url: String,
            name: String,
            hashCode: String,
            mimeType: String
        ): LobbyMediaImageFragment {
            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putString(KEY_NAME, name)
            args.putString(KEY_HASHCODE, hashCode)
            args.putString(KEY_MIMETYPE, mimeType)
            return LobbyMediaImageFragment().apply {
                arguments = args
            }
        }
    }

    private var imageUrl = ""
    private var imageName = ""
    private var imageUrlHashCode = ""
    private var imageMimeType = ""

    /**
     * Inflated on first access without synchronization, so it must only be touched on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLobbyContentImageBinding.inflate(layoutInflater)
    }
    private val loadViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Binds the included loading layout found inside binding's root, so accessing it also
        // forces binding to inflate.
        LobbyMediaLoadingViewBinding.bind(binding.root.findViewById(R.id.lobby_error_container))
    }

    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws if
     * this fragment is not hosted as a child.
     */
    private val viewModel by viewModels<CallingLobbyViewModel>(ownerProducer = { requireParentFragment() })

    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            TeamsLogger.error("LobbyView", e, "[Glide Exception] RequestListener onLoadFailed")
            showMediaLoadingView(showError = true, showLoading = false)
            // Returning false leaves Glide to finish its own failure handling on the target after
            // the error view is shown.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            showMediaLoadingView(showError = false, showLoading = false)
            // Returning false lets Glide still set the drawable into ivImage; this only clears the
            // overlay.
            return false
        }
    }

    private fun showMediaLoadingView(showError: Boolean, showLoading: Boolean) {
        // normal case: error -> false & loading -> true, or error -> false & loading -> false
        // error case: error -> true & loading -> false
        loadViewBinding.lobbyErrorContainer.isVisible = showError || showLoading
        loadViewBinding.progressBar.isVisible = showLoading
        loadViewBinding.ivWarning.isVisible = showError
        loadViewBinding.tvErrorMessage.isVisible = showError
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or key yields an empty string, which is still passed to
        // getImage.
        imageUrl = arguments?.getString(KEY_URL, "").orEmpty()
        imageName = arguments?.getString(KEY_NAME, "").orEmpty()
        imageUrlHashCode = arguments?.getString(KEY_HASHCODE, "").orEmpty()
        imageMimeType = arguments?.getString(KEY_MIMETYPE, "").orEmpty()
        loadViewBinding.lobbyErrorContainer.setOnClickListener {
            loadUrl()
        }
        // The bias depends on whether a custom lobby message exists, so it is recomputed whenever
        // lobby info changes.
        viewModel.getLobbyInfo().observe(viewLifecycleOwner) {
            updateConstraint()
        }

        binding.ivImage.setOnClickListener {
            viewModel.updateCallControlBarVisibility()
        }
        viewModel.mediaImageLiveData.observe(viewLifecycleOwner) { data: Image? ->
            if (data != null) {
                Glide.with(this)
                    .load(data)
                    .fitCenter()
                    .listener(requestListener)
                    .into(binding.ivImage)
            } else {
                showMediaLoadingView(showError = true, showLoading = false)
            }
        }
        updateConstraint()
        // Runs after the observers are registered, so the image this request produces is received
        // and rendered.
        loadUrl()
        return binding.root
    }

    private fun updateConstraint() {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so applyTo changes only the image's bias.
        constraintSet.clone(binding.root)
        val isCustomLobbyMessageEmpty = viewModel.isCustomizedLobbyMessageEmpty()
        // centered on tablets, in portrait or without a custom lobby message; otherwise aligned to the start
        val bias =
            if (OSUtils.isTabletDevice() ||
                !UIUtils.isInLandscapeMode(requireContext()) ||
                isCustomLobbyMessageEmpty
            ) .5f else 0f
        // For example, a phone in landscape with a non-empty custom message gets 0f
        // (start-aligned); a tablet in any orientation gets 0.5f.
        constraintSet.setHorizontalBias(binding.ivImage.id, bias)
        constraintSet.applyTo(binding.root)
    }

    private fun loadUrl() {
        showMediaLoadingView(showError = false, showLoading = true)
        // The result does not come back from this call; it arrives through mediaImageLiveData and
        // its observer in onCreateView.
        viewModel.getImage(ImageContentType.MediaImage, imageUrl, imageUrlHashCode, imageMimeType)
    }
}
