/*
 * Immutable holder behind AccessibleLabel.create for an id, a render op and bounds, with equals,
 * hashCode and toString computed over all three fields.
 */
package com.google.android.libraries.navigation.internal.sq;

import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.geometry.b;

final class AccessibleLabelValue extends AccessibleLabel {
    private final int labelId;
    private final bg labelRenderOp;
    private final b renderedBounds;

    @Override
    public final b getRenderedBounds() {
        return this.renderedBounds;
    }

    @Override
    public final bg getLabelRenderOp() {
        return this.labelRenderOp;
    }

    /**
     * Mixes the fields with the multiplier 1000003: starting from 1, an id of 2 gives 1000003 ^ 2
     * = 1000001 before the next multiply, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.labelId;
        h *= 1000003;
        h ^= this.labelRenderOp.hashCode();
        h *= 1000003;
        h ^= this.renderedBounds.hashCode();
        return h;
    }

    /**
     * Accepts any AccessibleLabel and compares it through its getters, so an object of another
     * subclass with an equal id, op and bounds counts as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof AccessibleLabel) {
                AccessibleLabel that = (AccessibleLabel)o;
                if (this.labelId == that.getLabelId() && this.labelRenderOp.equals(that.getLabelRenderOp()) && this.renderedBounds.equals(that.getRenderedBounds())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Produces text such as AccessibleLabel{labelId=3, labelRenderOp=..., renderedBounds=...},
     * using String.valueOf for each object field.
     */
    @Override
    public final String toString() {
        int id = this.labelId;
        String renderOpText = String.valueOf(this.labelRenderOp);
        String boundsText = String.valueOf(this.renderedBounds);
        return "AccessibleLabel{labelId=" + id + ", labelRenderOp=" + renderOpText + ", renderedBounds=" + boundsText + "}";
    }

    /**
     * The op is checked before the bounds, so when both are null the message names labelRenderOp;
     * any int id is accepted.
     */
    AccessibleLabelValue(int labelId, bg labelRenderOp, b renderedBounds) {
        this.labelId = labelId;
        if (labelRenderOp == null) {
            throw new NullPointerException("Null labelRenderOp");
        } else {
            this.labelRenderOp = labelRenderOp;
            if (renderedBounds == null) {
                throw new NullPointerException("Null renderedBounds");
            } else {
                this.renderedBounds = renderedBounds;
            }
        }
    }

    @Override
    public final int getLabelId() {
        return this.labelId;
    }
}
