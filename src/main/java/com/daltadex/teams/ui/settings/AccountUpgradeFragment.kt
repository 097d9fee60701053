/*
 * Shows an account upgrade screen in Compose, hosted in a fragment that renders either as a dialog
 * or as a navigated page depending on showsDialog. onCreateView puts AccountUpgradeScreen and
 * InfoAlert into one ComposeView. The screen reads features, plan name and prices from an
 * activity-scoped view model, keeps the chosen plan in local Compose state and passes it down to
 * the pricing rows and the terms text. A collected flag for purchases awaiting acknowledgment
 * switches the titles, hides the pricing and turns the main button into a link to the store's
 * subscription page. onResume re-queries purchases so that this flag can change when the user
 * comes back to the screen.
 */
package com.daltadex.teams.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.billing.SubscriptionPlan
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import kotlin.collections.listOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * showsDialog, from the base class, drives the toolbar choice, the bottom bar, background colors,
 * side padding, font size and the window theme throughout this class.
 */
class AccountUpgradeFragment : DialogableFragment() {
    companion object {
        /**
         * Tag for callers that show this fragment as a dialog; nothing inside this class reads it.
         */
        const val DIALOG_TAG = "ACCOUNT_UPGRADE_DIALOG_FRAGMENT"

        /**
         * Builds a fresh instance whose arguments bundle holds showDialog (default true) under the
         * key "showFragmentAsDialog". This class never reads that key itself.
         */
        fun newDialogInstance(showDialog: Boolean = true): AccountUpgradeFragment {
            val bundle = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return AccountUpgradeFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to the hosting activity through Koin, so this instance is shared with other fragments
     * of the same activity and outlives a recreated view of this fragment.
     */
    internal val accountUpgradeViewModel: AccountUpgradeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so this only works while
        // onCreateView runs normally.
        val view = ComposeView(requireContext())

        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment. A view rebuilt after a back-stack return therefore gets a new composition
        // instead of reusing a stale one.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )

        view.setContent {
            // Both composables sit under the same theme. InfoAlert draws nothing unless an alert
            // is open, so when it does show, it appears on top of the screen.
            WebexTeamsTheme(toolkitThemeType) {
                AccountUpgradeScreen()
                InfoAlert()
            }
        }

        return view
    }

    /**
     * Runs on every resume, including a return from the purchase flow or the store page, so the
     * pending-acknowledgment state can refresh. It is skipped entirely when in-app purchase is
     * disabled.
     */
    override fun onResume() {
        super.onResume()
        if (accountUpgradeViewModel.getIsInAppPurchaseEnabled()) {
            accountUpgradeViewModel.queryPurchases()
        }
    }

    // Opens the Play Store subscription management page for this app
    private fun onManageSubscription() {
        // Using this app's own package name makes the store page list the subscriptions belonging
        // to this app.
        val packageName = requireContext().packageName
        val url = "https://play.google.com/store/account/subscriptions?package=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The click event is reported before the intent is launched.
        accountUpgradeViewModel.sendManageSubscriptionClickedEvent()
        startActivity(intent)
    }

    /**
     * Builds the whole upgrade page. Three values decide the layout: the selected plan, the
     * pending-acknowledgment flag and the in-app purchase flags. Text and button state are derived
     * from them on each recomposition.
     */
    @Composable
    fun AccountUpgradeScreen() {
        // Only the pending-acknowledgment flag below is collected as state. The other getters are
        // plain calls that are read again whenever this function recomposes.
        val featureList = accountUpgradeViewModel.getFeatureList()
        val planName = accountUpgradeViewModel.getPlanName()
        val subscriptionPlans = accountUpgradeViewModel.getSubscriptionPlans()
        val isInAppPurchaseEnabled = accountUpgradeViewModel.getIsInAppPurchaseEnabled()
        val inAppPurchaseExperienceEnabled =
            accountUpgradeViewModel.getInAppPurchaseExperienceEnabled()
        // Because collectAsState is called without an initial value, this is a StateFlow. When it
        // is true, a purchase is waiting for acknowledgment, and the screen switches to its "in
        // progress" texts and manage-subscription action.
        val showManageSubscriptionButton =
            accountUpgradeViewModel.getHasPendingAcknowledgmentPurchases().collectAsState()
        // remember has no keys, so the first plan is chosen only at the first composition. If the
        // list is null or empty at that moment, the selection stays null until the user taps a
        // radio button, even if plans arrive later.
        var selectedSubscriptionPlan: SubscriptionPlan? by remember {
            mutableStateOf(
                subscriptionPlans?.firstOrNull()
            )
        }
        // This is null when there is no plan list, which is why it is compared with == true below
        // rather than used as a plain Boolean.
        val hasAnyOfferAvailable = subscriptionPlans?.any { it.hasOffer }
        val dialogTitle =
            if (showManageSubscriptionButton.value) {
                getString(R.string.upgrade_in_progress)
            } else {
                getString(R.string.upgrade)
            }
        val headlineText =
            if (showManageSubscriptionButton.value) {
                getString(R.string.purchase_was_successful)
            } else {
                getString(R.string.account_upgrade_host_meetings)
            }
        // The checks run in order: the pending purchase wins, then the free-trial wording, then
        // plain subscribe. The trial wording looks at whether any plan has an offer, not at the
        // selected one. For example, with plans [monthly without offer, annual with offer] and
        // monthly selected, the label is try_free_trial. With annual selected, it is
        // try_free_trial_annual. With nothing selected, it falls back to try_free_trial.
        val ctaText = when {
            showManageSubscriptionButton.value -> getString(R.string.manage_subscription)
            hasAnyOfferAvailable == true -> {
                selectedSubscriptionPlan?.let {
                    if (it.isAnnual) {
                        getString(R.string.try_free_trial_annual)
                    } else {
                        getString(R.string.try_free_trial)
                    }
                } ?: getString(R.string.try_free_trial)
            }
            else -> getString(R.string.account_upgrade_subscribe)
        }

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dialog and page modes use different background color groups so the screen
            // matches its container.
            Scaffold(
                containerColor = if (showsDialog) {
                    WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                } else {
                    WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
                },
                contentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                topBar = {
                    if (showsDialog) {
                        // Dialog mode closes through dismiss. Page mode pops the navigation back
                        // stack, and findNavController throws if the fragment is not inside a
                        // navigation host.
                        DialogToolbar(title = dialogTitle, onNavigate = {
                            dismiss()
                        })
                    } else {
                        StandardToolbar(
                            title = dialogTitle,
                            onNavigate = { findNavController().popBackStack() }
                        )
                    }
                },
                bottomBar = {
                    if (showsDialog) {
                        // The bottom "got it" bar exists only in dialog mode. It dismisses the
                        // dialog exactly as the toolbar does.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            WebexButton.GhostAccentButton(
                                onClick = { dismiss() },
                                text = getString(com.daltadex.teams.wrapper.R.string.LS_GotIt)
                            )
                        }
                    }
                }
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Side padding is 24dp in dialog mode and 16dp as a page. The 16dp spacing
                    // applies between every child in this column.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(
                                start = if (showsDialog) 24.dp else 16.dp,
                                end = if (showsDialog) 24.dp else 16.dp
                            ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.PrimaryText(
                            text = headlineText,
                            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                            fontSize = if (showsDialog) FontSize.XLARGE else FontSize.LARGE,
                            textAlign = TextAlign.Center,
                        )
                        // The accent background shows through the 1dp start, end and bottom inset
                        // of the inner column. This gives the feature list a thin accent border
                        // and an accent header band behind the plan name.
                        Box(
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(16.dp))
                                .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal)
                                .align(alignment = Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                                    .wrapContentHeight(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .align(alignment = Alignment.CenterHorizontally),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // planName is a string resource id, so it is resolved here
                                    // with getString.
                                    WebexText.PrimaryText(
                                        text = getString(planName),
                                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                                        fontSize = FontSize.LARGE,
                                        isBold = true,
                                        color = WebexTeamsTheme.colors.themeTextColors.themeTextButtonNormal
                                    )
                                }
                                // featureList holds string resource ids. Each one becomes a
                                // check-marked row.
                                PlanFeatureList(featureList)
                            }
                        }

                        // Prices are hidden when there are no plans or a purchase is pending.
                        // Choosing a plan writes back into selectedSubscriptionPlan, which
                        // recomposes the button label and the terms text.
                        if (!subscriptionPlans.isNullOrEmpty() && !showManageSubscriptionButton.value) {
                            PlansPricingView(
                                list = subscriptionPlans,
                                selectedSubscriptionPlan = selectedSubscriptionPlan
                            ) {
                                selectedSubscriptionPlan = it
                            }
                        }

                        // The "still setting up" notice requires both in-app purchase being
                        // enabled and a purchase awaiting acknowledgment.
                        if (isInAppPurchaseEnabled && showManageSubscriptionButton.value) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                WebexText.PrimaryText(
                                    text = getString(R.string.we_are_setting_up_still),
                                    fontSize = FontSize.MEDIUM,
                                    lineHeight = 16.sp,
                                )
                            }
                        }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {

                            // This flag alone decides between the action button and a static text
                            // about in-app purchases. It is independent of isInAppPurchaseEnabled,
                            // which controls the radio buttons and the setup notice.
                            if (inAppPurchaseExperienceEnabled) {
                                // Copying the delegated state into a local val allows the smart
                                // cast to non-null inside the click lambda. It also fixes the plan
                                // seen by that lambda to the value at this composition.
                                val selectedPlan = selectedSubscriptionPlan
                                // enabled depends only on a plan being selected. With no
                                // selection, the button is disabled even when it shows the
                                // manage-subscription label.
                                WebexButton.PrimaryButton(
                                    text = ctaText,
                                    enabled = selectedPlan != null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp),
                                    onClick = {
                                        if (selectedPlan != null && !showManageSubscriptionButton.value) {
                                            // A new purchase is started only when nothing is
                                            // pending. The hosting activity is passed along, and
                                            // requireActivity throws if the fragment has been
                                            // detached by the time of the click.
                                            accountUpgradeViewModel.onSubscribe(selectedPlan, requireActivity())
                                        } else if (showManageSubscriptionButton.value) {
                                            // Reached only when a purchase is pending. In that
                                            // case the button opens the store's subscription page
                                            // instead of buying again.
                                            onManageSubscription()
                                        }
                                    }
                                )
                            } else {
                                WebexText.PrimaryText(
                                    text = getString(R.string.account_upgrade_in_app_purchases),
                                    fontSize = FontSize.MEDIUM
                                )
                            }
                        }

                        // The terms are shown only while a purchase can be started, meaning the
                        // purchase experience is on and nothing is pending.
                        if (inAppPurchaseExperienceEnabled && !showManageSubscriptionButton.value) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                // ctaText is passed in so the terms sentence can name the same
                                // label the button shows.
                                TermsOfServiceView(selectedSubscriptionPlan, ctaText)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders one row per resource id in order. An empty array leaves only the padded, rounded
     * background.
     */
    @Suppress("MagicNumber")
    @Composable
    private fun PlanFeatureList(featureList: IntArray) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(16.dp))
                .background(
                    color = if (showsDialog) {
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidQuaternaryNormal
                    } else {
                        WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
                    }
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (feature in featureList) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The check icon has no content description because the text next to it
                    // carries the meaning.
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_check_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 15.dp)
                            .size(18.dp, 18.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
                    )
                    WebexText.PrimaryText(
                        text = getString(feature),
                        fontSize = FontSize.MEDIUM
                    )
                }
            }
        }
    }

    /**
     * Stacks one PlanPrice row per plan, with a divider only between rows. For example, three
     * plans give two dividers. Selection is passed down and reported back up through the callback.
     */
    @Composable
    private fun PlansPricingView(
        list: List<SubscriptionPlan>,
        selectedSubscriptionPlan: SubscriptionPlan?,
        onSubscriptionPlanSelected: (SubscriptionPlan) -> Unit
    ) {
        Column(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(16.dp))
                .background(
                    color = if (showsDialog) {
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidQuaternaryNormal
                    } else {
                        WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
                    }
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            list.forEachIndexed { index, plan ->
                if (index > 0) {
                    WebexDivider.SecondaryDivider()
                }
                PlanPrice(plan, selectedSubscriptionPlan) { onSubscriptionPlanSelected(it) }
            }
        }
    }

    /**
     * Draws a single plan row. Annual plans show a monthly equivalent, a yearly total and an
     * optional savings chip. Other plans show only the monthly price. The radio button appears
     * only when in-app purchase is enabled.
     */
    @Composable
    private fun PlanPrice(
        plan: SubscriptionPlan,
        selectedSubscriptionPlan: SubscriptionPlan?,
        onPlanSelected: (SubscriptionPlan) -> Unit
    ) {
        val isInAppPurchaseEnabled = accountUpgradeViewModel.getIsInAppPurchaseEnabled()
        accountUpgradeViewModel.sendPlanViewedEvent(plan)
        if (plan.isAnnual) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isInAppPurchaseEnabled) {
                        // The radio is marked selected by comparing plan ids, not object identity.
                        // On a tap, the selection is updated first and then the selected event is
                        // reported.
                        WebexRadio.PrimaryRadioButton(
                            modifier = Modifier.padding(start = 0.dp),
                            selected = plan.id == selectedSubscriptionPlan?.id,
                            onClick = {
                                onPlanSelected(plan)
                                accountUpgradeViewModel.sendPlanSelectedEvent(plan)
                            },
                        )
                    }
                    WebexText.PrimaryText(
                        text = getString(R.string.account_upgrade_annual),
                        fontSize = FontSize.LARGE
                    )
                    // The chip appears only when the plan carries a savings rate.
                    plan.annualSavingsRate?.let {
                        SavingsChip(it)
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The monthly-equivalent price is shown at the larger size, with the yearly
                    // total underneath in a smaller font.
                    WebexText.PrimaryText(
                        text = plan.formattedMonthlyPrice + " " + getString(R.string.account_upgrade_month),
                        fontSize = FontSize.LARGE
                    )
                    WebexText.PrimaryText(
                        text = plan.formattedAnnualPrice + " " + getString(R.string.account_upgrade_yearly),
                        fontSize = FontSize.MEDIUM
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isInAppPurchaseEnabled) {
                        // Same selection rule as the annual row: comparison by id, then the
                        // selection update, then the event.
                        WebexRadio.PrimaryRadioButton(
                            modifier = Modifier.padding(start = 0.dp),
                            selected = plan.id == selectedSubscriptionPlan?.id,
                            onClick = {
                                onPlanSelected(plan)
                                accountUpgradeViewModel.sendPlanSelectedEvent(plan)
                            },
                        )
                    }
                    WebexText.PrimaryText(
                        text = getString(R.string.account_upgrade_monthly),
                        fontSize = FontSize.LARGE
                    )
                }
                // Monthly plans show a single price aligned to the end of the row.
                WebexText.PrimaryText(
                    text = plan.formattedMonthlyPrice + " " + getString(R.string.account_upgrade_month),
                    fontSize = FontSize.LARGE
                )
            }
        }
    }

    /**
     * Shows a read-only chip; the onClick is empty. The label is the save string followed by the
     * rate and a percent sign, so a rate of 20 renders as the save text plus " 20%".
     */
    @Suppress("MagicNumber")
    @Composable
    private fun SavingsChip(savingsRate: Int) {
        // The border color is set explicitly through suggestionChipBorder so the chip outline uses
        // the theme's focus color.
        SuggestionChip(
            onClick = { },
            label = {
                WebexText.PrimaryText(
                    text = getString(R.string
                        .account_upgrade_chip_save) + " $savingsRate%",
                    fontSize = FontSize.LARGE,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                )
            },
            modifier = Modifier
                .padding(start = 8.dp)
                .wrapContentSize(),
            border = SuggestionChipDefaults.suggestionChipBorder(
                enabled = true,
                borderColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineFocusNormal
            )
        )
    }

    /**
     * Builds the legal sentence under the button, with tappable terms and privacy links.
     */
    @Composable
    private fun TermsOfServiceView(
        selectedSubscriptionPlan: SubscriptionPlan?,
        ctaText: String
    ) {
        val context = LocalContext.current
        // A selected plan with an offer gets the free-trial terms. A plan without an offer, or no
        // selection at all, gets the already-used-trial text. In every case the shared
        // terms-and-policy text is appended after a space.
        val termsAndPolicyText =
            selectedSubscriptionPlan?.let {
                if (it.hasOffer) {
                    getString(R.string.free_trial_terms) + " " + getString(R.string.terms_and_policy_text)
                } else {
                    getString(R.string.already_used_free_trial) + " " + getString(R.string.terms_and_policy_text)
                }
            } ?: (getString(R.string.already_used_free_trial) + " " + getString(R.string.terms_and_policy_text))
        // Replaces every "{{0}}" with the button label. For example, "Tap {{0}} to start" with
        // ctaText "Subscribe" becomes "Tap Subscribe to start". Because the substitution happens
        // here, the text is passed on with hasPlaceholders = false.
        val formattedText = termsAndPolicyText.replace("{{0}}", ctaText)
        val termsAndPolicyUrl = accountUpgradeViewModel.getTermsOfServiceUrl()
        val privacyPolicyUrl = accountUpgradeViewModel.getPrivacyPolicyUrl()
        // Each link pairs a localized display string with a URL supplied by the view model.
        val urlList = listOf(
            WebexHyperlinks.LinkContent(getString(R.string.terms_of_service_text), termsAndPolicyUrl),
            WebexHyperlinks.LinkContent(getString(R.string.privacy_policy_text), privacyPolicyUrl),
        )
        // A click builds a browser configuration for the tapped URL and opens it in Custom Tabs
        // when that configuration selects them. Otherwise it opens through the generic browser
        // helper. Both paths use the context captured from LocalContext during composition.
        WebexHyperlinks.HyperlinksInText(
            modifier = Modifier.testTag("terms_and_policy"),
            textAlign = TextAlign.Left,
            decoration = TextDecoration.Underline,
            fullText = formattedText,
            hasPlaceholders = false,
            links = urlList,
            colors = WebexTeamsTheme.colors.buttonHyperlinkColors,
            color = WebexTeamsTheme.colors.labelColors.labelPrimaryTextDisabled,
            onClick = { urlString ->
                val browserConfig = BrowserUtils.buildBrowserConfig(urlString)
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                        url = urlString,
                        browserConfig = browserConfig,
                        applicationContext = context
                    )
                } else {
                    context.openLinkWithBrowser(urlString)
                }
            }
        )
    }

    /**
     * Observes the view model's alert LiveData. Nothing is drawn before the first value arrives or
     * while the alert is marked closed. The OK button asks the view model to close the alert, and
     * the dialog goes away once the observed state no longer reports it open.
     */
    @Composable
    fun InfoAlert() {
        accountUpgradeViewModel
            .infoAlertState
            .observeAsState()
            .value
            ?.let { alert ->
                if (alert.isOpen) {
                    // The message and title are resource ids carried by the alert state and
                    // resolved here.
                    val message = getString(alert.messageId)
                    val title = getString(alert.titleId)
                    val okBtnText = getString(R.string.account_upgrade_got_it)

                    WebexAlertDialog.showOkOnlyInfoAlert(
                        onOkButtonClick = { accountUpgradeViewModel.closeAlertDialog() },
                        title = title,
                        message = message,
                        okButtonLabel = okBtnText
                    )
                }
            }
    }

    /**
     * The rounded-corner dialog style applies only in dialog mode. As a page, the base theme is
     * used.
     */
    override fun getTheme(): Int =
        if (showsDialog) {
            R.style.RoundedCornersDialogFragment
        } else {
            super.getTheme()
        }
}
