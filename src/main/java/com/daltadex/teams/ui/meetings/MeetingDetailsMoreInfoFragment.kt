/*
 * Shows a meeting's extra-information text with clickable links, and sends each tapped link either
 * to joining the meeting or to a browser. onCreateView reads the navigation args, initialises the
 * view model with the meeting id, and observes the meeting details to keep canJoinMeeting and
 * meetingLink current. handleUrlClick later reads those two fields to decide what a tap does.
 * Joining tries cross-launch first; otherwise it navigates to the calling interstitial with a call
 * id from the view model's startCall.
 */
package com.daltadex.teams.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingDetailsMoreInfoBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.setTextUrlClickable
import com.daltadex.teams.util.setTextWithClickableLinks
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingDetailsMoreInfoFragment : BaseTabFragment() {

    private lateinit var binding: FragmentMeetingDetailsMoreInfoBinding

    private val args: MeetingDetailsMoreInfoFragmentArgs by navArgs()

    /**
     * Copied from the navigation args in onCreateView; because it is lateinit, reading it before
     * then throws.
     */
    private lateinit var meetingId: String

    /**
     * This flag and meetingLink keep their defaults until the first observed details are
     * delivered. Until then, no non-empty tapped URL equals meetingLink, so every tap opens the
     * browser.
     */
    private var canJoinMeeting = false

    private var meetingLink: String = ""
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingDetailsMoreInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        meetingId = args.meetingId
        // initialise posts the current details with postValue, so the observer below gets them
        // after this method returns rather than during the call.
        meetingDetailsViewModel.initialise(meetingId)
        meetingDetailsViewModel.getMeetingDetails().observe(
            viewLifecycleOwner,
            Observer {
                canJoinMeeting = it.canJoinMeeting
                meetingLink = it.meetingLink
            }
        )

        // The text comes from the navigation args, so it is set once here and does not wait for
        // the view-model details.
        setMeetingBodyLinkOrDescriptionText()

        injectToolbar(inflater, binding.root)
        setTitle(args.title)
        return viewWithTeamsToolbar
    }

    private fun setMeetingBodyLinkOrDescriptionText() {

        val link = args.meetingMoreInfo

        // A value that is one valid URL becomes a single clickable link. Any other value is parsed
        // as HTML and its embedded links are made clickable. Both paths send taps to
        // handleUrlClick.
        if (URLUtil.isValidUrl(link)) {
            binding.meetingHubDetailsDesc.setTextUrlClickable(link, clickAction = ::handleUrlClick)
        } else {
            binding.meetingHubDetailsDesc.setTextWithClickableLinks(
                HtmlUtils.fromHtml(link), ::handleUrlClick
            )
        }
    }

    private fun handleUrlClick(url: String) {
        // Only an exact string match with the meeting link counts as a join request. For example,
        // the same link with an added query parameter opens in the browser instead.
        if (url.contentEquals(meetingLink))
            // When the details say the meeting can't be joined, a short toast is shown and nothing
            // is opened.
            if (!canJoinMeeting) {
                Toaster.showShort(
                    context,
                    R.string.alert_joining_meeting_failed_no_callid
                )
            } else {
                joinMeeting()
            }
        else
            openLinkWithBrowser(url)
    }

    private fun joinMeeting() {
        // Cross-launch needs both the global flag and per-meeting support. Because &&
        // short-circuits, the per-meeting check is skipped when the flag is off, and the in-app
        // path below runs.
        if (coreFramework.isWebExCrossLaunchEnabled() && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForMeetingId(
                meetingId, ""
            )
        ) {
            TeamsLogger.info("CallingFlow","do cross launch to join WebexMeeting with meetingId, meetingId = $meetingId")
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithMeetingId(meetingId, "", WebexMeetingEntryPoint.Calendar)
            // Returning here stops the in-app call navigation from also starting after a
            // cross-launch.
            return
        }
        // The directions are built here, so startCall runs only when cross-launch was not taken.
        findNavController().navigateOrCatch(
            context = context, direction = getStartCallNavDirections()
        )
    }


    /**
     * startCall asks the shared meeting-details model to join and returns the call info. Its
     * callId and the current conversationId become the interstitial arguments, tagged with the
     * early-join call origin.
     */
    private fun getStartCallNavDirections(): NavDirections {
        val joinCallInfo = meetingDetailsViewModel.startCall()
        return MeetingInfoFragmentDirections.actionMeetingsGlobalCallingInterstitialFragment(
            meetingDetailsViewModel.conversationId, joinCallInfo.callId
        )
            .setCallOrigin("meetings_join_early")
    }

    /**
     * Writes into toolbarBinding, which comes from the base class, so onCreateView calls it only
     * after injectToolbar.
     */
    fun setTitle(
        title: String
    ) {
        toolbarBinding.toolbar.title = title
    }

    override fun buildToolbar(): TeamsToolbar =
        initTeamsToolbar()
            .withShowTitle(true)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
}
