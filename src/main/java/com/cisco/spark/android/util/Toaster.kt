/*
 * Shows Android toast messages from any thread. Each public overload first turns its input into
 * one string, either by loading a string resource or by filling a format pattern with the given
 * arguments, and then hands it to the private show. show drops the request when the context is
 * null or the text is empty, and otherwise makes sure the toast is built on the main thread.
 * showToast does the actual display and centres the toast when asked to.
 */
package com.cisco.spark.android.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

object Toaster {

    fun showLong(context: Context?, resId: Int) {
        show(context, resId, Toast.LENGTH_LONG);
    }

    fun showShort(context: Context?, resId: Int) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    fun showLong(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_LONG);
    }

    fun showShort(context: Context?, message: String) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    fun showLong(context: Context?, message: String, vararg args: Any?) {
        // The message is a java.util format pattern, so a literal percent sign must be written as
        // %%. For example, "Saved %d files" with 3 becomes "Saved 3 files".
        val parsedMessage: String = message.format(*args)
        show(context, parsedMessage, Toast.LENGTH_LONG);
    }

    fun showShort(context: Context?, message: String, vararg args: Any?) {
        val parsedMessage: String = message.format(*args)
        show(context, parsedMessage, Toast.LENGTH_SHORT);
    }

    fun showLong(context: Context?, resId: Int, vararg args: Any?) {
        // Returning here avoids calling getString on a null context, so nothing is shown.
        if (context == null) return
        val message = context.getString(resId)
        showLong(context, message, *args)
    }

    fun showShort(context: Context?, resId: Int, vararg args: Any?) {
        if (context == null) return
        val message = context.getString(resId)
        showShort(context, message, *args)
    }

    fun showShortAtCenter(context:Context?, message: String, vararg args: Any?){
        val parsedMessage: String = message.format(*args)
        show(context, parsedMessage, Toast.LENGTH_SHORT, true);
    }

    fun showLongAtCenter(context: Context, resId: Int) {
        show(context, resId, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context: Context?, resId: Int, vararg args: Any?) {
        if (context == null) return
        // The resource text itself serves as the format pattern for the arguments.
        val parsedMessage = context!!.getString(resId).format(*args)
        show(context, parsedMessage, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context:Context?,message: String){
        show(context, message, Toast.LENGTH_LONG, true)
    }

    fun showLongAtCenter(context:Context,message: String, vararg args: Any?){
        val parsedMessage: String = message.format(*args)
        show(context, parsedMessage, Toast.LENGTH_LONG, true)
    }

    /**
     * Resolves the resource and delegates. The isCenter default of false keeps the plain overloads
     * at the system's default toast position.
     */
    private fun show(context:Context?, resId: Int, duration: Int, isCenter:Boolean = false) {
        if (context == null) return
        val message = context.getString(resId)
        show(context, message, duration, isCenter)
    }

    private fun show(context:Context?, message: String, duration: Int, isCenter:Boolean = false) {
        // TextUtils.isEmpty is true for an empty string, so a format that produces empty text
        // shows no toast.
        if (context == null || TextUtils.isEmpty(message)) return
        // Looper.myLooper() is null on a thread without a looper, so only the main thread takes
        // the direct path.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, message, duration, isCenter)
        } else {
            // Posting runs the toast later on the main thread. By then the calling thread has
            // already returned, and the captured context is kept alive until then.
            Handler(Looper.getMainLooper()).post(object : Runnable{
                override fun run() {
                    showToast(context, message, duration, isCenter)
                }
            })
        }
    }

    internal fun showToast(context:Context, message: String, duration: Int, isCenter:Boolean){
        val t = Toast.makeText(context, message, duration)
        if (isCenter) {
            // With zero x and y offsets, the toast sits exactly at the centre of the screen.
            t.setGravity(Gravity.CENTER, 0, 0)
        }
        t.show()
    }
}
