/*
 * Single-method interface letting Kotlin or Java lambdas receive a BankAccount.
 */
package com.obvivio.utils

import com.obvivio.models.kotlin.BankAccount

fun interface BankAccountCallback {
    fun invoke(account: BankAccount)
}
