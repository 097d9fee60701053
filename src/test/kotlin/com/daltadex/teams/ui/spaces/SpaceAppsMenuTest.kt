/*
 * Signs in through the screens with two core bridges in Koin, then adds a website app to a space
 * as a user does. The steps are: open the space page, open its activity menu, pick Add apps,
 * choose Website in the picker dialog, type a name and an address, and tap Add. Add starts the
 * main screen again, and the test hands that intent back to the running activity through
 * onNewIntent, since the host does not deliver it. CoreSpaceTabs records each addCustomApp call,
 * and the test expects exactly one, with the typed name and address.
 */
package com.daltadex.teams.ui.spaces

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.MenuType
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.R
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.embeddedapps.AppPickerJourneyFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After sign-in: a website added from a space's menu (the app picker's website entry) reaches the core's
 * space-tabs bridge once the main screen opens the space page it names. The space and its apps are what the core plays.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceAppsMenuTest {

    /** The core's space tabs: the space's menu offers to add apps; a website's address is valid on https. */
    private class CoreSpaceTabs : ISpaceTabActivitiesViewModel() {
        /**
         * Each entry is the app name followed by the address, as addCustomApp received them.
         */
        val added: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * The space's only tab entry is the Add item, whose text is the label the test searches
         * for in the popup.
         */
        override fun getSpaceTabActivities() =
            listOf(SpaceTabActivity(true).apply { type = SpaceTabActivityType.Add; text = "Add apps" })
        /**
         * The result depends only on conversationUrl starting with the https scheme; isRegexCheck
         * and url are not read.
         */
        override fun validateCustomApps(conversationUrl: String, isRegexCheck: Boolean, url: String) =
            conversationUrl.startsWith("https://")
        override fun addCustomApp(appName: String, url: String, iconUrl: String) {
            added += "$appName $url"
        }
    }

    /** The core's app picker, which answers the space's apps (a website) to its registered screen. */
    private class CoreAppPicker : IAppPickerViewModel() {
        var screen: IAppPickerViewModelCallback? = null
        /**
         * Keeps the listener so getAppPickerInfo can answer it. register must come first, or the
         * !! below throws.
         */
        override fun register(listener: IAppPickerViewModelCallback) {
            screen = listener
            super.register(listener)
        }
        override fun getAppPickerInfo() {
            // Answers synchronously with a single Website entry, the label that the test taps in
            // the picker.
            screen!!.onAppPickerInfoFetcthed(true, listOf(AppPickerInfo(true).apply {
                appId = "website"; menuType = MenuType.WebsiteApp; name = "Website"
            }))
        }
    }

    @Test
    fun appsWebsiteAddedFromASpaceMenuReachesTheCore() {
        val tabs = CoreSpaceTabs()
        val picker = CoreAppPicker()
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000017")
        // signIn loads this module before signing in, so both bridges are in place when the space
        // page first resolves them.
        val main = signIn(module {
            factory<ISpaceTabActivitiesViewModel> { tabs.also { AndroidViewModelFactory.createSpaceTabActivitiesViewModel(get(), it) } }
            factory<IAppPickerViewModel> { picker.also { AndroidViewModelFactory.createAppPickerViewModel(get(), it) } }
        })
        // The space list opens the space's page.
        main.navHost.navController.navigate(R.id.messageFragment, MessageFragment.makeBundle(conversationId = space))
        runFrames()

        // The space's activity button opens the tab list as a popup window, not as a fragment.
        main.findViewById<View>(R.id.spaceActivity).performClick()
        runFrames()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The popup's content is measured, with at-most bounds of 1000 by 2000, and laid out by
        // hand, so its views have sizes before they are searched and clicked.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, menu.measuredWidth, menu.measuredHeight)
        fun labelled(view: View, text: String): View? = when {
            view is TextView && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
            else -> null
        }
        var item = labelled(menu, "Add apps")!!
        // The label's TextView may not be the clickable view, so the loop climbs parents until one
        // has a click listener.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        runFrames()

        // Add apps opens the picker journey as a dialog fragment under its TAG. Each step is a
        // child dialog inside it.
        val journey = main.supportFragmentManager.findFragmentByTag(AppPickerJourneyFragment.TAG) as DialogFragment
        tap(journey.childFragmentManager.findFragmentByTag("appPickerInSpaceFragment")!!.let { (it as DialogFragment).requireDialog().window!!.decorView }, "Website")
        // After Website is chosen, the add-website dialog is the journey's most recently added
        // child fragment.
        val addWebsite = (journey.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        // The first two editable fields, in screen order, are taken as name and address. The
        // destructuring throws if there are fewer than two.
        val (name, address) = composeNodes(addWebsite).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        name.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Team wiki"))
        address.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://wiki.example/team"))
        runFrames()
        // The Add label is read from the app's resources, and the tap is expected to start the
        // main screen with the new website.
        tap(addWebsite, main.getString(R.string.add))

        // The system hands the started main screen's intent back to the running one (single task).
        val intent = shadowOf(main).nextStartedActivity
        // onNewIntent is protected on Activity, so it is called through reflection with the
        // started intent.
        android.app.Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(main, intent)
        runFrames()

        // Exactly one addCustomApp call reached the core, carrying the typed name and address.
        assertEquals(listOf("Team wiki https://wiki.example/team"), tabs.added.toList())
    }
}
