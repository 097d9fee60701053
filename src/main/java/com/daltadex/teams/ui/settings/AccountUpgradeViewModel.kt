/*
 * Drives the account upgrade screen by choosing the plan name, feature list and legal links by
 * country, starting subscription purchases and turning their results into an alert state the UI
 * observes. Purchase results come back through the listener registered at construction, which
 * routes them to onPurchaseUpdated. closeAlertDialog later marks that state closed. Every send
 * method reads the current billing and flag values and reports them as string pairs.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.billing.BillingManager
import com.daltadex.teams.billing.PurchasePayload
import com.daltadex.teams.billing.SubscriptionPlan
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.profile.ProfileViewModel
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

open class AccountUpgradeViewModel(
    private val billingManager: BillingManager,
    private val profileViewModel: ProfileViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel
) : ViewModel() {

    /**
     * Countries that get the meet plan name and features; any other country gets the starter plan.
     * Matching is exact and case-sensitive.
     */
    private val unifiedCountryList = arrayOf("US")

    /**
     * Same length and order as the starter list; only the middle two entries differ.
     */
    private val meetPlanFeatureList = intArrayOf(
        R.string.account_upgrade_meeting_length,
        R.string.account_upgrade_attendees,
        R.string.account_upgrade_recordings,
        R.string.account_upgrade_polling
    )

    private val starterPlanFeatureList = intArrayOf(
        R.string.account_upgrade_meeting_length,
        R.string.account_upgrade_up_to_150_attendees,
        R.string.account_upgrade_cloud_meeting_recordings_5gb,
        R.string.account_upgrade_polling
    )

    /**
     * The URL getters append a countryCode query parameter to this base.
     */
    private val termsOfServiceLink = "https://purchase.example/legal/terms"

    private val privacyPolicyLink = "https://purchase.example/legal"

    /**
     * Stays null until the first purchase result, so observers get nothing before then.
     */
    private val _infoAlertState = MutableLiveData<AccountUpgradeInfoAlertState>()
    val infoAlertState: LiveData<AccountUpgradeInfoAlertState> = _infoAlertState

    init {
        // Registering at construction lets results of any flow started by onSubscribe reach
        // onPurchaseUpdated.
        billingManager.setOnPurchaseUpdatedListener { billingResult ->
            onPurchaseUpdated(billingResult)
        }
    }

    /**
     * OK opens the success pair, USER_CANCELED the cancelled pair, and every other code the
     * unsuccessful pair. postValue lets the billing callback run off the main thread. The value is
     * applied on the main thread later, and if several are posted first, only the last one is
     * kept.
     */
    fun onPurchaseUpdated(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                _infoAlertState.postValue(
                    AccountUpgradeInfoAlertState(
                        true,
                        R.string.account_upgrade_your_purchase_was_successful,
                        R.string.account_upgrade_it_may_take_a_few_seconds
                    )
                )
            }
            BillingResponseCode.USER_CANCELED -> {
                _infoAlertState.postValue(
                    AccountUpgradeInfoAlertState(
                        true,
                        R.string.account_upgrade_your_purchase_was_cancelled,
                        R.string.account_upgrade_no_changes_were_made_to_your
                    )
                )
            }
            else -> {
                _infoAlertState.postValue(
                    AccountUpgradeInfoAlertState(
                        true,
                        R.string.account_upgrade_your_purchase_was_unsuccessful,
                        R.string.account_upgrade_something_went_wrong_please
                    )
                )
            }
        }
    }

    /**
     * Keeps the title and message but sets isOpen to false; with no alert yet the state stays
     * null. Assigning value needs the main thread and applies at once.
     */
    fun closeAlertDialog() {
        _infoAlertState.value = _infoAlertState.value?.copy(isOpen = false)
    }

    /**
     * Prefers the billing manager's country, then the default locale's, then the fixed code. Both
     * locale values are logged on every call.
     */
    private fun getUserCountry(): String {
        TeamsLogger.debug("AccountUpgrade", "Device locale: ${Locale.getDefault()}")
        TeamsLogger.debug("AccountUpgrade", "Device country: ${Locale.getDefault().country}")
        return billingManager.billingCountry.value ?: Locale.getDefault().country ?: "US"
    }

    /**
     * Example: country US returns the meet list and DE returns the starter list. The country is
     * read again on each call, so the result can change once the billing country loads.
     */
    fun getFeatureList(): IntArray {
        val country = getUserCountry()
        TeamsLogger.debug("AccountUpgrade", "Getting feature list for country = $country")
        return if (unifiedCountryList.contains(country)) {
            meetPlanFeatureList
        } else {
            starterPlanFeatureList
        }
    }

    /**
     * Uses the same country test as getFeatureList, so the name and features agree for one country
     * value.
     */
    fun getPlanName(): Int {
        val country = getUserCountry()
        TeamsLogger.debug("AccountUpgrade", "Getting plan name for country = $country")
        return if (unifiedCountryList.contains(country)) {
            R.string.account_upgrade_webex_meet_plan
        } else {
            R.string.account_upgrade_webex_starter_plan
        }
    }

    /**
     * Null while the billing manager has no subscription; otherwise its plans, which may be empty.
     */
    fun getSubscriptionPlans(): List<SubscriptionPlan>? {
        return billingManager.subscription.value?.subscriptionPlans
    }

    fun getIsInAppPurchaseEnabled(): Boolean {
        return mobileSettingsViewModel.isInAppPurchaseEnabled
    }

    /**
     * True only when the flag is on and at least one plan exists. Example: flag on with plans null
     * gives false, and flag on with two plans gives true.
     */
    fun getInAppPurchaseExperienceEnabled(): Boolean {
        val subscriptionPlans = getSubscriptionPlans()
        return getIsInAppPurchaseEnabled() && subscriptionPlans.isNullOrEmpty().not()
    }

    /**
     * The country is appended without encoding, for example the base followed by ?countryCode=DE.
     */
    fun getTermsOfServiceUrl(): String {
        val country = getUserCountry()
        return "$termsOfServiceLink?countryCode=$country"
    }

    fun getPrivacyPolicyUrl(): String {
        val country = getUserCountry()
        return "$privacyPolicyLink?countryCode=$country"
    }

    fun getHasPendingAcknowledgmentPurchases(): MutableStateFlow<Boolean> {
        return billingManager.hasPendingAcknowledgmentPurchases
    }

    fun queryPurchases() {
        billingManager.fetchPurchases()
    }

    /**
     * Sends the click event first, then builds the payload from the profile's contact id and
     * email, the country, the default locale and the system zone id, and launches the billing
     * flow. The outcome arrives later through the init listener.
     */
    fun onSubscribe(subscriptionPlan: SubscriptionPlan, activity: Activity) {
        TeamsLogger.debug("AccountUpgrade", "onSubscribe is called with plan $subscriptionPlan")
        sendSubscribeButtonClickedEvent(subscriptionPlan)
        val userId = profileViewModel.profileValue.contactId
        val email = profileViewModel.profileValue.emailAddress
        val country = getUserCountry()
        val locale = Locale.getDefault()
        val timeZone = ZoneId.systemDefault().toString()
        val purchasePayload = PurchasePayload(userId, email, country, locale, timeZone)

        billingManager.launchBillingFlow(activity, subscriptionPlan, purchasePayload)
    }

    /**
     * A billing country that is not yet known is sent as blank text, and the pending flag is sent
     * as true or false.
     */
    fun sendAccountUpgradeFragmentViewedEvent() {
        val billingCountry = billingManager.billingCountry.value
        val hasPendingAckPurchases = billingManager.hasPendingAcknowledgmentPurchases.value

        AccountUpgradeTelemetryUtils.sendViewedTelemetryEvent(
            "account_upgrade_screen",
            listOf(
                "billing_country" to billingCountry.orEmpty(),
                "has_pending_ack_purchases" to hasPendingAckPurchases.toString()
            )
        )
    }

    /**
     * Carries the most pairs of the send methods. The offer id is blank when it is absent.
     */
    fun sendSubscribeButtonClickedEvent(selectedPlan: SubscriptionPlan) {
        val billingCountry = billingManager.billingCountry.value
        val hasPendingAckPurchases = billingManager.hasPendingAcknowledgmentPurchases.value

        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
            "subscribe_cta",
            listOf(
                "billing_country" to billingCountry.orEmpty(),
                "plan_id" to selectedPlan.id,
                "offer_id" to selectedPlan.offerId.orEmpty(),
                "has_offer" to selectedPlan.hasOffer.toString(),
                "has_pending_ack_purchases" to hasPendingAckPurchases.toString(),
                "account_upgrade_ft_enabled" to
                        mobileSettingsViewModel.isAccountUpgradeBannerEnabled.toString(),
                "in-app-purchase-ft-enabled" to
                        mobileSettingsViewModel.isInAppPurchaseEnabled.toString()
            )
        )
    }

    /**
     * Sends the country, the pending flag and both feature flags, with no plan fields.
     */
    fun sendManageSubscriptionClickedEvent() {
        val billingCountry = billingManager.billingCountry.value
        val hasPendingAckPurchases = billingManager.hasPendingAcknowledgmentPurchases.value

        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
            "manage_subscription_cta",
            listOf(
                "billing_country" to billingCountry.orEmpty(),
                "has_pending_ack_purchases" to hasPendingAckPurchases.toString(),
                "account_upgrade_ft_enabled" to
                        mobileSettingsViewModel.isAccountUpgradeBannerEnabled.toString(),
                "in-app-purchase-ft-enabled" to
                        mobileSettingsViewModel.isInAppPurchaseEnabled.toString()
            )
        )
    }

    /**
     * Unlike the subscribe event, this one leaves out the pending acknowledgment flag.
     */
    fun sendPlanSelectedEvent(selectedPlan: SubscriptionPlan) {
        val billingCountry = billingManager.billingCountry.value

        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
            "plan_selected",
            listOf(
                "billing_country" to billingCountry.orEmpty(),
                "plan_id" to selectedPlan.id,
                "offer_id" to selectedPlan.offerId.orEmpty(),
                "has_offer" to selectedPlan.hasOffer.toString(),
                "account_upgrade_ft_enabled" to
                        mobileSettingsViewModel.isAccountUpgradeBannerEnabled.toString(),
                "in-app-purchase-ft-enabled" to
                        mobileSettingsViewModel.isInAppPurchaseEnabled.toString()
            )
        )
    }

    /**
     * Sends the same pairs as sendPlanSelectedEvent, but as a viewed event.
     */
    fun sendPlanViewedEvent(subscriptionPlan: SubscriptionPlan) {
        val billingCountry = billingManager.billingCountry.value

        AccountUpgradeTelemetryUtils.sendViewedTelemetryEvent(
            "subscription_plan",
            listOf(
                "billing_country" to billingCountry.orEmpty(),
                "plan_id" to subscriptionPlan.id,
                "offer_id" to subscriptionPlan.offerId.orEmpty(),
                "has_offer" to subscriptionPlan.hasOffer.toString(),
                "account_upgrade_ft_enabled" to
                        mobileSettingsViewModel.isAccountUpgradeBannerEnabled.toString(),
                "in-app-purchase-ft-enabled" to
                        mobileSettingsViewModel.isInAppPurchaseEnabled.toString()
            )
        )
    }
}
