/*
 * Backs a trip feedback screen by keeping the driver card, star rating, comment, optional question
 * answer and request flags in one immutable State held in a MutableStateFlow. Setters and network
 * callbacks replace that state through copy, and a collector started in init keeps isEnabledSubmit
 * in step with it. addToFavorite and removeOfFavorite call the API in a coroutine and flip the
 * card's favorite flag on success. submit posts the rating through an enqueued Retrofit callback
 * and sets success, which clearSuccess resets.
 */
package com.obvivio.fragments.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.fragments.feedback.components.DriverCard
import com.obvivio.fragments.feedback.components.Question
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.parse.dto.UpdateFavoriteBody
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackViewModel: ViewModel() {
    /**
     * Snapshot of everything the screen shows; every change goes through copy, so fields the
     * caller does not touch keep their current values.
     */
    data class State(
        val cardState: DriverCard.State = DriverCard.State(),
        val rating: Float = 0f,
        val comment: String = "",
        val sending: Boolean = false,
        val updatingFavorite: Boolean = false,
        val success: Boolean = false,
        val isEnabledSubmit: Boolean = false,
        val questionState: Question.State? = null,
        val answerQuestion: Int? = null
    )

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    init {
        // Runs for the life of viewModelScope. When isEnabledSubmit is written, the collector is
        // woken again, computes the same value and stops without writing, so it cannot loop.
        viewModelScope.launch {
            state.collect { state ->
                val currentState = this@FeedbackViewModel.state.value

                // Submit needs a rating, no request in flight, and an answer when a question is shown
                val enabledSubmit =
                    if (currentState.questionState == null ) currentState.rating > 0 && !currentState.sending
                    else currentState.rating > 0 && !currentState.sending && currentState.answerQuestion != null
                // Example: with no question, rating going from 0 to 4 while not sending turns
                // enabledSubmit true. If a question is then shown, it turns back to false until
                // setAnswerQuestion gives a non-null answer.
                if (currentState.isEnabledSubmit != enabledSubmit)  {_state.value = _state.value.copy(isEnabledSubmit = enabledSubmit) }

            }
        }
    }
    fun setCardState(cardState: DriverCard.State) {
        _state.value = _state.value.copy(cardState = cardState)
    }

    fun setComment(comment: String) {
        _state.value = _state.value.copy(comment = comment)
    }

    fun setRating(rating: Float) {
        _state.value = _state.value.copy(rating = rating)
    }

    fun setQuestionState(questionState: Question.State?) {
        _state.value = _state.value.copy(questionState = questionState)
    }

    fun setAnswerQuestion(answerQuestion: Int?) {
        _state.value = _state.value.copy(answerQuestion = answerQuestion)
    }

    /**
     * Marks the driver as a favorite. A call is ignored while updatingFavorite is set, but that
     * flag is only raised once the coroutine runs.
     */
    fun addToFavorite(activity: BaseAppCompatActivity, providerId: String?) {
        if (_state.value.updatingFavorite) return

        Utils.showCustomProgressDialog(activity, false)
        viewModelScope.launch {
            val api = ApiClient.getClient(activity).create(ApiInterface::class.java)
            val data = UpdateFavoriteBody(
                userId = activity.preferenceHelper!!.userId,
                token = activity.preferenceHelper!!.sessionToken,
                providerId = providerId ?: ""
            )
            _state.value = _state.value.copy(updatingFavorite = true)
            try {
                // The suspending API call runs on the IO dispatcher, and the coroutine resumes on
                // the ViewModel's dispatcher to update state and show toasts.
                val result = withContext(Dispatchers.IO) { api.addFavouriteDriver(data) }
                if (!result.isSuccessful) {
                    // On a non-2xx response, only the HTTP code is reported and the card keeps its
                    // old favorite flag.
                    Utils.showErrorToast(result.code(), activity)
                } else {
                    val response = result.body()
                    Utils.showMessageToast(response?.message, activity)
                    // Copies from the latest cardState rather than one captured before the
                    // request, so card changes made during the call are kept.
                    val newCardState = _state.value.cardState.copy(isFavorite = true)
                    _state.value = _state.value.copy(cardState = newCardState)
                }
            } catch (e: Exception) {
                Utils.showMessageToast(e.message, activity)
            }
            // Reached after success, HTTP error or exception alike, so the dialog is always hidden
            // and the guard released.
            Utils.hideCustomProgressDialog()
            _state.value = _state.value.copy(updatingFavorite = false)
        }
    }

    /**
     * Mirror of addToFavorite that uses the remove endpoint and sets isFavorite to false on
     * success.
     */
    fun removeOfFavorite(activity: BaseAppCompatActivity, providerId: String?) {
        if (_state.value.updatingFavorite) return

        Utils.showCustomProgressDialog(activity, false)
        viewModelScope.launch {
            val api = ApiClient.getClient(activity).create(ApiInterface::class.java)
            val data = UpdateFavoriteBody(
                userId = activity.preferenceHelper!!.userId,
                token = activity.preferenceHelper!!.sessionToken,
                providerId = providerId ?: ""
            )
            _state.value = _state.value.copy(updatingFavorite = true)

            try {
                val result = withContext(Dispatchers.IO) { api.removeFavouriteDriver(data) }
                if (!result.isSuccessful) {
                    Utils.showErrorToast(result.code(), activity)
                } else {
                    val response = result.body()
                    Utils.showMessageToast(response?.message, activity)
                    val newCardState = _state.value.cardState.copy(isFavorite = false)
                    _state.value = _state.value.copy(cardState = newCardState)
                }
            } catch (e: Exception) {
                Utils.showMessageToast(e.message, activity)
            }
            Utils.hideCustomProgressDialog()
            _state.value = _state.value.copy(updatingFavorite = false)
        }
    }

    /**
     * Sends the trip rating. A rating of zero or less only shows a toast, and a second call while
     * sending is true does nothing.
     */
    fun submit(activity: MainDrawerActivity) {
        if (_state.value.rating <= 0) {
            Utils.showToast(activity.getString(R.string.msg_give_ratting), activity)
            return
        }

        if (_state.value.sending) return
        // Set synchronously before the request is built, so repeated taps are rejected at once,
        // unlike the favorite calls.
        _state.value = _state.value.copy(sending = true)

        Utils.showCustomProgressDialog(activity, false)
        val `object` = JSONObject()
        try {
            `object`.put("user_id", activity.preferenceHelper?.userId)
            `object`.put("trip_id", activity.preferenceHelper?.tripId)
            `object`.put("review", _state.value.comment)
            `object`.put("rating", _state.value.rating)
            `object`.put("token", activity.preferenceHelper?.sessionToken)
            // With org.json, putting a null value removes the key, so answer_question is left out
            // when no question was answered. The same applies to any null preference value.
            `object`.put("answer_question", _state.value.answerQuestion)
            val apiService = ApiClient.getClient(activity).create(ApiInterface::class.java)
            apiService.giveRating(ApiClient.makeJSONRequestBody(`object`))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(
                        call: Call<IsSuccessResponse>,
                        response: Response<IsSuccessResponse>
                    ) {
                        // The body is checked only when ParseContent accepts the response;
                        // otherwise the state just falls through to the cleanup below.
                        if (ParseContent.getInstance().isSuccessful(response)) {
                            if (response.body() != null && response.body()!!.isSuccess) {
                                callEventCleverTap(activity)
                                val trip: CurrentTrip? = activity.currentTrip
                                if (trip != null) {
                                    trip.setProviderAccepted(2)
                                }
                                activity.userRateActive()
                                _state.value = _state.value.copy(success = true)
                            } else {
                                // Shows the error code from the body, falling back to 991 when the
                                // body is missing.
                                Utils.showErrorToast(
                                    response.body()?.errorCode ?: 991,
                                    activity
                                )
                            }
                        }
                        // Runs for every response, successful or not, so the submit button can be
                        // enabled again.
                        _state.value = _state.value.copy(sending = false)
                        Utils.hideCustomProgressDialog()
                    }

                    // A transport failure is only logged; the user gets no toast.
                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        _state.value = _state.value.copy(sending = false)
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable("FeedbackFragment", t)
                    }
                })
        } catch (e: JSONException) {
            // If building the JSON fails, nothing was enqueued, so the sending flag and dialog are
            // reset here instead of in a callback.
            _state.value = _state.value.copy(sending = false)
            Utils.hideCustomProgressDialog()
            AppLog.handleException("FeedbackFragment", e)
        }
    }

    /**
     * Logs a "Rated_Trip" event with the rating as text, for example 4.0f becomes "4.0".
     */
    private fun callEventCleverTap(drawerActivity: BaseAppCompatActivity) { // Clever Tap
        CleverTapUtils.eventAction(
            drawerActivity,
            "Rated_Trip",
            drawerActivity.currentTrip,
            drawerActivity.preferenceHelper,
            null,
            null,
            null,
            false,
            false,
            _state.value.rating.toString()
        )
    }

    /**
     * Clears the one-shot success flag, so a collector that reacts to it does not act on it again.
     */
    fun clearSuccess() {
        _state.value = _state.value.copy(success = false)
    }
}
