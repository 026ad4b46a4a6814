/*
 * Wraps an IncidentReport behind the AttributeBinder interface. Before each attribute read it
 * visits a numbered child of its PathTrie with the stored Callback2, then returns the wrapped
 * report's value unchanged. create scopes the trie to child 28 first, so isPublished visits child
 * 184 of that node. l() and z_() make no visit, and z_() returns the IncidentReport default
 * instance instead of anything from the delegate.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.config.PathTrie;
import java.util.List;

public final class LazyConfigView implements AttributeBinder {
  private final IncidentReport delegate;

  private final PathTrie lookup;

  private final Callback2 handle;

  public static AttributeBinder create(IncidentReport delegate, PathTrie lookup, Callback2 handle) {
    return new LazyConfigView(delegate,
        (lookup.child(28)),
        handle);
  }

  private LazyConfigView(
      IncidentReport delegate,
      PathTrie lookup,
      Callback2 handle
  ) {
    this.delegate = delegate;
    this.lookup = lookup;
    this.handle = handle;
  }

  
  @Override
  public final boolean isPublished() {
    // The visit runs before the delegate call, so it has already happened even if reading the
    // delegate then throws.
    lookup.child(184).visit(handle);
    return delegate.isPublished();
  }

  
  @Override
  public final boolean isVerified() {
    lookup.child(160).visit(handle);
    return delegate.isVerified();
  }

  
  @Override
  public final boolean isPinned() {
    lookup.child(190).visit(handle);
    return delegate.isPinned();
  }

  
  @Override
  public final boolean isHidden() {
    lookup.child(117).visit(handle);
    return delegate.isHidden();
  }

  
  @Override
  public final boolean l() {
    return delegate.l();
  }

  
  @Override
  public final com.google.android.libraries.navigation.internal.ahb.cg z_() {
    return IncidentReport.DEFAULT_INSTANCE;
  }

  @Override
  public final int getRadius() {
    lookup.child(165).visit(handle);
    return delegate.getRadius();
  }

  @Override
  public final int getReportType() {
    lookup.child(192).visit(handle);
    return delegate.getReportType();
  }

  @Override
  public final IncidentReport.ReporterInfo getLocation() {
    lookup.child(161).visit(handle);
    return delegate.getLocation();
  }

  @Override
  public final IncidentReport.Route getRoute() {
    lookup.child(142).visit(handle);
    return delegate.getRoute();
  }

  @Override
  public final List<IncidentReport.Incident> getIncidentsList() {
    // Returns the delegate's list as is; this method makes no copy.
    lookup.child(109).visit(handle);
    return delegate.getIncidentsList();
  }

  @Override
  public final List<IncidentReport.Update> getUpdatesList() {
    lookup.child(189).visit(handle);
    return delegate.getUpdatesList();
  }
}
