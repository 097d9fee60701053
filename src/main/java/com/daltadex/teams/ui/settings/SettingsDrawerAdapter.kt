/*
 * Drives the settings drawer's RecyclerView. A ListAdapter diffs lists of SettingsItemBase,
 * getItemViewType maps each item to one of eight view types, onCreateViewHolder inflates the
 * matching binding and holder, and each holder's bind sets the row's label, icon, accessibility
 * text and click action. Row clicks either navigate through navController and close the drawers,
 * or launch browser intents, log uploads, feedback UI or a sign-out dialog. The avatar row's
 * binding is kept in a field so that onDrawerClose can end an unfinished name edit. All holders
 * are inner classes, so they read the adapter's constructor values, such as activity, context, the
 * view models and dualPane.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.services.IFeedbackServiceBridge
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.ListItemHuntGroupSettingsBinding
import com.daltadex.teams.databinding.ListItemSettingsAvatarDisplayBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerLineBinding
import com.daltadex.teams.databinding.ListItemSettingsDividerSpaceBinding
import com.daltadex.teams.databinding.ListItemSettingsPhoneServiceMenuItemBinding
import com.daltadex.teams.databinding.ListItemSettingsStandardMenuItemBinding
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.draweritems.DividerLineItem
import com.daltadex.teams.ui.settings.draweritems.DividerSpaceItem
import com.daltadex.teams.ui.settings.draweritems.HuntGroupMenuItem
import com.daltadex.teams.ui.settings.draweritems.SettingsItemBase
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.ui.settings.draweritems.WarningIconMenuItem
import com.daltadex.teams.util.FeedbackId
import com.daltadex.teams.util.LogFilePrint
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.startActivityForResultSafely
import java.util.Locale
import org.koin.core.KoinComponent

/**
 * Adapter for the settings drawer list. Callers hand it lists through submitList, and
 * SettingsListDiffCallback decides which rows are rebound. dualPane picks how menu rows navigate:
 * by destination id with the back stack popped to the logo screen when true, or by a settings
 * action id when false. Many click handlers cast activity to DrawerActivity, so that cast must
 * hold wherever those rows can be tapped.
 */
@Suppress("LargeClass", "TooManyFunctions")
class SettingsDrawerAdapter(
    val activity: Activity,
    val context: Context,
    val navController: NavController,
    val adapterLifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val logcatPrint: LogFilePrint,
    val feedbackServiceBridge: IFeedbackServiceBridge,
    val pairingManager: PairingManager,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val adapterSettingsViewModel: SettingsViewModel,
    val adapterAvatarViewModel: AvatarViewModel,
    val adapterProfileViewModel: ProfileViewModel,
    val customBackgroundViewModel: CustomBackgroundViewModel,
    internal val dualPane: Boolean = false

) : ListAdapter<SettingsItemBase, SettingsDrawerAdapter.BaseRecyclerViewHolder>(SettingsListDiffCallback()), KoinComponent {

    /**
     * Set each time an avatar row is inflated, so it holds the latest avatar binding, or null
     * before the first one exists. onDrawerClose reads it to hide the keyboard and cursor of the
     * name field.
     */
    private var listItemSettingsAvatarDisplayBinding: ListItemSettingsAvatarDisplayBinding? = null

    /**
     * View-type ids. getItemViewType returns them and onCreateViewHolder switches on them, so the
     * two mappings must stay in step.
     */
    companion object {
        private const val VIEW_TYPE_AVATAR_DISPLAY: Int = 0
        /**
         * The availability and status types use the same subtitle layout. The holders differ only
         * in icon and content description.
         */
        private const val VIEW_TYPE_AVAILABILITY_ITEM: Int = 1
        private const val VIEW_TYPE_STATUS_ITEM: Int = 2
        private const val VIEW_TYPE_STANDARD_MENU_ITEM: Int = 3
        private const val VIEW_TYPE_DIVIDER_LINE: Int = 4
        private const val VIEW_TYPE_DIVIDER_SPACE: Int = 5
        /**
         * Used for Settings and Calling items, whose row carries a connection indicator.
         */
        private const val VIEW_TYPE_WITH_WARNING: Int = 6
        private const val VIEW_TYPE_HUNT_GROUP_ITEM: Int = 7
    }

    /**
     * Inflates one binding per view type, without attaching it to parent, because RecyclerView
     * adds the view itself. Each holder receives its binding and does all of its work later in
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = when (viewType) {
        VIEW_TYPE_AVATAR_DISPLAY -> {
            val binding = ListItemSettingsAvatarDisplayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Records the avatar binding before returning its holder, so that onDrawerClose can
            // reach the name field once the row has been created.
            listItemSettingsAvatarDisplayBinding = binding
            AvatarDisplayViewHolder(binding)
        }
        // Availability and status rows both inflate ListItemSettingsWithSubtitleBinding but get
        // different holder classes.
        VIEW_TYPE_AVAILABILITY_ITEM -> {
            val binding = ListItemSettingsWithSubtitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AvailabilityMenuItemViewHolder(binding)
        }

        VIEW_TYPE_STATUS_ITEM -> {
            val binding = ListItemSettingsWithSubtitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            StatusMenuItemViewHolder(binding)
        }

        // The warning layout has a phoneServiceIndicator view that WarningIconMenuItemViewHolder
        // shows or hides.
        VIEW_TYPE_WITH_WARNING -> {
            val binding = ListItemSettingsPhoneServiceMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            WarningIconMenuItemViewHolder(binding)
        }
        VIEW_TYPE_HUNT_GROUP_ITEM -> {
            val binding = ListItemHuntGroupSettingsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HuntGroupMenuItemViewHolder(binding)
        }
        VIEW_TYPE_STANDARD_MENU_ITEM -> {
            val binding = ListItemSettingsStandardMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            StandardMenuItemViewHolder(binding)
        }
        VIEW_TYPE_DIVIDER_LINE -> {
            val binding = ListItemSettingsDividerLineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DividerLineItemViewHolder(binding)
        }
        VIEW_TYPE_DIVIDER_SPACE -> {
            val binding = ListItemSettingsDividerSpaceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DividerSpaceItemViewHolder(binding)
        }
        else -> {
            // An unknown view type is logged and then thrown, so list creation fails instead of
            // showing an empty row.
            TeamsLogger.error(
                "Feedback", null,
                "An nav drawer item with invalid type " + viewType + " was passed to the SettingsDrawerAdapter"
            )
            throw Exception()
        }
    }

    /**
     * Runs on the first bind and on every rebind of a recycled holder. Each holder's bind resets
     * its listeners from the current item.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Picks the layout for the item at position. For a StandardMenuItem it goes by
     * settingItem.type: Avatar gives 0, Availability 1, CustomStatus 2, HuntGroup 7, Settings and
     * Calling 6, and any other type 3. A DividerLineItem gives 4 and a DividerSpaceItem gives 5.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is StandardMenuItem -> {
            val item: StandardMenuItem = item
            when (item.settingItem.type) {
                SettingsItemType.Avatar -> VIEW_TYPE_AVATAR_DISPLAY
                SettingsItemType.Availability -> VIEW_TYPE_AVAILABILITY_ITEM
                SettingsItemType.CustomStatus -> VIEW_TYPE_STATUS_ITEM

                // HuntGroup rows go to HuntGroupMenuItemViewHolder, which casts its item to
                // HuntGroupMenuItem.
                SettingsItemType.HuntGroup -> VIEW_TYPE_HUNT_GROUP_ITEM

                // Settings falls through to the Calling label, so both types share view type 6.
                // That holder casts its item to WarningIconMenuItem.
                SettingsItemType.Settings,

                SettingsItemType.Calling -> VIEW_TYPE_WITH_WARNING

                else -> {
                    VIEW_TYPE_STANDARD_MENU_ITEM
                }
            }
        }
        is DividerLineItem -> {
            VIEW_TYPE_DIVIDER_LINE
        }
        is DividerSpaceItem -> {
            VIEW_TYPE_DIVIDER_SPACE
        }

        else -> {
            // Any other class is logged and shown with the standard layout.
            // StandardMenuItemViewHolder then casts the item to StandardMenuItem.
            TeamsLogger.error(
                "Feedback", null,
                "Error adding item to settings drawer with type " + item::class.java
            )
            VIEW_TYPE_STANDARD_MENU_ITEM
        }
    }

    /**
     * Called by the host when the drawer closes. It does nothing until an avatar row has been
     * inflated.
     */
    fun onDrawerClose() {
        listItemSettingsAvatarDisplayBinding?.let {
            clearEditTextUserNameTypeActions(it, activity)
        }
    }

    /**
     * Drives ListAdapter's diffing. areItemsTheSame decides whether a row keeps its identity
     * across lists, and areContentsTheSame decides whether that row needs a rebind.
     */
    private class SettingsListDiffCallback : DiffUtil.ItemCallback<SettingsItemBase>() {
        override fun areItemsTheSame(oldItem: SettingsItemBase, newItem: SettingsItemBase): Boolean {
            // Standard items are matched by settingItem.type, so a row keeps its holder across
            // lists even when its title changes. This assumes that no list holds two items of the
            // same type.
            if (oldItem is StandardMenuItem && newItem is StandardMenuItem) {
                return oldItem.settingItem.type == newItem.settingItem.type
            }
            // Items that are not both StandardMenuItem, such as dividers, match on class alone.
            // For example, any two DividerLineItem count as the same item.
            return oldItem::class == newItem::class
        }

        /**
         * Each branch compares only the fields its holder displays. Example: a WarningIconMenuItem
         * whose connected flag goes from false to true, with the same type and title, returns
         * false, so the row rebinds and the indicator hides.
         */
        override fun areContentsTheSame(oldItem: SettingsItemBase, newItem: SettingsItemBase): Boolean {
            // The subclass-specific checks come before the generic StandardMenuItem branch. That
            // way connected and huntGroupState are compared when both items carry them.
            if (oldItem is WarningIconMenuItem && newItem is WarningIconMenuItem) {
                if (oldItem.settingItem.type == newItem.settingItem.type &&
                    oldItem.settingItem.title == newItem.settingItem.title &&
                    oldItem.connected == newItem.connected
                ) {
                    return true
                }
            } else if (oldItem is HuntGroupMenuItem && newItem is HuntGroupMenuItem) {
                if (oldItem.settingItem.type == newItem.settingItem.type &&
                    oldItem.settingItem.title == newItem.settingItem.title &&
                    oldItem.huntGroupState == newItem.huntGroupState
                ) {
                    return true
                }
            } else if (oldItem is StandardMenuItem && newItem is StandardMenuItem) {
                if (oldItem.settingItem.type == newItem.settingItem.type &&
                    oldItem.settingItem.title == newItem.settingItem.title
                ) {
                    return true
                }
            } else {
                // When neither pair check applies, only the classes are compared. So two dividers
                // of the same class never rebind, because they show no data.
                return oldItem::class == newItem::class
            }
            // Reached when both items entered one of the first three branches but a compared field
            // differs.
            return false
        }
    }

    /**
     * Inner class, so every holder can read the adapter's constructor values and helper methods.
     * onBindViewHolder is the only caller of bind.
     */
    abstract inner class BaseRecyclerViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        /** The adapter that created this holder; the row click listeners act through it. */
        val adapter: SettingsDrawerAdapter
            get() = this@SettingsDrawerAdapter

        /**
         * Must set every view the row shows and reset its listeners, because a holder can be
         * reused for another item of the same view type.
         */
        abstract fun bind(item: SettingsItemBase)
    }

    /**
     * Dual-pane navigation target. It navigates to a destination id, not an action id, and first
     * pops the back stack down to teamsLogoScreenFragment without removing that screen. Each
     * opened settings page therefore replaces the previous one instead of stacking on it. build
     * defaults to an empty bundle.
     */
    fun handleDualPanMainSettingsNav(actionId: Int, build: Bundle = bundleOf()) {
        navController.navigate(
            actionId,
            build,
            NavOptions
                .Builder()
                .setPopUpTo(R.id.teamsLogoScreenFragment, false)
                .build()
        )
    }

    /**
     * Header row showing the user's profile, avatar and optional cover image. It is the only
     * holder whose binding the adapter keeps in a field.
     */
    inner class AvatarDisplayViewHolder(val binding: ListItemSettingsAvatarDisplayBinding) :

        BaseRecyclerViewHolder(binding.root) {

        /**
         * Feeds the data-binding variables, sets up name editing by user kind, wires the avatar
         * popup menu, loads the cover image, and pads the root for system bars. All of this runs
         * again on every rebind.
         */
        override fun bind(item: SettingsItemBase) {
            binding.apply {
                // Without a lifecycle owner the binding would not observe the LiveData values
                // given to it.
                lifecycleOwner = adapterLifecycleOwner
                settingsViewModel = adapterSettingsViewModel
                profile = adapterProfileViewModel.getProfile()
                avatar = adapterAvatarViewModel.getSelfContactAvatar(ImageSize.Large)

                // Only consumer users can rename themselves. The field is reset before its
                // listeners are attached, so a rebind starts from a hidden cursor and keyboard.
                if (adapterProfileViewModel.isConsumerUser) {
                    clearEditTextUserNameTypeActions(binding, activity)
                    editTextUserNameAddEditOptionAndListeners(binding, activity)
                    binding.navDrawerProfileNameEditText.isEnabled = true
                } else {
                    binding.navDrawerProfileNameEditText.isEnabled = false
                }
                // Tapping the avatar image opens a popup built from menu_avatar_edit. A new
                // PopupMenu is created on every tap.
                navDrawerProfileImg.setOnClickListener { view ->
                    val subMenu = PopupMenu(context, view)
                    subMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            // Passes the self contact id as "userId" either way. Dual-pane mode
                            // reaches cover_image_fragment directly, and single-pane mode uses the
                            // settings action.
                            R.id.menu_cover_image -> {
                                if (dualPane) {
                                    var args = bundleOf(Pair("userId", adapterAvatarViewModel.selfContactId))
                                    handleDualPanMainSettingsNav(R.id.cover_image_fragment, args)
                                } else {
                                    navController.navigate(
                                        R.id.action_settingsFragment_to_cover_image_fragment,
                                        bundleOf(Pair("userId", adapterAvatarViewModel.selfContactId))
                                    )
                                }
                            }
                            R.id.menu_profile_pic -> {
                                // The photo picked goes to the self-avatar crop, as the drawer's upload button does.
                                activity.startActivityForResultSafely(
                                    Intent(Intent.ACTION_PICK).setType("image/*"),
                                    PhotoGalleryViewModel.REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO
                                )
                            }
                            else -> {
                                // An unexpected menu id is only logged. The listener still returns
                                // true, so every click counts as handled.
                                TeamsLogger.error(
                                    "Feedback", null,
                                    "Error adding item." + menuItem.toString()
                                )
                            }
                        }
                        true
                    }
                    // The menu is inflated only after the click listener is set and just before
                    // show.
                    val inflater = subMenu.menuInflater
                    inflater.inflate(R.menu.menu_avatar_edit, subMenu.menu)
                    subMenu.show()
                }
                // Skipped when the cover image feature is off or there is no self id.
                showCoverImage()
                // Makes the status bar transparent while the header draws behind it. The insets
                // listener below keeps the content clear of it.
                UIUtils.updateStatusBarColor(context, activity, R.color.transparent)
            }
            // Pads the header root by the top and bottom system window insets, so its content sits
            // below the status bar and above the navigation bar. Returning insets unchanged leaves
            // them for other listeners.
            ViewCompat.setOnApplyWindowInsetsListener(binding.navDrawerRootLayout) { _, insets ->
                binding.navDrawerRootLayout.updatePadding(
                    top = insets.systemWindowInsetTop,
                    bottom = insets.systemWindowInsetBottom
                )
                insets
            }

        }

        /**
         * Observes coverImageLiveData first and then asks for the self contact's cover. The
         * observer is in place when the request's result is posted.
         */
        private fun showCoverImage() {
            if (!mobileSettingsViewModel.isCoverImageEnabled) {
                return
            }
            // An empty or whitespace-only contact id string stops the request, because there is no
            // cover to fetch.
            if (adapterAvatarViewModel.selfContactId.toString().isBlank()) {
                return
            }
            // The observer registered here stays tied to adapterLifecycleOwner, not to this row.
            customBackgroundViewModel.coverImageLiveData.observe(
                adapterLifecycleOwner,
                Observer<Image> { image ->
                    val bitmap = image?.rawImageData?.let { buffer ->
                        ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
                    }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    // The copy reads the bytes from the buffer's position to its limit through
                    // duplicate(), so the LiveData's buffer keeps its own position for later
                    // reads. decodeByteArray returns null for undecodable data.
                    TeamsLogger.debug("coverImageLiveData:updateContactTempCoverImage()")
                    // No image, no raw data, or bytes that fail to decode all show the
                    // add_cover_photo placeholder, which invites the user to add a cover.
                    if (bitmap == null) binding.imgCoverImage.setImageDrawable(
                        activity.getDrawable(
                            R.drawable.add_cover_photo
                        )
                    ) else binding.imgCoverImage.setImageBitmap(bitmap)
                }
            )
            // Looked up by the self contact id as a string, the same value checked for blankness
            // above.
            customBackgroundViewModel.getContactCoverImage(adapterAvatarViewModel.selfContactId.toString())
        }
    }

    /**
     * Availability row. Its subtitle follows the profile's custom status, and a tap opens the
     * custom status graph.
     */
    inner class AvailabilityMenuItemViewHolder(private val binding: ListItemSettingsWithSubtitleBinding) :

        BaseRecyclerViewHolder(binding.root) {

        override fun bind(item: SettingsItemBase) {
            val menuItem = item as StandardMenuItem

            binding.settingLabel.setText(menuItem.settingItem.title)

            // The icon is fixed, whatever the user's current presence.
            binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_presence_dnd_stroke_26))

            // Navigates first and then closes the drawers. The activity must be a DrawerActivity
            // or the cast throws.
            binding.settingBackground.setOnClickListener {
                navController.navigate(R.id.action_settingsFragment_to_customStatus_nav_graph)
                (activity as DrawerActivity).closeDrawers()
            }

            // The subtitle falls back to add_status when the profile or its customStatus is null,
            // and also when the status is blank. Example: customStatus "  " fails ifBlank and
            // shows the add_status text, while "In a meeting" is shown as is.
            adapterProfileViewModel.getProfile().observe(adapterLifecycleOwner,
                Observer { profile ->
                    binding.subtitle.text = profile?.customStatus?.ifBlank { context.getString(R.string.add_status) }
                        ?: context.getString(R.string.add_status)
                })
        }
    }

    /**
     * Custom status row, laid out like the availability row but with an edit icon and its own
     * content description. It reaches the same destination.
     */
    inner class StatusMenuItemViewHolder(private val binding: ListItemSettingsWithSubtitleBinding) :

        BaseRecyclerViewHolder(binding.root) {

        override fun bind(item: SettingsItemBase) {
            val menuItem = item as StandardMenuItem

            binding.settingLabel.setText(menuItem.settingItem.title)

            binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_16))

            binding.settingBackground.contentDescription =
                context.getString(R.string.drawer_settings_custom_status_button)

            binding.settingBackground.setOnClickListener {
                navController.navigate(R.id.action_settingsFragment_to_customStatus_nav_graph)
                (activity as DrawerActivity).closeDrawers()
            }

            // The observer is tied to adapterLifecycleOwner, so it outlives a recycled row. It
            // writes through the binding this holder owns.
            adapterProfileViewModel.getProfile().observe(adapterLifecycleOwner,
                Observer { profile ->
                    binding.subtitle.text = profile?.customStatus?.ifBlank { context.getString(R.string.add_status) }
                        ?: context.getString(R.string.add_status)
                })
        }
    }

    /**
     * Row for the Settings and Calling types. The indicator is shown while connected is false.
     */
    inner class WarningIconMenuItemViewHolder(private val binding: ListItemSettingsPhoneServiceMenuItemBinding) :

        BaseRecyclerViewHolder(binding.root) {

        override fun bind(item: SettingsItemBase) {

            // The item must be a WarningIconMenuItem. Any other class throws ClassCastException
            // here.
            val menuItem = item as WarningIconMenuItem
            binding.settingLabel.setText(menuItem.settingItem.title)

            // GONE takes the indicator out of the layout when connected is true, and VISIBLE shows
            // it otherwise.
            binding.phoneServiceIndicator.visibility = if (menuItem.connected) View.GONE else View.VISIBLE

            // The branch keys on menuItem.item.type. Settings gets the advanced icon and settings
            // graph. Every other type, in practice Calling, gets the call icon and call graph.
            if (menuItem.item.type == SettingsItemType.Settings) {
                binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_advanced_settings_20))

                binding.settingBackground.contentDescription =
                    context.getString(R.string.drawer_settings_settings_button)

                binding.settingBackground.setOnClickListener {
                    navController.navigate(R.id.action_settingsFragment_to_settings_nav_graph)
                    (activity as DrawerActivity).closeDrawers()
                }
            } else {
                binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio_call))

                binding.settingBackground.contentDescription =
                    context.getString(R.string.drawer_settings_image_uc_calling_button)

                binding.settingBackground.setOnClickListener {
                    navController.navigate(R.id.action_settingsFragment_to_call_nav_graph)
                    (activity as DrawerActivity).closeDrawers()
                }
            }
        }
    }

    /**
     * Hunt group row, with a state subtitle and a prompt before navigating.
     */
    inner class HuntGroupMenuItemViewHolder(private val binding: ListItemHuntGroupSettingsBinding) :

        BaseRecyclerViewHolder(binding.root) {

        override fun bind(item: SettingsItemBase) {

            val menuItem = item as HuntGroupMenuItem
            binding.settingLabel.setText(menuItem.settingItem.title)

            binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_call_pickup_20))

            binding.settingBackground.contentDescription =
                context.getString(R.string.drawer_settings_image_hunt_group_button)

            // huntGroupState is shown as given. An empty state hides the subtitle with GONE, so
            // the label alone fills the row.
            binding.subtitle.text = menuItem.huntGroupState

            binding.subtitle.visibility =
                if (menuItem.huntGroupState.isNotEmpty()) View.VISIBLE else View.GONE

            binding.settingBackground.setOnClickListener {
                // The navigation and drawer close sit inside the lambda passed to
                // showSwitchProfilePrompt with false. They happen only if that call invokes the
                // lambda.
                UserAlerts.showSwitchProfilePrompt(context, activity as DrawerActivity, false) {
                    navController.navigate(R.id.action_settingsFragment_to_call_nav_graph)
                    (activity as DrawerActivity).closeDrawers()
                }
            }
        }
    }

    /**
     * Row holder for every StandardMenuItem type without a dedicated layout. bind sets icon,
     * content description and click per type.
     */
    inner class StandardMenuItemViewHolder(val binding: ListItemSettingsStandardMenuItemBinding) :

        BaseRecyclerViewHolder(binding.root) {

        override fun bind(item: SettingsItemBase) {

            val menuItem = item as StandardMenuItem
            binding.settingLabel.setText(menuItem.settingItem.title)

            // Most branches follow one pattern. In dual-pane mode they call
            // handleDualPanMainSettingsNav with a fragment id, otherwise they navigate with a
            // settings action id, and then they close the drawers. Accounts, CallSettings,
            // ProductMode and HuntGroup always use the action id.
            when (menuItem.settingItem.type) {
                SettingsItemType.Notifications -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_notification_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.notificationsFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_notificationsFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.About -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_about_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_about_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.aboutFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_aboutFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.WhatsNew -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_launch_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.LS_WhatsNew)

                    binding.settingBackground.setOnClickListener {
                        // Offline, a short toast appears and the drawer stays open. Online, the
                        // browser is opened and the drawer closes.
                        if (SparkStatus.hasNetworkConnection(context)) {
                            val searchUrl = resources.getString(R.string.feedback_survey_url)
                            // The URL comes from the feedback_survey_url resource combined with a
                            // TrackingId for SETTINGS_HELP.
                            val url = TrackingId.buildCobrowseUrl(searchUrl, TrackingId.generate(TrackingSubTypeSettings.SETTINGS_HELP))
                            TeamsLogger.debug("Loading feedback survey: " + url)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            // Started from context, while other browser intents here start from
                            // activity.
                            context.startActivity(intent)
                            (activity as DrawerActivity).closeDrawers()
                        } else {
                            Toaster.showShort(context, R.string.network_connected_connectionerror)
                        }
                    }
                }

                SettingsItemType.JoinWebexCommunity -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat_persistent_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_community_button)

                    binding.settingBackground.setOnClickListener {
                        // Offline shows the connection toast. Otherwise openWebexCommunityLink
                        // requests the URL, and the drawer closes at once, before the URL arrives.
                        if (!SparkStatus.hasNetworkConnection(context)) {
                            Toaster.showShort(context, R.string.network_connected_connectionerror)
                        } else {
                            openWebexCommunityLink()
                            (activity as DrawerActivity)?.closeDrawers()
                        }
                    }
                }
                SettingsItemType.SubmitFeedback -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_feedback_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_send_feedback_button)

                    binding.settingBackground.setOnClickListener {
                        // The helper decides between direct navigation and a bottom sheet. The
                        // drawer closes right after.
                        showSubmitFeedbackBottomMenuDialog(navController, adapterLifecycleOwner)
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.SendLogs -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_logs_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_send_logs_button)

                    // Restores the spinner when the row rebinds during an upload.
                    // fileUploadInProgress is shared through FeedbackHelper, not held per row.
                    if (FeedbackHelper.fileUploadInProgress) {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    // The drawer stays open, so the spinner on this row stays visible during the
                    // upload.
                    binding.settingBackground.setOnClickListener {

                        TeamsLogger.info("Feedback", "setOnClickListener")
                        sendLogs(activity, binding)
                    }

                    // Returning false leaves the long press unconsumed, so it does nothing further
                    // here.
                    binding.settingBackground.setOnLongClickListener {
                        false
                    }
                }
                SettingsItemType.SendCallLogs -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_send_logs_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_send_call_logs_button)

                    binding.settingBackground.setOnClickListener {
                        TeamsLogger.info("Feedback", "setOnClickListener")
                        // Call logs go through FeedbackHelper with no progress shown on this row.
                        sendCallLogs(activity)
                    }
                }
                SettingsItemType.Devices -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multiple_devices_20))
                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_devices_button)
                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.devicePairingFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_devicePairingFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.Calendar -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_meetings_20))
                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_calendar_button)
                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.calendarSettingFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_calendarSettingFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.Advanced -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_advanced_settings_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_advanced_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.advancedFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_advancedFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                // Accounts ignores dualPane and always uses the account management action.
                SettingsItemType.Accounts -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cloud_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_accounts_button)

                    binding.settingBackground.setOnClickListener {
                        navController.navigate(R.id.action_settingsFragment_to_account_management_graph)
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.CallSettings -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_call_me_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_calls_settings_button)

                    binding.settingBackground.setOnClickListener {
                        navController.navigate(R.id.action_settingsFragment_to_call_nav_graph)
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                SettingsItemType.DeveloperOptions -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tools_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_developer_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.developerOptionsFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_developerOptionsFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                // The help URL is requested on each tap, before the network check. Offline, only
                // the connection toast shows.
                SettingsItemType.Help -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_help_button)

                    binding.settingBackground.setOnClickListener {

                        mobileSettingsViewModel.requestDeskSupportUrl()

                        if (!SparkStatus.hasNetworkConnection(context)) {
                            Toaster.showShort(context, R.string.network_connected_connectionerror)
                        } else {
                            // Reacts to the next value of deskSupportUrl. A null result does
                            // nothing, and a blank one is handled below.
                            mobileSettingsViewModel.deskSupportUrl.observeOnce(
                                adapterLifecycleOwner,
                                Observer { result ->
                                    result?.let {
                                        // A blank URL shows a toast and is logged. The drawer
                                        // stays open in that case.
                                        if (result.isBlank()) {
                                            Toaster.showShort(context, R.string.failed_to_get_help_url)
                                            TeamsLogger.warn("Feedback", "failed get help url")
                                            return@Observer
                                        }

                                        (activity as DrawerActivity)?.closeDrawers()

                                        val helpDeskUrl = result
                                        // The query string is built by hand. Example: for a desk
                                        // URL U and a device language of "fr", the result is U,
                                        // then "?", then the tracking parameters, then
                                        // "&uselang=fr". Locale.getDefault().language gives the
                                        // bare language code without region.
                                        var helpUrl = """$helpDeskUrl?""" + TrackingId.getUrlParams(
                                            TrackingId.generate(
                                                TrackingSubTypeSettings.SETTINGS_ACTIVITY
                                            )
                                        )
                                        // add the language param
                                        val lang = Locale.getDefault().language
                                        helpUrl += "&uselang=$lang"

                                        // Logs the visit with the full URL and the
                                        // SETTINGS_ACTIVITY subtype before the browser opens.
                                        TeamsLogger.visit(
                                            "Feedback", logcatPrint, helpUrl,
                                            TrackingSubTypeSettings.SETTINGS_ACTIVITY
                                        )
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(helpUrl)
                                        activity?.startActivity(
                                            intent
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                // No content description is set for this row, so it keeps whatever the layout
                // defines.
                SettingsItemType.ProductMode -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_admin_24))
                    binding.settingBackground.setOnClickListener {
                        navController.navigate(R.id.action_settingsFragment_to_call_nav_graph)
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                // Only reached for a HuntGroup item that is not sent to view type 7.
                SettingsItemType.HuntGroup -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_call_pickup_20))
                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_hunt_group_button)
                    binding.settingBackground.setOnClickListener {
                        navController.navigate(R.id.action_settingsFragment_to_call_nav_graph)
                        (activity as DrawerActivity).closeDrawers()
                    }
                }
                // Sign-out only opens the confirmation dialog. The drawer stays open behind it.
                SettingsItemType.SignOut -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sign_out))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_image_sign_out_button)

                    binding.settingBackground.setOnClickListener {
                        signOutSubscriber(activity)
                    }
                }
                SettingsItemType.General -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_advanced_settings_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_general_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.generalFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_generalFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Audio -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_speaker_20))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_general_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.audioFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_audioFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Video -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_camera_24))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_video_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.videoFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_videoFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Messages -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat_group))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_messages_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.messagesFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_messagesFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Meetings -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calendar_empty_24))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_meetings_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.meetingsFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_meetingsFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Calls -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_one_on_one_calls))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_calls_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.callsFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_callsFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                SettingsItemType.Privacy -> {
                    binding.settingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_private_disabled))

                    binding.settingBackground.contentDescription =
                        context.getString(R.string.drawer_settings_privacy_button)

                    binding.settingBackground.setOnClickListener {
                        if (dualPane) {
                            handleDualPanMainSettingsNav(R.id.privacyFragment)
                        } else {
                            navController.navigate(R.id.action_settingsFragment_to_privacyFragment)
                        }
                        (activity as DrawerActivity).closeDrawers()
                    }
                }

                else -> {
                    // An unlisted type keeps the label set above, but this branch sets no icon,
                    // description or listener.
                    TeamsLogger.error("Feedback", null, "Unexpected item in nav drawer of type: ${menuItem.settingItem.type}")
                }
            }
        }
    }

    /**
     * Divider rows show no item data, so bind ignores the item.
     */
    inner class DividerLineItemViewHolder(
        binding: ListItemSettingsDividerLineBinding
    ) :
        BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            // Nothing to set for a plain divider view
        }
    }

    inner class DividerSpaceItemViewHolder(
        binding: ListItemSettingsDividerSpaceBinding
    ) :
        BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: SettingsItemBase) {
            // Nothing to set for a plain spacer view
        }
    }

    /**
     * Turns the name field into an editable control: a pencil icon at the end, a tap that shows
     * the cursor and keyboard, and Enter that saves the name.
     */
    private fun editTextUserNameAddEditOptionAndListeners(binding: ListItemSettingsAvatarDisplayBinding, activity: Activity) {
        binding.navDrawerProfileNameEditText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_user_name_edit_16,
            0
        )
        // compoundDrawablePadding is in pixels, so 12 is not scaled for screen density.
        binding.navDrawerProfileNameEditText.compoundDrawablePadding = 12
        // setOnClickListener replaces any earlier listener, so repeated binds leave one click
        // handler.
        binding.navDrawerProfileNameEditText.setOnClickListener {
            binding.navDrawerProfileNameEditText.isCursorVisible = true
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.navDrawerProfileNameEditText, 0)
        }
        // Saves on the key-up of Enter when Shift is not held, then clears the editing state and
        // consumes the event. All other keys return false so the field handles them.
        binding.navDrawerProfileNameEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_ENTER &&
                !event.isShiftPressed
            ) {
                // The text is sent as typed. No trimming or empty check is done here.
                adapterProfileViewModel.setSelfDisplayName(binding.navDrawerProfileNameEditText.text.toString())
                clearEditTextUserNameTypeActions(binding, activity)
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Ends a name edit: hides the keyboard and cursor and tints the field background transparent.
     * Called before listeners are attached, after Enter, and when the drawer closes.
     */
    private fun clearEditTextUserNameTypeActions(binding: ListItemSettingsAvatarDisplayBinding, activity: Activity) {
        hideSoftKeyboard(binding, activity)
        binding.navDrawerProfileNameEditText.isCursorVisible = false
        // A transparent color applied with SRC_IN through ResourceUtils.setColorFilter makes the
        // field's background drawable invisible.
        binding.navDrawerProfileNameEditText.background.apply {
            ResourceUtils.setColorFilter(
                this,
                ContextCompat.getColor(activity.applicationContext, R.color.transparent), ResourceUtils.Companion.Mode.SRC_IN
            )
        }
    }

    /**
     * Hides the keyboard by the name field's window token and again through UIUtils for the
     * activity. If the field no longer has focus, the activity-level call still applies.
     */
    private fun hideSoftKeyboard(binding: ListItemSettingsAvatarDisplayBinding, activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.navDrawerProfileNameEditText.windowToken,
            0
        )
        UIUtils.hideSoftKeyboard(activity)
    }

    /**
     * Requests the community URL and then registers the one-time observers that act on the reply.
     */
    internal fun openWebexCommunityLink() {
        TeamsLogger.debug("openWebexCommunityLink() called")
        mobileSettingsViewModel.requestJoinWebexCommunityUrl()
        handleWebexCommunityLink(activity, adapterLifecycleOwner)
    }

    /**
     * Registers two observers on adapter-held LiveData. The URL observer opens the browser, and
     * the success observer shows a toast on failure. The two are independent, so a failure toast
     * and a browser launch could both happen.
     */
    @Suppress("ComplexMethod")
    private fun handleWebexCommunityLink(activity: Activity?, lifecycleOwner: LifecycleOwner) {
        TeamsLogger.debug("handleWebexCommunityLink() called with: activity = $activity, lifecycleOwner = $lifecycleOwner")

        mobileSettingsViewModel.joinWebexCommunityUrl.observeOnce(
            lifecycleOwner,
            Observer { url ->
                if (url != null) {
                    // A null URL is skipped. Any other value goes through toString into an
                    // ACTION_VIEW intent, and the intent is sent only if activity is not null.
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
                }
            }
        )

        mobileSettingsViewModel.isJoinWebexCommunityUrlSuccessful.observeOnce(
            lifecycleOwner,
            Observer { result ->
                TeamsLogger.debug("isJoinWebexCommunityUrlSuccessful changed with value = $result")
                // Both false and null count as failure and show the toast.
                if (result != true) {
                    Toaster.showShort(context, R.string.failed_to_get_webex_community_url)
                }
            }
        )
    }

    @Suppress("MemberVisibilityCanPrivate")
    internal fun sendCallLogs(activity: Activity?) {
        // Falls back to the adapter's context when activity is null.
        FeedbackHelper.sendCallLogs(activity ?: context, logcatPrint)
    }

    /**
     * Starts one log upload at a time. The shared fileUploadInProgress flag gates new taps, and
     * the upload callbacks clear it and restore the row.
     */
    @Suppress("MemberVisibilityCanPrivate")
    internal fun sendLogs(activity: Activity?, binding: ListItemSettingsStandardMenuItemBinding) {
        // A fresh feedback id per tap links the telemetry event and the upload in the logs.
        val feedbackId = FeedbackId.newFeedbackId()
        // The spinner appears on every tap, including taps that return early below because an
        // upload is already running.
        binding.progressBar.visibility = View.VISIBLE
        // Evaluated before the flag is set below, so it disables the row only when an earlier
        // upload is still running.
        binding.settingBackground.isEnabled = !FeedbackHelper.fileUploadInProgress

        if (FeedbackHelper.fileUploadInProgress) {
            // An upload is already running.
            return
        }
        // Set before the upload starts, so any tap that arrives meanwhile takes the early return.
        FeedbackHelper.fileUploadInProgress = true
        FeedbackHelper.sendTelemetryReport(
            "mobile_android_feedback_diag",
            "user",
            "attempt_send",
            "control_hub",
            null,
            feedbackId
        )
        // The success and failure callbacks do the same reset and differ only in their log line.
        FeedbackHelper.uploadLog(
            context,
            feedbackId,
            {
                FeedbackHelper.fileUploadInProgress = false
                // runOnUiThread moves the view changes to the main thread, so the upload callbacks
                // may arrive on any thread. Without activity the views are not reset.
                activity?.runOnUiThread {
                    binding.progressBar.visibility = View.GONE
                    binding.settingBackground.isEnabled = true
                }
                TeamsLogger.debug("Feedback", "Logs uploaded, feedback id = $feedbackId")
            },
            { _, _ ->
                FeedbackHelper.fileUploadInProgress = false
                activity?.runOnUiThread {
                    binding.progressBar.visibility = View.GONE
                    binding.settingBackground.isEnabled = true
                }
                TeamsLogger.debug("Feedback", "Log upload failed, feedback id = $feedbackId")
            }
        )
    }

    /**
     * Confirms sign-out in a dialog. Cancel only dismisses it.
     */
    internal fun signOutSubscriber(activity: Activity) {
        val signOutAlert = WebexAlertDialog.Builder(context)
        signOutAlert.setTitle(R.string.sign_out_webex_teams).setMessage(R.string.confirm_sign_out_and_close_app)
        signOutAlert.setNegativeButton(
            android.R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        )
        // On confirm, proximity ultrasonic is stopped first when enabled, then
        // TeamsActivity.signOut runs. The safe cast makes that last step do nothing for any other
        // activity.
        signOutAlert.setPositiveButton(
            R.string.sign_out,
            DialogInterface.OnClickListener { _, _ ->
                if (pairingManager.isProximityEnabled) {
                    pairingManager.stopProximityUltrasonic()
                }
                TeamsLogger.debug("Login", "Signing out!")
                (activity as? TeamsActivity)?.signOut()
            }
        )
        val signOutDialog = signOutAlert.create()
        signOutDialog.show()
    }

    /**
     * When neither the Teams space nor the email feedback option is offered, the user goes
     * straight to the feedback fragment. Otherwise FeedbackBottomSheetDialog lets them pick a
     * channel.
     */
    internal fun showSubmitFeedbackBottomMenuDialog(navController: NavController, lifecycleOwner: LifecycleOwner) {
        if (!mobileSettingsViewModel.offerFeedbackViaTeamsSpace &&
            !mobileSettingsViewModel.offerFeedbackViaEmail
        ) {
            navigateSafe(navController, R.id.action_global_feedbackFragment)
        } else {
            FeedbackBottomSheetDialog(context, navController, logcatPrint, lifecycleOwner).show()
        }
    }

    /**
     * NavController.navigate throws IllegalArgumentException for an action unknown to the current
     * destination. This check turns that case into a silent no-op, including when there is no
     * current destination.
     */
    private fun navigateSafe(navController: NavController, id: Int) {
        if (navController.currentDestination?.getAction(id) != null) {
            navController.navigate(id)
        }
    }
}
