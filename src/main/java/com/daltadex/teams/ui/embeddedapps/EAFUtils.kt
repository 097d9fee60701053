/*
 * Shared constants and small stateless helpers for the embedded apps screens. The object holds
 * test tags for UI elements, tracking funnel values, a user-agent string, a bridge success marker,
 * two request keys and a table of SSL error names. Its functions turn an activity into a website
 * check and an action type into an icon. They also check network reachability through a
 * ConnectivityManager supplied by the caller. No member keeps state between calls, so they can be
 * used in any order.
 */
package com.daltadex.teams.ui.embeddedapps

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.http.SslError
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.SpaceTabActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.palette.R

object EAFUtils {
    // Testing
    val TEST_TAG_APP_PICKER = "eaf_app_picker"
    val TEST_TAG_APP_PICKER_LIST = "eaf_app_picker_list"
    val TEST_TAG_APP_PICKER_LIST_ITEM = "eaf_app_picker_list_item"
    val TEST_TAG_APP_PICKER_LIST_ITEM_ICON = "eaf_app_picker_list_item_icon"
    val TEST_TAG_APP_PICKER_LIST_ITEM_NAME = "eaf_app_picker_list_item_name"
    val TEST_TAG_APP_PICKER_EMPTY_ERROR = "eaf_app_picker_empty_list_error"
    val TEST_TAG_APP_INSTANCE_HEADER = "eaf_app_instance_header"
    val TEST_TAG_APP_INSTANCE_WEBVIEW = "eaf_app_instance_webview"
    val TEST_TAG_APP_INSTANCE_ACTION_BUTTON = "eaf_app_instance_action_button"
    val TEST_TAG_ADD_WEBSITE_NAME = "eaf_app_instance_title"
    val TEST_TAG_ADD_WEBSITE_URL = "eaf_app_instance_url"
    val TEST_TAG_PROGRESS_BAR = "eaf_app_instance_progress"
    val TEST_TAG_IN_DEV_PROMPT = "eaf_in_dev_prompt"
    val TEST_TAG_IN_DEV_PROMPT_HEADER = "eaf_in_dev_prompt_header"
    val TEST_TAG_IN_DEV_PROMPT_CONTENT = "eaf_in_dev_prompt_content"
    val TEST_TAG_IN_DEV_PROMPT_ACTION = "eaf_in_dev_prompt_action"
    val TEST_TAG_IN_DEV_PROMPT_ALLOW_SHARE = "eaf_in_dev_prompt_allow_share"
    val TEST_TAG_IN_DEV_PROMPT_DISALLOW_SHARE = "eaf_in_dev_prompt_disallow_share"
    val TEST_TAG_VIEW_EMBEDDED_APP = "eaf_view_embedded_app"
    val TEST_TAG_VIEW_EMBEDDED_APP_HEADER = "eaf_view_embedded_app_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_WEBSITE_HEADER = "eaf_view_embedded_app_website_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_URL_BAR = "eaf_view_embedded_app_url_bar"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER = "eaf_app_info_header"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_ACTION = "eaf_app_info_action"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_TITLE = "eaf_app_info_title"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_NAME = "eaf_app_info_name"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_ADDED_BY = "eaf_app_info_addedBy"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_BY = "eaf_app_info_editedBy"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_AT = "eaf_app_info_editedAt"
    val TEST_TAG_VIEW_EMBEDDED_APP_INFO_URL = "eaf_app_info_url"

    const val FLAG_WEBEX_APPLICATION = "webex.application"

    const val USER_AGENT_JSSDK = "Android webex Mobile"

    /**
     * This is a JSON key-value fragment with escaped quotes, not a whole object, so it fits a
     * substring check; a response with spaces around the colon would not contain it.
     */
    const val JSSDK_BRIDGE_SUCCESS = "\"code\":0"

    /**
     * Tracking constants
     * */
    val FUNNEL_ADD_APP = CustomTabFunnel.AddApp
    val FUNNEL_BUTTON_CLICK = CustomTabFunnel.ButtonClick

    /**
     * Any SpaceTabActivityType other than WebsiteApp gives false.
     */
    fun isWebsiteApp(app: SpaceTabActivity): Boolean {
        return app.type == SpaceTabActivityType.WebsiteApp
    }

    /**
     * Returns a drawable resource id; any action type not listed reaches the else branch and
     * yields 0, which is never a valid Android resource id.
     */
    fun getIconForAppAction(option: SpaceTabActionType) =
        when (option) {
            SpaceTabActionType.Copy -> R.drawable.ic_copy_bold
            SpaceTabActionType.Browse -> R.drawable.ic_browser_bold
            SpaceTabActionType.Info -> R.drawable.ic_info_circle_bold
            SpaceTabActionType.Remove -> R.drawable.ic_delete_bold
            SpaceTabActionType.Edit -> R.drawable.ic_edit_bold
            SpaceTabActionType.Reset -> R.drawable.ic_reset_bold
            else -> 0
        }

    /**
     * Maps SslError primary-error codes to names; get returns null for any code not listed here.
     */
    val sslErrorMap = hashMapOf(
        SslError.SSL_NOTYETVALID to "ERROR_SSL_NOT_YET_VALID",
        SslError.SSL_EXPIRED to "ERROR_SSL_EXPIRED",
        SslError.SSL_IDMISMATCH to "ERROR_SSL_ID_MISMATCH",
        SslError.SSL_DATE_INVALID to "ERROR_SSL_DATE_INVALID",
        SslError.SSL_UNTRUSTED to "ERROR_SSL_UNTRUSTED",
        SslError.SSL_INVALID to "ERROR_SSL_INVALID"
    )

    /**
     * Returns true only when the active network reports Wi-Fi or cellular transport, for example
     * false on an Ethernet-only device; it checks the transport only, not whether internet access
     * works.
     */
    fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean {
        // run binds the Network as this, so the next call gets the active network; the trailing
        // elvis returns false when there is no active network.
        connectivityManager.activeNetwork?.run {
            connectivityManager.getNetworkCapabilities(this)
                ?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        else -> return false
                    }
                } ?: return false
        } ?: return false
    }

    val VIEW_EMBEDDED_APP_REQUEST_KEY = "viewEmbeddedAppRequestKey"

    val VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY = "viewEmbeddedAppRequestBundleKey"
}
