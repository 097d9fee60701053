/*
 * Shows an editable form for an emergency-calling address that lives in an activity-scoped view
 * model. The view model's e911RedSkyAddress is the one shared object. Text watchers write into it
 * as the user types, and updateAddress copies it back into the views whenever the observed live
 * data emits. Saving runs validateFields, shows a progress dialog, subscribes once to the update
 * event and only then calls saveChanges; an empty result string counts as success. Cancel and a
 * successful save both go through navigateBack, which calls clearChanges on the view model and
 * pops the back stack.
 */
package com.daltadex.teams.ui.e911redsky

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentE911RedskyBinding
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.contacts.TransparentProgressDialog
import com.daltadex.teams.ui.views.TintableImageButton
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.observeOnce
import com.daltadex.teams.wrapper.R.string as WrapperStrings
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class E911RedSkyFragment : BaseTabFragment() {
    /**
     * Assigned in onCreateView; touching it from any earlier callback throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentE911RedskyBinding

    companion object {
        /**
         * The same tag is used to show the progress dialog and later to find it again in
         * childFragmentManager so it can be dismissed.
         */
        const val PROGRESS_DIALOG_TAG = "progress_dialog_tag"
    }

    /**
     * Scoped to the host activity rather than this fragment, so the instance and its address
     * object stay alive while this fragment is swapped out for the country, state or saved-address
     * destinations.
     */
    private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentE911RedskyBinding.inflate(inflater, container, false)
        // Gives data binding the view's lifetime, so any live data bound in the layout stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        injectToolbar(inflater, binding.root)
        // injectToolbar wraps the inflated root, so the wrapped view is returned instead of
        // binding.root.
        return viewWithTeamsToolbar
    }

    /**
     * Up navigation and the navigation icon are turned off, so leaving the screen depends on the
     * cancel and save buttons wired in subscribeUI.
     */
    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withChildLayout(R.layout.toolbar_red_sky)
            .withDrawerLayout(activity?.findViewById<DrawerLayout>(R.id.drawer_layout))
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title reads "edit" when the view model already holds an address and "add" otherwise.
        if (redSkyViewModel.hasAddress()) {
            toolbarBinding.root.findViewById<TextView>(R.id.red_sky_title).text =
                getString(WrapperStrings.LS_E911EditTitle)
        } else {
            toolbarBinding.root.findViewById<TextView>(R.id.red_sky_title).text =
                getString(WrapperStrings.LS_E911AddTitle)
        }
        // The view model is initialised and the form filled before subscribeUI attaches any
        // listener, so the first fill cannot trigger the text watchers.
        initializeE911RedSkyVM()
        subscribeUI()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop of this fragment.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    private fun initializeE911RedSkyVM() {
        // Tied to viewLifecycleOwner, so every emission refreshes the whole form while the view
        // exists and stops when the view is destroyed.
        redSkyViewModel.e911RedSkyAddressLiveData.observe(viewLifecycleOwner) {
            //update UI \ ViewModel
            updateAddress()
        }

        // The default onboarding error text is passed in as initViewModel's message argument.
        val message = getString(R.string.onboarding_error_default)
        redSkyViewModel.initViewModel(message)

        // Fills the form from the current address straight away, without waiting for the live data
        // to emit.
        updateAddress()
    }

    private fun updateCountryAndState() {
        val country = redSkyViewModel.e911RedSkyAddress.country
        // A NONE country hides all address fields and shows the not-supported message instead.
        if (E911RedSkyCountry.NONE == country) {
            binding.addressDetails.visibility = View.GONE
            binding.countryNotSupported.visibility = View.VISIBLE
        } else {
            binding.addressDetails.visibility = View.VISIBLE
            binding.countryNotSupported.visibility = View.GONE
        }

        binding.countryValue.text = redSkyViewModel.getCountryValue(context, country)

        // The model stores state initials. Blank initials hide the state row; otherwise the full
        // name returned by stateForInitials for this country's enum name is shown.
        val initials = redSkyViewModel.e911RedSkyAddress.state

        if (initials.isBlank()) {
            binding.stateValue.visibility = View.GONE
        } else {
            binding.stateValue.visibility = View.VISIBLE

            val state = redSkyViewModel.stateForInitials(country.name, initials)
            binding.stateValue.text = state.stateName
        }
    }

    /**
     * Copies every model field into its view and clears any error left by validateFields, then
     * recomputes the clear-all visibility from the updated model.
     */
    private fun updateAddress() {
        updateHotspot()
        updateCountryAndState()

        setTextWithFocus(binding.addressNickname, redSkyViewModel.e911RedSkyAddress.addressDescription)
        binding.addressNicknameLayout.isErrorEnabled = false
        binding.addressNicknameLayout.error = null

        setTextWithFocus(binding.address, redSkyViewModel.e911RedSkyAddress.address1)
        binding.addressLayout.isErrorEnabled = false
        binding.addressLayout.error = null

        setTextWithFocus(binding.forResponders, redSkyViewModel.e911RedSkyAddress.address2)
        setTextWithFocus(binding.city, redSkyViewModel.e911RedSkyAddress.city)
        binding.cityLayout.isErrorEnabled = false
        binding.cityLayout.error = null

        setTextWithFocus(binding.zipCode, redSkyViewModel.e911RedSkyAddress.zip)
        binding.zipCodeLayout.isErrorEnabled = false
        binding.zipCodeLayout.error = null

        updateClearAll()
    }

    /**
     * A focused field is skipped so that a refresh cannot overwrite text the user is typing. For
     * an unfocused field, requestFocus lets the focus listener from subscribeUI attach that
     * field's watcher. setText then runs the watcher, which writes the same value back to the
     * model and updates the counter and error state. clearFocus removes the watcher again.
     */
    private fun setTextWithFocus(editText: TextInputEditText, text: String) {
        if (!editText.isFocused) {
            editText.requestFocus()
            editText.setText(text)
            editText.clearFocus()
        }
    }

    private fun updateHotspot() {
        binding.hotspotSwitch.isChecked = redSkyViewModel.e911RedSkyAddress.usingPersonalHotspot

        // The extra options are shown only while hotspot use is off.
        if (binding.hotspotSwitch.isChecked) {
            binding.hotspotExtraOptions.visibility = View.GONE
        } else {
            binding.hotspotExtraOptions.visibility = View.VISIBLE
        }
    }

    /**
     * Clear-all is hidden only when all six text fields are blank and the country is US. For
     * example, typing one character into the city field, or picking another country, makes it
     * visible.
     */
    internal fun updateClearAll() {
        if (redSkyViewModel.e911RedSkyAddress.addressDescription.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.address1.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.address2.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.city.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.zip.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.state.isBlank() &&
            redSkyViewModel.e911RedSkyAddress.country == E911RedSkyCountry.US
        ) {
            binding.clearAll.visibility = View.GONE
        } else {
            binding.clearAll.visibility = View.VISIBLE
        }
    }

    private fun subscribeUI() {
        viewWithTeamsToolbar.findViewById<TintableImageButton>(R.id.cancel_red_sky)
            .setOnClickListener {
                navigateBack()
            }

        viewWithTeamsToolbar.findViewById<TextView>(R.id.save_button)
            .setOnClickListener {
                saveButtonPressed()
            }

        // Each field watcher follows the same steps: copy the text into the matching model field,
        // clear the field's error once the text is non-blank, and enable the counter only when the
        // length reaches counterMaxLength. With a maximum of 50, 49 characters leaves the counter
        // hidden and 50 shows it.
        val nicknameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    redSkyViewModel.e911RedSkyAddress.addressDescription = text

                    if (!text.isBlank()) {
                        binding.addressNicknameLayout.isErrorEnabled = false
                        binding.addressNicknameLayout.error = null
                    }

                    val counterEnabled =
                        binding.addressNicknameLayout.counterMaxLength <= text.length
                    binding.addressNicknameLayout.isCounterEnabled = counterEnabled

                    updateClearAll()
                }
            }

        // The watcher is added on focus gain and removed on focus loss, so only edits made while
        // the field is focused reach the model. The pairing also keeps the watcher from being
        // added twice over repeated focus cycles.
        binding.addressNickname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.addressNickname.addTextChangedListener(nicknameWatcher)
            } else {
                binding.addressNickname.removeTextChangedListener(nicknameWatcher)
            }
        }

        val addressWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    redSkyViewModel.e911RedSkyAddress.address1 = text

                    if (!text.isBlank()) {
                        binding.addressLayout.isErrorEnabled = false
                        binding.addressLayout.error = null
                    }

                    val counterEnabled =
                        binding.addressLayout.counterMaxLength <= text.length
                    binding.addressLayout.isCounterEnabled = counterEnabled

                    updateClearAll()
                }
            }

        binding.address.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.address.addTextChangedListener(addressWatcher)
            } else {
                binding.address.removeTextChangedListener(addressWatcher)
            }
        }

        val respondersWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    redSkyViewModel.e911RedSkyAddress.address2 = text

                    updateClearAll()
                }
            }

        binding.forResponders.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.forResponders.addTextChangedListener(respondersWatcher)
            } else {
                binding.forResponders.removeTextChangedListener(respondersWatcher)
            }
        }

        val cityWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    redSkyViewModel.e911RedSkyAddress.city = text

                    if (!text.isBlank()) {
                        binding.cityLayout.isErrorEnabled = false
                        binding.cityLayout.error = null
                    }

                    val counterEnabled =
                        binding.cityLayout.counterMaxLength <= text.length
                    binding.cityLayout.isCounterEnabled = counterEnabled

                    updateClearAll()
                }
            }

        binding.city.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.city.addTextChangedListener(cityWatcher)
            } else {
                binding.city.removeTextChangedListener(cityWatcher)
            }
        }

        val zipCodeWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    redSkyViewModel.e911RedSkyAddress.zip = text

                    if (!text.isBlank()) {
                        binding.zipCodeLayout.isErrorEnabled = false
                        binding.zipCodeLayout.error = null
                    }

                    val counterEnabled =
                        binding.zipCodeLayout.counterMaxLength <= text.length
                    binding.zipCodeLayout.isCounterEnabled = counterEnabled

                    updateClearAll()
                }
            }

        binding.zipCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.zipCode.addTextChangedListener(zipCodeWatcher)
            } else {
                binding.zipCode.removeTextChangedListener(zipCodeWatcher)
            }
        }

        binding.hotspotLayout.setOnClickListener {
            // The new value is the inverse of the switch's current state, and updateHotspot then
            // sets the switch from the model, so the switch always follows the model.
            redSkyViewModel.e911RedSkyAddress.usingPersonalHotspot = !binding.hotspotSwitch.isChecked
            updateHotspot()
        }

        // The country, state and saved-address rows each navigate to their own destination through
        // the generated directions.
        binding.countryLayout.setOnClickListener {
            val action = E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyCountryFragment()
            findNavController().navigate(action)
        }

        binding.stateLayout.setOnClickListener {
            val action = E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyStateFragment()
            findNavController().navigate(action)
        }

        binding.savedAddressesLayout.setOnClickListener {
            val action = E911RedSkyFragmentDirections.actionE911RedSkyFragmentToE911RedSkyChooseSavedAddressFragment()
            findNavController().navigate(action)
        }

        // Goes through the view model and then re-renders, because the watchers only carry changes
        // from the views to the model, never back.
        binding.clearAll.setOnClickListener { clearAll() }
    }

    /**
     * Registers the result observer before calling saveChanges, so a result emitted during the
     * call is still received. observeOnce handles just one result per press.
     */
    private fun saveButtonPressed() {
        // An invalid form returns here, before any dialog is shown or any save is started.
        if (!validateFields()) {
            return
        }
        TransparentProgressDialog().show(childFragmentManager, PROGRESS_DIALOG_TAG)
        redSkyViewModel.e911RedSkyAddressUpdateLiveEvent.observeOnce(viewLifecycleOwner) {
            (
                childFragmentManager.findFragmentByTag(
                    PROGRESS_DIALOG_TAG
                ) as? TransparentProgressDialog
                )?.dismissAllowingStateLoss()

            // An empty string means the save succeeded. Any other string is treated as the error
            // text and shown as a toast.
            if (it.isEmpty()) {
                navigateBack()
                Toast.makeText(
                    context,
                    getString(R.string.success),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        redSkyViewModel.saveChanges()
    }

    /**
     * Every blank required field is marked, rather than stopping at the first one, so the user
     * sees all errors at once. The returned answer comes from the view model's isValid, not from
     * these checks.
     */
    private fun validateFields(): Boolean {
        val address = redSkyViewModel.e911RedSkyAddress
        if (address.addressDescription.isBlank()) {
            binding.addressNicknameLayout.isErrorEnabled = true
            binding.addressNicknameLayout.error = getString(WrapperStrings.LS_E911FieldError)
        }
        if (address.address1.isBlank()) {
            binding.addressLayout.isErrorEnabled = true
            binding.addressLayout.error = getString(WrapperStrings.LS_E911FieldError)
        }
        if (address.city.isBlank()) {
            binding.cityLayout.isErrorEnabled = true
            binding.cityLayout.error = getString(WrapperStrings.LS_E911FieldError)
        }
        if (address.zip.isBlank()) {
            binding.zipCodeLayout.isErrorEnabled = true
            binding.zipCodeLayout.error = getString(WrapperStrings.LS_E911FieldError)
        }
        // The state row has no error layout, so the error text is written into the row itself in
        // the error colour.
        if (address.state.isBlank()) {
            binding.stateValue.visibility = View.VISIBLE
            binding.stateValue.text = getString(WrapperStrings.LS_E911FieldError)
            binding.stateValue.setTextColor(resources.getColor(R.color.theme_text_error_normal_ldt, null))
        }

        return redSkyViewModel.isValid()
    }

    /**
     * The view model's clearChanges runs before the keyboard is hidden and the back stack popped.
     * This path is used by both cancel and a successful save.
     */
    private fun navigateBack() {
        redSkyViewModel.clearChanges()
        UIUtils.hideSoftKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    private fun clearAll() {
        redSkyViewModel.clearAll()
        updateAddress()
    }
}
