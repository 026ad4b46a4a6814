/*
 * Registered on each source of a CombinedObservable, so any change of a source triggers the
 * combined observable's settled check and reload.
 */
package com.google.android.libraries.navigation.internal.xl;

/**
 * Observer that forwards to the combined observable.
 */
 public final class ForwardingObserver implements Observer2 {
  
  private CombinedObservable combined;
  
  public ForwardingObserver(CombinedObservable<?> combined) {
    this.combined = combined;
  }

  @Override
  public final void onChanged(Observable o) {
    combined.onSourceChanged();
  }
}
