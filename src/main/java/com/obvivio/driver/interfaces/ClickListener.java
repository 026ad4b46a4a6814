/*
 * Per-item click and long-click callbacks, each given the view and its position.
 */
package com.obvivio.driver.interfaces;

import android.view.View;

public interface ClickListener {
    void onClick( View view, int position);
    void onLongClick(View view, int position);
}
