/*
 * Static helpers for the request wire format. One method writes a request header: a fixed short,
 * the version id as a long, and the locale and client strings. Another writes a request body: a
 * two-byte request code followed by the proto. Responses are read as a two-byte unsigned header
 * and a proto body, and two methods build string headers. Each read or write reports stream
 * positions to a TransferTracker: markStart with the position before, then recordDuration,
 * recordResponse or recordChunk with the position after, so the tracker sees how many bytes the
 * step used.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.content.Context;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.log.Logger2;
import com.google.android.libraries.navigation.internal.platform.LocaleUtil;
import com.google.android.libraries.navigation.internal.platform.PlatformInfo;
import com.google.android.libraries.navigation.internal.proto.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.requests.RequestTypes.RequestType;
import com.google.android.libraries.navigation.internal.serialization.ProtoStreams;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

public final class RequestUtil {

    private static final Logger2 logger =
            Logger2.create("com/google/android/libraries/navigation/internal/jw/aj");

    /**
     * A single registry shared by every readResponse call and passed to the proto reader.
     */
    private static final ExtensionRegistry extensionRegistry =
            ExtensionRegistry.newInstance();


    /**
     * Reads the response header and returns it as an unsigned 16-bit value. The tracker gets the
     * buffer position before and after the read, which differ by two bytes on success.
     */
    public static int readResponseHeader(ByteBuffer buffer, TransferTracker observer) {

        int result;
        TraceSection traceSection =
                Tracing.beginSection("RequestUtil.readResponseHeader");
        Throwable traceThrowable = null;
        try {
            observer.markStart(buffer.position());
            // ByteBuffer.get throws BufferUnderflowException if fewer than two bytes remain. The
            // tracker then gets no end position, and the trace section still closes.
            result = readUnsignedShort(buffer);
            observer.recordDuration(buffer.position());
        } catch (Throwable throwable) {
            traceThrowable = throwable;
            throw throwable;
        } finally {
            if (traceSection != null) {
                if (traceThrowable != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable throwable) {
                        SuppressedThrowableUtil.addSuppressed(traceThrowable, throwable);
                    }
                } else {
                    traceSection.close();
                }
            }
        }
        return result;
    }

    /**
     * Reads two bytes as a big-endian unsigned value from 0 to 65535. Masking with 0xFF stops a
     * negative byte from sign-extending. For example, bytes 0x01 and 0xF4 give 256 + 244 = 500,
     * where 0xF4 unmasked would be -12.
     */
    public static int readUnsignedShort(ByteBuffer buffer) {
        return (buffer.get() & 0xFF) << 8 | (buffer.get() & 0xFF);
    }

    private static LegacyApi.PayloadFormat writeMessage(
            Message2 message, DataOutputStream out) throws IOException {

        // Writes the message through ProtoStreams; this method reports the MESSAGELITE_COMPRESSED
        // format whatever the message is.
        ProtoStreams.writeProto(out, message);

        return LegacyApi.PayloadFormat.MESSAGELITE_COMPRESSED;
    }

    public static LegacyApi.PayloadFormat writeRequest(
            Message2 proto,
            RequestType tag,
            DataOutputStream out,
            TransferTracker observer,
            Event clientInfo)
            throws IOException {

        // The start is marked before tracing begins and before any byte is written, so the size
        // reported at the end covers the request code and the message.
        observer.markStart(out.size());

        LegacyApi.PayloadFormat format;
        TraceSection traceSection = Tracing.beginSection(new ProtoTraceLabel(tag));
        Throwable traceThrowable = null;
        try {
            // DataOutputStream writes the code as two big-endian bytes, the same layout that
            // readUnsignedShort reads back.
            out.writeShort(tag.requestCode);

            format = writeMessage(proto, out);
        } catch (Throwable throwable) {
            traceThrowable = throwable;
            throw throwable;
        } finally {
            if (traceSection != null) {
                if (traceThrowable != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable throwable) {
                        SuppressedThrowableUtil.addSuppressed(traceThrowable, throwable);
                    }
                } else {
                    traceSection.close();
                }
            }
        }

        // Runs only when both writes succeed, so a failed write never reports a response to the
        // tracker.
        observer.recordResponse(out.size(), format.compressed, clientInfo);
        return format;
    }

    public static <S extends Message2> S readResponse(
            ByteBuffer buffer, Parser<S> parser) throws IOException {

        S readProto;
        TraceSection traceSection =
                Tracing.beginSection("RequestUtil.readResponse");
        Throwable traceThrowable = null;
        try {
            // The parse result is cast unchecked to the parser's type; the trace section closes
            // whether parsing succeeds or throws.
            readProto = (S) ProtoStreams.readFrom(parser, buffer, extensionRegistry);
        } catch (Throwable throwable) {
            traceThrowable = throwable;
            throw throwable;
        } finally {
            if (traceSection != null) {
                if (traceThrowable != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable throwable) {
                        SuppressedThrowableUtil.addSuppressed(traceThrowable, throwable);
                    }
                } else {
                    traceSection.close();
                }
            }
        }

        return readProto;
    }

    /**
     * Returns null when either the user-agent string or the version id is null. Otherwise it joins
     * five fields with commas: package name, version id, the properties label, the user-agent
     * string and the platform tag.
     */
    public static String buildHeader(Context context, LongKeyed properties) {
        String appPackage = NavApiInfo.buildUserAgent(properties);
        String versionName = NavApiInfo.getVersionId(context);
        if (versionName == null || appPackage == null) {
            return null;
        }

        String apiKey = properties.getLabel();
        return new StringBuilder(context.getPackageName())
                .append(',')
                .append(versionName)
                .append(',')
                .append(apiKey)
                .append(',')
                .append(appPackage)
                .append(',')
                .append(PlatformInfo.getPlatformTag())
                .toString();
    }

    /**
     * Encodes each location's proto as URL-safe Base64 with no padding or line breaks and prefixes
     * it with "w ". The parts are joined with single spaces, so two locations give "w <first> w
     * <second>", and an empty list gives an empty string.
     */
    public static String buildAuthHeader(List<TimedLocation> locations) {
        String authHeader = "";
        for (TimedLocation loc : locations) {
            byte[] protoBytes = loc.getProto().toByteArray();
            String encodedProto =
                    Base64.encodeToString(
                            protoBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            // The separator is added only before the second and later entries, so the result has
            // no leading or trailing space.
            if (!authHeader.isEmpty()) {
                authHeader += " ";
            }


            authHeader += "w " + encodedProto;
        }
        return authHeader;
    }

    public static void writeRequestHeader(
            DataOutputStream out,
            long geauxVersionId,
            ClientInfo clientInfo,
            TransferTracker observer,
            String requestDescription)
            throws IOException {

        // The start is marked at the current stream size, so recordChunk at the end covers only
        // this header's bytes.
        observer.markStart(out.size());


        out.writeShort(24);
        // The version id argument is written as the 8-byte long.
        out.writeLong(geauxVersionId);
        // Each writeUTF writes a two-byte length and then modified UTF-8, and throws
        // UTFDataFormatException if a string encodes to more than 65535 bytes.
        out.writeUTF(LocaleUtil.formatLocale(Locale.getDefault()));
        out.writeUTF(clientInfo.name);
        out.writeUTF(clientInfo.type);
        // The supplier is called here, so the header carries the value current at write time.
        out.writeUTF(clientInfo.value.get());
        // Reported only after all six fields are written; a failed write leaves the header
        // unreported.
        observer.recordChunk(out.size(), requestDescription);
    }

}
