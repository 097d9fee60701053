/*
 * Lists the vehicle app screens. For each one it gives the SmartDeviceLink predefined layout names
 * used as the primary and secondary templates. Because both functions are abstract, each new
 * constant must define both. The names come from PredefinedLayout.toString().
 */
package com.daltadex.teams.vehicle.sdl

import com.smartdevicelink.proxy.rpc.enums.PredefinedLayout

enum class VehicleAppState {

    MAIN_SCREEN {
        override fun toPrimarySdlTemplate() = PredefinedLayout.TILES_WITH_GRAPHIC.toString()
        override fun toSecondarySdlTemplate() = PredefinedLayout.TEXTBUTTONS_WITH_GRAPHIC.toString()
    },
    CONNECTING_MEETING {
        // The meeting screens use a text and soft-button layout instead of the main screen's
        // tiles.
        override fun toPrimarySdlTemplate() = PredefinedLayout.TEXT_AND_SOFTBUTTONS_WITH_GRAPHIC.toString()
        override fun toSecondarySdlTemplate() = PredefinedLayout.TEXTBUTTONS_WITH_GRAPHIC.toString()
    },
    IN_MEETING {
        override fun toPrimarySdlTemplate() = PredefinedLayout.TEXT_AND_SOFTBUTTONS_WITH_GRAPHIC.toString()
        override fun toSecondarySdlTemplate() = PredefinedLayout.TEXTBUTTONS_WITH_GRAPHIC.toString()
    },
    /**
     * Uses the library's default layout for both templates. SdlStateFactory still shows the main
     * screen for this value.
     */
    DEFAULT {
        override fun toPrimarySdlTemplate() = PredefinedLayout.DEFAULT.toString()
        override fun toSecondarySdlTemplate() = PredefinedLayout.DEFAULT.toString()
    };

    abstract fun toPrimarySdlTemplate(): String
    abstract fun toSecondarySdlTemplate(): String
}
