/*
 * Wraps the Play Billing client to connect to the store, load one subscription product's plans,
 * price them, launch purchases and report every outcome to telemetry. After initialize() connects,
 * onBillingSetupFinished triggers two independent async requests whose callbacks on this same
 * object fill the billing country and build the catalog. The catalog is published through the
 * subscription flow, and the fetched ProductDetails is kept in a field that launchBillingFlow
 * later needs. Purchase results arrive in onPurchasesUpdated, which first notifies the optional
 * listener and then records telemetry. fetchPurchases separately refreshes the
 * pending-acknowledgment flag.
 */
package com.daltadex.teams.billing

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.appshared.utils.hasAndroid16
import com.daltadex.teams.logging.TeamsLogger
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Base64
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

private const val LOG_TAG = "BillingManager"

open class BillingManager(private val applicationContext: Context) :
    PurchasesUpdatedListener,
    BillingClientStateListener,
    BillingConfigResponseListener,
    ProductDetailsResponseListener {

    /**
     * Stays null until a billing config response carries a country code; while it is null, prices
     * are formatted with the device's default locale.
     */
    private val _billingCountry: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Replaced as a whole each time buildCatalog runs, so collectors always receive a complete
     * catalog rather than partial updates.
     */
    private val _subscription: MutableStateFlow<Subscription?> = MutableStateFlow(null)
    private val _hasPendingAcknowledgmentPurchases: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * These getters return the mutable flows themselves, so collectors see every later assignment
     * made by the callbacks below.
     */
    open val billingCountry
        get() = _billingCountry
    open val subscription
        get() = _subscription
    open val hasPendingAcknowledgmentPurchases
        get() = _hasPendingAcknowledgmentPurchases

    /**
     * Called for every purchase update, whatever the response code, before this class records its
     * own telemetry.
     */
    private var _onPurchaseUpdatedListener: ((billingResult: BillingResult) -> Unit)? = null

    /**
     * Enables pending purchases for one-time products; the client below is built with these
     * params, so this property must be initialized before it.
     */
    private val pendingPurchasesParams = PendingPurchasesParams
        .newBuilder()
        .enableOneTimeProducts()
        .build()

    /**
     * A var only so setBillingClientMock can swap it; a swap has to happen before initialize(), or
     * the original client's connection stays in use.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(applicationContext)
        .setListener(this)
        .enablePendingPurchases(pendingPurchasesParams)
        .build()

    /**
     * Holds the first product returned by the catalog query; launchBillingFlow builds its product
     * params from this, so it is null until the catalog has loaded.
     */
    private var _productDetails: ProductDetails? = null

    fun setOnPurchaseUpdatedListener(listener: (billingResult: BillingResult) -> Unit) {
        _onPurchaseUpdatedListener = listener
    }

    /**
     * Safe to call repeatedly, for example after a disconnect: a connection is started only while
     * the client is not ready, and the result arrives in onBillingSetupFinished.
     */
    fun initialize() {
        TeamsLogger.debug(LOG_TAG, "Running initialize ....")
        if (!billingClient.isReady) {
            TeamsLogger.debug(LOG_TAG, "Establishing connection....")
            billingClient.startConnection(this)
        }
    }

    /**
     * The config and catalog requests start back to back without waiting for each other, so
     * buildCatalog uses whatever billing country is set at that moment, possibly still null.
     */
    private fun onReady() {
        TeamsLogger.debug(LOG_TAG, "Running onReady...")
        fetchUserBillingConfig()
        fetchCatalog()
    }

    // used in unit tests
    @VisibleForTesting
    fun setBillingClientMock(instance: BillingClient) {
        billingClient = instance
    }

    private fun sendClickedTelemetryEvent(actionType: String) {
        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
            actionType,
            listOf(
                "entity" to "billing_manager",
                "billing_country" to _billingCountry.value
            )
        )
    }

    /**
     * The fixed entity and country pairs always come first; a null optionalValues adds nothing.
     */
    private fun sendSuccessTelemetryEvent(label: String, optionalValues: List<Pair<String, String?>>?) {
        AccountUpgradeTelemetryUtils.sendSuccessTelemetryEvent(
            label,
            listOf(
                "entity" to "billing_manager",
                "billing_country" to _billingCountry.value
            ) + (optionalValues ?: emptyList())
        )
    }

    /**
     * The client's readiness is captured at send time, which helps tell connection failures apart
     * from other errors.
     */
    fun sendErrorTelemetryEvent(
        label: String,
        errorMessage: String?,
        errorCode: String?,
        debugMessage: String?
    ) {
        AccountUpgradeTelemetryUtils.sendErrorTelemetryEvent(
            label,
            listOf(
                "entity" to "billing_manager",
                "billing_country" to _billingCountry.value,
                "error_message" to errorMessage,
                "error_code" to errorCode,
                "debug_message" to debugMessage,
                "is_billing_client_ready" to billingClient.isReady.toString()
            )
        )
    }

    /**
     * order_date is the device's local time when this runs, while purchase_timestamp is the
     * store's purchase time in epoch milliseconds.
     */
    fun sendPurchaseUpdatedTelemetry(purchase: Purchase) {
        val currentDateTime = LocalDateTime.now(ZoneId.systemDefault()).toString()
        val purchaseState = getPurchaseState(purchase.purchaseState)
        sendSuccessTelemetryEvent(
            "purchase",
            listOf(
                "is_acknowledged" to purchase.isAcknowledged.toString(),
                "is_auto_renewing" to purchase.isAutoRenewing.toString(),
                "order_date" to currentDateTime,
                "purchase_timestamp" to purchase.purchaseTime.toString(),
                "order_id" to purchase.orderId,
                "purchase_state" to purchaseState
            )
        )
    }

    private fun fetchUserBillingConfig() {
        val params = GetBillingConfigParams.newBuilder().build()
        billingClient.getBillingConfigAsync(params, this)
    }

    /**
     * Queries every id in SUBSCRIPTION_ID_LIST as a subscription product; the result is delivered
     * to onProductDetailsResponse.
     */
    private fun fetchCatalog() {
        TeamsLogger.debug(LOG_TAG, "Fetching catalog...")
        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(
            Constants.SUBSCRIPTION_ID_LIST
                .map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
        )
        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    /**
     * Compares both plans on their yearly cost. Example: monthly at 9.99 gives 119.88 a year,
     * annual costs 99.99, savings 19.89, rate 16.59, truncated to 16. Returns null when the pair
     * is not one annual and one monthly plan, when the annual plan is not cheaper, or when the
     * rate truncates to 0.
     */
    private fun calculateAnnualSavingsRate(
        annualSubscription: SubscriptionPlan,
        monthlySubscription: SubscriptionPlan
    ): Int? {
        if (!annualSubscription.isAnnual || monthlySubscription.isAnnual) return null

        val monthlyPrice = monthlySubscription.rawAnnualPrice
        val annualPrice = annualSubscription.rawAnnualPrice

        if (monthlyPrice <= annualPrice) return null

        val savings = monthlyPrice - annualPrice
        val rate = (savings / monthlyPrice) * 100

        val roundedRate = rate.toInt()
        return if (roundedRate > 0) roundedRate else null
    }

    /**
     * Pairs the annual plan with the first monthly plan from the same family list, MEET_PLANS or
     * STARTER_PLANS; plans in neither list, or with no monthly partner, get null.
     */
    fun getAnnualSavingsRate(
        annualSubscription: SubscriptionPlan,
        subscriptionList: List<SubscriptionPlan>
    ): Int? {
        if (!annualSubscription.isAnnual) return null
        val id = annualSubscription.id

        return when {
            Constants.MEET_PLANS.contains(id) ->
                subscriptionList.find { it.id in Constants.MEET_PLANS && !it.isAnnual }
                    ?.let { calculateAnnualSavingsRate(annualSubscription, it) }

            Constants.STARTER_PLANS.contains(id) ->
                subscriptionList.find { it.id in Constants.STARTER_PLANS && !it.isAnnual }
                    ?.let { calculateAnnualSavingsRate(annualSubscription, it) }

            else -> null
        }
    }

    /**
     * Number style follows the billing country with the device language, while the currency itself
     * comes from the currency code, so symbol and separators can come from different sources.
     */
    private fun getPriceFormatter(
        currencyCode: String,
        countryCode: String?,
        price: Double
    ): NumberFormat {
        val language = Locale.getDefault().language
        // A null country falls back to the full default locale; otherwise a locale is built from
        // the default language plus the country, by Locale.Builder when hasAndroid16() is true and
        // by the deprecated constructor otherwise.
        val locale = countryCode?.let {
            return@let if (hasAndroid16()) {
                Locale.Builder().setLanguage(language).setRegion(it).build()
            } else {
                @Suppress("DEPRECATION")
                Locale(language, it)
            }
        } ?: Locale.getDefault()

        // Get the currency formatter for the user's locale
        val formatter = NumberFormat.getCurrencyInstance(locale)

        // Set the currency code explicitly (not just the symbol)
        val currency = Currency.getInstance(currencyCode)
        formatter.currency = currency

        formatter.maximumFractionDigits = 2

        // expected no decimal points for rounded price
        formatter.minimumFractionDigits = if (price % 1.0 == 0.0) 0 else 2

        formatter.isParseIntegerOnly = false

        return formatter
    }

    fun getFormattedMonthlyPrice(
        isAnnual: Boolean,
        priceInMicros: Long,
        currencyCode: String,
        countryCode: String?
    ): String {
        // Turns micros into a per-month amount, dividing annual plans by 12, before the formatter
        // picks its fraction digits from that amount.
        val price = getMonthlyPrice(isAnnual, priceInMicros)
        val formatter = getPriceFormatter(currencyCode, countryCode, price)
        return formatter.format(price)
    }

    fun getFormattedAnnualPrice(
        isAnnual: Boolean,
        priceInMicros: Long,
        currencyCode: String,
        countryCode: String?
    ): String {
        val price = getAnnualPrice(isAnnual, priceInMicros)
        val formatter = getPriceFormatter(currencyCode, countryCode, price)
        return formatter.format(price)
    }

    /**
     * The standard phase is the first phase that recurs indefinitely, which is the ongoing price
     * after any trial or introductory phase.
     */
    private fun getStandardPricingPhase(pricingPhaseList: List<PricingPhase>): PricingPhase? {
        return pricingPhaseList.find { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
    }

    /**
     * Takes the first phase with finite or no recurrence, such as a trial or introductory price;
     * null when the offer has only the standard phase.
     */
    private fun getOfferPricingPhase(pricingPhaseList: List<PricingPhase>): PricingPhase? {
        return pricingPhaseList.find { it.recurrenceMode != ProductDetails.RecurrenceMode.INFINITE_RECURRING }
    }

    /**
     * Maps each offer of the product to a SubscriptionPlan, works out savings across the list,
     * then publishes either the discounted offers or, only if there are none, the base plans.
     */
    private fun buildCatalog(productDetails: ProductDetails) {
        TeamsLogger.debug(LOG_TAG, "Building catalog... $productDetails")
        val subscriptionPlanList = productDetails
            .subscriptionOfferDetails
            ?.map {
                val hasOffer = !it.offerId.isNullOrEmpty()
                val standardPhase = getStandardPricingPhase(it.pricingPhases.pricingPhaseList)
                val offerPhase = getOfferPricingPhase(it.pricingPhases.pricingPhaseList)
                // Billing periods are ISO 8601 durations, so only a standard phase of exactly one
                // year, "P1Y", counts as annual; a missing standard phase yields false.
                val isAnnual = standardPhase?.billingPeriod == "P1Y"
                // Offers with no indefinitely recurring phase produce null here and are dropped by
                // filterNotNull below.
                val subscriptionPlan = standardPhase?.let { phase ->
                    SubscriptionPlan(
                        id = it.basePlanId,
                        productId = productDetails.productId,
                        offerId = it.offerId,
                        tokenIdentifier = it.offerToken,
                        hasOffer = hasOffer,
                        isAnnual = isAnnual,
                        currencyCode = phase.priceCurrencyCode,
                        formattedBasePrice = phase.formattedPrice,
                        formattedOfferAmount = offerPhase?.formattedPrice,
                        formattedMonthlyPrice = getFormattedMonthlyPrice(
                            isAnnual,
                            phase.priceAmountMicros,
                            phase.priceCurrencyCode,
                            _billingCountry.value
                        ),
                        formattedAnnualPrice = getFormattedAnnualPrice(
                            isAnnual,
                            phase.priceAmountMicros,
                            phase.priceCurrencyCode,
                            _billingCountry.value
                        ),
                        rawMonthlyPrice = getMonthlyPrice(isAnnual, phase.priceAmountMicros),
                        rawAnnualPrice = getAnnualPrice(isAnnual, phase.priceAmountMicros),
                        annualSavingsRate = null,
                        billingPeriod = offerPhase?.billingPeriod
                    )
                }
                return@map subscriptionPlan
            }

        val filteredSubscriptionList = subscriptionPlanList?.filterNotNull() ?: emptyList()

        // Mutates the plans in place, so this must run before the lists are split and published
        // below.
        filteredSubscriptionList.forEach {
            if (it.isAnnual) {
                val savingsRate = getAnnualSavingsRate(it, filteredSubscriptionList)
                it.annualSavingsRate = savingsRate
            }
        }

        // Example: three plans where one has an offerId publish only that one; with no offers, all
        // three base plans are published.
        val withOfferOnly = filteredSubscriptionList.filter { it.hasOffer }
        val withoutOfferOnly = filteredSubscriptionList.filter { !it.hasOffer }

        _subscription.value = Subscription(
            productDetails.productId,
            productDetails.productType,
            withOfferOnly.ifEmpty { withoutOfferOnly }
        )
    }

    /**
     * Serializes with Gson, then Base64-encodes the UTF-8 bytes that Kotlin's toByteArray produces
     * by default.
     */
    private fun getBaseEncodedPayload(purchasePayload: PurchasePayload): String {
        val purchasePayloadString = Gson().toJson(purchasePayload)
        TeamsLogger.debug(LOG_TAG, "Stringified purchase payload $purchasePayloadString")
        val base64EncodedPayload = Base64.getEncoder().encodeToString(
            purchasePayloadString.toByteArray()
        )
        return base64EncodedPayload
    }

    fun launchBillingFlow(
        activity: Activity,
        subscriptionPlan: SubscriptionPlan,
        purchasePayload: PurchasePayload
    ) {
        TeamsLogger.debug(LOG_TAG, "Launching billing flow...")

        // This check only logs and reports telemetry; execution continues to the launch call below
        // either way.
        if (!billingClient.isReady) {
            TeamsLogger.error(LOG_TAG, null, "Could not launch billing flow, billing client is not ready")
            sendErrorTelemetryEvent(
                "launch_billing_flow",
                "billing_client_not_ready",
                null,
                null
            )
        }

        // Null until onProductDetailsResponse has stored a product, so the flow depends on the
        // catalog having loaded first.
        val productDetailsParams = _productDetails?.let {
            BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(it)
                .setOfferToken(subscriptionPlan.tokenIdentifier)
                .build()
        }

        // The payload's userId and timeZone travel on the flow params as the account and profile
        // identifiers.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(purchasePayload.userId)
            .setObfuscatedProfileId(purchasePayload.timeZone)
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // A result code of OK here only means the purchase screen opened; the purchase outcome
        // arrives later in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            TeamsLogger.debug(LOG_TAG, "Billing flow launched successfully..")
            sendSuccessTelemetryEvent("launch_billing_flow", null)
        } else {
            TeamsLogger.error(LOG_TAG, null, "Failed to launch billing flow - ${billingResult.debugMessage}")
            sendErrorTelemetryEvent(
                "launch_billing_flow",
                getBillingResponseCodeValue(billingResult.responseCode),
                billingResult.responseCode.toString(),
                billingResult.debugMessage
            )
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        TeamsLogger.debug(LOG_TAG, "Running onPurchasesUpdated...")
        _onPurchaseUpdatedListener?.invoke(billingResult)

        when (billingResult.responseCode) {
            // Each returned purchase is reported separately; a null list sends nothing.
            BillingClient.BillingResponseCode.OK -> purchaseList?.forEach {
                sendPurchaseUpdatedTelemetry(it)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Send clicked event
                getBillingResponseCodeValue(billingResult.responseCode)?.let {
                    sendClickedTelemetryEvent(it)
                }
            }

            else -> sendErrorTelemetryEvent(
                "purchase",
                getBillingResponseCodeValue(billingResult.responseCode),
                billingResult.responseCode.toString(),
                billingResult.debugMessage
            )
        }
    }

    fun fetchPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Only subscriptions are queried, and the flag is recomputed from scratch on every
        // successful call.
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _hasPendingAcknowledgmentPurchases.value =
                    purchaseList.any {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            !it.isAcknowledged &&
                            it.isAutoRenewing
                    }
            } else {
                TeamsLogger.error(
                    LOG_TAG,
                    null,
                    "Error occurred while querying purchases:: ${billingResult.debugMessage}"
                )
                sendErrorTelemetryEvent(
                    "query_purchases",
                    getBillingResponseCodeValue(billingResult.responseCode),
                    billingResult.responseCode.toString(),
                    billingResult.debugMessage
                )
            }
        }
    }

    /**
     * Only logs; because initialize() checks readiness first, calling it again will start a new
     * connection.
     */
    override fun onBillingServiceDisconnected() {
        TeamsLogger.debug(LOG_TAG, "onBillingServiceDisconnected...")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            TeamsLogger.debug(LOG_TAG, "Connection established successfully...")
            // Catalog and country are fetched only after a successful setup; on failure neither
            // request is made.
            onReady()
        } else {
            TeamsLogger.error(LOG_TAG, null, "Failed to establish connection!")
            sendErrorTelemetryEvent(
                "establish_connection",
                getBillingResponseCodeValue(billingResult.responseCode),
                billingResult.responseCode.toString(),
                billingResult.debugMessage
            )
        }
    }

    override fun onBillingConfigResponse(billingResult: BillingResult, billingConfig: BillingConfig?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                TeamsLogger.debug(
                    LOG_TAG,
                    "Fetched billing config, country = ${billingConfig?.countryCode}"
                )
                // A successful response without a country leaves any earlier value in place.
                if (billingConfig?.countryCode != null) {
                    _billingCountry.value = billingConfig.countryCode
                }
            }

            else -> {
                TeamsLogger.error(
                    LOG_TAG,
                    null,
                    "Failed to fetch billing config :: ${billingResult.debugMessage}"
                )
                sendErrorTelemetryEvent(
                    "fetch_billing_country",
                    getBillingResponseCodeValue(billingResult.responseCode),
                    billingResult.responseCode.toString(),
                    billingResult.debugMessage
                )
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        subscriptionList: MutableList<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                TeamsLogger.debug(
                    LOG_TAG,
                    "Catalog fetched successfully... $subscriptionList"
                )
                // Only the first product in the list is kept and turned into a catalog; an empty
                // list leaves the previous product and catalog as they were.
                if (subscriptionList.isNotEmpty()) {
                    _productDetails = subscriptionList.firstOrNull()
                    _productDetails?.let { buildCatalog(it) }
                }
            }

            else -> {
                TeamsLogger.error(
                    LOG_TAG,
                    null,
                    "Failed to fetch catalog:: ${billingResult.debugMessage}"
                )
                sendErrorTelemetryEvent(
                    "fetch_product_catalog",
                    getBillingResponseCodeValue(billingResult.responseCode),
                    billingResult.responseCode.toString(),
                    billingResult.debugMessage
                )
            }
        }
    }

    /**
     * Codes not listed here map to null, which then becomes the error_message sent in telemetry.
     */
    private fun getBillingResponseCodeValue(responseCode: Int): String? {
        return when (responseCode) {
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            else -> null
        }
    }

    /**
     * Gives readable names for purchase telemetry; unknown states map to null.
     */
    private fun getPurchaseState(code: Int): String? {
        return when (code) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
            Purchase.PurchaseState.PURCHASED -> "PURCHASED"
            Purchase.PurchaseState.PENDING -> "PENDING"
            else -> null
        }
    }

    /**
     * Converts store micros to currency units. Example: 99_990_000 on an annual plan is 99.99;
     * 9_990_000 on a monthly plan is 9.99 times 12, or 119.88.
     */
    @VisibleForTesting
    fun getAnnualPrice(isAnnual: Boolean, priceInMicros: Long): Double {
        val price = priceInMicros / 1_000_000.0
        return if (isAnnual) price else price * 12
    }

    @VisibleForTesting
    fun getMonthlyPrice(isAnnual: Boolean, priceInMicros: Long): Double {
        val price = priceInMicros / 1_000_000.0
        return if (isAnnual) price / 12 else price
    }
}
