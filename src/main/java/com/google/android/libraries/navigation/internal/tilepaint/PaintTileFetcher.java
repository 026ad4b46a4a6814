/*
 * Batches tile requests, sends each batch as one fetch, and hands the result or error to every
 * request waiting on each tile. submit moves work onto the executor. onTileRequest then merges
 * duplicates by key and fills the current batch under the batch policy. The batch is flushed when
 * the policy refuses a request, when it reaches the configured size, or when its delayed timer
 * fires. Every outcome of sendRequest ends in deliverError or deliverResults, which remove the
 * key's waiting list so a later request for that key starts a new fetch.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.bw;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.metrics.aj;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.factories2.as;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PaintTileFetcher {
  private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tm/n");

  /**
   * Gets one entry per sent batch, either SUCCESS or the error's status, on every path of
   * sendRequest.
   */
  public final bw<aj> statusCounts = bw.h();
  private final AtomicInteger requestSequence = new AtomicInteger(0);
  /**
   * Maps each tile key to all requests waiting on that tile. Only the first request for a key is
   * batched; later ones are answered from the same result.
   */
  private final Map<ar<com.google.android.libraries.navigation.internal.afu.u, by>, List<TileRequest>> pendingRequests = new HashMap();
  private final bf executor;
  private final com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> fetcher;
  private final TileBatchPolicy batchPolicy;
  public final com.google.android.libraries.navigation.internal.nr.b metricRecorder;
  /**
   * resetBatch replaces this list instead of reusing it, because a scheduled delayed flush keeps a
   * reference to the old one.
   */
  private List<TileRequest> pendingBatch;

  /**
   * Uses the type of the batch's first tile, with av.a applied to the emptiness check. flushBatch
   * never sends an empty list, so the calls in sendRequest find a first tile.
   */
  static com.google.android.libraries.navigation.internal.afu.u getBatchKey(TileRequestBatch batch) {
    List<TileRequest> list = batch.getTiles();
    av.a(!list.isEmpty(), "No tile requests found in the batch.");
    return list.get(0).getTileType();
  }

  public PaintTileFetcher(bf executor,
      com.google.android.libraries.navigation.internal.km.j<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y> fetcher,
      TileBatchPolicy batchPolicy, com.google.android.libraries.navigation.internal.ki.e logger,
      com.google.android.libraries.navigation.internal.nr.b metricRecorder) {
    this.executor = executor;
    this.fetcher = fetcher;
    fetcher.b().a(logger);
    this.batchPolicy = batchPolicy;
    this.metricRecorder = metricRecorder;
    this.pendingBatch = new ArrayList();
  }

  public final void submit(TileRequest request) {
      final TileRequest request2 = request;
      this.executor.execute((Runnable) new Runnable() {
          public void run() {
              onTileRequest(request2);
          }
      });
  }

  /**
   * The policy check may flush the old batch before this request joins, and the size check
   * afterwards sends a batch the moment it fills. Example with size 3: the third request fills the
   * batch and it is sent at once. A duplicate key returns early and is never batched.
   */
  final synchronized void onTileRequest(TileRequest request) {
    if (registerPending(request)) {
      addOrFlush(request);
      enqueue(request);
      if (isBatchFull()) {
        flushBatch(pendingBatch);
        resetBatch();
      }
    }
  }

  private final void addOrFlush(TileRequest request) {
    if (!this.batchPolicy.canAppend(this.pendingBatch, request)) {
      flushBatch(this.pendingBatch);
      resetBatch();
    }
  }

  private final void flushBatch(List<TileRequest> batch) {
    if (!batch.isEmpty()) {
      sendRequest(this.batchPolicy.createBatch(dz.a(batch)));
    }
  }

  /**
   * Clearing the old list before replacing it makes any pending timer for that batch find it empty
   * and skip it, so a flushed batch is not sent again.
   */
  private final void resetBatch() {
    this.pendingBatch.clear();
    this.pendingBatch = new ArrayList();
  }

  private final boolean isBatchFull() {
    return this.batchPolicy.getConfig().size == this.pendingBatch.size();
  }

  private final void enqueue(TileRequest request) {
      this.pendingBatch.add(request);
      // The first request of a new batch schedules a delayed flush of that batch.
      if (this.pendingBatch.size() == 1 && this.batchPolicy.getConfig().size > 1) {
          // The timer captures this list, not the field, so it flushes the batch it was set for.
          // The lambda locks the fetcher itself, the same lock as onTileRequest. With size 1 no
          // timer is set, because the size check sends the batch right away.
          List<TileRequest> batch = this.pendingBatch;
          com.google.android.libraries.navigation.internal.lr.aa.a(this.executor.a(() -> {
              synchronized (this) {
                  if (!batch.isEmpty()) {
                      flushBatch(batch);
                      batch.clear();
                  }
              }
          }, this.batchPolicy.getConfig().delayMs, TimeUnit.MILLISECONDS), this.executor);
      }
  }

  /**
   * Returns true only when no request with this key is waiting, meaning a fetch is needed.
   * Otherwise the request joins the existing list and false is returned.
   */
  private final boolean registerPending(TileRequest request) {
      List<TileRequest> list = pendingRequests.get(request.getKey());
      if (list != null && !list.isEmpty()) {
          list.add(request);
          return false;
      }
      List<TileRequest> newList = new ArrayList();
      newList.add(request);
      pendingRequests.put(request.getKey(), newList);
      return true;
  }

  /**
   * Removing the entry lets the next request for this key start a new fetch.
   */
  private final synchronized List<TileRequest> removePending(ar<com.google.android.libraries.navigation.internal.afu.u, by> key) {
    List<TileRequest> list = pendingRequests.get(key);
    av.a(list);
    pendingRequests.remove(key);
    return list;
  }

  /**
   * Failures are reported to every request waiting on the batch's tiles. A build failure reports
   * r.n, while dispatch and parse failures convert the exception with r.a(e).
   */
  private void sendRequest(TileRequestBatch batch) {
      this.requestSequence.incrementAndGet();
      com.google.android.libraries.navigation.internal.afu.r request;
      try {
          request = batch.buildRequest();
      } catch (IllegalArgumentException e) {
          com.google.android.libraries.navigation.internal.km.r error = com.google.android.libraries.navigation.internal.km.r.n;
          deliverError(batch, error);
          com.google.android.libraries.navigation.internal.tj.a_2.a(this.metricRecorder, getBatchKey(batch), error.a());
          this.statusCounts.add(error.a());
          return;
      }
      as traceName = as.a(as.a("PaintNetworkTileFetcher.sendRpc "), batch.getTiles().isEmpty() ? as.a("EMPTY") : as.a(null, getBatchKey(batch)));
      int sequenceId = this.requestSequence.get();
      try {
          fetcher.a().a(request, new com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.afu.r, com.google.android.libraries.navigation.internal.afu.y>() {
              @Override
              public void a(com.google.android.libraries.navigation.internal.km.i<com.google.android.libraries.navigation.internal.afu.r> rpcRequest,
                      com.google.android.libraries.navigation.internal.km.r error) {
                  // useTile is 1 for error values b_4, d and j. For those only the c field of the
                  // sent request is logged; for other errors the whole request is logged.
                  int useTile = !error.equals(com.google.android.libraries.navigation.internal.km.r.b_4)
                          && !error.equals(com.google.android.libraries.navigation.internal.km.r.d)
                          && !error.equals(com.google.android.libraries.navigation.internal.km.r.j) ? 0 : 1;
                  ((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b).a(
                          "Received error: %s from the network. Tile coords in the sent Paint request: %s",
                          error,
                          useTile != 0 ? rpcRequest.a.c : rpcRequest.a);

                  deliverError(batch, error);
                  com.google.android.libraries.navigation.internal.tj.a_2.a(metricRecorder, getBatchKey(batch),
                          rpcRequest, error.a());
                  statusCounts.add(error.a());
              }

              @Override
              public void a(com.google.android.libraries.navigation.internal.km.i<com.google.android.libraries.navigation.internal.afu.r> rpcRequest,
                      com.google.android.libraries.navigation.internal.afu.y responseBatch) {
                  new ArrayList();
                  List<ar<TileRequest, TileImageResponse>> results;
                  try {
                      // A response that parseResponse rejects fails the whole batch, and no
                      // partial results are delivered.
                      results = batch.parseResponse(responseBatch);
                  } catch (IllegalArgumentException e) {
                      com.google.android.libraries.navigation.internal.km.r rpcError = com.google.android.libraries.navigation.internal.km.r.a(e);
                      deliverError(batch, rpcError);
                      com.google.android.libraries.navigation.internal.tj.a_2.a(metricRecorder, getBatchKey(batch),
                              rpcRequest, rpcError.a());
                      statusCounts.add(rpcError.a());
                      return;
                  }
                  deliverResults(results);
                  com.google.android.libraries.navigation.internal.tj.a_2.a(metricRecorder, getBatchKey(batch),
                          rpcRequest, aj.SUCCESS);
                  statusCounts.add(aj.SUCCESS);
              }
          }, executor);
      } catch (IllegalArgumentException e) {
          com.google.android.libraries.navigation.internal.km.r rpcError = com.google.android.libraries.navigation.internal.km.r.a(e);
          deliverError(batch, rpcError);
          com.google.android.libraries.navigation.internal.tj.a_2.a(this.metricRecorder, getBatchKey(batch), rpcError.a());
          this.statusCounts.add(rpcError.a());
      }
  }

  /**
   * Every request waiting under a result's key gets the same response. Requests with a null
   * listener are still removed from the map.
   */
  final void deliverResults(List<ar<TileRequest, TileImageResponse>> list) {
    Iterator it1 = list.iterator();
    while (it1.hasNext()) {
      ar pair = (ar) it1.next();
      Iterator it2 = removePending(((TileRequest) pair.a).getKey()).iterator();
      while (it2.hasNext()) {
        TileRequest tileRequest = (TileRequest) it2.next();
        TileResultListener listener = tileRequest.getListener();
        if (listener != null) {
          listener.onResult((TileImageResponse) pair.b);
        }
      }
    }
  }

  final void deliverError(TileRequestBatch batch, com.google.android.libraries.navigation.internal.km.r error) {
    for (TileRequest tileRequest : batch.getTiles()) {
      Iterator<TileRequest> it2 = removePending(tileRequest.getKey()).iterator();
      while (it2.hasNext()) {
        TileRequest req = it2.next();
        TileResultListener listener = req.getListener();
        if (listener != null) {
          listener.onError(error);
        }
      }
    }
  }
}
