/*
 * Shows one participant certificate full-screen. onCreate copies the navigation arguments into
 * title and certificate. onCreateView then hosts a Compose tree that draws a transparent toolbar
 * above the certificate detail view. The toolbar's navigate action calls handleNavigateUp.
 * newInstance builds an argument bundle directly, for callers that create the fragment without
 * navigation.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Show service certificate details.
 */
class ServiceCertificateDetailFragment : FullScreenDialogFragment() {

    private val args by navArgs<ServiceCertificateDetailFragmentArgs>()
    lateinit var title: String
    lateinit var certificate: ParticipantListItemCertificate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lateinit fields must be set here, because the composition built in onCreateView
        // reads them, and onCreate always runs before onCreateView.
        title = args.title
        certificate = args.certificate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment itself may survive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTheme {
                    ContentView(title = title, certificate = certificate)
                }
            }
        }
    }

    @Composable
    internal fun ContentView(
        title: String,
        certificate: ParticipantListItemCertificate
    ) {
        // Keyed on the fragment, so the same lambda instance is reused across recompositions
        // instead of a new one being passed to Toolbar each time.
        val onNavigateUp = remember(this) {
            { handleNavigateUp() }
        }
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Toolbar(
                title = title,
                backgroundColor = Color.Transparent,
                onNavigate = onNavigateUp
            )
            CertificationViewScreen.CertificateDetailView(modifier = Modifier.fillMaxSize(), certificate = certificate)
        }
    }

    companion object {
        const val DIALOG_TAG = "service_certificate_detail_fragment"

        fun newInstance(title: String, certificate: ParticipantListItemCertificate): ServiceCertificateDetailFragment =
            ServiceCertificateDetailFragment().apply {
                // Stores the values under the keys title and certificate; the certificate must be
                // Parcelable to go into the bundle.
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelable("certificate", certificate)
                }
            }
    }
}
