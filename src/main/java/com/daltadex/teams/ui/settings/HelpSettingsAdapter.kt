/*
 * Shows the help section of settings as a list, choosing a row layout from each item's type and
 * wiring each row's tap to an action. The help row and the community row ask the view model for a
 * URL, then observe its URL and success values once on the adapter's lifecycle owner, opening a
 * view intent or showing a toast. The health checker row navigates with the shared nav controller,
 * and the rating row shows a dialog. The inner view holders reach the adapter's activity, context,
 * view model and nav controller directly.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemUcSettingBasicBinding
import com.daltadex.teams.databinding.ListItemUcSettingBasicSubtitleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.SettingsUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.util.startActivitySafely
import org.koin.core.KoinComponent

class HelpSettingsAdapter(
    val activity: Activity,
    val context: Context,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val navController: NavController,
    val adapterLifecycleOwner: LifecycleOwner
) : ListAdapter<HelpPreferenceSection, HelpSettingsAdapter.HelpSettingViewHolder>(
    HelpPreferenceSectionDiffCallback()
),
    KoinComponent {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HelpSettingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is the item type's ordinal from getItemViewType, so indexing values() maps
        // it back to the same enum constant.
        return when (HelpPreferenceItemType.values()[viewType]) {

            HelpPreferenceItemType.HealthChecker,
            HelpPreferenceItemType.PlayStoreRating,
            HelpPreferenceItemType.JoinWebexCommunity ->
                HelpSettingBasicViewHolder(
                    ListItemUcSettingBasicBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            HelpPreferenceItemType.GetHelp -> {
                HelpSettingWithDescriptionViewHolder(
                    ListItemUcSettingBasicSubtitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            // These types are not expected in the help list: they are logged as errors and get a
            // basic row, and its bind sets no click listener for them.
            HelpPreferenceItemType.TraceLevelLog,
            HelpPreferenceItemType.DebugOptionsHead,
            HelpPreferenceItemType.RecordAudioDump,
            HelpPreferenceItemType.DeleteAccount,
            HelpPreferenceItemType.GenerateDeeplink,
            HelpPreferenceItemType.Unknown -> {
                TeamsLogger.error(
                    Throwable("Unknown help preference type"),
                    "Unknown help preference type"
                )
                HelpSettingBasicViewHolder(
                    ListItemUcSettingBasicBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the enum ordinal so that onCreateViewHolder can pick a layout per item type.
        return getItem(position).itemType.ordinal
    }

    override fun onBindViewHolder(holder: HelpSettingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner so that subclasses can use the adapter's navController, context, activity and view
     * model from their click listeners.
     */
    abstract inner class HelpSettingViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: HelpPreferenceSection)
    }

    inner class HelpSettingBasicViewHolder(
        val binding: ListItemUcSettingBasicBinding
    ) : HelpSettingViewHolder(binding.getRoot()) {

        private var item: HelpPreferenceSection? = null

        /**
         * Sets a click listener only for the community, health checker and rating types; other
         * types bound here get a title and a divider line and nothing else.
         */
        override fun bind(item: HelpPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            binding.isLineVisible = true
            if (item.itemType == HelpPreferenceItemType.JoinWebexCommunity) {
                binding.clickListener = View.OnClickListener {
                    openWebexCommunityLink()
                }
            } else if (item.itemType == HelpPreferenceItemType.HealthChecker) {
                binding.clickListener = View.OnClickListener {
                    navController.navigateOrCatch(
                        context,
                        MainNavDirections.actionGlobalHealthCheckerFragment()
                    )
                }
            } else if (item.itemType == HelpPreferenceItemType.PlayStoreRating) {
                binding.clickListener = View.OnClickListener {
                    SettingsUtils.showAlertDialogToOpenPlayStore(mobileSettingsViewModel, context, activity)
                }
            }
        }
    }

    inner class HelpSettingWithDescriptionViewHolder(
        val binding: ListItemUcSettingBasicSubtitleBinding
    ) : HelpSettingViewHolder(binding.getRoot()) {

        private var item: HelpPreferenceSection? = null

        /**
         * Also shows the item's subtitle as the description line; only the GetHelp type gets a
         * click listener.
         */
        override fun bind(item: HelpPreferenceSection) {
            this.item = item
            binding.nameText = item.title
            binding.descriptionText = item.subtitle
            if (item.itemType == HelpPreferenceItemType.GetHelp) {
                binding.clickListener = View.OnClickListener {
                    launchHelpWebSite()
                }
            }
        }
    }

    /**
     * Starts the URL request before attaching observers, and each observeOnce reacts to a single
     * emission on the lifecycle owner. The URL and success values are observed separately, so a
     * failed request can show the toast while the URL observer opens nothing.
     */
    private fun launchHelpWebSite() {
        TeamsLogger.debug("launchHelpWebSite() called. lifecycleOwner = $adapterLifecycleOwner, context = $context")
        mobileSettingsViewModel.requestDeskSupportUrl()
        mobileSettingsViewModel.deskSupportUrl
            .observeOnce(adapterLifecycleOwner,
                Observer { url ->
                    TeamsLogger.debug("deskSupportUrl changed with value = $url")
                    // A null URL opens nothing; the success observer below is what reports the
                    // failure.
                    if (url != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Uses the same failure string as the toast below, passed as the error for
                        // when the intent cannot be started.
                        activity.startActivitySafely(intent, errorMsgRes = R.string.failed_to_get_desk_support_url)
                    }
                })

        mobileSettingsViewModel.isRequestDeskUrlSuccessful
            .observeOnce(adapterLifecycleOwner,
                Observer { succeeded ->
                    TeamsLogger.debug("isRequestDeskUrlSuccessful changed with value = $succeeded")
                    // Comparing with true treats both false and null as failure, so a missing
                    // value also shows the toast.
                    if (succeeded != true) {
                        Toaster.showShort(context, R.string.failed_to_get_desk_support_url)
                    }
                })
    }

    private fun openWebexCommunityLink() {
        TeamsLogger.debug("Settings", "Open Webex community link")
        mobileSettingsViewModel.requestJoinWebexCommunityUrl()
        // The request is made first, and handleWebexCommunityLink then attaches the one-shot
        // observers for its result.
        handleWebexCommunityLink(activity, adapterLifecycleOwner)
    }

    /**
     * Follows the same pattern as launchHelpWebSite, but uses the activity and lifecycle owner
     * passed in as arguments rather than the adapter's own fields.
     */
    private fun handleWebexCommunityLink(activity: Activity, lifecycleOwner: LifecycleOwner) {
        TeamsLogger.debug("handleWebexCommunityLink() called with: activity = $activity, lifecycleOwner = $lifecycleOwner")
        mobileSettingsViewModel.joinWebexCommunityUrl
            .observeOnce(lifecycleOwner,
                Observer { url ->
                    TeamsLogger.debug("joinWebexCommunityUrl changed with value = $url")
                    if (url != null) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        activity.startActivitySafely(
                            intent,
                            errorMsgRes = R.string.failed_to_get_webex_community_url
                        )
                    }
                })
        mobileSettingsViewModel.isJoinWebexCommunityUrlSuccessful
            .observeOnce(lifecycleOwner,
                Observer { succeeded ->
                    TeamsLogger.debug("isJoinWebexCommunityUrlSuccessful changed with value = $succeeded")
                    if (succeeded != true) {
                        Toaster.showShort(context, R.string.failed_to_get_webex_community_url)
                    }
                })
    }

    /**
     * Gives ListAdapter the rules for finding moves and changes between old and new lists when
     * rows are updated.
     */
    private class HelpPreferenceSectionDiffCallback : DiffUtil.ItemCallback<HelpPreferenceSection>() {

        override fun areItemsTheSame(
            oldItem: HelpPreferenceSection,
            newItem: HelpPreferenceSection
        ): Boolean {
            // Treats two rows as the same item only when the sections are equal under equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HelpPreferenceSection,
            newItem: HelpPreferenceSection
        ): Boolean {
            // Only these four fields decide whether a row's content changed and whether it is
            // rebound.
            return (oldItem.itemType == newItem.itemType &&
                    oldItem.subtitle == newItem.subtitle &&
                    oldItem.title == newItem.title &&
                    oldItem.isVisible == newItem.isVisible)
        }
    }
}
