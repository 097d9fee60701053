/*
 * Shows the rating slider with one equal-width label for each rating option and highlights the
 * label that matches the current value. Slider changes are posted to the shared npsDialogViewModel
 * rating. The Next button is enabled by the first touch, and it navigates to the comment screen,
 * which reads the rating from the same view model. Navigating up cancels the survey through the
 * view model.
 */
package com.daltadex.teams.ui.nps

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.slider.Slider
import com.daltadex.scf.commonhead.models.NPSRatingOption
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNpsRatingBinding
import com.daltadex.teams.util.getColorFromAttr

class NpsRatingFragment : BaseNpsFragment<FragmentNpsRatingBinding>() {

    /**
     * Holds the index of the bolded label, or -1 when none is bolded. getChildAt(-1) returns null,
     * so the first reset is skipped.
     */
    private var currentRatingLabelSelectedIndex = -1

    override fun getLayoutRes(): Int = R.layout.fragment_nps_rating

    override fun onSubscribeUi() {
        with(binding) {
            npsModel = npsDialogViewModel
            onRatingChangeListener = createOnRatingChangeListener()
            onNextClickListener = createOnNextClickListener()
            // Next stays disabled until the touch listener sees the first press.
            btnNext.isEnabled = false
            ratingSlider.setOnTouchListener(sliderOnTouchListener)
        }

        // Labels are built only once the started survey supplies its rating options.
        npsDialogViewModel.surveyStartedLiveData.observe(
            viewLifecycleOwner
        ) { surveyStartedModel ->
            val ratingOptions: List<NPSRatingOption> = surveyStartedModel.ratingOptions
            val ratingLabelsContainer = binding.ratingLabelsContainer
            ratingLabelsContainer.generateRatingLabels(ratingOptions)
        }
    }

    override fun initTeamsToolbar() = super.initTeamsToolbar()
        .withNavigateUpIcon(R.drawable.ic_cancel_24)

    override fun onStart() {
        super.onStart()
    }

    /**
     * Cancelling from this screen reports the survey as cancelled after base handling.
     */
    override fun onNavigationUp() {
        super.onNavigationUp()
        npsDialogViewModel.submitSurveyOnCancel()
    }

    /**
     * Labels are added in option order, so a child's index doubles as the slider value it marks.
     * Label 10 is highlighted by default. A stored rating other than -1 then moves the slider and
     * the highlight: with a rating of 7, the slider goes to 7.0, label 7 turns bold and label 10
     * is reset.
     */
    private fun LinearLayout.generateRatingLabels(ratingOptions: List<NPSRatingOption>) {
        ratingOptions.forEach {
            this@generateRatingLabels.addView(createTextViewLabel(it))
        }

        // The container needs at least 11 labels here, or the non-null cast in setSelectedLabel
        // fails.
        setSelectedLabel(10)

        npsDialogViewModel.rating.value?.run {
            if (this != -1) {
                this@NpsRatingFragment.binding.ratingSlider.value = this.toFloat()

                setSelectedLabel(this)
            }
        }
    }

    /**
     * Resets the previously bolded label to normal style and colour, styles the label at value as
     * selected, and remembers its index.
     */
    private fun setSelectedLabel(value: Int) {
        // reset label
        (binding.ratingLabelsContainer.getChildAt(currentRatingLabelSelectedIndex) as? TextView)?.apply {
            typeface = Typeface.create(typeface, Typeface.NORMAL)
            setTextColor(getColorFromAttr(R.attr.npsLabelTextColor))
        }

        // set new label
        (binding.ratingLabelsContainer.getChildAt(value) as TextView).apply {
            typeface = Typeface.create(typeface, Typeface.BOLD)
            setTextColor(getColorFromAttr(R.attr.npsLabelSelectedTextColor))
        }
        currentRatingLabelSelectedIndex = value
    }

    private fun createTextViewLabel(ratingOption: NPSRatingOption): TextView {
        val label = TextView(context, null, 0, R.style.Widget_TextView_Nps_Rating_Label)

        // Zero width with weight 1 splits the row equally among all labels.
        label.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }

        label.text = ratingOption.displayName

        return label
    }

    /**
     * The float value is truncated to an Int. The view model gets it through postValue, so it
     * updates later, while the label updates right away.
     */
    private fun createOnRatingChangeListener(): Slider.OnChangeListener =
        Slider.OnChangeListener { _, value, _ ->
            val ratingValue = value.toInt()
            npsDialogViewModel.rating.postValue(ratingValue)
            setSelectedLabel(ratingValue)
        }

    /**
     * Returns false so the slider still handles the touch. The first ACTION_DOWN enables Next and
     * posts 10 as the rating, or keeps a rating restored with the view.
     */
    private var sliderOnTouchListener = View.OnTouchListener { _, motionEvent ->
        if (motionEvent?.action == MotionEvent.ACTION_DOWN && !binding.btnNext.isEnabled) {
            // the slider default value, we show it has default value, but it is not a real rating
            binding.btnNext.isEnabled = true
            npsDialogViewModel.rating.postValue(
                npsDialogViewModel.rating.value?.takeIf { it != NPSDialogViewModel.NO_SURVEY_SCORE } ?: 10
            )
        }

        false
    }

    private fun createOnNextClickListener(): View.OnClickListener =
        View.OnClickListener {
            it.goToComment()
        }

    /**
     * No argument is passed, because the rating travels through the shared view model.
     */
    private fun View.goToComment() =
        Navigation.findNavController(this)
            .navigate(
                NpsRatingFragmentDirections.actionNpsScoreToNpsComment()
            )
}
