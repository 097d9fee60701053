/*
 * Shows a modal bottom sheet that lists the joined calls from a ThirdCallBottomSheetMenu passed in
 * the fragment arguments. Each row has a title and, by status, either a running timer or an
 * on-hold label. show() packs the menu into the arguments; the fragment reads it lazily, renders
 * it in a ComposeView, and takes its click listener from the parent fragment in onAttach. Tapping
 * a row or its icon area reports that row's call id to the listener and then dismisses the sheet.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.JoinedCallInfo
import com.daltadex.scf.commonhead.models.JoinedCallState
import com.daltadex.scf.commonhead.models.ThirdCallBottomSheetMenu
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

/**
 * Counts upward once per second from a minutes:seconds start. startTime needs at least two
 * colon-separated integer parts or parsing throws, and only the first two are used.
 */
@Composable
fun Timer(startTime: String) {
    // For example, "02:05" gives 2 and 5, which is 125000 ms.
    val (minutes, seconds) = startTime.split(":").map (String::toInt)
    val durationInMillis =
        TimeUnit.MINUTES.toMillis(minutes.toLong()) + TimeUnit.SECONDS.toMillis(seconds.toLong())

    // remember keeps the running count and last tick across recompositions, so redrawing does not
    // reset the count to the parsed start.
    val time = remember { mutableStateOf(durationInMillis) }
    val lastTickTime = remember { mutableStateOf(System.currentTimeMillis()) }

    val localTime = time.value
    val minutesString = TimeUnit.MILLISECONDS.toMinutes(localTime)
    // Minutes are not wrapped at 60: 3725000 ms shows as 62:05.
    val secondsString = TimeUnit.MILLISECONDS.toSeconds(localTime) % 60
    val timeText = String.format(Locale.getDefault(), "%02d:%02d", minutesString, secondsString)

    // The constant key starts this loop once when Timer enters composition and cancels it when
    // Timer leaves.
    LaunchedEffect(key1 = "chronometer") {
        delay(1000)
        while (true) {
            val currentTime = System.currentTimeMillis()
            // Adds the real time since the last tick rather than a fixed 1000 ms, so late delays
            // don't make the display fall behind; a tick 1003 ms later moves 125000 to 126003,
            // shown as 02:06.
            val elapsedTime = currentTime - lastTickTime.value
            time.value += elapsedTime
            lastTickTime.value = currentTime

            delay(1000)
        }
    }

    WebexText.SecondaryText(
        text = timeText,
        color = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
    )
}

class ThirdCallAnswerBottomSheetFragment : WebexSheetDialogFragment() {

    private val notificationManager: NotificationManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        getKoinScope().get()
    }

    /**
     * Null when there are no arguments or the stored value is not a ThirdCallBottomSheetMenu.
     */
    private val thirdCallMenu : ThirdCallBottomSheetMenu? by lazy{
        arguments?.let {
            if(hasAndroid13()){
                it.getParcelable(THIRD_CALL_BOTTOM_SHEET_MENU, ThirdCallBottomSheetMenu::class.java)
            } else {
                // Before Android 13 the untyped getter is used, and the safe cast turns a value of
                // the wrong type into null.
                it.getParcelable<Parcelable>(THIRD_CALL_BOTTOM_SHEET_MENU) as? ThirdCallBottomSheetMenu
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the parent fragment implements the interface; otherwise row taps just
        // dismiss the sheet.
        lineSelectedClickListener = parentFragment as? ThirdCallAnswerBottomSheetFragmentClickListener
    }

    private var lineSelectedClickListener: ThirdCallAnswerBottomSheetFragmentClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window the view is attached to.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ThirdCallAnswerBottomSheetFragment.viewLifecycleOwner),
            )
            setContent {
                WebexTheme {
                  ContentView()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentView() {
        // Without a menu the composable returns before ModalBottomSheet, so nothing is shown.
        val thirdCallMenu = thirdCallMenu ?: return
        ModalBottomSheet(
            onDismissRequest = {
                dismiss()
            },
            modifier = Modifier
                .testTag("third_call_bottom_sheet"),
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            containerColor = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                WebexText.PrimaryText(
                    text = thirdCallMenu.title.text,
                    modifier = Modifier.padding(start = 24.dp),
                    fontSize = FontSize.XLARGE
                )

                WebexText.SecondaryText(
                    text = thirdCallMenu.subtitle.text,
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                    fontSize = FontSize.MEDIUM
                )
            }
            Column(
                modifier = Modifier.padding(top=24.dp, bottom=24.dp)
            ) {
                // One row per joined call, each preceded by an 8 dp gap; an empty list leaves only
                // the title and subtitle.
                thirdCallMenu.joinCallInfoList.forEach { callInfo ->
                    Spacer(modifier = Modifier.height(8.dp))
                    CallInfoRow(
                        callInfo
                    )
                }
            }
        }
    }

    /**
     * Builds one call line; both the whole row and the icon overlay share the same click action.
     */
    @Composable
    fun CallInfoRow(callInfo: JoinedCallInfo, modifier: Modifier = Modifier) {
        val callId = callInfo.callId.toString()
        // Reports the call id as a string and then closes the sheet, so a line can be picked only
        // once per showing.
        val clickAction = {
            lineSelectedClickListener?.onLineSelected(callId)
            dismiss()
        }
        // Merging descendants makes accessibility services read the row's texts as one item.
        Box(
            modifier = Modifier.semantics(true) { },
        ) {
            Row (
                modifier = modifier then Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = clickAction,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    WebexText.PrimaryText(text = callInfo.title.text)
                    // Active calls show a timer started from the subtitle text; held calls show a
                    // fixed label; any other status shows only the title.
                    if(callInfo.callStatus == JoinedCallState.Active) {
                        Timer(callInfo.subtitle.text)
                    } else if(callInfo.callStatus == JoinedCallState.Hold) {
                        WebexText.SecondaryText(text = "On Hold")
                    }
                }

                // A 44 dp square with the decline icon in the top-left corner and the join icon in
                // the bottom-right, read by accessibility only as callInfo.a11y.
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = callInfo.a11y
                    }.padding(top = 8.dp, bottom = 8.dp, end = 16.dp).size(44.dp).align(Alignment.CenterVertically)
                ) {
                    Box(modifier = Modifier.wrapContentSize().align(Alignment.TopStart)) {
                        WebexButton.CancelIconButton(onClick = {

                        }, icon = R.drawable.ic_decline_filled)
                    }

                    Box(modifier = Modifier.wrapContentSize().align(Alignment.BottomEnd)) {
                        WebexButton.JoinIconButton(
                            iconRes = R.drawable.ic_handset_filled,
                            onClick = {

                            })
                    }

                    // Transparent overlay so taps on the icons select the line
                    Box(modifier = Modifier
                        .matchParentSize()
                        .background(color = Color.Transparent)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = clickAction
                        )
                    )
                }
            }
        }
    }



    companion object {
        const val TAG = "MultiLineVoiceMailBottomSheetFragment"
        const val THIRD_CALL_BOTTOM_SHEET_MENU = "third_call_bottom_sheet_menu"
        /**
         * Passes the menu through the fragment arguments, which the FragmentManager restores if
         * the fragment is recreated.
         */
        fun show(fragmentManager: FragmentManager, thirdCallBottomSheetMenu: ThirdCallBottomSheetMenu) {
            val bundle = Bundle().apply {
                putParcelable(THIRD_CALL_BOTTOM_SHEET_MENU, thirdCallBottomSheetMenu)
            }
            val fragment = ThirdCallAnswerBottomSheetFragment().apply { arguments = bundle }
            fragment.show(fragmentManager, TAG)
        }
    }
}
