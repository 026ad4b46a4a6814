/*
 * Builds ForegroundController instances from two providers. Each get call draws a fresh
 * ThreadChecker from its provider but hands the NotificationBuilder provider itself to the
 * controller, so the controller can pull a new builder each time it shows the banner.
 */
package com.google.android.libraries.navigation.internal.foreground;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;

public final class ForegroundControllerFactory implements Factory
{

  private final Provider2<ThreadChecker> lifecycleProvider;

  private final Provider2<NotificationBuilder> builderProvider;

  private ForegroundControllerFactory(
      Provider2<ThreadChecker> lifecycleProvider,
      Provider2<NotificationBuilder> builderProvider)
  {
    this.lifecycleProvider = lifecycleProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final ForegroundController provideInstance()
  {
    // The builder provider is passed unresolved; calling get here would fix one builder per
    // controller instead of one per showNotification call.
    return newInstance(this.lifecycleProvider.get(), this.builderProvider);
  }

  private static ForegroundController newInstance(
      ThreadChecker lifecycle,
      Provider2<NotificationBuilder> builderProvider)
  {
    return new ForegroundController(lifecycle, builderProvider);
  }

  public static ForegroundControllerFactory create(
      Provider2<ThreadChecker> lifecycleProvider,
      Provider2<NotificationBuilder> builderProvider)
  {
    return new ForegroundControllerFactory(lifecycleProvider, builderProvider);
  }
}
