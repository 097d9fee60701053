/*
 * Hosts a developer screen that sends a typed prompt and its sampling settings to
 * OpenPromptViewModel, then shows the state that comes back. The fragment builds a ComposeView,
 * collects the view model's uiState flow and passes it to PlaygroundContent with two callbacks:
 * one that clears the view model's state, and one that chooses streaming or one-shot generation.
 * PlaygroundContent keeps the form inputs in saveable local state and builds a fresh
 * OpenPromptConfig on each submit. ResponseSection turns the current OpenPromptUiState into
 * response text, an error message or a progress indicator.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.prompt.OpenPromptConfig
import com.daltadex.teams.ai.prompt.OpenPromptUiState
import com.daltadex.teams.ai.prompt.OpenPromptViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that provides a playground for using the Open Prompt API.
 * It uses the Compose-based [BaseSettingsScaffold] and [PlaygroundContent] for the UI.
 */
class OpenPromptApiPlaygroundFragment : BaseFragment() {

    /**
     * ViewModel for interacting with the Open Prompt API.
     */
    private val openPromptViewModel by viewModel<OpenPromptViewModel>()

    /**
     * Builds the UI in Compose rather than inflating a layout, so the returned ComposeView is the
     * whole fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's
            // own. The composition is therefore disposed when the view is destroyed, for example
            // while the fragment sits on the back stack, and is rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // The navigation control is shown only when OSUtils does not class the device
                    // as medium or expanded. Its action closes the pane when the host is a
                    // TeamsActivity; the safe cast skips that step for any other host. It then
                    // pops the back stack.
                    BaseSettingsScaffold(
                        title = "Open Prompt API Playground",
                        fragment = this@OpenPromptApiPlaygroundFragment.javaClass.simpleName,
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        navigationAction = {
                            (activity as? TeamsActivity)?.closePane()
                            findNavController().popBackStack()
                        }
                    ) { contentPadding ->
                        // Collect the UI state from the ViewModel
                        val uiState by openPromptViewModel.uiState.collectAsState()

                        // Display the main playground screen
                        PlaygroundContent(
                            uiState,
                            Modifier.padding(contentPadding),
                            { openPromptViewModel.clearState() },
                            { prompt, config, isStream ->
                                if (isStream) {
                                    // The Boolean comes from the streaming switch in
                                    // PlaygroundContent. With streaming on, ResponseSection can
                                    // show StreamChunk states as their accumulated text grows.
                                    openPromptViewModel.generateContentStream(prompt, config = config)
                                } else {
                                    openPromptViewModel.generateContent(prompt, config = config)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
/**
 * Reads the shared state in only two places: to gate the Submit button and to feed
 * ResponseSection. Every form value lives in local state, and API work goes through onSubmit and
 * onClear.
 */
@Composable
internal fun PlaygroundContent(
    state: OpenPromptUiState,
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    onSubmit: (String, OpenPromptConfig, Boolean) -> Unit
) {
    // rememberSaveable keeps each value across configuration changes and saved-state restoration.
    // The defaults are an empty prompt, temperature 0.2, 10 max tokens, top K of 3 and
    // non-streaming mode.
    var prompt by rememberSaveable { mutableStateOf("") }
    val temperature = rememberSaveable { mutableFloatStateOf(0.2f) }
    val maxTokens = rememberSaveable { mutableIntStateOf(10) }
    val topK = rememberSaveable { mutableIntStateOf(3) }
    var streaming by rememberSaveable { mutableStateOf(false) }
    // The controller can be null when no software keyboard controller is present, so every hide
    // call uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        WebexText.PrimaryText(
            text = "Enter your prompt:",
            fontSize = FontSize.LARGE,
            isHeading = true
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Pressing the IME Done key builds the same OpenPromptConfig from the current slider,
        // token, top-K and switch values as the Submit button does, and calls onSubmit directly.
        OutlinedTextField(
            value = prompt,
            onValueChange = { prompt = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled = true),
            placeholder = { Text("Type your prompt here...") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onSubmit(
                        prompt,
                        OpenPromptConfig(
                            temperature = temperature.floatValue,
                            maxOutputTokens = maxTokens.intValue,
                            topK = topK.intValue
                        ),
                        streaming
                    )
                }
            ),
            maxLines = 5,
            minLines = 3,
            colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
        )

        //---- Configuration ----
        Spacer(modifier = Modifier.height(16.dp))
        WebexText.PrimaryText(
            text = "Configuration:",
            fontSize = FontSize.XLARGE,
            isHeading = true
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The label rounds to two decimals, so 0.2 shows as "0.20". The slider has no steps, so
        // any float in 0 to 1 can be chosen.
        WebexText.SecondaryText(text = "Temperature: ${"%.2f".format(temperature.floatValue)}")
        Slider(
            value = temperature.floatValue,
            onValueChange = { temperature.floatValue = it },
            valueRange = 0f..1f,
            colors = SliderDefaults.colors(
                thumbColor = webexColors.sliderColors.sliderThumbBackground,
                activeTrackColor = webexColors.sliderColors.sliderThumbBackground,
                inactiveTrackColor = webexColors.sliderColors.sliderInactiveTrack
            )
        )

        // Text that does not parse as an Int falls back to 10, so clearing the field or typing
        // "12a" makes it show "10" again. A signed entry such as "-5" parses and is stored as it
        // stands.
        OutlinedTextField(
            value = maxTokens.intValue.toString(),
            onValueChange = { maxTokens.intValue = it.toIntOrNull() ?: 10 },
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled = true),
            label = { Text("Max Tokens") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
        )

        // Uses the same parse-or-default rule as the token field, with 3 as the fallback; for
        // example, a lone "-" yields 3.
        OutlinedTextField(
            value = topK.intValue.toString(),
            onValueChange = { topK.intValue = it.toIntOrNull() ?: 3 },
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled = true),
            label = { Text("Top K") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The label follows the switch, and the same flag becomes the isStream argument of
        // onSubmit.
        WebexSwitch.PrimarySwitchWithLabel(
            text = if (streaming) "Streaming" else "Non-Streaming",
            checked = streaming,
            onCheckChanged = { streaming = it }
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Disables the button for an empty or whitespace-only prompt and while the state is
        // Downloading. Every other state leaves it enabled, including StreamChunk, so a new
        // request can start while a stream is still shown.
        val isSubmitEnabled = prompt.isNotBlank()
                && state !is OpenPromptUiState.Downloading

        WebexButton.PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Submit",
            enabled = isSubmitEnabled,
            onClick = {
                keyboardController?.hide()
                onSubmit(
                    prompt,
                    OpenPromptConfig(
                        temperature = temperature.floatValue,
                        maxOutputTokens = maxTokens.intValue,
                        topK = topK.intValue
                    ),
                    streaming
                )
            }
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Resets only the prompt text locally, leaving temperature, max tokens, top K and
        // streaming as they were. onClear then hands the reset of the response state to the view
        // model.
        WebexButton.PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Clear",
            onClick = {
                prompt = ""
                onClear()
            }
        )

        Spacer(modifier = Modifier.height(24.dp))
        WebexText.PrimaryText(
            text = "Response:",
            fontSize = FontSize.LARGE,
            isHeading = true
        )

        Spacer(modifier = Modifier.height(8.dp))

        ResponseSection(state = state)
    }
}

/**
 * Maps each OpenPromptUiState case to one fixed widget. Idle, InvalidInput, NotAvailable and Error
 * show preset messages, while StreamChunk and Success show text carried in the state.
 */
@Composable
private fun ResponseSection(state: OpenPromptUiState) {
    when (state) {
        is OpenPromptUiState.Idle -> {
            WebexText.SecondaryText(text = "Enter a prompt and press Submit to see the response.", fontSize = FontSize.MEDIUM)
        }

        is OpenPromptUiState.InvalidInput -> {
            WebexText.ErrorText(text = "Please enter a valid prompt.", fontSize = FontSize.MEDIUM)
        }

        is OpenPromptUiState.NotAvailable -> {
            WebexText.ErrorText(text = "Open Prompt API is not available on this device.", fontSize = FontSize.MEDIUM)
        }

        is OpenPromptUiState.Downloading -> {
            // Stacks the message above the spinner with an 8dp gap.
            Column {
                WebexText.SecondaryText(text = "Downloading model...", fontSize = FontSize.MEDIUM)
                Spacer(modifier = Modifier.height(8.dp))
                // Uses an indeterminate indicator because the Downloading branch reads no progress
                // value from the state.
                WebexProgressBar.WebexIndeterminateCircularProgressBar()
            }
        }

        is OpenPromptUiState.StreamChunk -> {
            // Shows the accumulated text so far rather than only the latest chunk, so each
            // recomposition redraws the whole response.
            WebexText.PrimaryText(text = state.accumulated, fontSize = FontSize.MEDIUM)
        }

        is OpenPromptUiState.Success -> {
            // Shows the full result of a non-streaming or finished request.
            WebexText.PrimaryText(text = state.result, fontSize = FontSize.MEDIUM)
        }

        is OpenPromptUiState.Error -> {
            // Shows a fixed message and reads nothing from the Error state, so no error details
            // reach the screen.
            WebexText.ErrorText(text = "An error occurred while generating the response. Please try again.", fontSize = FontSize.MEDIUM)
        }
    }
}
