/*
 * Shows a screen where the user types a device discovery code into three boxes of three characters
 * each, then sends it to DeviceDiscoveryCodeViewModel. The view model's scene info LiveData sets
 * the device name, whether the boxes and the Next button are enabled, and which of three hint
 * views is shown. An invalid state also clears the input. Text watchers on the boxes move focus
 * and push extra characters forward, and each edit recomputes nextBtnEnabledState, which the
 * Compose Next button reads. When the screen is opened in a call, a cancel toolbar replaces the
 * back and help buttons, and that flag is kept in the saved state.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.DeviceDiscoveryCodeDialogLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The inCall argument only reaches the instance built by this call. A fragment recreated by the
 * system goes through the no-argument constructor, so it gets false until the saved bundle is read
 * in onViewCreated.
 */
class DeviceDiscoveryCodeFragment(inCall: Boolean = false) : BaseFragment() {

    private lateinit var binding: DeviceDiscoveryCodeDialogLayoutBinding
    private lateinit var imagePagerAdapter: ImagePagerAdapter

    private lateinit var nextBtn: ComposeView
    // manage the enable status of next button, true mean enable; initially disabled
    val nextBtnEnabledState: MutableState<Boolean> = mutableStateOf(false)

    private val deviceDiscoveryCodeViewModel: DeviceDiscoveryCodeViewModel by viewModel()
    /**
     * Holds the boxes in on-screen order once onViewCreated has filled it. Index 0 to 2 sets where
     * the dashes go in getInputDiscoveryCode and which neighbour the watchers move focus to.
     */
    private var editTextList: MutableList<EditText> = mutableListOf()
    /**
     * Drawables shown as pager pages. The list is filled before the adapter is attached, so
     * getItemCount sees both entries from the start.
     */
    private var imageList: MutableList<Int> = mutableListOf()
    private var mInCall: Boolean = false

    init {
        mInCall = inCall
    }

    private companion object {
        private const val KEY_IN_CALL = "inCall"
    }

    /**
     * Stores the in-call flag so a recreated fragment restores the toolbar layout instead of
     * falling back to the default false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_CALL, mInCall)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TeamsLogger.debug("Device", "onCreateView deviceDiscoveryCodeVM: $deviceDiscoveryCodeViewModel")

        // Using data binding to bind variables directly to the layout
        binding = DeviceDiscoveryCodeDialogLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // Each drawable becomes one pager page. The mediator below then creates one indicator tab
        // per page, so the indicator has two dots here.
        imageList= mutableListOf(R.drawable.ic_device_connect_pin_120, R.drawable.ic_device_connect_9_pin_120)
        imagePagerAdapter = ImagePagerAdapter()
        binding.pager.adapter = imagePagerAdapter
        binding.viewPagerIndicator.apply {
            setTabRippleColor(null) //turn off ripple
            // The empty tab configurator leaves tabs without text, so they act only as page dots
            // that follow the pager.
            TabLayoutMediator(this, binding.pager) { _, _ -> }.attach()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored value overrides whatever the constructor set. The lookup falls back to the
        // current value if the key is absent.
        savedInstanceState?.let { mInCall = it.getBoolean(KEY_IN_CALL, mInCall) }
        if (mInCall) {
            setupToolbar()
            // spaceFiller and cancelToolBar are nullable binding fields, so this call does nothing
            // in layouts that lack those views.
            binding.spaceFiller?.visibility = View.VISIBLE
            binding.backButton.visibility = View.GONE
            binding.helpButton.visibility = View.GONE
        }
        setupNextBtn(view)
        deviceDiscoveryCodeViewModel.getDiscoveryCodeInfoData().observe(viewLifecycleOwner) { deviceDiscoveryCodeSceneInfo ->
            setupView(deviceDiscoveryCodeSceneInfo)
            // Code hint UI should update after scene info updated
            updatePinCodeHint(deviceDiscoveryCodeSceneInfo)
        }

        editTextList = mutableListOf<EditText>(
            binding.firstPinCodeEditText,
            binding.secondPinCodeEditText,
            binding.thirdPinCodeEditText
        )

        // AllCaps is added to the existing filters rather than replacing them, so limits already
        // set in the layout stay in force.
        binding.firstPinCodeEditText.filters = binding.firstPinCodeEditText.filters + InputFilter.AllCaps()
        binding.secondPinCodeEditText.filters = binding.secondPinCodeEditText.filters + InputFilter.AllCaps()
        binding.thirdPinCodeEditText.filters = binding.thirdPinCodeEditText.filters + InputFilter.AllCaps()

        for (index in 0 until editTextList.size) {
            editTextList[index].addTextChangedListener(object : TextWatcherAdapter() {
                private var curText: CharSequence = ""
                private val maxTextLen = 3 // 3-character for each group

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    curText = s
                    // The joined code is 11 characters only when every box holds exactly 3
                    // characters (3+3+3 plus two dashes). Any shorter or overlong box disables
                    // Next.
                    nextBtnEnabledState.value = getInputDiscoveryCode().count() == 11
                }

                override fun afterTextChanged(s: Editable) {
                    // Focus previous editText After user delete last character
                    if (curText.isEmpty() && index != 0) {
                        editTextList[index - 1].editableText.dropLast(1)
                        editTextList[index - 1].isFocusable = true
                        editTextList[index - 1].isFocusableInTouchMode = true
                        editTextList[index - 1].requestFocus()
                    }

                    // At exactly 3 characters, focus moves on to the next box. The last box (index
                    // 2) keeps focus.
                    if (curText.count() == maxTextLen && index != 2) {
                        // Focus next editText when edit text content's length increase to 3
                        editTextList[index + 1].isFocusable = true
                        editTextList[index + 1].isFocusableInTouchMode = true
                        editTextList[index + 1].requestFocus()
                    }

                    // Don't handle input for the last pin code edits
                    if (curText.count() == maxTextLen + 1 && index != editTextList.lastIndex) {
                        // move the last character at next editText and focus next editText
                        editTextList[index + 1].editableText.replace(0, 0, curText.last().toString())

                        editTextList[index + 1].isFocusable = true
                        editTextList[index + 1].isFocusableInTouchMode = true
                        editTextList[index + 1].requestFocus()
                    }

                    // Trimming runs after the forwarding step so the extra character has already
                    // been copied. In the last box, a fourth character is simply dropped.
                    if (curText.count() > maxTextLen) {
                        // exceeds max length, remove additional text
                        s.delete(maxTextLen, s.count())
                    }
                }
            })
        }

        binding.backButton.setOnClickListener {
            // Back navigation is left to the view model. In a call this button is hidden and the
            // toolbar's cancel action dismisses the dialog instead.
            deviceDiscoveryCodeViewModel.back()
        }

        binding.helpButton.setOnClickListener {
            showDevicePairingTips()
        }
    }

    private fun setupToolbar() {
        binding.cancelToolBar?.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                Toolbar(
                    navigationIconRes = R.drawable.ic_cancel_24,
                    onNavigate = { dismissDialog() },
                )
            }
        }
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Device", "onDestroyView()")
        super.onDestroyView()
    }

    /**
     * Runs on every scene info emission and refreshes the title, the Next button and the boxes'
     * enabled state from the same snapshot.
     */
    private fun setupView(sceneInfo: DeviceDiscoveryCodeSceneInfo) {
        binding.deviceName.text = sceneInfo.title.text
        updateNextButton(sceneInfo)
        updateInputBox(sceneInfo)
    }

    private fun updatePinCodeHint(sceneInfo: DeviceDiscoveryCodeSceneInfo) {
        TeamsLogger.debug("Device", "Discovery Code state updated to: ${sceneInfo.pinCodeState}")
        // Each handled state shows one of the three hint views and hides the other two. States not
        // listed leave the current hint views as they are.
        when (sceneInfo.pinCodeState) {
            DevicePinCodeState.Requested -> {
                showRequestPinCodeHint(sceneInfo.discoveryCodeHint.text)
            }

            DevicePinCodeState.Invalid -> {
                showInvalidPinCode(sceneInfo.discoveryCodeHint.text)
            }

            DevicePinCodeState.Verifying -> {
                showVerifyIndicator(sceneInfo.discoveryCodeHint.text)
            }

            else -> {
                // DO NOTHING
            }
        }
    }

    private fun updateNextButton(sceneInfo: DeviceDiscoveryCodeSceneInfo) {
        // Next needs both the view model's permission and a complete 11-character code. The text
        // watchers later set the flag from the length check alone.
        nextBtnEnabledState.value = sceneInfo.nextButton.isEnabled && getInputDiscoveryCode().count() == 11
    }

    private fun updateInputBox(sceneInfo: DeviceDiscoveryCodeSceneInfo) {
        editTextList.forEach {
            it.isEnabled = sceneInfo.inputBox.isEnabled
        }
    }

    private fun showRequestPinCodeHint(hint: String) {
        binding.enterCodeHint.visibility = View.VISIBLE
        binding.verifyIndicator.visibility = View.GONE
        binding.invalidPinCodeHint.visibility = View.GONE
        binding.enterCodeHint.text = hint
    }

    private fun showVerifyIndicator(hint: String) {
        binding.enterCodeHint.visibility = View.GONE
        binding.verifyIndicator.visibility = View.VISIBLE
        binding.invalidPinCodeHint.visibility = View.GONE
        binding.verifyTextView.text = hint
    }

    private fun showInvalidPinCode(hint: String) {
        binding.enterCodeHint.visibility = View.GONE
        binding.verifyIndicator.visibility = View.GONE
        binding.invalidPinCodeHint.visibility = View.VISIBLE
        binding.invalidPinCodeHint.text = hint
        // An invalid code empties all three boxes so the user starts over.
        clearUserInput()
    }

    internal fun getInputDiscoveryCode(): String {
        var inputDiscoveryCode = ""
        for (index in 0 until editTextList.size) {
            // Each group is uppercased with the device's default locale. For example, "abc", "def"
            // and "ghi" give "ABC-DEF-GHI", while three empty boxes give "--".
            inputDiscoveryCode += editTextList[index].text.toString().uppercase(Locale.getDefault())
            // A dash follows only the first two groups, so the result always has exactly two
            // dashes.
            if (index != 2) inputDiscoveryCode += "-"
        }
        return inputDiscoveryCode
    }

    private fun clearUserInput() {
        editTextList.forEach {
            it.text.clear()
        } // clear EditText
        // Clearing fires the watchers, and an emptied later box moves focus back to its
        // predecessor. Focus is set on the first box after all boxes are cleared, so it ends
        // there.
        editTextList[0].requestFocus() // focus at first EditText
    }

    private fun showDevicePairingTips() {
        activity?.supportFragmentManager?.let {
            // Nothing is shown when the fragment has no activity attached.
            DeviceTipsDialogFragment.newInstance().show(it, "DeviceTipsDialogFragment")
        }
    }

    private fun setupNextBtn(view: View) {
        nextBtn = view.findViewById(R.id.next_button)
        nextBtn.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                val text = stringResource(id = R.string.next)
                // Reading the MutableState inside the composition makes the button recompose
                // whenever a watcher or updateNextButton changes nextBtnEnabledState.
                val enable = nextBtnEnabledState.value
                val context = requireContext()
                // Primary button colors are resolved through the cobranding helper from view
                // models in the fragment's Koin scope, starting from the theme's primary button
                // colors.
                val colors = CobrandingColorsHelper(
                    context,
                    this.getKoinScope().get<CobrandingViewModel>(),
                    this.getKoinScope().get<MobileSettingsViewModel>()
                ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
                WebexButton.PrimaryButton(
                    onClick = {
                        if (nextBtnEnabledState.value) {
                            deviceDiscoveryCodeViewModel.enterDiscoveryCode(getInputDiscoveryCode())
                        }
                    },
                    text = text,
                    enabled = enable,
                    colors = colors
                )
            }
        }
    }

    /**
     * Feeds the ViewPager2 with one full-size image page per entry in imageList.
     */
    inner class ImagePagerAdapter : RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {

        /**
         * Provide views to RecyclerView/ViewPager2 with data.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.pagerImageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.device_image_pager_layout, parent, false))
        }

        override fun getItemCount(): Int {
            return imageList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions map directly to imageList indexes, so the page order matches the list
            // order.
            holder.imageView.setImageResource(imageList[position])
            holder.setIsRecyclable(true)
        }
    }

    /**
     * Dismissal is passed to the parent DeviceDialogFragment. If the fragment is hosted anywhere
     * else, this does nothing.
     */
    fun dismissDialog() {
        val appontDialog = parentFragment
        if (appontDialog is DeviceDialogFragment) {
            appontDialog.dismissDialog()
        }
    }
}
