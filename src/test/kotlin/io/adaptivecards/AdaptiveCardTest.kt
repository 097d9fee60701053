/*
 * Takes a small card through the Adaptive Cards object model and the Android renderer. The card is
 * parsed with fresh parser registrations and rendered with an empty host config. The test then
 * searches the view tree with find to type into the input and press buttons by title, while a
 * recording action handler collects what reaches the host. The second test checks that the action
 * parser registration adds, returns and removes a parser by type name.
 */
package io.adaptivecards

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import io.adaptivecards.objectmodel.ActionElementParser
import io.adaptivecards.objectmodel.ActionParserRegistration
import io.adaptivecards.objectmodel.ActionType
import io.adaptivecards.objectmodel.AdaptiveCard
import io.adaptivecards.objectmodel.BaseActionElement
import io.adaptivecards.objectmodel.BaseCardElement
import io.adaptivecards.objectmodel.ElementParserRegistration
import io.adaptivecards.objectmodel.HostConfig
import io.adaptivecards.objectmodel.ParseContext
import io.adaptivecards.objectmodel.SubmitAction
import io.adaptivecards.renderer.AdaptiveCardRenderer
import io.adaptivecards.renderer.RenderedAdaptiveCard
import io.adaptivecards.renderer.actionhandler.ICardActionHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A message card is parsed, rendered, filled in and submitted with its inputs and data. */
@RunWith(RobolectricTestRunner::class)
class AdaptiveCardTest {

    /**
     * The hint block starts with isVisible false, so the toggle action has something to reveal;
     * version 1.5 matches the version passed to DeserializeFromString.
     */
    private val card = """
        {"type": "AdaptiveCard", "version": "1.5", "body": [
          {"type": "TextBlock", "text": "Lunch?", "wrap": true},
          {"type": "Input.Text", "id": "place", "placeholder": "Where"},
          {"type": "TextBlock", "id": "hint", "text": "Any place", "isVisible": false}],
         "actions": [
          {"type": "Action.ToggleVisibility", "title": "Hint", "targetElements": ["hint"]},
          {"type": "Action.Submit", "title": "Send", "data": {"poll": "lunch"}}]}
    """.trimIndent()

    /**
     * Walks the receiver's descendants depth-first, not the receiver itself, and collects views of
     * the given type. When text is given, only a Button with exactly that text matches, so other
     * views never pass a text filter.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>, text: String? = null): List<T> =
        (0 until childCount).map { getChildAt(it) }.flatMap { child ->
            val own = if (type.isInstance(child) && (text == null || (child as? Button)?.text == text)) listOf(type.cast(child)!!) else emptyList()
            own + ((child as? ViewGroup)?.find(type, text) ?: emptyList())
        }

    @Test
    fun submitCarriesTheInputValuesAndTheData() {
        // Each entry pairs the action that reached the handler with the renderer's input map at
        // that moment.
        val submitted = mutableListOf<Pair<BaseActionElement?, Map<String, String>?>>()
        val handler = object : ICardActionHandler {
            override fun onAction(action: BaseActionElement?, renderedCard: RenderedAdaptiveCard?) {
                submitted.add(action to renderedCard?.inputs)
            }
            override fun onMediaPlay(mediaElement: BaseCardElement?, renderedCard: RenderedAdaptiveCard?) {}
            override fun onMediaStop(mediaElement: BaseCardElement?, renderedCard: RenderedAdaptiveCard?) {}
        }
        val parsed = AdaptiveCard.DeserializeFromString(card, "1.5", ParseContext(ElementParserRegistration(), ActionParserRegistration()))
        val rendered = AdaptiveCardRenderer.getInstance().render(
            RuntimeEnvironment.getApplication(), null, parsed.GetAdaptiveCard(), handler, HostConfig.DeserializeFromString("{}")
        )
        val view = rendered.view as ViewGroup

        view.find(EditText::class.java).single().setText("Canteen")
        // ToggleVisibility is handled by the renderer: the hidden text shows, the host hears nothing.
        view.find(Button::class.java, "Hint").single().performClick()
        // Expects 2: the "Lunch?" block and the newly shown hint. Buttons and the EditText are
        // also TextViews, so they are left out of the count.
        assertEquals(2, view.find(android.widget.TextView::class.java).count { it.visibility == View.VISIBLE && it !is Button && it !is EditText })
        view.find(Button::class.java, "Send").single().performClick()

        val (action, inputs) = submitted.single()
        assertEquals(ActionType.Submit, action!!.GetElementType())
        // dynamic_cast narrows the generic action to SubmitAction so the test can read the card's
        // data object and its poll key.
        assertEquals("lunch", JSONObject(SubmitAction.dynamic_cast(action)!!.GetDataJson()).getString("poll"))
        assertEquals(mapOf("place" to "Canteen"), inputs)
    }

    @Test
    fun actionParsersAreKeptByTypeUntilRemoved() {
        val registration = ActionParserRegistration()
        registration.AddParser("Action.Custom", ActionElementParser())
        assertNotNull(registration.GetParser("Action.Custom"))
        registration.RemoveParser("Action.Custom")
        assertNull(registration.GetParser("Action.Custom"))
    }
}
