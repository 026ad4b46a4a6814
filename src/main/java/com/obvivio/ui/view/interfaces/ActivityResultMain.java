/*
 * Declares one callback that receives a request code, a result code and an Intent.
 */
package com.obvivio.ui.view.interfaces;

import android.content.Intent;

public interface ActivityResultMain {
    void callResult(int requestCode, int resultCode, Intent data);
}
