/*
 * Lists the three kinds of item that CustomStatusData tags: top header, data, and bottom header.
 */
package com.daltadex.teams.ui.presence.customstatus

enum class ItemType {
    TOPHEADER,
    DATA,
    BOTTOMHEADER
}
