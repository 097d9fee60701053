/*
 * Lets several callbacks share a WebView's single touch listener: the first call installs a
 * TouchListeners under a view tag, and later calls append to its list.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.view.MotionEvent
import android.webkit.WebView
import com.daltadex.teams.R

internal fun WebView.addOnTouchListener(listener: (MotionEvent) -> Unit) {
  val touchListeners = getTag(R.id.share_content_touch_event) as? TouchListeners
  if (touchListeners != null) {
    touchListeners.touchList.add(listener)
  } else {
    val listeners = TouchListeners().apply {
      touchList.add(listener)
    }
    setOnTouchListener(listeners)
    setTag(R.id.share_content_touch_event, listeners)
  }
}
