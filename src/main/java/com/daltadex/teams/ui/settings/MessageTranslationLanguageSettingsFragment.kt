package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.TranslationLanguage
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.messages.translation.MessageTranslationTelemetry
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import org.koin.android.ext.android.inject

class MessageTranslationLanguageSettingsFragment : BaseSettingsFragment() {

    companion object {
        private const val TAG = "MessageTranslationLanguageSettings"
        private const val ARG_PENDING_SPACE_TRANSLATION = "pending_space_translation"
        private const val ARG_PENDING_MESSAGE_ID = "pending_message_id"
        // Code of the server list's "none" entry, which this screen leaves out.
        private const val KEY_NONE_SERVER_SIDE_TRANSCRIPTION = "none"

        /**
         * Only the message id is stored; a null id leaves the bundle empty, so pendingMessageId
         * later reads back as null. The space-translation key is never written by this factory.
         */
        fun newInstance(messageId: String?): MessageTranslationLanguageSettingsFragment {
            val fragment = MessageTranslationLanguageSettingsFragment()
            val args = Bundle().apply {
                if (messageId != null) {
                    putString(ARG_PENDING_MESSAGE_ID, messageId)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val networkConnection: NetworkConnection by inject()
    internal val translationLanguageSettingsViewModel: TranslationLanguageSettingsViewModel by viewModels()
    internal val translateViewModel: TranslateViewModel by viewModels()

    /**
     * Lazy, so the arguments are read once on first access and never re-read.
     */
    private val pendingMessageId by lazy {
        arguments?.getString(ARG_PENDING_MESSAGE_ID)
    }
    private val pendingSpaceTranslation by lazy {
        arguments?.getString(ARG_PENDING_SPACE_TRANSLATION)
    }

    /**
     * Sorted and filtered source for searching. Searches always filter this list, never
     * languageListToDisplay, so clearing the search restores every entry.
     */
    var completeLanguageList: List<TranslationLanguage> = emptyList()
    /** The query most recently applied through filterLanguageList. */
    private var currentSearchText = ""
    /**
     * A snapshot state list: clear/addAll on it recompose the LazyColumn without any other state
     * change.
     */
    val languageListToDisplay = mutableStateListOf<TranslationLanguage>()
    /**
     * True when either pending argument is present. It decides whether Cancel may route through
     * handleNavigationAfterLanguageSelection instead of a plain back.
     */
    internal val isFromTranslateMenu by lazy {
        pendingMessageId != null || pendingSpaceTranslation != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Collect translation settings for reactive updates
                val translationSettingPreferences = mobileSettingsViewModel.getTranslationSettingPreferences()
                // Seeded with the current preferences so the first frame already has a language
                // list instead of waiting for the flow's first emission.
                val translationSettings by mobileSettingsViewModel.translationSettings.collectAsStateWithLifecycle(initialValue = translationSettingPreferences)

                val voicemailAwareTranslationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()

                // Get initial selected language code from settings based on voicemail-aware translation mode
                val initialLanguageCode = when (voicemailAwareTranslationMode) {
                    MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                        // On-Device Only has one option, use its selected language
                        mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
                    }

                    MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
                    MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
                    -> {
                        // Both On-Device+Server and Server use the translationLanguages array
                        translationSettingPreferences.translationLanguages.firstOrNull { it.state == ButtonState.On }?.code ?: ""
                    }
                }

                // rememberSaveable uses initialLanguageCode only on first creation; later changes
                // to it reach this state only through the LaunchedEffect below.
                var selectedLanguageCode by rememberSaveable {
                    mutableStateOf(initialLanguageCode)
                }

                // Track whether the user has picked a language in this session.
                // Uses rememberSaveable so the flag survives configuration change (screen rotation).
                var hasUserSelectedLanguage by rememberSaveable { mutableStateOf(false) }

                // Last stored code synced into the selection; survives configuration change.
                var lastSyncedLanguageCode by rememberSaveable { mutableStateOf(initialLanguageCode) }

                // Sync local selection when ViewModel's selected language changes from external source
                LaunchedEffect(initialLanguageCode) {
                    if (lastSyncedLanguageCode == initialLanguageCode) return@LaunchedEffect
                    lastSyncedLanguageCode = initialLanguageCode
                    // Reset session flag: external source changed, allow re-sync from ViewModel
                    hasUserSelectedLanguage = false
                    if (selectedLanguageCode != initialLanguageCode) {
                        TeamsLogger.info(
                            TAG,
                            "[LanguageSelection] synced from external source (e.g., on-device): " +
                                "oldLanguage=$selectedLanguageCode, newLanguage=$initialLanguageCode",
                        )
                        selectedLanguageCode = initialLanguageCode
                    }
                }

                // Keyed on Unit: logs once each time this content enters composition, reading the
                // collected settings rather than the preference snapshot.
                LaunchedEffect(Unit) {
                    // Log the saved language for the translation mode on entry
                    val savedLanguageCode = when (voicemailAwareTranslationMode) {
                        MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                            mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
                        }

                        MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
                        MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
                        -> {
                            // Both use the translationLanguages array
                            translationSettings.translationLanguages.firstOrNull { it.state == ButtonState.On }?.code ?: ""
                        }
                    }

                    TeamsLogger.info(
                        TAG,
                        "[TranslationMode] mode=$voicemailAwareTranslationMode, savedLanguage=$savedLanguageCode",
                    )
                }

                // Update initial language list with complete data if translationLanguages list updated
                LaunchedEffect(translationSettings.translationLanguages, voicemailAwareTranslationMode) {
                    // An empty emission is ignored, keeping the previously built list rather than
                    // blanking the screen.
                    if (translationSettings.translationLanguages.isNotEmpty()) {
                        // Drops the entry whose code equals KEY_NONE_SERVER_SIDE_TRANSCRIPTION. It
                        // then sorts on the lowercased name, so "english" and "Estonian" order as
                        // "english", "Estonian" instead of capitals first.
                        completeLanguageList = translationSettings.translationLanguages.filter {
                            it.code != KEY_NONE_SERVER_SIDE_TRANSCRIPTION
                        }.sortedBy { it.name.lowercase() }

                        TeamsLogger.info(
                            TAG,
                            "[LanguageList] updated for mode=$voicemailAwareTranslationMode, size=${completeLanguageList.size}",
                        )
                        // Apply the refreshed list once the view is attached
                        composeView.post { filterLanguageList(currentSearchText) }
                    }
                }

                WebexTeamsTheme(getToolkitThemeType()) {
                    Scaffold(
                        bottomBar = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                HorizontalDivider(
                                    thickness = 1.dp,
                                    color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    val cancelText = stringResource(R.string.cancel)
                                    val saveText = stringResource(R.string.save)
                                    // Minimal test tags for Cancel and Save
                                    WebexButton.GhostButton(
                                        text = cancelText,
                                        onClick = {
                                            handleCancelAction(initialLanguageCode)
                                        },
                                        modifier = Modifier
                                            .testTag("translation_cancel_button")
                                            .semantics {
                                                contentDescription = cancelText
                                                role = Role.Button
                                            }
                                            .padding(start = 8.dp),
                                        testTag = "translation_cancel_button",
                                    )
                                    WebexButton.GhostButton(
                                        text = saveText,
                                        onClick = {
                                            hasUserSelectedLanguage = true
                                            handleSaveAction(selectedLanguageCode)
                                        },
                                        modifier = Modifier
                                            .testTag("translation_save_button")
                                            .semantics {
                                                contentDescription = saveText
                                                role = Role.Button
                                            }
                                            .padding(end = 8.dp),
                                        testTag = "translation_save_button",
                                    )
                                }
                            }
                        },
                    ) { padding ->
                        TranslationLanguageScreen(
                            modifier = Modifier.padding(padding),
                            languages = languageListToDisplay,
                            selectedLanguageCode = selectedLanguageCode,
                            onLanguageSelected = { newCode ->
                                selectedLanguageCode = newCode
                            },
                        )
                    }
                }
            }
        }

        return composeView
    }

    @Composable
    internal fun TranslationLanguageScreen(
        modifier: Modifier = Modifier,
        languages: List<TranslationLanguage>,
        selectedLanguageCode: String,
        showNoneItem: Boolean = false,
        onLanguageSelected: (String) -> Unit,
    ) {
        // TextFieldValue.Saver keeps text, cursor and selection across configuration changes.
        val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }
        val focusManager: FocusManager = LocalFocusManager.current
        // On first entering the screen, do NOT focus the search field to avoid
        // popping up the keyboard automatically. The user can tap the search box when they want to filter.
        LaunchedEffect(Unit) {
            // Runs once on entry; without it the search field could take focus and raise the
            // keyboard.
            focusManager.clearFocus()
        }

        val listState = rememberLazyListState()

        LaunchedEffect(languages, languages.isEmpty()) {
            // Keep the selected language in view while no search filter is applied
            if (searchText.value.text.isEmpty() && selectedLanguageCode.isNotEmpty()) {
                val selectedIndex = languages.indexOfFirst { it.code == selectedLanguageCode }
                // indexOfFirst returns -1 when the selected code is not in the list, so no scroll
                // happens.
                if (selectedIndex >= 0) {
                    listState.scrollToItem(selectedIndex)
                }
            }
        }
        val searchTextString = searchText.value.text
        // Keyed on the plain text, so cursor moves or selection changes inside the field do not
        // refilter.
        LaunchedEffect(searchTextString) { filterLanguageList(searchText.value.text) }

        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Search box
            val searchHint = stringResource(R.string.search)
            WebexSearch.SearchEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textFieldValue = searchText.value,
                onTextChange = { searchText.value = it },
                onTrailingIconClicked = { searchText.value = TextFieldValue("") },
                placeholder = searchHint,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default.copy(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = {
                    // Close keyboard WITHOUT committing a pending selection
                    focusManager.clearFocus()
                }),
                testTag = "message_translation_search",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // List of languages
            LazyColumn(
                modifier = Modifier
                    .selectableGroup()
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .testTag("translation_language_list"),
                state = listState,
            ) {
                // "None" option at top when requested
                if (showNoneItem) {
                    item {
                        NoneLanguageOption(selectedLanguageCode, onLanguageSelected)
                    }
                }
                // Codes serve as LazyColumn keys and must be unique; Compose throws when two items
                // share a key.
                items(languages, key = { it.code }) { language ->
                    LanguageRow(language, selectedLanguageCode, onLanguageSelected)
                }
            }
        }
    }

    /** The "none" row: selecting it clears the translation language (empty code). */
    @Composable
    internal fun NoneLanguageOption(selectedLanguageCode: String, onLanguageSelected: (String) -> Unit) {
        val none = TranslationLanguage().apply {
            code = ""
            name = stringResource(R.string.translation_language_none)
        }
        LanguageRow(none, selectedLanguageCode, onLanguageSelected)
    }

    /** One language as a radio row, selected when its code is the selected code. */
    @Composable
    internal fun LanguageRow(language: TranslationLanguage, selectedLanguageCode: String, onLanguageSelected: (String) -> Unit) {
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("translation_language_${language.code}"),
            text = language.name,
            selected = language.code == selectedLanguageCode,
            horizontal = Arrangement.Start,
            onClick = { onLanguageSelected(language.code) },
            values = PaddingValues(vertical = 12.dp, horizontal = 12.dp),
        )
    }

    /**
     * Filter the language list and request the UI update with the updated list.
     * @param searchText search text to filter the list of languages
     */
    internal fun filterLanguageList(searchText: String) {
        currentSearchText = searchText
        // A blank query shows everything. Otherwise matching is a case-insensitive prefix of the
        // name: "es" matches "Estonian" but not "Spanish".
        val updatedLanguageList = if (searchText.isEmptyOrBlank()) {
            completeLanguageList
        } else {
            completeLanguageList.filter {
                it.name.startsWith(searchText, ignoreCase = true)
            }
        }
        updateLanguagesToDisplay(updatedLanguageList)
    }

    /** Update the list of languages that needs to be displayed in the UI. */
    internal fun updateLanguagesToDisplay(languages: List<TranslationLanguage>) {
        // Clear and addAll run on the same thread back to back, so no frame shows an empty list
        // between them.
        languageListToDisplay.clear()
        languageListToDisplay.addAll(languages)
    }

    /**
     * Update the selected language via ViewModel
     * @param languageCode The language code to store in preferences
     */
    private fun updateSelectedTranslationLanguage(languageCode: String) {
        // The old code must be read before saveTranslationLanguageForCurrentMode below. Reading it
        // afterwards would return the new code and suppress the telemetry.
        val voicemailAwareTranslationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()

        // Get old language for telemetry based on translation mode
        val oldLanguageCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                // Both use the translationLanguages array
                mobileSettingsViewModel.getTranslationSettingPreferences().translationLanguages
                    .firstOrNull { it.state == ButtonState.On }?.code ?: ""
            }
        }

        // Delegate to ViewModel which will handle where to store based on translation mode
        mobileSettingsViewModel.saveTranslationLanguageForCurrentMode(languageCode)

        // Track language selection change
        if (voicemailAwareTranslationMode != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY &&
            languageCode != oldLanguageCode
        ) {
            // Sent only outside ON_DEVICE_ONLY and only when the code actually changed.
            // isFirstSelection is true when going from no language to one, e.g. "" to "es".
            MessageTranslationTelemetry.trackLanguagePreferenceChanged(
                newLanguageCode = languageCode,
                previousLanguageCode = oldLanguageCode,
                isFirstSelection = oldLanguageCode.isEmpty() && languageCode.isNotEmpty(),
            )
        }

        // Both pending requests may fire when both arguments are set. An empty code never triggers
        // a pending translation.
        if (pendingMessageId != null && languageCode.isNotEmpty()) {
            mobileSettingsViewModel.requestPendingTranslation(pendingMessageId!!, languageCode)
        }

        if (pendingSpaceTranslation != null && languageCode.isNotEmpty()) {
            mobileSettingsViewModel.requestPendingTranslation(pendingSpaceTranslation!!, languageCode)
        }
    }

    /**
     * Updates the in-memory list of languages to reflect the user's selected language.
     *
     * This immediately updates the UI to show the selection checkmark on the chosen
     * language, without waiting for preferences to be saved.
     *
     * @param selectedCode The language code to mark as selected
     */
    private fun updateLanguageListSelection(selectedCode: String) {
        // Builds new objects instead of mutating the existing ones, so the state list sees changed
        // items. Exactly one entry ends up On: selecting "es" turns es On and every other row Off.
        // It works on the displayed, possibly filtered, list.
        val updatedList = languageListToDisplay.map { language ->
            TranslationLanguage().apply {
                this.code = language.code
                this.name = language.name
                // Set state based on whether this language is the selected one
                this.state = if (language.code == selectedCode) ButtonState.On else ButtonState.Off
            }
        }

        updateLanguagesToDisplay(updatedList)
    }

    /**
     * Handles navigation after a language has been selected and optionally saved.
     *
     * - If translation was requested from the space menu, navigate back to the message fragment
     * - Otherwise navigate back in the navigation stack
     */
    private fun handleNavigationAfterLanguageSelection() {
        // Space translation pops back to messageFragment, keeping that fragment on the stack
        // (inclusive = false). Every other case, including a pending message id, uses the generic
        // back.
        when {
            pendingSpaceTranslation != null -> {
                navigateToMessageFragment()
            }

            else -> {
                handleBackNavigation()
            }
        }
    }

    /**
     * If a selection was in-flight when the user pressed Back, commit it synchronously
     * and still navigate back. If none is pending, just handle navigation.
     */
    internal fun commitPendingLanguageSelectionAndNavigateBack() {
        // Pull the pending selection from ViewModel
        val pending = translationLanguageSettingsViewModel.pendingLanguageSelection.value
        // The current code is read before anything is saved, so the comparison below is against
        // the stored value.
        val voicemailAwareTranslationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()

        // Get current language before clearing (needed for model download)
        val currentLanguageCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                mobileSettingsViewModel.getTranslationSettingPreferences().translationLanguages
                    .firstOrNull { it.state == ButtonState.On }?.code ?: ""
            }
        }

        // Cleared before the null check, so the pending value is consumed even when it matches the
        // current language.
        translationLanguageSettingsViewModel.clearPendingLanguageSelection()
        if (pending != null) {
            val changed = pending != currentLanguageCode
            if (changed) {
                // Trigger model download if mode is not SERVER_ONLY
                triggerModelDownloadIfNeeded(pending, currentLanguageCode)
                // Navigation is handled below, so don't navigate after completing
                completeLanguageSelection(pending, navigateAfter = false)
            }
        }
        // Always return back
        handleBackNavigation()
    }

    /**
     * Trigger model download if the selected language requires it.
     * Only downloads if a language is selected, the translation mode is NOT SERVER_ONLY
     * and an MlKit code exists for the language.
     *
     * @param languageCode The language code selected by the user
     * @param previousLanguageCode The previously selected language code
     */
    private fun triggerModelDownloadIfNeeded(
        languageCode: String,
        previousLanguageCode: String,
    ) {
        val voicemailAwareTranslationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()

        // Get MlKit code - for On-Device, languageCode is already MlKit format
        // For Server/Both, need to convert from locale to MlKit format
        val mlKitCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                // On-Device uses MlKit codes directly - the language object has the MlKit code
                languageCode.ifEmpty { null }
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                // Server-based modes need conversion from locale to MlKit
                com.daltadex.teams.ai.translate.LanguageMapper.toMlKitLanguage(languageCode)
            }
        }

        // Skip download if no language is selected, mode is SERVER_ONLY (server handles translation) or mlKitCode is null
        if (languageCode.isEmpty() || voicemailAwareTranslationMode == MobileSettingsViewModel.TranslationMode.SERVER_ONLY || mlKitCode == null) {
            return
        }

        // Get MlKit code for the previous language
        // For On-Device, previousLanguageCode is already MlKit format (e.g., "en")
        // For Server/Both, convert from locale to MlKit format
        val fromMlKitCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                previousLanguageCode.ifEmpty { null }
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                com.daltadex.teams.ai.translate.LanguageMapper.toMlKitLanguage(previousLanguageCode)
            }
        }

        translateViewModel.checkAndDownloadModel(
            targetLanguageCode = mlKitCode,
            serverLanguageCode = languageCode,
            previousTargetCode = fromMlKitCode,
        )
    }

    /** Sends the navigation command to navigate back to the message fragment. */
    private fun navigateToMessageFragment() {
        // Navigate back to MessageFragment (the chat screen where menu was selected)
        findNavController().popBackStack(
            R.id.messageFragment,
            false,
        )
    }

    /**
     * Handle Save button click from the bottom toolbar.
     *
     * Clears any pending selection and saves the language, downloading its model first if needed.
     */
    internal fun handleSaveAction(pendingLanguageCode: String) {
        // An empty code returns before anything happens: the pending selection is kept, nothing is
        // saved and the screen stays open.
        if (pendingLanguageCode.isEmpty()) return

        // Clear any pending selection and trigger save immediately
        translationLanguageSettingsViewModel.clearPendingLanguageSelection()
        // navigateAfter is true so completing the save also leaves the screen.
        triggerLanguageSelectionWithDownload(
            languageCode = pendingLanguageCode,
            navigateAfter = true,
        )
    }

    /**
     * Trigger model download if needed, then complete the language selection.
     *
     * This method determines target language and current language based on translation mode,
     * then delegates to translateViewModel.checkAndDownloadModel for centralized logic.
     *
     * @param languageCode The language code selected by the user
     * @param navigateAfter Whether to navigate away after save
     */
    private fun triggerLanguageSelectionWithDownload(
        languageCode: String,
        navigateAfter: Boolean,
    ) {
        val voicemailAwareTranslationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()

        // Get MlKit code - for On-Device, languageCode is already MlKit format
        // For Server/Both, need to convert from locale to MlKit format
        val mlKitCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                // On-Device uses MlKit codes directly - the language object has the MlKit code
                languageCode.ifEmpty { null }
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                // Server-based modes need conversion from locale to MlKit
                com.daltadex.teams.ai.translate.LanguageMapper.toMlKitLanguage(languageCode)
            }
        }
        TeamsLogger.debug("AITranslation", "MlKit mapping for languageCode: $mlKitCode, mode: $voicemailAwareTranslationMode")

        // SERVER_ONLY, an empty code or a code without an MlKit mapping skip the download and save
        // straight away.
        if (languageCode.isEmpty() || voicemailAwareTranslationMode == MobileSettingsViewModel.TranslationMode.SERVER_ONLY || mlKitCode == null) {
            // SERVER_ONLY or no language selected - complete immediately
            completeLanguageSelection(languageCode, navigateAfter)
            return
        }

        // Get current language for the download check
        val currentLanguageCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                // For On-Device, get from SharedPreferences (source of truth for On-Device mode)
                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
            }

            // SERVER_ONLY cannot reach this point after the early return; it is listed so the when
            // expression stays exhaustive over the enum.
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                // For Server/Server+Local, get from translationSettingPreferences
                mobileSettingsViewModel.getTranslationSettingPreferences().translationLanguages
                    .firstOrNull { it.state == ButtonState.On }?.code ?: ""
            }
        }
        val currentMlKitCode = when (voicemailAwareTranslationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                currentLanguageCode.ifEmpty { null }
            }

            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
            -> {
                com.daltadex.teams.ai.translate.LanguageMapper.toMlKitLanguage(currentLanguageCode)
            }
        }

        // Trigger the centralized download logic
        translateViewModel.checkAndDownloadModel(
            targetLanguageCode = mlKitCode,
            serverLanguageCode = languageCode,
            previousTargetCode = currentMlKitCode,
        )
        // The save and navigation do not wait for the download.
        completeLanguageSelection(languageCode, navigateAfter)
    }

    /**
     * Completes the language selection after model download check.
     * Updates preferences, updates UI, and handles navigation.
     *
     * @param languageCode The language code to save
     * @param navigateAfter Whether to navigate away after save
     */
    internal fun completeLanguageSelection(
        languageCode: String,
        navigateAfter: Boolean,
    ) {
        // Preferences are written first so telemetry and pending translations use the new code.
        // The list update then only changes what is shown.
        updateSelectedTranslationLanguage(languageCode)
        updateLanguageListSelection(languageCode)

        // Navigation comes last so the save and list update run before the fragment is popped.
        if (navigateAfter) {
            handleNavigationAfterLanguageSelection()
        }
    }

    /**
     * Handle Cancel button click from the bottom toolbar.
     * Clears any pending selection and navigates away.
     */
    internal fun handleCancelAction(initialLanguageCode: String) {
        // Any pending selection is discarded, never saved, on Cancel.
        translationLanguageSettingsViewModel.clearPendingLanguageSelection()
        if (isFromTranslateMenu) {
            // Coming from the translate menu with a language already set, Cancel behaves like a
            // finished selection: space translation returns to messageFragment. Without a language
            // it is a plain back.
            val shouldNavigateToMsgFragment = initialLanguageCode.isNotEmpty()
            if (shouldNavigateToMsgFragment) {
                handleNavigationAfterLanguageSelection()
            } else {
                handleBackNavigation()
            }
        } else handleBackNavigation()
    }

    /**
     * Sample data includes an entry with an empty code, which completeLanguageList would keep
     * since only KEY_NONE_SERVER_SIDE_TRANSCRIPTION is filtered.
     */
    @Preview(name = "Translation Settings - Default (Webex Theme)")
    @Composable
    fun TranslationLanguagePreview() {
        val sampleLanguages = listOf(
            TranslationLanguage().apply {
                name = "None"
                code = ""
                state = ButtonState.On
            },
            TranslationLanguage().apply {
                name = "English"
                code = "en"
                state = ButtonState.Off
            },
            TranslationLanguage().apply {
                name = "Estonian"
                code = "et"
                state = ButtonState.Off
            },
            TranslationLanguage().apply {
                name = "Spanish"
                code = "es"
                state = ButtonState.Off
            },
        )
        WebexTheme(themeType = ThemeType.DARK) {
            TranslationLanguageScreen(
                languages = sampleLanguages,
                selectedLanguageCode = "",
                onLanguageSelected = { },
            )
        }
    }
}
