/*
 * Flattens an f step cue list into one ay made by an ax: an optional leading preposition, each
 * component's bc tokens joined by single-space delimiters, components joined by the cue delimiter,
 * and an optional trailing preposition. Empty delimiter strings fall back to a single space. For
 * components [A B] and [C] with prepositionStart "on", the output is on, prepositionDelimiter, A,
 * " ", B, cueDelimiter, C, unless B is a ROAD_BADGE or EXIT_NUMBER, in which case a plain space
 * replaces cueDelimiter.
 */
package com.google.android.libraries.navigation.internal.uv;

import com.google.android.libraries.navigation.internal.ut.ax;
import com.google.android.libraries.navigation.internal.ut.ay;
import com.google.android.libraries.navigation.internal.ut.bb;
import com.google.android.libraries.navigation.internal.ut.bc;
import com.google.android.libraries.navigation.internal.ut.be;
import com.google.android.libraries.navigation.internal.uu.d;
import com.google.android.libraries.navigation.internal.uu.f;

public final class a_2 {
    public static ay a(f stepCueList) {
        ax builder = ay.b();
        // With no components nothing else is emitted, not even prepositions that were set.
        if (stepCueList.a().isEmpty()) {
            return builder.a();
        }
        // e() is prepositionStart; its delimiter comes from c(), the preposition delimiter, and
        // goes after it.
        if (!stepCueList.e().isEmpty()) {
            builder.a(bc.a(be.PREPOSITION).b(stepCueList.e()).a(false).a());
            bb name = bc.a(be.PREPOSITION_DELIMITER).b(stepCueList.c().isEmpty() ? " " : stepCueList.c());
            builder.a(name.a(false).a());
        }
        int i = 0;
        while (i < stepCueList.a().size()) {
            boolean endsWithBadge = false;
            int i2 = 0;
            while (i2 < ((d) stepCueList.a().get(i)).a().size()) {
                bc segment = (bc) ((d) stepCueList.a().get(i)).a().get(i2);
                builder.a(segment);
                // Reassigned for each token, so after the inner loop it describes only the
                // component's last token; an empty component leaves it false.
                endsWithBadge = segment.b() == be.ROAD_BADGE || segment.b() == be.EXIT_NUMBER;
                boolean isAnnounced = segment.f();
                i2++;
                if (((d) stepCueList.a().get(i)).a().size() > i2) {
                    boolean isAnnounced2 = ((bc) ((d) stepCueList.a().get(i)).a().get(i2)).f();
                    bb name = bc.a(be.DELIMITER).b(" ");
                    // The joining delimiter's flag is true only when both neighbouring tokens
                    // report f() as true.
                    if (!isAnnounced || !isAnnounced2) {
                        isAnnounced = false;
                    }
                    builder.a(name.a(isAnnounced).a());
                }
            }
            i++;
            // Separators go only between components, never after the last one.
            if (stepCueList.a().size() > i) {
                // A component ending in a road badge or exit number is followed by a plain space.
                if (endsWithBadge) {
                    builder.a(bc.a(be.DELIMITER).b(" ").a(true).a());
                } else {
                    bb name = bc.a(be.DELIMITER).b(stepCueList.b().isEmpty() ? " " : stepCueList.b());
                    builder.a(name.a(true).a());
                }
            }
        }
        // d() is prepositionEnd; here the delimiter comes first and the preposition follows it,
        // mirroring the leading pair.
        if (!stepCueList.d().isEmpty()) {
            bb name = bc.a(be.PREPOSITION_DELIMITER).b(!stepCueList.c().isEmpty() ? stepCueList.c() : " ");
            builder.a(name.a(false).a());
            bb name2 = bc.a(be.PREPOSITION).b(stepCueList.d());
            builder.a(name2.a(false).a());
        }
        return builder.a();
    }
}
