/*
 * Data-binding adapters that map layout attributes to view setters: Glide image loading with a
 * resource fallback, presence text, typeface, slider and text listeners, getDp-converted sizes, a
 * start drawable and visibility. Data binding picks each adapter by the attribute names in its
 * annotation.
 */
package com.daltadex.teams.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.ImageUtils

/**
 * Because requireAll is false, a layout may set any subset of these attributes; data binding
 * passes 0 for an unset default_drawable and false for an unset dontTransform.
 */
@BindingAdapter("image", "default_drawable", "dontTransform", requireAll = false)
fun setImageView(view: ImageView, image: Image?, defaultDrawable: Int, dontTransform: Boolean = false) {
    if (image != null) {
        val builder: RequestBuilder<Drawable> = Glide.with(view).load(image)
            .apply(RequestOptions().fallback(ColorDrawable(Color.GRAY)))

        if (dontTransform) {
            builder.dontTransform()
        }

        builder.into(view)
    } else {
        view.setImageResource(defaultDrawable)
    }
}

@BindingAdapter("clipToOutline")
fun setClipToOutline(view: View, clipToOutline: Boolean) {
    view.clipToOutline = clipToOutline
}

@BindingAdapter("presenceText")
fun setPresenceText(view: TextView, presence: Presence?) {
    // Null or Unknown presence sets the view to GONE, and the earlier text stays set but hidden.
    if (presence == null || presence.state == PresenceState.Unknown) {
        view.visibility = View.GONE
    } else {
        view.text = presence.combinedPresenceString
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:typeface")
fun setTypeface(v: TextView, style: String) {
    // A null typeface means the default family is used; any value other than exactly "bold", such
    // as "Bold", gives NORMAL.
    if (style == "bold") {
        v.setTypeface(null, Typeface.BOLD)
    } else {
        v.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("onChangeListener")
fun onSliderValueChanged(view: Slider, onChangeListener: Slider.OnChangeListener) {
    // This adds a listener rather than replacing one, so each rebinding stacks another listener.
    view.addOnChangeListener(onChangeListener)
}

@BindingAdapter("onInputTextChanged")
fun onInputTextChanged(view: EditText, textWatcher: TextWatcher) {
    // This is also additive, so earlier watchers stay attached.
    view.addTextChangedListener(textWatcher)
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Int) {
    // The view must already have layout params, and the bound number passes through getDp instead
    // of being used as raw pixels.
    view.layoutParams.width = getDp(width)
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Int) {
    // Uses the same getDp conversion as the width adapter.
    view.layoutParams.height = getDp(height)
}

@BindingAdapter("startOnlyDrawable")
fun setTextViewDrawableStartOnly(view: TextView, drawable: Drawable?) {
    if (drawable != null) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    } else {
        // Fall back to the default drawable when none is given
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ImageUtils.getDrawable(view.context, R.drawable.ic_text_16),
            null,
            null,
            null
        )
    }
}

@BindingAdapter("srcCompat")
fun setImageResourceId(view: AppCompatImageView, id: Int) {
    view.setImageResource(id)
}

@BindingAdapter("isVisible")
fun goneUnless(view: View, visible: Boolean) {
    // GONE, unlike INVISIBLE, frees the view's layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
