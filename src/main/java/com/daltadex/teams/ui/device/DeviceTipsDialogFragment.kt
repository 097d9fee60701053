/*
 * Shows a tips dialog whose window is sized by orientation. In portrait it is full width and
 * content height; in landscape it has a fixed dimension width and full height. Both use a
 * transparent background and a custom animation. onViewCreated pins the window to the top and
 * dismisses on an outside touch or the back button.
 */
package com.daltadex.teams.ui.device

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.UIUtils

class DeviceTipsDialogFragment : TeamsDialogFragment() {

  private lateinit var binding: DeviceTipsDialogFragmentLayoutBinding

  override fun onStart() {
    super.onStart()
    val width: Int
    val height: Int

    val isPortraitMode = UIUtils.isPortraitMode(requireContext())

    if (isPortraitMode) {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
      width = resources.getDimension(R.dimen.device_landscape_window_width).toInt()
      height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    // The safe calls skip all window styling when there is no dialog or window yet.
    dialog?.window?.apply {
      setLayout(width, height)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setWindowAnimations(R.style.device_dialog_popup_anim_style)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DeviceTipsDialogFragmentLayoutBinding.inflate(inflater).apply {
      // Giving the binding the view's lifecycle owner ties any LiveData used by the layout to the
      // view's lifetime rather than the fragment's.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    dialog!!.window?.setGravity(Gravity.TOP)
    dialog!!.setCanceledOnTouchOutside(true)

    super.onViewCreated(view, savedInstanceState)

    binding.backButton.setOnClickListener {
      dismiss()
    }
  }

  companion object {
    const val TAG = "DeviceTipsDialogFragment"

    fun newInstance(): DeviceTipsDialogFragment {
      return DeviceTipsDialogFragment()
    }
  }
}
