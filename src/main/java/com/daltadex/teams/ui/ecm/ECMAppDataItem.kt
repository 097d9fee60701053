package com.daltadex.teams.ui.ecm

import java.io.Serializable

/**
 * Data class representing an ECM app.
 *
 * @param text The label/name of the ECM app
 * @param ecmName The ECM app's name
 * @param iconId The resource ID of the app's icon
 * @param isDevApp Whether this is a development app
 * @param ecmAppUrl The URL of the app
 */
data class ECMAppDataItem(
    val text: String,
    val ecmName: String,
    val iconId: Int,
    val isDevApp: Boolean,
    val ecmAppUrl: String
) : Serializable
