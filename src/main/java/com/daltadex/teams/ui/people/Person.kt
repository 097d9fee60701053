/*
 * Models a person found by people search and adapts it for list display. Text getters read the
 * shared queryResult: primaryText highlights the typed input inside displayName,
 * filterPhoneNumbers collects the secondary hit strings, and phoneNumberList asks searchViewModel
 * for the participant's numbers. Presence text arrives as LiveData from avatarViewModel, and
 * showSecondaryText turns it into a view visibility. Equality matches on id or email, so hashCode
 * stays constant.
 */
package com.daltadex.teams.ui.people

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.model.PhoneNumberProvider
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.HtmlUtils
import java.util.Locale

data class Person(
    val id: String = "",
    val email: String = "",
    var displayName: String = "",
    val type: Type? = Type.Active,
    val number: String = "",
    val isInContactList: Boolean = false,
    val isLocalContact: Boolean = false,
    val isSmsContact: Boolean = false,
    val shouldShowUnverified: Boolean = true,
    val context: Context? = null,
    val queryResult: QueryResult? = null,
    val avatarViewModel: AvatarViewModel? = null,
    val searchViewModel: SearchViewModel? = null
) : PhoneNumberProvider(context, queryResult, true) {
    enum class Type {
        Active, Pending
    }

    /**
     * Stays null until a caller assigns it; createPlaceholderAvatar returns a value of the same
     * type.
     */
    var avatar: LiveData<Avatar>? = null

    /**
     * With no query input the highlight term is an empty string rather than null.
     */
    val primaryText: Spanned
        get() = HtmlUtils.highlight(displayName, queryResult?.origUserInput ?: "")

    val secondaryText: LiveData<Spanned>
        get() {
            // Presence is looked up only when secondaryHitPositions is non-null and empty and id
            // is non-empty; every other case yields empty text.
            return if (queryResult?.secondaryHitPositions == null || !queryResult?.secondaryHitPositions!!.isEmpty() || id.isEmpty()) {
                MutableLiveData(SpannedString(""))
            } else {
                // A missing view model or presence LiveData falls back to an empty-text LiveData.
                avatarViewModel?.getPresenceStateByUuid(id.toUuid())?.map {
                    SpannedString(it.combinedPresenceString)
                } ?: MutableLiveData(SpannedString(""))
            }
        }

    val filterPhoneNumbers: Array<String>
        get() {
            // Null and empty hit lists both give an empty array.
            if (queryResult?.secondaryHitPositions == null || queryResult?.secondaryHitPositions!!.isEmpty()) {
                return emptyArray()
            } else return queryResult.secondaryHitPositions.map { it.hitString }.toTypedArray()
        }

    val phoneNumberList: List<com.daltadex.scf.commonhead.models.PhoneNumber>
        get() {
            val participantId = queryResult?.participantId
            // A missing participant id or view model gives an empty list.
            return participantId?.let { searchViewModel?.getPhoneNumberList(participantId) }
                ?: emptyList()
        }

    /**
     * Empty secondary text maps to GONE, so the view takes no layout space.
     */
    fun showSecondaryText(): LiveData<Int> {
        return secondaryText.map {
            if (it.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun createPlaceholderAvatar(context: Context): LiveData<Avatar> {
        // extract only the initials portion from the email
        val initials: String = email
            .takeIf { it.isNotEmpty() }
            ?.split('@')
            ?.takeIf { it.size > 1 }
            ?.let { "${email[0]}${it[1][0]}".uppercase(Locale.getDefault()) } ?: "."

        val placeholderAvatar = Avatar().apply {
            this.initials = initials
            this.canShowContactCard = false
            this.backgroundColor = context.resources.getString(R.color.gray_30)
        }

        // The LiveData already holds the value, so observers get the placeholder at once.
        return MutableLiveData<Avatar>().apply { value = placeholderAvatar }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is Person) {
            // First check if the IDs exists and match. Then check for remaining lookup cases.
            return (id.isNotEmpty() && id == other.id)
                    || (email.isNotEmpty() && email == other.email)
                    || (isInvalidUuid(id) && email.isEmpty()
                    && isInvalidUuid(other.id) && other.email.isEmpty())
        }

        return false
    }

    override fun hashCode(): Int {
        // A match on id alone or on email alone counts as equal, so no single field can feed the
        // hash; a constant keeps all equal persons in one bucket.
        return 0
    }
}
