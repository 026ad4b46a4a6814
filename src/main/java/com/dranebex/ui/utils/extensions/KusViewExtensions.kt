/*
 * Extension helpers on View cover three jobs: short and retry snackbars anchored to the view,
 * soft-keyboard control through the system InputMethodManager, and visibility, height and
 * shake-animation changes.
 */
package com.dranebex.ui.utils.extensions

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import com.google.android.material.snackbar.Snackbar
import com.dranebex.ui.R

internal fun View.showSnackbar(message: String){
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Stays on screen until dismissed or replaced, so the retry action remains reachable.
 */
internal fun View.showRetrySnackBar(message: String, retryListener: View.OnClickListener){
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.kus_retry, retryListener).show()
}

internal fun View.showKeyboard() {
    // If the view cannot take focus, no keyboard request is made.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun View.forceShowKeyboard() {
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

    }
}

internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so any attached view in the window can close the keyboard; a
    // detached view has no token.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.setViewHeight(value: Int){
    layoutParams.height = value
}

/**
 * GONE frees the view's layout space, unlike hide, which keeps it.
 */
internal fun View.remove(){
    visibility = View.GONE
}

internal fun View.hide(){
    visibility = View.INVISIBLE
}

internal fun View.show(){
    visibility = View.VISIBLE
}

internal fun View.shake() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.kus_shake))
}
