/*
 * Loads drawable resources and returns a copy tinted with a color resource.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object ImageUtils {

    fun getTintedImage(context: Context, @DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int): Drawable {
        // mutate() stops the tint from spreading to other drawables sharing this resource's state.
        return getDrawable(context, drawableRes).mutate().apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, tintColorRes))
        }
    }

    /**
     * The !! turns a null lookup result into a NullPointerException.
     */
    private fun getDrawable(context: Context, @DrawableRes imageRes: Int): Drawable =
        ContextCompat.getDrawable(context, imageRes)!!
}
