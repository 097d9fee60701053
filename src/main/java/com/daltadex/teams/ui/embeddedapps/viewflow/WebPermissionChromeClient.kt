/*
 * Answers WebView permission requests for camera and microphone capture. For each requested
 * resource it checks whether the app already holds the matching Android permission. If any are
 * missing, it parks the request and its resources on the fragment and launches the fragment's
 * permission launcher for the missing ones only. Otherwise it grants every requested resource at
 * once.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

import androidx.core.content.ContextCompat

internal class WebPermissionChromeClient(private val fragment: ViewEmbeddedAppFragment) : WebChromeClient() {
  override fun onPermissionRequest(request: PermissionRequest?) {
    request ?: return
    try {
      var audioCaptureNeeded = false
      var videoCaptureNeeded = false
      val permissionsToGrant = ArrayList<String>()
      val resources = request.resources
      resources?.forEach {
        // Resources other than video and audio capture are not checked, but they are still
        // included in the grant. For example, a request for video and audio, with CAMERA held and
        // RECORD_AUDIO missing, gives permissionsToGrant = [RECORD_AUDIO], and the request becomes
        // pending.
        when (it) {
          PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
            if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
              ) != PackageManager.PERMISSION_GRANTED) {
              videoCaptureNeeded = true
              permissionsToGrant.add(Manifest.permission.CAMERA)
            }
          }

          PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
            if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO
              ) != PackageManager.PERMISSION_GRANTED) {
              audioCaptureNeeded = true
              permissionsToGrant.add(Manifest.permission.RECORD_AUDIO)
            }
          }
        }
      }

      if (audioCaptureNeeded || videoCaptureNeeded) {
        // The request is not answered here. It stays on the fragment with the full resource list,
        // so it can be answered once the launcher reports back.
        fragment.pendingPermissionRequest = request
        fragment.pendingWebViewResources = resources
        fragment.permissionLauncher.launch(permissionsToGrant.toTypedArray())
      } else
        request.grant(resources)
    } catch (e: Exception) {
      // Any failure denies the request instead of leaving it unanswered. One example is
      // requireContext throwing IllegalStateException when the fragment is not attached.
      request.deny()
    }
  }
}
