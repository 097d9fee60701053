/*
 * Builds the app picker UI in Compose. A lazy list keyed by app id hands each entry to a row
 * composable supplied by the caller. The row observes that app's image LiveData and shows an icon
 * next to the name. The icon loads a non-null image into a bitmap through Glide, or draws a tinted
 * placeholder when there is no image. A full-size box centres an indeterminate spinner. The
 * preview renders the list with two name-only entries and an empty row lambda.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Image as AppImage
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Preview(showBackground = true)
@Composable
fun AppPickerPreview() {
  val list = mutableListOf<AppPickerInfo>().apply {
    val appPickerInfo1 = AppPickerInfo()
    appPickerInfo1.name = "Miro"
    add(appPickerInfo1)
    val appPickerInfo2 = AppPickerInfo()
    appPickerInfo2.name = "Mural"
    add(appPickerInfo2)
  }
  WebexTeamsTheme(themeType = ThemeType.ROSE) {
    // The row lambda is empty, so the preview shows only the list container, with no visible rows.
    AppPickerElements.AppPickerList(appList = list, listItemView = {

    })
  }
}

object AppPickerElements {

    /**
     * A list view of app pickers
     */
    @Composable
    fun AppPickerList(
        appList: List<AppPickerInfo>,
        listItemView: @Composable (AppPickerInfo) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        LazyColumn(modifier = modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST)) {
            // Keying by appId lets Compose keep each row's state when the list changes. Keys must
            // be unique within one list.
            items(
                items = appList,
                key = { info -> info.appId },
            ) { info ->
                listItemView(info)
            }
        }
    }

    /**
     * Each item row in App Picker list view
     */
    @Composable
    fun AppPickerListItem(
        appInfo: AppPickerInfo,
        fetchAppImage: (String) -> LiveData<AppImage>,
        onClick: () -> Unit,
    ) {
        // fetchAppImage is called again on every recomposition. observeAsState yields null until
        // the LiveData emits, so the icon starts in its placeholder branch.
        val image by fetchAppImage(appInfo.appId).observeAsState()
        // The formatted label becomes the merged semantics description, so the whole row is read
        // as one element with the app name.
        val accessibilityText = stringResource(id = R.string.accessibility_apppicker_apppickeritem, appInfo.name)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    indication = ripple(bounded = true, color = webexColors.listItemColors.listItemBackgroundPressed),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onClick,
                )
                .padding(
                    top = 14.dp,
                    bottom = 14.dp,
                )
                .testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM)
                .semantics(mergeDescendants = true) {
                    contentDescription = accessibilityText
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            AppPickerIcon(
                image = image,
                modifier = Modifier.size(28.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Centring the Column overrides the Row's top alignment, so the name lines up with the
            // middle of the 28dp icon.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    text = appInfo.name,
                    lineHeight = getLineHeight(lineHeight = LineHeight.LARGE),
                    modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_NAME)
                )
            }
        }
    }

    @Composable
    fun AppPickerIcon(
        image: AppImage?,
        modifier: Modifier = Modifier,
        @DrawableRes placeholderRes: Int = com.daltadex.teams.palette.R.drawable.ic_language_regular,
    ) {
        // With an image the icon is loaded through Glide. Without one, a static tinted placeholder
        // is drawn instead.
        if (image != null) {
            val (bitmap, setBitmap) = remember { mutableStateOf<Bitmap?>(null) }
            // The target is remembered so that the same instance receives the load and is later
            // cleared. It asks Glide for a 640 by 640 bitmap.
            val target = remember {
                object : CustomTarget<Bitmap>(640, 640) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // Only a BitmapDrawable placeholder yields a bitmap. Any other drawable
                        // sets null, and then no image is drawn until the load finishes.
                        setBitmap((placeholder as? BitmapDrawable)?.bitmap)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        setBitmap((placeholder as? BitmapDrawable)?.bitmap)
                    }
                }
            }
            val glideRequestManager = Glide.with(LocalView.current)
            // The effect is keyed on image. When the image changes or the icon leaves composition,
            // onDispose clears the old request before any new load starts.
            DisposableEffect(image) {
                // Any exception thrown while starting the load is swallowed, and bitmap keeps its
                // current value.
                runCatching {
                    glideRequestManager
                        .asBitmap()
                        .load(image)
                        .placeholder(placeholderRes)
                        .into(target)
                }
                onDispose {
                    glideRequestManager.clear(target)
                }
            }
            // While bitmap is null no Image is emitted, so the 28dp icon area holds nothing until
            // Glide delivers a bitmap.
            if (bitmap != null) {
                Image(
                    painter = BitmapPainter(bitmap.asImageBitmap()),
                    contentDescription = null,
                    modifier = modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_ICON)
                )
            }
        } else {
            // This branch does not apply the modifier parameter, so its size comes from the
            // placeholder drawable itself. The background gives it 8dp rounded corners.
            Image(
                modifier = Modifier
                    .testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_ICON)
                    .background(webexColors.listItemColors.listItemBackgroundPressed, RoundedCornerShape(8.dp)),
                painter = painterResource(id = placeholderRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(webexColors.themeTextColors.themeTextPrimaryNormal),
            )
        }
    }

    /**
     * Circular Progress bar
     */
    @Composable
    fun CircularProgressBar() {
        // The box fills all available space and the spinner is centred inside it, whatever
        // contentAlignment says.
        Box(
            modifier = Modifier.fillMaxSize()
                .testTag(EAFUtils.TEST_TAG_PROGRESS_BAR),
            contentAlignment = Alignment.TopStart
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}
