/*
 * Builds and maintains the client-properties message sent to the server, held in the single
 * builder l_3. The static factory fills l_3 once from device, app, network and preference data;
 * before each request a(boolean) refreshes values from preferences and suppliers and returns a
 * built snapshot, which the three request writers hand to aj.a with the stream and the
 * CLIENT_PROPERTIES_2_REQUEST type. Replies pass through a(ByteBuffer, boolean), which writes
 * identity, tracking id and other values back into l_3, the preferences and other collaborators. A
 * tracking id held in l_3 but not yet stored under preference R is withheld once: "*" is stored
 * and n is set, so the reply either brings a new id or clears the old one. Instance code that
 * touches l_3 mostly does so inside blocks synchronized on l_3.
 */
package com.google.android.libraries.navigation.internal.jw;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abu.routing.bl;
import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.protos.gb;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.dv;
import com.google.android.libraries.navigation.internal.devicestate.i;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class e implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/jw/e");
    /**
     * Source read by f() on each request; the value it yields is written to field R of l_3 with
     * bit 0x200000 of c.
     */
    private final com.google.android.libraries.navigation.internal.u.a_2 c_3;
    /**
     * Supplier whose b value is one of the two inputs k() merges into field u when no override
     * string is stored.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<gb> d_3;
    /**
     * Its a() result is the second input k() passes to the dz builder.
     */
    private final com.google.android.libraries.navigation.internal.kl.b e;
    /**
     * Supplier checked on each a(boolean) call; when its g flag is true, h() sets field q on l_3.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ec> f_3;
    private final com.google.android.libraries.navigation.internal.jv.a_2 j;
    /**
     * Source read by g() on each request to fill field W.
     */
    private final com.google.android.libraries.navigation.internal.mz.a_2 g_3;
    private final TelephonyManager h;
    /**
     * Receives the reply's i value, or bl.a when that is null, whenever bit 64 of the reply's b is
     * set.
     */
    private final com.google.android.libraries.navigation.internal.kk.a_2 i;
    /**
     * The shared builder: every request snapshot is built from it, and it doubles as the monitor
     * that the synchronized blocks in this class lock on.
     */
    private final com.google.android.libraries.navigation.internal.aii.x.b l_3;
    /**
     * Sink that a(afg.a_2) forwards reply data to.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> k;
    /**
     * Set by the first b(String) call so that later calls skip writing the session id to field B.
     */
    private final AtomicBoolean m = new AtomicBoolean(false);
    /**
     * Preference store holding the identity (T), the tracking id or its "*" marker (R), the reply
     * value under S, and the values read under cr and cB.
     */
    private final com.google.android.libraries.navigation.internal.lf.d b_4;
    /**
     * True after a request was sent without its tracking id and until a non-passive reply is
     * handled; read and reset under the l_3 lock in a(response, passive).
     */
    private boolean n = false;


    /**
     * Computes the two version strings, builds the initial l_3 contents inside a tracing section,
     * then wraps them with the collaborators in a new instance. The section is closed on both the
     * success and the failure path, and a failure while building is rethrown after the close.
     */
    public static e a(com.google.android.libraries.navigation.internal.lf.d preferences,
                      com.google.android.libraries.navigation.internal.jv.a_2 clientInfo, Context context,
                      com.google.android.libraries.navigation.internal.mc.c versionInfo,
                      com.google.android.libraries.navigation.internal.mc.a_2 clientSource, dv releaseChannel,
                      i networkState, String appName,
                      com.google.android.libraries.navigation.internal.u.a_2 regionSource,
                      com.google.android.libraries.navigation.internal.ajn.a_2<gb> sessionConfig,
                      com.google.android.libraries.navigation.internal.kl.b featureFlags,
                      com.google.android.libraries.navigation.internal.ajn.a_2<ec> experiments,
                      com.google.android.libraries.navigation.internal.mz.a_2 appVersionSource,
                      com.google.android.libraries.navigation.internal.kk.a_2 consentManager,
                      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> eventSink) {
        String userAgent = b.a(versionInfo);
        String versionId = b.a(context);

        com.google.android.libraries.navigation.internal.aii.x.b builder;
        com.google.android.libraries.navigation.internal.ln.d section = com.google.android.libraries.navigation.internal.ln.b.a("GmmServerImpl - create ClientPropertiesProtoBuf");

        try {
            builder = a(context,
                    preferences,
                    clientInfo,
                    networkState,
                    appName,
                    clientSource,
                    releaseChannel,
                    versionId,
                    userAgent, versionInfo.a().longValue());
        } catch (Throwable failure) {
            // On failure the section is closed here; a second failure from close is handed to d.a
            // together with the first, and the first is the one rethrown.
            if(section != null) {
                try {
                    section.close();
                } catch (Throwable closeFailure) {
                    d.a(failure, closeFailure);
                }
            }

            throw failure;
        }

        if(section != null) {
            section.close();
        }

        // "phone" is the value of Context.TELEPHONY_SERVICE, so the lookup returns the
        // TelephonyManager stored in field h.
        return new e(preferences,
                builder,
                regionSource,
                sessionConfig,
                featureFlags,
                experiments,
                appVersionSource, (TelephonyManager)context.getSystemService("phone"),
                consentManager,
                eventSink,
                clientInfo);
    }


    /**
     * Holding the l_3 lock across both the refresh in a(keyed) and the aj.a call keeps other
     * threads from changing l_3 between the two steps.
     */
    public final l.a_2 a(DataOutputStream stream, t transport, com.google.android.libraries.navigation.internal.oa.a_2 requestInfo, boolean keyed) throws IOException {
        requestInfo.c = com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST;
        synchronized(l_3) {
            return aj.a(a(keyed), com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST, stream, transport, requestInfo);
        }
    }

    /**
     * Sends a copy of the refreshed properties carrying the given tracking id and the extra U
     * options; d(trackingId) does its own locking through a(true), so no lock is held here during
     * the aj.a call.
     */
    public final l.a_2 a(DataOutputStream stream, t transport, com.google.android.libraries.navigation.internal.oa.a_2 requestInfo, String trackingId) throws IOException {
        com.google.android.libraries.navigation.internal.aii.x properties = d(trackingId);
        requestInfo.c = com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST;
        return aj.a(properties, com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST, stream, transport, requestInfo);
    }

    /**
     * Sends a copy of the refreshed properties with the tracking id removed and flag l set, built
     * by b(false).
     */
    public final l.a_2 a(DataOutputStream stream, t transport, com.google.android.libraries.navigation.internal.oa.a_2 requestInfo) throws IOException {
        com.google.android.libraries.navigation.internal.aii.x properties = b(false);
        requestInfo.c = com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST;
        return aj.a(properties, com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PROPERTIES_2_REQUEST, stream, transport, requestInfo);
    }

    /**
     * Starts a fresh builder with the stored identity and the client value. Only the client value
     * is required: a null from clientInfo.a() makes the getClass() call throw
     * NullPointerException, while a missing T preference just leaves field d and bit 1 of b_5
     * unset.
     */
    private static com.google.android.libraries.navigation.internal.aii.x.b a(com.google.android.libraries.navigation.internal.lf.d preferences, com.google.android.libraries.navigation.internal.jv.a_2 clientInfo) {
        com.google.android.libraries.navigation.internal.aii.x.b builder = (com.google.android.libraries.navigation.internal.aii.x.b) com.google.android.libraries.navigation.internal.aii.x.a.q();

        String identity = preferences.a(com.google.android.libraries.navigation.internal.lf.o.T, null);
        if(identity != null) {
            if(!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            identity.getClass();
            message.b_5 |= 1;
            message.d = identity;
        }

        String clientValue = clientInfo.a();
        if(!builder.b_4.B()) {
            builder.r();
        }

        com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        clientValue.getClass();
        // Bit 4 of b_5 marks field f as present; each field written in this class pairs its value
        // with such a bit in b_5 or c.
        message.b_5 |= 4;
        message.f = clientValue;
        return builder;
    }

    /**
     * Fills the initial message from device, app and network data, on top of the identity and
     * client value set by the two-argument helper. Flags, display density, SDK level, version
     * number, client type and release channel are set unconditionally; the source depends on the
     * lo.s.a callback, and the version id, user agent and logging id are added only together.
     */
    private static com.google.android.libraries.navigation.internal.aii.x.b a(Context context, com.google.android.libraries.navigation.internal.lf.d preferences, com.google.android.libraries.navigation.internal.jv.a_2 clientInfo, i networkState, String appName, com.google.android.libraries.navigation.internal.mc.a_2 clientSource, dv releaseChannel, String versionId, String userAgent, long versionNumber) {
        Resources resources = context.getResources();
        com.google.android.libraries.navigation.internal.aii.x.b builder = a(preferences, clientInfo);

        // Fields j and n are set to true with bits 256 and 8192 of b_5 regardless of input.
        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x featureMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        featureMessage.b_5 |= 256;
        featureMessage.j = true;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x supportMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        supportMessage.b_5 |= 8192;
        supportMessage.n = true;
        // Field w comes from networkState.c_3 through jl.v.c; the next two fields come from
        // networkState.d() and the negation of networkState.h().
        boolean contextSupported = com.google.android.libraries.navigation.internal.jl.v.c(networkState.c_3);

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x contextMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        contextMessage.b_5 |= 67108864;
        contextMessage.w = contextSupported;
        boolean stateEnabled = networkState.d();

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x stateMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        stateMessage.b_5 |= 536870912;
        stateMessage.x_2 = stateEnabled;
        // Note the inversion: y is true when h() returns false.
        boolean stateDisabled = !networkState.h();

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x disabledMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        disabledMessage.b_5 |= 1073741824;
        disabledMessage.y = stateDisabled;

        // The density sub-message is built in its own builder and stored as a finished message in
        // s, with bit 0x200000 of b_5.
        com.google.android.libraries.navigation.internal.aii.p.f.a_2 densityBuilder = (com.google.android.libraries.navigation.internal.aii.p.f.a_2) com.google.android.libraries.navigation.internal.aii.p.f.a.q();
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        if(!densityBuilder.b_4.B()) {
            densityBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aii.p.f densityMessage = (com.google.android.libraries.navigation.internal.aii.p.f)densityBuilder.b_4;
        densityMessage.b |= 1;
        densityMessage.c = densityDpi;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x screenMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        com.google.android.libraries.navigation.internal.aii.p.f densityInfo = (com.google.android.libraries.navigation.internal.aii.p.f)(ar)densityBuilder.p();
        densityInfo.getClass();
        screenMessage.s = densityInfo;
        screenMessage.b_5 |= 2097152;

        // r holds the coarse bucket of the same densityDpi, e.g. 480 gives VERY_HIGH, as traced in
        // a(Resources).
        com.google.android.libraries.navigation.internal.aii.x.a_2 bucket = a(resources);
        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x bucketMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        bucketMessage.r = bucket.d;
        bucketMessage.b_5 |= 1048576;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x appNameMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        appName.getClass();
        appNameMessage.b_5 |= 1024;
        appNameMessage.k = appName;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x systemMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        systemMessage.b_5 |= 32768;
        // Field o is the fixed string "SYSTEM".
        systemMessage.o = "SYSTEM";
        // The SDK level is sent as decimal text, so level 34 becomes "34".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x sdkMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        sdkVersion.getClass();
        sdkMessage.b_5 |= 16777216;
        sdkMessage.v = sdkVersion;
        // The availability value is an int stored in I, whose presence bit 1024 lives in c, not in
        // b_5 like the earlier fields.
        int availability = com.google.android.libraries.navigation.internal.os.l.a.a(context.getApplicationContext());

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x availabilityMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        availabilityMessage.c |= 1024;
        availabilityMessage.I = availability;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x versionNumberMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        versionNumberMessage.c |= 128;
        versionNumberMessage.F = versionNumber;
        // f is written again with a fresh clientInfo.a() value, replacing the one set by the
        // helper.
        String clientValue = clientInfo.a();

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x clientMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        clientValue.getClass();
        clientMessage.b_5 |= 4;
        clientMessage.f = clientValue;
        // The client type and release channel are stored through their k and g values in T and G,
        // with bits 0x800000 and 256 of c.
        com.google.android.libraries.navigation.internal.aii.p.b clientType = clientSource.b();

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x clientTypeMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        clientTypeMessage.T = clientType.k;
        clientTypeMessage.c |= 8388608;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x channelMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        channelMessage.G = releaseChannel.g;
        channelMessage.c |= 256;
        // E is written only inside the callback handed to lo.s.a, so it stays unset (bit 64 of c
        // clear) unless that callback runs; the lambda writes straight into the captured builder.
        com.google.android.libraries.navigation.internal.lo.s.a(clientSource.a(), source -> {
            String sourceText = source.toString();
            if(!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x sourceMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            sourceText.getClass();
            sourceMessage.c |= 64;
            sourceMessage.E = sourceText;
        });
        // The version id and user agent come from the factory's two b.a calls; if either is null,
        // C, D and the logging id p_2 are all left unset.
        if(versionId != null && userAgent != null) {
            if(!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.aii.x versionIdMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            versionId.getClass();
            versionIdMessage.c |= 16;
            versionIdMessage.C = versionId;

            if(!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.aii.x userAgentMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            userAgent.getClass();
            userAgentMessage.c |= 32;
            userAgentMessage.D = userAgent;
            // The logging id is read from the content resolver under "logging_id2" with an
            // empty-string default and stored in p_2 with bit 65536 of b_5.
            String loggingId = com.google.android.libraries.navigation.internal.qe.a_2.a(context.getContentResolver(), "logging_id2", "");

            if(!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.aii.x loggingIdMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            loggingId.getClass();
            loggingIdMessage.b_5 |= 65536;
            loggingIdMessage.p_2 = loggingId;
        }

        return builder;
    }

    /**
     * Returns the shared builder itself, not a copy; b(String) writes to it after this returns.
     */
    private final com.google.android.libraries.navigation.internal.aii.x.b d() {
        synchronized(this.l_3) {
            return this.l_3;
        }
    }

    // Buckets the screen density into the coarse levels sent to the server.
    private static com.google.android.libraries.navigation.internal.aii.x.a_2 a(Resources resources) {
        // Thresholds are strict: 320 dpi gives VERY_HIGH, 300 and 240 give HIGH, and 200 or 160
        // give LOW.
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        if(densityDpi > 300) {
            return com.google.android.libraries.navigation.internal.aii.x.a_2.VERY_HIGH;
        } else {
            return densityDpi > 200 ? com.google.android.libraries.navigation.internal.aii.x.a_2.HIGH : com.google.android.libraries.navigation.internal.aii.x.a_2.LOW;
        }
    }

    /**
     * Refreshes l_3 from its sources and returns a built snapshot, in this order: region, then
     * either the override string or the merged u list, then the cr setting, the app version, and q
     * when the experiment flag is on.
     */
    public com.google.android.libraries.navigation.internal.aii.x a(boolean keyed) {
        synchronized(l_3) {
            f();
            // When the cB preference holds a non-empty string, j() applies it; otherwise k()
            // rebuilds u from the two suppliers.
            if(l()) {
                j();
            } else {
                k();
            }

            i();
            g();
            if(f_3.a().g) {
                h();
            }

            // No tracking id stored yet: send this request without it and store the "*" marker.
            if(c() && !this.b_4.b(com.google.android.libraries.navigation.internal.lf.o.R)) {
                // c() re-enters the l_3 monitor, which Java allows for the thread already holding
                // it. This branch runs when l_3 carries a tracking id (bit 0x1000) but R is
                // absent.
                Thread.currentThread().getName();
                // The edit goes to a new builder made from the built snapshot, so l_3 keeps its
                // tracking id while the returned message lacks it.
                ar snapshot = (com.google.android.libraries.navigation.internal.aii.x) (ar) l_3.p();
                ar.b newBuilder;
                ar.b copied = newBuilder = ((ar.b) snapshot.a(ar.g.e, null)).a(snapshot);
                ar.b sameCopy = (ar.b) newBuilder;
                com.google.android.libraries.navigation.internal.aii.x.b builder = (com.google.android.libraries.navigation.internal.aii.x.b) copied;
                if(!builder.b_4.B()) {
                    builder.r();
                }

                com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
                // -4097 is ~0x1000, so this clears exactly the presence bit c() tests, and m goes
                // back to the x.a value.
                message.b_5 &= -4097;
                message.m = com.google.android.libraries.navigation.internal.aii.x.a.m;
                com.google.android.libraries.navigation.internal.aii.x result = (com.google.android.libraries.navigation.internal.aii.x) (ar) builder.p();
                // Once R holds any value, "*" included, later calls skip this branch and send
                // l_3's tracking id; b() treats "*" as no stored id.
                this.b_4.b(com.google.android.libraries.navigation.internal.lf.o.R, "*");
                // n tells the reply handler that this request went out without its id, so a
                // non-passive reply lacking one clears it via e().
                n = true;
                return result;
            } else {
                // Usual case: the full current state, tracking id included when set.
                return (com.google.android.libraries.navigation.internal.aii.x) (ar) this.l_3.p();
            }
        }
    }

    /**
     * Builds a copy of the refreshed properties that sets l, puts at.c(trackingId) into m with bit
     * 4096, and attaches a p.d options message whose c is true in U with bit 0x1000000 of c; none
     * of these edits reach l_3.
     */
    private final com.google.android.libraries.navigation.internal.aii.x d(String trackingId) {
        com.google.android.libraries.navigation.internal.aii.x base = a(true);
        com.google.android.libraries.navigation.internal.aii.x.b builder = (com.google.android.libraries.navigation.internal.aii.x.b) com.google.android.libraries.navigation.internal.aii.x.a.a(base);

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x flagMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        flagMessage.b_5 |= 2048;
        flagMessage.l = true;
        String normalized = at.c(trackingId);

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x trackingMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        normalized.getClass();
        trackingMessage.b_5 |= 4096;
        trackingMessage.m = normalized;
        // The options message is built in its own builder and stored finished in U.
        com.google.android.libraries.navigation.internal.aii.p.d.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.aii.p.d.a_2) com.google.android.libraries.navigation.internal.aii.p.d.a.q();

        if(!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aii.p.d optionsMessage = (com.google.android.libraries.navigation.internal.aii.p.d)optionsBuilder.b_4;
        optionsMessage.b |= 1;
        optionsMessage.c = true;
        com.google.android.libraries.navigation.internal.aii.p.d options = (com.google.android.libraries.navigation.internal.aii.p.d)(ar)optionsBuilder.p();

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x optionsTarget = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        options.getClass();
        optionsTarget.U = options;
        optionsTarget.c |= 16777216;
        return (com.google.android.libraries.navigation.internal.aii.x)(ar)builder.p();
    }

    /**
     * Copy of the refreshed properties with l set and the tracking id bit and m cleared as in e(),
     * but only on the copy; the a(false) call can still store "*" and set n along the way.
     */
    private final com.google.android.libraries.navigation.internal.aii.x b(boolean keyed) {
        com.google.android.libraries.navigation.internal.aii.x base = this.a(false);
        com.google.android.libraries.navigation.internal.aii.x.b builder = (com.google.android.libraries.navigation.internal.aii.x.b) com.google.android.libraries.navigation.internal.aii.x.a.a(base);

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x flagMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        flagMessage.b_5 |= 2048;
        flagMessage.l = true;

        if(!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.aii.x trackingMessage = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
        trackingMessage.b_5 &= -4097;
        trackingMessage.m = com.google.android.libraries.navigation.internal.aii.x.a.m;
        return (com.google.android.libraries.navigation.internal.aii.x)(ar)builder.p();
    }

    /**
     * Turns the buffer into a reply via aj.a and the object from z.a.a(ar.g.g, null); a non-null
     * reply is applied under the given passive mode, and a null one is returned without changes.
     */
    public final com.google.android.libraries.navigation.internal.aii.z a(ByteBuffer buffer, boolean passive) throws IOException {
        com.google.android.libraries.navigation.internal.aii.z response = (com.google.android.libraries.navigation.internal.aii.z) aj.a(buffer, (cq) com.google.android.libraries.navigation.internal.aii.z.a.a(ar.g.g, null));
        if(response != null) {
            a(response, passive);
        }

        return response;
    }

    /**
     * Reads m as currently held in l_3; when no tracking id has been set it returns whatever m
     * holds by default.
     */
    public final String a() {
        synchronized(l_3) {
            return ((com.google.android.libraries.navigation.internal.aii.x) l_3.b_4).m;
        }
    }


    /**
     * Called only from the static factory; properties becomes l_3, the shared builder and lock.
     */
    private e(com.google.android.libraries.navigation.internal.lf.d preferences, com.google.android.libraries.navigation.internal.aii.x.b properties, com.google.android.libraries.navigation.internal.u.a_2 regionSource, com.google.android.libraries.navigation.internal.ajn.a_2<gb> sessionConfig, com.google.android.libraries.navigation.internal.kl.b featureFlags, com.google.android.libraries.navigation.internal.ajn.a_2<ec> experiments, com.google.android.libraries.navigation.internal.mz.a_2 appVersionSource, TelephonyManager telephony, com.google.android.libraries.navigation.internal.kk.a_2 consentManager, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> eventSink, com.google.android.libraries.navigation.internal.jv.a_2 clientInfo) {
        this.b_4 = preferences;
        this.l_3 = properties;
        this.c_3 = regionSource;
        this.d_3 = sessionConfig;
        this.e = featureFlags;
        this.f_3 = experiments;
        this.g_3 = appVersionSource;
        this.h = telephony;
        this.i = consentManager;
        this.k = eventSink;
        this.j = clientInfo;
    }

    /**
     * Hands reply data to the object supplied by k.
     */
    private final void a(com.google.android.libraries.navigation.internal.afg.a_2 snapshot) {
        this.k.a().a(snapshot);
    }

    /**
     * Applies a reply under the l_3 lock, reading each part only when its presence bit in b is
     * set: 1 identity, 128 event data, 16 and 8 the S value and tracking id (both skipped when
     * passive), 64 the value for i. For a non-passive reply with n set and no tracking id, the
     * local id is cleared.
     */
    private final void a(com.google.android.libraries.navigation.internal.aii.z response, boolean passive) {
        synchronized(l_3) {
            if((response.b & 1) != 0) {
                e(response.c);
            }

            if((response.b & 128) != 0) {
                // A null j is replaced by afg.a_2.a before forwarding.
                a(response.j == null?com.google.android.libraries.navigation.internal.afg.a_2.a:response.j);
            }

            if(!passive) {
                if((response.b & 16) != 0) {
                    // S is only stored in preferences; l_3 is not changed here.
                    b_4.b(com.google.android.libraries.navigation.internal.lf.o.S, response.f);
                }

                if((response.b & 8) != 0) {
                    c(response.e);
                } else if(n) {
                    // The request without a tracking id got none back: drop the local one too.
                    e();
                    n = false;
                }
            }

            // Unlike S and the tracking id, this part is applied even for passive replies.
            if((response.b & 64) != 0) {
                i.a(response.i == null?bl.a:response.i);
            }
        }
    }

    /**
     * Clears the tracking id from l_3 (presence bit 0x1000 and m) and removes R, so c() returns
     * false and the next a(boolean) call sends no id.
     */
    private void e() {
        Thread.currentThread().getName();
        synchronized(this.l_3) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if(!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            message.b_5 &= -4097;
            message.m = com.google.android.libraries.navigation.internal.aii.x.a.m;
        }

        // R is removed after this method's own lock block ends; a(response, passive) calls this
        // from inside its block, so there the lock is still held.
        this.b_4.a(com.google.android.libraries.navigation.internal.lf.o.R);
    }


    /**
     * Writes the region source's value into R with bit 0x200000 of c; the write happens inside the
     * lo.s.a callback and takes the lock there.
     */
    private final void f() {
        com.google.android.libraries.navigation.internal.lo.s.a(this.c_3.a(), region -> {
            synchronized (this.l_3) {
                com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
                if (!builder.b_4.B()) {
                    builder.r();
                }

                com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
                region.getClass();
                message.c |= 0x200000;
                message.R = region;
            }
        });
    }

    /**
     * Records the session id in B with bit 8 of c on the first call only, e.g. b("s1") then
     * b("s2") leaves B as "s1"; a null sessionId on that first call throws NullPointerException
     * from getClass().
     */
    public final void b(String sessionId) {
        boolean alreadyRecorded = this.m.get();
        if(!alreadyRecorded) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.d();
            if(!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x)builder.b_4;
            sessionId.getClass();
            message.c |= 8;
            message.B = sessionId;
            this.m.set(true);
        }
    }

    /**
     * Writes the app version source's value to W with bit 0x4000000 of c, inside the lo.s.a
     * callback.
     */
    private final void g() {
        com.google.android.libraries.navigation.internal.lo.s.a(this.g_3.a(), version -> {
            synchronized (this.l_3) {
                com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
                if (!builder.b_4.B()) {
                    builder.r();
                }

                com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
                version.getClass();
                message.W = version;
                message.c |= 0x4000000;
            }
        });
    }

    /**
     * Sets q to true with bit 0x40000 of b_5; a(boolean) calls it only when the experiment flag g
     * is on, and nothing in this class clears it again.
     */
    private final void h() {
        synchronized (this.l_3) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if (!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
            message.b_5 |= 0x40000;
            message.q = true;
        }
    }

    /**
     * Copies the b value of the typed cr preference into S with bit 0x400000 of c; with no stored
     * setting S keeps its previous value.
     */
    private final void i() {
        com.google.android.libraries.navigation.internal.aii.p.e setting = this.b_4.a(com.google.android.libraries.navigation.internal.lf.o.cr, com.google.android.libraries.navigation.internal.aii.p.e.class, null);
        if (setting != null) {
            synchronized (this.l_3) {
                com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
                if (!builder.b_4.B()) {
                    builder.r();
                }

                com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
                message.S = setting.b;
                message.c |= 0x400000;
            }
        }
    }

    /**
     * Applies the non-empty override string from cB; an empty or missing value (default "")
     * returns before taking the lock.
     */
    private final void j() {
        String overrides = b_4.a(com.google.android.libraries.navigation.internal.lf.o.cB, "");
        if (overrides.isEmpty()) {
            return;
        }
        // V is reset before l_3.a(overrides) runs, so each request rebuilds it from the current
        // preference.
        synchronized (this.l_3) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if (!builder.b_4.B()) {
                builder.r();
            }

            ((com.google.android.libraries.navigation.internal.aii.x) builder.b_4).V = ar.v();
            this.l_3.a(overrides);
        }
    }

    /**
     * Builds a dz through dz.g() from the session config's b and e.a(), then writes it into u
     * under the lock.
     */
    private final void k() {
        dz ids = (dz) ((dz.a_2) ((dz.a_2) dz.g().a(d_3.a().b)).a(e.a())).a();
        synchronized (l_3) {
            a(l_3, ids);
        }
    }

    /**
     * A null list leaves u as it is; otherwise u is reset to x.t() before builder.a(list) runs, so
     * each call starts u afresh.
     */
    private static void a(com.google.android.libraries.navigation.internal.aii.x.b builder, List<Integer> list) {
        if (list == null) {
            return;
        }
        if (!builder.b_4.B()) {
            builder.r();
        }

        ((com.google.android.libraries.navigation.internal.aii.x) builder.b_4).u = com.google.android.libraries.navigation.internal.aii.x.t();
        builder.a(list);
    }

    /**
     * Sets l on l_3 once and restores the tracking id from R unless R is missing or holds "*".
     * Later calls return at once because l is already true. Only this method sets l on l_3;
     * d(String) and b(boolean) set it on copies.
     */
    public final void b() {
        synchronized (this.l_3) {
            if (((com.google.android.libraries.navigation.internal.aii.x) this.l_3.b_4).l) {
                return;
            }

            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
            message.b_5 |= 2048;
            message.l = true;
            String storedId = this.b_4.a(com.google.android.libraries.navigation.internal.lf.o.R, null);
            // E.g. stored "abc" puts "abc" into m with bit 4096; stored "*" or nothing leaves m as
            // it was.
            if (storedId != null && !"*".equals(storedId)) {
                com.google.android.libraries.navigation.internal.aii.x.b sameBuilder = this.l_3;
                if (!sameBuilder.b_4.B()) {
                    sameBuilder.r();
                }

                com.google.android.libraries.navigation.internal.aii.x idMessage = (com.google.android.libraries.navigation.internal.aii.x) sameBuilder.b_4;
                storedId.getClass();
                idMessage.b_5 |= 4096;
                idMessage.m = storedId;
                return;
            }
        }
    }

    /**
     * Stores the server-given identity in both d (bit 1) and preference T, so the next factory
     * call restores it through the two-argument helper.
     */
    private final void e(String identity) {
        synchronized (this.l_3) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if (!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
            identity.getClass();
            message.b_5 |= 1;
            message.d = identity;
            this.b_4.b(com.google.android.libraries.navigation.internal.lf.o.T, identity);
        }
    }


    /**
     * Stores the tracking id in m (bit 4096) and preference R under the lock, so c() and a() see
     * the new id once this returns; a null id throws NullPointerException from getClass() before
     * anything is written.
     */
    public void c(String trackingId) {
        synchronized (this.l_3) {
            com.google.android.libraries.navigation.internal.aii.x.b builder = this.l_3;
            if (!builder.b_4.B()) {
                builder.r();
            }

            com.google.android.libraries.navigation.internal.aii.x message = (com.google.android.libraries.navigation.internal.aii.x) builder.b_4;
            trackingId.getClass();
            message.b_5 |= 4096;
            message.m = trackingId;
            this.b_4.b(com.google.android.libraries.navigation.internal.lf.o.R, trackingId);

            Thread.currentThread().getName();
        }
    }

    /**
     * True when the cB preference holds a non-empty string; a(boolean) uses this to pick j() over
     * k().
     */
    private final boolean l() {
        String overrides = b_4.a(com.google.android.libraries.navigation.internal.lf.o.cB, "");
        return !overrides.isEmpty();
    }

    /**
     * Tests bit 0x1000 (4096) of b_5, the presence bit set by c(String) and b() and cleared by
     * e().
     */
    public final boolean c() {
        synchronized (this.l_3) {
            return (((com.google.android.libraries.navigation.internal.aii.x) this.l_3.b_4).b_5 & 0x1000) != 0;
        }
    }

    /**
     * Preference changes are ignored here; a(boolean) re-reads cB and cr, and b() reads R, each
     * time they run.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

    }
}
