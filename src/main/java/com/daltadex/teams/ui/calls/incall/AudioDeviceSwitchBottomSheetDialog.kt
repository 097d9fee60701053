/*
 * A bottom sheet that lists the available audio outputs as RecyclerView rows and marks the one the
 * manager reports as current. Each show() rebuilds the rows from the manager's availability
 * checks, and AudioDeviceButton also calls refreshDeviceList while the sheet is visible. Tapping a
 * row passes its device to the listener and dismisses the sheet; the listener, not this class,
 * does the actual switch.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.util.OSUtils

class AudioDeviceSwitchBottomSheetDialog(
    context: Context,
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager,
    val listener: ((device: AudioDeviceConnectionManager.AudioDevice) -> Unit)
) : BottomSheetDialog(context) {

    /**
     * The adapter reads this list directly; refreshDeviceList clears and refills it in place, then
     * rebinds.
     */
    private val deviceItemList = mutableListOf<DeviceItem>()
    private val adapter = AudioDeviceAdapter()

    init {
        // The layout root is cast to RecyclerView, so a layout with a different root throws
        // ClassCastException at construction.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_recycler_view, null) as RecyclerView
        setContentView(contentView)
        contentView.adapter = adapter
    }

    override fun show() {
        // Refreshing before super.show() means the first drawn frame already reflects the current
        // devices and selection.
        refreshDeviceList()
        super.show()
    }

    /**
     * Order is headset or phone, then speaker, then Bluetooth. A headset replaces the phone row,
     * and tablets and ChromeOS get no phone row. Example: a phone with Bluetooth and no headset
     * yields PHONE, SPEAKER, BLUETOOTH; the speaker row is always present.
     */
    fun refreshDeviceList() {
        deviceItemList.clear()
        if (audioDeviceConnectionManager.isHeadSetDeviceAvailable()) {
            deviceItemList.add(DeviceItem.HEADSET)
        } else if (!OSUtils.isTabletDevice() &&
            !OSUtils.isChromeOS()) {
            deviceItemList.add(DeviceItem.PHONE)
        }
        deviceItemList.add(DeviceItem.SPEAKER)
        if (audioDeviceConnectionManager.isBlueToothAvailable()) {
            deviceItemList.add(DeviceItem.BLUETOOTH)
        }

        // Selection flags must be set before the rebind below, or rows would draw the previous
        // check marks.
        checkDeviceItem()

        adapter.notifyDataSetChanged()
    }

    private fun checkDeviceItem() {
        // DeviceItem constants are singletons, so these selected flags are shared by every sheet
        // instance. If the current device has no row, as with PHONE on a tablet, no row is marked.
        deviceItemList.forEach { deviceItem ->
            deviceItem.selected = deviceItem.device == audioDeviceConnectionManager.currentAudioDevice
        }
    }

    /**
     * Inner, so rows can reach the dialog's context, listener and dismiss().
     */
    inner class AudioDeviceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val deviceIcon: ImageView = itemView.findViewById(R.id.device_icon)
        private val deviceSelected: ImageView = itemView.findViewById(R.id.device_selected)
        private val deviceName: TextView = itemView.findViewById(R.id.device_name)

        fun bindData(deviceItem: DeviceItem) {
            deviceIcon.setImageResource(deviceItem.iconId)
            deviceIcon.contentDescription = context.getString(deviceItem.textId)
            deviceName.setText(deviceItem.textId)
            deviceSelected.visibility = if (deviceItem.selected) View.VISIBLE else View.GONE
            // The click handler is replaced on each bind, so a recycled row reports the device it
            // currently shows.
            itemView.setOnClickListener {
                listener.invoke(deviceItem.device)
                dismiss()
            }
        }
    }

    private inner class AudioDeviceAdapter : RecyclerView.Adapter<AudioDeviceItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioDeviceItemViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.audio_device_switch_item, parent, false)
            return AudioDeviceItemViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return deviceItemList.size
        }

        override fun onBindViewHolder(holder: AudioDeviceItemViewHolder, position: Int) {
            holder.bindData(deviceItemList[position])
        }
    }

    /**
     * Ties each row to a manager device, a label and an icon; selected is mutable state kept on
     * the constant itself.
     */
    enum class DeviceItem(
        val device: AudioDeviceConnectionManager.AudioDevice,
        @StringRes val textId: Int,
        @DrawableRes val iconId: Int,
        var selected: Boolean = false
    ) {
        HEADSET(AudioDeviceConnectionManager.AudioDevice.HEADSET, R.string.headphones, R.drawable.ic_headset_20),
        PHONE(AudioDeviceConnectionManager.AudioDevice.PHONE, R.string.call_source_phone, R.drawable.ic_phone_adr_20),
        SPEAKER(AudioDeviceConnectionManager.AudioDevice.SPEAKER, R.string.speaker, R.drawable.ic_speaker_20),
        BLUETOOTH(AudioDeviceConnectionManager.AudioDevice.BLUETOOTH_HEADSET, R.string.bluetooth, R.drawable.ic_bluetooth_20)
    }
}
