/*
 * Callback fired when a progress indicator is cancelled.
 */
package com.obvivio.interfaces;

public interface OnProgressCancelListener {
     void onProgressCancel();
}
