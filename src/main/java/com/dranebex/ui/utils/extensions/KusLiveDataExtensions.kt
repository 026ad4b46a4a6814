/*
 * Extension helpers for LiveData. List-holding MutableLiveData values wrapped in KusResult.Success
 * are appended to, prepended to, or have conversations replaced or removed by id. Each write
 * reaches the main thread through either a posted Handler runnable or postValue. The combine
 * overloads merge two to five LiveData sources into a MediatorLiveData that recomputes whenever
 * any source changes, but only once every other source holds a non-null value.
 */
package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(item: Any) {
    // Each append reads and sets the value on the main thread in call order, so every append sees
    // the item added before it.
    Handler(Looper.getMainLooper()).post {
        // A null value or null data counts as an empty list, so the first append yields [item]; a
        // new list is built each time rather than changing the previous one.
        value = KusResult.Success(value?.dataOrNull?.toMutableList().orEmpty().toMutableList().apply { add(item) })
    }
}

internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(list: List<Any>) {
    // This is posted to the same main-looper queue as the single-item append, so mixed appends
    // apply in call order; an empty list still re-emits the current items as a new Success.
    Handler(Looper.getMainLooper()).post {
        value = KusResult.Success(
            value?.dataOrNull?.toMutableList().orEmpty().toMutableList().apply { addAll(list) }
        )
    }
}

/**
 * Puts item first; building a set drops duplicates, so if item is already present the copy later in
 * the list is removed, e.g. [b, a, c] plus a gives [a, b, c].
 */
internal fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(item: T) {
    // postValue reads value now but delivers later on the main thread. The insertion-ordered set
    // from mutableSetOf also collapses repeats already in the old list, e.g. [b, b, c] plus a
    // gives [a, b, c].
    postValue(
        KusResult.Success(
            mutableSetOf(item).apply { addAll(value?.dataOrNull?.toMutableSet().orEmpty()) }.toList()
        )
    )
}

internal fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) {
    // With no current data the list starts as [conversation], which the search below finds and
    // replaces with itself, so the result is just [conversation].
    val list =
        value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
    var index = -1
    // Matches on id, not equality, and stops at the first hit; a conversation with an unseen id is
    // appended at the end, keeping the others' order.
    for (i in list.indices) {
        if (list[i].id == conversation.id) {
            index = i
            break
        }
    }
    if (index == -1) list.add(conversation) else list[index] = conversation

    postValue(KusResult.Success(list))
}

internal fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) {
    // With no current data the list starts as [conversation] and the lookup removes it, so an
    // empty Success is posted.
    val list =
        value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
    var index = -1
    for (i in list.indices) {
        if (list[i].id == conversation.id) {
            index = i
            break
        }
    }
    // Only the first entry with that id goes; when none matches, the unchanged list is still
    // posted, which notifies observers again.
    if (index != -1) list.removeAt(index)

    postValue(KusResult.Success(list))
}

/**
 * Emits nothing until both sources have non-null values; after that, a change in either reruns
 * combiner with the other's latest value. A null from the other side skips that update, and
 * postValue lets quick successive results merge into the last one.
 */
internal fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (A, B) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()
    data.addSource(this) {
        other.value?.let { otherValue -> data.postValue(combiner.invoke(it, otherValue)) }
    }
    // value here is the receiver's, read at the moment other changes.
    data.addSource(other) { otherValue ->
        value?.let { data.postValue(combiner.invoke(it, otherValue)) }
    }
    return data
}

/**
 * Same rule with three sources: while other2 is unset, changes to this or other1 emit nothing, and
 * other2's first non-null value triggers the first result from the latest of all three.
 */
internal fun <A, B, C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: (A, B, C) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()
    data.addSource(this) {
        other1.value?.let { other1Value ->
            other2.value?.let { other2Value ->
                data.postValue(combiner.invoke(it, other1Value, other2Value))
            }
        }
    }
    // Arguments keep fixed positions whichever source fired; only the firing source's value comes
    // from the callback, and the rest are read from their sources.
    data.addSource(other1) { other1Value ->
        value?.let { thisValue ->
            other2.value?.let { other2Value ->
                data.postValue(combiner.invoke(thisValue, other1Value, other2Value))
            }
        }
    }
    data.addSource(other2) { other2Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                data.postValue(combiner.invoke(thisValue, other1Value, other2Value))
            }
        }
    }
    return data
}

/**
 * In this four-source form, each callback checks the three other sources for non-null before
 * invoking combiner in receiver, other1, other2, other3 order.
 */
internal fun <A, B, C, D, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: (A, B, C, D) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()
    data.addSource(this) {
        other1.value?.let { other1Value ->
            other2.value?.let { other2Value ->
                other3.value?.let { other3Value ->
                    data.postValue(combiner.invoke(it, other1Value, other2Value, other3Value))
                }
            }
        }
    }
    data.addSource(other1) { other1Value ->
        value?.let { thisValue ->
            other2.value?.let { other2Value ->
                other3.value?.let { other3Value ->
                    data.postValue(combiner.invoke(thisValue, other1Value, other2Value, other3Value))
                }
            }
        }
    }
    data.addSource(other2) { other2Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                other3.value?.let { other3Value ->
                    data.postValue(combiner.invoke(thisValue, other1Value, other2Value, other3Value))
                }
            }
        }
    }
    data.addSource(other3) { other3Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                other2.value?.let { other2Value ->
                    data.postValue(combiner.invoke(thisValue, other1Value, other2Value, other3Value))
                }
            }
        }
    }
    return data
}

/**
 * A result appears only when all five current values are non-null, and every source change
 * recomputes from the latest values of the rest.
 */
internal fun <A, B, C, D, E, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: (A, B, C, D, E) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()
    data.addSource(this) {
        other1.value?.let { other1Value ->
            other2.value?.let { other2Value ->
                other3.value?.let { other3Value ->
                    other4.value?.let { other4Value ->
                        data.postValue(
                            combiner.invoke(
                                it,
                                other1Value,
                                other2Value,
                                other3Value,
                                other4Value
                            )
                        )
                    }
                }
            }
        }
    }
    data.addSource(other1) { other1Value ->
        value?.let { thisValue ->
            other2.value?.let { other2Value ->
                other3.value?.let { other3Value ->
                    other4.value?.let { other4Value ->
                        data.postValue(
                            combiner.invoke(
                                thisValue,
                                other1Value,
                                other2Value,
                                other3Value,
                                other4Value
                            )
                        )
                    }
                }
            }
        }
    }
    data.addSource(other2) { other2Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                other3.value?.let { other3Value ->
                    other4.value?.let { other4Value ->
                        data.postValue(
                            combiner.invoke(
                                thisValue,
                                other1Value,
                                other2Value,
                                other3Value,
                                other4Value
                            )
                        )
                    }
                }
            }
        }
    }
    data.addSource(other3) { other3Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                other2.value?.let { other2Value ->
                    other4.value?.let { other4Value ->
                        data.postValue(
                            combiner.invoke(
                                thisValue,
                                other1Value,
                                other2Value,
                                other3Value,
                                other4Value
                            )
                        )
                    }
                }
            }
        }
    }
    data.addSource(other4) { other4Value ->
        value?.let { thisValue ->
            other1.value?.let { other1Value ->
                other2.value?.let { other2Value ->
                    other3.value?.let { other3Value ->
                        data.postValue(
                            combiner.invoke(
                                thisValue,
                                other1Value,
                                other2Value,
                                other3Value,
                                other4Value
                            )
                        )
                    }
                }
            }
        }
    }
    return data
}
