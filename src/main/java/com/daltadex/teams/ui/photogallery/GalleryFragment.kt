/*
 * Shows either a grid of albums or the photos of one album, depending on the "setSpanSizeLookup"
 * argument (absent or false means the album grid). onCreateView sends an OPEN telemetry event,
 * inflates the layout, wires the finish button, configures PhotoGalleryView, registers observers
 * and wraps the root in the toolbar; onDestroyView sends the matching CLOSE event. Clicking an
 * album stores its photos in the shared PhotoGalleryViewModel and opens another instance in photo
 * mode, which reads them back. Finishing sets a flag in the view model and pops this fragment;
 * another instance that resumes with the flag set clears it and pops as well.
 */
package com.daltadex.teams.ui.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentGalleryBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.AlbumEntry
import com.daltadex.teams.ui.camera.BaseEntry
import com.daltadex.teams.ui.camera.CameraTelemetry
import com.daltadex.teams.ui.camera.OnPhotoClickListener
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ResUtils
import org.koin.android.ext.android.inject

class GalleryFragment : BaseFragment(), OnPhotoClickListener {
    /**
     * Overwritten from the arguments in setPhotoGallery before addObservers and onDestroy read it,
     * so its initial true never takes effect.
     */
    private var setSpanSizeLookup = true
    val photoGalleryViewModel: PhotoGalleryViewModel by inject()

    private lateinit var photoGalleryView: PhotoGalleryView
    private lateinit var binding: FragmentGalleryBinding

    /**
     * Set to the current time in milliseconds on each onCreateView, so the OPEN and CLOSE
     * telemetry events of one view lifetime carry the same id.
     */
    private var sessionId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        sessionId = System.currentTimeMillis().toString()
        CameraTelemetry.sendTelemetry(
            CameraTelemetry.Companion.ACTION.OPEN, arrayListOf(), CameraTelemetry.Companion.ACTIONSTEP.CREATE,
            CameraTelemetry.Companion.CAMERACAPTURETYPE.NONE, sessionId, CameraTelemetry.PHOTO_SELECTOR_KEY
        )
        binding = FragmentGalleryBinding.inflate(layoutInflater, container, false)
        photoGalleryView = binding.photoGalleryView
        // The finish button is shown only while at least one entry is selected; onMediaLoaded
        // re-applies this rule later.
        binding.finishChoosing.visibility = if (photoGalleryViewModel.selectedEntries.size > 0) View.VISIBLE else View.GONE
        setClickListeners()
        setPhotoGallery()
        addObservers()

        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        CameraTelemetry.sendTelemetry(
            CameraTelemetry.Companion.ACTION.CLOSE, arrayListOf(), CameraTelemetry.Companion.ACTIONSTEP.END,
            CameraTelemetry.Companion.CAMERACAPTURETYPE.NONE, sessionId, CameraTelemetry.PHOTO_SELECTOR_KEY
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // galleryTitle comes from the toolbar_photo_gallery child layout set in buildToolbar; the
        // album grid passes no albumName, so it falls back to the photos string.
        val title: AppCompatTextView = toolbarBinding.root.findViewById(R.id.galleryTitle)
        title.text = requireArguments().getString("albumName", ResUtils.resToString(R.string.photos))
    }

    override fun onResume() {
        // The flag is cleared before popping, so only the instance that resumes first acts on it.
        if (photoGalleryViewModel.getFinishChoosingPhoto()) {
            photoGalleryViewModel.setFinishChoosingPhoto(false)
            findNavController().popBackStack(R.id.galleryFragment, true)
        }
        super.onResume()
    }

    private fun setClickListeners() {
        binding.finishChoosing.setOnClickListener {
            // The flag must be set before popping so that an instance resuming next also leaves.
            photoGalleryViewModel.setFinishChoosingPhoto(true)
            findNavController().popBackStack(R.id.galleryFragment, true)
        }
    }

    private fun setPhotoGallery() {
        // This mode must be read before addObservers, which picks its LiveData source from it.
        setSpanSizeLookup = requireArguments().getBoolean("setSpanSizeLookup", false)
        photoGalleryView.initializeView(photoGalleryViewModel)
        // The first argument is isAlbumView, so false here (photo mode) selects the pixel-span
        // layout.
        photoGalleryView.setGridLayout(!setSpanSizeLookup, this)
        if (setSpanSizeLookup) {
            // Photo mode loads the album chosen in onAlbumClicked; the album grid empties the
            // photo list immediately.
            photoGalleryViewModel.onPhotoAdapterChanged.postValue(photoGalleryViewModel.currentAlbum)
        } else {
            photoGalleryViewModel.onPhotoAdapterChanged.value = arrayListOf()
        }
    }

    override fun onDestroy() {
        // Only photo-mode instances empty the shared photo list when destroyed; the album grid
        // leaves it untouched.
        if (setSpanSizeLookup)
            photoGalleryViewModel.onPhotoAdapterChanged.value = arrayListOf()
        super.onDestroy()
    }

    private fun addObservers() {
        if (!setSpanSizeLookup) {
            // Album mode keeps only AlbumEntry items, widened to BaseEntry for the adapter.
            photoGalleryViewModel.onAlbumsChanged.observe(viewLifecycleOwner, {
                photoGalleryView.bottomGalleryAdapter.submitList(it.filterIsInstance<AlbumEntry>()
                    .toMutableList<BaseEntry>())
            })
        } else {
            photoGalleryViewModel.onPhotoAdapterChanged.observe(viewLifecycleOwner, {
                // Photo entries go through addDateToPhotoEntries before reaching the adapter.
                photoGalleryView.bottomGalleryAdapter.submitList(photoGalleryViewModel.addDateToPhotoEntries(it))
            })
        }

        photoGalleryViewModel.onMediaLoaded.observe(viewLifecycleOwner, {
            binding.finishChoosing.visibility = if (photoGalleryViewModel.selectedEntries.size > 0) View.VISIBLE else View.GONE
        })
    }

    override fun onAlbumClicked(album: AlbumEntry) {
        // Both values go into the shared view model; the new instance reads currentAlbum in its
        // setPhotoGallery.
        photoGalleryViewModel.currentAlbum = album.albumPhotos
        photoGalleryViewModel.currentAlbumBucketID = album.bucketID
        val bundle = Bundle().apply {
            // These keys match those read in setPhotoGallery and onViewCreated.
            putBoolean("setSpanSizeLookup", true)
            putString("albumName", album.bucketName)
        }
        findNavController().navigate(R.id.action_to_photoGalleryFragment, bundle)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_photo_gallery)
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
            .setNavigationContentDescription(getString(R.string.back_button_accessibility))
            .withNavigateUp(true)
            .withElevation(toolbarElevation)
            .build()
    }
}
