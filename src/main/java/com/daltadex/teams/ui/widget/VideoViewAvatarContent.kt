/*
 * Composable that, inside a given box scope, fills the box with a tinted icon from a drawable
 * resource, or draws nothing when the id is unset.
 */
package com.daltadex.teams.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.core.content.res.ResourcesCompat

internal class VideoViewAvatarContent(
    @DrawableRes private val drawableId : Int,
    private val color : Color
) {

    @Composable
    operator fun invoke(avatarImage : BoxScope) {
        with(avatarImage) {
            // ResourcesCompat.ID_NULL marks no drawable; passing it leaves the box without an
            // icon.
            if (drawableId != ResourcesCompat.ID_NULL) {
                val modifier = Modifier.fillMaxSize()
                Icon(
                    painter = painterResource(id = drawableId),
                    contentDescription = "hold",
                    modifier = modifier,
                    tint = color
                )
            }
        }
    }
}
