package com.daltadex.teams.browser

import android.net.Uri

/**
 * Holds the browser, device and user profile information used for Auth, Invalidation
 * and URL based open requests.
 */

data class BrowserConfig(var uri: Uri? = null,
                         var browserPackageName: String? = null,
                         var deviceType: DeviceType = DeviceType.PHONE,
                         var profileType: ProfileType = ProfileType.PERSONAL,
                         var browserUserAgent: BrowserUserAgent = BrowserUserAgent.CUSTOM_TABS)
