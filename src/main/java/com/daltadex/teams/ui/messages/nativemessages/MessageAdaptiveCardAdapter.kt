/*
 * Shows each adaptive card JSON string in a RecyclerView row and handles the card's Submit and
 * OpenUrl actions. Each card is rendered on the IO dispatcher and then attached on the main
 * thread. cacheInputValues reuses the action path to read what the user typed. It programmatically
 * clicks the bound card's submit buttons while isManualClick is set, so onAction only collects
 * inputs into cardInputValues. updateJson then writes those inputs into the card JSON, which is
 * saved in the view model and read back when the first row is next rendered. cacheInputValues has
 * no effect until a row has been bound and has set adaptiveCard.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CardActionType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemMessageAdaptiveCardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.openLinkWithBrowser
import io.adaptivecards.objectmodel.ActionParserRegistration
import io.adaptivecards.objectmodel.ActionType
import io.adaptivecards.objectmodel.AdaptiveCard
import io.adaptivecards.objectmodel.BaseActionElement
import io.adaptivecards.objectmodel.BaseCardElement
import io.adaptivecards.objectmodel.ElementParserRegistration
import io.adaptivecards.objectmodel.HostConfig
import io.adaptivecards.objectmodel.OpenUrlAction
import io.adaptivecards.objectmodel.ParseContext
import io.adaptivecards.objectmodel.SubmitAction
import io.adaptivecards.renderer.AdaptiveCardRenderer
import io.adaptivecards.renderer.RenderedAdaptiveCard
import io.adaptivecards.renderer.actionhandler.ICardActionHandler
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each entry of messageAdaptiveContent becomes one row. Context, fragment manager and lifecycle
 * owner are held weakly, so rendering and URL opening quietly do nothing once they are cleared.
 */
class MessageAdaptiveCardAdapter(
    val context: WeakReference<Context>,
    val fragmentManager: WeakReference<FragmentManager>?,
    val messageAdaptiveContent: List<String>,
    val messageInteractionEventHandler: MessageInteractionEventHandler,
    val lifecycleOwner: WeakReference<LifecycleOwner>?,
    val adaptiveCardConfig: String,
    private val messageId: String,
    private val messageActionsViewModel: MessageActionsViewModel,
    val messageItemLongClickListener: View.OnLongClickListener,
    val messageItemContextClickListener: View.OnContextClickListener,
    val messagesViewModel: MessagesViewModel
) : RecyclerView.Adapter<MessageAdaptiveCardAdapter.MessageAdaptiveCardVH>(),
    ICardActionHandler, CoroutineScope {
    /**
     * The event name and these two thresholds are passed unchanged to startApdexForAdaptiveCard
     * each time a row starts rendering.
     */
    private val apdexEventName = "adaptive_cards_render_time"
    private val lowerThreshold = 150L
    private val upperThreshold = 400L
    /**
     * Container of the most recently bound row. It is set after each render attempt, even a failed
     * one, and cacheInputValues searches it for submit buttons.
     */
    private var adaptiveCard: CardView? = null
    private var cardJson: JSONObject? = null

    /**
     * Coroutines launched from bind run on the main dispatcher and are children of this one job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /*
    // Need this flag to differ whether the submit clicked manually or triggered from SubmitAction
    */
    private var isManualClick = false
    /*
       Below map is to hold input ids and corresponding values like below
        "86057B08-BBD6-452B-926E-2CBE193D38CD", "Auto"
        "627FEC5D-5094-4233-9900-5CE81D72CB8D", "Auto"
        "F2DC8B86-233E-4BA1-85CB-401A2B412387", "100"
        "559D274E-3296-4945-8247-EA75AFA683B4", "10"
     */
    private val cardInputValues = HashMap<String, String?>()

    /**
     * While isManualClick is set, every action, whatever its type, only harvests inputs. No
     * submission is sent and no URL is opened during cacheInputValues.
     */
    override fun onAction(action: BaseActionElement?, renderedCard: RenderedAdaptiveCard?) {
        if (isManualClick) {
            onManualSubmit(renderedCard)
            return
        }
        when (action?.GetElementType()) {
            ActionType.OpenUrl -> onOpenUrl(action)
            ActionType.Submit -> onSubmit(action, renderedCard)
            else -> {
                TeamsLogger.warn(
                    "Message",
                    "AdaptiveCardAction element type: ${action?.GetElementType()?.name
                        ?: "Element name null"} not handled"
                )
            }
        }
    }

    /**
     * Media events from rendered cards are accepted and ignored.
     */
    override fun onMediaPlay(mediaElement: BaseCardElement?, renderedCard: RenderedAdaptiveCard?) {
        /* Stub */
    }

    override fun onMediaStop(mediaElement: BaseCardElement?, renderedCard: RenderedAdaptiveCard?) {
        /* Stub */
    }

    /**
     * Sends a user-triggered submit. The renderer's current input values are merged into the
     * action's data object before sending. For example, data {"verb":"ok"} with input
     * {"name":"Ann"} is sent as {"verb":"ok","name":"Ann"}, and an input overwrites a data key of
     * the same name.
     */
    private fun onSubmit(baseAction: BaseActionElement?, renderedAdaptiveCard: RenderedAdaptiveCard?) {
        val submitAction = baseAction as? SubmitAction ?: SubmitAction.dynamic_cast(baseAction) ?: run {
            TeamsLogger.warn("Message", "Unable to convert BaseActionElement to ShowCardAction object model.")
            return
        }

        val dataJson = submitAction.GetDataJson()
        val cardInputMap: Map<String, String?>? = renderedAdaptiveCard?.inputs
        // An empty data string means nothing is recorded or sent, and the handler is not notified.
        if (dataJson.isNotEmpty()) {
            try {
                // Data serialized as the literal "null\n" is treated as an empty object, so only
                // the inputs are sent.
                val json = if (dataJson == "null\n") {
                    JSONObject()
                } else {
                    JSONObject(dataJson)
                }
                cardInputMap?.forEach { entry -> json.put(entry.key, entry.value) }
                TeamsLogger.info("Message", "Submitting action - $json")
                messageActionsViewModel.recordAdaptiveCardAction(CardActionType.Submit)
                messageActionsViewModel.submitCardAction(messageId.toUuid(), json.toString())
                messageInteractionEventHandler.onCardSubmitAction()
            } catch (e: JSONException) {
                /*
                 * Send the raw action data when it can't be parsed.
                 */
                messageActionsViewModel.submitCardAction(messageId.toUuid(), dataJson)
                messageInteractionEventHandler.onCardSubmitAction()
                TeamsLogger.error("Message", e, "Adaptive card submit action failed to parse the JSON: $cardInputMap")
                CrashlyticsLogUtils.logException(e, "Adaptive card submit action: Error parsing json.")
            }
        }
    }

    /**
     * Records the OpenUrl action even when the context has been released and the link cannot be
     * opened.
     */
    private fun onOpenUrl(baseAction: BaseActionElement?) {
        val openUrlAction = baseAction as? OpenUrlAction ?: OpenUrlAction.dynamic_cast(baseAction) ?: run {
            TeamsLogger.warn("Message", "Unable to convert BaseActionElement to ShowCardAction object model.")
            return
        }
        messageActionsViewModel.recordAdaptiveCardAction(CardActionType.OpenUrl)
        context.get()?.let { context ->
            context.openLinkWithBrowser(openUrlAction.GetUrl())
        }
    }

    /**
     * Inputs from each programmatic click are merged into cardInputValues. When several buttons
     * are clicked, a later click's value overwrites an earlier one for the same id.
     */
    private fun onManualSubmit(renderedAdaptiveCard: RenderedAdaptiveCard?) {
        renderedAdaptiveCard?.inputs?.forEach { cardInputValues[it.key] = it.value }
    }

    /*
       This function parses the found Json and append the input value if found
     */
    private fun updateJson(json: Any): Any {
        when (json) {
            is JSONObject -> {
                val updateJson = JSONObject(json.toString()) // this is a copy of the original JSONObject
                val iterator = updateJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // Once an object's id matches, it is returned at once, so its remaining keys
                    // are not searched. An object whose id does not match keeps being walked.
                    if (key == "id") {
                        val id: String = updateJson.getString(key)
                        if (cardInputValues.containsKey(id)) {
                            // Number inputs are stored as floats. For example, "12" becomes 12.0,
                            // and text that does not parse, such as "abc", becomes 0.0.
                            if (updateJson.optString("type") == "Input.Number") {
                                val number = cardInputValues[id]?.toFloatOrNull() ?: 0f
                                updateJson.put("value", number)
                            } else {
                                updateJson.put("value", cardInputValues[id])
                            }
                            return updateJson
                        }
                    } else {
                        val childJson = updateJson.get(key)
                        updateJson.put(key, updateJson(childJson))
                    }
                }
                return updateJson
            }
            is JSONArray -> {
                // Arrays are rebuilt element by element, so their order is kept while nested
                // objects are replaced by their updated copies.
                val jsonArray = JSONArray()
                for (i in 0 until json.length()) {
                    val childJson = json.get(i)
                    jsonArray.put(updateJson(childJson))
                }
                return jsonArray
            }
        }
        return json
    }

    /**
     * Collects the title of every object whose "type" is "Action.Submit", at any depth, appending
     * them to submitBtnList and returning that same list. A submit action without a title adds "".
     * For example, actions titled "Send" and "Cancel" yield ["Send","Cancel"].
     */
    private fun findSubmitActions(json: Any, submitBtnList: ArrayList<String>): ArrayList<String> {
        when (json) {
            is JSONObject -> {
                val iterator = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = json.get(key)
                    // Other keys of a matching object are still walked, so submit actions nested
                    // in its children are found too.
                    if (key == "type" && value == "Action.Submit") {
                        val title: String = json.optString("title", "")
                        submitBtnList.add(title)
                    } else {
                        findSubmitActions(value, submitBtnList)
                    }
                }
            }
            is JSONArray -> {
                for (i in 0 until json.length()) {
                    val element = json.get(i)
                    findSubmitActions(element, submitBtnList)
                }
            }
        }
        return submitBtnList
    }

    /**
     * Walks the view tree from the last child to the first. It clicks every Button whose text
     * matches a collected title, setting isManualClick before each click so that onAction routes
     * it to onManualSubmit.
     */
    private fun performManualClick(container: ViewGroup, submitBtnList: ArrayList<String>) {
        for (i in container.childCount - 1 downTo 0) {
            val view = container.getChildAt(i)
            when (view) {
                is Button -> {
                    val btnTitle = view.text
                    if (submitBtnList.contains(btnTitle)) {
                        isManualClick = true
                        view.performClick()
                    }
                }
                is ViewGroup -> {
                    /*
                       Case when submit button is wrapped in a container like LinearLayout.
                       Traverse each ViewGroup's childs to find the Submit Button
                       from the List and invoke performClick with it
                     */
                    performManualClick(view, submitBtnList)
                }
            }
        }
    }

    /**
     * Must run after a row has been bound. It parses the first content string, clicks its submit
     * buttons to gather inputs, and stores the value-filled JSON for the message. Parse failures
     * are logged rather than thrown.
     */
    fun cacheInputValues() {
        val adaptiveCardJson = messageAdaptiveContent.firstOrNull() ?: return
        runCatching {
            val json = JSONObject(adaptiveCardJson)
            cardJson = json
            val submitBtnList = findSubmitActions(json, arrayListOf())
            // With no submit buttons or no bound card, nothing is clicked or stored, and cardJson
            // keeps the parsed object.
            if (submitBtnList.isNotEmpty() && adaptiveCard != null) {
                performManualClick(adaptiveCard!!, submitBtnList) // This triggers onManualSubmit, which collects the input values
                // The clicks run synchronously, so cardInputValues is already filled when
                // updateJson runs here.
                messageActionsViewModel.setAdaptiveCardJson(messageId, updateJson(json).toString())
                // Resetting these lets later real clicks reach onSubmit and onOpenUrl again, and
                // keeps stale values out of the next cache.
                isManualClick = false
                cardInputValues.clear()
                cardJson = null
            }
        }.onFailure { exception ->
            TeamsLogger.error("Message", exception, "Failed to cache input values from adaptive card JSON.")
            CrashlyticsLogUtils.logException(exception, "Error caching input values from adaptive card JSON.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdaptiveCardVH {
        val binding = ListItemMessageAdaptiveCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MessageAdaptiveCardVH(binding, this)
    }

    override fun onBindViewHolder(holder: MessageAdaptiveCardVH, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner class, so it reads the adapter's listeners, configuration and shared adaptiveCard
     * field directly. The adapter itself is passed as the action handler.
     */
    inner class MessageAdaptiveCardVH(
        private val binding: ListItemMessageAdaptiveCardBinding,
        private val actionHandler: ICardActionHandler
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The loading indicator stays visible until the coroutine finishes rendering, whether
            // or not the render succeeds.
            binding.adaptiveCardDownloading.visibility = View.VISIBLE
            binding.messageCardLongClickListener = messageItemLongClickListener
            binding.messageContextClickListener = messageItemContextClickListener

            try {
                launch {
                    getCoreFramework().startApdexForAdaptiveCard(apdexEventName, lowerThreshold, upperThreshold, messageId)
                    // Deserializing and rendering happen off the main thread; the resulting view
                    // is only attached after returning to Main.
                    val cardView = withContext(Dispatchers.IO) {
                        prepareAdaptiveCardView(adaptiveCardConfig, position)
                    }
                    binding.adaptiveCardDownloading.visibility = View.GONE
                    if (cardView != null) {
                        // Old card views are removed first, so a recycled holder never shows two
                        // cards.
                        binding.adaptiveCardView.removeAllViews()
                        binding.adaptiveCardView.addView(cardView)
                    } else {
                        messageInteractionEventHandler.onCardRenderFailed()
                    }
                    adaptiveCard = binding.adaptiveCardView
                    getCoreFramework().stopApdexForAdaptiveCard(messageId)
                }
            } catch (e: IOException) {
                binding.adaptiveCardDownloading.visibility = View.GONE
                messageInteractionEventHandler.onCardRenderFailed()

                TeamsLogger.error("Message", e, "Failed to parse adaptive card JSON content.")
            }
        }

        /**
         * Returns null if the host config or card fails to parse or render, and also if the
         * fragment manager is absent or has been released.
         */
        private fun prepareAdaptiveCardView(adaptiveCardConfig: String, position: Int): View? {
            try {
                val hostConfig = HostConfig.DeserializeFromString(adaptiveCardConfig)
                val elemReg = ElementParserRegistration()
                val actParsReg = ActionParserRegistration()
                val parseContext = ParseContext(elemReg, actParsReg)
                // A stored, value-filled JSON for this message takes precedence over the first
                // content string, which is the only one it is built from.
                val adaptiveCardJson =
                    if (position == 0) messageActionsViewModel.getAdaptiveCardJson(messageId) else null
                // The card is parsed against schema version "1.5" using fresh default parser
                // registrations.
                val parseResult =
                    AdaptiveCard.DeserializeFromString(
                        adaptiveCardJson ?: messageAdaptiveContent[position],
                        "1.5",
                        parseContext
                    )
                fragmentManager?.get()?.let { fragment ->
                    val rendererAttention = AdaptiveCardRenderer.getInstance().render(
                        context.get(),
                        fragment,
                        parseResult.GetAdaptiveCard(),
                        actionHandler,
                        hostConfig
                    )
                    return rendererAttention.view
                }
            } catch (e: Exception) {
                TeamsLogger.error("Message", e, "Failed to render adaptive card.")
            }
            return null
        }
    }

    /**
     * One row per content string; an empty list shows no cards.
     */
    override fun getItemCount(): Int = messageAdaptiveContent.size
}
