/*
 * Shows one lobby alert in a call as a ConstraintLayout banner: the waiting participant's avatar,
 * an HTML title, grouping, invited and domain labels, and admit and remove buttons. updateView
 * fills the whole banner for one LobbyAlertNotification and must run again for each new one. It
 * sets the buttons and their listeners, then runs updateTag, which calls updateNotificationDomain.
 * It then chooses the avatar and re-anchors the title's bottom constraint, depending on whether
 * the contact id is an invalid UUID. dismissView hides the banner, and updateStyleForTablet
 * resizes it inside a parent ConstraintLayout.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.LobbyAvatarType
import com.daltadex.scf.commonhead.models.LobbyDomainType
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.IncallLobbyNotificationBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.HtmlUtils

class InCallLobbyNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated views under this layout, so the ConstraintSet
     * calls below can find ids such as R.id.notification_text when they clone this view.
     */
    private val binding = IncallLobbyNotificationBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.incall_lobby_notification_bg)
    }

    fun updateView(
        viewLifecycleOwner: LifecycleOwner,
        notification: LobbyAlertNotification,
        callingViewModel: CallingViewModel,
        avatarViewModel: AvatarViewModel,
        cobrandingColorsHelper: CobrandingColorsHelper,
        action: () -> Unit
    ) {
        // dismissView sets GONE, so each update has to make the banner visible again.
        visibility = VISIBLE

        // This is the same invalid-UUID test as the avatar branch below, so the arrow only appears
        // together with the generic private avatar.
        binding.arrowRight.visibility =
            if (notification.participantContactId.isInvalidUuid()) VISIBLE else GONE
        // A null button model and an explicitly hidden one both give GONE; only a present button
        // with isHidden false is shown.
        binding.admitButton.visibility =
            if (notification.admitButton?.isHidden == false) VISIBLE else GONE
        binding.removeButton.visibility =
            if (notification.removeButton?.isHidden == false) VISIBLE else GONE
        binding.admitButton.setTextColor(cobrandingColorsHelper.textAccentColor)
        binding.removeButton.setTextColor(cobrandingColorsHelper.textAccentColor)

        // This is a single-element list holding the contact id as text, so admit and remove act on
        // this one participant only; the listeners are replaced on each update, so no earlier id
        // is kept.
        val callIds = listOf(notification.participantContactId.toString())
        binding.admitButton.setOnClickListener { callingViewModel.admitParticipant(callIds) }
        binding.removeButton.setOnClickListener { callingViewModel.removeParticipant(callIds) }

        updateTag(notification)
        // The title is parsed as HTML, so its markup becomes styled text.
        binding.notificationText.text = HtmlUtils.fromHtml(notification.titleWithEscapedXml)

        // When the contact id is an invalid UUID there is no contact avatar to load, so a fixed
        // icon on a default-colored circle is drawn and the title's bottom goes to the parent
        // bottom.
        if (notification.participantContactId.isInvalidUuid()) {
            binding.avatar.setContent {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(resources.getColor(R.color.theme_avatar_default_ldt, null).let { Color(it) }, CircleShape), contentAlignment = Alignment.Center) {
                    // The icon is drawn at 20 dp, centered in a circle that fills the avatar view.
                    Image(painter = painterResource(id = R.drawable.ic_private_circle_bold), contentDescription = null, modifier = Modifier
                        .wrapContentSize(align = Alignment.Center)
                        .size(20.dp), alignment = Alignment.Center)
                }
            }
            updateTitleStyleForMultipleView(this)
        } else {
            val avatar = avatarViewModel.getContactAvatar(
                notification.participantContactId.toString(),
                ImageSize.Small,
                callingViewModel.callId
            )
            // Only the PersonalDevice avatar type gets an indicator; every other LobbyAvatarType
            // maps to None.
            val type =
                if (notification.avatarType == LobbyAvatarType.PersonalDevice) ParticipantAvatarIndicatorType.PersonalDevice else ParticipantAvatarIndicatorType.None
            binding.avatar.setLiveAvatar(
                viewLifecycleOwner,
                avatar,
                type
            )
            // With a real contact, the title's bottom sits above user_org_info instead of the
            // parent bottom.
            updateTitleStyleForSingleView(this)
        }

        // A tap anywhere on the banner runs the caller's action, and each updateView replaces the
        // previous listener.
        setOnClickListener {
            action()
        }
    }

    /**
     * Each label shows only when its string is non-empty, and the number of non-empty labels picks
     * how many dividers are shown.
     */
    private fun updateTag(notification: LobbyAlertNotification) {
        binding.internalTag.visibility = if (notification.groupingName.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }

        binding.invitedTag.visibility = if (notification.invitedName.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }

        val invitedTagCount = notification.invitedName.getTagCount()
        val internalTagCount = notification.groupingName.getTagCount()
        val tagCount =
            invitedTagCount + internalTagCount + notification.domainName.getTagCount()
        // For example, invited "Guest", grouping "" and domain "x.com" give 1 + 0 + 1 = 2, so only
        // divider1 shows; a count of 0 or 1 hides both dividers.
        when (tagCount) {
            2 -> {
                binding.divider1.visibility = VISIBLE
                binding.divider2.visibility = GONE
            }
            3 -> {
                binding.divider1.visibility = VISIBLE
                binding.divider2.visibility = VISIBLE
            }
            else -> {
                binding.divider1.visibility = GONE
                binding.divider2.visibility = GONE
            }
        }

        binding.internalTag.text = notification.groupingName
        binding.invitedTag.text = notification.invitedName

        updateNotificationDomain(notification)
    }

    /**
     * Maps empty to 0 and anything else to 1, so the sum over the three labels is at most 3.
     */
    private fun String.getTagCount(): Int {
        return if (this.isEmpty()) 0 else 1
    }

    /**
     * domainType chooses which of the two domain views may show, so at most one is visible; an
     * empty domain name hides both.
     */
    private fun updateNotificationDomain(notification: LobbyAlertNotification) {
        when (notification.domainType) {
            LobbyDomainType.InternalDomain -> {
                binding.internalDomainName.visibility =
                    if (notification.domainName.isEmpty()) GONE else VISIBLE
                binding.internalDomainName.text = notification.domainName
                binding.externalDomainName.visibility = GONE
            }
            LobbyDomainType.ExternalDomain -> {
                binding.externalDomainName.visibility =
                    if (notification.domainName.isEmpty()) GONE else VISIBLE
                binding.externalDomainName.text = notification.domainName
                binding.internalDomainName.visibility = GONE
            }
            LobbyDomainType.None -> {
                binding.internalDomainName.visibility = GONE
                binding.externalDomainName.visibility = GONE
            }
        }
    }

    /**
     * The view's current layoutParams are changed, so it must already have them, for example by
     * being attached to a parent.
     */
    fun updateStyleForTablet(
        constraintLayout: ConstraintLayout,
        viewId: Int
    ) {
        // Use wrap-content for height/width.
        val lp = layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the params back is what makes the view lay out again with wrap-content.
        layoutParams = lp

        val set = ConstraintSet().apply {
            clone(constraintLayout)
            clear(viewId, ConstraintSet.START)
            // Without the start constraint only the end side stays attached, and the width is
            // fixed at 320 dp after conversion by getDp.
            constrainWidth(viewId, getDp(320))
        }
        // applyTo writes the cloned constraints plus these edits back onto the children of
        // constraintLayout.
        set.applyTo(constraintLayout)
    }

    /**
     * Called with this banner, so the edit applies to the title among its own children.
     */
    private fun updateTitleStyleForMultipleView(constraintLayout: ConstraintLayout) {
        val set = ConstraintSet().apply {
            clone(constraintLayout)
            clear(R.id.notification_text, ConstraintSet.BOTTOM)
            connect(
                R.id.notification_text,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        set.applyTo(constraintLayout)
    }

    private fun updateTitleStyleForSingleView(constraintLayout: ConstraintLayout) {
        val set = ConstraintSet().apply {
            clone(constraintLayout)
            clear(R.id.notification_text, ConstraintSet.BOTTOM)
            connect(
                R.id.notification_text,
                ConstraintSet.BOTTOM,
                R.id.user_org_info,
                ConstraintSet.TOP
            )
        }
        set.applyTo(constraintLayout)
    }

    /**
     * Only hides the banner; the text, avatar and listeners stay until the next updateView.
     */
    fun dismissView() {
        visibility = GONE
    }
}
