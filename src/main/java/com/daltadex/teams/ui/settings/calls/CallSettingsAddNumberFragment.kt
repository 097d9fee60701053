/*
 * Shows a Compose screen where the user enters a phone number, either as a call-forward target for
 * one line or as an alternate DVO callback number, depending on the navigation arguments.
 * onCreateView copies the arguments into fields before setting content, so the text field starts
 * with the passed number and the title and screen mode follow the type. Tapping the save action
 * trims the input and passes it to saveNumber. saveNumber either sets the shared errorType state,
 * which shows an alert, or writes the number through the activity-scoped view model and then
 * navigates back.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.ErrorAlertType.DUPLICATED_NUMBER
import com.daltadex.teams.ui.settings.calls.ErrorAlertType.INVALID_NUMBER
import com.daltadex.teams.ui.settings.calls.ErrorAlertType.NONE
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class CallSettingsAddNumberFragment : BaseSettingsFragment() {
  /**
   * Set only when the type argument equals ADD_FORWARD_NUMBER, so any other type, ADD_DVO_NUMBER
   * included, takes the callback-number path.
   */
  private var isAddForwardNumber = false

  private var lineId: Int = 0

  private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

  private var number = ""
  /**
   * Held in Compose state so that setting it in saveNumber recomposes the screen and shows
   * ErrorAlertView, and dismissing the alert resets it to NONE.
   */
  private val errorType: MutableState<ErrorAlertType> = mutableStateOf(NONE)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Ties disposal of the composition to the fragment's view lifecycle rather than the fragment
    // itself.
    setViewCompositionStrategy(DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    arguments?.let {
      if (ADD_FORWARD_NUMBER == CallSettingsAddNumberFragmentArgs.fromBundle(it).type) {
        isAddForwardNumber = true
      }
      number = CallSettingsAddNumberFragmentArgs.fromBundle(it).number.toString()
      lineId = CallSettingsAddNumberFragmentArgs.fromBundle(it).lineId
    }

    setContent {
      WebexTeamsTheme(getToolkitThemeType()) {

        // remember keeps the user's edits across recompositions, and the passed number is read
        // only once, as the starting text.
        val userInput = remember { mutableStateOf(TextFieldValue(number)) }

        BaseSettingsScaffold(
          title = getToolbarTitle(isAddForwardNumber),
          fragment = this@CallSettingsAddNumberFragment.getScopeName().toString(),
          showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
          navigationAction = remember { { this@CallSettingsAddNumberFragment.navigateBack() } },
          otherActions = {
            val newNumber = userInput.value.text.trim()
            ActionsView(newNumber.isNotEmpty()) { saveNumber(newNumber) }
          },
          content = { padding ->
            Box(
              modifier = Modifier
                .fillMaxSize()
                .padding(padding),
              contentAlignment = Alignment.TopStart
            ) {
              AddNumberScreen(
                isUpdateIdentityNumber = isAddForwardNumber,
                number = userInput.value,
                onFieldValueChange = remember { { userInput.value = it } }
              )
            }
            ErrorAlertView(errorType.value, remember { { errorType.value = NONE } })
          }
        )
      }
    }
  }

  private fun saveNumber(number: String) {
    var inputNumber = number.trim()
    if (isAddForwardNumber) {
      if (callPreferencesViewModel.isBroadWorksCallingEnabled()) {
        // Validate the input and reject numbers already forwarded on this line
        val forwardInfo = callPreferencesViewModel.getValidCallForwardInfoFromUserInput(inputNumber)
        // A None type means the input could not be turned into a forward target, so the method
        // returns and the screen stays open with the alert.
        if (forwardInfo.type == CallForwardType.None) {
          errorType.value = INVALID_NUMBER
          return
        } else if (callPreferencesViewModel
          .extractLocalForwardNumbers(lineId)
          .contains(forwardInfo.number)
        ) {
          errorType.value = DUPLICATED_NUMBER
          return
        }

        // Stores the number returned by the view model rather than the raw text, so the saved
        // value matches the one checked for duplicates.
        inputNumber = forwardInfo.number
        callPreferencesViewModel.saveCallForwardNumber(lineId, arrayListOf(inputNumber))
      } else {
        // Without BroadWorks calling, the trimmed input is saved without any validation or
        // duplicate check.
        callPreferencesViewModel.saveCallForwardNumber(lineId, arrayListOf(inputNumber))
      }
    } else {
      // The callback number is not validated here and is always saved with the Alter type.
      callPreferencesViewModel.setDVOCallbackNumber(inputNumber, DVOCallBackNumberType.Alter)
    }
    navigateBack()
  }

  fun navigateBack() {
    // popBackStack returns false when there is nothing to pop, for example when this is the start
    // destination, so the activity's back handling takes over.
    if (!findNavController().popBackStack())
      callActivityOnBackPressed()
  }

  companion object {
    const val ADD_FORWARD_NUMBER = "Forward"
    const val ADD_DVO_NUMBER = "DVO"
  }

}
