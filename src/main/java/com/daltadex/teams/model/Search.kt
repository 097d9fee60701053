/*
 * Adapts one search hit (a QueryResult) into the values a search list row displays: visibility
 * flags, icons, avatar, title, subtitle, timestamp, accessibility text and ids. The page type
 * fixed at construction picks the branch in nearly every method, so one class serves the people,
 * spaces, messages, files and devices lists. Some answers also read SearchViewModel state at call
 * time, such as whether the space search is for forwarding or sharing, so call buttons and space
 * subtitles can differ between calls. getMessage builds a fresh LiveData on each call;
 * isShowMessages maps it to a visibility, and getContentDescription combines the title,
 * caller-supplied message text and the timestamp.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.QueryContentType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils

/**
 * Each instance is tied to one queryResult and one page type for its whole life; the third
 * superclass argument is true only on the people page.
 */
class Search(
    val context: Context,
    private val searchViewModel: SearchViewModel,
    val avatarViewModel: AvatarViewModel,
    private val searchListPageTypes: SearchFragment.SearchListPageTypes,
    val queryResult: QueryResult
) : PhoneNumberProvider(
    context,
    queryResult,
    searchListPageTypes == SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE
) {

    /**
     * Files and devices get INVISIBLE rather than GONE, so the avatar slot keeps its layout space
     * while the file or device icon is shown instead.
     */
    fun isShowAvatar() = when (searchListPageTypes) {
        SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES -> View.VISIBLE
        SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> View.INVISIBLE
    }

    /**
     * Only the files page shows the file icon; every other page removes it from layout with GONE.
     */
    fun isShowFileIcon() = when (searchListPageTypes) {
        SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> View.VISIBLE
        SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> View.GONE
    }

    /**
     * Only the devices page shows the device icon; all other pages return GONE, mirroring
     * isShowFileIcon.
     */
    fun isShowDeviceIcon() = when (searchListPageTypes) {
        SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> View.VISIBLE
        SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> View.GONE
    }

    /**
     * Only the spaces page consults queryResult.isTeamSpace; every other page answers false
     * whatever the result holds.
     */
    fun isTeamSpace() = when (searchListPageTypes) {
        SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> queryResult.isTeamSpace
        SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
        SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> false
    }

    /**
     * Does not check the page type; the drawable comes straight from queryResult.deviceImageType
     * on any page.
     */
    fun getDeviceIcon() =
        ImageUtils.getDrawable(
            context,
            DeviceProductInfo.getDeviceImageResource(queryResult.deviceImageType)
        )

    /**
     * On the files page contentType picks the icon, e.g. PdfFile gives the PDF drawable; any
     * unlisted content type, and every other page, falls back to the generic document drawable.
     */
    fun getFileIcon() =
        ImageUtils.getDrawable(
            context,
            when (searchListPageTypes) {
                SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES ->
                    when (queryResult.contentType) {
                        QueryContentType.TextFile -> R.drawable.ic_file_text_light
                        QueryContentType.PptFile -> R.drawable.ic_file_powerpoint_light
                        QueryContentType.SpreadSheetFile -> R.drawable.ic_file_spreadsheet_light
                        QueryContentType.PdfFile -> R.drawable.ic_file_pdf_light
                        QueryContentType.ImageFile -> R.drawable.ic_file_image_light
                        QueryContentType.AudioFile -> R.drawable.ic_file_audio_light
                        QueryContentType.VideoFile -> R.drawable.ic_file_video_light
                        QueryContentType.ZipFile -> R.drawable.ic_file_zip_light
                        else -> R.drawable.ic_document_light
                    }
                else -> R.drawable.ic_document_light
            }
        )

    /**
     * An empty subtitle hides the message line, e.g. the devices page, or the people page when the
     * result has secondary hits; each call maps a new LiveData from getMessage.
     */
    fun isShowMessages() = getMessage().map {
        if (it.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * People and spaces read isSpaceJoined from the result; messages, files and devices always
     * answer false.
     */
    fun isSpaceJoined(): Boolean =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> queryResult.isSpaceJoined
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> false
        }

    /**
     * Timestamps appear only for messages and files; getContentDescription uses this same check to
     * decide whether to append getTimestamp.
     */
    fun isShowTimestamp() =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> View.VISIBLE
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> View.GONE
        }

    fun isShowCallIcon() =
        if (shouldShowCallingIcon(MediaMode.AUDIO)) View.VISIBLE else View.GONE

    fun isShowVideoCallIcon() =
        if (shouldShowCallingIcon(MediaMode.VIDEO)) View.VISIBLE else View.GONE

    /**
     * Both call buttons are hidden while the view model's space search is for forwarding a message
     * or sharing. Otherwise a button needs the result's enabled flag and a matching action, so
     * either one alone is not enough.
     */
    private fun shouldShowCallingIcon(mediaMode: MediaMode): Boolean {
        if (searchViewModel.isSpaceSearchForForwardMessage() ||
            searchViewModel.isSpaceSearchForSharing()
        ) {
            return false
        }

        return when (mediaMode) {
            MediaMode.AUDIO ->
                queryResult.audioButtonEnabled && queryResult.hasAudioCallCap()
            MediaMode.VIDEO ->
                queryResult.videoButtonEnabled && queryResult.hasVideoCallCap()
        }
    }

    /**
     * Audio calling requires the AudioCall action; Call or DeviceCall alone do not enable the
     * audio button.
     */
    private fun QueryResult.hasAudioCallCap(): Boolean {
        return queryResultActions.contains(QueryResultAction.AudioCall)
    }

    /**
     * Either Call or DeviceCall enables the video button; getVideoCallIcon then shows the
     * device-call drawable when DeviceCall is present.
     */
    private fun QueryResult.hasVideoCallCap(): Boolean {
        return queryResultActions.contains(QueryResultAction.Call) ||
                queryResultActions.contains(QueryResultAction.DeviceCall)
    }

    /**
     * The spaces page uses the group-call drawable from the app resources; every other page uses
     * the handset drawable from the palette resources.
     */
    fun getCallIcon() =
        ImageUtils.getDrawable(
            context,
            when (searchListPageTypes) {
                SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE -> R.drawable.ic_handset_regular
                SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> com.daltadex.teams.R.drawable.ic_group_calls
                SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> R.drawable.ic_handset_regular
            }
        )

    /**
     * The DeviceCall check runs before the page-type switch, so a result with that action gets the
     * device-call drawable on any page.
     */
    fun getVideoCallIcon() =
        ImageUtils.getDrawable(
            context,
            if (queryResult.queryResultActions.contains(QueryResultAction.DeviceCall)) com.daltadex.teams.R.drawable.ic_device_call_24
            else when (searchListPageTypes) {
                SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE -> R.drawable.ic_camera_regular
                SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES -> com.daltadex.teams.R.drawable.ic_group_calls
                SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
                SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> R.drawable.ic_camera_regular
            }
        )

    /**
     * Only people and spaces get a spoken label; messages, files and devices return an empty
     * string.
     */
    fun getCallIconContentDescription(): String =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE ->
                context.getString(com.daltadex.teams.R.string.accessibility_people_search_result_audio_call)
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES ->
                context.getString(com.daltadex.teams.R.string.join_space)
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> ""
        }

    /**
     * People and messages show the participant's contact avatar; spaces, files and devices show
     * the conversation avatar. Both are requested at Small size.
     */
    fun getSearchAvatar() =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES ->
                avatarViewModel.getContactAvatarByUuid(
                    queryResult.participantId,
                    ImageSize.Small
                )
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES ->
                avatarViewModel.getConversationAvatarByUuid(
                    queryResult.conversationId,
                    ImageSize.Small
                )
        }

    /**
     * The title is primaryDisplayInfo passed through HtmlUtils.highlight together with the user's
     * original input.
     */
    fun getSpaceTitle() =
        HtmlUtils.highlight(
            queryResult.primaryDisplayInfo,
            queryResult.origUserInput
        )

    /**
     * Every branch except one returns a MutableLiveData whose value is set once. The people branch
     * without secondary hits follows the participant's presence LiveData, so it can change after
     * binding.
     */
    fun getMessage(): LiveData<Spanned> =
        when (searchListPageTypes) {
            // When the person matched through secondary hits, the subtitle is blank; otherwise it
            // shows the participant's combined presence string.
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE ->
                if (queryResult.secondaryHitPositions.isNotEmpty())
                    MutableLiveData<Spanned>().apply { value = SpannedString("") }
                else
                    avatarViewModel.getPresenceStateByUuid(queryResult.participantId)
                        .map {
                            SpannedString(it.combinedPresenceString)
                        }
            // While forwarding or sharing, the subtitle is only the team name; a blank team name
            // gives empty text, which isShowMessages turns into GONE.
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES ->
                if (searchViewModel.isSpaceSearchForForwardMessage() ||
                    searchViewModel.isSpaceSearchForSharing()
                ) {
                    queryResult.teamName.let {
                        if (it.isBlank()) MutableLiveData<Spanned>().apply {
                            value = SpannableString("")
                        } else MutableLiveData<Spanned>().apply {
                            value = SpannableString(
                                it
                            ).apply {
                                // Tint the trailing team name with the team's color
                                if (queryResult.teamColor.isNotBlank()) {
                                    // Here the whole text is the team name, so the start offset
                                    // length - teamName.length is 0 and the tint covers
                                    // everything, e.g. a six-character name spans 0 to 6.
                                    setSpan(
                                        ForegroundColorSpan(
                                            context.getTeamsColorOrDefault(
                                                queryResult.teamColor,
                                                com.daltadex.teams.R.attr.space_list_space_subtitle_color
                                            )
                                        ),
                                        length - queryResult.teamName.length,
                                        length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // For an ordinary space search the subtitle takes the first case that applies:
                    // team subtitle with team name, then the public space label, then plain
                    // secondaryDisplayInfo.
                    MutableLiveData<Spanned>().apply {
                        value = when {

                            !queryResult.teamName.isNullOrBlank() -> {
                                SpannableString(
                                    String.format(
                                        context.getString(com.daltadex.teams.R.string.search_team_space_result_subtitle),
                                        queryResult.secondaryDisplayInfo,
                                        queryResult.teamName
                                    )
                                ).apply {
                                    // Tint the trailing team name with the team's color
                                    if (!queryResult.teamColor.isNullOrEmpty()) {
                                        // The start offset is counted back from the end of the
                                        // formatted subtitle, so the tint marks its last
                                        // teamName.length characters; e.g. a 20-character subtitle
                                        // with a 6-character team name tints 14 to 20.
                                        setSpan(
                                            ForegroundColorSpan(
                                                context.getTeamsColorOrDefault(
                                                    queryResult.teamColor,
                                                    com.daltadex.teams.R.attr.space_list_space_subtitle_color
                                                )
                                            ),
                                            length - queryResult.teamName.length,
                                            length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }

                            // Reached only when there is no team name; a public space shows its
                            // label in place of secondaryDisplayInfo.
                            queryResult.isPublicSpace -> SpannableString(queryResult.publicSpaceLabel)
                            else -> SpannedString(queryResult.secondaryDisplayInfo)
                        }
                    }
                }
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> {
                // The matched text is held once and used both as the SpannableString content and
                // as the base for offset conversion, so span ranges line up with the text they
                // style.
                val string = queryResult.secondaryDisplayInfo
                MutableLiveData<Spanned>().apply {
                    // Plain prefix of sender first name, separator and, on the files page only,
                    // the file name plus a newline, followed by the highlighted text. The
                    // SpannableString piece makes concat return a spanned result, which the cast
                    // to Spanned relies on.
                    value = TextUtils.concat(
                        "${NameUtils.getFirstName(queryResult.senderDisplayName)}${
                        context.getString(
                            com.daltadex.teams.R.string.sender_message_separator
                        )
                        }${
                        when (searchListPageTypes) {
                            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> "${queryResult.fileName}\n"
                            else -> ""
                        }
                        }",
                        SpannableString(string).apply {
                            // Hit positions are UTF-8 byte offsets; bold and color each matched range
                            (queryResult.primaryHitPositions
                                .firstOrNull()?.hitPositions
                                ?: mutableListOf()).forEach {
                                // Only the first primaryHitPositions entry is read; with none, the
                                // empty fallback list leaves the text unstyled. Each hit range
                                // gets a bold span here and a color span below over identical
                                // offsets.
                                string.let { secondaryDisplayInfo ->
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        secondaryDisplayInfo.offsetByUtf8(it.startPos.toInt()),
                                        secondaryDisplayInfo.offsetByUtf8(it.endPos.toInt()),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Pairs the bold span with the list's primary text color so
                                    // matched words stand out.
                                    setSpan(
                                        ForegroundColorSpan(
                                            ResourceUtils.getColor(
                                                context,
                                                com.daltadex.teams.R.color.list_item_text_primary_ldt
                                            )
                                        ),
                                        secondaryDisplayInfo.offsetByUtf8(it.startPos.toInt()),
                                        secondaryDisplayInfo.offsetByUtf8(it.endPos.toInt()),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    ) as Spanned
                }
            }
            // Device results have no subtitle, so isShowMessages hides the line.
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES ->
                MutableLiveData<Spanned>().apply { value = SpannableString("") }
        }

    /**
     * Formats publishTime as a numeric date string; it is shown only where isShowTimestamp is
     * VISIBLE.
     */
    fun getTimestamp() =
        DateUtils.formatTimeToNumericDate(context, queryResult.publishTime).toString()

    /**
     * The page type picks the format string; its arguments are the highlighted title and then
     * messageText (Strings.empty() when null) joined by a space to the timestamp, which is only
     * added on messages and files pages.
     */
    fun getContentDescription(
        messageText: String? = null
    ) = context.getString(
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE ->
                com.daltadex.teams.R.string.accessibility_people_search_result_content_description
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES ->
                com.daltadex.teams.R.string.accessibility_spaces_search_result_content_description
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES ->
                com.daltadex.teams.R.string.accessibility_messages_search_result_content_description
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES ->
                com.daltadex.teams.R.string.accessibility_files_search_result_content_description
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES ->
                com.daltadex.teams.R.string.accessibility_devices_search_result_content_description
        },
        getSpaceTitle(),
        "${messageText ?: Strings.empty()} ${if (isShowTimestamp() == View.VISIBLE) getTimestamp() else Strings.empty()}"
    )

    /**
     * Suspends because the people page asks the view model to get or create a one-on-one space. A
     * NULL_UUID answer is logged as a warning but still returned, so callers must handle it. Other
     * pages return conversationId directly.
     */
    suspend fun getSpaceId() =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE -> {
                searchViewModel.getOrCreateOneOnOneSpaceId(queryResult).apply {
                    if (this == NULL_UUID) TeamsLogger.warn(
                        "Search",
                        "NULL_UUID Conversation ID for Query Result [${queryResult.primaryResultId}]"
                    )
                }
            }
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> {
                queryResult.conversationId
            }
        }

    /**
     * People and devices get real call info from the view model; spaces, messages and files get an
     * empty JoinCallInfo marked Unknown.
     */
    fun getJoinCallInfo(): JoinCallInfo =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES ->
                searchViewModel.getCallInfo(queryResult)
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES ->
                JoinCallInfo().apply { type = JoinCallType.Unknown }
        }

    /**
     * Looks up numbers by participantId on any page; on the devices page that id may not be the
     * one getParticipantId returns.
     */
    fun getPhoneNumberList(): List<PhoneNumber> =
        searchViewModel.getPhoneNumberList(queryResult.participantId)

    /**
     * Returns each secondary hit's hitString in order; these are the same hits that blank the
     * people subtitle in getMessage.
     */
    fun getFilterPhoneNumberList(): List<String> {
        return queryResult.secondaryHitPositions.map { it.hitString }
    }

    fun getSecondaryId() = queryResult.secondaryResultId

    fun getMessageId() = queryResult.messageId

    fun getPrimaryDisplayInfo() = queryResult.primaryDisplayInfo

    /**
     * The devices page answers with auxiliaryDeviceId instead of participantId, so callers receive
     * a device id there.
     */
    fun getParticipantId() =
        when (searchListPageTypes) {
            SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_SPACES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES,
            SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES -> queryResult.participantId
            SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES -> queryResult.auxiliaryDeviceId
        }

    fun getContainerId() = queryResult.containerId

    /**
     * True exactly on the pages where getSearchAvatar fetches a contact avatar rather than a
     * conversation avatar.
     */
    fun isPeopleAvatarShowed() = searchListPageTypes == SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE ||
            searchListPageTypes == SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES

    /**
     * Chat needs both a non-personal contact and the Message action; either condition failing
     * returns false.
     */
    fun hasChatCapability() = !queryResult.isPersonalContact && queryResult.queryResultActions.contains(QueryResultAction.Message)

    /**
     * Selects which enabled flag and capability check shouldShowCallingIcon applies.
     */
    private enum class MediaMode {
        AUDIO, VIDEO
    }
}
