/*
 * Models spoken or displayed canned messages as a small class tree. A SingleCannedMessage wraps a
 * single numeric id, and a CannedMessageSequence wraps an ordered array of messages. Messages are
 * built from EventRecord protos, merged left to right into one flat sequence, and trimmed by
 * fixupCannedMessageList. Both static entry points that trace open a Tracing section and close it
 * on every exit path, attaching any close failure to the original throwable through
 * ThrowableSuppression.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.diagnostics.NavLog;
import com.google.android.libraries.navigation.internal.guidance2.EventRecord;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CannedMessage {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/df/u");

    /**
     * Base answer is always false, and SingleCannedMessage does not override it, so a single
     * message never reports itself empty.
     */
    public boolean isEmpty() {
        return false;
    }

    /**
     * Folds the list from the left: each element is merged into the running result by combinePair,
     * and a null element is skipped. An empty list throws from get(0), and a null first element
     * stays null because every later pair with it returns null. For example, [A, B, null, C]
     * yields a sequence of A, B, C.
     */
    public static CannedMessage combineCannedMessages(List<CannedMessage> list) {
        int size = list.size();
        CannedMessage cannedMessage = list.get(0);
        for (int i = 1; i < size; i++) {
            CannedMessage combinePair = combinePair(cannedMessage, list.get(i));
            if (combinePair != null) {
                cannedMessage = combinePair;
            }
        }
        return cannedMessage;
    }

    /**
     * Returns null when either side is null. Otherwise it returns a new sequence in which
     * sequences on either side are flattened one level into their members.
     */
    private static CannedMessage combinePair(CannedMessage first, CannedMessage second) {
        CannedMessage combined = null;
        if (first != null && second != null) {
            CannedMessageListBuilder builder = new CannedMessageListBuilder();
            builder.add(first);
            builder.add(second);
            combined = builder.build();
        }

        return combined;
    }

    /**
     * Every element must be a SingleCannedMessage, because each is cast before its id is read. The
     * list is changed in place and never left empty.
     */
    static void fixupCannedMessageList(List<CannedMessage> list) {
        TraceSection tracedSection = Tracing.beginSection("CannedMessage.fixupCannedMessageList()");
        try {
            int numItems = 0;
            int finalIconIndex = list.size();
            // The bound is read once before the loop, which is sound because the loop breaks as
            // soon as it shrinks the list.
            for (int i = 0; i < finalIconIndex; i++) {
                int messageId = ((SingleCannedMessage) list.get(i)).messageId;
                // Example: ids [5, 83, 7, 0, 9] record index 1 at the 83, and the 0 at index 3
                // clears from index 1, leaving [5]. With no earlier 83 the start stays 0 and the
                // whole list is cleared. A list with no 0 is left unchanged.
                if (messageId == 0) {
                    // Drop everything from the last id 83 entry onwards.
                    NavLog.log("Fixing up UNITLESS_ID_UNKNOWN");
                    list.subList(numItems, list.size()).clear();
                    break;
                } else if (messageId == 83) {
                    numItems = i;
                }
            }
            // Guarantees callers at least one element by inserting an id-0 message when the list
            // was cleared or was empty on entry.
            if (list.isEmpty()) {
                list.add(new SingleCannedMessage(0));
            }
        } catch (Throwable e) {
            if (tracedSection != null) {
                try {
                    tracedSection.close();
                } catch (Throwable closeError) {
                    ThrowableSuppression.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (tracedSection != null) {
            tracedSection.close();
        }
    }

    CannedMessage() {
    }

    /**
     * Returns null for a null proto, closing the trace section first. Otherwise it takes the id
     * from index when presence bit 8 of kind is set, and uses id 0 when that bit is clear.
     */
    public static CannedMessage fromProtoLite(EventRecord protoLite) {
        CannedMessage cannedMessage;
        TraceSection traceScope = Tracing.beginSection("CannedMessage.fromProtoLite()");
        if (protoLite == null) {
            if (traceScope != null) {
                traceScope.close();
            }
            return null;
        }
        try {
            if ((protoLite.kind & 8) != 0) {
                cannedMessage = new SingleCannedMessage(protoLite.index);
            } else {
                cannedMessage = new SingleCannedMessage(0);
            }
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable closeError) {
                    ThrowableSuppression.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return cannedMessage;
    }

    public static final class CannedMessageSequence extends CannedMessage {
        public final CannedMessage[] messages;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            for (CannedMessage cannedMessage : this.messages) {
                sb.append(cannedMessage);
            }
            return sb.toString();
        }

        public CannedMessageSequence(CannedMessage[] cannedMessageArr) {
            this.messages = cannedMessageArr;
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares element by element with Arrays.equals, so order matters and nested
            // sequences must match exactly.
            return (obj instanceof CannedMessageSequence) && Arrays.equals(((CannedMessageSequence) obj).messages, this.messages);
        }

        /**
         * True only when the array is non-empty and every element reports empty; an empty array
         * gives false, and the first non-empty element ends the scan.
         */
        @Override
        public final boolean isEmpty() {
            int i = 0;
            while (true) {
                CannedMessage[] cannedMessageArr = this.messages;
                if (i >= cannedMessageArr.length) {
                    return cannedMessageArr.length > 0;
                }
                if (!cannedMessageArr[i].isEmpty()) {
                    return false;
                }
                i++;
            }
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(this.messages);
        }
    }

    public static final class SingleCannedMessage extends CannedMessage {
        public final int messageId;

        @Override
        public final String toString() {
            // Renders as <canned_message id="N">, for example <canned_message id="12">; a sequence
            // renders by concatenating these strings.
            int i = this.messageId;
            StringBuilder sb = new StringBuilder(38);
            sb.append("<canned_message id=\"");
            sb.append(i);
            sb.append("\">");
            return sb.toString();
        }

        public SingleCannedMessage(int i) {
            this.messageId = i;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof SingleCannedMessage) && ((SingleCannedMessage) obj).messageId == this.messageId;
        }

        @Override
        public final int hashCode() {
            return this.messageId;
        }
    }

    /**
     * Collects messages for one merge: add unpacks a sequence into its members and appends
     * anything else as is, and build copies the collected list into a new sequence.
     */
    private static final class CannedMessageListBuilder {
        private final ArrayList<CannedMessage> messages = new ArrayList<>();

        CannedMessageListBuilder() {
        }

        public final CannedMessage build() {
            return new CannedMessageSequence(this.messages.toArray(new CannedMessage[0]));
        }

        public final void add(CannedMessage cannedMessage) {
            if (cannedMessage instanceof CannedMessageSequence) {
                Collections.addAll(this.messages, ((CannedMessageSequence) cannedMessage).messages);
            } else {
                this.messages.add(cannedMessage);
            }
        }
    }
}
