/*
 * Renders one voicemail folder (unread, inbox, sent, trash or non-visual) as a Compose list inside
 * a ComposeView, with an empty page, a trash-emptying button and navigation for each row.
 * onCreateView sets up the shared voicemail view model for this folder and builds the cobranding
 * color helper before it returns the view, so composition runs after both exist.
 * ContentViewWithLoading then picks one of two layouts. One is a combined layout, where bricklets,
 * a nested filter list and voicemail records arrive as one flat list. The other is a plain list
 * headed by the folder filter. Tapping a row opens the detail screen, or a recover sheet in trash,
 * and tapping an avatar opens the contact card. The chosen filter goes into the instance state
 * bundle, and voicemail notifications are turned off while the fragment is resumed.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment.FilterItem
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Subclasses pass the folder type and two string resource ids for the empty page. Either id may be
 * 0, and EmptyVoiceMailPage then leaves out that line of text and its spacer.
 */
abstract class BaseVoicemailFragment(
    internal val type: VoicemailType,
    private val emptyTitle: Int,
    private val emptyDescription: Int
) : BrickletBaseFragment() {
    /**
     * Supplies a LiveData avatar for each sender in CombinedView, looked up by contact id at the
     * small image size.
     */
    internal val avatarViewModel by inject<AvatarViewModel>()
    /**
     * Switched in onResume and onPause so voicemail notifications are held back only while this
     * screen is in the foreground.
     */
    private val notificationManager by inject<NotificationManager>()
    /**
     * Assigned in onCreateView before the ComposeView is returned. Composition, and with it
     * getTextAccentColor, therefore only runs after the assignment.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * This fragment sets the base fragment's line to 0 and gives it call history and recording
     * flows that start empty; nothing in this class emits into them.
     */
    override val selectedLine = 0
    override val callHistoryList: StateFlow<List<CallHistoryItem>> =
        MutableStateFlow(emptyList())
    override val callRecordingsList: StateFlow<List<CallRecordingItem>> =
        MutableStateFlow(emptyList())

    /**
     * Restores the filter that onSaveInstanceState wrote under SAVED_FILTER_ITEM. On a first
     * launch the bundle is null and curFilter is left alone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Android 13 added the typed getSerializable overload. Older versions use the untyped
            // call, where the safe cast turns a value of the wrong type into null instead of
            // throwing.
            val savedFilter = if (hasAndroid13()) {
                it.getSerializable(
                    SAVED_FILTER_ITEM,
                    FilterItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(SAVED_FILTER_ITEM) as? FilterItem
            }
            // A missing key gives null here. onCreateView runs after onCreate and assigns
            // curFilter again from the folder type.
            curFilter = savedFilter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, so a recreated view after a back-stack return sets up the
        // view model again for this fragment's folder type before the new composition reads it.
        voicemailViewModel.initFilterViews()
        voicemailViewModel.initType(type)
        // Maps the folder type through curFilterItem. For example, NON_VISUAL becomes
        // FilterItem.INBOX.
        curFilter = curFilterItem

        // Both view models come from the fragment's Koin scope and are only used to build the
        // color helper below.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            cobrandingViewModel,
            mobileSettingsViewModel
        )

        // DisposeOnLifecycleDestroyed ties the composition to the view lifecycle rather than the
        // fragment. Each view destroyed on a back-stack trip drops its own composition while the
        // fragment instance lives on.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme(toolkitThemeType) {
                    OnCreateViewContent(this@BaseVoicemailFragment)()
                }
            }
        }
    }

    /**
     * While this is composed, BackHandler takes the system back press and hands it to
     * TeamsActivity.handleTabBackPresses for the voicemail tab. If the host is any other activity
     * type, the safe cast yields null and the handler does nothing.
     */
    @Composable
    fun ContentViewWithLoading() {
        BackHandler {
            (activity as? TeamsActivity)?.handleTabBackPresses(NavigationTabType.Voicemail)
        }
        // Stays null until the view model's LiveData holds a value. ContentView treats null the
        // same as an empty list.
        val vmList: List<VoicemailRecord>? by voicemailViewModel.vmList.observeAsState()
        if (shouldShowBricklet) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // so a backgrounded screen does not recompose from this flow.
            val combinedList =
                voicemailViewModel.combinedVMList.collectAsStateWithLifecycle().value
            CombinedView(combinedList, vmList)
        } else {
            ContentView(vmList)
        }
    }

    /**
     * Lays out a flat, mixed list in one LazyColumn. Bricklet entries become bricklet rows, the
     * first nested MutableList becomes the folder filter under a sticky "Voicemails" header, and
     * each VoicemailRecord becomes a row. Any other element type draws nothing. Item keys are list
     * indices, so an insertion shifts the keys of every later item.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun CombinedView(
        list: List<Any>,
        voicemailList: List<VoicemailRecord>?
    ) {
        val lazyListState = rememberLazyListState()
        // A plain local, not Compose state. It is set while the LazyColumn block lists its items,
        // and the footer item's lambda reads it later through the captured variable, so the footer
        // padding reflects whether any bricklet is present.
        var hasBricklet = false
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("vm_calls_list"),
                state = lazyListState,
            ) {
                // With no nested list, voicemailRecordIndex is -1. No sticky header is emitted,
                // and a record at index idx gets position idx - (-1) - 1 = idx out of a total of
                // list.size.
                val listSize = list.size
                // The voicemail section starts at the first nested list
                val voicemailRecordIndex = list.indexOfFirst { it is MutableList<*> }
                val brickletIndex = list.indexOfFirst { it is Bricklet }
                hasBricklet = brickletIndex != -1
                // Items are emitted in list order. The sticky header goes in just before the
                // nested list, so it pins above the filter and the records that follow it.
                for (idx in 0 until listSize) {
                    val item = list[idx]
                    if (voicemailRecordIndex == idx) {
                        stickyHeader {
                            HeaderSection(sectionTitle = stringResource(id = R.string.voicemails))
                        }
                    }
                    // Each element gets its own item keyed by its index. A sticky header emitted
                    // in the same pass is not keyed.
                    item(key = idx) {
                        when (item) {
                            // The folder filter opens the voicemail section.
                            is MutableList<*> -> StickyHeaderFilterContent(item, this@BaseVoicemailFragment)(this, idx)
                            is VoicemailRecord -> {
                                // Position is counted from the first record after the nested list
                                // that opens the voicemail section. With list = [Bricklet,
                                // Bricklet, nested list, record, record], the section starts at 2,
                                // so the record at index 3 gets position 0 and the total is
                                // 5 - 2 - 1 = 2. The spoken text then reads "1 of 2" because
                                // getContentDescription adds one.
                                VoicemailItem(
                                    avatarViewModel.getContactAvatar(item.sender.contactId, ImageSize.Small),
                                    item,
                                    idx - voicemailRecordIndex - 1,
                                    list.size - voicemailRecordIndex - 1
                                )
                            }

                            is Bricklet -> {
                                // Bricklet rows carry no position numbers. Only voicemail records
                                // take part in the spoken "n of total" count.
                                BrickletItem(item)
                            }

                            else -> {}
                        }

                    }
                }
                // Add an empty trash item in the footer
                item {
                    // The last item depends on the folder. Trash gets the empty-trash button.
                    // Every other folder gets the shared footer, whose bottom padding depends on
                    // whether a bricklet was found.
                    if (type == VoicemailType.TRASH)
                        EmptyTrashVoiceMailItem()
                    else
                        TeamsFooterItem(paddingBottom = getScrollSectionPaddingBottom(hasBricklet))
                }
            }
        }
    }

    /**
     * Used when bricklets are not shown. It wraps its own WebexTheme, so the theme is applied here
     * even though onCreateView already applies one around the whole screen.
     */
    @Composable
    protected fun ContentView(voicemailList: List<VoicemailRecord>?) {
        WebexTheme(toolkitThemeType) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // One item is always emitted: the folder filter, with the empty page under it
                    // when the list is null or empty.
                    item { FilterHeaderContent(this@BaseVoicemailFragment, voicemailList)(this) }
                    if (!voicemailList.isNullOrEmpty()) {
                        // Each record becomes one item. The index from items() is passed to
                        // IndexedItemContent along with the list, and the list is passed twice.
                        items(voicemailList.size) { IndexedItemContent(voicemailList, this@BaseVoicemailFragment, voicemailList)(this, it) }
                    }
                }
            }
        }
    }

    /**
     * The view check skips the call when onResume comes without a created view. onPause turns
     * notifications back on without that check.
     */
    override fun onResume() {
        super.onResume()
        if (this.view != null) {
            notificationManager.allowVmNotifications(false)
        }
    }

    override fun onPause() {
        super.onPause()
        notificationManager.allowVmNotifications(true)
    }

    /**
     * One row for one record. From left to right it shows the avatar, the name with an optional
     * line badge, a one-line preview, then the date, flag icons and duration, and finally a dot
     * for unread. The row merges its children into one semantics node whose description comes from
     * getContentDescription. Every visible text clears its own semantics, so a screen reader hears
     * only that single sentence.
     */
    @Composable
    internal fun VoicemailItem(
        liveAvatar: LiveData<Avatar>,
        voicemailRecord: VoicemailRecord,
        currentPosition: Int,
        totalSize: Int,
    ) {
        val voicemailContentDesc = getContentDescription(
            record = voicemailRecord,
            currentPosition,
            totalSize
        )
        // A click on the row opens the record through onVoicemailClicked. The avatar has its own
        // click handler, which opens the contact card instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    onClick = { onVoicemailClicked(voicemailRecord) }
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.conv_list_item_horizontal_spacing),
                    vertical = 10.dp
                ).semantics(mergeDescendants = true) {
                    contentDescription = voicemailContentDesc
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AvatarImage(
                avatar = liveAvatar,
                modifier = Modifier.size(dimensionResource(id = com.daltadex.teams.appshared.R.dimen.list_avatar_size)),
                onAvatarClick = { gotoContactCard(voicemailRecord.sender.contactId) },
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.conv_list_item_horizontal_spacing)
                    )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The line badge appears only when the record's line model asks for it, and it
                    // takes 8dp of end padding before the name.
                    if (voicemailRecord.lineModel.showBadge) {
                        WebexMultilineLabel.MultilineLabel(
                            lineId = voicemailRecord.lineModel.lineId,
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                    // Read records show the name in the standard primary style. Unread records use
                    // the same label color and large size but ask for a bold weight.
                    if (voicemailRecord.isRead) {
                        WebexText.PrimaryText(
                            text = voicemailRecord.sender.displayName,
                            modifier = Modifier.clearAndSetSemantics { },
                        )
                    } else {
                        Text(
                            text = voicemailRecord.sender.displayName,
                            modifier = Modifier.clearAndSetSemantics { },
                            style = TextStyle(
                                color = labelColors.labelPrimaryText,
                                fontSize = getFontSize(FontSize.LARGE),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(
                                    Font(com.daltadex.teams.uitoolkit.R.font.roboto_medium, FontWeight.Normal)
                                )
                            )
                        )
                    }
                }
                // The preview line is left out entirely when both fields are empty. When both are
                // present, the transcription wins and gets the transcript icon, and the subject is
                // not shown.
                if (voicemailRecord.subject.isNotEmpty() || voicemailRecord.transcription.isNotEmpty()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (voicemailRecord.transcription.isNotEmpty()) {
                            Icon(
                                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_transcript_regular),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = labelColors.labelSecondaryText
                            )
                            Spacer(modifier = Modifier.size(4.dp))
                            WebexText.SecondaryText(
                                text = voicemailRecord.transcription,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.clearAndSetSemantics { },
                            )
                        } else {
                            WebexText.SecondaryText(
                                text = voicemailRecord.subject,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                modifier = Modifier.clearAndSetSemantics { },
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The timestamp is formatted with the current Compose context and converted to a
                // String for the text field.
                WebexText.PrimaryText(
                    text = DateUtils.formatTimeToNumericDate(
                        LocalContext.current, voicemailRecord.timeStamp
                    ).toString(),
                    fontSize = FontSize.SMALL,
                    modifier = Modifier.clearAndSetSemantics { },
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Urgent, exclusive and secure each add a 12dp icon followed by a 4dp spacer,
                    // in that fixed order. The icons have null content descriptions because the
                    // merged row description already names these flags.
                    if (voicemailRecord.isUrgent) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_info_circle_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = labelColors.labelErrorText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    if (voicemailRecord.isExclusive) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_private_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = labelColors.labelSecondaryText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    if (voicemailRecord.isSecure) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_secure_lock_bold),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = labelColors.labelSecondaryText
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                    }
                    // The duration is widened to Long because DateUtils.formatDuration takes a
                    // Long. getContentDescription formats it the same way.
                    WebexText.SecondaryText(
                        text = DateUtils.formatDuration(voicemailRecord.duration.toLong()),
                        fontSize = FontSize.SMALL,
                        modifier = Modifier.clearAndSetSemantics { },
                    )
                }
            }
            // The dot takes up its 10dp for read records too, drawn transparent, so read and
            // unread rows keep the same width.
            Spacer(modifier = Modifier.size(10.dp))
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(
                        color = if (voicemailRecord.isRead) {
                            Color.Transparent
                        } else {
                            // Unread dots use the cobranding accent color when the fragment is
                            // attached.
                            getTextAccentColor()
                        }
                    )
            )
        }
    }

    /**
     * The button does not delete anything by itself. emptyTrash first shows a confirmation dialog.
     */
    @Composable
    internal fun EmptyTrashVoiceMailItem() {
        WebexButton.GhostButton(
            onClick = { emptyTrash() },
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .widthIn(min = 60.dp),
            text = stringResource(id = R.string.empty_trash),
            size = WebexButtonSize.MEDIUM
        )
    }

    /**
     * The illustration is always shown. A title or description whose resource id is 0 is skipped
     * together with the spacer below it, so a page with neither shows only the image and a 32dp
     * gap.
     */
    @Composable
    internal fun EmptyVoiceMailPage(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(start = 32.dp, top = 20.dp, end = 32.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_call_voicemail_192_cobalt_lime),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )

            Spacer(modifier = Modifier.size(32.dp))

            if (emptyTitle != 0) {
                WebexText.PrimaryText(
                    text = stringResource(id = emptyTitle)
                )

                Spacer(modifier = Modifier.size(12.dp))
            }

            if (emptyDescription != 0) {
                WebexText.SecondaryText(
                    text = stringResource(id = emptyDescription),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.size(32.dp))
            }
        }
    }

    /**
     * Shown for voicemail that has no visual list. The button only works when the parent fragment
     * is a VoicemailContainerFragment; under any other parent the safe cast yields null and the
     * tap does nothing.
     */
    @Composable
    internal fun NonVisualVoicemailContent(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(start = 40.dp, end = 40.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_call_voicemail_illustration),
                contentDescription = null
            )

            Spacer(modifier = Modifier.size(12.dp))

            WebexButton.PrimaryButton(
                text = stringResource(id = R.string.call_voicemmail),
                onClick = {
                    (parentFragment as? VoicemailContainerFragment)?.callVoicemail()
                },
                size = WebexButtonSize.LARGE
            )

            Spacer(modifier = Modifier.size(16.dp))

            WebexText.SecondaryText(
                text = stringResource(id = R.string.call_voicemail_illustration),
                textAlign = TextAlign.Center,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            Spacer(modifier = Modifier.size(32.dp))
        }
    }

    /**
     * Only the OK button calls emptyTrashVoicemail on the view model. Cancel has a null listener,
     * so it just closes the dialog.
     */
    private fun emptyTrash() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.empty_trash)
            .setMessage(R.string.empty_trash_notice)
            .setPositiveButton(R.string.ok) { _, _ ->
                voicemailViewModel.emptyTrashVoicemail()
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * In trash, a tap opens a sheet with one action, recover, which passes the record id to
     * recoverVoicemail. In any other folder, the mobile setting isSendForwardVoicemailEnabled
     * chooses between two navigation destinations. Both receive the record id under
     * VOICEMAIL_RECORD_ID and the same third argument.
     */
    private fun onVoicemailClicked(voicemailRecord: VoicemailRecord) {
        if (type == VoicemailType.TRASH) {
            BottomActionSheetDialog.Builder(requireContext())
                .addItem(R.string.voicemail_recover)
                .setOnItemClickListener { _, id ->
                    if (id == R.string.voicemail_recover) {
                        // The listener checks the string id of the tapped entry, which is how the
                        // sheet reports which item was chosen.
                        voicemailViewModel.recoverVoicemail(voicemailRecord.recordId)
                    }
                }.show()
        } else {
            if (getMobileSettingsViewModel().isSendForwardVoicemailEnabled) {
                requireActivity().displayMasterDetailLayout(
                    R.id.nav_voicemail_detail,
                    Bundle().apply {
                        putString(VOICEMAIL_RECORD_ID, voicemailRecord.recordId)
                    },
                    R.id.teamsLogoScreenFragment
                )
            } else {
                requireActivity().displayMasterDetailLayout(
                    R.id.nav_voicemail,
                    Bundle().apply {
                        putString(VOICEMAIL_RECORD_ID, voicemailRecord.recordId)
                    },
                    R.id.teamsLogoScreenFragment
                )
            }
        }
    }

    /**
     * Builds the spoken row text from the voicemail_list_acc_message format with eleven arguments,
     * in this order: folder label, sender, subject, date, the urgent, exclusive and encrypted
     * words, duration, 1-based position, total, and transcription. Any flag that is off adds an
     * empty string.
     */
    @Composable
    private fun getContentDescription(
        record: VoicemailRecord,
        currentPosition: Int,
        totalSize: Int,
    ): String {
        val context = LocalContext.current
        // The when subject still reads the fragment's folder property, because a local is not in
        // scope inside its own initializer. Only UNREAD and INBOX add a folder word; NON_VISUAL,
        // SENT and TRASH add an empty string.
        val type = when (type) {
            VoicemailType.UNREAD -> stringResource(
                R.string.voicemail_unread
            )

            VoicemailType.INBOX -> stringResource(
                R.string.voicemail_inbox
            )

            VoicemailType.NON_VISUAL, VoicemailType.SENT, VoicemailType.TRASH -> ""
        }
        val urgent = if (record.isUrgent) stringResource(
            R.string.voicemail_urgent
        ) else ""
        val exclusive = if (record.isExclusive) stringResource(
            R.string.voicemail_exclusive
        ) else ""
        val encrypted = if (record.isSecure) stringResource(
            R.string.voicemail_encrypted
        ) else ""
        // currentPosition is 0-based from CombinedView. Adding 1 makes the first record read as "1
        // of total".
        return stringResource(
            R.string.voicemail_list_acc_message,
            type,
            record.sender.displayName,
            record.subject,
            DateUtils.formatTimeToNumericDate(context, record.timeStamp),
            urgent,
            exclusive,
            encrypted,
            DateUtils.formatDuration(record.duration.toLong()),
            currentPosition + 1,
            totalSize,
            record.transcription
        )
    }

    // Show contact card when the avatar is clicked
    private fun gotoContactCard(contactId: String) {
        // An empty or malformed contact id, such as a sender with no directory entry, makes the
        // avatar tap do nothing.
        if (contactId.isEmpty()) return
        if (isInvalidUuid(contactId)) return
        // Medium and expanded screens show the card as a dialog over the list. Smaller screens
        // navigate through the master-detail layout and pass the id as participantId.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val fragment = ContactCardFragment.newInstance(contactId, true)
            fragment.show(
                requireActivity().supportFragmentManager,
                "CONTACT_CARD_DIALOG_FRAGMENT"
            )
        } else {
            displayMasterDetailLayout(
                R.id.contactCardFragment,
                Bundle().apply {
                    putString("participantId", contactId)
                },
                R.navigation.nav_voicemail_detail
            )
        }
    }

    /**
     * The filter is saved only when it is non-null. When it is absent, onCreate reads null and
     * leaves curFilter as it is.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        curFilter?.let {
            outState.putSerializable(SAVED_FILTER_ITEM, it)
        }
    }

    /**
     * Uses the cobranding accent while the fragment is attached. Otherwise it falls back to the
     * theme's accent color resource.
     */
    @Composable
    private fun getTextAccentColor(): Color {
        return if (isAdded) {
            Color(cobrandingColorsHelper.textAccentColor)
        } else {
            colorResource(id = R.color.theme_text_accent_normal_ldt)
        }
    }

    /**
     * Maps each folder type to the filter the base fragment uses. The when covers every
     * VoicemailType, and NON_VISUAL shares INBOX because it has no filter of its own.
     */
    private val curFilterItem: FilterItem
        get() = when (type) {
            VoicemailType.UNREAD -> FilterItem.UNREAD
            VoicemailType.INBOX -> FilterItem.INBOX
            VoicemailType.NON_VISUAL -> FilterItem.INBOX
            VoicemailType.SENT -> FilterItem.SENT
            VoicemailType.TRASH -> FilterItem.TRASH
        }

    /**
     * SAVED_FILTER_ITEM is the bundle key shared by onSaveInstanceState and onCreate.
     * VOICEMAIL_RECORD_ID is the argument key under which onVoicemailClicked passes the record id.
     */
    companion object {
        private const val SAVED_FILTER_ITEM = "SAVED_FILTER_ITEM"
        const val VOICEMAIL_RECORD_ID = "recordId"
    }
}
