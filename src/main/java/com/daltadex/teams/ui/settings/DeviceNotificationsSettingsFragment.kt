/*
 * Shows a fixed list of notification categories and opens the settings screen for the one the user
 * taps. onCreateView inflates the layout, attaches a DeviceNotificationSettingsAdapter to the
 * RecyclerView and submits the three MenuItem entries built by listItems. Each row is bound by
 * DeviceNotificationSettingBasicViewHolder. Its click listener navigates to the channel settings
 * screen and passes the row's channelName under the CHANNEL_NAME key. The adapter and holders are
 * inner classes, so they can call the fragment's findNavController.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNotificationSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.android.ext.android.getKoin

class DeviceNotificationsSettingsFragment : BaseFragment() {

    private lateinit var binding: FragmentNotificationSettingsBinding

    /**
     * Looked up lazily from Koin's root scope on first access, not from a scope tied to this
     * fragment.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by lazy{
        getKoin().scopeRegistry.rootScope.get<MobileSettingsViewModel>()
    }
    private lateinit var adapter : DeviceNotificationSettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {



        binding = FragmentNotificationSettingsBinding.inflate(layoutInflater, container, false)
        adapter = DeviceNotificationSettingsAdapter(requireContext())
            with(binding){
                notificationSettingsList.layoutManager = LinearLayoutManager(context)
                notificationSettingsList.adapter = adapter
                // Clearing both the view animation and the item animator stops rows from animating
                // when the list is submitted or rebound.
                notificationSettingsList.animation = null
                notificationSettingsList.itemAnimator = null
                // Binding to the view lifecycle rather than the fragment's ties observation to the
                // view, which can be destroyed while the fragment lives; executePendingBindings
                // applies the bindings at once instead of on the next frame.
                lifecycleOwner = viewLifecycleOwner
                executePendingBindings()
            }
        // listItems is rebuilt on each read, so this submits a new list: Group spaces/GROUP, One
        // On One spaces/DIRECT, Calling/CALLING.
        adapter.submitList(listItems)
        val view = binding.root
        injectToolbar(inflater, view)
        toolbarBinding.toolbar.title = "Notification Channels"
        return viewWithTeamsToolbar
    }


    data class MenuItem(val nameText: String, val channelName : String)
    /**
     * A getter with no backing field, so each access returns a fresh ArrayList and no caller
     * shares a copy; the order of the adds is the order shown on screen.
     */
    private val listItems: ArrayList<MenuItem>
        get() {
            val listItems = arrayListOf<MenuItem>()
            listItems.add(
                MenuItem(
                    nameText = "Group spaces",
                    channelName = "GROUP"
                )
            )

            listItems.add(
                MenuItem(
                    nameText = "One On One spaces",
                    channelName = "DIRECT"
                )
            )
            listItems.add(
                MenuItem(
                    nameText = "Calling",
                    channelName = "CALLING"
                )
            )
            return listItems
        }
    inner class DeviceNotificationSettingsAdapter(val context: Context) :
        ListAdapter<MenuItem, DeviceNotificationSettingsViewHolder>(
            DeviceNotificationSettingDiffCallback()
        ) {
       /**
        * There is only one row layout, so viewType is ignored and every holder is the basic
        * variant.
        */
       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceNotificationSettingsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return DeviceNotificationSettingBasicViewHolder(
                    ListItemUcSettingBasicBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
        }



        override fun onBindViewHolder(holder: DeviceNotificationSettingsViewHolder, position: Int) {
            val listItem = getItem(position)
            holder.bind(listItem)
        }
    }

    abstract inner class DeviceNotificationSettingsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: MenuItem)
    }

    inner class DeviceNotificationSettingBasicViewHolder(
        val binding: ListItemUcSettingBasicBinding
    ) : DeviceNotificationSettingsViewHolder(binding.root) {

        override fun bind(item: MenuItem) {
            binding.nameText = item.nameText
            binding.isLineVisible = false
            // The listener captures the item being bound, and each bind replaces it, so a recycled
            // holder always navigates for its current row; for example, tapping "Calling" passes
            // CHANNEL_NAME = "CALLING".
            binding.clickListener = View.OnClickListener {
                val params = bundleOf("CHANNEL_NAME" to item.channelName)
                findNavController().navigate(R.id.action_deviceNotificationSettingsFragment_to_notificationChannelSettingsFragment,params)
            }
        }
    }
    private class DeviceNotificationSettingDiffCallback :
        DiffUtil.ItemCallback<MenuItem>() {
        /**
         * MenuItem is a data class, so == already compares nameText and channelName. The identity
         * and content checks therefore agree, and a renamed row is diffed as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) =
                oldItem == newItem
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) =
                oldItem.nameText == newItem.nameText &&
                        oldItem.channelName == newItem.channelName
    }
}
