/*
 * Shows a full-screen dialog with a call's service certificates and participant list, split into
 * tabs that appear only when their list has entries. The fragment reads the call id and requested
 * tab from its arguments in onCreate, starts the view model for that call, and then renders
 * whatever ServiceParticipantsInfo the view model publishes. ContentView derives the visible tabs
 * from each new value and drives a pager, a tab row and the per-tab content from that one list.
 * Tapping a certificate opens its details either as another dialog or through navigation,
 * depending on screen size. A close event from the view model pops or dismisses this screen.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementDisplayType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ServiceParticipantsInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.MainElementsContent
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceParticipantsInfoFragment : FullScreenDialogFragment() {
    /**
     * The string values match TAB_SERVICES and TAB_PARTICIPANTS, which is what lets fromValue map
     * the string passed to newInstance back to a tab.
     */
    enum class ServiceParticipantsTab(val value: String) {
        Services("services"),
        Participants("participants");

        companion object {
            fun fromValue(value: String): ServiceParticipantsTab {
                // Any unknown string, including an empty one, falls back to Participants instead
                // of failing.
                return entries.find { it.value == value } ?: Participants
            }
        }
    }

    companion object {
        const val TAB_SERVICES = "services"
        const val TAB_PARTICIPANTS = "participants"
        const val DIALOG_TAG = "service_participants_info_fragment"

        /**
         * Creates a new instance of [ServiceParticipantsInfoFragment].
         *
         * @param callId The ID of the call.
         * @param initialTab The initial tab to display, either "services" or "participants".
         */
        fun newInstance(callId: String, initialTab: String = TAB_PARTICIPANTS) = ServiceParticipantsInfoFragment().apply {
            // navArgs reads this same arguments bundle, so these keys must stay equal to the
            // navigation argument names read in onCreate.
            arguments = Bundle().apply {
                putString("callId", callId)
                putString("initialTab", initialTab)
            }
        }
    }

    /**
     * Set in onCreate and read when the Compose content is built, so onCreate must run before
     * onCreateView touches it.
     */
    lateinit var initialTab: ServiceParticipantsTab

    private val serviceParticipantsInfoViewModel by viewModel<ServiceParticipantsInfoViewModel>()
    private val args by navArgs<ServiceParticipantsInfoFragmentArgs>()
    private lateinit var callId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
        initialTab = ServiceParticipantsTab.fromValue(args.initialTab)
        // The view model is initialized once per fragment creation, before any view observes
        // serviceParticipantsInfoData or the close event.
        serviceParticipantsInfoViewModel.initialize(callId.toUuid())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the window, so it is
            // disposed when the dialog's view is destroyed and rebuilt with a new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Until the view model emits, the empty ServiceParticipantsInfo yields no visible
                // tabs, so only the toolbar is drawn.
                val serviceParticipantsInfo by serviceParticipantsInfoViewModel.serviceParticipantsInfoData.observeAsState(
                    initial = ServiceParticipantsInfo(),
                )
                WebexTheme {
                    ContentView(
                        serviceParticipantsInfo = serviceParticipantsInfo,
                        initialTab = initialTab,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceParticipantsInfoViewModel.serviceParticipantsInfoClosedEvent.observe(
            viewLifecycleOwner,
        ) {
            // popBackStack returns false when this screen was not reached through navigation, for
            // example when shown with newInstance and a fragment manager; the dialog is then
            // dismissed directly.
            if (!findNavController().popBackStack()) {
                dismiss()
            }
        }
    }

    @Composable
    fun ContentView(serviceParticipantsInfo: ServiceParticipantsInfo, initialTab: ServiceParticipantsTab) {
        val tabs = buildVisibleTabs(serviceParticipantsInfo)
        // The page count is read from tabs on each access and kept at least 1 even with no tabs;
        // the pager itself is not composed in that case.
        val pagerState = rememberPagerState { tabs.size.coerceAtLeast(1) }

        // List keys compare by content, so this reruns only when the set of visible tabs changes,
        // such as from empty to loaded. Each rerun jumps back to the initial tab. Example:
        // initialTab Participants with tabs [Services, Participants] gives page 1; with tabs
        // [Services] indexOf is -1 and the pager stays where it is.
        LaunchedEffect(tabs, initialTab) {
            // Move the pager to the requested tab when it is visible
            val page = tabs.indexOf(initialTab)
            if (page >= 0) {
                pagerState.scrollToPage(page)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            this@ServiceParticipantsInfoFragment.Toolbar(
                title = serviceParticipantsInfo.title,
                color = Color.Transparent,
            )
            // With no certificates and no participants the screen shows only the title.
            if (tabs.isEmpty()) {
                return@Column
            }

            ServiceParticipantsTabRow(
                tabs = tabs,
                pagerState = pagerState,
            )

            // A single tab is drawn without the pager; the tab row also draws nothing in this
            // case, so the user sees just that tab's content.
            if (tabs.size == 1) {
                ServiceParticipantsTabContent(tabs.first(), serviceParticipantsInfo)
            } else {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    ServiceParticipantsTabContent(tabs[page], serviceParticipantsInfo)
                }
            }
        }
    }

    @Composable
    private fun ServiceParticipantsTabContent(tab: ServiceParticipantsTab, info: ServiceParticipantsInfo) {
        when (tab) {
            ServiceParticipantsTab.Services -> ServicesTabContent(info)
            ServiceParticipantsTab.Participants -> ParticipantsTabContent(info.participants)
        }
    }

    @Composable
    private fun ServiceParticipantsTabRow(
        tabs: List<ServiceParticipantsTab>,
        pagerState: PagerState,
    ) {
        // One tab or none needs no selector; this check keeps the single-tab layout free of a
        // one-item tab row.
        if (tabs.size <= 1) {
            return
        }

        // The scope belongs to this composition, so a page animation started by a click is
        // cancelled if the tab row leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // The selected tab follows pagerState.currentPage, so swiping the pager and tapping a tab
        // keep the row and the pages in step.
        WebexTabRow.PrimaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        ) {
            tabs.forEachIndexed { index, serviceTab ->
                val title = when (serviceTab) {
                    ServiceParticipantsTab.Services -> stringResource(id = R.string.service_participant_info_services_tab)
                    ServiceParticipantsTab.Participants -> stringResource(id = R.string.service_participant_info_participants_tab)
                }
                // Tab indices line up with pager pages because both come from the same tabs list
                // built by buildVisibleTabs.
                val isSelected = pagerState.currentPage == index
                Tab(
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        val titleColor = if (isSelected) {
                            WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                        } else {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        }
                        Text(
                            text = title,
                            color = titleColor,
                            style = TextStyle(fontWeight = FontWeight.SemiBold),
                        )
                    },
                )
            }
        }
    }

    @Composable
    private fun ServicesTabContent(info: ServiceParticipantsInfo) {
        val certificates = info.certificates
        // Not reached through the tab list, since the Services tab only exists when there are
        // certificates, but it keeps the composable from rendering an empty list.
        if (certificates.isEmpty()) {
            return
        }

        // A lone certificate is shown in full inline only when it is also the lone tab. Example:
        // one certificate and no participants gives tabs [Services] and the full detail view; one
        // certificate and three participants gives the list, and tapping it opens the details.
        if (certificates.size == 1 && !showParticipantsTab(info)) {
            CertificationViewScreen.FullCertificationDetailView(certificates.first())
            return
        }

        CertificationViewScreen.CertificateListView(
            certificates = certificates,
            viewDetails = { selectedCertificate ->
                showCertificateDetails(info.title, selectedCertificate)
            },
        )
    }

    @Composable
    private fun ParticipantsTabContent(participants: List<ParticipantListItem>) {
        // Rows are created lazily as they scroll into view and are given no stable keys, so they
        // are matched by position when the list changes.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(participants) { item ->
                ParticipantItem(participant = item)
            }
        }
    }

    @Composable
    fun ParticipantItem(participant: ParticipantListItem) {
        // mergeDescendants makes accessibility services treat the avatar and text elements as one
        // item.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 60.dp)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The device avatar wins whenever the device icon flag is set, even with an empty
            // contactId. An empty contactId otherwise yields a LiveData with no value, so no
            // avatar image is loaded, and any other id requests a small contact avatar for this
            // call.
            val avatar: LiveData<Avatar> = when {
                participant.shouldShowDeviceIcon -> getAvatarViewModel().getDeviceAvatar(participant.contactId)
                participant.contactId.isEmpty() -> MutableLiveData()
                else -> getAvatarViewModel().getContactAvatar(
                    participant.contactId,
                    ImageSize.Small,
                    callId,
                )
            }
            AvatarWithIndicators(
                modifier = Modifier.width(44.dp),
                liveAvatar = avatar,
                isStepAway = participant.shouldShowStepAwayIcon,
                avatarIndicatorType = participant.avatarIndicatorType,
                showPresence = participant.shouldShowPresence,
                showWhiteboardIcon = participant.shouldShowWhiteboardIcon,
            )
            // The visible text of the row comes only from mainDisplayElements; the
            // createPreviewParticipant helper below sets just a display name element there.
            MainElementsContent(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 8.dp),
                mainDisplayElements = participant.mainDisplayElements,
            )
        }
    }

    private fun showCertificateDetails(title: String, certificate: ParticipantListItemCertificate) {
        val context = requireContext()
        // Medium or expanded screens stack a separate detail dialog over this one with
        // parentFragmentManager. Compact screens go through the navigation graph instead, so the
        // back stack returns here afterward.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            ServiceCertificateDetailFragment
                .newInstance(
                    title = title,
                    certificate = certificate,
                ).show(parentFragmentManager, "service_certificate_detail_fragment")
        } else {
            // For compact screens, use NavController to navigate
            val action = ServiceParticipantsInfoFragmentDirections
                .actionServiceParticipantsInfoFragmentToServiceCertificateDetailFragment(
                    certificate,
                    title,
                )
            // The action takes the certificate before the title, the reverse of the named
            // arguments used with newInstance above.
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * The Services tab is visible only when at least one certificate exists.
     */
    private fun showServicesTab(serviceParticipantsInfo: ServiceParticipantsInfo): Boolean {
        return serviceParticipantsInfo.certificates.isNotEmpty()
    }

    /**
     * Also decides in ServicesTabContent whether a single certificate is shown inline or as a
     * list.
     */
    private fun showParticipantsTab(serviceParticipantsInfo: ServiceParticipantsInfo): Boolean {
        return serviceParticipantsInfo.participants.isNotEmpty()
    }

    /**
     * Services is always added before Participants, so when both are present Services is page 0
     * and Participants is page 1; this order is what initialTab is looked up in.
     */
    private fun buildVisibleTabs(serviceParticipantsInfo: ServiceParticipantsInfo): List<ServiceParticipantsTab> {
        return buildList {
            if (showServicesTab(serviceParticipantsInfo)) {
                add(ServiceParticipantsTab.Services)
            }
            if (showParticipantsTab(serviceParticipantsInfo)) {
                add(ServiceParticipantsTab.Participants)
            }
        }
    }

    @Preview
    @Composable
    private fun ServiceParticipantsTabRowPreview() {
        WebexTeamsTheme {
            // Fixed at two pages to match the two tabs passed to the row below, so both tabs
            // render.
            val pagerState = rememberPagerState { 2 }
            ServiceParticipantsTabRow(
                tabs = listOf(
                    ServiceParticipantsTab.Services,
                    ServiceParticipantsTab.Participants,
                ),
                pagerState = pagerState,
            )
        }
    }

    @Preview
    @Composable
    private fun ParticipantsTabContentPreview() {
        WebexTeamsTheme {
            ParticipantsTabContent(
                participants = listOf(
                    createPreviewParticipant("Alex Sampleton"),
                    createPreviewParticipant("Jamie Placeholder"),
                    createPreviewParticipant("Robin Testperson"),
                    createPreviewParticipant("Casey Demo"),
                ),
            )
        }
    }

    /**
     * Builds a participant with default fields and a single title element holding the name, enough
     * for ParticipantItem to show one line of text.
     */
    private fun createPreviewParticipant(displayName: String): ParticipantListItem {
        val item = ParticipantListItem()
        val displayElement = ParticipantListItemElement().apply {
            elementType = ParticipantListItemElementType.DisplayName
            displayType = ParticipantListItemElementDisplayType.Title
            text = displayName
        }
        item.mainDisplayElements = listOf(displayElement)
        return item
    }
}
