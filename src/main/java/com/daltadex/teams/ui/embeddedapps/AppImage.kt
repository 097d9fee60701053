/*
 * Links an image to the app it belongs to by appId.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.Image

data class AppImage(val appId: String, val image: Image)
