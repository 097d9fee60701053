/*
 * Shows the ic_placeholder_bold drawable as a decorative image; the null content description keeps
 * accessibility services from announcing it.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.R

@Composable
internal fun WebexChipLambda409227041() {
    // With a bare Modifier, the image takes the painter's intrinsic size.
    Image(
        painter = painterResource(id = R.drawable.ic_placeholder_bold),
        contentDescription = null,
        modifier = Modifier,
    )
}
