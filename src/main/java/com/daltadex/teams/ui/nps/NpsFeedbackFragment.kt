/*
 * Collects the survey comment, submits the survey and moves on to the confirmation screen. The
 * layout is bound to the shared npsDialogViewModel, and every edit of the comment field is copied
 * into its feedback value. Send first stores the rating through mobileSettingsViewModel and then
 * asks the dialog view model to submit. Completion is observed on surveyCompletedLiveData, which
 * triggers navigation. Focus changes on the comment field animate the Send button's bottom margin,
 * and an optional idling resource is held busy during text edits and margin animations so UI tests
 * can wait for them.
 */
package com.daltadex.teams.ui.nps

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.test.espresso.IdlingResource
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentNpsFeedbackBinding
import com.daltadex.teams.ui.search.OnKeyBoardHiddenListener
import com.daltadex.teams.util.SimpleIdlingResource
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.addInputModeLifecycleHelper
import org.koin.android.ext.android.inject

class NpsFeedbackFragment : BaseNpsFragment<FragmentNpsFeedbackBinding>() {

    /**
     * Injected lazily and read only when Send is clicked, to record the chosen rating as a string.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState
        )
        // Show the keyboard and resize the layout while this fragment is active.
        addInputModeLifecycleHelper(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_nps_feedback

    override fun onSubscribeUi() {
        with(binding) {
            npsModel = npsDialogViewModel
            onSendClickListener = createOnSendClickListener()

            commentInput.apply {
                // Two watchers are registered in order: this one marks the idling resource busy
                // before the text changes, and the next one clears it after the new text reaches
                // the view model.
                addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {}
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            idlingResource?.setIdleState(false)
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {}
                    }
                )
                addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Copy the text first so a test resumes only once feedback already
                            // holds it.
                            updateFeedback(s)
                            idlingResource?.setIdleState(true)
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {}
                    }
                )
                // Dropping focus when the keyboard hides fires the focus listener below, which
                // grows the Send margin back.
                addOnKeyBoardEventListener(
                    object : OnKeyBoardHiddenListener {
                        override fun onKeyBoardHiddenEvent() {
                            clearFocus()
                        }
                    }
                )

                // The keyboard Done button clears focus and hides the keyboard, which leads to the
                // same margin animation.
                ViewUtils.onClickKeyboardDoneButton(this) {
                    clearFocus()
                    ViewUtils.hideKeyboard(this)
                }

                onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        updateBtnSendPosition(hasFocus)
                    }
            }

            // Open the keyboard on the comment field.
            ViewUtils.showKeyboard(binding.commentInput)
        }
        // Observed with the view lifecycle, and navigation is skipped when the view is gone, so a
        // late completion cannot navigate from a destroyed view.
        val surveyCompletedLiveData: MutableLiveData<NPSSurveyCompletedModel> = npsDialogViewModel.surveyCompletedLiveData
        surveyCompletedLiveData.observe(viewLifecycleOwner) {
            view?.goToConfirmation(it)
        }
    }

    override fun initTeamsToolbar() = super.initTeamsToolbar()
        .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)

    /**
     * Animates between the two margin dimensions: gaining focus shrinks the margin from
     * nps_survey_margin_bottom to the small size, and losing focus grows it back.
     */
    private fun updateBtnSendPosition(hasFocus: Boolean) {
        val animator = ValueAnimator.ofInt(
            resources.getDimension(
                if (hasFocus) {
                    R.dimen.nps_survey_margin_bottom
                } else {
                    R.dimen.nps_survey_margin_bottom_small
                }
            ).toInt(),
            resources.getDimension(
                if (hasFocus) {
                    R.dimen.nps_survey_margin_bottom_small
                } else {
                    R.dimen.nps_survey_margin_bottom
                }
            ).toInt()
        )

        // Shrinking takes 50 ms with no delay, and growing takes 200 ms after a 200 ms delay, so
        // the button moves down only after the keyboard has had time to close.
        animator.duration = if (hasFocus) 50L else 200L

        animator.startDelay = if (hasFocus) 0L else 200L

        animator.interpolator = FastOutLinearInInterpolator()

        // Each frame writes the current integer value as the button's bottom margin.
        animator.addUpdateListener { updatedAnimation ->
            ViewUtils.updateMargin(binding.btnSend, bottomMargin = updatedAnimation.animatedValue as Int)
        }

        // Only the end of the animation matters here, because it releases the idling resource.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) = Unit

            override fun onAnimationEnd(p0: Animator?) {
                idlingResource?.setIdleState(true)
            }

            override fun onAnimationCancel(p0: Animator?) = Unit

            override fun onAnimationStart(p0: Animator?) = Unit
        })

        // Mark the resource busy before starting so that a test cannot run between start and the
        // first frame.
        idlingResource?.setIdleState(false)
        animator.start()
    }

    /**
     * A null Editable leaves the current feedback unchanged.
     */
    private fun updateFeedback(it: Editable?) {
        it?.run {
            npsDialogViewModel.feedback.value = toString()
        }
    }

    private fun submitSurvey() {
        // The rating is saved before submission, in the form of its string value.
        mobileSettingsViewModel.setNpsRatingValue(npsDialogViewModel.rating.value.toString())
        npsDialogViewModel.submitSurvey()
    }

    private fun createOnSendClickListener(): View.OnClickListener =
        View.OnClickListener {
            submitSurvey()
        }

    /**
     * Base handling runs first, and the keyboard is then hidden from the comment field.
     */
    override fun onNavigationUp() {
        super.onNavigationUp()
        ViewUtils.hideKeyboard(binding.commentInput)
    }

    /**
     * The completion model is passed as a navigation argument, and the keyboard is hidden
     * afterwards through the activity, which must still be attached.
     */
    private fun View.goToConfirmation(npsSurveyCompletedModel: NPSSurveyCompletedModel) =
        Navigation.findNavController(this)
            .navigate(
                NpsFeedbackFragmentDirections.actionNpsCommentToNpsConfirmation(npsSurveyCompletedModel)
            ).also {
                UIUtils.hideSoftKeyboard(requireActivity())
            }

    // test
    private var idlingResource: SimpleIdlingResource? = null

    /**
     * Created on first request and cached. Until then idlingResource is null, so every
     * setIdleState call above has no effect.
     */
    @VisibleForTesting
    fun getIdlingResource(): IdlingResource {
        return idlingResource ?: SimpleIdlingResource().also {
            idlingResource = it
        }
    }
}
