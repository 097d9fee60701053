/*
 * Shows a device sign-in screen that offers two ways to authorize: scan a QR code, or open a
 * verification address and type a user code. DeviceAuthorizationScreen builds a copy of the
 * onboarding model with a back icon and hands it, with the back handler, to BaseOnboardingScreen.
 * It then picks a vertical or horizontal layout from the expanded and landscape flags. Both
 * layouts use the same three pieces: QrCodeColumn, a separator, and URLCodeColumn. QrCodeColumn
 * gets its bitmap from generateQrCode, which returns null on empty or unencodable input; in that
 * case a spinner is shown instead.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.whiteAlpha20
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * Pixel size of the bitmap requested from the encoder. On screen the image is scaled by Image, not
 * drawn at this size.
 */
const val QR_CODE_HEIGHT = 400
const val QR_CODE_WIDTH = 400

/**
 * Composes the sign-in screen. The back action is sent to deviceAuthorizationViewModel, and the
 * screen's title comes from deviceAuthorizationModel.header. The default values for
 * isExpandedScreen and isLandscape query the activity, and they are evaluated only when the caller
 * leaves those arguments out.
 */
@Composable
fun DeviceAuthorizationScreen(
    activity: Activity,
    deviceAuthorizationModel: DeviceAuthorizationModel,
    deviceAuthorizationViewModel: IDeviceAuthorizationViewModel,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    isExpandedScreen: Boolean = OSUtils.isMediumOrExpandedDevice(activity),
    isLandscape: Boolean = UIUtils.isInLandscapeMode(activity),
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp
    // Width in dp for the expanded row, taken from the shorter screen side. For example, on a 580
    // x 780 dp screen this gives 580 - 140 = 440 dp.
    val widthForRow = (screenWidthDp.coerceAtMost(screenHeightDp)) - 140
    val context = LocalContext.current

    // Not saved, so a recreated activity (e.g. after rotation) recomputes it for its new
    // configuration; re-calculate when configuration change
    val isShowAsRow by remember(
        configuration,
    ) {
        // Only configuration is the key, so this value is recomputed only when the configuration
        // changes. New isExpandedScreen or isLandscape arguments without a configuration change
        // keep the remembered value.
        mutableStateOf(isExpandedScreen || isLandscape)
    }

    // Inverts the QR code colors
    val NEGATIVE = ColorMatrix(
        floatArrayOf(
            -0.85f, 0.0f, 0.0f, 0.0f, 255.0f,
            0.0f, -0.85f, 0.0f, 0.0f, 255.0f,
            0.0f, 0.0f, -0.85f, 0.0f, 255.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        )
    )

    // A new model is built on every composition. It always shows an enabled back icon and copies
    // only the settings menu, banner and popup fields from the incoming model. Every other field
    // keeps the value it has when the OnboardingModel is constructed.
    val modifiedOnBoardingModel = OnboardingModel()
    modifiedOnBoardingModel.showNavigationIcon = OnboardingItemVisibility.Show_Enabled
    modifiedOnBoardingModel.navIconType = OnboardingNavigationIconType.BackIcon
    modifiedOnBoardingModel.showSettingsMenu = onboardingModel.showSettingsMenu
    modifiedOnBoardingModel.settingsMenuItems = onboardingModel.settingsMenuItems
    modifiedOnBoardingModel.banner = onboardingModel.banner
    modifiedOnBoardingModel.showBanner = onboardingModel.showBanner
    modifiedOnBoardingModel.showPopup = onboardingModel.showPopup
    modifiedOnBoardingModel.onboardingPopup = onboardingModel.onboardingPopup

    // The back lambda is remembered with the view model as its key, so its identity stays the same
    // across recompositions unless a different view model is passed in.
    BaseOnboardingScreen(
        activity = activity,
        onboardingModel = modifiedOnBoardingModel,
        title = deviceAuthorizationModel.header.title,
        scfOnboardingViewModel = scfOnboardingViewModel,
        onBackPressed = remember(deviceAuthorizationViewModel) { { deviceAuthorizationViewModel.handleBackButtonClicked() } },
        columnContent = {
            val modifier = Modifier.border(
                width = 1.dp,
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                shape = RoundedCornerShape(size = 16.dp),
            ).background(
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                shape = RoundedCornerShape(size = 16.dp),
            )
            if (!isShowAsRow) {
                // Portrait layout: the QR code, a horizontal "or" separator and the address/code
                // block are stacked inside one rounded, bordered card with 16 dp of padding.
                Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // mergeDescendants is false here, so the column gets its own description while
                    // the image and title inside it stay separate accessibility nodes.
                    QrCodeColumn(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        NEGATIVE = NEGATIVE,
                        context = context,
                        modifier = Modifier.fillMaxSize().semantics(mergeDescendants = false) {
                            contentDescription = deviceAuthorizationModel.qrCodeComponent.title.title
                        },
                    )
                    SeparationHorizontal(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 30.dp),
                    )
                    // hasSpace is false, so the gap above the code title is 24 dp instead of 36
                    // dp.
                    URLCodeColumn(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        context = context,
                        modifier = Modifier.fillMaxSize().semantics(mergeDescendants = true) {
                            // Because the descendants are merged, a screen reader reads this block
                            // as one item. The text joins the visit title, the verification URL,
                            // the enter-code title and the user code with commas.
                            contentDescription = deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title + " , " + deviceAuthorizationModel.qrCodeComponent.verificationUrl + ", " + deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title + ", " + deviceAuthorizationModel.qrCodeComponent.userCode
                        }.padding(start = 32.dp, end = 40.dp, bottom = 40.dp),
                        hasSpace = false,
                    )
                }
            } else {
                // Row layout for expanded or landscape screens. The width is fixed to widthForRow
                // only when the screen is expanded; a landscape phone uses the parent's width.
                Row(
                    modifier = if (isExpandedScreen) {
                        modifier.width(widthForRow.dp)
                    } else {
                        modifier
                    }.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weights of 2 : 0.5 : 2 split the row width by 4.5 shares. In the 440 dp
                    // example, that is about 195.6 dp for each column and 48.9 dp for the
                    // separator.
                    QrCodeColumn(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        NEGATIVE = NEGATIVE,
                        context = context,
                        modifier = Modifier.fillMaxSize().weight(2f).padding(bottom = 50.dp).semantics(mergeDescendants = false) {
                            contentDescription = deviceAuthorizationModel.qrCodeComponent.title.title
                        },
                    )
                    // The 50 dp vertical padding shortens the separator's lines to match the 50 dp
                    // bottom padding on the QR column.
                    SeparationVertical(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        modifier = Modifier.fillMaxSize().padding(vertical = 50.dp).weight(0.5f),
                    )
                    // hasSpace is true, which widens the gap above the code title to 36 dp in this
                    // layout.
                    URLCodeColumn(
                        deviceAuthorizationModel = deviceAuthorizationModel,
                        context = context,
                        modifier = Modifier.fillMaxSize().weight(2f).semantics(mergeDescendants = true) {
                            contentDescription = deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title + " , " + deviceAuthorizationModel.qrCodeComponent.verificationUrl + ", " + deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title + ", " + deviceAuthorizationModel.qrCodeComponent.userCode
                        }.padding(start = 40.dp, end = 40.dp),
                        hasSpace = true,
                    )
                }
            }
        },
    )
}

/**
 * Shows the QR code for verificationUri, drawn through the NEGATIVE color filter, with the QR
 * title below it. A black module (0) maps to 255 in each channel, and a white module (255) maps to
 * 255 - 0.85 x 255 = 38.25, so the code appears light on dark.
 */
@Composable
fun QrCodeColumn(deviceAuthorizationModel: DeviceAuthorizationModel, NEGATIVE: ColorMatrix, modifier: Modifier, context: Context) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val verificationUri = deviceAuthorizationModel.qrCodeComponent.verificationUri
        // The code encodes verificationUri, which is a separate field from the verificationUrl
        // shown as text in URLCodeColumn.
        val qrCode = generateQrCode(verificationUri)?.asImageBitmap()
        if (qrCode != null) {
            Image(
                bitmap = qrCode,
                contentDescription = context.getString(R.string.accessibility_onboarding_qr_code),
                modifier = Modifier.padding(start = 40.dp, top = 50.dp, end = 40.dp),
                colorFilter = ColorFilter.colorMatrix(NEGATIVE),
            )
        } else {
            // Shown when generateQrCode returns null, which happens when the URI is empty or
            // encoding throws.
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.padding(start = 40.dp, top = 40.dp, end = 40.dp).size(40.dp),
                color = Color.White,
                strokeWidth = 1.dp,
            )
        }
        // The title is shown whether the image or the spinner is on screen.
        WebexText.SecondaryText(
            deviceAuthorizationModel.qrCodeComponent.title.title,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws the "or" separator for the vertical layout: a faded line, the separator text, then another
 * faded line.
 */
@Composable
fun SeparationHorizontal(deviceAuthorizationModel: DeviceAuthorizationModel, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each Canvas is exactly this tall, so a stroke of the same width fills its height.
        val strokeWidth = 1.dp
        // Gradient line: transparent -> white -> white -> transparent
        val lineGradient = Brush.horizontalGradient(
            listOf(Color.Transparent, whiteAlpha20, whiteAlpha20, Color.Transparent),
        )
        // Both lines have weight 1f, so they split equally the width left after the text. The
        // gradient spans each Canvas on its own, so each line fades out at both of its ends.
        Canvas(
            Modifier.weight(1f).height(strokeWidth)
        ) {
            // The line is drawn at y = width / 2 so a stroke of width pixels covers 0..width. At
            // density 2, for example, 1 dp is 2 px, the line sits at y = 1 and covers 0..2.
            val width = strokeWidth.toPx()
            drawLine(
                brush = lineGradient,
                start = Offset(0f, width / 2),
                end = Offset(size.width, width / 2),
                strokeWidth = width,
            )
        }
        WebexText.PrimaryText(
            deviceAuthorizationModel.qrCodeComponent.separationTxt.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center,
            isBold = true,
        )
        // This second line mirrors the first on the other side of the text.
        Canvas(
            Modifier.weight(1f).height(strokeWidth)
        ) {
            val width = strokeWidth.toPx()
            drawLine(
                brush = lineGradient,
                start = Offset(0f, width / 2),
                end = Offset(size.width, width / 2),
                strokeWidth = width,
            )
        }
    }
}

/**
 * Vertical version of the separator for the row layout. It stacks a line, the separator text and a
 * line, with the gradient running top to bottom.
 */
@Composable
fun SeparationVertical(deviceAuthorizationModel: DeviceAuthorizationModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val strokeWidth = 1.dp
        // Gradient line: transparent -> white -> white -> transparent
        val lineGradient = Brush.verticalGradient(
            listOf(Color.Transparent, whiteAlpha20, whiteAlpha20, Color.Transparent),
        )
        // Each line has weight 1f, so both share equally the column height left after the text,
        // and each is one stroke wide.
        Canvas(
            Modifier.weight(1f).width(strokeWidth)
        ) {
            // x = width / 2 centres the stroke in a Canvas that is one stroke wide, the same way
            // the horizontal version centres it on y.
            val width = strokeWidth.toPx()
            drawLine(
                brush = lineGradient,
                start = Offset(width / 2, 0F),
                end = Offset(width / 2, size.height),
                strokeWidth = width,
            )
        }
        WebexText.PrimaryText(
            deviceAuthorizationModel.qrCodeComponent.separationTxt.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = FontSize.XXLARGE,
            textAlign = TextAlign.Center,
            isBold = true,
        )
        Canvas(
            Modifier.weight(1f).width(strokeWidth)
        ) {
            val width = strokeWidth.toPx()
            drawLine(
                brush = lineGradient,
                start = Offset(width / 2, 0f),
                end = Offset(width / 2, size.height),
                strokeWidth = width,
            )
        }
    }
}

/**
 * Shows the verification URL and the user code, each under its own title, left-aligned across the
 * full width. hasSpace chooses between a 36 dp and a 24 dp gap above the code title.
 */
@Composable
fun URLCodeColumn(deviceAuthorizationModel: DeviceAuthorizationModel, context: Context, modifier: Modifier, hasSpace: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WebexText.SecondaryText(
            text = deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title,
            modifier = Modifier.fillMaxWidth(),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Left,
        )
        // A long press copies verificationUrl to the clipboard through UIUtils. The empty onClick
        // is passed because combinedClickable requires an onClick, so a tap does nothing.
        WebexText.PrimaryText(
            text = deviceAuthorizationModel.qrCodeComponent.verificationUrl,
            modifier = Modifier.padding(top = 12.dp).combinedClickable(
                onLongClick = {
                    UIUtils.copyToClipboard(context, deviceAuthorizationModel.qrCodeComponent.verificationUrl, "")
                },
                onClick = {},
            ).fillMaxWidth(),
            fontSize = FontSize.LARGE,
        )
        // This gap separates the URL pair from the code pair. The row layout has more vertical
        // room and uses the larger value.
        WebexText.SecondaryText(
            deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title,
            modifier = Modifier.padding(
                top = if (hasSpace) 36.dp else 24.dp
            ).fillMaxWidth(),
            fontSize = FontSize.LARGE,
        )
        // The user code uses the largest font and 5 sp letter spacing so each character stands
        // apart.
        WebexText.PrimaryText(
            deviceAuthorizationModel.qrCodeComponent.userCode,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            fontSize = FontSize.XXLARGE,
            letterSpacing = 5.sp,
            textAlign = TextAlign.Left,
        )
    }
}

/**
 * Encodes newUrl as a QR_CODE_WIDTH x QR_CODE_HEIGHT bitmap with the ZXing BarcodeEncoder. It
 * returns null, and logs under "Onboarding", when the input is empty or encoding fails.
 */
private fun generateQrCode(newUrl: String): Bitmap? {
    // An empty string is rejected before the encoder is called, so it is logged without an
    // exception.
    if (newUrl.isEmpty()) {
        TeamsLogger.error("Onboarding", null, "newUrl is empty")
        return null
    }
    // MARGIN 0 removes the quiet-zone border from the bitmap. The spacing around the code comes
    // from the Image padding instead.
    val hints = mapOf(EncodeHintType.MARGIN to 0)
    // Any exception from encoding is caught, logged together with the URL, and turned into null,
    // so the caller shows the spinner rather than failing during composition.
    return runCatching {
        BarcodeEncoder().encodeBitmap(newUrl, BarcodeFormat.QR_CODE, QR_CODE_WIDTH, QR_CODE_HEIGHT, hints)
    }.onFailure { exception ->
        TeamsLogger.error("Onboarding", exception, "newUrl: $newUrl")
    }.getOrNull()
}

/**
 * Phone-sized portrait preview. Both flags are false, so isShowAsRow is false and the column
 * layout is shown.
 */
@Preview(
    widthDp = 412,
    heightDp = 915,
    showSystemUi = true,
)
@Composable
fun PreviewDeviceAuthorizationScreen() {
    class OnboardingViewModel : IOnboardingViewModel()

    // The models are filled with sample text so every text slot in both layouts has visible
    // content.
    val deviceAuthorizationViewModel = IDeviceAuthorizationViewModel()
    val deviceAuthorizationModel = DeviceAuthorizationModel()
    deviceAuthorizationModel.header.title = "Sign in"
    deviceAuthorizationModel.qrCodeComponent.verificationUri = "www.google.com"
    deviceAuthorizationModel.qrCodeComponent.title.title = "Use your phone or pad to scan the code to log in."
    deviceAuthorizationModel.qrCodeComponent.separationTxt.title = "or"
    deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title = "Go to"
    deviceAuthorizationModel.qrCodeComponent.verificationUrl = "https://login.daltadex.com"
    deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title = "Enter this code:"
    deviceAuthorizationModel.qrCodeComponent.userCode = "1234567"

    WebexTeamsTheme {
        // isExpandedScreen and isLandscape are passed explicitly, so the default expressions that
        // query this bare Activity() are never evaluated.
        DeviceAuthorizationScreen(
            activity = Activity(),
            deviceAuthorizationModel = deviceAuthorizationModel,
            deviceAuthorizationViewModel = deviceAuthorizationViewModel,
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            isExpandedScreen = false,
            isLandscape = false,
        )
    }
}

/**
 * Tablet-sized preview. Both flags are true, so the row layout is shown with widthForRow = 580 -
 * 140 = 440 dp.
 */
@Preview(
    widthDp = 580,
    heightDp = 780,
    showSystemUi = true,
    showBackground = false,
)
@Composable
fun PreviewDeviceAuthorizationExpandedScreen() {
    class OnboardingViewModel : IOnboardingViewModel()

    val deviceAuthorizationViewModel = IDeviceAuthorizationViewModel()
    val deviceAuthorizationModel = DeviceAuthorizationModel()
    deviceAuthorizationModel.header.title = "Sign in"
    deviceAuthorizationModel.qrCodeComponent.verificationUri = "www.google.com"
    deviceAuthorizationModel.qrCodeComponent.title.title = "Use your phone or pad to scan the code to log in."
    deviceAuthorizationModel.qrCodeComponent.separationTxt.title = "or"
    deviceAuthorizationModel.qrCodeComponent.visitUrlTitleTxt.title = "Go to"
    deviceAuthorizationModel.qrCodeComponent.verificationUrl = "https://login.daltadex.com"
    deviceAuthorizationModel.qrCodeComponent.enterCodeTitleTxt.title = "Enter this code:"
    deviceAuthorizationModel.qrCodeComponent.userCode = "1234567"

    WebexTeamsTheme {
        // Same sample data as the phone preview. Only the flags differ, which switches the screen
        // to the row layout and the fixed row width.
        DeviceAuthorizationScreen(
            activity = Activity(),
            deviceAuthorizationModel = deviceAuthorizationModel,
            deviceAuthorizationViewModel = deviceAuthorizationViewModel,
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = OnboardingViewModel(),
            isLandscape = true,
            isExpandedScreen = true,
        )
    }
}
