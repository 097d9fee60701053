/*
 * Draws a 500 error screen inside a ConstraintLayout scope: an optional tinted logo, a cloud
 * image, a bold title, a secondary message, a primary button and a terms footer. Each child gets a
 * reference from createRefs and a constraint lambda that is cached in the composer's slots and
 * rebuilt only when a ref, guideline or flag it captures changes. Before emitting children it
 * writes contentTracker, sets the composition source and resets the scope. Once all children are
 * emitted it registers a SideEffect built from scope, start, end and channel. guildLineFromBottom
 * decides both whether the logo appears and where the image guideline sits.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.CallThemeKt
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexTextTokenKt

import kotlinx.coroutines.channels.Channel

/**
 * Composable body called with (Composer, changed) that keeps the state handed in by the enclosing
 * ConstraintLayout; size sets the cloud image height in dp, and navController is captured by the
 * button's click handler.
 */
class Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val guildLineFromBottom: Boolean,
    private val size: Float,
    private val navController: NavController
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept up to the group end and nothing below runs, so no constraints are
        // rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // The measure policy reads this same state, so writing it during each content pass causes
        // the layout to be measured again after a recomposition.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before the refs and guidelines below are created, so each pass starts
        // from an empty scope rather than adding to the last one.
        scope.reset()
        val constraintLayoutScope = scope
        composer.startReplaceGroup(515588321)
        ComposerKt.sourceInformation(composer, "C82@3321L57,87@3586L261,81@3298L616,99@4117L204,97@3985L397,109@4545L200,115@4775L11,107@4395L447,118@4908L77,119@5047L241,125@5313L49,117@4867L510,129@5472L68,128@5391L164:Failure500Screen.kt#jjxvs0")
        // Six references, one per child; each is bound by exactly one constrainAs call below, and
        // neighbouring constraint lambdas capture them to place the children relative to each
        // other. logoRef is bound only when the logo branch runs.
        val (logoRef, imageRef, titleRef, messageRef, buttonRef, footerRef) = constraintLayoutScope.createRefs()
        composer.startReplaceGroup(847915987)
        ComposerKt.sourceInformation(composer, "66@2667L45,70@2882L184,75@3119L35,65@2640L534")
        // The logo is only shown when the guideline is not anchored at the top
        if (!guildLineFromBottom) {
            // The logo painter is loaded inside the branch, so no logo resource is read when
            // guildLineFromBottom is true.
            val logoPainter = PainterResources_androidKt.painterResource(R.drawable.bitmoji_logo, composer, 0)
            val logoModifier = Modifier.padding(16.dp)
            composer.startReplaceGroup(1849434622)
            ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
            // The logo constraints capture no inputs, so the lambda is stored once while the slot
            // is Empty and reused on every later pass.
            var logoConstraints = composer.rememberedValue()
            if (logoConstraints === Composer.Empty) {
                logoConstraints = Failure500ScreenKtFailure500ScreenContent1111
                composer.updateRememberedValue(logoConstraints)
            }
            val logoFunction = logoConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceGroup()
            // The logo has an empty content description and is tinted with the BitmojiColor.LOGO
            // color through ColorFilter.tint.
            ImageKt.Image(
                    logoPainter,
                    "",
                    constraintLayoutScope.constrainAs(logoModifier, logoRef, logoFunction),
                    null,
                    null,
                    0.0f,
                    ColorFilter.tint(getColor(BitmojiColor.LOGO, composer, 6)),
                    composer,
                    Painter.`$stable` or 0x30,
                    56
            )
        }
        // Closes the replace group opened before the flag check whether or not the logo was
        // emitted, so group starts and ends stay balanced.
        composer.endReplaceGroup()
        // Guideline at fraction 0.0 of the height when guildLineFromBottom is true and 0.3
        // otherwise; in a 1000 px tall layout that is 0 px or 300 px from the top.
        val imageGuideline = constraintLayoutScope.createGuidelineFromTop(if (guildLineFromBottom) 0.0f else 0.3f)
        val cloudPainter = PainterResources_androidKt.painterResource(R.drawable.ic_cloud_failure_192_pink_red, composer, 0)
        val contentScale = ContentScale.Inside
        // Height comes from size, so size 192f gives 192.dp; ContentScale.Inside only scales the
        // drawable down, never up, and BottomCenter pins it to the bottom of that box.
        val imageModifier = Modifier.height(size.dp)
        composer.startReplaceGroup(-1746271574)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        // Non-short-circuit or makes every changed call run and record its input, even after an
        // earlier one returns true; a change in any of the three captured values rebuilds the
        // lambda.
        val imageChanged = composer.changed(imageGuideline) or composer.changed(titleRef) or composer.changed(guildLineFromBottom)
        var imageConstraints = composer.rememberedValue()
        if (imageChanged || imageConstraints === Composer.Empty) {
            imageConstraints = Failure500ScreenKtFailure500ScreenContent1121(imageGuideline, titleRef, guildLineFromBottom)
            composer.updateRememberedValue(imageConstraints)
        }
        val imageFunction = imageConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        ImageKt.Image(
                cloudPainter,
                "",
                constraintLayoutScope.constrainAs(imageModifier, imageRef, imageFunction),
                Alignment.BottomCenter,
                contentScale,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x6c30,
                96
        )
        // Second guideline at fraction 0.6 of the height; only the button constraints read it.
        val buttonGuideline = constraintLayoutScope.createGuidelineFromTop(0.6f)
        val titleModifier = Modifier.padding(8.dp)
        composer.startReplaceGroup(-1633490746)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        // The title lambda captures the refs of the image and the message, so a new ref for either
        // rebuilds it.
        val titleChanged = composer.changed(imageRef) or composer.changed(messageRef)
        var titleConstraints = composer.rememberedValue()
        if (titleChanged || titleConstraints === Composer.Empty) {
            titleConstraints = Failure500ScreenKtFailure500ScreenContent1131(imageRef, messageRef)
            composer.updateRememberedValue(titleConstraints)
        }
        val titleFunction = titleConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // Centered bold body text showing the error title string.
        WebexTextTokenKt.BodyBoldBold_hSidDjE(
                R.string.bitmoji_error_500,
                constraintLayoutScope.constrainAs(titleModifier, titleRef, titleFunction),
                TextAlign.Center,
                0L,
                null,
                composer,
                0,
                24
        )
        val messageModifier = Modifier.padding(8.dp)
        // Same group key as the title block, but the two groups are siblings at different
        // positions, so their remembered values are kept apart.
        composer.startReplaceGroup(-1633490746)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        val messageChanged = composer.changed(titleRef) or composer.changed(buttonRef)
        var messageConstraints = composer.rememberedValue()
        if (messageChanged || messageConstraints === Composer.Empty) {
            messageConstraints = Failure500ScreenKtFailure500ScreenContent1141(titleRef, buttonRef)
            composer.updateRememberedValue(messageConstraints)
        }
        val messageFunction = messageConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // The message text takes its color from the theme's secondary normal text color in the
        // current Webex colors.
        WebexTextTokenKt.BodySecondaryRegular_zT_DKs8(
                R.string.bitmoji_error_500_message,
                constraintLayoutScope.constrainAs(messageModifier, messageRef, messageFunction),
                null,
                CallThemeKt.getWebexColors(composer, 0).themeTextColors.themeTextSecondaryNormal,
                composer,
                0,
                4
        )
        val button = WebexButton
        composer.startReplaceGroup(5004770)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        // changedInstance compares by identity, so only a different NavController instance
        // rebuilds the click handler; otherwise the cached handler keeps the controller it
        // captured.
        val navControllerChanged = composer.changedInstance(navController)
        var onClick = composer.rememberedValue()
        if (navControllerChanged || onClick === Composer.Empty) {
            onClick = Failure500ScreenKtFailure500ScreenContent1151(navController)
            composer.updateRememberedValue(onClick)
        }
        val onClickFunction = onClick as Function0<Unit>
        composer.endReplaceGroup()
        val buttonModifier = Modifier.padding(16.dp)
        composer.startReplaceGroup(-1224400529)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        // The button constraints capture four inputs, messageRef, the flag, footerRef and the 0.6
        // guideline, so the button's placement can depend on guildLineFromBottom.
        val buttonChanged = composer.changed(messageRef) or composer.changed(guildLineFromBottom) or
                composer.changed(footerRef) or composer.changed(buttonGuideline)
        var buttonConstraints = composer.rememberedValue()
        if (buttonChanged || buttonConstraints === Composer.Empty) {
            buttonConstraints = Failure500ScreenKtFailure500ScreenContent1161(messageRef, guildLineFromBottom, footerRef, buttonGuideline)
            composer.updateRememberedValue(buttonConstraints)
        }
        val buttonFunction = buttonConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // The primary button's label is the error button string, and its only action is the cached
        // click handler.
        button.PrimaryButton(
                onClickFunction,
                constraintLayoutScope.constrainAs(buttonModifier, buttonRef, buttonFunction),
                StringResources_androidKt.stringResource(R.string.bitmoji_error_500_button, composer, 0),
                null,
                false,
                null,
                null,
                null,
                composer,
                WebexButton.`$stable` shl 24,
                248
        )
        val footerModifier: Modifier = Modifier
        // Like the logo's, the footer constraints capture no inputs and are stored once.
        composer.startReplaceGroup(1849434622)
        ComposerKt.sourceInformation(composer, "CC(remember):Failure500Screen.kt#9igjgp")
        var footerConstraints = composer.rememberedValue()
        if (footerConstraints === Composer.Empty) {
            footerConstraints = Failure500ScreenKtFailure500ScreenContent1171
            composer.updateRememberedValue(footerConstraints)
        }
        val footerFunction = footerConstraints as Function1<ConstrainScope, Unit>
        composer.endReplaceGroup()
        // The footer gets a bare Modifier, so its placement comes only from the cached
        // constraints.
        BitmojiElementsKt.TermsAndConditionsFooter(
                constraintLayoutScope.constrainAs(footerModifier, footerRef, footerFunction),
                composer,
                0,
                0
        )
        // Ends the group opened before createRefs, which keeps every start above matched before
        // the side effect is registered.
        composer.endReplaceGroup()
        ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
        // The commit callback is rebuilt only when scope or channel changes identity; start and
        // end are state holders and are not compared here.
        val scopeChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        var onCommit = composer.rememberedValue()
        if (scopeChanged || onCommit === Composer.Empty) {
            onCommit = Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout1Invoke(scope, start, end, channel)
            composer.updateRememberedValue(onCommit)
        }
        val sideEffect = onCommit as Function0<Unit>
        ComposerKt.sourceInformationMarkerEnd(composer)
        // SideEffect runs the callback after this composition has been applied, when every
        // constrainAs call above has already run on the scope.
        EffectsKt.SideEffect(sideEffect, composer, 0)
        // Closes the trace event opened at the start when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
