/*
 * Declares a callback that receives a selected RouteWawa and its position.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.RouteWawa;

public interface RouteClick {
    void selectRoute(RouteWawa route, int position);
}
