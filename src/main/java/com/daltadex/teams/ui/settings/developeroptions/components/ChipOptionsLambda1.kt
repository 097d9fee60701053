/*
 * Holds a composable slot that draws the toolkit's placeholder drawable as an image.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.R

/**
 * A null content description marks the image as decorative, so accessibility services skip it.
 */
internal val `lambda-1`: @Composable () -> Unit = {
  Image(painterResource(
      id = R.drawable.ic_placeholder_bold), contentDescription = null, modifier = Modifier)
}
