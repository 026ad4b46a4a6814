package com.obvivio.driver.interfaces;

/**
 * Single no-argument callback signalling that a progress display was cancelled.
 */
public interface OnProgressCancelListener {
    void onProgressCancel();
}
