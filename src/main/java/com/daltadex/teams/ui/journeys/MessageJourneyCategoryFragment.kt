/*
 * Runs a paged wizard that gathers a space title, member email addresses and a first message, then
 * asks the view model to create the first space and moves to the celebrate screen. onCreateView
 * loads the CreateSpaceInfo for CreateSpaceType.CreateFirstSpace, seeds the message body and
 * builds one card per supported step in a ViewPager2 whose swiping is turned off, so only the
 * toolbar buttons change pages. Text watchers on the cards write into the shared firstSpaceInfo,
 * keyed by the current pager position, and update the Next button's enabled state and label. The
 * page change callback restyles the toolbar for each page. Both the Next button on the last page
 * and the message card's own button call navigateToCelebrateFragment.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.regex.Pattern

/**
 * Subclass of AppJourneyCategoryFragment that drives the first-space wizard pages and collects
 * their input into firstSpaceInfo.
 */
class MessageJourneyCategoryFragment : AppJourneyCategoryFragment() {
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()

    private lateinit var messageJourneyDetails: CreateSpaceInfo
    /**
     * Stays null until the pager reports a selected page, and text typed before then is not
     * stored. Once set, it picks which firstSpaceInfo field updateSpaceInfo writes.
     */
    private var currentSpacePosition: Int? = null
    /**
     * Holds the position that was current before the latest page selection. It starts at 0 and
     * becomes null after the first selection, because currentSpacePosition is still null at that
     * point.
     */
    var prevPosition: Int? = 0
    /**
     * Collected answers from all pages. They are handed to createSpaceViewModel.createFirstSpace
     * when the wizard finishes.
     */
    private var firstSpaceInfo = FirstSpaceInfo()

    companion object {
        private val emailAddressDelimiters = Pattern.compile("[ ,;\\n]")
    }

    /**
     * Sets the value of spaceTitle / emails / messageBody after the EditText text changes
     */
    private val emailInputHandler = object : TextWatcherAdapter() {
        // Stores the whole address list, invalid entries included. Page 1's toolbar state then
        // checks that every stored address is valid before enabling Next.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val emails = emailValidation(s)
            currentSpacePosition?.let { pos -> updateSpaceInfo(pos, s.toString(), emails) }
        }
    }

    /**
     * Shared by the title card and the first-message card, which differ only by pager position.
     */
    private val textInputHandler = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Whitespace-only text counts as blank, so typing "   " keeps Next disabled.
            context?.let { ctx ->
                setButtonEnabledState(
                    ctx,
                    binding.appJourneyNextPageButton,
                    !StringUtil.isBlank(s.toString())
                )
            }

            // Passes an empty list because positions 0 and 2 read only the text, and
            // updateSpaceInfo ignores the list for them.
            currentSpacePosition?.let { pos -> updateSpaceInfo(pos, s.toString(), arrayListOf()) }
        }
    }

    override val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setCurrentDotIndicator(position)
            setupToolbarAppearanceBetweenPages(position)
            // Saved before the overwrite so the earlier page is still known after the switch.
            prevPosition = currentSpacePosition
            currentSpacePosition = position
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppJourneyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be loaded before initSpaceInfo and showUI, since both read messageJourneyDetails
        // and the lateinit property would otherwise throw.
        messageJourneyDetails =
            createSpaceViewModel.getCreateSpaceInfo(CreateSpaceType.CreateFirstSpace)
        initSpaceInfo()

        showUI()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends a focus event on the card title so accessibility services move to it when the
        // screen resumes. Nothing happens if the adapter or its binding is absent.
        appJourneyCategoryCardAdapter?.binding?.appJourneyCategoryCardTitle?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun initSpaceInfo() {
        // The watcher fires only when text changes. Seeding the body here means a default message
        // the user leaves untouched is still sent.
        if (!StringUtil.isBlank(messageJourneyDetails.sendFirstMessageDefaultText)) {
            firstSpaceInfo.messageBody = messageJourneyDetails.sendFirstMessageDefaultText
        }
    }

    /**
     * Individualize each view pager between different texts
     */
    private fun setupToolbarAppearanceBetweenPages(position: Int) {
        // Returns without changes if the adapter or context is missing, for example once the
        // fragment is detached.
        val adapter = appJourneyCategoryCardAdapter ?: return
        val binding = binding
        val context = context ?: return
        // Branches are tested in order, so pages 0 and 1 win even when they are also the last
        // page. With 3 cards, position 2 matches itemCount - 1. Any position without a matching
        // branch disables both buttons.
        when (position) {
            0 -> {
                binding.appJourneyPrevPageButton.text =
                    getString(R.string.cancel)
                binding.appJourneyPrevPageButton.contentDescription =
                    getString(R.string.cancel)
                binding.appJourneyNextPageButton.text =
                    getString(R.string.next)
                binding.appJourneyNextPageButton.contentDescription =
                    getString(R.string.next)
                setButtonEnabledState(
                    context,
                    binding.appJourneyPrevPageButton,
                    true
                )
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    false
                )
                // This call decides the final state: Next is enabled only when a non-blank title
                // is already stored, so returning to page 0 keeps an entered title usable.
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    !StringUtil.isBlank(firstSpaceInfo.spaceTitle)
                )
            }
            1 -> {
                setButtonEnabledState(
                    context,
                    binding.appJourneyPrevPageButton,
                    true
                )
                binding.appJourneyPrevPageButton.text =
                    getString(R.string.back_button_accessibility)
                binding.appJourneyPrevPageButton.contentDescription =
                    getString(R.string.back_button_accessibility)
                // With no stored addresses the button reads Skip, matching the Skip telemetry that
                // the Next click listener sends for this step.
                when (firstSpaceInfo.memberEmails.isEmpty()) {
                    true -> {
                        binding.appJourneyNextPageButton.text =
                            getString(R.string.skip)
                        binding.appJourneyNextPageButton.contentDescription =
                            getString(R.string.skip)
                    }
                    else -> {
                        binding.appJourneyNextPageButton.text =
                            getString(R.string.next)
                        binding.appJourneyNextPageButton.contentDescription =
                            getString(R.string.next)
                    }
                }
                // An empty list passes all(), so Next stays enabled for skipping. A single invalid
                // address disables it.
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    firstSpaceInfo.memberEmails.all { createSpaceViewModel.isValidEmail(it) }
                )
            }
            adapter.itemCount - 1 -> {
                setButtonEnabledState(
                    context,
                    binding.appJourneyPrevPageButton,
                    true
                )
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    false
                )
                binding.appJourneyPrevPageButton.text =
                    getString(R.string.back_button_accessibility)
                binding.appJourneyPrevPageButton.contentDescription =
                    getString(R.string.back_button_accessibility)
                binding.appJourneyNextPageButton.text = getString(R.string.next)
                binding.appJourneyNextPageButton.contentDescription =
                    getString(R.string.next)
                // A null message body is treated as empty, so Next stays disabled until there is
                // message text.
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    !StringUtil.isBlank(firstSpaceInfo.messageBody ?: Strings.empty())
                )
            }
            else -> {
                TeamsLogger.warn("UserGuidance", "Unknown page. Unable to process.")
                setButtonEnabledState(
                    context,
                    binding.appJourneyPrevPageButton,
                    false
                )
                setButtonEnabledState(
                    context,
                    binding.appJourneyNextPageButton,
                    false
                )
                binding.appJourneyPrevPageButton.text =
                    getString(R.string.back_button_accessibility)
                binding.appJourneyPrevPageButton.contentDescription =
                    getString(R.string.back_button_accessibility)
            }
        }
    }

    private fun showUI() {
        showMessageJourneyCards()

        // Swiping is turned off so page changes go only through the buttons, which run the
        // validation and telemetry.
        binding.appJourneyViewPager.isUserInputEnabled = false
        binding.appJourneyTitleSubtitleGroup.visibility = View.GONE

        setUpToolBarClickListeners()
        // The error text view is looked up inside the pager on every update. If that card's view
        // is not currently attached, the lookup returns null and the hint is dropped.
        createSpaceViewModel.addParticipantErrorHint.observe(viewLifecycleOwner) {
            val errorIndicator =
                binding.appJourneyViewPager.findViewById<AppCompatTextView?>(R.id.app_journey_category_input_error_text)
            errorIndicator?.text = it
        }
    }

    /**
     * Matches the pager position to the enum constant with the same ordinal, so it is correct only
     * while the card order follows the enum declaration order. A position past the last constant
     * gives CreateSpaceSteps.Unknown.
     */
    private fun viewPagerPosToCreateSpaceSteps(viewPagerPosition: Int): CreateSpaceSteps {
        CreateSpaceSteps.values().forEach {
            if (it.ordinal == viewPagerPosition) return it
        }
        return CreateSpaceSteps.Unknown
    }

    private fun setUpToolBarClickListeners() {
        binding.appJourneyNextPageButton.setOnClickListener {
            binding.appJourneyViewPager.adapter?.let { adapter ->
                when (binding.appJourneyViewPager.currentItem + 1 == adapter.itemCount) {
                    true -> navigateToCelebrateFragment()
                    else -> {
                        when (viewPagerPosToCreateSpaceSteps(binding.appJourneyViewPager.currentItem)) {
                            CreateSpaceSteps.SelectParticipant -> {
                                // No entered addresses means the user skipped this step. Any
                                // entry, even an invalid one, is reported as Continue.
                                when (firstSpaceInfo.memberEmails.size == 0) {
                                    true -> selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                        CreateSpaceSteps.SelectParticipant,
                                        UserGuidanceUIAction.Skip
                                    )
                                    else -> selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                        CreateSpaceSteps.SelectParticipant,
                                        UserGuidanceUIAction.Continue
                                    )
                                }
                            }
                            else -> selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                viewPagerPosToCreateSpaceSteps(binding.appJourneyViewPager.currentItem),
                                UserGuidanceUIAction.Continue
                            )
                        }
                        // Advances one page with smooth scrolling. This fires the page change
                        // callback, which restyles the toolbar and updates currentSpacePosition.
                        binding.appJourneyViewPager.setCurrentItem(
                            binding.appJourneyViewPager.currentItem + 1,
                            true
                        )
                    }
                }
            }
        }

        binding.appJourneyPrevPageButton.setOnClickListener {
            // Nothing happens while the pager has no adapter.
            binding.appJourneyViewPager.adapter?.let {
                when (binding.appJourneyViewPager.currentItem) {
                    // Back on the first page leaves the wizard for the space list without creating
                    // anything.
                    0 -> navigateToSpaceListFragment()
                    else -> binding.appJourneyViewPager.setCurrentItem(
                        binding.appJourneyViewPager.currentItem - 1,
                        true
                    )
                }
            }
        }
    }

    /**
     * Render the create first space page
     * Create corresponding cards with space title, emails, first space messages info.
     */
    private fun createMessageJourneyAdapter(): AppJourneyCategoryCardAdapter {
        // Cards follow the order of messageJourneyDetails.steps. updateSpaceInfo stores input by
        // position, so title, participants and message must land at positions 0, 1 and 2.
        val categoryCards = arrayListOf<AppJourneyCategoryCard>()
        messageJourneyDetails.steps.forEach { step ->
            val cardToBeAppended = when (step) {
                CreateSpaceSteps.NameSpace -> {
                    AppJourneyCategoryCard(
                        step = step,
                        title = messageJourneyDetails.title,
                        subTitle = messageJourneyDetails.subTitle,
                        inputBoxType = InputType.TYPE_CLASS_TEXT,
                        inputBoxHint = messageJourneyDetails.placeholder,
                        inputListener = textInputHandler
                    )
                }
                CreateSpaceSteps.SelectParticipant -> {
                    AppJourneyCategoryCard(
                        step = step,
                        title = messageJourneyDetails.addParticipantsTitle,
                        subTitle = messageJourneyDetails.addParticipantsSubtitle,
                        inputBoxType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        inputBoxHint = messageJourneyDetails.addParticipantsPlaceholder,
                        inputListener = emailInputHandler,
                        inputBoxDefaultText = null
                    )
                }
                CreateSpaceSteps.SendFirstMessage -> {
                    AppJourneyCategoryCard(
                        step = step,
                        title = messageJourneyDetails.sendFirstMessageTitle,
                        subTitle = messageJourneyDetails.sendFirstMessageSubtitle,
                        inputBoxType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        inputBoxHint = messageJourneyDetails.sendFirstMessagePlaceholder,
                        inputBoxDefaultText = if (StringUtil.isBlank(messageJourneyDetails.sendFirstMessageDefaultText)) null else messageJourneyDetails.sendFirstMessageDefaultText,
                        inputListener = textInputHandler,
                        displayButton = true,
                        buttonClickListener = {
                            firstSpaceInfo.messageBody = null
                            selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                CreateSpaceSteps.SendFirstMessage,
                                UserGuidanceUIAction.Skip
                            )
                            navigateToCelebrateFragment()
                        }
                    )
                }
                else -> {
                    // An unsupported step is logged and skipped. This shortens the card list and
                    // shifts the positions of the cards after it.
                    TeamsLogger.warn("UserGuidance", "${step.name} not processed.")
                    null
                }
            }
            cardToBeAppended?.let { categoryCards.add(it) }
        }
        return AppJourneyCategoryCardAdapter(categoryCards)
    }

    private fun showMessageJourneyCards() {
        // Stored in the field before being given to the pager, so toolbar styling and onResume can
        // reach the same adapter.
        appJourneyCategoryCardAdapter = createMessageJourneyAdapter()
        binding.appJourneyViewPager.adapter = appJourneyCategoryCardAdapter
        setupDotIndicators()
        setCurrentDotIndicator(0)
    }

    /**
     * @param: emailString: Clear EditText field's email address to arraylist with format truncations.
     * @return: Return a cleared arraylist with email address in it.
     */
    private fun emailValidation(emailString: CharSequence): ArrayList<String> {
        val emailAddresses =
            emailString.split(emailAddressDelimiters).filter { !StringUtil.isBlank(it) }
        val invalidEmailAddresses = mutableListOf<String>()
        emailAddresses.forEach { email ->
            if (!createSpaceViewModel.isValidEmail(email)) {
                invalidEmailAddresses.add(email)
            }
        }
        // Runs on every keystroke, so the button and error bar always reflect the full current
        // text.
        updateEmailInputPageUI(emailString.toString(), invalidEmailAddresses)
        // Returns valid and invalid addresses alike. Validity is tracked separately through the
        // button state.
        return ArrayList(emailAddresses)
    }

    /**
     * Next button designs:
     * 1) Empty input: Enabled, skip
     * 2) Valid input: Enabled, next
     * 3) Illegal inputs: Disabled, next
     */
    private fun updateEmailInputPageUI(textInput: String, invalidEmails: List<String>) {
        when {
            // Checks for empty rather than blank text, so whitespace-only input goes to the last
            // branch: Next is enabled and labelled Next while the address list is empty.
            textInput.isEmpty() -> {
                context?.let { ctx ->
                    setButtonEnabledState(
                        ctx,
                        binding.appJourneyNextPageButton,
                        true
                    )
                }
                binding.appJourneyNextPageButton.text =
                    getString(R.string.skip)
            }
            textInput.isNotEmpty() && invalidEmails.isNotEmpty() -> {
                // Asks the view model for an error hint about the listed invalid entries.
                createSpaceViewModel.getAddParticipantErrorHint(invalidEmails)
                context?.let { ctx ->
                    setButtonEnabledState(
                        ctx,
                        binding.appJourneyNextPageButton,
                        false
                    )
                }
                binding.appJourneyNextPageButton.text = getString(R.string.next)
            }
            else -> {
                context?.let { ctx ->
                    setButtonEnabledState(
                        ctx,
                        binding.appJourneyNextPageButton,
                        true
                    )
                }
                binding.appJourneyNextPageButton.text = getString(R.string.next)
            }
        }

        // The error bar lives inside the current card, so the lookup can return null, and the safe
        // call then skips the update.
        val errorBar =
            binding.appJourneyViewPager.findViewById<Group?>(R.id.app_journey_category_text_input_error_indicator)
        errorBar?.visibility =
            if (invalidEmails.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun navigateToSpaceListFragment() {
        findNavController().navigateOrCatch(
            context,
            MessageJourneyCategoryFragmentDirections.actionMessageJourneyCategoryFragmentToSpaceListFragment()
        )
    }

    private fun navigateToCelebrateFragment() {
        // The space is created from whatever firstSpaceInfo holds before navigation starts,
        // including a null message after Skip.
        createSpaceViewModel.createFirstSpace(firstSpaceInfo)
        findNavController().navigateOrCatch(
            context,
            MessageJourneyCategoryFragmentDirections.actionMessageJourneyCategoryFragmentToMessageJourneyCelebrateFragment()
        )
    }

    private fun updateSpaceInfo(position: Int, textInput: String, arrayList: ArrayList<String>) {
        // Positions outside 0 to 2 are ignored. Position 1 replaces the whole address list instead
        // of adding to it.
        when (position) {
            0 -> firstSpaceInfo.spaceTitle = textInput
            1 -> firstSpaceInfo.memberEmails = arrayList
            2 -> firstSpaceInfo.messageBody = textInput
        }
    }
}
