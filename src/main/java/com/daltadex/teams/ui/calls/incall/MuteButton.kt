/*
 * Provides a call-control button that shows an icon and optionally a text label. The constructor
 * reads the extended flag, icon, text and icon tint from XML attributes, then applies the text
 * before the icon. setIsExtended switches between the labeled and icon-only forms by reapplying
 * the stored text id and changing padding. mutableIcon exposes the last regular icon as Compose
 * state. isSwitchAudio is a plain flag that callers read and write without any effect on how the
 * button looks.
 */
package com.daltadex.teams.ui.calls.incall

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.getDp

/**
 * MuteButton with the style of the call control bar.
 * The icon and the text can be set with XML.
 */
@SuppressLint("AppCompatCustomView")
class MuteButton : AppCompatButton {

    /**
     * Keeps the last icon other than the remote-mute drawables and 0. While remote mute is shown,
     * Compose readers still see the previous microphone icon.
     */
    val mutableIcon = mutableIntStateOf(R.drawable.ic_microphone_on_32)
    var extended: Boolean = false
    /**
     * Stored so that setIsExtended can reapply the label after changing mode.
     */
    private var textId = 0
    private var isSwitchAudio = false

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attr, defStyle) {
        val array = context.obtainStyledAttributes(attr, com.daltadex.teams.R.styleable.MuteButton)
        extended = array.getBoolean(com.daltadex.teams.R.styleable.MuteButton_extended, false)
        val icon = array.getResourceId(com.daltadex.teams.R.styleable.MuteButton_icon, 0)
        val text = array.getResourceId(com.daltadex.teams.R.styleable.MuteButton_android_text, 0)
        val iconTint = array.getColorStateList(com.daltadex.teams.R.styleable.MuteButton_iconTint)
        array.recycle()

        setTextResource(text)
        setIconResource(icon, iconTint)
    }

    fun setIconResource(@DrawableRes icon: Int, iconTint: ColorStateList? = null) {
        // The two remote-mute drawables and 0 do not update mutableIcon, but they are still drawn
        // below.
        if (icon != com.daltadex.teams.R.drawable.call_control_bar_remote_mute &&
            icon != com.daltadex.teams.R.drawable.call_control_bar_remote_mute_optimize_me && icon != 0
        ) {
            mutableIcon.intValue = icon
        }
        // Returns null when icon is 0, and then no tint is applied. mutate() keeps the tint from
        // changing other users of the same drawable resource.
        var drawable = ContextCompat.getDrawable(context, icon)
        if (drawable != null && iconTint != null) {
            DrawableCompat.setTintList(drawable.mutate(), iconTint)
        }
        // A ScaleDrawable at level 0 draws nothing, so the level is set to 5000, half of the 10000
        // maximum. Together with the 0.5 factors, this shrinks the icon around its center.
        drawable = ScaleDrawable(drawable, Gravity.CENTER, 0.5f, 0.5f).apply {
            setLevel(5000)
        }
        // Start position, which is the left in left-to-right layouts and the right in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setTextResource(@StringRes text: Int) {
        textId = text
        // The collapsed form shows only the icon, but contentDescription is still set from the
        // same string for accessibility.
        if (extended) {
            setText(text)
        } else {
            setText(null)
        }
        contentDescription = resources.getString(text)

    }

    /**
     * Extended mode uses an 8dp icon gap with 18dp horizontal and 8dp vertical padding. Collapsed
     * mode uses no gap and 8dp padding on all sides.
     */
    fun setIsExtended(isExtended: Boolean) {
        extended = isExtended
        setTextResource(textId)
        if (isExtended) {
            compoundDrawablePadding = 8.getDp()
            setPadding(18.getDp(), 8.getDp(), 18.getDp(), 8.getDp())
        } else {
            compoundDrawablePadding = 0.getDp()
            setPadding(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
        }
    }

    /**
     * Only stored here, with no effect on the button's appearance.
     */
    fun setIsSwitchAudio(value: Boolean) {
        isSwitchAudio = value
    }

    fun getIsSwitchAudio(): Boolean = isSwitchAudio

}
