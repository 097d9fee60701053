/*
 * Builds the content of the system-browser sign-in screen inside a MotionLayout: a toolbar, a
 * header logo, an optional header title, title and subtitle, a spinner and a footer logo. Each
 * invocation first refills header, title and subTitle from the onboarding model through
 * getBrowserScreenContent, then reads those holders to decide which texts to render. Toolbar and
 * footer callbacks are stored in the composer and rebuilt only when the view model or activity
 * instance changes, so children receive the same lambda objects across recompositions. Each
 * startReplaceGroup is closed by a matching endReplaceGroup in nested order, which keeps the
 * composer's group structure consistent from one recomposition to the next.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.daltadex.scf.commonhead.models.OnboardingHeader
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingTextData
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * header, title and subTitle are shared mutable holders: getBrowserScreenContent writes their
 * elements on every invocation and the code below reads them, so that call has to run before any
 * of the reads.
 */
class SystemBrowserAuthContent(private val contentTracker: MutableState<Unit>, private val invalidationStrategy: InvalidationStrategy, private val compositionSource: Ref<CompositionSource>, private val changed: Int, private val onboardingModel: OnboardingModel, private val activity: Activity, private val scfOnboardingViewModel: IOnboardingViewModel, private val header: kotlin.jvm.internal.Ref.ObjectRef<OnboardingHeader>, private val title: kotlin.jvm.internal.Ref.ObjectRef<OnboardingTextData>, private val subTitle: kotlin.jvm.internal.Ref.ObjectRef<OnboardingTextData>) : (MotionLayoutScope, Composer, Int) -> Unit {
    /**
     * flags is used only as an argument to the trace event.
     */
    override fun invoke(scope: MotionLayoutScope, composer: Composer, flags: Int) {
        sourceInformation(composer, "C164@7100L9:MotionLayout.kt#fysre8")
        if (isTraceInProgress()) {
            traceEventStart(284503157, flags, -1, "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)")
        }

        // The assigned value is always Unit, so only the write itself is of interest to whatever
        // observes contentTracker.
        contentTracker.value = Unit
        // The source is marked as Content only when no onObservedStateChange callback is set and
        // the source is still Unknown; a source that is already set is left as it is.
        if (invalidationStrategy.onObservedStateChange == null) {
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
        }
        // Groups opened below close in reverse order of opening, and each conditional branch opens
        // and closes its own group, so the structure is the same whichever texts are shown.
        composer.startReplaceGroup(-2075780874)
        sourceInformation(composer, "C799@33552L9:ConstraintLayout.kt#fysre8")
        run {
            // ConstraintLayout
            composer.startReplaceGroup(-1106094580)
            sourceInformation(composer, "C138@5584L52,143@5874L178,132@5248L815,149@6072L17,198@7834L63,193@7585L388,205@7999L57,205@7983L74:SystemBrowserAuthScreen.kt#stvncw")
            // Fills header, title and subTitle from the onboarding model.
            getBrowserScreenContent(onboardingModel, header, title, subTitle)

            val showNavigationIcon = onboardingModel.showNavigationIcon
            val navIconType = onboardingModel.navIconType
            val showSettingsMenu = onboardingModel.showSettingsMenu
            val settingsMenuItems = onboardingModel.settingsMenuItems
            val banner = onboardingModel.banner
            // The dismiss bar is shown only when the model shows a banner and OnboardingUtils
            // classifies that banner as a network banner.
            val showDismissBar =
                onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(banner)
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
            // changedInstance compares the view model against the instance recorded on the
            // previous pass. A new lambda is created and stored only when that instance differs or
            // nothing has been stored yet (Composer.Empty on first composition); otherwise the
            // stored lambda is reused. The lambda captures scfOnboardingViewModel, so rebuilding
            // it on a change keeps the toolbar from calling a stale view model.
            val goBackChanged = composer.changedInstance(scfOnboardingViewModel)
            var goBackAction = composer.rememberedValue()
            if (goBackChanged || goBackAction === Composer.Empty) {
                goBackAction = { scfOnboardingViewModel.handleGoBackAction() }
                composer.updateRememberedValue(goBackAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
            // The settings menu callback is cached by the same rule and is also keyed on the view
            // model instance.
            val settingsMenuChanged = composer.changedInstance(scfOnboardingViewModel)
            var settingsMenuAction = composer.rememberedValue()
            if (settingsMenuChanged || settingsMenuAction === Composer.Empty) {
                settingsMenuAction = { scfOnboardingViewModel.handleOnSettingsMenuClicked() }
                composer.updateRememberedValue(settingsMenuAction)
            }
            composer.endReplaceGroup()
            // The toolbar receives the cached callbacks together with the values copied out of the
            // model above.
            OnboardingToolbar(
                null,
                activity,
                showNavigationIcon,
                navIconType,
                showSettingsMenu,
                settingsMenuItems,
                goBackAction as () -> Unit,
                settingsMenuAction as () -> Unit,
                null,
                showDismissBar,
                banner,
                composer,
                0,
                0,
                257,
            )

            WebexHeaderLogo(null, composer, 0, 1)

            composer.startReplaceGroup(1488366160)
            sourceInformation(
                composer,
                "*158@6507L79,152@6204L402",
            )
            // Only the Hide value suppresses the header title; any other itemVisibility renders
            // it.
            val showHeaderTitle = header.element.itemVisibility !== OnboardingItemVisibility.Hide
            if (showHeaderTitle) {
                val webexText = WebexText
                val headerTitle = header.element.title
                val headerSize = FontSize.XXLARGE
                // The layoutId links this text to the matching id in the constraint sets, which
                // position it; the padding adds 20.dp below it.
                val headerModifier = Modifier.padding(bottom = 20.dp).layoutId(SystemBrowserAuthLayoutId.headerTitle.id)
                composer.startReplaceGroup(1849434622)
                sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
                var headerSemantics = composer.rememberedValue()
                // The empty semantics block captures nothing, so it is created once on first
                // composition and reused afterwards, with no changed-instance check.
                if (headerSemantics === Composer.Empty) {
                    val properties: SemanticsPropertyReceiver.() -> Unit = {}
                    composer.updateRememberedValue(properties)
                    headerSemantics = properties
                }
                composer.endReplaceGroup()
                val headerSemanticsModifier = headerModifier.semantics(properties = headerSemantics as SemanticsPropertyReceiver.() -> Unit)
                webexText.PrimaryText(headerTitle, headerSemanticsModifier, headerSize, 0L, null, null, null, 0, false, 0, null, false, false, false, false, null, null, null, null, composer, 384, WebexText.`$stable` shl 27, 524280)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1488383422)
            sourceInformation(
                composer,
                "173@6993L71,167@6723L357",
            )
            // The title follows the same Hide rule as the header title but uses FontSize.MEDIUM.
            val showTitle = title.element.itemVisibility !== OnboardingItemVisibility.Hide
            if (showTitle) {
                val webexText = WebexText
                val titleText = title.element.text
                val titleSize = FontSize.MEDIUM
                val titleModifier = Modifier.padding(bottom = 20.dp).layoutId(SystemBrowserAuthLayoutId.title.id)
                composer.startReplaceGroup(1849434622)
                sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
                var titleSemantics = composer.rememberedValue()
                if (titleSemantics === Composer.Empty) {
                    val properties: SemanticsPropertyReceiver.() -> Unit = {}
                    composer.updateRememberedValue(properties)
                    titleSemantics = properties
                }
                composer.endReplaceGroup()
                val titleSemanticsModifier = titleModifier.semantics(properties = titleSemantics as SemanticsPropertyReceiver.() -> Unit)
                webexText.PrimaryText(titleText, titleSemanticsModifier, titleSize, 0L, null, null, null, 0, false, 0, null, false, false, false, false, null, null, null, null, composer, 384, WebexText.`$stable` shl 27, 524280)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1488398150)
            sourceInformation(
                composer,
                "187@7462L71,181@7186L362",
            )
            // The subtitle uses the same Hide rule and the same size as the title.
            val showSubTitle = subTitle.element.itemVisibility !== OnboardingItemVisibility.Hide
            if (showSubTitle) {
                val webexText = WebexText
                val subTitleText = subTitle.element.text
                val subTitleSize = FontSize.MEDIUM
                val subTitleModifier = Modifier.padding(bottom = 20.dp).layoutId(SystemBrowserAuthLayoutId.subTitle.id)
                composer.startReplaceGroup(1849434622)
                sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
                var subTitleSemantics = composer.rememberedValue()
                if (subTitleSemantics === Composer.Empty) {
                    val properties: SemanticsPropertyReceiver.() -> Unit = {}
                    composer.updateRememberedValue(properties)
                    subTitleSemantics = properties
                }
                composer.endReplaceGroup()
                val subTitleSemanticsModifier = subTitleModifier.semantics(properties = subTitleSemantics as SemanticsPropertyReceiver.() -> Unit)
                webexText.PrimaryText(subTitleText, subTitleSemanticsModifier, subTitleSize, 0L, null, null, null, 0, false, 0, null, false, false, false, false, null, null, null, null, composer, 384, WebexText.`$stable` shl 27, 524280)
            }
            composer.endReplaceGroup()

            // A 49.dp white spinner is placed through PendingStartupLayoutId.Spinner, so the
            // constraint sets must define that id for it to be positioned.
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                Modifier.size(49.dp)
                    .layoutId(PendingStartupLayoutId.Spinner.id)
                    .layoutId(PendingStartupLayoutId.Spinner.id).let {
                        // This remember group runs inside let during composition, so it keeps its
                        // fixed place in the sequence of groups between the text blocks and the
                        // finish action.
                        composer.startReplaceGroup(1849434622)
                        sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
                        var spinnerSemantics = composer.rememberedValue()
                        if (spinnerSemantics === Composer.Empty) {
                            val properties: SemanticsPropertyReceiver.() -> Unit = {}
                            composer.updateRememberedValue(properties)
                            spinnerSemantics = properties
                        }
                        composer.endReplaceGroup()
                        it.semantics(properties = spinnerSemantics as SemanticsPropertyReceiver.() -> Unit)
                    },
                Color.White,
                0L,
                1.dp,
                composer,
                WebexProgressBar.`$stable` shl 12 or 0xc30,
                4,
            )
            composer.startReplaceGroup(5004770)
            sourceInformation(composer, "CC(remember):SystemBrowserAuthScreen.kt#9igjgp")
            // The finish lambda captures activity and is rebuilt only when the activity instance
            // changes. Calling finishAffinity ends this activity and any activities beneath it in
            // the current task that share its affinity.
            val activityChanged = composer.changedInstance(activity)
            var finishAction = composer.rememberedValue()
            if (activityChanged || finishAction === Composer.Empty) {
                finishAction = {
                    activity.finishAffinity()
                }
                composer.updateRememberedValue(finishAction)
            }
            composer.endReplaceGroup()
            // The footer logo is handed the cached finish callback.
            WebexFooterLogo(finishAction as () -> Unit, null, composer, 0, 2)
            // This closes the ConstraintLayout group opened at the start of the run block.
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // The trace end is issued only while tracing is in progress, mirroring the guarded trace
        // start at the top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
