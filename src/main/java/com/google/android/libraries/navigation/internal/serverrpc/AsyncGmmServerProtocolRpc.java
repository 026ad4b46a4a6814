/*
 * Sends one proto request to the server over Cronet and delivers the parsed proto reply through
 * the future that execute2 returns. execute2 filters the headers and serializes a request header,
 * a client-properties block and the request into a byte stream. It then builds a POST UrlRequest
 * that uploads those bytes through a RequestWriter, ties the future to cancellation and to timing
 * completion, and starts the request. The ResponseCallback then drives a ResponseReader: response
 * headers are checked first, body chunks are gathered in a ResponseBuffer, and the full body is
 * parsed on callbackExecutor. The reader and the serializer share rpcConfig, the wire trackers and
 * the RequestTiming passed to execute2.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera3.ClientPropertiesResponse;
import com.google.android.libraries.navigation.internal.camera3.RequestIdTypes;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.camera3.SharingRecordList;
import com.google.android.libraries.navigation.internal.clearcut.EventMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.agv.ConfigProto;
import com.google.android.libraries.navigation.internal.endpoint.ClientDetails;
import com.google.android.libraries.navigation.internal.factories.RequestAnnotations;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.headers.Payload;
import com.google.android.libraries.navigation.internal.headers.RequestOptions2;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.EventMetrics;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.MetricTypes;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricBatch;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.protos.StateMessage;
import com.google.android.libraries.navigation.internal.rpc.RequestError;
import com.google.android.libraries.navigation.internal.rpc3.RequestException;
import com.google.android.libraries.navigation.internal.rpc3.RequestTiming;
import com.google.android.libraries.navigation.internal.request2.Metadata2;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcsupport.ErrorCodes;
import com.google.android.libraries.navigation.internal.rpcsupport.RequestBodyWriter;
import com.google.android.libraries.navigation.internal.rpcsupport.ServerTimingParser;
import com.google.android.libraries.navigation.internal.spans.Span;
import com.google.android.libraries.navigation.internal.spans.Spans;
import com.google.android.libraries.navigation.internal.telemetry.ClientInfo;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;
import com.google.android.libraries.navigation.internal.telemetry.RequestUtil;
import com.google.android.libraries.navigation.internal.telemetry.TransferTracker;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;
import com.google.android.libraries.navigation.internal.futures.TracingWrappers;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.wiretracking.WireTracker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Sends a proto request to a GMM server endpoint over Cronet and parses the proto response.
 *
 * @param <S> the response proto type.
 */
public final class AsyncGmmServerProtocolRpc<S extends cg> implements ResponseHandler<S> {

  /**
   * Supplies the server URL that execute2 sends every request to.
   */
  private final ClientDetails clientDetails;

  /** Client properties written into the request header. */
  private final ClientInfo clientProperties;

  /**
   * The message that serializeRequest writes; its class also chooses the serializing path, the
   * server-timing metric and the request annotation.
   */
  private final cg request;

  /**
   * Builds each UrlRequest and is read for global metrics deltas after a successful parse.
   */
  private final CronetEngine cronetEngine;
  /**
   * Name of the thread that ran the constructor, not of the thread calling execute2; it is written
   * into every request header.
   */
  private final String threadName;

  /**
   * Filters the outgoing header payload in execute2, and its account is passed along with the
   * Cronet metrics deltas.
   */
  private final RequestOptions2 headerFilter;
  /**
   * Response parsing, failure delivery and RequestTiming completion run here; the constructor
   * throws NullPointerException if it is null.
   */
  private final Executor callbackExecutor;
  private final AccountDataListener metricsSink;
  /**
   * Provides the clock for the first- and last-byte timestamps and is passed to every
   * RequestWriter.
   */
  private final Authenticator tracer;
  /**
   * writeMetadata sends this value in the X-Google-Maps-Mobile-API header, guarded by at.d.
   */
  private final String apiKey;
  /**
   * Resolves the server-timing long metric, the route-directions event handle and the batch that
   * event is recorded in.
   */
  private final MetricRecorder metricsRecorder;
  private final com.google.android.libraries.navigation.internal.aim.a_2<CameraSettings> extensionSupplier;
  /**
   * Written ahead of the request body; the id read back ahead of the response body must equal it,
   * or INVALID_RESPONSE is thrown.
   */
  private final RequestIdTypes.RequestIdType requestIdType;
  /**
   * Receives the byte count of the response's client-properties block; serializeRequest uses
   * separate local trackers with the same names, so request-side writes do not reach this field.
   */
  private final WireTracker requestTracker;
  /**
   * Receives the byte position reached after the response body is parsed; it is then passed to
   * rpcConfig.recordPayload along with requestTracker.
   */
  private final WireTracker responseTracker;
  /**
   * Its a() result writes the outgoing client-properties block, takes the API token, and parses
   * the properties block that comes back.
   */
  private final com.google.android.libraries.navigation.internal.aim.a_2<ClientPropertiesManager> protocolSupplier;
  /**
   * Shared by the request-header writer, the properties writers and the response reader, which
   * calls markStart, recordLatency and recordPayload on it.
   */
  private final TransferTracker rpcConfig;
  /**
   * Handed to each new ResponseReader, which uses it to decode the response body.
   */
  private final cq<S> responseParser;
  /**
   * Taken from requestConfig.useZwieback; it picks the properties path for SharingRecordList
   * requests and is passed to the client-properties response parser.
   */
  private final boolean streaming;
  /**
   * Taken from requestConfig.zwiebackCookie and used only by the writePropertiesForKey path in
   * serializeRequest.
   */
  private final String responseFormat;

  public static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/kw/a");

  /**
   * Executor given to Cronet for the response callback and the upload provider, and used for the
   * cancellation listener.
   */
  private static final Executor directExecutor = ab.INSTANCE;

  /**
   * RequestBodyWriter implementation for Cronet.
   */
  public final class RequestWriter extends RequestBodyWriter {
    /**
     * Passes the outer instance's tracer up, so the upload stream is timed with the same clock as
     * the response.
     */
    RequestWriter(ByteArrayOutputStream outputStream, RequestTiming context) {
      super(outputStream, context, tracer);
    }
  }

  /** UrlRequest callback which assembles response and propagates result to the response future. */
  final class ResponseCallback extends UrlRequest.Callback {
    public final bu<S> responseFuture;
    public final ResponseReader reader;
    /**
     * Null until onResponseStarted sets it from the response headers; onReadCompleted and
     * onSucceeded both rely on it being set.
     */
    public ResponseBuffer responseBody;

    public ResponseCallback(bu<S> responseFuture, ResponseReader reader) {
      this.responseFuture = responseFuture;
      this.reader = reader;
    }

    /**
     * Redirects are never followed: the request is cancelled and the exception goes to the future,
     * so onCanceled has nothing left to report.
     */
    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String s) throws Exception {
      Exception re = new RuntimeException(
          "Unexpected redirect received from GMM Server for request: " + request.getClass().getName());
      Logger2.logError("AsyncGmmServerProtocolRpc", re);
      urlRequest.cancel();
      responseFuture.a(re);
    }

    /**
     * readResponseHeaders rejects a non-200 status or a wrong content type before any body bytes
     * are read; only then is the first read issued, into a 131072-byte (128 KiB) direct buffer.
     */
    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
      try {
        responseBody = reader.readResponseHeaders(urlResponseInfo);
        urlRequest.read(ByteBuffer.allocateDirect(128*1024));
      } catch (Exception e) {
        responseFuture.a(e);
      }
    }

    /**
     * Cronet fills the buffer in write mode, so flip exposes just the bytes received. For example,
     * 5000 bytes in the 128 KiB buffer leave position 0 and limit 5000. clear then lets the same
     * direct buffer take the next chunk.
     */
    @Override
    public final void onReadCompleted(
        UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer)
        throws Exception {
      ((Buffer) byteBuffer).flip();
      try {
        responseBody.append(byteBuffer);
      } catch (Exception e) {
        responseFuture.a(e);
      }
      ((Buffer) byteBuffer).clear();
      urlRequest.read(byteBuffer);
    }

    /**
     * Cronet calls this once the body is complete; parsing is moved onto callbackExecutor, and
     * global metrics are recorded only after a parse and completion that threw nothing.
     */
    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
      callbackExecutor.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                S response = reader.readResponseBody(responseBody);
                ((com.google.android.libraries.navigation.internal.ace.d) responseFuture).a(response);
                recordGlobalMetrics();
              } catch (Exception e) {
                responseFuture.a(e);
              }
            }
          });
    }

    /**
     * The CronetException is converted and delivered by FailureRunnable on callbackExecutor, the
     * same executor the success path uses.
     */
    @Override
    public final void onFailed(
        UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException e) {
      callbackExecutor.execute(new FailureRunnable(this, e));
    }

    /**
     * Left empty: cancellation comes only from onRedirectReceived, which has already passed its
     * exception to the future, or from RequestCancelListener reacting to a cancelled future.
     */
    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {}
  }

  /** Class for reading response bytes from Cronet. */
  final class ResponseReader {
    /**
     * Receives the first-byte-read, first-byte-written and last-byte-read times for this request.
     */
    private final RequestTiming requestContext;
    private final cq<S> parser;

    /**
     * If ServerTimingParser yields an entry "gfet4t7" with "dur" of "123.6", Math.round records
     * 124 on the long metric that MetricKeys maps to the request's class. Nothing is recorded when
     * the class has no metric. A non-numeric dur throws NumberFormatException, which
     * onResponseStarted passes to the future.
     */
    private void recordServerTiming(Map<String, List<String>> headers) {
      if (headers.containsKey("Server-Timing")) {
        Map<String, Map<String, String>> serverTimingValues =
            ServerTimingParser.parse(headers.get("Server-Timing"));
        if (serverTimingValues.containsKey("gfet4t7")) {
          Map<String, String> gfet4t7Values = serverTimingValues.get("gfet4t7");
          if (gfet4t7Values.containsKey("dur") ) {
            // get the metric to be used for recording the server timing value.
            MetricTypes.LongMetric metric = MetricKeys.forClass(request.getClass());

            if (metric != null) {
              // Record the durationValue from headers to the given metric handle.
              LongMetricHandle metricHandle =
                  (LongMetricHandle) metricsRecorder.resolveCounter(metric);
              long durationValue = Math.round(Double.parseDouble(gfet4t7Values.get("dur")));
              metricHandle.record(durationValue);
            }
          }
        }
      }
    }

    /**
     * Only the first Content-Type value is examined, after passing through at.c; a missing header
     * or any other value than application/binary throws INVALID_CONTENT_TYPE.
     */
    private static void checkContentType(Map<String, List<String>> headers)
        throws RequestException {
      if (headers.containsKey("Content-Type")) {
        String contentType =
            at.c(headers.get("Content-Type").get(0));
        if ("application/binary".equals(contentType)) {
          return;
        }
      }
      throw new RequestException(RequestError.INVALID_CONTENT_TYPE);
    }

    /**
     * The status is checked first, so a non-200 reply such as 404 becomes
     * RequestError.fromStatus(404) without recording timing or checking the content type.
     */
    private ResponseBuffer parseResponse(int httpStatusCode, Map<String, List<String>> headers)
        throws RequestException {
      if (httpStatusCode != HttpURLConnection.HTTP_OK) {
        throw new RequestException(RequestError.fromStatus(httpStatusCode));
      }
      recordServerTiming(headers);
      checkContentType(headers);
      // Preallocate the buffer when the content length is known.
      if (headers.containsKey("Content-Length")) {
        int contentLength = Integer.parseInt(headers.get("Content-Length").get(0));
        return new ResponseBuffer(contentLength);
      } else {
        return new ResponseBuffer();
      }
    }

    ResponseReader(RequestTiming requestContext, cq<S> parser) {
      this.requestContext = requestContext;
      this.parser = parser;
    }

    final ResponseBuffer readResponseHeaders(UrlResponseInfo urlResponseInfo)
        throws RequestException {
      try (TraceSection traceSection =
          Tracing.beginSection("GmmServerResponseReader readResponseHeaders")) {
        // Stamped before the headers are parsed, so the recorded time also covers rejected
        // responses.
        requestContext.setFirstByteReadFromWire(tracer.currentTime());
        Map<String, List<String>> headers = urlResponseInfo.getAllHeaders();
        int httpStatusCode = urlResponseInfo.getHttpStatusCode();
        return parseResponse(httpStatusCode, headers);
      }
    }

    /**
     * Reads the body in a fixed order: response header, version check, id-tagged client-properties
     * block, two statuses, the matching request id, then the proto. Any check that fails throws
     * RequestException, and bytes that run out mid-read become an UNKNOWN RequestException through
     * the BufferUnderflowException catch.
     */
    final S readResponseBody(ResponseBuffer responseBuffer)
        throws IOException, RequestException {
      try (TraceSection traceSection =
          Tracing.beginEnumSection(
              "GmmServerResponseReader readResponseBody ", requestIdType)) {
        ByteBuffer buffer = responseBuffer.getBuffer();

        // After getBuffer flips the buffer this is 0, so the client-properties byte count includes
        // the response header.
        int offset = buffer.position();
        int protocolVersion = RequestUtil.readResponseHeader(buffer, rpcConfig);
        // Expected client protocol version.
        if (protocolVersion != 24) {
          throw new RequestException(RequestError.INVALID_HEADER);
        }
        ClientPropertiesResponse clientPropertiesResponse =
            readClientPropertiesResponse(buffer, offset);
        if (clientPropertiesResponse == null) {
          throw new RequestException(RequestError.INVALID_RESPONSE);
        }
        // The block must hold exactly two statuses; only the second one is checked for a request
        // error.
        if (clientPropertiesResponse.statuses.size() != 2) {
          throw new RequestException(RequestError.UNKNOWN.withMessage("Wrong number of status in ClientProperties"));
        } else {
          requestContext.firstByteWrittenTime = clientPropertiesResponse.writtenTime;
          ConfigProto.Config2 status =
              clientPropertiesResponse.statuses.get(1);
          // A non-zero height is mapped through ErrorCodes.forCode into the thrown exception.
          if (status.height != 0) {
            throw new RequestException(
                ErrorCodes.forCode(status.height, null)
                    .withMessage("Found individual request error status in ClientProperties."));
          }
        }

        // Marks the position just before the request id, where the payload section starts.
        rpcConfig.markStart(buffer.position());

        RequestIdTypes.RequestIdType requestIdTypeId = RequestIdTypes.RequestIdType.fromId(
                RequestUtil.readUnsignedShort(buffer));
        if (requestIdTypeId != requestIdType) {
          throw new RequestException(RequestError.INVALID_RESPONSE);
        }

        S result = parseBody(buffer);
        // Passes the absolute buffer position after parsing, so this count includes the header and
        // properties bytes.
        rpcConfig.recordLatency(buffer.position(), responseTracker);
        requestContext.setLastByteReadFromWire(tracer.currentTime());
        rpcConfig.recordPayload(requestTracker);
        rpcConfig.recordPayload(responseTracker);
        return result;
      } catch (BufferUnderflowException e) {
        throw new RequestException(RequestError.UNKNOWN.withCause(e));
      }
    }

    /**
     * Decodes the proto with the stored parser; a RouteDirections result also records a
     * ROUTE_DIRECTIONS_RESPONSE event. The cast to S is unchecked and relies on the parser
     * matching S.
     */
    private S parseBody(ByteBuffer buffer) throws IOException {
      MetricBatch batch = metricsRecorder.getBatch();
      cg result = RequestUtil.readResponse(buffer, parser);
      if (result instanceof RouteMessages.RouteDirections) {
        batch.recordEvent(
            (EventMetricHandle) metricsRecorder.resolveCounter(EventMetrics.ROUTE_DIRECTIONS_RESPONSE));
      }
      return (S) result;
    }

    /**
     * The byte count since offset is recorded whether the id matches or not; only a
     * CLIENT_PROPERTIES_2_REQUEST id goes on to parsing, whose result may be null for the caller
     * to reject.
     */
    private ClientPropertiesResponse readClientPropertiesResponse(ByteBuffer buffer, int offset)
        throws RequestException, IOException {
      try (TraceSection traceSection = Tracing.beginSection("AsyncGmmServerProtocolRpc.readClientPropertiesResponse")) {
        RequestIdTypes.RequestIdType requestIdTypeId =
            RequestIdTypes.RequestIdType.fromId(RequestUtil.readUnsignedShort(buffer));
        if (requestIdTypeId != RequestIdTypes.RequestIdType.CLIENT_PROPERTIES_2_REQUEST) {
          rpcConfig.recordLatency(buffer.position() - offset, requestTracker);
          throw new RequestException(RequestError.INVALID_RESPONSE);
        } else {
          ClientPropertiesResponse result =
              protocolSupplier.a().parseResponse(buffer, streaming);
          rpcConfig.recordLatency(buffer.position() - offset, requestTracker);
          return result;
        }
      }
    }
  }

  /**
   * Class to hold an intermediate response from Cronet. The data from the {@code ByteBuffers}
   * provided to UrlRequest.Callback#onReadCompleted is collected either in a preallocated buffer
   * or in a growing stream, depending on whether or not the response length is known.
   */
  static final class ResponseBuffer {
    /** The buffer used when the response length is known. */
    private final ByteBuffer buffer;

    /** The buffer used when the response length is unknown. */
    private final ByteArrayOutputStream outputStream;

    /**
     * Heap buffer of exactly the declared length; appends fill it from position 0 onward.
     */
    ResponseBuffer(int length) {
      buffer = ByteBuffer.allocate(length);
      outputStream = null;
    }

    /**
     * Growable stream used when no Content-Length arrives, starting at a 32 KiB capacity.
     */
    ResponseBuffer() {
      buffer = null;
      outputStream = new ByteArrayOutputStream(32*1024);
    }

    /**
     * Append the specified buffer.
     *
     * @param next The {@link ByteBuffer} to append to this buffer. The buffer is assumed to be in
     *     flipped mode.
     */
    final void append(ByteBuffer next) {
      // Exactly one of the two stores is non-null, so only one branch runs; in stream mode the
      // chunk's remaining bytes are copied out through a temporary array.
      if (buffer != null) {
        buffer.put(next);
      } else if (outputStream != null) {
        byte[] toCopy = new byte[next.remaining()];
        next.get(toCopy);
        outputStream.write(toCopy, 0, toCopy.length);
      } else {
        // Both constructors set exactly one store, so this branch is reached only if that rule
        // stops holding.
        throw new NullPointerException(
            "Neither the ByteBuffer nor the ByteArrayOutputStream is non-null!");
      }
    }

    /**
     * @return The buffer with the response. The buffer is in flipped mode.
     */
    final ByteBuffer getBuffer() {
      // Call once, after the last append. Stream mode returns a fresh copy each time, while
      // preallocated mode flips the shared buffer in place; a second flip would set its limit to
      // the current read position.
      if (outputStream != null) {
        ByteBuffer ret = ByteBuffer.allocate(outputStream.size());
        ret.put(ByteBuffer.wrap(outputStream.toByteArray()));
        ((Buffer) ret).flip();
        return ret;
      } else if (buffer != null) {
        ((Buffer) buffer).flip();
        return buffer;
      } else {
        throw new NullPointerException(
            "Neither the ByteBuffer nor the ByteArrayOutputStreamis non-null!");
      }
    }
  }

  /**
   * requestConfig supplies the request id, the response parser and the two streaming settings; the
   * error messages on the id and parser checks describe a null field. threadName is taken from the
   * thread that constructs the object.
   */
  public AsyncGmmServerProtocolRpc(
      cg request,
      CronetEngine cronetEngine,
      ClientDetails clientDetails,
      ClientInfo clientInfo,
      RequestOptions2 headerFilter,
      RequestConfig requestConfig,
      com.google.android.libraries.navigation.internal.aim.a_2<ClientPropertiesManager> protocolSupplier,
      TransferTracker rpcConfig,
      Authenticator tracer,
      MetricRecorder metricsRecorder,
      AccountDataListener metricsSink,
      com.google.android.libraries.navigation.internal.aim.a_2<CameraSettings> extensionSupplier,
      Executor callbackExecutor,
      String apiKey) {
    this.request = request;
    this.cronetEngine = cronetEngine;
    this.clientDetails = clientDetails;
    this.clientProperties = clientInfo;
    this.headerFilter = headerFilter;
    this.protocolSupplier = protocolSupplier;
    this.rpcConfig = rpcConfig;
    this.callbackExecutor = callbackExecutor;

    av.a(apiKey == null || !apiKey.isEmpty());
    this.apiKey = apiKey;
    if (callbackExecutor == null) {
      throw new NullPointerException("Null executor for Threads.NETWORK_THREADPOOL)");
    }
    this.tracer = tracer;
    this.metricsRecorder = metricsRecorder;
    this.metricsSink = metricsSink;
    this.extensionSupplier = extensionSupplier;
    this.requestTracker = new WireTracker();
    this.responseTracker = new WireTracker();
    this.requestIdType = av.a(
        requestConfig.clientParameters, "Null RequestId. Make sure request_handler is added to the rpc definition.");
    this.responseParser = (cq<S>) av.a(requestConfig.callback, "Null response Parser.");
    this.streaming = requestConfig.useZwieback;
    this.responseFormat = requestConfig.zwiebackCookie;
    this.threadName = Thread.currentThread().getName();
  }

  /** Forwards the global metrics deltas collected by the Cronet engine, if there are any. */
  private void recordGlobalMetrics() {
    // Null or empty deltas are skipped; otherwise they are forwarded with the account from
    // headerFilter.
    byte[] deltas = cronetEngine.getGlobalMetricsDeltas();
    if (deltas != null && deltas.length > 0) {
      this.metricsSink.handleAccountData(deltas, headerFilter.account);
    }
  }

  /**
   * addApiToken runs before serializeRequest, so the token is set on the ClientPropertiesManager
   * before it writes the properties block. bindRequest runs before start, so cancellation is wired
   * before any callback can fire. An exception while building or starting goes to the future,
   * which is still returned.
   */
  @Override
  public final bb<S> execute2(
      Payload payload, RequestTiming requestTiming) {
    try (Span span = Spans.startSpan("AsyncGmmServerProtocolRpc.send")) {
      bu<S> response = new bu<>();
      Payload requestHeaders = headerFilter.filter(payload);
      addApiToken(requestHeaders);
      try {
        ByteArrayOutputStream outputStream = serializeRequest();

        UrlRequest urlRequest =
            buildUrlRequest(clientDetails.getServerUrl(),
                createRequestWriter(outputStream, requestTiming),
                new ResponseCallback(response, new ResponseReader(requestTiming, responseParser)),
                requestHeaders,
                requestTiming);

        bindRequest(response, urlRequest, requestTiming);
        urlRequest.start();
      } catch (Exception e) {
        response.a(e);
      }
      return response;
    }
  }

  private void addApiToken(Payload requestHeaders) {
    // Without apiToken metadata the client properties are left unchanged.
    Metadata2<String> apiToken = requestHeaders.getMetadata("apiToken");
    if (apiToken != null) {
      // Add API key to client params.
      protocolSupplier.a().setApiToken(apiToken.value());
    }
  }

  /**
   * Writes the request header, then one of three properties blocks, then the id-tagged request.
   * StateMessage requests get the default properties. Streaming SharingRecordList requests get the
   * properties for responseFormat. All other requests mark the properties ready and write them,
   * passing true only for a non-streaming SharingRecordList.
   */
  private ByteArrayOutputStream serializeRequest() throws IOException, RequestException {
    WireTracker requestTracker = new WireTracker();
    WireTracker responseTracker = new WireTracker();
    responseTracker.requestIdType = requestIdType;
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
    RequestUtil.writeRequestHeader(
        dataOutputStream, -1L, clientProperties, rpcConfig, threadName);
    if (request instanceof StateMessage) {
      protocolSupplier.a().writeDefaultProperties(
          dataOutputStream, rpcConfig, requestTracker);
    } else if (request instanceof SharingRecordList && streaming) {
      protocolSupplier.a().writePropertiesForKey(
              dataOutputStream, rpcConfig, requestTracker, responseFormat);
    } else {
      protocolSupplier.a().markPropertiesReady();
      protocolSupplier.a().writeProperties(dataOutputStream, rpcConfig, requestTracker,
              request instanceof SharingRecordList);
    }
    RequestUtil.writeRequest(request, requestIdType, dataOutputStream, rpcConfig, responseTracker);

    dataOutputStream.close();
    return outputStream;
  }

  private RequestWriter createRequestWriter(
      ByteArrayOutputStream outputStream, RequestTiming requestContext) {
    return new RequestWriter(outputStream, requestContext);
  }

  /**
   * The cast assumes the engine returns an ExperimentalUrlRequest.Builder; otherwise
   * ClassCastException reaches the catch in execute2. The annotation is derived from the request
   * class and its timing.
   */
  private UrlRequest buildUrlRequest(
      URL url,
      UploadDataProvider requestWriter,
      UrlRequest.Callback requestCallback,
      Payload headers,
      RequestTiming requestContext) {
    UrlRequest.Builder requestBuilder =
        cronetEngine.newUrlRequestBuilder(url.toExternalForm(), requestCallback, directExecutor);
    ExperimentalUrlRequest.Builder experimentalRequestBuilder =
        ((ExperimentalUrlRequest.Builder) requestBuilder).allowDirectExecutor();

    experimentalRequestBuilder.addRequestAnnotation(RequestAnnotations.forRequest(request.getClass(), requestContext));
    experimentalRequestBuilder.setUploadDataProvider(requestWriter, directExecutor);

    // Add the request headers, including the authorization headers.
    writeMetadata(experimentalRequestBuilder, headers);
    return experimentalRequestBuilder.build();
  }

  /**
   * The cancel listener runs on directExecutor, while requestContext.complete runs on
   * callbackExecutor once the future completes.
   */
  private void bindRequest(
      bb<S> httpResponseFuture,
      UrlRequest urlRequest,
      RequestTiming requestContext) {
    TracingFutures.addCallback(
        httpResponseFuture, new RequestCancelListener(urlRequest), directExecutor);
    httpResponseFuture.addListener(TracingWrappers.wrap((Runnable) requestContext::complete), callbackExecutor);
  }

  private void writeMetadata(UrlRequest.Builder requestBuilder, Payload headers) {
    try (TraceSection traceSection = Tracing.beginSection("AsyncGmmServerProtocolRpc writeMetadata")) {
      requestBuilder.setHttpMethod("POST");
      // Matches the content type that checkContentType requires on the response.
      requestBuilder.addHeader("Content-Type", "application/binary");
      Metadata2<String> authorization =
          headers.getMetadata("Authorization");
      Metadata2<List<TimedLocation>> authHeader = headers.locationHeader;
      // The bearer value is sent under whatever key the metadata carries; the location list is
      // encoded by RequestUtil.buildAuthHeader under the key of its own metadata.
      if (authorization != null) {
        requestBuilder.addHeader(authorization.key(), "Bearer " + authorization.value());
      }
      if (authHeader != null) {
        List<TimedLocation> headerValue = authHeader.value();
        String header = RequestUtil.buildAuthHeader(headerValue);
        requestBuilder.addHeader(authHeader.key(), header);
      }

      if (!at.d(apiKey)) {
        requestBuilder.addHeader("X-Google-Maps-Mobile-API", apiKey);
      }

      // Write the elapsed time since boot if available.
      Metadata2<String> elapsedTime = headers.getMetadata("X-Device-Elapsed-Time");
      if (elapsedTime != null) {
        requestBuilder.addHeader("X-Device-Elapsed-Time", elapsedTime.value());
      }

      Metadata2<String> bootCount = headers.getMetadata("X-Device-Boot-Count");
      if (bootCount != null) {
        requestBuilder.addHeader("X-Device-Boot-Count", bootCount.value());
      }
    }
  }

  /**
   * These package-level static accessors expose the instance's fields to other classes in this
   * package.
   */
  static TransferTracker getRpcConfig(AsyncGmmServerProtocolRpc instance) {
    return instance.rpcConfig;
  }

  static MetricRecorder getMetricsRecorder(AsyncGmmServerProtocolRpc instance) {
    return instance.metricsRecorder;
  }

  static WireTracker getRequestTracker(AsyncGmmServerProtocolRpc instance) {
    return instance.requestTracker;
  }

  static WireTracker getResponseTracker(AsyncGmmServerProtocolRpc instance) {
    return instance.responseTracker;
  }

  static Authenticator getTracer(AsyncGmmServerProtocolRpc instance) {
    return instance.tracer;
  }

  static cg getRequest(AsyncGmmServerProtocolRpc instance) {
    return instance.request;
  }

  static RequestIdTypes.RequestIdType getRequestIdType(AsyncGmmServerProtocolRpc instance) {
    return instance.requestIdType;
  }

  static com.google.android.libraries.navigation.internal.aim.a_2 getProtocolSupplier(
      AsyncGmmServerProtocolRpc instance) {
    return instance.protocolSupplier;
  }

  static Executor getCallbackExecutor(AsyncGmmServerProtocolRpc instance) {
    return instance.callbackExecutor;
  }

  static boolean isStreaming(AsyncGmmServerProtocolRpc instance) {
    return instance.streaming;
  }
}
