/*
 * Builds a debug string of the form SimpleName{key=value, key=value} for a target object. add
 * turns each pair into text at once and returns this for chaining. toString joins the pairs in the
 * order they were added.
 */
package com.google.android.libraries.navigation.internal.ox;

import java.util.ArrayList;
import java.util.List;

public final class ObjectDescriber {
    private final Object target;
    private final List<String> pairs;

    public final ObjectDescriber add(String key, Object value) {
        List<String> list = this.pairs;
        String checkedKey = (String) Preconditions.checkNotNull((Object) key);
        StringBuilder sb = new StringBuilder();
        sb.append(checkedKey);
        sb.append("=");
        // Appending the value through StringBuilder renders null as the text null instead of
        // throwing.
        sb.append(value);
        list.add(sb.toString());
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append(this.target.getClass().getSimpleName());
        sb.append('{');
        int size = this.pairs.size();
        for (int i = 0; i < size; i++) {
            sb.append(this.pairs.get(i));
            // The separator is added only between entries, so two pairs give {a=1, b=2} with no
            // trailing comma.
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    ObjectDescriber(Object target) {
        this.target = Preconditions.checkNotNull(target);
        this.pairs = new ArrayList();
    }
}
