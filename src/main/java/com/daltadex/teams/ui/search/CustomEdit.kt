/*
 * An edit text that tells its registered listeners when the back key reaches it before the input
 * method, then lets the normal handling run. onKeyboardHidden wraps a lambda in such a listener
 * and registers it.
 */
package com.daltadex.teams.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * Extended from AppCompatEditText
 * Add(KeyBoard hidden) event listener
 */
open class CustomEdit : AppCompatEditText {

    /**
     * Created on first registration; null means no listener was added.
     */
    private var onKeyboardHiddenListeners: MutableList<OnKeyBoardHiddenListener>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            // The key action is not checked, so one back press sends both its down and up events
            // and listeners run twice.
            if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                onKeyboardHiddenListeners?.forEach { listener ->
                    listener.onKeyBoardHiddenEvent()
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun addOnKeyBoardEventListener(listener: OnKeyBoardHiddenListener) {
        if (onKeyboardHiddenListeners == null) {
            onKeyboardHiddenListeners = mutableListOf()
        }
        onKeyboardHiddenListeners?.add(listener)
    }
}

inline fun CustomEdit.onKeyboardHidden(crossinline action: () -> Unit)
    = object: OnKeyBoardHiddenListener {
    override fun onKeyBoardHiddenEvent() {
        action()
    }
}.also { this.addOnKeyBoardEventListener(it) }
