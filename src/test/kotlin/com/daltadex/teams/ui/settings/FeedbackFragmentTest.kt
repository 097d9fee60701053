/*
 * Checks two feedback flows against a core feedback bridge defined in the test. Each test first
 * starts the core through SettingsGraph.startCore, then passes the bridge to
 * AndroidViewModelFactory with the running core's instance, and overrides Koin's
 * IFeedbackViewModel so the screen resolves that same object. The bridge keeps the callback the
 * screen registers, and the tests use it to play back the core's answers: a failed page load, or a
 * model that puts the report form on its details step. Assertions read the bridge's records, the
 * latest toast, and whether the form fragment is still added.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Send feedback: the screen asks the core's feedback bridge for the feedback page under a new feedback id; when the core can't give it, the user is told. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    /**
     * Keeps the last callback passed to register and records every email argument of each desk
     * feedback URL request, in call order.
     */
    private class CoreFeedback : IFeedbackViewModel() {
        /**
         * Stays null until the screen registers, so the tests' !! fails with a
         * NullPointerException if the screen never does.
         */
        var listener: IFeedbackViewModelCallback? = null
        val requested = mutableListOf<String>()
        override fun register(callback: IFeedbackViewModelCallback) { listener = callback }
        override fun getDeskFeedbackUrl(email: String) { requested += email }
    }

    @Test
    fun feedbackPageRequestReachesTheCoreAndItsFailureIsShown() {
        SettingsGraph.startCore()
        val core = CoreFeedback().also { AndroidViewModelFactory.createFeedbackViewModel(CoreFramework.getInstance(), it) }
        // The factory returns the same instance on every resolve, so whatever the screen asks Koin
        // for is the object the test inspects.
        loadKoinModules(module { factory<IFeedbackViewModel> { core } })

        val activity = SettingsGraph.open(R.id.feedbackFragment)
        // single() fails on zero requests or more than one; the argument must also be non-empty.
        assertTrue(core.requested.single().isNotEmpty())

        core.listener!!.onUrlRequestedFailed(UrlType.DeskHelp)
        SettingsGraph.idle()
        // The failure is reported only after idle() lets the main looper's posted work run, so the
        // toast is read after that.
        assertEquals(activity.getString(R.string.send_feedback_load_url_failed_dialog_message), ShadowToast.getTextOfLatestToast())
    }

    /** Back on the report-an-issue form asks first: keep writing leaves the form open, discard closes it. */
    @Test
    fun keepWritingKeepsTheFormAndDiscardClosesIt() {
        SettingsGraph.startCore()
        val core = CoreFeedback().also { AndroidViewModelFactory.createFeedbackViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IFeedbackViewModel> { core } })
        // The form is shown as a dialog fragment over a plain activity, outside any navigation
        // graph.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val form = SendFeedbackNativeScreenFragment.newInstance(true)
        form.show(activity.supportFragmentManager, SendFeedbackNativeScreenFragment.DIALOG_TAG)
        SettingsGraph.idle()
        // The discard section's button texts come from this model, so tapText can find the two
        // buttons by exactly these strings.
        core.listener!!.onFeedbackModelChangedNative(FeedbackModel().apply {
            state = FeedbackState.AddDetails
            feedbackDetailsScreen.discardSection.discardButton.text = "Discard"
            feedbackDetailsScreen.discardSection.keepWritingButton.text = "Keep writing"
        })
        SettingsGraph.idle()

        // Back opens the confirmation, which becomes the latest dialog, so the tap below searches
        // that dialog's window and not the form's.
        form.requireDialog().onBackPressed()
        SettingsGraph.idle()
        SettingsGraph.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Keep writing")
        // isAdded still true means the form was not dismissed.
        assertTrue(form.isAdded)
        form.requireDialog().onBackPressed()
        SettingsGraph.idle()
        SettingsGraph.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Discard")
        // Discard removes the fragment, so isAdded turns false.
        assertFalse(form.isAdded)
    }
}
