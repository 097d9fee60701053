/*
 * Turns a device image type from the core models into a drawable resource id so a device can be
 * shown with its picture. One private map in the companion object holds the lookup, and both
 * functions read it without changing it, so no setup or call order is needed. The plain lookup
 * hands a generic endpoint image to the general lookup as its fallback.
 */
package com.daltadex.teams.ui.pairing

import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.teams.R

class DeviceProductInfo {
    companion object {
        /**
         * Several types share one drawable: Deskphone and Deskphone8945 both give
         * ic_deskphone_8866, and MX700SpeakerTrack and MX800DualSpeakerTrack both give
         * ic_telepresence_mx800_dual. A type added to DeviceImageType but left out here falls back
         * to the default image.
         */
        private val imageMap = mapOf(
            DeviceImageType.DX70 to R.drawable.ic_telepresence_dx70,
            DeviceImageType.DX80 to R.drawable.ic_telepresence_dx80,
            DeviceImageType.SX10 to R.drawable.ic_telepresence_sx10,
            DeviceImageType.MX200 to R.drawable.ic_telepresence_mx200_g2,
            DeviceImageType.MX700 to R.drawable.ic_telepresence_mx700,
            DeviceImageType.MX700SpeakerTrack to R.drawable.ic_telepresence_mx800_dual,
            DeviceImageType.MX800 to R.drawable.ic_telepresence_mx800,
            DeviceImageType.MX800SpeakerTrack to R.drawable.ic_telepresence_mx800_speakertrack,
            DeviceImageType.MX800DualSpeakerTrack to R.drawable.ic_telepresence_mx800_dual,
            DeviceImageType.WebexBoard to R.drawable.ic_webex_board_55,
            DeviceImageType.RoomKit to R.drawable.ic_webex_room_kit,
            DeviceImageType.RoomKitMini to R.drawable.ic_webex_room_kit_mini,
            DeviceImageType.RoomKitPlus to R.drawable.ic_webex_room_kit_plus,
            DeviceImageType.Room55 to R.drawable.ic_webex_room_55,
            DeviceImageType.Room70Dual to R.drawable.ic_webex_room_70_dual,
            DeviceImageType.WebexShare to R.drawable.ic_webex_share,
            DeviceImageType.Deskphone to R.drawable.ic_deskphone_8866,
            DeviceImageType.RoomPhone to R.drawable.img_device_room_phone,
            DeviceImageType.DeskPro to R.drawable.ic_deskpro,
            DeviceImageType.DX650 to R.drawable.ic_dx650,
            DeviceImageType.WebexDeskMini to R.drawable.ic_webex_desk_mini,
            DeviceImageType.WebexBoardPro to R.drawable.ic_webex_boardpro,
            DeviceImageType.Deskhub to R.drawable.ic_desk_hub,
            DeviceImageType.WebexDesk to R.drawable.ic_webex_desk,
            DeviceImageType.CiscoWebexRoomBar to R.drawable.ic_webex_room_bar,
            DeviceImageType.CiscoWebexRoomBarPro to R.drawable.ic_cisco_room_bar_pro,
            DeviceImageType.Deskphone8945 to R.drawable.ic_deskphone_8866,
            DeviceImageType.Deskphone8875 to R.drawable.ic_deskphone_8875,
            DeviceImageType.RoomPanorama to R.drawable.ic_panorama,
            DeviceImageType.Room70Panorama to R.drawable.ic_room70_panorama,
            DeviceImageType.Room70PanoramaTop to R.drawable.ic_room70_panorama_top,
            DeviceImageType.Deskphone9841 to R.drawable.ic_cisco_desk_phone_9841,
            DeviceImageType.Deskphone9851 to R.drawable.ic_cisco_desk_phone_9851,
            DeviceImageType.Deskphone9861 to R.drawable.ic_cisco_desk_phone_9861,
            DeviceImageType.Deskphone9871 to R.drawable.ic_cisco_desk_phone_9871
        )

        /**
         * DX70 gives ic_telepresence_dx70, while null or any unlisted type gives img_endpoint.
         */
        fun getDeviceImageResource(deviceImageType: DeviceImageType?) : Int {
            return getDeviceImageResourceWithDefault(deviceImageType, R.drawable.img_endpoint)
        }

        /**
         * The map has no null key, so a null type looks up null and the elvis operator returns
         * drawableId. That value comes back unchecked, so any Int the caller passes is returned as
         * it is.
         */
        fun getDeviceImageResourceWithDefault(deviceImageType: DeviceImageType?, drawableId: Int) : Int {
            return imageMap[deviceImageType] ?: drawableId
        }
    }
}
