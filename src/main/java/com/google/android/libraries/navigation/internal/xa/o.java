/*
 * Describes a vertical list of guidance rows and fills it from a view model. a() builds the layout
 * properties: an outer view with a background, no scrollbars and no divider, holding a nested
 * vertical list whose adapter comes from the base class. The per-item hook casts the view model to
 * xe.a_2 and walks the info card's step groups. Each row it adds is a pair of a row definition and
 * the data that row binds.
 */
package com.google.android.libraries.navigation.internal.xa;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.resources2.ae;

import java.util.List;

public class o extends bk {
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.xe.a_2> a() {
        com.google.android.libraries.navigation.internal.qv.m[] properties = new com.google.android.libraries.navigation.internal.qv.m[6];
        ae background = com.google.android.libraries.navigation.internal.at.d.e();
        ac backgroundProperty = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, background);
        Boolean disabled = false;
        properties[0] = backgroundProperty;
        properties[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.SCROLLBARS, disabled);
        properties[2] = ca.a((cs) com.google.android.libraries.navigation.internal.qr.b.DIVIDER, (Object) null);
        // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT layout sizes, so both views fit
        // their height to their content and fill the parent's width.
        Integer wrapContent = -2;
        properties[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        Integer matchParent = -1;
        properties[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
        com.google.android.libraries.navigation.internal.qv.m[] listProperties = new com.google.android.libraries.navigation.internal.qv.m[5];
        listProperties[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
        listProperties[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
        // 1 is Android's vertical orientation constant.
        Integer vertical = 1;
        listProperties[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, vertical);
        listProperties[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, disabled);
        bq<com.google.android.libraries.navigation.internal.xe.a_2, bk.a_2> adapter = c(0);
        listProperties[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LIST_ADAPTER, adapter);
        // The five list properties are folded into one child entry, which fills the last of the
        // six outer slots; resizing either array means keeping the indices in step.
        properties[5] = com.google.android.libraries.navigation.internal.qr.i.c(listProperties);
        return com.google.android.libraries.navigation.internal.ee.a_2.a(properties);
    }

    @Override
    protected final void a(int position, cq viewModel, Context context, bk.a_2 items) {
        a((com.google.android.libraries.navigation.internal.xe.a_2) viewModel, items);
    }

    /**
     * With no step groups nothing is added. Example: groups of 3 and 2 entries, the second with
     * c() false, give the cue (if any), gu.c and p for entries 2 and 3, then one gu.a_2 header,
     * for six items. With c() true, the header is replaced by gu.c and p for both entries, for
     * nine items.
     */
    private static void a(com.google.android.libraries.navigation.internal.xe.a_2 viewModel, bk.a_2 items) {
        com.google.android.libraries.navigation.internal.gz.e infoCard = viewModel.y_();
        List<? extends com.google.android.libraries.navigation.internal.dv.b> steps = infoCard.a();
        if (steps.isEmpty()) {
            return;
        }
        // The first group shows its header cue in place of its first entry.
        List<com.google.android.libraries.navigation.internal.dv.d> actions = steps.get(0).f();
        for (int i = 0; i < actions.size(); i++) {
            // Entry 0 is never added itself. If the card has no cue, nothing stands in for it, and
            // an empty first group adds no cue either.
            if (i == 0) {
                com.google.android.libraries.navigation.internal.gz.b maneuverCue = infoCard.c();
                if (maneuverCue != null) {
                    items.a(new com.google.android.libraries.navigation.internal.gu.b(), maneuverCue);
                }
            } else {
                com.google.android.libraries.navigation.internal.dv.d guidanceStepDetails = actions.get(i);
                items.a(new com.google.android.libraries.navigation.internal.gu.c(), guidanceStepDetails);
                items.a(new p(), guidanceStepDetails);
            }
        }
        // Later groups show a header when collapsed and all entries when expanded.
        for (int i = 1; i < steps.size(); i++) {
            com.google.android.libraries.navigation.internal.dv.b guidanceStep = steps.get(i);
            List<com.google.android.libraries.navigation.internal.dv.d> groupActions = guidanceStep.f();
            // A group with no entries adds nothing, not even its header, since the header is tied
            // to j == 0.
            for (int j = 0; j < groupActions.size(); j++) {
                com.google.android.libraries.navigation.internal.dv.d guidanceStepDetails = groupActions.get(j);
                if (j == 0 && !guidanceStep.c()) {
                    items.a(new com.google.android.libraries.navigation.internal.gu.a_2(), guidanceStep);
                }
                if (guidanceStep.c()) {
                    items.a(new com.google.android.libraries.navigation.internal.gu.c(), guidanceStepDetails);
                    items.a(new p(), guidanceStepDetails);
                }
            }
        }
    }
}
