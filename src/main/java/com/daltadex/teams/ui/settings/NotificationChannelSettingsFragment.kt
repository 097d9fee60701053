/*
 * Shows and edits the per-line device notification settings of one notification group.
 * onCreateView reads the group id and line id from the arguments, posts a first settings list and
 * hosts NotificationChannelSettingsContent in a ComposeView; that content calls back into the
 * click, switch and sound methods here. Each change is written through
 * PushNotificationDynamicChannelManager or MobileSettingsViewModel, and refreshMenuItems rebuilds
 * the list, which also happens on every resume. Picking a sound stores a request code that holds
 * both the workflow and the channel name in ringtoneRequestCode; handleActivityResult decodes it
 * and then resets it to -1.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.notificationchannels.ChannelOSSettings
import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting
import com.daltadex.teams.ui.settings.notificationchannels.Priority
import com.daltadex.teams.ui.settings.notificationchannels.Read
import com.daltadex.teams.ui.settings.notificationchannels.Reset
import com.daltadex.teams.ui.settings.notificationchannels.Ring
import com.daltadex.teams.ui.settings.notificationchannels.SectionHeader
import com.daltadex.teams.ui.settings.notificationchannels.SettingsGroups
import com.daltadex.teams.ui.settings.notificationchannels.Tone
import com.daltadex.teams.ui.settings.notificationchannels.Utils
import com.daltadex.teams.ui.settings.notificationchannels.Vibrate
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

private const val LINE_ID = "lineId"
private const val LINE_TITLE = "title"
private const val TITLE_DESC = "titleDesc"
class NotificationChannelSettingsFragment : BaseFragment() {
    /**
     * Observed by the Compose content and written only by refreshMenuItems through postValue, so
     * new lists reach observers on the main thread.
     */
    internal val deviceNotificationSettings: MutableLiveData<List<DeviceNotificationSetting>> = MutableLiveData()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Base plus encoded channel name while a sound picker is open, and -1 when no pick is pending.
     */
    private var ringtoneRequestCode: Int = -1
    /**
     * Line whose channels are edited. onCreateView keeps it at 1 or more: a missing lineId
     * argument reads as 0 and becomes 1.
     */
    internal var mLineId = 1
    /**
     * Decides which channels are listed. It stays "Unknown" when the argument is missing or empty,
     * and only "GROUP_CALLS" turns on the call-only rows and behaviour.
     */
    internal var notificationGroupId: String = "Unknown"

    /**
     * Last ringtone description seen by sendTelemetryForSelectedRingtone. It is shared across all
     * channels and is used to report changes only.
     */
    private var previousRingtoneName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.apply {
            val notificationGroup = getString("NOTIFICATION_GROUP")
            mLineId = getInt("lineId").let { if (it < 1) 1 else it }
            TeamsLogger.debug(
                "DynamicChannel",
                "Notification Channel Settings For LineId \'$mLineId\'"
            )
            if (!notificationGroup.isNullOrEmpty()) {
                notificationGroupId = notificationGroup
                TeamsLogger.debug(
                    "DynamicChannel",
                    "Display settings for notification group:\'$notificationGroupId\'"
                )
            } else {
                TeamsLogger.debug(
                    "DynamicChannel",
                    "No notification group key found to display settings for"
                )
            }
        }
        // Must run after the arguments are read, because the list depends on notificationGroupId
        // and mLineId.
        refreshMenuItems()

        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        // This local shadows the injected property and is only handed to the colors helper.
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        val colorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)

        // Example: "VIEWED_OPTIONS|GROUP_CALLS|LineId:2" when multiline ringtones are on,
        // otherwise just "VIEWED_OPTIONS|GROUP_CALLS".
        DynamicNotificationTelemetry.sendUsage(
            "VIEWED_OPTIONS|$notificationGroupId${if (isMultilineCallRingtoneEnabled()) "|LineId:$mLineId" else ""}"
        )

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // System back goes through the same handleBackNavigation as the scaffold's
                // navigation action.
                BackHandler(onBack = ::handleBackNavigation)
                WebexTeamsTheme(toolkitThemeType) {
                    NotificationChannelSettingsContent(this@NotificationChannelSettingsFragment, colorsHelper).Content()
                }
            }
        }
    }

    /**
     * Handles taps on list rows. Read logs all channels and refreshes the list. Reset restores
     * every channel of the group to its defaults for this line. ChannelOSSettings opens the system
     * settings page for the matching OS channel. Headers and switch rows fall through to the empty
     * branch.
     */
    internal fun getListItemClickActions(item: DeviceNotificationSetting) {
        when (item) {
            is Read -> {
                PushNotificationDynamicChannelManager.getAllCurrentDynamicChannelsProperties(requireContext(), true)
                PushNotificationDynamicChannelManager.logAllChannelsInAllGroups(requireContext(), true)
                refreshMenuItems()
            }
            is Reset -> {
                SettingsGroups.channelsForGroupId(notificationGroupId).forEach {
                    TeamsLogger.debug(
                        "DynamicChannel",
                        "UI setting \'$it\' to default"
                    )
                    sendTelemetryForChosenOption(it, "reset")

                    // The silence flag lives in the view model rather than in the channel, so the
                    // reset has to clear it separately, once per call channel.
                    if (notificationGroupId == "GROUP_CALLS") {
                        TeamsLogger.debug(
                            "DynamicChannel",
                            "UI setting \'$it\' silenceRings:false"
                        )
                        mobileSettingsViewModel.setCallNotificationSilenced(mLineId, false)
                    }

                    PushNotificationDynamicChannelManager.setDynamicNotificationChannelToDefaultByName(
                        requireContext(),
                        it,
                        mLineId
                    )
                }
                // Rebuild so the rows show the restored values.
                refreshMenuItems()
            }
            is ChannelOSSettings -> {
                sendTelemetryForChosenOption(item.channelName, "advanced")

                // An empty id means no OS channel was resolved for this name and line, so nothing
                // is opened and the case is only logged.
                PushNotificationDynamicChannelManager.getNotificationChannelIdForTeamsChannelName(
                    requireContext(),
                    item.channelName,
                    mLineId
                ).let {
                    if (it.isNotEmpty()) {
                        requireContext().apply {
                            val intent = Intent().apply {
                                action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                putExtra(Settings.EXTRA_CHANNEL_ID, it)
                            }
                            startActivitySafely(intent)
                        }
                    } else {
                        TeamsLogger.debug(
                            "DynamicChannel",
                            "ChannelId should have resolved to something for ChannelName:\'${item.channelName}\'"
                        )
                    }
                }
            }
            else -> {
                // This was a section, or a second level setting we don't need to react the click.
            }
        }
    }

    /**
     * Handles switch toggles. Each branch writes the requested value, then reads the stored state
     * back into item.checked, so the row shows what was actually saved rather than what was asked
     * for. Rows of other types are ignored.
     */
    internal fun getListItemSwitchActions(item: DeviceNotificationSetting, isChecked: Boolean) {
        when (item) {
            is Ring -> {
                //silence rings using a user setting rather than anything to do with channels
                TeamsLogger.debug("DynamicChannel", "UI setting \'${item.channelName}\' silenceRings:$isChecked")
                sendTelemetryForChosenOption(item.channelName, "silenceRings:$isChecked")

                mobileSettingsViewModel.setCallNotificationSilenced(mLineId, isChecked)
                // Read back from the view model instead of copying isChecked.
                item.checked = mobileSettingsViewModel.getCallNotificationSilenced(mLineId)

                TeamsLogger.debug(
                    "DynamicChannel",
                    "UI set \'${item.channelName}\' silenceRings:${item.checked}"
                )
            }
            is Vibrate -> {
                TeamsLogger.debug(
                    "DynamicChannel",
                    "UI setting \'${item.channelName}\' vibrate:$isChecked"
                )
                sendTelemetryForChosenOption(item.channelName, "vibrate:$isChecked")

                //set vibration based on the switch value for specified Teams based notification channel
                PushNotificationDynamicChannelManager.setDynamicNotificationChannelVibrateByName(
                    requireContext(),
                    item.channelName,
                    isChecked,
                    mLineId
                )
                item.checked = Utils.isVibrateOn(requireContext(), item.channelName, mLineId)

                TeamsLogger.debug(
                    "DynamicChannel",
                    "UI set \'${item.channelName}\' vibrate:${item.checked}"
                )
            }
            is Priority -> {
                //set priority based on the switch value for specified Teams based notification channel
                val priority = if (isChecked) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
                TeamsLogger.debug("DynamicChannel", "UI setting \'${item.channelName}\' priority:${priority}")
                sendTelemetryForChosenOption(item.channelName, "priority:$priority")

                // A checked switch maps to IMPORTANCE_HIGH and an unchecked one to
                // IMPORTANCE_DEFAULT. The read-back below then checks whether the channel sits at
                // the pop-up level.
                PushNotificationDynamicChannelManager.setDynamicNotificationChannelPriorityByName(
                    requireContext(),
                    item.channelName,
                    priority,
                    mLineId
                )
                item.checked = Utils.isPrioritySetForAlwaysPopUp(requireContext(), item.channelName, mLineId)

                TeamsLogger.debug(
                    "DynamicChannel",
                    "UI set \'${item.channelName}\' priority:${item.checked}"
                )
            }
        }

    }

    /**
     * RINGTONE_SELECTOR opens the system ringtone picker, and ANY_AUDIO_FILE opens an
     * open-document picker limited to audio.
     */
    internal enum class SoundSelectionWorkflow { RINGTONE_SELECTOR, ANY_AUDIO_FILE }

    /**
     * Opens the picker at once if storage permission is held. Otherwise it requests permission and
     * continues in handlePermissionResult. If permissionHandler is null, nothing happens.
     */
    internal fun chooseNotificationSoundWithCheck(
        currentUri: Uri?,
        channelName: String,
        soundSelectionWorkflow: SoundSelectionWorkflow,
    ) {
        when (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            true -> chooseNotificationSound(currentUri, channelName, soundSelectionWorkflow)
            false -> {
                permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { permissions, _ ->
                    handlePermissionResult(permissions, currentUri, channelName, soundSelectionWorkflow)
                }
            }
        }
    }

    private fun handlePermissionResult(
        permissionRequested: PermissionRequest,
        currentUri: Uri?,
        channelName: String,
        soundSelectionWorkflow: SoundSelectionWorkflow
    ) {
        // Re-checks the grant, so a denied or unrelated result ends silently without opening a
        // picker.
        if (permissionRequested == PermissionRequest.STORAGE
            && permissionsHelperV2.hasAllPermissions(permissionRequested)
        ) {
            chooseNotificationSound(currentUri, channelName, soundSelectionWorkflow)
        }
    }

    internal fun chooseNotificationSound(
        uri: Uri?,
        channelName: String,
        soundSelectionWorkflow: SoundSelectionWorkflow,
    ) {
        when (soundSelectionWorkflow) {
            SoundSelectionWorkflow.ANY_AUDIO_FILE -> {
                chooseAnyAudioFile(channelName)
            }
            SoundSelectionWorkflow.RINGTONE_SELECTOR -> {
                chooseRingtone(uri, channelName)
            }
        }
    }

    private fun chooseRingtone(
        uri: Uri?,
        channelName: String
    ) {
        val ringtonePickerIntent = Intent()
        ringtonePickerIntent.action = RingtoneManager.ACTION_RINGTONE_PICKER
        // The cast selects the Parcelable overload of putExtra, so a null current uri can be
        // passed.
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri as Parcelable?)
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, Utils.toneType(channelName))
        // Example: if the channel name encodes to 5, the code is 2005, and handleActivityResult
        // later subtracts 2000 to get 5 back.
        ringtoneRequestCode =
            encodeChannelNameIntoRequestCode(channelName, SELECT_RINGTONE_BASE)
        TeamsLogger.debug(
            "DynamicChannel",
            "Want to change ringtone for $channelName, using code $ringtoneRequestCode"
        )
        // The handler's request key only says which picker ran; the channel is recovered from
        // ringtoneRequestCode, which must still be set when the result arrives.
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.SELECT_RINGTONE_BASE,
            Intent.createChooser(
                ringtonePickerIntent,
                "Select ringtone"
            )
        ) { requestCode, result ->
            handleActivityResult(requestCode, result)
        }
    }

    private fun chooseAnyAudioFile(channelName: String) {
        val ringtonePickerIntent = Intent()
        ringtonePickerIntent.setDataAndType(null, "audio/*")
        ringtonePickerIntent.action = Intent.ACTION_OPEN_DOCUMENT
        // Base 3000 marks the any-audio workflow; for example, an encoded name of 5 gives 3005.
        ringtoneRequestCode =
            encodeChannelNameIntoRequestCode(channelName, SELECT_ANY_AUDIO_FILE_BASE)
        TeamsLogger.debug(
            "DynamicChannel",
            "Want to change ringtone for $channelName, using code $ringtoneRequestCode"
        )
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.SELECT_ANY_AUDIO_FILE_BASE,
            Intent.createChooser(
                ringtonePickerIntent,
                "Select ringtone"
            )
        ) { requestCode, result ->
            handleActivityResult(requestCode, result)
        }
    }

    /**
     * Applies a picked sound to the channel encoded in ringtoneRequestCode. Request keys for other
     * pickers return early and leave the pending code untouched. Every other outcome, including a
     * cancel or missing data, ends by resetting the code to -1.
     */
    private fun handleActivityResult(requestCode: ActivityForResultRequest, result: ActivityResult) {
        if (requestCode != ActivityForResultRequest.SELECT_RINGTONE_BASE &&
            requestCode != ActivityForResultRequest.SELECT_ANY_AUDIO_FILE_BASE
        ) {
            return
        }

        if (result.resultCode == Activity.RESULT_OK) {
            val activityData = result.data
            if (null != activityData) {
                try {
                    // Codes from 2000 to 2999 take the ringtone branch and codes of 3000 or more
                    // take the audio-file branch. A pending -1 maps to SELECT_UNKNOWN and matches
                    // neither branch.
                    when (getSoundFileSelectionType(ringtoneRequestCode)) {
                        SELECT_RINGTONE_BASE -> {
                            val channelName =
                                decodeChannelNameFromRequestCode(SELECT_RINGTONE_BASE, ringtoneRequestCode)
                            // The typed getParcelableExtra is the Android 13 form. Older versions
                            // use the deprecated untyped call with a safe cast, so a non-Uri value
                            // becomes null.
                            val uri: Uri? = if (hasAndroid13()) {
                                activityData.getParcelableExtra(
                                    RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                                    Uri::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                activityData.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri
                            }

                            TeamsLogger.debug(
                                "DynamicChannel",
                                "UI setting \'$channelName\' ringtone via RingtoneSelector"
                            )
                            // A null uri, which the picker returns when Silent is chosen, is
                            // passed through unchanged.
                            PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                                requireContext(),
                                channelName,
                                uri,
                                mLineId
                            )
                        }
                        SELECT_ANY_AUDIO_FILE_BASE -> {
                            val channelName =
                                decodeChannelNameFromRequestCode(SELECT_ANY_AUDIO_FILE_BASE, ringtoneRequestCode)
                            // A result without a data uri sets nothing.
                            activityData.data?.apply {
                                // Keeps read access to the document after this result is handled,
                                // so the channel can still play it later. A failure here is caught
                                // below and reported.
                                requireContext().contentResolver.takePersistableUriPermission(
                                    this,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                TeamsLogger.debug(
                                    "DynamicChannel",
                                    "UI setting \'$channelName\' ringtone to an arbitrary audio file"
                                )
                                PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                                    requireContext(),
                                    channelName,
                                    this,
                                    mLineId
                                )
                            }
                        }
                    }
                } catch (exc: Exception) {
                    TeamsLogger.debug(
                        "DynamicChannel",
                        "Exception setting ringtone: ${exc.message}"
                    )
                    // Example: "SOUND_FAILURE|exceptionDuringSet:<message>|LineId:2" when
                    // multiline ringtones are on.
                    DynamicNotificationTelemetry.sendDiagnostic(
                        "SOUND_FAILURE|exceptionDuringSet:${exc.message}" +
                                if (isMultilineCallRingtoneEnabled()) "|LineId:$mLineId" else ""
                    )
                }
            }
        }

        // Clears the pending pick so a later result cannot be applied to this channel.
        ringtoneRequestCode = -1
    }

    /**
     * Maps a request code to the base of its range by checking the highest base first.
     */
    private fun getSoundFileSelectionType(requestCode: Int) = when {
        requestCode >= SELECT_ANY_AUDIO_FILE_BASE -> SELECT_ANY_AUDIO_FILE_BASE
        requestCode >= SELECT_RINGTONE_BASE -> SELECT_RINGTONE_BASE
        else -> SELECT_UNKNOWN
    }

    private fun decodeChannelNameFromRequestCode(requestCodeBase: Int, requestCode: Int): String {
        return Utils.decodeChannelNameFromRequestCode(requestCode - requestCodeBase)
    }

    private fun encodeChannelNameIntoRequestCode(channelName: String, requestCodeBase: Int): Int {
        return Utils.encodeChannelNameForRequestCode(channelName) + requestCodeBase
    }

    /**
     * Rebuilds on return so that changes made on system settings pages are shown.
     */
    override fun onResume() {
        refreshMenuItems()

        super.onResume()
    }

    /**
     * For each channel of the group it adds a header and a tone row. Call groups also get a Ring
     * row when either silence flag in the view model is enabled. Each channel then gets a Vibrate
     * row unless the auto check is true, plus Priority, OS settings and Read rows. A single Reset
     * row covers the whole group. Read rows are removed before posting, so they are never shown.
     * Building the list also reports ringtone telemetry for each tone description.
     */
    private fun refreshMenuItems() {
        deviceNotificationSettings.postValue(mutableListOf<DeviceNotificationSetting>().also {
            SettingsGroups.channelsForGroupId(notificationGroupId).forEach { teamsChannelName ->
                it.add(SectionHeader(requireContext(), teamsChannelName, mLineId))
                val tone = Tone(requireContext(), teamsChannelName, mLineId)
                tone.descriptionText = Utils.getToneDescriptionTitle(requireContext(), teamsChannelName, mLineId)
                sendTelemetryForSelectedRingtone(teamsChannelName, tone.descriptionText)

                it.add(tone)
                // For Incoming Call channel We need to add one more item, Silence rings
                if (notificationGroupId == "GROUP_CALLS") {
                    // Call groups relabel the tone row with the ringtone title.
                    tone.nameText = getString(R.string.LS_NotificationsTabRingToneTitle)
                    if (mobileSettingsViewModel.isSilenceCallNotificationEnabled
                        || mobileSettingsViewModel.isIncomingPNControlEnabled
                    ) {
                        val ring = Ring(requireContext(), teamsChannelName, mLineId)
                        ring.checked = mobileSettingsViewModel.getCallNotificationSilenced(mLineId)
                        it.add(ring)
                    }
                }
                if (!MercedesAutoUtils.isMercedesAuto()) {
                    it.add(Vibrate(requireContext(), teamsChannelName, mLineId))
                }
                it.add(Priority(requireContext(), teamsChannelName, mLineId))
                it.add(ChannelOSSettings(requireContext(), teamsChannelName, mLineId))
                it.add(Read(requireContext(), teamsChannelName, mLineId))
            }
            // The empty channel name reflects that Reset acts on every channel of the group, not
            // on one.
            it.add(Reset(requireContext(), Strings.empty(), mLineId))
            // The Mark As Read option is not shown to the user
            it.removeIf { item -> item is Read }
        })
    }

    /**
     * Reports a ringtone change only when multiline ringtones are on and the description differs
     * from the last one seen; the first value only primes previousRingtoneName. Example: null to
     * "Chime" sends nothing, then "Chime" to "Bell" sends ringtone:Bell.
     */
    private fun sendTelemetryForSelectedRingtone(teamsChannelName: String, ringTone: String?) {
        if (isMultilineCallRingtoneEnabled() && ringTone != previousRingtoneName) {
            if (!previousRingtoneName.isNullOrEmpty()) {
                sendTelemetryForChosenOption(teamsChannelName, "ringtone:$ringTone")
            }
            previousRingtoneName = ringTone
        }
    }

    /**
     * Example: "CHOSE_OPTION|LineId:2|channelName:CALLS_DIRECT|vibrate:true", or the same without
     * the LineId part when multiline ringtones are off.
     */
    internal fun sendTelemetryForChosenOption(teamsChannelName: String, option: String) {
        val lineInfo = if (isMultilineCallRingtoneEnabled()) "|LineId:$mLineId" else ""
        DynamicNotificationTelemetry.sendUsage(
            "CHOSE_OPTION$lineInfo|channelName:$teamsChannelName|$option"
        )
    }

    /**
     * True only for GROUP_CALLS when both multiline and custom per-line ringtones are enabled. It
     * gates the per-line titles, the line id in the scaffold and the LineId tags in telemetry.
     */
    internal fun isMultilineCallRingtoneEnabled(): Boolean {
        return mobileSettingsViewModel.isMultiLineEnabled &&
                notificationGroupId == "GROUP_CALLS" &&
                mobileSettingsViewModel.isCustomMultiLineRingToneEnabled()
    }

    /**
     * Encoded channel names are added to these bases, so each encoded value must stay below 1000
     * for getSoundFileSelectionType to tell the ranges apart.
     */
    companion object {
        const val SELECT_UNKNOWN = 1000
        const val SELECT_RINGTONE_BASE = 2000
        const val SELECT_ANY_AUDIO_FILE_BASE = 3000
    }
}
