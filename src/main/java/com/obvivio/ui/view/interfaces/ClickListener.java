/*
 * Declares click and long-click callbacks that each receive the view and its position.
 */
package com.obvivio.ui.view.interfaces;

import android.view.View;

public interface ClickListener {
  void onClick(View view, int position);

  void onLongClick(View view, int position);

}
