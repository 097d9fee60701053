package com.daltadex.teams.ui.contactcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.daltadex.teams.appshared.R

/**
 * Size.ORIGINAL asks Coil for the full-resolution image instead of one scaled to the view, since
 * the avatar is shown enlarged. The generic avatar serves as both placeholder and error image, so
 * a bad or unreachable URL still shows it.
 */
@Composable
fun EnlargedAvatar(imageUrl: String) {
    val context = LocalContext.current

    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(imageUrl).size(Size.ORIGINAL).crossfade(true).build(),
            placeholder = painterResource(id = R.drawable.ic_chip_generic_avatar),
            error = painterResource(id = R.drawable.ic_chip_generic_avatar)
        ),
        contentDescription = stringResource(R.string.avatar),
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
    )
}

@Composable
@Preview(showBackground = true)
fun ContactCardAvatarScreenPreview() {
    EnlargedAvatar("https://media.example/images/avatar-preview-2400x1028.jpg")
}
