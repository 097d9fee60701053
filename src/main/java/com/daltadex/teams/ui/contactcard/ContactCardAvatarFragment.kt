/*
 * Shows one participant's avatar enlarged. The fragment reads participantId from its navigation
 * arguments and asks AvatarViewModel for that contact's avatar at original size. It then hosts a
 * Compose view that observes the avatar and passes its URL to EnlargedAvatar. EnlargedAvatar loads
 * the URL with Coil at full resolution and falls back to a generic avatar drawable.
 */
package com.daltadex.teams.ui.contactcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

/**
 * The contact card's avatar, enlarged: the picture of the participant that the graphs pass as
 * participantId, at its original size.
 */
class ContactCardAvatarFragment : BaseFragment() {

    private val avatarViewModel: AvatarViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was started without arguments.
        val participantId = ContactCardAvatarFragmentArgs.fromBundle(requireArguments()).participantId
        val avatar = avatarViewModel.getContactAvatar(participantId, ImageSize.Original)
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it lives as long as
            // the fragment's view and not just until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // A missing image or URL, including before the first emission, becomes an
                    // empty string, because EnlargedAvatar takes a non-null String.
                    EnlargedAvatar(avatar.observeAsState().value?.image?.url.orEmpty())
                }
            }
        }
    }
}

@Composable
fun EnlargedAvatar(imageUrl: String) {
    val context = LocalContext.current

    // Size.ORIGINAL asks Coil not to downsample the image. The same drawable serves as placeholder
    // and error, so a loading avatar and a failed one look alike. The image fills both dimensions
    // of the view.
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
