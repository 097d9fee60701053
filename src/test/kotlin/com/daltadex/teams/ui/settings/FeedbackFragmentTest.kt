package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback
import com.daltadex.teams.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Send feedback: the screen asks the core's feedback bridge for the feedback page under a new feedback id; when the core can't give it, the user is told. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    private class CoreFeedback : IFeedbackViewModel() {
        var listener: IFeedbackViewModelCallback? = null
        val requested = mutableListOf<String>()
        override fun register(callback: IFeedbackViewModelCallback) { listener = callback }
        override fun getDeskFeedbackUrl(email: String) { requested += email }
    }

    @Test
    fun feedbackPageRequestReachesTheCoreAndItsFailureIsShown() {
        SettingsGraph.startCore()
        val core = CoreFeedback().also { AndroidViewModelFactory.createFeedbackViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IFeedbackViewModel> { core } })

        val activity = SettingsGraph.open(R.id.feedbackFragment)
        assertTrue(core.requested.single().isNotEmpty())

        core.listener!!.onUrlRequestedFailed(UrlType.DeskHelp)
        SettingsGraph.idle()
        assertEquals(activity.getString(R.string.send_feedback_load_url_failed_dialog_message), ShadowToast.getTextOfLatestToast())
    }
}
