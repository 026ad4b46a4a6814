/*
 * Callback reporting a chosen RouteWawa together with its list position.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.RouteWawa;

public interface RouteClick {

    void selectRoute(RouteWawa route, int position);



}
