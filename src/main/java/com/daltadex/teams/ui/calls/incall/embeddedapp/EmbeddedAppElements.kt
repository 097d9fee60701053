/*
 * Supplies two composables: an icon that shows a remote image or a tinted fallback drawable, and a
 * full-size centred indeterminate spinner. The icon loads the URL through Glide as a bitmap into a
 * remembered target, whose callbacks write into Compose state so the Image recomposes when loading
 * starts, finishes or is cleared. The request starts in a DisposableEffect keyed on the URL and is
 * cleared on dispose.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object EmbeddedAppElements {
    @Composable
    fun EmbeddedAppIcon(
        iconUrl: String?,
        modifier: Modifier = Modifier,
        @DrawableRes placholderIconResId: Int = R.drawable.ic_embedded_default_large,
    ) {
        // A null URL and an empty URL both take the fallback branch. A non-empty URL shows nothing
        // until the target supplies a bitmap.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            // Glide is asked for a bitmap sized 640 by 640 pixels.
            val targetIconSize = 640
            var bitmap by remember {
                mutableStateOf<Bitmap?>(null)
            }
            // Remembered so the same target survives recomposition; the clear(target) call in
            // onDispose relies on it being the instance passed to into.
            val target = remember {
                @Suppress("UNCHECKED_CAST")
                object : CustomTarget<Bitmap>(targetIconSize, targetIconSize) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // Only a BitmapDrawable placeholder yields a bitmap. Any other Drawable
                        // type, or null, sets the state to null, so no Image is drawn meanwhile.
                        bitmap = (placeholder as? BitmapDrawable)?.bitmap
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        bitmap = (placeholder as? BitmapDrawable)?.bitmap
                    }
                }
            }
            val requestManager = Glide.with(LocalView.current)
            // Keyed on iconUrl only, so a new URL clears the old request and starts another. A
            // changed placeholder id alone does not restart the load.
            DisposableEffect(iconUrl) {
                // Any throwable from starting the request is swallowed, and the bitmap state stays
                // as it was.
                try {
                    requestManager.asBitmap().load(iconUrl).placeholder(placholderIconResId).into(target)
                } catch (ignored: Throwable) {
                }
                onDispose {
                    requestManager.clear(target)
                }
            }
            // While the state is null nothing is emitted, so the modifier takes no space.
            bitmap?.let {
                Image(painter = BitmapPainter(it.asImageBitmap()), contentDescription = null, modifier = modifier)
            }
        } else {
            Image(painter = painterResource(id = placholderIconResId),
                  contentDescription = null,
                  modifier = modifier,
                  colorFilter = ColorFilter.tint(webexColors.themeTextColors.themeTextPrimaryNormal)
            )
        }
    }

    @Composable
    fun CircularProgressBar() {
        // The box fills its parent, so the spinner covers the whole area on the secondary
        // background.
        Box(Modifier
                    .fillMaxSize()
                    .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.align(Alignment.Center),
                                                                   color = webexColors.themeTextColors.themeTextPrimaryNormal)
        }
    }
}
