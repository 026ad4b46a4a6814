/*
 * Enumerates the three groups a label can be placed in, each paired with the logging group type
 * recorded for it; NONE maps to the unknown type.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.logging.LabelLog.LabelGroupType;

/**
 * Describes which group a label was part of when sorting/prioritizing.
 */
enum LabelGroup {
    NONE(LabelGroupType.UNKNOWN),

    ON_SECONDARY(LabelGroupType.SECONDARY_LABEL_GROUP),

    ON_PRIMARY(LabelGroupType.PRIMARY_LABEL_GROUP);

    public final LabelGroupType groupType;

    final boolean isPrimary() {
        return this == ON_PRIMARY;
    }

    final boolean isSecondary() {
        return this == ON_SECONDARY;
    }

    LabelGroup(LabelGroupType groupType) {
        this.groupType = groupType;
    }
}
