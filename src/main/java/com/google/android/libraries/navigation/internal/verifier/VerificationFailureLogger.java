/*
 * Reports verification failures to Clearcut. Each report with a non-null trace record writes a
 * failure event from that record to the main logger. When an error logger was supplied and an
 * exception comes with the report, a separate error event goes out first. That event is assembled
 * from nested ProtoMessage builders: session details with the app package and an unspecified
 * release type, and an instruction block with the thread name, this class name, the converted
 * exception, a zeroed point and the WARNING level. Each builder is made mutable before every
 * direct field write, and each field set also ORs its presence bit.
 */
package com.google.android.libraries.navigation.internal.verifier;

import android.content.Context;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.convert.RouteConverter;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogEventBuilder;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.flags.FlagSync;
import com.google.android.libraries.navigation.internal.guidance.GuidanceProto.Instruction;
import com.google.android.libraries.navigation.internal.guidance.GuidanceProto.Route;
import com.google.android.libraries.navigation.internal.guidance.Points.Point2;
import com.google.android.libraries.navigation.internal.logproto.LogCodes;
import com.google.android.libraries.navigation.internal.trace.Trace2.TraceRecord;
import com.google.android.libraries.navigation.internal.proto.Build2;
import com.google.android.libraries.navigation.internal.proto.ClientName;
import com.google.android.libraries.navigation.internal.proto.Event2;
import com.google.android.libraries.navigation.internal.proto.SessionInfo;
import com.google.android.libraries.navigation.internal.protocore.ProtoMessage;

import java.util.logging.Level;

public final class VerificationFailureLogger implements VerificationListener {
    private final ClearcutLogger clearcutLogger;
    private final Context context;
    /**
     * Optional second logger; exception details are sent as an error event only when it is
     * present.
     */
    private final Optional2<ClearcutLogger> errorLogger;

    public VerificationFailureLogger(ClearcutLogger clearcutLogger, Optional2<ClearcutLogger> errorLogger, Context context) {
        this.clearcutLogger = clearcutLogger;
        this.errorLogger = errorLogger;
        this.context = context;
    }

    @Override
    public final void report(TraceRecord pwsScanPosition, Optional2<Throwable> verificationException) {
        // A null trace record ends the call before anything is logged, including the main failure
        // event.
        if (pwsScanPosition == null) {
            return;
        }
        FlagSync.sync();
        FlagSync.sync();
        // Both conditions must hold; with no error logger or no exception, only the main failure
        // event is written.
        if (this.errorLogger.isPresent() && verificationException.isPresent()) {
            Event2.Builder sessionBuilder = (Event2.Builder) Event2.DEFAULT_INSTANCE.newBuilder();
            // The stage's enum number goes into sequence and bit 1 of type marks it present. Every
            // later block uses the same pattern of writing a field and then ORing its bit.
            Event2.Stage stage = Event2.Stage.ORIGIN;
            if (!sessionBuilder.instance.isMutable()) {
                sessionBuilder.makeMutable();
            }
            Event2 event2 = (Event2) sessionBuilder.instance;
            event2.sequence = stage.number;
            event2.type |= 1;
            SessionInfo.Builder readSeqNo = (SessionInfo.Builder) SessionInfo.DEFAULT_INSTANCE.newBuilder();
            ClientName.Builder NoNullsArrayList = (ClientName.Builder) ClientName.DEFAULT_INSTANCE.newBuilder();
            String packageName = this.context.getPackageName();
            if (!NoNullsArrayList.instance.isMutable()) {
                NoNullsArrayList.makeMutable();
            }
            ClientName clientName = (ClientName) NoNullsArrayList.instance;
            // getClass() on the package name throws NullPointerException for null before the name
            // field (bit 2) is set.
            packageName.getClass();
            clientName.count |= 2;
            clientName.name = packageName;
            ClientName build = (ClientName) ((ProtoMessage) NoNullsArrayList.build());
            if (!readSeqNo.instance.isMutable()) {
                readSeqNo.makeMutable();
            }
            SessionInfo sessionInfo = (SessionInfo) readSeqNo.instance;
            build.getClass();
            // The built client name becomes the session origin under flag bit 1; the release block
            // below attaches under bit 2.
            sessionInfo.origin = build;
            sessionInfo.flags |= 1;
            Build2.Builder platform = (Build2.Builder) Build2.DEFAULT_INSTANCE.newBuilder();
            // The release type is always RELEASE_TYPE_UNSPECIFIED, stored as its enum number, with
            // bit 1 set.
            Build2.ReleaseType releaseType = Build2.ReleaseType.RELEASE_TYPE_UNSPECIFIED;
            if (!platform.instance.isMutable()) {
                platform.makeMutable();
            }
            Build2 create = (Build2) platform.instance;
            create.versionMinor = releaseType.number;
            create.versionMajor |= 1;
            Build2 build2 = (Build2) ((ProtoMessage) platform.build());
            if (!readSeqNo.instance.isMutable()) {
                readSeqNo.makeMutable();
            }
            SessionInfo sessionInfo2 = (SessionInfo) readSeqNo.instance;
            build2.getClass();
            sessionInfo2.releaseType = build2;
            sessionInfo2.flags |= 2;
            SessionInfo build3 = (SessionInfo) ((ProtoMessage) readSeqNo.build());
            if (!sessionBuilder.instance.isMutable()) {
                sessionBuilder.makeMutable();
            }
            Event2 event22 = (Event2) sessionBuilder.instance;
            build3.getClass();
            // The session attaches under type bit 16 and the instruction later under bit 32. A
            // finished error event therefore has type bits 1, 16 and 32 set, 49 in total.
            event22.details = build3;
            event22.type |= 16;
            Instruction.InstructionBuilder allTaps = (Instruction.InstructionBuilder) Instruction.DEFAULT_INSTANCE.newBuilder();
            // The name of the thread that called report goes into title (bit 2), and this logger's
            // class name into summary (bit 8).
            String name = Thread.currentThread().getName();
            if (!allTaps.instance.isMutable()) {
                allTaps.makeMutable();
            }
            Instruction instruction = (Instruction) allTaps.instance;
            name.getClass();
            instruction.bitField |= 2;
            instruction.title = name;
            String name2 = getClass().getName();
            if (!allTaps.instance.isMutable()) {
                allTaps.makeMutable();
            }
            Instruction instruction2 = (Instruction) allTaps.instance;
            name2.getClass();
            instruction2.bitField |= 8;
            instruction2.summary = name2;
            // RouteConverter turns the exception into a Route, passing false as its second
            // argument. It is stored under bit 1024.
            Route build4 = (Route) ((ProtoMessage) RouteConverter.convert(verificationException.get(), false).build());
            if (!allTaps.instance.isMutable()) {
                allTaps.makeMutable();
            }
            Instruction instruction3 = (Instruction) allTaps.instance;
            build4.getClass();
            instruction3.route = build4;
            instruction3.bitField |= 1024;
            // timestamp, x and y are all set to zero with bits 1, 2 and 4 set, so the point
            // records three zero values with their presence bits on.
            Point2.Builder allTaps2 = (Point2.Builder) Point2.DEFAULT_INSTANCE.newBuilder();
            if (!allTaps2.instance.isMutable()) {
                allTaps2.makeMutable();
            }
            Point2 point2 = (Point2) allTaps2.instance;
            point2.flags |= 1;
            point2.timestamp = 0L;
            if (!allTaps2.instance.isMutable()) {
                allTaps2.makeMutable();
            }
            Point2 point22 = (Point2) allTaps2.instance;
            point22.flags |= 2;
            point22.x = 0;
            if (!allTaps2.instance.isMutable()) {
                allTaps2.makeMutable();
            }
            Point2 point23 = (Point2) allTaps2.instance;
            point23.flags |= 4;
            point23.y = 0;
            Point2 build5 = (Point2) ((ProtoMessage) allTaps2.build());
            if (!allTaps.instance.isMutable()) {
                allTaps.makeMutable();
            }
            Instruction instruction4 = (Instruction) allTaps.instance;
            build5.getClass();
            instruction4.anchor = build5;
            instruction4.bitField |= 1;
            // The number field (bit 4) holds the integer value of java.util.logging's WARNING
            // level, 900. The instruction's bits then total 1|2|4|8|1024 = 1039.
            int intValue = Level.WARNING.intValue();
            if (!allTaps.instance.isMutable()) {
                allTaps.makeMutable();
            }
            Instruction instruction5 = (Instruction) allTaps.instance;
            instruction5.bitField |= 4;
            instruction5.number = intValue;
            if (!sessionBuilder.instance.isMutable()) {
                sessionBuilder.makeMutable();
            }
            Event2 event23 = (Event2) sessionBuilder.instance;
            Instruction build6 = (Instruction) ((ProtoMessage) allTaps.build());
            build6.getClass();
            event23.location = build6;
            event23.type |= 32;
            // The error event is logged before the main event. After this block, every non-null
            // trace record is logged through the main logger with the VERIFICATION_FAILURE_LOG
            // source id.
            this.errorLogger.get().newErrorEventBuilder((Event2) ((ProtoMessage) sessionBuilder.build())).log();
        }
        ((ClearcutLogEventBuilder) this.clearcutLogger.newEventBuilder(pwsScanPosition).setSourceId(LogCodes.Category.Code.VERIFICATION_FAILURE_LOG.getNumber())).log();
    }
}
