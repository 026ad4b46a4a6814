/*
 * Callbacks for short and long clicks on a view at a list position.
 */
package com.obvivio.interfaces;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
