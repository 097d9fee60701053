package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.models.CertificateAuthenticaitonStatusIconType
import com.daltadex.scf.commonhead.models.ParticipantCertificateChainNode
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificateInfo
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true)
@Composable
internal fun FullCertificationDetailViewPreview() {
    // Every preview is wrapped in WebexTeamsTheme so colors and typography match the app.
    WebexTeamsTheme {
        CertificationView(
            certificate = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated, no publisher",
                statusIconType = CertificateAuthenticaitonStatusIconType.Warning
            ),
            detailViewMode = CertificationDetailViewMode.FullDetail,
            isSelectedCertificate = false,
            onActionButtonClick = {}
        )
    }
}

/**
 * heightDp caps the preview at 300 dp, so the list is shown in a limited height.
 */
@Preview(showBackground = true, heightDp = 300)
@Composable
internal fun CertificateListViewPreview() {
    WebexTeamsTheme {
        // Three items, one per status icon type (Valid, Warning, Invalid), to show each style in
        // one preview.
        CertificateListView(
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
                    statusIconType = CertificateAuthenticaitonStatusIconType.Warning
                ),
                createPreviewCertificate(
                    title = "Certificate 3",
                    email = "contact3@org3.example",
                    status = "Status 3",
                    statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
                ),
            ),
            selectedCertificateIndex = 0,
            onCertificateSelected = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun CertificateItemViewPreview() {
    WebexTeamsTheme {
        CertificateItemView(
            isSelected = true,
            leadingTitle = "Active certificate",
            mainTitle = "portal.example",
            subtitle = "user@portal.example",
            onItemClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun CertificateDetailViewPreview() {
    WebexTeamsTheme {
        // certChain and detailItems come from two separate builder calls. The inputs are the same,
        // so both hold matching content.
        CertificateDetailView(
            certChain = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated, no publisher",
                statusIconType = CertificateAuthenticaitonStatusIconType.Warning
            ).certChain,
            detailItems = createPreviewCertificate(
                title = "portal.example",
                email = "user@portal.example",
                status = "Authenticated, no publisher",
                statusIconType = CertificateAuthenticaitonStatusIconType.Warning
            ).infos
        )
    }
}

/**
 * Builds a fixed sample certificate for previews. The chain always has three nodes, and only the
 * last, named after the email, is Invalid. The five info rows are fixed display text, and the
 * dates are never parsed.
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
                statusIconType = CertificateAuthenticaitonStatusIconType.Valid
                name = "On Premises Video Mesh Node"
            },
            ParticipantCertificateChainNode().apply {
                statusIconType = CertificateAuthenticaitonStatusIconType.Valid
                name = "DigiCert Certificate Authority"
            },
            ParticipantCertificateChainNode().apply {
                statusIconType = CertificateAuthenticaitonStatusIconType.Invalid
                // The leaf node reuses the email as its name, so the chain ends at the
                // certificate's own subject.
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
