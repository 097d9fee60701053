/*
 * Hosts the voicemail screen and picks between a plain call-your-mailbox panel and a tabbed visual
 * mailbox. The choice comes from the layout that the shared VoicemailViewModel emits, combined
 * with whether bricklets should show. onViewCreated observes each layout change and calls
 * setVoicemailView. That method either sets the non-visual type or starts collecting the selected
 * tab, and each tab swaps a matching child fragment into the container. Calling the mailbox first
 * checks AUDIO_CALL permissions, and a flag carries a pending call across the permission prompt.
 * Tapping the connection status opens settings, with the destination chosen by device size.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVoicemailsContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class VoicemailContainerFragment : BaseFragment(), View.OnClickListener {
  private lateinit var binding: FragmentVoicemailsContainerBinding

  internal val voicemailViewModel: VoicemailViewModel by activityViewModel()
  private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
  private val brickletsViewModel: BrickletsViewModel by activityViewModel()
  /**
   * Set to true when a permission prompt is raised for a mailbox call. It is cleared only after
   * the call is placed, so it stays true while permissions are not all granted.
   */
  private var requestCallVoicemail: Boolean = false
  /**
   * The coroutine collecting selectedTab. It is cancelled before a new one launches, so repeated
   * layout emissions do not leave several collectors each replacing the child fragment.
   */
  private var tabCollectorJob: Job? = null

  /**
   * True only when messaging capability is missing and the bricklets view model asks for
   * bricklets. It forces the tabbed layout even when visual voicemail is off.
   */
  val shouldShowBricklet: Boolean
    get() {
      return !mobileSettingsViewModel.hasMessageCapability && brickletsViewModel.shouldShowBricklets()
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentVoicemailsContainerBinding.inflate(
      inflater,
      container,
      false
    )

    // Lets data-binding expressions in the layout follow the view's lifecycle rather than the
    // fragment's.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every layout emission, so setVoicemailView can run several times for the same view.
    voicemailViewModel.voicemailLayoutData.observe(viewLifecycleOwner,
      Observer<VoicemailLayout> { voicemailLayout ->
        TeamsLogger.debug("Voicemail", "voicemailLayout change + $voicemailLayout")
        setVoicemailView(voicemailLayout == VoicemailLayout.Visual)
      }
    )
  }

  fun setVoicemailView(isVisualEnable: Boolean) {
    // For example, bricklet false and visual false gives false and takes the non-visual branch.
    // Bricklet true and visual false gives the tabbed layout showing the non-visual tab.
    binding.showVisualVoicemail = shouldShowBricklet || isVisualEnable

    if (!shouldShowBricklet && !isVisualEnable) {
      // non-visual mailbox
      voicemailViewModel.initType(VoicemailType.NON_VISUAL)
      binding.nonVisualContainer.callVoicemail.setOnClickListener(this)
    } else {
      if (!isVisualEnable) {
        // Selecting NON_VISUAL here makes the collector below place NonVoicemailFragment in the
        // container.
        voicemailViewModel.selectTab(VoicemailType.NON_VISUAL)
      }
      tabCollectorJob?.cancel()
      tabCollectorJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // Collection restarts each time the view reaches STARTED and stops below it, so child
        // fragments are swapped only while the screen is started.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
          voicemailViewModel.selectedTab.collect {
            updateFilteredContent(it)
          }
        }
      }
      if (isVisualEnable) {
        subscribeUI()
        binding.voicemailConnectionStatus.setOnClickListener(this)
      }
    }

    // Applies showVisualVoicemail and the other binding values now rather than on the next frame.
    binding.executePendingBindings()
  }

  private fun subscribeUI() {
    voicemailViewModel.voicemailConnectionStateChanged.observe(viewLifecycleOwner,
      Observer<VoicemailConnectionState> {
        TeamsLogger.debug("Voicemail", "voicemailConnectionStatus $it")
        val voicemailConnectionStatus = binding.voicemailConnectionStatus
        VoicemailUtils.showVoicemailConnectionStatus(voicemailConnectionStatus, it)
      })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  private fun handlePermissionResult(requestCode: PermissionRequest) {
    when (requestCode) {
      // The permission prompt is raised under AUDIO_CALL, the set that success is judged by.
      PermissionRequest.AUDIO_CALL -> {
        // A call is placed only if every AUDIO_CALL permission is granted and a call was pending.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
          TeamsLogger.info("PermissionsTAG", "all call permissions granted")
          if (requestCallVoicemail) {
            VoicemailUtils.callVoicemail(requireActivity(), voicemailViewModel)
            requestCallVoicemail = false
          }
        }
      }
      else -> {
      }
    }
  }

  fun callVoicemail() {
    if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
      TeamsLogger.info("PermissionsTAG", "requesting call voicemail permissions")
      permissionHandler?.requestUserPermissions(PermissionRequest.AUDIO_CALL) { requestCode, _ ->
        handlePermissionResult(requestCode)
      }
      // Marks the call as pending so the permission callback can place it after a grant.
      requestCallVoicemail = true
    } else {
      VoicemailUtils.callVoicemail(requireActivity(), voicemailViewModel)
    }
  }

  override fun onClick(view: View) {
    when {
      view.id == R.id.callVoicemail -> {
        callVoicemail()
      }
      view.id == R.id.voicemailConnectionStatus -> {
        // Medium or expanded devices open general settings, with the UC preference destination
        // passed as its enum ordinal. Compact devices go straight to account preferences.
        val navDir: NavDirections = if (OSUtils.isMediumOrExpandedDevice(context)) {
          MainNavDirections.actionGlobalSettingsFragment()
            .setSettingsDestination(PushNotificationUtils.NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal)
        } else {
          MainNavDirections.actionGlobalUcAccountPreferencesFragment()
        }
        Navigation.findNavController(view)
          .navigateOrCatch(
            context,
            navDir
          )
      }
    }
  }

  private fun actionFilterView() {
    binding.filterVisible = false
  }

  @OptIn(ExperimentalStdlibApi::class)
  internal fun updateFilteredContent(selectedTab: VoicemailType) {
    TeamsLogger.debug("Voicemail", "filterType: ${selectedTab.name}")

    // Used as an expression with no else branch, so every VoicemailType value needs a branch here.
    val fragment = when (selectedTab) {
      VoicemailType.INBOX -> VoicemailInboxFragment()
      VoicemailType.UNREAD -> VoicemailUnreadFragment()
      VoicemailType.TRASH -> VoicemailTrashFragment()
      VoicemailType.SENT -> VoicemailSentFragment()
      VoicemailType.NON_VISUAL -> NonVoicemailFragment()
    }
    // A fresh child fragment is made for each emission. It is committed synchronously, and state
    // loss is allowed so a tab change arriving after state is saved still applies.
    childFragmentManager.beginTransaction()
      .replace(
        R.id.voicemail_container,
        fragment
      ).commitNowAllowingStateLoss()
  }

  companion object {
    private const val SAVED_FILTER_ITEM = "SAVED_FILTER_ITEM"
  }
}
