/*
 * Signs in with a Koin module whose ICreateSpaceViewModel double records each title passed to
 * createSpace and answers with a random id. The test opens the messages tab and goes through the
 * new-conversation menu to the create-space destination. After a title is typed, it checks that
 * the create button's node is enabled, taps it, and asserts that the core received exactly that
 * title once.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.teams.R
import com.daltadex.teams.composeNodes
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * From the start: sign-in, the messages tab's new-conversation menu, create a space; the title typed reaches
 * the core's create-space bridge, which answers with the new space's id (the one answer the core plays).
 */
@RunWith(RobolectricTestRunner::class)
class CreateSpaceTest {

    private class CoreCreateSpace : ICreateSpaceViewModel() {
        /**
         * A synchronized list keeps the record consistent if createSpace runs on a thread other
         * than the test's.
         */
        val created: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun createSpace(
            spaceTitle: String, participantsIds: List<String>, participantsEmails: List<String>,
            spaceAvatarPath: String, isPublic: Boolean
        ): String {
            created += spaceTitle
            // A fresh id is returned on every call; only the recorded titles are checked.
            return UUID.randomUUID().toString()
        }
    }

    @Test
    fun aGroupSpaceCreatedFromTheNewConversationMenuReachesTheCore() {
        val core = CoreCreateSpace()
        val main = signIn(module {
            single<ICreateSpaceViewModel> { core.also { AndroidViewModelFactory.createCreateSpaceViewModel(get<CoreFramework>(), it) } }
        })
        main.openMessagesTab()
        main.clickDescribed(main.getString(R.string.accessibility_filter_menu_action))
        main.clickDescribed(main.getString(R.string.create_space_menu_item))
        // Confirms the menu clicks landed on the create screen before any typing is done.
        assertEquals(R.id.createSpaceFragment, main.destination)

        val page = main.currentPage.requireView()
        type(page, "Design crew")
        // The typed title turns the toolbar's create button on.
        val label = main.getString(R.string.create_space_button_label)
        // Matches a node whose description contains the button label and whose semantics lack
        // Disabled; if the button were still off, as it is with an empty title, no node would
        // match.
        assertTrue(composeNodes(page).any {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                SemanticsProperties.Disabled !in it.config
        })
        tap(page, main.getString(R.string.create_space_button_label))

        // A list with exactly one element means one create call, made with the typed title.
        assertEquals(listOf("Design crew"), core.created)
    }
}
