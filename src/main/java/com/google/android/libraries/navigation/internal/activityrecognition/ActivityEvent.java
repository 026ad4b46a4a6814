/*
 * Defines a message type with numeric, boolean, string and string-list fields, a builder, and a
 * dispatch method that supplies new instances, a builder, the default instance and a lazily
 * created parser. The builder edits the message held in its b_4 field. It calls r() when B() on
 * that message is false, then calls ensureTagsIsMutable before writing into tags.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ActivityEvent extends ar<ActivityEvent, ActivityEvent.Builder> implements ci {
    public static final ActivityEvent DEFAULT_INSTANCE = new ActivityEvent();
    private static volatile cq<ActivityEvent> PARSER;
    public int flags;
    public boolean onlyLoggedInTheClearcut;
    public String string = "";
    /**
     * Each new instance starts with tags referring to the one shared object cu.b; the double cast
     * through the raw type lets that object be stored as a list of String.
     */
    public bh<String> tags = (bh<String>) (bh) cu.b;
    public String title = "";
    public int type;
    public long value;
    public Object valueAndFractionalValue_;

    public static final class Builder extends ar.b<ActivityEvent, ActivityEvent.Builder> implements ci {
        Builder() {
            super(ActivityEvent.DEFAULT_INSTANCE);
        }

        /**
         * Adds the elements of iterable to tags and returns this builder so calls can be chained.
         * The field is read only after ensureTagsIsMutable returns, so the list passed to a_2.a is
         * whichever one that call leaves in tags, including one it has just stored there.
         */
        public final Builder addAllTags(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            ActivityEvent activityEvent = (ActivityEvent) this.b_4;
            activityEvent.ensureTagsIsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, activityEvent.tags);
            return this;
        }
    }

    private ActivityEvent() {
    }

    // Generated message dispatch: initialization flag, message info, new instances, default instance and parser.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ActivityEvent();
            case 4:
                return new ActivityEvent.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already constructed
        // when it is passed to ar.a here.
        ar.a(ActivityEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Replaces tags with the list returned by ar.a(protoList) only when c() on the current list is
     * false; when c() is true the field is left untouched.
     */
    final void ensureTagsIsMutable() {
        bh<String> protoList = this.tags;
        if (!protoList.c()) {
            this.tags = ar.a(protoList);
        }
    }
}
