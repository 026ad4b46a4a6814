/*
 * Builds, on demand, the navigation library's dependency root and wires crash capture and client
 * reporting into it. getOrCreate passes a new a_2 factory to uk.d.a only when uk.d.b() returns
 * false, then returns uk.d.a() cast to r. The factory's a() builds the root through c.a(), runs
 * the root's startup calls, registers the a_2 crash writer, and hands report tasks to
 * root.J().execute. The public static flag a is shared state that each reporting helper reads when
 * it runs; tasks already queued, including the session-marker callback, do not read it again.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;

import com.google.android.libraries.navigation.internal.abd.dz;

/** Manager for the Navigation component. */
public class NavApiEnvironmentManager {
    /** When false, no client reports are sent. */
    public static boolean a = true;
    public static final com.google.android.libraries.navigation.internal.abf.c b_4 = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/environment/NavApiEnvironmentManager");

    // Returns the existing component if any, otherwise creates a new one.
    public static r getOrCreate(Application application) {
        // The a_2 factory, and with it this Application, is created only on this branch; once
        // uk.d.b() is true, the argument of later calls is not used.
        if (!com.google.android.libraries.navigation.internal.uk.d.b()) {
            com.google.android.libraries.navigation.internal.uk.d.a(new a_2(application));
        }
        return (r) com.google.android.libraries.navigation.internal.uk.d.a();
    }

    private NavApiEnvironmentManager() {}

    /**
     * Factory handed to uk.d.a; it keeps the Application for checkEnabled() and for registering
     * the session marker in initCrashLogging.
     */
    static class a_2 implements com.google.android.libraries.navigation.internal.uk.e {
        private final Application application;

        /**
         * Startup runs in this order: enabled is computed from the Application before any other
         * setup; the root is built and then used by jt.d.a, ax(), bf() and the helpers;
         * initCrashLogging registers the crash writer before either report step queues work.
         * Because root has type q and is passed where r is expected, q must be a subtype of r.
         */
        @Override
        public final com.google.android.libraries.navigation.internal.uk.b a() {
            boolean enabled = checkEnabled();
            com.google.android.libraries.navigation.internal.rd.a_2.a.set(2);
            com.google.android.libraries.navigation.internal.rc.a_2.a(application);
            // Build the dependency root.
            q root = c.a().a(application).a(application.getPackageName()).a();
            com.google.android.libraries.navigation.internal.jt.d.a = new d(root);
            root.ax().a();
            com.google.android.libraries.navigation.internal.os.al.a();
            root.bf().a(null);
            initCrashLogging(root);
            // The crash-loop report is queued only when both this check and the flag test inside
            // reportCrashLoopDetection pass; the other reports depend only on the flag.
            if (enabled) {
                reportCrashLoopDetection(root);
            }
            // Sends only when reporting is on and a crash marker file exists.
            reportPendingCrashes(root);
            return root;
        }

        /**
         * Fills a fresh abw.d.a_2 builder with the RELEASE channel, the NAV_SDK type, the version
         * "4.5.0", s=true, optional logging-config fields and optional route requests. It returns
         * the builder, not a built message, so buildCrashLoopReport can add B and other callers
         * call p() themselves. isExit picks which of routeStore's lists is attached: true selects
         * b and false selects a. The startup, pending-crash and crash-loop reports pass true; only
         * the session-marker callback passes false.
         */
        private static com.google.android.libraries.navigation.internal.abw.d.a_2.c buildSdkInfo(r root, boolean isExit) {
            com.google.android.libraries.navigation.internal.abw.d.a_2.c info = (com.google.android.libraries.navigation.internal.abw.d.a_2.c) com.google.android.libraries.navigation.internal.abw.d.a_2.a.q();
            com.google.android.libraries.navigation.internal.abw.d.a_2.b channel = com.google.android.libraries.navigation.internal.abw.d.a_2.b.RELEASE;
            // Every field write below follows the same pattern: the B()/r() check on the builder,
            // a fresh cast of info.b_4 to the message type, the value, and one bit set in b_5 or
            // c_3 for that field.
            if (!info.b_4.B()) {
                info.r();
            }
            com.google.android.libraries.navigation.internal.abw.d.a_2 message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
            message.i_2 = channel.g;
            message.b_5 |= 0x20;
            com.google.android.libraries.navigation.internal.abw.d.a_2.d_2 sdkType = com.google.android.libraries.navigation.internal.abw.d.a_2.d_2.NAV_SDK;
            if (!info.b_4.B()) {
                info.r();
            }
            message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
            message.x = sdkType.f;
            message.c_3 |= 0x100000;
            if (!info.b_4.B()) {
                info.r();
            }
            message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
            message.c_3 |= 0x200000;
            message.z = "4.5.0";
            // root.au().C() is called three times here; when it returns null, the i value, the
            // location v and v's c_3 bit are all left unset.
            if (root.au().C() != null) {
                info.a(root.au().C().i);
                com.google.android.libraries.navigation.internal.aii.bs loggingConfig = root.au().C();
                com.google.android.libraries.navigation.internal.abu.j location;
                // A null q falls back to the shared default abu.j.a, so v is never set to null on
                // this path.
                if (loggingConfig.q == null) {
                    location = com.google.android.libraries.navigation.internal.abu.j.a;
                } else {
                    location = loggingConfig.q;
                }
                if (!info.b_4.B()) {
                    info.r();
                }
                message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
                message.v = location;
                message.c_3 |= 0x40000;
            }
            if (!info.b_4.B()) {
                info.r();
            }
            message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
            message.c_3 |= 0x8000;
            message.s = true;
            // routeStore may be null, and the chosen list may be null or have an empty b; in each
            // of these cases D and its c_3 bit stay unset.
            com.google.android.libraries.navigation.internal.kk.a_2 routeStore = root.aX();
            if (routeStore != null) {
                com.google.android.libraries.navigation.internal.abu.bl requests;
                if (isExit) {
                    requests = routeStore.b;
                } else {
                    requests = routeStore.a;
                }
                if (requests != null && !requests.b.isEmpty()) {
                    if (!info.b_4.B()) {
                        info.r();
                    }
                    message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
                    message.D = requests;
                    message.c_3 |= 0x4000000;
                }
            }
            return info;
        }

        /**
         * Builds the recovery payload in three layers. An abu.n record gets c=2 and the crash-loop
         * type JAVA_CRASH. It is wrapped in an abu.bg record with type CLIENT_CRASH_LOOP_DETECTION
         * and action CLEAR_SDK_DATA. That record is then set as field B of the info from
         * buildSdkInfo. The method returns the builder, and reportCrashLoopDetection calls p() on
         * it.
         */
        private static com.google.android.libraries.navigation.internal.abw.d.a_2.c buildCrashLoopReport(r root) {
            com.google.android.libraries.navigation.internal.abu.n.b crashInfo = (com.google.android.libraries.navigation.internal.abu.n.b) com.google.android.libraries.navigation.internal.abu.n.a.q();
            if (!crashInfo.b_4.B()) {
                crashInfo.r();
            }
            com.google.android.libraries.navigation.internal.abu.n crashMessage = (com.google.android.libraries.navigation.internal.abu.n) crashInfo.b_4;
            crashMessage.b |= 1;
            crashMessage.c = 2;
            com.google.android.libraries.navigation.internal.abu.n.a_2 crashLoopType = com.google.android.libraries.navigation.internal.abu.n.a_2.JAVA_CRASH;
            if (!crashInfo.b_4.B()) {
                crashInfo.r();
            }
            crashMessage = (com.google.android.libraries.navigation.internal.abu.n) crashInfo.b_4;
            crashMessage.d = crashLoopType.g;
            crashMessage.b |= 2;
            com.google.android.libraries.navigation.internal.abu.n crashLoop = (com.google.android.libraries.navigation.internal.abu.n) (com.google.android.libraries.navigation.internal.ahb.ar) crashInfo.p();
            com.google.android.libraries.navigation.internal.abu.bg.b record = (com.google.android.libraries.navigation.internal.abu.bg.b) com.google.android.libraries.navigation.internal.abu.bg.a.q();
            com.google.android.libraries.navigation.internal.abu.bg.c crashLoopDetection = com.google.android.libraries.navigation.internal.abu.bg.c.CLIENT_CRASH_LOOP_DETECTION;
            if (!record.b_4.B()) {
                record.r();
            }
            com.google.android.libraries.navigation.internal.abu.bg recordMessage = (com.google.android.libraries.navigation.internal.abu.bg) record.b_4;
            recordMessage.c_3 = crashLoopDetection.b;
            recordMessage.b |= 1;
            com.google.android.libraries.navigation.internal.abu.bg.a_2 clearSdkData = com.google.android.libraries.navigation.internal.abu.bg.a_2.CLEAR_SDK_DATA;
            if (!record.b_4.B()) {
                record.r();
            }
            recordMessage = (com.google.android.libraries.navigation.internal.abu.bg) record.b_4;
            recordMessage.d = clearSdkData.b;
            recordMessage.b |= 2;
            if (!record.b_4.B()) {
                record.r();
            }
            recordMessage = (com.google.android.libraries.navigation.internal.abu.bg) record.b_4;
            recordMessage.e = crashLoop;
            recordMessage.b |= 4;
            com.google.android.libraries.navigation.internal.abu.bg recovery = (com.google.android.libraries.navigation.internal.abu.bg) (com.google.android.libraries.navigation.internal.ahb.ar) record.p();
            // isExit is true, so any route requests attached here come from routeStore.b.
            com.google.android.libraries.navigation.internal.abw.d.a_2.c info = buildSdkInfo(root, true);
            if (!info.b_4.B()) {
                info.r();
            }
            com.google.android.libraries.navigation.internal.abw.d.a_2 message = (com.google.android.libraries.navigation.internal.abw.d.a_2) info.b_4;
            message.B = recovery;
            message.c_3 |= 0x1000000;
            return info;
        }

        public a_2(Application application) {
            this.application = application;
        }

        // Registers the crash reporter, then reports client info now and again when the session marker fires.
        private final void initCrashLogging(r root) {
            // Registered before the flag check, so crash capture stays on when client reports are
            // off; a_2.a also stores the new object as a_2's static instance, which
            // a_2.b(Throwable) forwards to.
            com.google.android.libraries.navigation.internal.lo.p.a(com.google.android.libraries.navigation.environment.a_2.a(root.i(),
                    root.v()));
            if (!NavApiEnvironmentManager.a) {
                return;
            }
            // Startup report built with isExit true; building the info and calling root.aZ().b
            // both happen inside the task given to root.J().execute.
            root.J().execute(() -> root.aZ()
                    .b((com.google.android.libraries.navigation.internal.abw.d.a_2) (com.google.android.libraries.navigation.internal.ahb.ar) buildSdkInfo(root,
                    true).p()));
            // The callback is registered before sessionMarker.a(application); each time it fires,
            // it queues a fresh report built with isExit false, so the report carries routeStore.a
            // and goes through root.aZ().a.
            com.google.android.libraries.navigation.internal.rf.b sessionMarker = com.google.android.libraries.navigation.internal.rf.b.a();
            sessionMarker.a(() -> root.J()
                    .execute(() -> root.aZ()
                    .a((com.google.android.libraries.navigation.internal.abw.d.a_2) (com.google.android.libraries.navigation.internal.ahb.ar) buildSdkInfo(root,
                    false).p())));
            sessionMarker.a(application);
        }

        // Sends the crash loop recovery report when reporting is enabled.
        private static void reportCrashLoopDetection(r root) {
            // The flag is read once here; the queued task builds and passes on the report without
            // reading it again.
            if (!NavApiEnvironmentManager.a) {
                return;
            }
            root.J().execute(() -> root.aZ()
                    .c((com.google.android.libraries.navigation.internal.abw.d.a_2) (com.google.android.libraries.navigation.internal.ahb.ar) buildCrashLoopReport(root)
                    .p()));
        }

        // When reporting is enabled and a crash marker file exists, sends a report and then deletes the marker.
        private static void reportPendingCrashes(r root) {
            if (!NavApiEnvironmentManager.a) {
                return;
            }
            // Resolved once, before queueing, so the check and the later rd.c.a call inside the
            // task use the same path.
            String filesDir = root.i().getFilesDir().getAbsolutePath();
            if (com.google.android.libraries.navigation.internal.rd.c.b(filesDir)) {
                root.J().execute(() -> {
                    root.aZ().d((com.google.android.libraries.navigation.internal.abw.d.a_2) (com.google.android.libraries.navigation.internal.ahb.ar) buildSdkInfo(root,
                            true).p());
                    // Runs only after root.aZ().d returns, so if d throws, the rd.c.a call is
                    // skipped; the prefix matches the one a_2.a(Throwable) passes to rd.c.b.
                    com.google.android.libraries.navigation.internal.rd.c.a(filesDir, "_google_maps_sdk_crash_");
                });
            }
        }

        /**
         * Creates a new rg.a_2 from dz.a(new b(), new o()) on each call and returns its answer for
         * the stored Application; a() calls this once, as its first step.
         */
        private final boolean checkEnabled() {
            return new com.google.android.libraries.navigation.internal.rg.a_2(dz.a(new b(), new o())).a(application);
        }
    }
}
