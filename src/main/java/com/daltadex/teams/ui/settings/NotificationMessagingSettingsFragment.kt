/*
 * Shows the messaging notification choices as a list of radio-style rows and saves the user's pick
 * through MobileSettingsViewModel. onCreateView sets up the RecyclerView and toolbar, then
 * refreshAdapter reads the current sections from the view model and submits them to the
 * ListAdapter. Tapping a row maps its item type to a SpaceNotificationType, saves it, and calls
 * refreshAdapter again. The selected flags are therefore redrawn from the view model's data
 * instead of being flipped locally. The DiffUtil callback decides which rows are rebound after
 * each submit.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNotificationMessagingSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.android.ext.android.inject

class NotificationMessagingSettingsFragment : BaseFragment() {

    private lateinit var binding: FragmentNotificationMessagingSettingsBinding

    private lateinit var adapter: NotificationMessagingSettingAdapter
    val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationMessagingSettingsBinding.inflate(layoutInflater, container, false)
        val context = requireContext()
        // The adapter must be assigned before refreshAdapter runs below, since the lateinit field
        // would otherwise throw UninitializedPropertyAccessException.
        adapter = NotificationMessagingSettingAdapter(context)
        binding.notificationMessagingSettingsList.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would resolve to RecyclerView's own property, so the
            // labeled this picks the fragment's field.
            adapter = this@NotificationMessagingSettingsFragment.adapter
            // With no item animator, rows whose selected state changes are redrawn without the
            // default change animation.
            itemAnimator = null
            animation = null
        }
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        refreshAdapter()
        // injectToolbar is handed binding.root before toolbarBinding is used on the next line.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = resources.getString(R.string.messaging)

        // The returned view is the base class's viewWithTeamsToolbar, not binding.root.
        return viewWithTeamsToolbar
    }

    /**
     * Re-reads the whole section list on each call; submitList then diffs it against the list
     * currently shown.
     */
    fun refreshAdapter() {
        val settings = mobileSettingsViewModel.getNotificationMessagingSettings()
        adapter.submitList(settings)
    }

    inner class NotificationMessagingSettingAdapter(val context: Context) : ListAdapter<MessageNotificationPreferenceSection, NotificationMessagingSettingViewHolder>(NotificationMessageSettingDiffCallback()) {

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): NotificationMessagingSettingViewHolder {

            val binding = ListItemUcSettingRadioOptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            // Every view type gets the same holder class, whatever the viewType value.
            return NotificationMessagingSettingSwitchViewHolder(binding)
        }

        override fun onBindViewHolder(holder: NotificationMessagingSettingViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            // Each enum value's ordinal is its own view type, so rows of different notification
            // types are recycled from separate pools.
            return getItem(position).notificationType.ordinal
        }
    }

    abstract inner class NotificationMessagingSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MessageNotificationPreferenceSection)
    }

    inner class NotificationMessagingSettingSwitchViewHolder(val binding: ListItemUcSettingRadioOptionBinding) : NotificationMessagingSettingViewHolder(binding.root) {

        override fun bind(item: MessageNotificationPreferenceSection) {
            binding.nameText = item.title
            binding.selected = item.selected
            // The listener captures the item from this bind; a later bind replaces it.
            binding.clickListener = View.OnClickListener {
                // Item types other than the three handled here fall to the empty else and do
                // nothing on tap.
                when (item.notificationType) {
                    MessageNotificationPreferenceItemType.NotificationTypeAll -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(
                                SpaceNotificationType.AllMessages
                        )
                        // Pulls fresh sections so the tapped row shows as selected and the
                        // previously selected one is cleared.
                        refreshAdapter()
                    }
                    MessageNotificationPreferenceItemType.NotificationTypeMentions -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(
                                SpaceNotificationType.MentionsOnly
                        )
                        refreshAdapter()
                    }

                    MessageNotificationPreferenceItemType.NotificationTypeOff -> {
                        mobileSettingsViewModel.saveMessageNotificationPreference(
                                SpaceNotificationType.Off
                        )
                        refreshAdapter()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private class NotificationMessageSettingDiffCallback : DiffUtil.ItemCallback<MessageNotificationPreferenceSection>() {
        override fun areItemsTheSame(
                oldItem: MessageNotificationPreferenceSection,
                newItem: MessageNotificationPreferenceSection
        ): Boolean {
            // Items count as the same only when == holds for the whole section object, as defined
            // by its equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: MessageNotificationPreferenceSection,
                newItem: MessageNotificationPreferenceSection
        ): Boolean {
            // Only these five fields are compared, so a change in any other field of the section
            // does not cause the row to be rebound.
            return oldItem.notificationType == newItem.notificationType &&
                    oldItem.title == newItem.title &&
                    oldItem.selected == newItem.selected &&
                    oldItem.isVisible == newItem.isVisible &&
                    oldItem.footerText == newItem.footerText
        }
    }
}
