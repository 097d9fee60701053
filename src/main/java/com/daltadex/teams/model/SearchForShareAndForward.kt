/*
 * Turns one search result and its optional filter result into the values a share-or-forward search
 * row displays: an avatar, a title with the search term in bold, a coloured team name, a
 * description line and several visibility flags. Nothing is cached, so each property getter
 * recomputes its value on every read. The teamName and description getters also build a fresh
 * LiveData on each read. description and isDescriptionVisible both read from the private
 * textDescription source. That source prefers the participant's presence text, then the team name.
 * The title is HTML-escaped, given bold tags around each match and then parsed with
 * HtmlUtils.fromHtml.
 */
package com.daltadex.teams.model

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.common.html.HtmlEscapers
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FilterIndicator
import com.daltadex.scf.commonhead.models.FilterResult
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.util.HtmlUtils
import java.util.UUID
import kotlin.math.min

class SearchForShareAndForward(
    private val avatarViewModel: AvatarViewModel,
    val queryResult: QueryResult,
    private val filterResult: FilterResult?,
    private val context: Context
) {
    /**
     * A participantId that is a valid UUID marks a person result, which gets a small contact
     * avatar; any other result falls back to the conversation avatar looked up by conversationId.
     */
    val searchAvatar: LiveData<Avatar>
        get() = when {
            queryResult.participantId.isValidUuid() ->
                avatarViewModel.getContactAvatarByUuid(
                    queryResult.participantId,
                    ImageSize.Small
                )
            else ->
                avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
        }

    /**
     * The typed input is trimmed first, so "  ann " still matches "Ann" in the title.
     */
    val spaceTitle: Spanned
        get() = highlightSearchTerm(
            primaryDisplayInfo = queryResult.primaryDisplayInfo,
            searchTerm = queryResult.origUserInput.trim()
        )

    val spaceId: UUID
        get() = queryResult.conversationId

    val participantEmail: String
        get() = queryResult.email

    val primaryDisplayInfo: String
        get() = queryResult.primaryDisplayInfo

    /**
     * teamName emits an empty SpannableString for a blank name, so a blank name maps to GONE and
     * any other name maps to VISIBLE.
     */
    fun showTeamName(): LiveData<Int> {
        return teamName.map {
            when {
                it.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val filterTooltipDescription: String
        get() = filterResult?.filterIndicatorTooltip ?: ""

    val filterErrorDescription: String
        get() = filterResult?.filterErrorDescription ?: ""

    /**
     * Returns a new LiveData whose value is already set. MutableLiveData.setValue must run on the
     * main thread, so this getter must be read there too.
     */
    val teamName: LiveData<Spanned>
        get() = with(queryResult.teamName) {
            if (isNotBlank()) {
                return MutableLiveData<Spanned>()
                    .also {
                        val spannableString = SpannableString(this)
                        if (queryResult.teamColor.isNotBlank()) {
                            // The spannable is built from teamName itself, so start is always 0
                            // and the whole name is coloured; for "Dev", start is 3 - 3 = 0.
                            val start = spannableString.length - queryResult.teamName.length
                            // Color.parseColor throws on a string it cannot read, such as
                            // "blue-ish". The exception is logged here and the name is still
                            // emitted, only without colour.
                            try {
                                spannableString.setSpan(
                                    ForegroundColorSpan(Color.parseColor(queryResult.teamColor)),
                                    start,
                                    spannableString.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } catch (e: Exception) {
                                TeamsLogger.error(
                                    "Utils",
                                    e,
                                    "parse color: ${queryResult.teamColor} failed"
                                )
                                CrashlyticsLogUtils.logExceptionMessage("parse color: ${queryResult.teamColor} failed")
                            }
                        }
                        it.value = spannableString
                    }
            } else {
                return MutableLiveData<Spanned>()
                    .also {
                        it.value = SpannableString("")
                    }
            }
        }

    /**
     * Colours the emitted text only while a team name exists, using teamColor or the theme's
     * default team colour. The colouring applies to whatever textDescription emits, including an
     * availability string.
     */
    val description: LiveData<Spannable>
        get() = textDescription.map {
            when {
                queryResult.teamName.isNotEmptyOrBlank() -> getSpan(
                    it,
                    context.getTeamsColorOrDefault(
                        queryResult.teamColor,
                        R.attr.theme_text_team_default_normal
                    )
                )
                else -> SpannableString(it)
            }
        }

    /**
     * Priority order: presence availability for a person result, then the team name, then an empty
     * string.
     */
    private val textDescription: LiveData<String>
        get() = when {
            queryResult.participantId.isValidUuid() ->
                avatarViewModel.getPresenceStateByUuid(queryResult.participantId)
                    .map { it.availabilityString }
            queryResult.teamName.isNotEmptyOrBlank() ->
                MutableLiveData(queryResult.teamName)
            else -> MutableLiveData("")
        }

    /**
     * Colours the last teamName.length characters, or the whole string when it is shorter.
     */
    private fun getSpan(stringToSpan: String, color: Int): Spannable {
        val spannableString = SpannableString(stringToSpan)
        // Example: for the text "Design" (6 characters) and the team name "Dev" (3 characters),
        // start is 3, so "ign" is coloured; a team name longer than the text clamps start to 0.
        val start = (spannableString.length - queryResult.teamName.length).coerceAtLeast(0)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * A null filterResult gives false, as does any indicator other than External.
     */
    fun isExternalSpace() =
        filterResult?.filterIndicator == FilterIndicator.External

    fun isOneToOneConversation() =
        filterResult?.isOneToOneConversation ?: false

    /**
     * Maps the same source as description, so the flag and the text always derive from the same
     * value; blank text gives false.
     */
    fun isDescriptionVisible(): LiveData<Boolean> {
        return textDescription.map {
            it.isNotEmptyOrBlank()
        }
    }

    // Wraps every case-insensitive match of the search term in bold tags.
    private fun highlightSearchTerm(primaryDisplayInfo: String, searchTerm: String): Spanned {
        // The empty-term check also protects the loop below: indexOf("") returns the start index,
        // so end would equal index and the loop would never advance.
        return when {
            // With no match, the text is only escaped before HTML parsing.
            searchTerm.isEmpty() || !primaryDisplayInfo.contains(searchTerm, true) ->
                HtmlUtils.fromHtml(HtmlEscapers.htmlEscaper().escape(primaryDisplayInfo))
            else -> {
                // Escaping each piece makes characters like < or & in the name show as text, not
                // markup.
                val escaper = HtmlEscapers.htmlEscaper()
                var result: String = ""
                var index = 0

                // Example: for "Ann Annie" and the term "ann", the loop matches at 0 and then at
                // 4, giving "<b>Ann</b> <b>Ann</b>ie". The matched text keeps its original casing.
                while (index <= primaryDisplayInfo.lastIndex) {
                    val indexOf = primaryDisplayInfo.indexOf(searchTerm, index, true)
                    if (indexOf < 0) break

                    val end = min(indexOf + searchTerm.length, primaryDisplayInfo.length)
                    val substring = escaper.escape(primaryDisplayInfo.substring(indexOf, end))
                    val replacement = "<b>${substring}</b>"
                    result += escaper.escape(primaryDisplayInfo.substring(index, indexOf)) + replacement
                    // Continues after the match so the same text is not matched again.
                    index = end
                }
                // Appends the escaped tail after the last match; when the last match ends the
                // string, index equals the length and the tail is empty.
                result += escaper.escape(primaryDisplayInfo.substring(index))

                return HtmlUtils.fromHtml(result)
            }
        }
    }
}
