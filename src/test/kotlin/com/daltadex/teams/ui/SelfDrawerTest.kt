package com.daltadex.teams.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.drawerlayout.widget.DrawerLayout
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem
import com.daltadex.scf.commonhead.models.ContactCardConfig
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.CustomStatusDialog
import com.daltadex.scf.commonhead.models.CustomStatusItem
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.CropAvatarFragment
import com.daltadex.teams.ui.avatars.CropAvatarFragmentArgs
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.contactcard.EditProfileFragment
import com.daltadex.teams.ui.contactcard.SingleClickBallsLayout
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.presence.CustomAvailabilityFragment
import com.daltadex.teams.ui.presence.customstatus.CustomStatusFragment
import com.daltadex.teams.ui.settings.TeamsNavigationView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * From the start: sign-in, the header's avatar opens the drawer; its availability item opens the
 * availability screen, which sets do not disturb. The core's profile bridge (a live handle of the stand-in)
 * answers the signed-in user's profile (its availability and do-not-disturb choices) and records the change.
 */
@RunWith(RobolectricTestRunner::class)
class SelfDrawerTest {
    private val app = SignedInApp

    /** The core's profile bridge, answering the signed-in user's profile and recording the changes asked of it. */
    internal open class CoreProfile : IProfileViewModel() {
        val dnd = mutableListOf<DndOption>()
        val names = mutableListOf<String>()
        var avatarsRemoved = 0
        override fun getProfile() = Profile(true).apply {
            contactId = "00000000-0000-0000-0000-0000000000a1"
            displayName = "Some One"
            isDisplayNameEditable = true
            isAvatarEditable = true
            availabilityMenuItems = listOf(AvailabilityMenuItem(true).apply {
                type = AvailabilityItemType.Dnd; title = "Do not disturb"
            })
            dndMenuItems = listOf(DndMenuItem().apply { option = DndOption.Hours1; text = "1 hour" })
        }
        override fun setDndStatus(dndStatus: DndOption) {
            dnd += dndStatus
            super.setDndStatus(dndStatus)
        }
        override fun setSelfDisplayName(displayName: String) {
            names += displayName
            super.setSelfDisplayName(displayName)
        }
        override fun removeAvatar() {
            avatarsRemoved++
            super.removeAvatar()
        }
    }

    @Test
    fun theAvatarOpensTheDrawerWhoseAvailabilitySetsDoNotDisturb() {
        val core = CoreProfile()
        loadKoinModules(module {
            single<IProfileViewModel> { core.also { AndroidViewModelFactory.createProfileViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        val avatar = main.findViewById<View>(R.id.avatar_view)
        assertTrue(avatar.hasOnClickListeners())
        val states = mutableListOf<Int>()
        val drawerLayout = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { states += newState }
        })
        avatar.performClick()
        // The drawer slides open; the host draws no frames, so the test draws the slide's frames.
        assertEquals(DrawerLayout.STATE_SETTLING, states.firstOrNull())
        for (frame in 0 until 40) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            drawerLayout.computeScroll()
        }
        app.idle()
        val drawer = main.findViewById<View>(R.id.navigation_view)
        assertTrue(drawerLayout.isDrawerOpen(drawer))
        // The drawer's availability item (its list is the core's settings list; the host lays the drawer's
        // lazy list out at no size, so the test calls what the item's click calls).
        (drawer as TeamsNavigationView).navigateToAvailability(
            NavUtils.getTeamsDefaultNavController(main), "00000000-0000-0000-0000-0000000000a1")
        app.idle()
        val page = app.page(main)
        assertTrue(page is CustomAvailabilityFragment)
        app.tap(page!!.requireView(), "Do not disturb")
        app.tap(ShadowDialog.getLatestDialog()?.window?.decorView ?: main.window.decorView, "1 hour")
        assertEquals(listOf(DndOption.Hours1), core.dnd)
    }
}

/** The user's own card (its own class: the drawer's test leaves the main looper busy for a second main screen in one JVM). */
@RunWith(RobolectricTestRunner::class)
class SelfProfileTest {
    private val app = SignedInApp

    /** The view of this tree that shows this text. */
    private fun viewSaying(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewSaying(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * From the start: the drawer's profile item opens the user's own card (the core's card bridge marks it
     * the self profile), whose edit button opens the profile editor; the confirmed name and the deleted picture
     * reach the core's profile bridge. A blank or unchanged name is no change: the confirm item stays off.
     */
    @Test
    fun theDrawersProfileEditsTheNameAndDeletesThePicture() {
        val core = SelfDrawerTest.CoreProfile()
        val selfId = "00000000-0000-0000-0000-0000000000a1"
        val card = object : IContactCardViewModel() {
            override fun initialize(contactId: String, contactCardConfig: ContactCardConfig) {}
            override fun getContactCardDetails() = ContactCardModel().apply {
                displayName = "Some One"
                isSelfProfile = true
            }
        }
        loadKoinModules(module {
            single<IProfileViewModel> { core.also { AndroidViewModelFactory.createProfileViewModel(get<CoreFramework>(), it) } }
            factory<IContactCardViewModel> { card.also { AndroidViewModelFactory.createContactCardViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        // The drawer's profile item (its list is laid out at no size under the host): what its click calls.
        main.findViewById<TeamsNavigationView>(R.id.navigation_view)
            .navigateToContactCardFragment(selfId, NavUtils.getTeamsDefaultNavController(main))
        app.idle()
        val cardPage = app.page(main)
        assertTrue(cardPage is ContactCardFragment)
        app.tap(cardPage!!.requireView(), main.getString(R.string.edit_profile))
        val editor = app.page(main)
        assertTrue(editor is EditProfileFragment)
        val name = editor!!.requireView().let { root ->
            fun find(v: View): CustomContactEditText? = v as? CustomContactEditText
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        assertEquals("Some One", name.text.toString())
        // The screen's confirm item (the activity's options menu) is off while the name is blank or unchanged.
        val menu = RoboMenu(main)
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        val confirm = menu.findItem(R.id.assign_confirm)
        assertFalse(confirm.isEnabled)
        name.setText("   ")
        assertFalse(confirm.isEnabled)
        name.setText("Ann Lee")
        assertTrue(confirm.isEnabled)
        shadowOf(main).clickMenuItem(R.id.assign_confirm)
        app.idle()
        assertEquals(listOf("Ann Lee"), core.names)
        // The picture: its delete button asks first; the confirmation reaches the core.
        editor.requireView().findViewById<View>(R.id.deletePicButton).performClick()
        app.idle()
        viewSaying(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.delete))!!.performClick()
        app.idle()
        assertEquals(1, core.avatarsRemoved)
    }

    /** The picture's crop screen, given its image by its arguments class (a Uri), takes that image to crop. */
    @Test
    fun theCropScreenTakesTheImageOfItsArguments() {
        val main = app.mainScreenOnCalls()
        val image = File(main.cacheDir, "me.jpg").apply { writeBytes(ByteArray(16)) }
        val args = CropAvatarFragmentArgs.Builder(Uri.fromFile(image), CropAvatarFragment.AVATAR_TYPE_SELF).build()
        CropAvatarFragment.newDialogInstance(args.toBundle()).show(main.supportFragmentManager, CropAvatarFragment.DIALOG_TAG)
        app.idle()
        assertEquals(image, ReflectionHelpers.getStaticField<File?>(CropAvatarFragment::class.java, "rotatedFile"))
    }

    /**
     * Custom status: the drawer's custom status lists the core's suggestions (the user's presence turned
     * on first, as the screen asks); picking one puts its text in the status field.
     */
    @Test
    fun theDrawersCustomStatusListsTheCoresSuggestions() {
        val core = object : SelfDrawerTest.CoreProfile() {
            override fun getProfile() = super.getProfile().apply {
                customStatusDialog = CustomStatusDialog(true).apply {
                    customStatusListTitle = "Suggestions"
                    customStatusList = listOf(CustomStatusItem(true).apply { text = "In a meeting" })
                }
            }
        }
        loadKoinModules(module {
            single<IProfileViewModel> { core.also { AndroidViewModelFactory.createProfileViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        // The drawer's custom status item (its list is laid out at no size under the host): what its click calls.
        main.findViewById<TeamsNavigationView>(R.id.navigation_view)
            .navigateToCustomStatus(NavUtils.getTeamsDefaultNavController(main))
        app.idle()
        val page = app.page(main)
        assertTrue(page is CustomStatusFragment)
        app.tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.turn_on))
        // The host draws no frames, where Compose would lay the list out again: the test lays it out.
        app.layOut(page!!.requireView())
        app.tap(page.requireView(), "In a meeting")
        val field = app.nodes(page.requireView())
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "custom_status_edit_text" }
        assertEquals("In a meeting", field.config[SemanticsProperties.EditableText].text)
    }

    /**
     * A card's balls: a contact that may be messaged has the message ball; one that may be called but not
     * messaged has none.
     */
    @Test
    fun aContactThatMayBeCalledButNotMessagedHasNoMessageBall() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                WebexTeamsTheme {
                    Column {
                        for ((message, call) in listOf(true to false, false to true)) {
                            SingleClickBallsLayout(isSmsEnabled = false, showMessage = message, showCall = call,
                                showActivities = false, showPeopleInsight = false, activities = null,
                                sendMessageClick = {}, callActions = {}, openLinkWithBrowser = {})
                        }
                    }
                }
            }
        })
        app.idle()
        assertEquals(1, app.nodes(activity.window.decorView)
            .count { it.config.getOrNull(SemanticsProperties.TestTag) == "sendMessageButton" })
    }
}
