package com.daltadex.teams.ui.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Camera fragment used to close the camera activity if it is being navigated to after a user
 * pressed back; otherwise it navigates on to the camera fragment.
 */
class BaseCameraFragment : Fragment() {

    /**
     * Activity-scoped, so the back-press flag is shared with other fragments.
     */
    val onCameraBackPressListenerViewModel: OnCameraBackPressListenerViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    override fun onResume() {
        super.onResume()

        // Checked on each resume, so returning here via back closes the activity instead of
        // reopening the camera.
        if (onCameraBackPressListenerViewModel.didPressBack) {
            requireActivity().finish()
        } else {
            // Forwards this fragment's arguments to the camera fragment.
            findNavController().navigate(R.id.action_to_cameraFragment, arguments)
        }
    }
}
