/*
 * Shows a full-screen, top-anchored dialog with the current call back number and a disconnect
 * button, backed by the activity-scoped CallBackViewModel. When the view is created it reads the
 * current info synchronously, observes the view model's LiveData, then asks for a refresh. Each
 * emission updates the number text and the button state. Pressing back, a touch release on the
 * window, a user-started disconnect or an empty selected number dismisses the dialog. The
 * disconnect click sets userDisconnected, so the next emission closes the dialog instead of
 * checking for the unavailable-number error.
 */
package com.daltadex.teams.ui.callback

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.CallBackModelInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallbackNumberCardviewDialogLayoutBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.setTransparentStatusBarAndContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class CallBackNumberFragment : TeamsDialogFragment() {

    /**
     * The view model is scoped to the hosting activity, so its registration with the shared call
     * back model is not cleared when this dialog closes.
     */
    private val callBackViewModel: CallBackViewModel by activityViewModel()
    /**
     * Set true by the disconnect click; once true, the next LiveData emission dismisses the dialog
     * and skips the error check.
     */
    var userDisconnected = false
    private lateinit var binding: CallbackNumberCardviewDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CallbackNumberCardviewDialogLayoutBinding.inflate(inflater)
        // Lets binding expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.PairingDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pins the window to the top and lets content draw under the status bar; onStart later
        // stretches it to full size.
        dialog!!.window?.apply {
            setGravity(Gravity.TOP)
            setTransparentStatusBarAndContent(view)
        }

        dialog!!.setOnKeyListener { _, keyCode, event ->
            //If user press back button, exit the dialog
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                exit()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        //If user touch outside the dialog content, exit the dialog
        dialog?.window?.decorView?.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (event?.action == MotionEvent.ACTION_UP) {
                exit()
            }
            // Hands the event on to the decor view's own handling; the listener reports the event
            // as consumed only when no view is passed.
            v?.onTouchEvent(event) ?: true
        }
        // Read when the view is created and kept current by later updates; the disconnect click
        // sends the latest selected number.
        var selectedCallBackNumber = callBackViewModel.getCallBackInfo().selectedCallBackNumber
        // getText turns the CallBackNumber into the string shown, so the number is visible before
        // any LiveData emission arrives.
        binding.callbackNumber.text = callBackViewModel.getText(selectedCallBackNumber)

        callBackViewModel.getCallBackInfoLiveData().observe(viewLifecycleOwner, Observer {
            selectedCallBackNumber = it.selectedCallBackNumber
            binding.callbackNumber.text = callBackViewModel.getText(selectedCallBackNumber)
            // The button state is updated before the disconnect check, so it reflects every
            // emission.
            disableDisconnectButton(it)
            // After a user-started disconnect, the unavailable-number alert is never shown; the
            // dialog simply closes.
            if (userDisconnected) {
                exit()
                return@Observer
            }

            showCallBackNumberNotAvailableError(it)
        })

        // Request the latest call back info; the observer updates the disconnect button
        callBackViewModel.refreshCallBackInfo()

        binding.callbackDisconnect.setOnClickListener {
            userDisconnected = true
            // Sends the number from the latest emission, or the one read at creation if none has
            // arrived; the dialog stays open until the view model posts new info.
            callBackViewModel.disconnectCallBackNumber(selectedCallBackNumber)
        }
    }

    /**
     * Disables and greys the button only when a number is selected but disconnect is not allowed.
     * Otherwise it re-enables the button, changing the view only if it was disabled. For example,
     * an empty number with disconnectEnabled false takes the enable branch.
     */
    private fun disableDisconnectButton(callBackInfo: CallBackModelInfo) {
        binding.callbackDisconnect.apply {
            if (callBackInfo.selectedCallBackNumber.number.isNotEmpty()
                && !callBackInfo.disconnectEnabled
            ) {
                isEnabled = false
                isClickable = false
                alpha = 0.5F
                setTextColor(
                    ContextCompat.getColor(
                        context, com.daltadex.teams.palette.R.color.gray_70
                    )
                )
            } else if (!isEnabled || !isClickable) {
                isEnabled = true
                isClickable = true
                alpha = 1F
                setTextColor(
                    ContextCompat.getColor(
                        context, com.daltadex.teams.palette.R.color.black
                    )
                )
            }
        }
    }

    private fun showCallBackNumberNotAvailableError(callBackInfo: CallBackModelInfo) {
        // An empty number means none is available, so a non-cancelable alert is shown and this
        // dialog is closed at once.
        if (callBackInfo.selectedCallBackNumber.number.isEmpty()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.callback_error_title)
                .setMessage(R.string.callback_error_number_unavailable)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
            exit()
        }
    }

    override fun onStart() {
        super.onStart()
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        // Stretches the window to fill the screen, complementing the top gravity set in
        // onViewCreated.
        dialog!!.window?.setLayout(width, height)
    }

    private fun exit() {
        // Calls the base dismiss directly, so any override of dismiss in this open class or a
        // subclass is bypassed.
        super.dismiss()
    }

    companion object {

        fun newInstance(): CallBackNumberFragment {
            return CallBackNumberFragment()
        }
    }
}
