/*
 * Shows a full-screen dialog for editing the custom quiet-hours start and end times of a single
 * day. onCreateView inflates the binding, reads that day's range from the "customRange" argument
 * and then hosts Compose content in the binding's compose view. The content observes the view
 * model's quiet-hours info and builds a save callback. CustomDialogView hands that callback to a
 * start picker and an end picker. The callback rewrites the matching day's ranges and passes the
 * whole list to saveCustom, and dismissing the dialog or pressing the toolbar navigation pops the
 * back stack.
 */
package com.daltadex.teams.ui.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.FragmentGranularMessageNotificationsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.QuietHoursUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomQuietHoursSettingsFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin on first access and scoped to this fragment.
     */
    private val quietHoursViewModel     : QuietHoursViewModel    by viewModel()
    private lateinit var binding        : FragmentGranularMessageNotificationsBinding
    /**
     * Keeps an empty SavedQuietHoursRange until onCreateView replaces it with the argument, or
     * with a new empty range when the argument is missing.
     */
    var customStateRange                : SavedQuietHoursRange   = SavedQuietHoursRange()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGranularMessageNotificationsBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // From API 33 (TIRAMISU) the class-typed getParcelable is used, and older releases use the
        // deprecated untyped form. A null arguments bundle or a missing key falls through the
        // elvis operator to a fresh SavedQuietHoursRange.
        customStateRange = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("customRange", SavedQuietHoursRange::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("customRange")
        } ?:
        SavedQuietHoursRange()
        // This must run after binding is assigned and customStateRange is read, because the
        // composition reads both.
        contentView()
        return binding.root
    }

    private fun contentView() {
        binding.messageNotificationsContent.apply {
            // Ties disposal of the composition to the view lifecycle, so the content is released
            // when the view is destroyed rather than when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    val mobileQuietHoursNotificationInfo by quietHoursViewModel.run {
                        // getMobileQuietHoursInfo() is shown until the LiveData emits. With referential
                        // equality, any newly posted instance counts as a change even when it
                        // equals the previous one.
                        mobileQuietHoursNotificationInfoMutableLiveData.observeAsState(
                            getMobileQuietHoursInfo(),
                            referentialEqualityPolicy(),
                        )
                    }
                    // Receives a time type plus hour and minute. It changes the range objects held
                    // by the observed info in place, and only those whose day equals the
                    // argument's day. It then saves the full customRanges list, not just the
                    // edited day. For example, (START, 22, 30) sets each matching range's start to
                    // 22:30. When no range matches, nothing is changed but saveCustom is still
                    // called with the list.
                    val onSaveCustomQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit = { type, hour, minute ->
                        mobileQuietHoursNotificationInfo.customRanges
                            .filter { it.day == customStateRange.day }
                            .forEach {
                                when (type) {
                                    QuietHoursUtil.TimeType.START -> {
                                        it.start = QuietHoursTime().apply {
                                            this.hour = hour
                                            this.minute = minute
                                        }
                                    }

                                    QuietHoursUtil.TimeType.END -> {
                                        it.end = QuietHoursTime().apply {
                                            this.hour = hour
                                            this.minute = minute
                                        }
                                    }
                                }
                            }
                        quietHoursViewModel.saveCustom(mobileQuietHoursNotificationInfo.customRanges)
                    }
                    // The pickers take their initial times from customStateRange, which is the
                    // argument, not from the observed list.
                    CustomDialogView(mobileQuietHoursNotificationInfo, customStateRange, onSaveCustomQuietHours)
                }
            }
        }

    }

    @Composable
    fun CustomDialogView(quietHoursInfo: MobileQuietHoursNotificationInfo,
                         customStateRange: SavedQuietHoursRange,
                         onSaveCustomQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Setting usePlatformDefaultWidth to false lets the dialog content fill the window
            // instead of the platform's default dialog width. Any dismiss request leaves the
            // screen by popping the navigation back stack.
            Dialog(
                onDismissRequest = { findNavController().popBackStack() },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                Scaffold(
                    topBar = {
                        Toolbar(title = QuietHoursUtil.getLongDayString(customStateRange.day) ?: "",
                            onNavigate = { findNavController().popBackStack() }
                        )
                    },
                    containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                    contentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    content = { contentPadding ->
                        Box(modifier = Modifier
                            .padding(contentPadding)
                            .fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The caption comes from the observed info, so it follows
                                // view-model updates.
                                WebexText.SecondaryText(text = quietHoursInfo.customCaption, fontSize = FontSize.SMALL)
                                // Both pickers share one callback, and the TimeType argument tells
                                // the callback whether start or end is written. requireActivity
                                // throws if the fragment is not attached.
                                QuietHoursUtil.PickTimeOption(
                                    requireActivity(),
                                    QuietHoursUtil.TimeType.START,
                                    customStateRange.start,
                                    onSaveCustomQuietHours,
                                )
                                // Same as the start picker but seeded with the range's end time
                                // and tagged END.
                                QuietHoursUtil.PickTimeOption(
                                    requireActivity(),
                                    QuietHoursUtil.TimeType.END,
                                    customStateRange.end,
                                    onSaveCustomQuietHours,
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
