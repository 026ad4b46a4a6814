package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.ahb.cg;

/** An overlay backed by a message of type {@code S}. */
public interface OverlayContainer<T extends OverlayContainer<T, S>, S extends cg>
    extends Holder<S> {
  void addListener(Sink<? super T> sink);

  void clear();

  void hide();

  void post(Runnable r);

  void show();

  void update();
}
