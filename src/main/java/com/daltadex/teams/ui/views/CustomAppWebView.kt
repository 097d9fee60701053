/*
 * WebView that can hand touches to an optional GestureDetector first and can send page console
 * output to logcat.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomAppWebView : WebView {

    private var gestureDetector: GestureDetector? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With a detector set, the WebView's own handling runs only when the detector does not consume
     * the event, because the || short-circuits.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (gestureDetector) {
            null -> {
                super.onTouchEvent(ev)
            }
            else -> {
                (gestureDetector?.onTouchEvent(ev) == true || super.onTouchEvent(ev))
            }
        }
    }

    fun setGestureDetector(gestureDetector: GestureDetector?) {
        this.gestureDetector = gestureDetector
    }

    fun configureLogging(tagSuffix: String) {
        // For example, tagSuffix "main" gives the tag "EAF-main".
        val tagWithAppName = "EAF-$tagSuffix"
        // Replaces any WebChromeClient set earlier, so calling this discards it; each mapped level
        // returns true to mark the message as handled, and any other level returns false.
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val message =
                    "${consoleMessage.sourceId()} - Line: ${consoleMessage.lineNumber()} - ${consoleMessage.message()}"
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.TIP, ConsoleMessage.MessageLevel.LOG -> {
                        Log.i(tagWithAppName, message)
                        return true
                    }
                    ConsoleMessage.MessageLevel.WARNING -> {
                        Log.w(tagWithAppName, message)
                        return true
                    }
                    ConsoleMessage.MessageLevel.ERROR -> {
                        Log.e(tagWithAppName, message)
                        return true
                    }
                    ConsoleMessage.MessageLevel.DEBUG -> {
                        Log.d(tagWithAppName, message)
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
