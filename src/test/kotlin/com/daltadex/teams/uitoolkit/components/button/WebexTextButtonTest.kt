/*
 * Renders the text button and the custom-content button in a ComposeView on a Robolectric
 * activity, and checks them through the Compose semantics tree rather than pixels. showButton sets
 * the content and idles the main looper so composition runs. It then takes the semantics root from
 * the view root and searches it for the Button-role node, whose text the test reads and whose
 * click action it invokes. The custom-content test instead records the ambient content colour from
 * inside the content lambda.
 */
package com.daltadex.teams.uitoolkit.components.button

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebexTextButtonTest {

    /**
     * Counts calls to the onClick lambda given in showButton. JUnit makes a new test instance for
     * each test, so the count starts at 0 every time.
     */
    private var clicks = 0

    private fun showButton(): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            WebexTextButton(
                onClick = { clicks++ },
                text = "Join",
                contentDescription = "Join meeting",
                buttonStyle = WebexButtonStyle(Color.Blue, Color.Gray, Color.DarkGray, Color.White, Color.LightGray),
                modifier = Modifier,
            )
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is cast to ViewRootForTest, which is how the test reaches
        // the semantics owner.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        return findButton(root)!!
    }

    /**
     * Searches depth-first, checking a node before its children, and returns the first node whose
     * Role is Button, or null if none has it.
     */
    private fun findButton(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Role) == Role.Button) node
        else node.children.firstNotNullOfOrNull { findButton(it) }

    @Test
    fun buttonShowsItsTextAndClickReachesTheCaller() {
        val button = showButton()

        assertEquals("Join", button.config[SemanticsProperties.Text].joinToString { it.text })
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun customContentIsDrawnInTheStylesContentColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var contentColor: Color? = null
        val view = ComposeView(activity)
        view.setContent {
            WebexButtonWithCustomContent(
                onClick = {},
                contentDescription = "Join meeting",
                buttonStyle = WebexButtonStyle(Color.Blue, Color.Gray, Color.DarkGray, Color.White, Color.LightGray),
                modifier = Modifier,
            ) {
                contentColor = LocalContentColor.current
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // Color.White is the fourth WebexButtonStyle argument, so the content colour is expected
        // to come from that slot.
        assertEquals(Color.White, contentColor)
    }
}
