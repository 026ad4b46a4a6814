/*
 * Runs HTTP requests on a Ktor HttpClient and returns an ApiResponse instead of throwing. Each
 * extension sets the method and URL on an HttpRequestBuilder, runs the caller's block last,
 * executes an HttpStatement on this client and decodes the body as the reified T inside
 * runCatching. The resulting Result always goes through apiResponseFromResult, which turns success
 * or the exception into an ApiResponse variant.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.takeFrom
import java.net.UnknownHostException

/**
 * Inline with reified T so body<T>() knows the target type at the call site; a failure while
 * building, sending or decoding lands in the Result instead of propagating.
 */
suspend inline fun <reified T> HttpClient.postCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {},
): ApiResponse<T> {
    val result = kotlin.runCatching {
        HttpStatement(
            builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url.takeFrom(urlString)
                // The block runs after the method and URL are set, so a caller can still override
                // either one.
                block()
            },
            client = this
        ).execute().body<T>()
    }

    return apiResponseFromResult(result)
}

suspend inline fun <reified T> HttpClient.getCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {},
): ApiResponse<T> {
    val result = kotlin.runCatching {
        HttpStatement(
            builder = HttpRequestBuilder().apply {
                method = HttpMethod.Get
                url.takeFrom(urlString)
                block()
            },
            client = this
        ).execute().body<T>()
    }

    return apiResponseFromResult(result)
}

suspend inline fun <reified T> HttpClient.putCatching(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {},
): ApiResponse<T> {
    val result = kotlin.runCatching {
        HttpStatement(
            builder = HttpRequestBuilder().apply {
                method = HttpMethod.Put
                url.takeFrom(urlString)
                block()
            },
            client = this
        ).execute().body<T>()
    }

    return apiResponseFromResult(result)
}

suspend inline fun <reified T> HttpClient.submitFormCatching(
    url: String,
    formData: List<PartData>,
    block: HttpRequestBuilder.() -> Unit = {},
): ApiResponse<T> {
    val result = kotlin.runCatching {
        HttpStatement(
            builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The multipart body is set before the caller's block, so a setBody inside block
                // replaces it.
                setBody(MultiPartFormDataContent(formData))
                url(url)
                block()
            },
            client = this
        ).execute().body<T>()
    }

    return apiResponseFromResult(result)
}

suspend inline fun <reified T> HttpClient.requestCatching(
    method: HttpMethod,
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {},
): ApiResponse<T> {
    val result = kotlin.runCatching {

        with(
            HttpStatement(
                builder = HttpRequestBuilder().apply {
                    // The explicit this is needed because the method parameter shadows the
                    // builder's property of the same name.
                    this.method = method
                    url.takeFrom(urlString)
                    block()
                },
                client = this
            ).execute()
        ) {
            call.body<T>()
        }
    }

    return apiResponseFromResult(result)
}


/**
 * PublishedApi lets the public inline functions above call this internal function once their
 * bodies are inlined into callers outside the module.
 */
@PublishedApi
internal fun <T> apiResponseFromResult(
    result: Result<T>,
): ApiResponse<T> {
    // A null exception means the Result succeeded, so getOrThrow cannot throw here.
    val exception = result.exceptionOrNull()
        ?: return ApiResponse.Success(result.getOrThrow())

    return when (exception) {
        is ResponseException -> {
            // The HTTP status is passed on as a number, for example a 404 response gives
            // requestTypeByResponseCode(404).
            val code = exception.response.status.value
            ApiResponse.Error(
                requestErrorType = RequestErrorType.requestTypeByResponseCode(code),
                errorMessage = exception.message
            )
        }

        is UnknownHostException -> {
            // A failed host name lookup gets its own error type and carries no message.
            ApiResponse.Error(requestErrorType = RequestErrorType.UnknownHostError)
        }

        else -> {
            // Any other failure, such as a body that cannot be decoded to T, becomes Other with no
            // message.
            ApiResponse.Error(RequestErrorType.Other)
        }
    }
}
