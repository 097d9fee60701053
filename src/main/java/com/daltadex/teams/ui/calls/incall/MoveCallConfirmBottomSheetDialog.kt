/*
 * Confirms moving a call. All setup happens in init: the sheet inflates its layout, sizes itself,
 * fills the text and image for one of two targets, and wires its two buttons. When
 * isMoveToRoomDevice is true, the paired device's name and product image are shown. Otherwise,
 * fixed phone strings are used and the image is hidden. Only the confirm button runs
 * moveCallAction.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.teams.R
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.adjustBottomSheetDialogSize

/**
 * Bottom sheet asking to confirm moving the call to a room device or to the phone
 */
class MoveCallConfirmBottomSheetDialog(context: Context, isMoveToRoomDevice: Boolean, pairedDevice:AuxiliaryDevice, moveCallAction: () -> Unit): BottomSheetDialog(context) {
    init {
        // Inflated with no parent, because the dialog supplies the window through setContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.move_call_confirm_bottom_sheet_dialog_layout, null)
        setContentView(view)

        val deivceImage = view.findViewById<ImageView>(R.id.endpoint_image)
        val endPointName = view.findViewById<TextView>(R.id.endpoint_name)
        val moveCallButton = view.findViewById<TextView>(R.id.move_call)
        val cancelButton = view.findViewById<TextView>(R.id.cancel_move)
        val moveCallDesc = view.findViewById<TextView>(R.id.move_call_desc)

        // Runs after setContentView so the sizing applies to the inflated content.
        this.adjustBottomSheetDialogSize()

        if (isMoveToRoomDevice) {
            moveCallDesc.setText(R.string.move_call_new_ia_bottom_sheet_move_to_room_desc)
            endPointName.text = pairedDevice.deviceName
            deivceImage.setImageResource(DeviceProductInfo.getDeviceImageResource(pairedDevice.deviceImageType))

        } else {
            // GONE rather than INVISIBLE, so the empty image takes no space. pairedDevice is not
            // used on this path.
            deivceImage.visibility = View.GONE
            moveCallDesc.setText(R.string.move_call_new_ia_bottom_sheet_move_to_phone_desc)
            endPointName.setText(R.string.move_call_title_phone)
        }
        moveCallButton.setOnClickListener {
            // Dismisses first, so the sheet is already closed when the action runs, even if the
            // action throws or opens other UI.
            dismiss()
            moveCallAction.invoke()
        }

        cancelButton.setOnClickListener {
            // Cancel only closes the sheet, and moveCallAction is never invoked.
            dismiss()
        }
    }
}
