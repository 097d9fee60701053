/*
 * Hosts the meeting notification list and a separate lobby notification view, and relays list
 * events to listeners the owner registers later. Control taps go from the adapter to this layout
 * and then to the action listener. Removals go to the removed listener, and swipes reach the
 * adapter through an ItemTouchHelper callback. An event that arrives while its listener is null is
 * dropped.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType
import com.daltadex.teams.databinding.MeetingGlobalNotificationLayoutBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import java.util.UUID

class MeetingGlobalNotificationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MeetingGlobalNotificationActionListener {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding must be
     * inflated above the init block that reads it.
     */
    private val binding = MeetingGlobalNotificationLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var notificationActionListener: MeetingGlobalNotificationActionListener? = null
    private var notificationRemovedListener: MeetingGlobalNotificationRemovedListener? = null
    /**
     * The lambda reads notificationRemovedListener at call time, so a listener registered later
     * still receives removals.
     */
    private val adapter: MeetingGlobalNotificationAdapter =
        MeetingGlobalNotificationAdapter(this) { id ->
            notificationRemovedListener?.onNotificationRemoved(id)
        }
    private val itemSwipedCallback = MeetingGlobalNotificationItemSwipedCallback(adapter)
    private val itemTouchHelper = ItemTouchHelper(itemSwipedCallback)

    init {
        binding.notificationList.adapter = adapter
        binding.notificationList.itemAnimator = null
        itemTouchHelper.attachToRecyclerView(binding.notificationList)
    }

    fun registerActionListener(listener: MeetingGlobalNotificationActionListener) {
        this.notificationActionListener = listener
    }

    fun unregisterActionListener() {
        this.notificationActionListener = null
    }

    fun registerListener(listener: MeetingGlobalNotificationRemovedListener) {
        this.notificationRemovedListener = listener
    }

    fun unregisterListener() {
        this.notificationRemovedListener = null
        // This also detaches the swipe helper, so swipes are no longer handled, and
        // registerListener does not attach it again.
        itemTouchHelper.attachToRecyclerView(null)
    }

    fun updateNotifications(notifications: List<MeetingGlobalNotification>) {
        // The list is reversed so its last notification is shown first: [a, b, c] is shown as c,
        // b, a.
        adapter.submitList(notifications.reversed())
    }

    fun updateLobbyNotification(
        viewLifecycleOwner: LifecycleOwner,
        notification: LobbyAlertNotification,
        callingViewModel: CallingViewModel,
        avatarViewModel: AvatarViewModel,
        cobrandingColorsHelper: CobrandingColorsHelper,
        action: () -> Unit
    ) {
        binding.lobbyNotification.updateView(
            viewLifecycleOwner,
            notification,
            callingViewModel,
            avatarViewModel,
            cobrandingColorsHelper,
            action
        )
    }

    fun dismissLobbyNotification() {
        // This only hides the view and clears none of its content.
        binding.lobbyNotification.visibility = View.GONE
    }

    /**
     * Because the layout is the adapter's listener, the adapter can be built before any outside
     * listener exists.
     */
    override fun onNotificationControlClicked(id: UUID, controlType: MeetingGlobalNotificationActionType) {
        notificationActionListener?.onNotificationControlClicked(id, controlType)
    }
}
