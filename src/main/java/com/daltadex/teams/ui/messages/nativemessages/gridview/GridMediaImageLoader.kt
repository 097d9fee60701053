/*
 * Supplies two composables that draw grid media cropped to fill their bounds: one fetches
 * arbitrary image data through Coil, and the other draws a Painter the caller already holds. The
 * fetching path picks one of two ImageLoader instances kept in top-level fields. Each loader is
 * built on first demand and then reused by every thumbnail with the same animation setting. Each
 * composable keeps its loader and request across recompositions.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

/**
 * Kept at file level so a loader outlives any single composable; each stays null until
 * getImageLoader first asks for its kind.
 */
private var cachedAnimatedImageLoader: ImageLoader? = null
private var cachedStaticImageLoader: ImageLoader? = null

// Loaders are created once per process and reused; only the animated one can decode animated images.
private fun getImageLoader(context: Context, allowAnimation: Boolean): ImageLoader {
    return if (allowAnimation) {
        cachedAnimatedImageLoader ?: run {
            // The application context is used so the cached loader never keeps an Activity alive
            // after it is destroyed.
            ImageLoader.Builder(context.applicationContext)
                .components {
                    // This ImageDecoder-based factory is the only difference from the static
                    // loader and is what lets animated formats play.
                    add(ImageDecoderDecoder.Factory())
                }
                .build()
                .also { cachedAnimatedImageLoader = it }
        }
    } else {
        cachedStaticImageLoader ?: run {
            ImageLoader.Builder(context.applicationContext)
                .build()
                .also { cachedStaticImageLoader = it }
        }
    }
}

@Composable
fun GridMediaThumbnailImage(
    imageData: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    disableAnimation: Boolean = false
) {
    val context = LocalContext.current
    // The flag is inverted because getImageLoader asks whether animation is allowed:
    // disableAnimation = true gives allowAnimation = false and the static loader.
    val imageLoader = remember(disableAnimation) { 
        getImageLoader(context, !disableAnimation) 
    }
    
    // Rebuilt only when imageData changes; fetching runs on Dispatchers.IO and crossfade is off so
    // the image appears without a fade.
    val imageRequest = remember(imageData) {
        ImageRequest.Builder(context)
            .data(imageData)
            .dispatcher(Dispatchers.IO)
            .crossfade(false)
            .build()
    }
    
    // Crop keeps the aspect ratio and trims whatever overflows the cell.
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Uses the same fill and crop as the thumbnail, so preloaded and fetched tiles look alike.
 */
@Composable
fun GridMediaPreloadedImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
