package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger

/**
 * This embedded WebView will determine itself where it's allocated (class and line).
 * This allows one to double click on the warning within the Logcat, and be directly taken to the origins of the allocation.
 */
class TeamsWebView : WebView {

    /**
     * The origins of the current TeamsWebView.
     */
    var origin: StackTraceElement? = getOrigin()

    /**
     * Whether [destroy] was called on the current TeamsWebView.
     */
    private var destroyed = false

    /**
     * The origin initializer runs after the super call and before this body, so the captured stack
     * still contains the allocating caller.
     */
    constructor(context: Context) : super(context) {
        TeamsApplication.get().setWebTheme(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        TeamsApplication.get().setWebTheme(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        TeamsApplication.get().setWebTheme(this)
    }

    /**
     * This runs when the object is garbage collected. If destroy was never called, a warning with
     * the allocation origin is sent to both the crash log and the app log.
     */
    protected fun finalize() {
        if (!destroyed) {
            val message = "WebView being garbage collected without being destroyed (Origin: $origin)"
            CrashlyticsLogUtils.logMessage(message)
            TeamsLogger.warn(Tag, message)
        }
    }

    /**
     * The flag is set only after super.destroy() returns, so a destroy that throws still counts as
     * undestroyed.
     */
    override fun destroy() {
        super.destroy()
        destroyed = true
    }

    companion object {

        /**
         * Log Tag.
         */
        private const val Tag = "TeamsWebView"

        /**
         * Logic to detect the origin of the current callstack.
         * It returns the first frame within a _compatible_ class.
         * (`com.daltadex` && !`TeamsWebView` && !`databinding`)
         *
         * @return The [StackTraceElement] responsible for the execution of the current code.
         */
        private fun getOrigin(): StackTraceElement? {
            // A new Throwable captures the current call stack without being thrown.
            val stackTrace = Throwable().stackTrace

            for (ste in stackTrace) {
                val className = ste.className

                // Frames from this class and from generated databinding classes are skipped, so
                // the first remaining com.daltadex frame is reported. If there is none, the result is
                // null.
                if (className.startsWith("com.daltadex")) {
                    if (!className.contains("TeamsWebView")) {
                        if (!className.contains("databinding")) {
                            return ste
                        }
                    }
                }
            }

            return null
        }
    }
}
