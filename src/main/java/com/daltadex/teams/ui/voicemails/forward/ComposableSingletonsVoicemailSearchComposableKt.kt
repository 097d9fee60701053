/*
 * Holds three fixed composable lambdas for the voicemail forward screen. The first draws a themed
 * clear icon with padding and size set. The second renders the search toolbar with stub callbacks.
 * The third renders a recording-contact row for one sample name.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object ComposableSingletonsVoicemailSearchComposableKt {

    // Clear icon shown in the search field
    internal val lambda1630234899: @Composable () -> Unit = {
        Icon(
            painterResource(com.daltadex.teams.palette.R.drawable.ic_clear_filled),
            stringResource(com.daltadex.teams.R.string.clear_word),
            Modifier.padding(7.dp).size(14.dp),
            WebexTeamsTheme.colors.labelColors.labelSecondaryText
        )
    }

    /**
     * The first argument is true and both callbacks are empty, so this toolbar ignores all input.
     */
    internal val lambda_933275995: @Composable () -> Unit = {
        AddVoicemailSearchToolbar(true, {}, {})
    }

    /**
     * The avatar LiveData is created without a value, and the click handler does nothing.
     */
    internal val lambda_769761603: @Composable () -> Unit = {
        VoicemailRecordingContact(
            contact = createVoicemailRecordingContact("Sam Taylor"),
            avatar = MutableLiveData<Avatar>(),
            onContactClick = {}
        )
    }
}
