/*
 * Declares a callback that receives the id of a selected debit.
 */
package com.obvivio.ui.view.interfaces

interface DebitClick {
    fun selectDebit(id: String)
}
