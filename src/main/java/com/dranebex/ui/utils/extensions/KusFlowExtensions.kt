package com.dranebex.ui.utils.extensions

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Add the passed object to the beginning of the existing list or creates a new list if empty
 */
internal suspend fun <T> MutableStateFlow<KusResult<List<T>>>.addToStart(item: T) {
    // The set drops duplicates and keeps insertion order, so an existing equal item moves to the
    // front: [a, b] plus b gives [b, a].
    val newList = mutableSetOf(item)
    newList.addAll(value.dataOrNull?.toMutableSet() ?: mutableSetOf())
    this.emit(KusResult.Success(newList.toList()))
}

/**
 * Given the conversation exist in the list it will be replaced with the given conversation object. New conversation
 * will be added at the end.
 */
internal suspend fun MutableStateFlow<KusResult<List<KusConversation>>>.addOrReplace(
    conversation: KusConversation
) {
    // With no current data the list already holds the conversation, which then replaces itself,
    // giving a one-item list.
    val currentList = value.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
    val index = currentList.indexOfFirst { conv: KusConversation ->
        conv.id == conversation.id
    }

    if (index == -1) {
        currentList.add(conversation)
    } else {
        currentList[index] = conversation
    }
    this.emit(KusResult.Success(currentList))
}
