/*
 * Measures how long each tracked request takes and reports it as a ClientStats message, together
 * with the network it ran on. createListener registers a RequestListener that records its start
 * time. That listener's onResult fills the stats from the reporter's identity fields, the elapsed
 * time, the quality value and the request type, then reports and unregisters itself.
 * NetworkChangeCallback, registered at construction and by start(), keeps activeNetworks and
 * networkAvailableSince current under this object's monitor, and onResult reads them under the
 * same monitor to pick the network type. stop() unregisters that callback, clears the network
 * state and completes every pending listener with 100.
 */
package com.google.android.libraries.navigation.internal.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.counter.i;
import com.google.android.libraries.navigation.internal.counter.m;
import com.google.android.libraries.navigation.internal.protos.CellNetworkType;
import com.google.android.libraries.navigation.internal.protos.NetworkType2;
import com.google.android.libraries.navigation.internal.requestlogs.RequestLogProtos.RequestLog.RequestType;
import com.google.android.libraries.navigation.internal.abs.StatsProtos.ClientStats;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConnectivityReporter implements Reporter {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/xi/a");

  /**
   * Pending listeners, guarded by this object's monitor; RequestListener keeps Object identity, so
   * each createListener call adds a separate entry even for the same request type.
   */
  public final Set<RequestListener> listeners = new HashSet<>();

  public final String packageName;
  public final String clientName;
  public final ClientStats.SdkType clientType;
  public final int apiVersion;
  public final Context appContext;
  private final i netStatsClient;

  /**
   * Networks reported available and not yet lost; NetworkChangeCallback writes them and stop()
   * clears them, all under this object's monitor.
   */
  public final List<Network> activeNetworks = new ArrayList<>();

  // Stores when the current active network(s) have been available, 0 indicates DISCONNECTED.
  public long networkAvailableSince;
  /**
   * Holds the registered NetworkChangeCallback, or null when none is registered; the null check is
   * what lets registerNetworkCallback2 register again after stop().
   */
  private Object networkCallback;

  /**
   * Maps nine TelephonyManager network subtypes to CellNetworkType; a subtype not listed, such as
   * NETWORK_TYPE_UMTS, leaves the cell type unset in setCellType.
   */
  public final ed<Integer, CellNetworkType> cellTypeMap =
      new ef<Integer, CellNetworkType>()
          .a(TelephonyManager.NETWORK_TYPE_EDGE, CellNetworkType.EDGE)
          .a(TelephonyManager.NETWORK_TYPE_CDMA, CellNetworkType.CDMA)
          .a(TelephonyManager.NETWORK_TYPE_IDEN, CellNetworkType.IDEN)
          .a(TelephonyManager.NETWORK_TYPE_HSDPA, CellNetworkType.HSDPA)
          .a(TelephonyManager.NETWORK_TYPE_HSUPA, CellNetworkType.HSUPA)
          .a(TelephonyManager.NETWORK_TYPE_HSPA, CellNetworkType.HSPA)
          .a(TelephonyManager.NETWORK_TYPE_HSPAP, CellNetworkType.HSPAP)
          .a(TelephonyManager.NETWORK_TYPE_EHRPD, CellNetworkType.EHRPD)
          .a(TelephonyManager.NETWORK_TYPE_LTE, CellNetworkType.LTE)
          .c();

  public ConnectivityReporter(
      Context appContext, ClientStats.SdkType clientType, String clientName, m clearcutUploader) {
    // Requests made through this constructor report apiVersion 0.
    this(appContext, clientType, clientName, /* apiVersion= */ 0, clearcutUploader);
  }

  public ConnectivityReporter(
      Context appContext,
      ClientStats.SdkType clientType,
      String clientName,
      int apiVersion,
      m clearcutUploader) {
    // packageName comes from the context as passed, while appContext keeps its application context
    // for the later system-service lookups.
    this.packageName = appContext.getPackageName();
    this.clientName = clientName;
    this.clientType = clientType;
    this.apiVersion = apiVersion;
    this.appContext = appContext.getApplicationContext();
    netStatsClient =
        i.b(appContext.getApplicationContext(), "MAPS_API")
            .a(clearcutUploader)
            .a();
    // Network monitoring starts here, so start() only registers again after stop().
    registerNetworkCallback2();
  }

  @Override
  public final synchronized ResultCallback createListener(RequestType request) {
    // The start time is taken in the listener's constructor, so the reported duration runs from
    // this call to onResult.
    RequestListener listener = new RequestListener(request);
    listeners.add(listener);
    return listener;
  }

  @Override
  public final synchronized void removeListener(RequestType request) {
    // Drops every listener whose request is the same RequestType reference, however many there
    // are; a dropped listener's later onResult reports nothing.
    Iterator<RequestListener> iter = listeners.iterator();
    while (iter.hasNext()) {
      RequestListener listener = iter.next();
      if (listener.request == request) {
        iter.remove();
      }
    }
  }

  /** Sends the stats to Clearcut. */
  public void report(ClientStats clientStats) {
    netStatsClient.a(clientStats).d();
  }

  class RequestListener implements ResultCallback {
    public final RequestType request;
    private final long startTimeMs;
    private int durationMs;

    public RequestListener(RequestType request) {
      this.request = request;
      this.startTimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void onResult(int qualityLevel) {
      // A listener already removed by removeListener, stop() or an earlier onResult returns here
      // without reporting, so each listener reports at most once.
      synchronized (ConnectivityReporter.this) {
        if (!listeners.contains(this)) {
          return;
        }
      }

      // The cast to int wraps once more than Integer.MAX_VALUE milliseconds, about 24.8 days, have
      // passed.
      durationMs = (int) (SystemClock.elapsedRealtime() - startTimeMs);

      ClientStats.ClientStatsBuilder clientStats =
          (ClientStats.ClientStatsBuilder) ClientStats.DEFAULT_INSTANCE.q();

      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto = (ClientStats) clientStats.b_4;
      // getClass() throws NullPointerException for a null packageName before anything is written;
      // clientName is checked the same way below.
      packageName.getClass();
      // Each field written below also ORs its own bit into eventCount, for example 8 with buildId
      // and 2 with appVersion.
      statsProto.eventCount |= 8;
      statsProto.buildId = packageName;

      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto2 = (ClientStats) clientStats.b_4;
      clientName.getClass();
      statsProto2.eventCount |= 2;
      statsProto2.appVersion = clientName;

      ClientStats.SdkType type = clientType;
      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto01 = (ClientStats) clientStats.b_4;
      statsProto01.routeCount = type.number;
      statsProto01.eventCount |= 262144;

      int apiVer = apiVersion;
      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto3 = (ClientStats) clientStats.b_4;
      statsProto3.eventCount |= 131072;
      statsProto3.tileCount = apiVer;

      int tmpTime = durationMs;
      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto4 = (ClientStats) clientStats.b_4;
      statsProto4.eventCount |= 32768;
      statsProto4.cacheHits = tmpTime;

      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto5 = (ClientStats) clientStats.b_4;
      statsProto5.eventCount |= 65536;
      // The quality level passed in is stored in cacheMisses; stop() passes 100.
      statsProto5.cacheMisses = qualityLevel;

      RequestType tmpRequest = request;
      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto6 = (ClientStats) clientStats.b_4;
      statsProto6.renderCount = tmpRequest.number;
      statsProto6.eventCount |= 8192;

      // The network list and timestamp are read under the lock NetworkChangeCallback writes them
      // under.
      synchronized (ConnectivityReporter.this) {
        setNetworkType(clientStats);
      }
      report((ClientStats) clientStats.p());

      NetworkType2 networkType = NetworkType2.forNumber(
          ((ClientStats) clientStats.b_4).stepCount);
      if (networkType == null) {
        networkType = NetworkType2.OTHER_NETWORK;
      }
      CellNetworkType cellType =
          CellNetworkType.forNumber(((ClientStats) clientStats.b_4).retryCount);
      if (cellType == null) {
        cellType = CellNetworkType.OTHER_CELL_NETWORK;
      }
      // Removing itself makes any later onResult on this listener stop at the early check.
      synchronized (ConnectivityReporter.this) {
        listeners.remove(this);
      }
    }

    private void setNetworkType(ClientStats.ClientStatsBuilder clientStats) {
      // The request counts as DISCONNECTED if no network is active or the current availability
      // began after the request started: a request started at 1000 ms reports DISCONNECTED when
      // networkAvailableSince is 1500, and goes on to the transport checks when it is 800.
      if (networkAvailableSince == 0 || networkAvailableSince > startTimeMs) {
        if (!clientStats.b_4.B()) {
          clientStats.r();
        }
        ClientStats statsProto = (ClientStats) clientStats.b_4;
        statsProto.stepCount = NetworkType2.DISCONNECTED.number;
        statsProto.eventCount |= 524288;
        return;
      }
      ConnectivityManager connectivityService =
          (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkCapabilities capabilities =
          connectivityService.getNetworkCapabilities((Network) fm.a(activeNetworks));
      // With no capabilities for the chosen network, stepCount stays unset.
      if (capabilities == null) {
        return;
      }
      // Wi-Fi is tested before cellular, so a network with both transports is recorded as WIFI,
      // and one with neither leaves stepCount unset.
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        if (!clientStats.b_4.B()) {
          clientStats.r();
        }
        ClientStats statsProto2 = (ClientStats) clientStats.b_4;
        statsProto2.stepCount = NetworkType2.WIFI.number;
        statsProto2.eventCount |= 524288;
        return;
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        if (!clientStats.b_4.B()) {
          clientStats.r();
        }
        ClientStats statsProto3 = (ClientStats) clientStats.b_4;
        statsProto3.stepCount = NetworkType2.CELL.number;
        statsProto3.eventCount |= 524288;

        NetworkInfo info = connectivityService.getNetworkInfo((Network) fm.a(activeNetworks));
        // Without NetworkInfo the type stays CELL with no cell subtype.
        if (info != null) {
          setCellType(clientStats, info.getSubtype());
        }
      }
    }

    private void setCellType(ClientStats.ClientStatsBuilder clientStats, int cellType) {
      if (!cellTypeMap.containsKey(cellType)) {
        return;
      }

      CellNetworkType typeProto = cellTypeMap.get(cellType);
      if (!clientStats.b_4.B()) {
        clientStats.r();
      }
      ClientStats statsProto = (ClientStats) clientStats.b_4;
      statsProto.retryCount = typeProto.number;
      statsProto.eventCount |= 1048576;
    }
  }

  private void registerNetworkCallback2() {
    // Registers only when no callback is held, so repeated start() calls add no second callback.
    if (networkCallback == null) {
      networkCallback = new NetworkChangeCallback(this);

      // Only networks with the INTERNET capability reach onAvailable and onLost.
      NetworkRequest request = new NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
      ConnectivityManager connectivityService =
          (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      connectivityService.registerNetworkCallback(
          request, (ConnectivityManager.NetworkCallback) networkCallback);
    }
  }

  @Override
  public final void start() {
    registerNetworkCallback2();
  }

  @Override
  public final void stop() {
    if (networkCallback != null) {
      ConnectivityManager connectivityService =
          (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      connectivityService.unregisterNetworkCallback(
          (ConnectivityManager.NetworkCallback) networkCallback);
      // With these cleared, requests completed afterwards report DISCONNECTED.
      synchronized (this) {
        activeNetworks.clear();
        networkAvailableSince = 0;
      }
      networkCallback = null;
    }
    List<ResultCallback> ongoingRequests;
    synchronized (this) {
      // A copy is iterated because each onResult removes its own listener from the set, which
      // would break iteration over the set itself.
      ongoingRequests = new ArrayList<>(listeners);
    }
    for (ResultCallback requestListener : ongoingRequests) {
      requestListener.onResult(100);
    }
    synchronized (this) {
      // Also drops listeners added while the copied ones were being completed.
      listeners.clear();
    }
  }
}
