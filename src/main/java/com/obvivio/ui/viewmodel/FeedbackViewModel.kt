/*
 * Holds the state of the trip-rating screen and sends the driver's rating and favorite changes. It
 * exposes that state as one StateFlow, and every setter replaces it with a copy. Favorite changes
 * run as coroutines in viewModelScope, with the Retrofit call on Dispatchers.IO, and only flip
 * cardState.isFavorite when the response succeeds. submit builds a JSON body and queues a callback
 * request; sending blocks repeat calls and success reports that the server accepted it. A
 * collector started in init derives isEnabledSubmit, and the UI must call clearSuccess once it has
 * handled success.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvivio.R
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.parse.dto.UpdateFavoriteBody
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.view.DriverCard
import com.obvivio.ui.view.components.view.Question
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

class FeedbackViewModel : ViewModel() {
    /**
     * Immutable snapshot of the screen. Each change copies it, so collectors of state get a new
     * value every time.
     */
    data class State(
        val cardState:        DriverCard.State  = DriverCard.State(),
        val rating:           Float             = 0f,
        val comment:          String            = "",
        val sending:          Boolean           = false,
        val updatingFavorite: Boolean           = false,
        val success:          Boolean           = false,     // one-shot
        val isEnabledSubmit : Boolean           = false,
        val questionState:    Question.State?   = null,
        val answerQuestion:   Int?              = null,
    )

    /**
     * Only this class writes the flow; callers see the read-only state below.
     */
    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    fun setCardState(cardState: DriverCard.State) {
        _state.value = state.value.copy(cardState = cardState)
    }

    fun setComment(comment: String) {
        _state.value = state.value.copy(comment = comment)
    }

    fun setRating(rating: Float) {
        _state.value = state.value.copy(rating = rating)
    }

    fun setQuestionState(questionState: Question.State?) {
        _state.value = state.value.copy(questionState = questionState)
    }

    fun setAnswerQuestion(answerQuestion: Int?) {
        _state.value = state.value.copy(answerQuestion = answerQuestion)
    }

    fun addToFavorite(activity: BaseActivity, providerId: String?) {
        // Blocks a second request while one is running. The flag is set to true inside the
        // coroutine and cleared after every outcome, including exceptions.
        if (state.value.updatingFavorite) return
        Utils.showCustomProgressDialog(activity, false)
        viewModelScope.launch {
            val ai = ApiClient.getClient(activity).create(ApiInterface::class.java)
            // A null providerId is sent as an empty string rather than stopping the request.
            val body = UpdateFavoriteBody(
                activity.preferenceHelper!!.userId,
                activity.preferenceHelper!!.sessionToken,
                providerId ?: "",
            )
            _state.value = state.value.copy(
                updatingFavorite = true
            )

            try {
                // The call runs on IO. viewModelScope resumes on the main thread, so the toasts
                // and state writes after it run on the main thread.
                val response = withContext(Dispatchers.IO) {
                    ai.addFavouriteDriver(body)
                }
                if (!response.isSuccessful) {
                    Utils.showErrorToast(response.code(), activity)
                } else {
                    val body = response.body()
                    Utils.showMessageToast(body?.message, activity)
                    // Only a successful HTTP response marks the driver as favorite; the body's
                    // message may be null, and it is passed to the toast as is.
                    val cardState = state.value.cardState.copy(isFavorite = true)
                    _state.value = state.value.copy(cardState = cardState)
                }
            } catch (e: Exception) {
                Utils.showMessageToast(e.message, activity)
            }
            // Reached on success, on HTTP error and after a caught exception, so the dialog and
            // the guard are always released.
            Utils.hideCustomProgressDialog()
            _state.value = state.value.copy(updatingFavorite = false)
        }
    }

    /**
     * Mirror of addToFavorite that calls the remove endpoint and sets isFavorite to false on
     * success.
     */
    fun removeOfFavorite(activity: BaseActivity, providerId: String?) {
        if (state.value.updatingFavorite) return
        Utils.showCustomProgressDialog(activity, false)
        viewModelScope.launch {
            val ai = ApiClient.getClient(activity).create(ApiInterface::class.java)
            val body = UpdateFavoriteBody(
                activity.preferenceHelper!!.userId,
                activity.preferenceHelper!!.sessionToken,
                providerId ?: "",
            )
            _state.value = state.value.copy(
                updatingFavorite = true
            )

            try {
                val response = withContext(Dispatchers.IO) {
                    ai.removeFavouriteDriver(body)
                }
                if (!response.isSuccessful) {
                    Utils.showErrorToast(response.code(), activity)
                } else {
                    val body = response.body()
                    Utils.showMessageToast(body?.message, activity)
                    val cardState = state.value.cardState.copy(isFavorite = false)
                    _state.value = state.value.copy(cardState = cardState)
                }
            } catch (e: Exception) {
                Utils.showMessageToast(e.message, activity)
            }
            Utils.hideCustomProgressDialog()
            _state.value = state.value.copy(updatingFavorite = false)
        }
    }

    fun submit(activity: MainDrawerActivity) {
        // The rating check runs before the sending guard, so a zero rating always shows the toast
        // and never sends.
        if (state.value.rating <= 0f) {
            Utils.showToast(activity.getString(R.string.msg_give_ratting), activity)
            return
        }
        if (state.value.sending) return
        _state.value = state.value.copy(sending = true)
        Utils.showCustomProgressDialog(activity, false)
        val jsonParams = JSONObject()
        try {
            // JSONObject.put with a null value drops the key, so a missing user, trip or token is
            // left out of the body.
            jsonParams.put("user_id", activity.preferenceHelper?.userId)
            jsonParams.put("trip_id", activity.preferenceHelper?.tripId)
            jsonParams.put("review", state.value.comment)
            jsonParams.put("rating", state.value.rating)
            jsonParams.put("token", activity.preferenceHelper?.sessionToken)
            // answerQuestion is null when no question was answered, so answer_question is then
            // left out.
            jsonParams.put("answer_question", state.value.answerQuestion)
            ApiClient.getClient(activity).create(ApiInterface::class.java)
                .giveRating(ApiClient.makeJSONRequestBody(jsonParams))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(
                        call: Call<IsSuccessResponse>,
                        response: Response<IsSuccessResponse>,
                    ) {
                        if (ParseContent.getInstance().isSuccessful(response)) {
                            // A response can pass the HTTP check and still be refused by the body.
                            // In that case its errorCode is shown, or a fixed fallback code when
                            // the body has none.
                            if (response.body()?.isSuccess == true) {
                                // The analytics event reads the rating still held in state, before
                                // success is set.
                                callEventCleverTap(activity)
                                activity.currentTrip?.setProviderAccepted(2)
                                activity.userRateActive()
                                _state.value = state.value.copy(success = true)
                            } else {
                                Utils.showErrorToast(
                                    response.body()?.errorCode ?: 991,
                                    activity
                                )
                            }
                        }
                        // Cleared on every onResponse path, which also lets the init collector
                        // enable submit again.
                        _state.value = state.value.copy(sending = false)
                        Utils.hideCustomProgressDialog()
                    }

                    // A transport failure is only logged; no toast is shown to the user.
                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        _state.value = state.value.copy(sending = false)
                        Utils.hideCustomProgressDialog()
                        AppLog.throwable("FeedbackFragment", t)
                    }
                })
        } catch (e: JSONException) {
            // Reached only if building the JSON fails, and it undoes the sending state set above.
            _state.value = state.value.copy(sending = false)
            Utils.hideCustomProgressDialog()
            AppLog.exception("FeedbackFragment", e)
        }
    }

    private fun callEventCleverTap(drawerActivity: BaseActivity) {
        // The rating is sent as its Float string, for example 4.0 becomes "4.0".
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
            state.value.rating.toString()
        )
    }
    /**
     * Resets the one-shot flag so a later emission does not repeat the success handling.
     */
    fun clearSuccess() { _state.value = _state.value.copy(success = false) }

    // Recompute isEnabledSubmit whenever rating/answerQuestion/sending change
    init {
        viewModelScope.launch {
            // Reads state.value rather than the emitted value, so it always checks the newest
            // state. Writing isEnabledSubmit emits again, but the check below stops the loop
            // because the second pass computes the same value.
            state.collect {
                val s = state.value
                // When a question is shown, an answer is also required. For example, rating 4, a
                // question shown and answerQuestion null gives false; after setAnswerQuestion(1)
                // it gives true.
                val computed = when (s.questionState) {
                    null -> (s.rating > 0f) && !s.sending
                    else -> (s.rating > 0f) && !s.sending && (s.answerQuestion != null)
                }
                if (s.isEnabledSubmit != computed) {
                    _state.value = state.value.copy(isEnabledSubmit = computed)
                }
            }
        }
    }
}
