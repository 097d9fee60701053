/*
 * Backs an About screen. On creation it registers itself as the callback of the shared
 * about-dialog view model, and it unregisters when cleared. Link changes from that model are
 * passed on as a one-shot event. It caches the app version read from the package. It returns links
 * either from the shared model or built from string resources, and in the second case keeps only
 * those whose URL passes a non-blank check.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.commonhead.models.OperationalLinkType
import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger

class AboutViewModel(private val scfAboutDialogViewModel: IAboutDialogViewModel) : ViewModel(), IAboutDialogViewModelCallback {

    /*
     * It indicates whether the About menu was accessed during onboarding
     */
    var onboarding = false

    /**
     * Null until the first getVersion or setVersion call; once set, getVersion stops reading the
     * package.
     */
    private var version: String? = null
    val onOperationalLinksLiveEvent: SingleLiveEvent<List<OperationalLink>> = SingleLiveEvent()

    init {
        TeamsLogger.info(TAG, "init AboutViewModel")
        // Because registration happens in init, callbacks can arrive as soon as the instance
        // exists; onCleared undoes it.
        scfAboutDialogViewModel.register(this)
    }

    /**
     * Unregisters first, so the shared view model stops calling into this cleared instance.
     */
    override fun onCleared() {
        scfAboutDialogViewModel.unregister()
        super.onCleared()
    }

    /**
     * Reads the package version lazily and caches it. If the read gives null, the next call tries
     * again. If setVersion("x") runs first, the context is never read.
     */
    fun getVersion(context: Context): String? {
        if (version == null) {
            version = context.getVersionFromPackage()
        }

        return version
    }

    fun setVersion(version: String) {
        this.version = version
    }

    /**
     * Returns the shared view model's current links as they are, unlike the resource-based method
     * below.
     */
    fun getOperationalLinks(): List<OperationalLink> {
        return scfAboutDialogViewModel.operationalLinks
    }

    /**
     * Builds one candidate per OperationalLinkType in enum order, taking the title and URL from
     * string resources.
     */
    fun getOperationalLinksFromResources(context: Context): List<OperationalLink> {
        val operationalLinks = ArrayList<OperationalLink>()

        for (linkType in OperationalLinkType.values()) {
            val operationalLink = OperationalLink()
            operationalLink.linkType = linkType
            when (operationalLink.linkType) {
                OperationalLinkType.TermsOfService -> {
                    operationalLink.title = context.getString(R.string.terms_of_service)
                    operationalLink.url =
                        context.getString(R.string.partner_onboarding_about_menu_terms_of_service)
                }
                OperationalLinkType.PrivacyStatement -> {
                    operationalLink.title = context.getString(R.string.privacy_statement)
                    operationalLink.url =
                        context.getString(R.string.partner_onboarding_about_menu_privacy_statement)
                }
                OperationalLinkType.ThirdPartyNotices -> {
                    operationalLink.title = context.getString(R.string.open_source_licenses)
                    operationalLink.url =
                        context.getString(R.string.partner_onboarding_about_menu_open_source_licenses)
                }
                OperationalLinkType.NoticesAndDisclaimers -> {
                    operationalLink.title = context.getString(R.string.notice_disclaimers)
                    operationalLink.url =
                        context.getString(R.string.partner_onboarding_notice_disclaimers)
                }
                // These two types are given an empty title and URL rather than resource strings.
                OperationalLinkType.E911Disclaimer -> {
                    operationalLink.title = ""
                    operationalLink.url = ""
                }
                OperationalLinkType.TrademarkDisclaimer -> {
                    operationalLink.title = ""
                    operationalLink.url = ""
                }
            }

            // Only candidates whose URL passes this check are returned, so the list can be shorter
            // than the number of link types.
            if (operationalLink.url.isNotEmptyOrBlank()) {
                operationalLinks.add(operationalLink)
            }
        }

        return operationalLinks
    }

    override fun onOperationalLinksChanged(links: List<OperationalLink>) {
        // Uses postValue, so this callback may be invoked from any thread.
        onOperationalLinksLiveEvent.postValue(links)
    }

    companion object {
        const val TAG = "AboutViewModel"
    }
}
