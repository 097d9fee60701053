/*
 * Bridges a shared NPS survey view model to Android LiveData for the survey dialog screens. The
 * constructor registers this object as the delegate's callback and onCleared unregisters it, so
 * callbacks arrive only while the view model lives. Delegate callbacks post the request, start and
 * completion models to their LiveData. UI actions (start, submit, cancel, clear) call the
 * delegate, send telemetry and reset the user's rating and comment.
 */
package com.daltadex.teams.ui.nps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.NPSDialogModel
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel
import com.daltadex.scf.commonhead.models.NPSUserAction
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModelCallback
import com.daltadex.teams.appshared.telemetry.NPSTelemetryUtils

class NPSDialogViewModel(private val scfNPSDialogViewModel: INPSDialogViewModel) : ViewModel(), INPSDialogViewModelCallback {

    /**
     * Posted from onNPSSurveyRequested. It is a var because submit, cancel and clear swap in a
     * fresh instance; observers of the old instance then get no further updates, so the UI must
     * re-read the field after those calls.
     */
    var surveyRequestedLiveData = MutableLiveData<NPSSurveyStartModel>()

    /**
     * Volatile makes a write from the request callback visible to the thread that reads it in
     * getForcedNPSSurvey.
     */
    @Volatile
    private var forcedSurveyRequest: NPSSurveyStartModel? = null
    var surveyStartedLiveData = MutableLiveData<NPSDialogModel>()
    var surveyCompletedLiveData = MutableLiveData<NPSSurveyCompletedModel>()

    var npsSurveyCompletedOnAndroidLiveData = MutableLiveData<Boolean>()

    /**
     * Starts at NO_SURVEY_SCORE rather than null, so the non-null assertions in the rating-driven
     * mediators do not fail before the user picks a value.
     */
    val rating = MutableLiveData(NO_SURVEY_SCORE)
    var feedback = MutableLiveData(NO_COMMENTS_PROVIDED)

    init {
        scfNPSDialogViewModel.register(this)
    }

    fun getRatingValueFrom(): LiveData<Float> {
        // Each call builds a new mediator that emits once a started model arrives. For example,
        // options 0 to 10 give 0.0 as the range start. An empty option list makes first() throw.
        return MediatorLiveData<Float>().apply {
            addSource(surveyStartedLiveData) { model ->
                value = model.ratingOptions.first().value.toFloat()
            }
        }
    }

    fun getRatingValueTo(): LiveData<Float> {
        return MediatorLiveData<Float>().apply {
            addSource(surveyStartedLiveData) { model ->
                value = model.ratingOptions.last().value.toFloat()
            }
        }
    }

    fun getRatingStepSize(): LiveData<Float> {
        return MediatorLiveData<Float>().apply {
            // The step is the gap between the first two options, so the list needs at least two
            // entries. Options 0, 1, 2 give 1.0; only the first gap is used.
            addSource(surveyStartedLiveData) { model ->
                value = (model.ratingOptions[1].value -
                    model.ratingOptions[0].value).toFloat()
            }
        }
    }

    fun getCommentTitleForRating(): LiveData<String> {
        return MediatorLiveData<String>().apply {
            // Recomputes the title on every rating change, including the initial NO_SURVEY_SCORE
            // value delivered when the mediator becomes active.
            addSource(rating) {
                value = scfNPSDialogViewModel.getCommentTitleForRating(it!!)
            }
        }
    }

    fun isButtonEnabled(): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            addSource(rating) {
                // The delegate decides the enabled state for each rating, including whether
                // NO_SURVEY_SCORE disables sending.
                value = scfNPSDialogViewModel.getSendButtonStateForRating(it!!).isEnabled
            }
        }
    }

    override fun onCleared() {
        scfNPSDialogViewModel.unregister()
    }

    /**
     * Null and NO_SURVEY_SCORE both count as no rating chosen.
     */
    private fun isRatingValid(): Boolean = rating.value != null && rating.value != NO_SURVEY_SCORE

    private fun submitEmptySurvey() {
        scfNPSDialogViewModel.submitNPSSurvey(NPSUserAction.Cancel, NO_SURVEY_SCORE, NO_COMMENTS_PROVIDED)
    }

    private fun clearUserData() {
        // postValue applies later on the main thread, so rating.value still holds the old score
        // right after this call.
        rating.postValue(NO_SURVEY_SCORE)
        feedback.postValue(NO_COMMENTS_PROVIDED)
    }

    // ***********************************************************************
    // ****************** Public methods - UI interaction ********************
    // ***********************************************************************

    fun clearSurvey() {
        NPSTelemetryUtils.sendNPSSurveyEvent(
            NPSTelemetryUtils.NPSType.NPSCancelSurvey,
            rating.value.toString()
        )
        // Telemetry reads the rating before it is reset. The delegate then gets a Cancel with no
        // score and no comment, whatever the user entered.
        submitEmptySurvey()
        clearUserData()
        surveyRequestedLiveData = MutableLiveData()
        surveyStartedLiveData = MutableLiveData()
        surveyCompletedLiveData = MutableLiveData()
        npsSurveyCompletedOnAndroidLiveData = MutableLiveData()
    }

    fun startSurvey() {
        scfNPSDialogViewModel.startNPSSurvey()
        NPSTelemetryUtils.sendNPSSurveyEvent(
            NPSTelemetryUtils.NPSType.NPSStartSurvey,
            rating.value.toString()
        )
    }

    fun submitSurvey() {
        // A null rating or comment falls back to the no-score and no-comment constants.
        scfNPSDialogViewModel.submitNPSSurvey(NPSUserAction.Submit, rating.value ?: NO_SURVEY_SCORE, feedback.value ?: NO_COMMENTS_PROVIDED)
        npsSurveyCompletedOnAndroidLiveData.postValue(true)
        NPSTelemetryUtils.sendNPSSurveyEvent(
            NPSTelemetryUtils.NPSType.NPSSubmitSurvey,
            rating.value.toString()
        )
        // The completed LiveData is kept here, unlike in clearSurvey, so a later completion
        // callback still reaches its current observers.
        surveyRequestedLiveData = MutableLiveData()
        surveyStartedLiveData = MutableLiveData()
        clearUserData()
    }

    fun submitSurveyOnCancel() {
        // With a chosen score, the cancel still reports that score without a comment and logs the
        // survey as incomplete. With no score, nothing is sent.
        if (isRatingValid()) {
            scfNPSDialogViewModel.submitNPSSurvey(NPSUserAction.Cancel, rating.value!!, NO_COMMENTS_PROVIDED)
            surveyRequestedLiveData = MutableLiveData()
            NPSTelemetryUtils.sendNPSSurveyEvent(
                NPSTelemetryUtils.NPSType.NPSIncompleteSurvey,
                rating.value.toString()
            )
        }
        // Runs in both branches, so a later start must be observed on the new instance.
        surveyStartedLiveData = MutableLiveData()
    }

    // ***********************************************************************
    // ******************** INPSDialogViewModelCallback **********************
    // ***********************************************************************

    override fun onNPSSurveyRequested(npsSurveyStartModel: NPSSurveyStartModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            NPSTelemetryUtils.NPSTypeForUCFCallback.NPSRequestSurvey,
            rating.value.toString()
        )
        // Stored so that getForcedNPSSurvey can return a request delivered while it runs.
        forcedSurveyRequest = npsSurveyStartModel
        surveyRequestedLiveData.postValue(npsSurveyStartModel)
    }

    override fun onNPSSurveyStarted(npsDialogModel: NPSDialogModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            NPSTelemetryUtils.NPSTypeForUCFCallback.NPSStartSurvey,
            rating.value.toString()
        )
        surveyStartedLiveData.postValue(npsDialogModel)
    }

    override fun onNPSSurveyCompleted(npsSurveyCompletedModel: NPSSurveyCompletedModel) {
        NPSTelemetryUtils.sendNPSSurveyEventForUCFCallback(
            NPSTelemetryUtils.NPSTypeForUCFCallback.NPSSubmitSurvey,
            rating.value.toString()
        )
        surveyCompletedLiveData.postValue(npsSurveyCompletedModel)
    }

    companion object {
        const val NO_SURVEY_SCORE = -1
        const val NO_COMMENTS_PROVIDED = ""
    }

    // ***********************************************************************
    // ****************** Public methods - Hidden options ********************
    // ***********************************************************************

    fun getForcedNPSSurvey(): NPSSurveyStartModel? {
        // Cleared first so that a request from an earlier callback is not taken as the result of
        // this force.
        forcedSurveyRequest = null
        scfNPSDialogViewModel.forceNPSSurvey()
        // Returns null unless a survey request is delivered during the call.
        return forcedSurveyRequest
    }
}
