/*
 * Shows toasts from string resources or literal text, long or short, optionally centred, from any
 * thread. Every public overload funnels into the private show pair: the resource one resolves the
 * string, and the text one drops null contexts and empty messages, then runs showToast on the main
 * thread.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

object Toaster {
    /**
     * Long is used when asked for or when isTalkbackOn reports true for the context; a null
     * context falls through to showShort, which then returns.
     */
    fun show(context: Context?, resId: Int, isLongerTimeout: Boolean = false) {
        if (isLongerTimeout || context != null && context.isTalkbackOn()) {
            showLong(context, resId)
        } else {
            showShort(context, resId)
        }
    }

    fun showLong(context: Context?, resId: Int) {
        // The Int third argument selects the private duration overload, not the public Boolean
        // one.
        show(context, resId, Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, resId: Int) {
        show(context, resId, Toast.LENGTH_SHORT)
    }

    fun showLong(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_SHORT)
    }

    /**
     * Args go through safeFormat, so stray percent signs in the message do not make formatting
     * throw.
     */
    fun showLong(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_LONG)
    }

    fun showShort(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_SHORT)
    }

    /**
     * Checked here because the resource lookup needs a context.
     */
    fun showLong(context: Context?, resId: Int, vararg args: Any?) {
        if (context == null) {
            return
        }
        showLong(context, context.getString(resId), *args)
    }

    fun showShort(context: Context?, resId: Int, vararg args: Any?) {
        if (context == null) {
            return
        }
        showShort(context, context.getString(resId), *args)
    }

    fun showShortAtCenter(context: Context?, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_SHORT, true)
    }

    /**
     * Takes a non-null context, unlike most other overloads.
     */
    fun showLongAtCenter(context: Context, resId: Int) {
        show(context, resId, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context?, resId: Int, vararg args: Any?) {
        if (context == null) {
            return
        }
        show(context, context.getString(resId).safeFormat(*args), Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context, message: String, vararg args: Any?) {
        show(context, message.safeFormat(*args), Toast.LENGTH_LONG, true)
    }

    private fun show(context: Context?, resId: Int, duration: Int, isCenter: Boolean = false) {
        if (context == null) {
            return
        }
        show(context, context.getString(resId), duration, isCenter)
    }

    private fun show(context: Context?, message: String, duration: Int, isCenter: Boolean = false) {
        // TextUtils.isEmpty drops empty text, so a resource that resolves to "" shows nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return
        }
        // Calls from the main thread show at once; other threads post to a main-looper Handler,
        // since toasts are shown from the main thread here.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, duration, isCenter)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post { showToast(context, message, duration, isCenter) }
        }
    }

    private fun showToast(context: Context, message: String, duration: Int, isCenter: Boolean) {
        val toast = Toast.makeText(context, message, duration)
        if (isCenter) {
            // Zero offsets keep the toast exactly centred.
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }
}
