package com.google.android.libraries.navigation.internal.yv;

import android.app.Activity;

import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.clientmetrics.z;
import com.google.android.libraries.navigation.internal.factories2.as;
import com.google.android.libraries.navigation.internal.factories2.bd;

import java.util.concurrent.atomic.AtomicBoolean;

final class r extends s implements com.google.android.libraries.navigation.internal.yj.a_2.i, com.google.android.libraries.navigation.internal.yn.s {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/yv/r");
    private final AtomicBoolean f_3 = new AtomicBoolean();
    private final com.google.android.libraries.navigation.internal.yj.b b_4;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<m> c_3;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> d;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Long> e_3;

    private static long a(Long nullable, long l) {
        return nullable == null ? l : Math.min(nullable, l);
    }

    // Sends the metrics on the first call only; later calls get an already completed future.
    private final bb<Void> a(z.e.a_2 builder, as tag) {
        final boolean wasStarted = f_3.getAndSet(true);
        if (wasStarted) {
            return (bb<Void>) ax.a;
        }
        final m sink = c_3.a();
        return sink.b(builder, as.a(tag));
    }

    private final z.e.a_2 a(com.google.android.libraries.navigation.internal.yv.f startup) {
        z.e.a_2 builder = (z.e.a_2) z.e.a.q();
        boolean coldStart = startup.b;
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((z.e) builder.b_4).b_5 |= 0x10000;
        ((z.e) builder.b_4).r = coldStart;
        if (startup.b) {
            z.e.b startupKind = z.e.b.COLD;
            if (!builder.b_4.B()) {
                builder.r();
            }
            ((z.e) builder.b_4).s = startupKind.d;
            ((z.e) builder.b_4).b_5 |= 0x20000;
        } else {
            z.e.b startupKind = z.e.b.WARM;
            if (!builder.b_4.B()) {
                builder.r();
            }
            ((z.e) builder.b_4).s = startupKind.d;
            ((z.e) builder.b_4).b_5 |= 0x20000;
        }
        // The flags are read here but not reported.
        com.google.android.libraries.navigation.internal.yv.h flags = startup.h;
        boolean aSet = flags.a;
        boolean bSet = flags.b;
        boolean cSet = flags.c;
        boolean dSet = flags.d;
        boolean eSet = flags.e;
        boolean fSet = flags.f;
        boolean modeFlag;
        switch (e_3.a().intValue()) {
            case 1:
                modeFlag = flags.i;
                break;

            case 2:
                modeFlag = flags.j;
                break;

            case 3:
                modeFlag = flags.g;
                break;

            case 4:
                modeFlag = flags.h;
                break;

            default:
                break;
        }

        boolean gSet = flags.g;
        boolean hSet = flags.h;
        boolean iSet = flags.i;
        boolean jSet = flags.j;
        boolean kSet = flags.k;
        Long iTime = startup.i.a;
        Long jTime = startup.j.a;
        com.google.android.libraries.navigation.internal.abb.as<Long> processStart = t.a();
        Long earliest = null;
        if (processStart.c()) {
            Long startTime = processStart.a();
            long startValue = startTime;
            if (!builder.b_4.B()) {
                builder.r();
            }
            ((z.e) builder.b_4).b_5 = 2 | ((z.e) builder.b_4).b_5;
            ((z.e) builder.b_4).d = startValue;
            earliest = a(null, startTime.longValue());
        }
        long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((z.e) builder.b_4).b_5 |= 4;
        ((z.e) builder.b_4).e_3 = startElapsedRealtime;
        Long baseTime = a(earliest, startElapsedRealtime);
        if (!builder.b_4.B()) {
            builder.r();
        }
        ((z.e) builder.b_4).b_5 |= 0x40000;
        ((z.e) builder.b_4).t = true;
        if (baseTime != null) {
            v.a(builder, baseTime.longValue(), d.a().booleanValue());
        }
        return builder;
    }

    r(com.google.android.libraries.navigation.internal.yj.b registry,
            com.google.android.libraries.navigation.internal.ajn.a_2<m> sinkProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> enabledProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Long> modeProvider) {
        this.b_4 = registry;
        this.c_3 = sinkProvider;
        this.d = enabledProvider;
        this.e_3 = modeProvider;
    }

    @Override
    public final void c(Activity activity) {
        b_4.b(this);
        com.google.android.libraries.navigation.internal.yv.f startup = com.google.android.libraries.navigation.internal.yv.f.a;
        if (startup.e <= 0L && startup.f <= 0L) {
            return;
        }
        long threshold;
        if (startup.b) {
            threshold = startup.c;
        } else {
            threshold = startup.d;
        }
        if (threshold <= 0L) {
            return;
        }
        // Reports only when one of the recorded times reaches the threshold.
        if (startup.e < threshold && startup.f < threshold) {
            return;
        } else {
            b(startup);
            return;
        }
    }

    @Override
    public final void c() {
        b_4.a(this);
    }

    private final void b(com.google.android.libraries.navigation.internal.yv.f startup) {
        z.e.a_2 builder =
            a(startup);
        final bb<Void> future = a(builder, startup.g);

        bd.a(future);
    }

}
