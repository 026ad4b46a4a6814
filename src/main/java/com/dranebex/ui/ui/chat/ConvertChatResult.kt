package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult

/**
 * Only successful results reach this point; the list is handed on as is, with no filtering or
 * reordering here.
 */
internal suspend fun KusChatViewModel.convertChatResult(result: KusResult.Success<List<Any>>) {
    convertChatResponseToUIModel(result.data)
}
