/*
 * Builds and sends telemetry for the account-upgrade and in-app purchase flow, with callers
 * passing the public constants as labels, action types or extra keys. The four
 * send...TelemetryEvent methods share one shape. Each builds an event name
 * "<label>:<outcome>:android", tags the device locale's country, appends the caller's pairs in
 * list order, and sends to the behavioural destination. sendTelemetry is the exception: it uses a
 * fixed event name and adds only the action type. The object holds no mutable state, so its
 * methods can be called in any order.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntryDestination
import java.util.Locale

object AccountUpgradeTelemetryUtils {
    /**
     * Event name used only by sendTelemetry; the other send methods build their own name from the
     * label.
     */
    private const val METRIC_EVENT = "account_upgrade"

    /**
     * Key under which the viewed, success and error events record their label; the clicked event
     * stores its value under ACTION_TYPE instead.
     */
    private const val LABEL = "label"
    private const val ACTION_TYPE = "action_type"

    const val ENTITY = "entity"
    const val ACCOUNT_UPGRADE_ENABLED = "account_upgrade_ft_enabled"
    const val IN_APP_PURCHASE_ENABLED = "in-app-purchase-ft-enabled"
    const val HAS_PENDING_ACK_PURCHASES = "has_pending_ack_purchases"
    const val MANAGE_SUBSCRIPTION_CTA = "manage_subscription_cta"
    // screens
    const val ACCOUNT_UPGRADE_SCREEN = "account_upgrade_screen"

    // meetings
    const val MEETINGS_TAB_ACCOUNT_UPGRADE_BANNER = "meetings_tab_account_upgrade_banner"

    // messaging
    const val MESSAGING_TAB_ACCOUNT_UPGRADE_BANNER = "messaging_tab_account_upgrade_banner"

    // profile
    const val PROFILE_ACCOUNT_UPGRADE_BANNER = "profile_account_upgrade_banner"

    // billing
    const val BILLING_MANAGER = "billing_manager"
    const val QUERY_PURCHASES = "query_purchases"
    const val PURCHASE_STATE = "purchase_state"
    const val PURCHASE_TIMESTAMP = "purchase_timestamp"
    const val LAUNCH_BILLING_FLOW = "launch_billing_flow"
    const val ORDER_ID = "order_id"
    const val PURCHASE = "purchase"
    const val IS_AUTO_RENEWING = "is_auto_renewing"
    const val SUBSCRIPTION_PLAN = "subscription_plan"
    const val ORDER_DATE = "order_date"
    const val OFFER_ID = "offer_id"
    const val FETCH_PRODUCT_CATALOG = "fetch_product_catalog"
    const val HAS_OFFER = "has_offer"
    const val PLAN_ID = "plan_id"
    const val IS_ACKNOWLEDGED = "is_acknowledged"

    // subscription & clientConnection
    const val ESTABLISH_CONNECTION = "establish_connection"
    const val BILLING_COUNTRY = "billing_country"
    const val FETCH_BILLING_COUNTRY = "fetch_billing_country"
    const val IS_BILLING_CLIENT_READY = "is_billing_client_ready"
    const val BILLING_CLIENT_NOT_READY = "billing_client_not_ready"
    const val ERROR_CODE = "error_code"
    const val ERROR_MESSAGE = "error_message"
    const val ERROR = "error"
    const val USER_TYPE = "user_type"
    const val DEVICE_COUNTRY = "device_country"
    const val DEBUG_MESSAGE = "debug_message"

    // actions
    const val SUBSCRIBE_CTA = "subscribe_cta"
    const val USER_ACCOUNT_STATUS_BADGE = "user_account_status_badge"

    // event type
    const val PLAN_SELECTED = "plan_selected"
    const val VIEWED = "viewed"
    const val CLICKED = "clicked"
    const val SUCCESS = "success"

    /**
     * Sends under the fixed "account_upgrade" name with value stored as action_type; unlike the
     * methods below it adds no device country and takes no extra pairs.
     */
    fun sendTelemetry(value: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(ACTION_TYPE, value)
        TelemetryManager.sendEvent(METRIC_EVENT, telemetryEvent, false, ReportEntryDestination.BEHAVIOURAL)
    }

    fun sendClickedTelemetryEvent(actionType: String, optionalValues: List<Pair<String, String?>>?) {
        // For example, actionType SUBSCRIBE_CTA gives the event name
        // "subscribe_cta:clicked:android", and the same string is stored under action_type rather
        // than label.
        val action = actionType + ":" + CLICKED + ":android"
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(ACTION_TYPE, actionType)
        // The default locale's region code is read on each call, so a locale change shows up in
        // later events; it is an empty string when the locale has no region.
        telemetryEvent.add(DEVICE_COUNTRY, Locale.getDefault().country)
        // A null list adds nothing; otherwise each pair is added after the fixed keys in list
        // order, and a null value is passed to add unchanged.
        optionalValues?.forEach { (key, value) ->
            telemetryEvent.add(key, value)
        }
        TelemetryManager.sendEvent(action, telemetryEvent, false, ReportEntryDestination.BEHAVIOURAL)
    }

    fun sendViewedTelemetryEvent(label: String, optionalValues: List<Pair<String, String?>>?) {
        // Same shape as the clicked event but keyed by label, e.g. ACCOUNT_UPGRADE_SCREEN gives
        // "account_upgrade_screen:viewed:android".
        val action = label + ":" + VIEWED + ":android"
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(LABEL, label)
        telemetryEvent.add(DEVICE_COUNTRY, Locale.getDefault().country)
        optionalValues?.forEach { (key, value) ->
            telemetryEvent.add(key, value)
        }
        TelemetryManager.sendEvent(action, telemetryEvent, false, ReportEntryDestination.BEHAVIOURAL)
    }

    fun sendSuccessTelemetryEvent(label: String, optionalValues: List<Pair<String, String?>>?) {
        // With label PURCHASE, for example, the event name is "purchase:success:android".
        val action = label + ":" + SUCCESS + ":android"
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(LABEL, label)
        telemetryEvent.add(DEVICE_COUNTRY, Locale.getDefault().country)
        optionalValues?.forEach { (key, value) ->
            telemetryEvent.add(key, value)
        }
        TelemetryManager.sendEvent(action, telemetryEvent, false, ReportEntryDestination.BEHAVIOURAL)
    }

    fun sendErrorTelemetryEvent(label: String, optionalValues: List<Pair<String, String?>>?) {
        // Details such as ERROR_CODE or ERROR_MESSAGE can be passed as optionalValues pairs; with
        // label LAUNCH_BILLING_FLOW the name is "launch_billing_flow:error:android".
        val action = label + ":" + ERROR + ":android"
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(LABEL, label)
        telemetryEvent.add(DEVICE_COUNTRY, Locale.getDefault().country)
        optionalValues?.forEach { (key, value) ->
            telemetryEvent.add(key, value)
        }
        TelemetryManager.sendEvent(action, telemetryEvent, false, ReportEntryDestination.BEHAVIOURAL)
    }
}
