/*
 * Extensions for resolving theme attributes from a Context or Fragment and for reading a Context's
 * locale.
 */
package com.daltadex.teams.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import com.daltadex.teams.appshared.utils.resolveAttribute
import java.util.Locale

/**
 * The attribute is resolved with references followed, and the raw data is returned; for a colour
 * attribute this is the ARGB int.
 */
fun Context.getColorFromAttr(@AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.data
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getColorFromAttr(@AttrRes resId: Int) = requireActivity().getColorFromAttr(resId)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.resolveAttribute(@AttrRes resId: Int) = requireContext().resolveAttribute(resId)

/** The first locale of the context's configuration: the one its resources are shown in. */
val Context.currentLocale: Locale
    get() = resources.configuration.locales[0]
