/*
 * Compose UI that shows a meeting participant's certificates and their details.
 * CertificateListView shows one card per certificate. Each card, drawn by CertificateItemView,
 * draws the certificate chain as indented nodes and can show a link that hands the certificate
 * back to the caller. FullCertificationDetailView stacks the same card, without the link, above
 * CertificateDetailView, which shows a status row and labelled info rows with optional copy
 * buttons. Throughout, the Valid/Invalid status type picks the icon and the color. The preview
 * functions build sample data through createPreviewCertificate.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.CertificateAuthenticaitonStatusIconType
import com.daltadex.scf.commonhead.models.ParticipantCertificateChainNode
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificateInfo
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.copyCertificateInfoToClipboard
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Uses an Invalid status, so the preview shows the error-colored status row above the card and
 * info rows.
 */
@Preview(showBackground = true)
@Composable
internal fun FullCertificationDetailViewPreview() {
    WebexTeamsTheme {
        CertificationViewScreen.FullCertificationDetailView(
            certificate = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated, no publisher",
                statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
            )
        )
    }
}

/**
 * heightDp bounds the preview, since the lazy list fills its whole size.
 */
@Preview(showBackground = true, heightDp = 300)
@Composable
internal fun CertificateListViewPreview() {
    WebexTeamsTheme {
        // Items of both status icon types (Valid, Invalid), to show each style in one preview.
        CertificationViewScreen.CertificateListView(
            certificates = mutableListOf(
                createPreviewCertificate(
                    title = "Certificate 1",
                    email = "contact1@org1.example",
                    status = "Status 1",
                    statusIconType = CertificateAuthenticaitonStatusIconType.Valid
                ),
                createPreviewCertificate(
                    title = "Certificate 2",
                    email = "contact2@org2.example",
                    status = "Status 2",
                    statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
                ),
            ),
            viewDetails = {}
        )
    }
}

/**
 * Shows a single card with its view-details link, which is on by default.
 */
@Preview(showBackground = true)
@Composable
internal fun CertificateItemViewPreview() {
    WebexTeamsTheme {
        CertificationViewScreen.CertificateItemView(
            certificate = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated",
                statusIconType = CertificateAuthenticaitonStatusIconType.Valid
            )
        )
    }
}

/**
 * Passes a bare Modifier, so the status and info rows render without outer sizing.
 */
@Preview(showBackground = true)
@Composable
internal fun CertificateDetailViewPreview() {
    WebexTeamsTheme {
        CertificationViewScreen.CertificateDetailView(
            modifier = Modifier,
            certificate = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated, no publisher",
                statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
            )
        )
    }
}

/**
 * Builds a sample certificate with a three-node chain and five info rows. The last node reuses the
 * email as its name and is Invalid; the email also fills the Subject row.
 */
private fun createPreviewCertificate(
    title: String,
    email: String,
    status: String,
    statusIconType: CertificateAuthenticaitonStatusIconType
): ParticipantListItemCertificate {
    return ParticipantListItemCertificate().apply {
        this.title = title
        this.email = email
        this.status = status
        this.statusIconType = statusIconType
        this.certChain = mutableListOf(
            ParticipantCertificateChainNode().apply {
                this.statusIconType = CertificateAuthenticaitonStatusIconType.Valid
                name = "On Premises Video Mesh Node"
            },
            ParticipantCertificateChainNode().apply {
                this.statusIconType = CertificateAuthenticaitonStatusIconType.Valid
                name = "DigiCert Certificate Authority"
            },
            ParticipantCertificateChainNode().apply {
                this.statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
                name = email
            }
        )
        this.infos = mutableListOf(
            ParticipantListItemCertificateInfo().apply {
                this.title = "Subject"
                this.content = email
            },
            ParticipantListItemCertificateInfo().apply {
                this.title = "Valid from"
                this.content = "Wednesday, March 3, 2024 21:00:44 UTC"
            },
            ParticipantListItemCertificateInfo().apply {
                this.title = "Valid to"
                this.content = "Tuesday, June 1, 2025 21:00:44 UTC"
            },
            ParticipantListItemCertificateInfo().apply {
                this.title = "Signature algorithm"
                this.content = "ECDSA P-256 SHA-256"
            },
            ParticipantListItemCertificateInfo().apply {
                this.title = "Public key algorithm"
                this.content = "ECDSA P-256 SHA-256"
            }
        )
    }
}

/**
 * Groups the certificate composables. The list, item, detail and full detail views are public; the
 * status row, info row and icon helpers are private.
 */
object CertificationViewScreen {


    /**
     * Shows the status row, then the info rows. Infos with empty content are skipped here, so
     * their rows are never drawn from this view.
     */
    @Composable
    fun CertificateDetailView(modifier: Modifier, certificate: ParticipantListItemCertificate) {
        Column(modifier) {
            CertificateStatusView(certificate)

            // Certificate Infos
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                certificate.infos.forEach { certificateInfo ->
                    if (certificateInfo.content.isNotEmpty()) {
                        CertificateInfoItem(certificateInfo)
                    }
                }
            }
        }
    }

    /**
     * The caller's viewDetails gets the certificate from the tapped card. Each card's own callback
     * argument is ignored and replaced by this closure.
     */
    @Composable
    fun CertificateListView(
        certificates: List<ParticipantListItemCertificate>,
        viewDetails: (ParticipantListItemCertificate) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // No key is given, so items are identified by list position.
            items(certificates) { certificate ->
                CertificateItemView(certificate = certificate, viewDetails = {
                    viewDetails(certificate)
                })
            }
        }
    }

    @Composable
    private fun CertificateStatusView(certificate: ParticipantListItemCertificate) {
        // Any status other than Valid gets the error icon and error color. Note these status
        // drawables differ from the chain-node drawables in getCertificateIcon.
        val iconDrawableId =
            if (certificate.statusIconType == CertificateAuthenticaitonStatusIconType.Valid) {
                R.drawable.ic_check_circle
            } else {
                R.drawable.ic_error_16_r1
            }
        val iconColor =
            if (certificate.statusIconType == CertificateAuthenticaitonStatusIconType.Valid) {
                WebexTeamsTheme.colors.themeTextColors.themeTextTeamCobaltNormal
            } else {
                WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal
            }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative (null description); the status text beside it carries the
            // meaning.
            Icon(
                painter = painterResource(id = iconDrawableId),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor,
            )
            WebexText.PrimaryText(
                certificate.status,
                modifier = Modifier.padding(start = 8.dp),
                color = iconColor,
            )
        }
    }

    /**
     * Renders one label/value pair, with a copy button unless the button is flagged hidden.
     */
    @Composable
    private fun CertificateInfoItem(participantListItemCertificateInfo: ParticipantListItemCertificateInfo) {
        val context = LocalContext.current
        val copyDescription = stringResource(id = R.string.copy)
        // Falls back to the localized copy string when the button has no tooltip. The tooltip
        // serves as the copy icon's content description.
        val tooltip =
            participantListItemCertificateInfo.button.tooltip.ifEmpty { copyDescription }
        // The button is disabled when it is flagged off or the content is empty. A disabled button
        // is also dimmed to 40% alpha.
        val enabled =
            participantListItemCertificateInfo.button.isEnabled && participantListItemCertificateInfo.content.isNotEmpty()
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)) {
            // An empty title omits the label line, though the copy action still passes the title
            // along.
            if (participantListItemCertificateInfo.title.isNotEmpty())
                WebexText.SecondaryText(participantListItemCertificateInfo.title)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the value text the leftover width, so the button stays at the
                // right edge.
                WebexText.PrimaryText(participantListItemCertificateInfo.content,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .weight(1f))
                // A hidden button is removed entirely; a disabled one still takes its 40 dp slot.
                if(!participantListItemCertificateInfo.button.isHidden) {
                    IconButton(
                        onClick = {
                            context.copyCertificateInfoToClipboard(
                                participantListItemCertificateInfo.content,
                                participantListItemCertificateInfo.title
                            )
                        }, modifier = Modifier
                            .padding(start = 8.dp)
                            .alpha(if (enabled) 1.0f else 0.4f)
                            .size(40.dp), enabled = enabled) {
                        Icon(
                            painterResource(id = R.drawable.ic_copy_16),
                            tooltip,
                            modifier = Modifier.size(16.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a rounded card listing the certificate chain top-down. It adds a right-aligned
     * view-details link when showViewDetails is true.
     */
    @Composable
    fun CertificateItemView(
        certificate: ParticipantListItemCertificate,
        showViewDetails: Boolean = true,
        viewDetails: (ParticipantListItemCertificate) -> Unit = {},
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            // Each chain node gets its own row; the row's position decides its indentation.
            certificate.certChain.forEachIndexed { index, element ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first node has no connector. Each later node gets a line icon with start
                    // padding (index - 1) * 20 + 4 dp: index 1 gives 4 dp, index 2 gives 24 dp and
                    // index 3 gives 44 dp, so the chain steps to the right.
                    if (index != 0) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_line),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = ((index - 1) * 20 + 4).dp, end = 4.dp)
                                .size(16.dp),
                            tint = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
                        )
                    }

                    // The 16 dp top padding on the icon and the name spaces the rows apart, since
                    // the Row itself has none.
                    Icon(
                        painter = painterResource(id = getCertificateIcon(element.statusIconType)),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .size(16.dp),
                        tint = getCertificateIconColor(element.statusIconType),
                    )

                    // The node name uses the medium font size, a size smaller than the status
                    // text.
                    WebexText.PrimaryText(
                        element.name,
                        modifier = Modifier.padding(start = 8.dp, top = 16.dp),
                        fontSize = FontSize.MEDIUM,
                    )
                }
            }

            // FullCertificationDetailView passes false, since it already shows the details below
            // the card.
            if (showViewDetails) {
                WebexText.PrimaryText(
                    stringResource(com.daltadex.teams.wrapper.R.string.LS_ViewDetails),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    textAlign = TextAlign.End,
                    isLink = true,
                    isClickable = true,
                    onClick = {
                        viewDetails(certificate)
                    },
                )
            }
        }
    }

    /**
     * Fills the screen on the primary background and reuses the card and the detail view, so both
     * parts stay consistent.
     */
    @Composable
    fun FullCertificationDetailView(certificate: ParticipantListItemCertificate) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
        ) {
            CertificateItemView(certificate = certificate, showViewDetails = false)
            CertificateDetailView(Modifier, certificate)
        }
    }

    /**
     * Picks the chain-node icon. The when is an expression over the enum, so a new status value
     * will not compile until it gets a branch here and in getCertificateIconColor.
     */
    private fun getCertificateIcon(iconType: CertificateAuthenticaitonStatusIconType): Int {
        return when (iconType) {
            CertificateAuthenticaitonStatusIconType.Valid -> R.drawable.ic_certificate_valid
            CertificateAuthenticaitonStatusIconType.Invalid -> R.drawable.ic_certificate_invalid
        }
    }

    /**
     * Marked composable because it reads theme colors from the current composition.
     */
    @Composable
    private fun getCertificateIconColor(iconType: CertificateAuthenticaitonStatusIconType): Color {
        return when (iconType) {
            CertificateAuthenticaitonStatusIconType.Invalid -> WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal
            CertificateAuthenticaitonStatusIconType.Valid -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamCobaltNormal
        }
    }
}
