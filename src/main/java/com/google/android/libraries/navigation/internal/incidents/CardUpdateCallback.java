/*
 * Updates an incident card's action icon after its bitmap has rendered: if the card is visible,
 * the renderer's attribution icon is set on the card's executor and the card is marked changed.
 */
package com.google.android.libraries.navigation.internal.incidents;

import com.google.android.libraries.navigation.internal.attribution.AttributionUtil;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;

final class CardUpdateCallback implements BitmapRenderer.RenderListener {
  private final IncidentCard card;
  CardUpdateCallback(IncidentCard card) {
    this.card = card;
  }
  @Override
  public final void onRendered(BitmapRenderer renderer) {
    // A hidden card gets no update, so no work is posted to the executor.
    if (!IncidentCard.getVisibilityCheck(card).isVisible()) {
      return;
    }
    IncidentCard.getExecutor(card).execute(
        () -> {
          IncidentCard.setActionIcon(card, AttributionUtil.attributionOrEmpty(renderer));
          LayerProvider.notifyChanged(card);
        });
  }
}
