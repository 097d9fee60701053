package com.daltadex.teams.onboarding

import android.net.Uri

fun shouldLaunchUrlInExternalBrowser(url: Uri?): Boolean {
  return when {
    // Legal pages open in the external browser
    url?.host == "www.vendor.example" -> {
      when (url.lastPathSegment) {
        "cloud-terms.html",
        "software-terms.html",
        "privacy.html",
        -> true
        else -> false
      }
    }
    // Only the bare site root, without any path
    url?.host == "www.product.example" && url.lastPathSegment == null -> true
    // The sign-in help page
    url?.host == "help.product.example" && url.lastPathSegment == "Sign-In-Issues-with-App" -> true
    else -> false
  }
}
