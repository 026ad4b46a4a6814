/*
 * Defines ActionLog, a message holding a list of ActionEntry values with a details status and
 * flags; each entry carries an actionType number, a count and flags. ActionType names the known
 * numbers, and its getVerifier returns ActionTypeVerifier, which accepts exactly the numbers that
 * forNumber maps. Both messages answer operation codes from a shifted switch in a(int, Object),
 * create one parser per class lazily, and pass their default instance to ar.a when loaded.
 * ActionLog.Builder.addAllActions runs the B()/r() step on b_4, then ensureActionsMutable, before
 * adding entries.
 */
package com.google.android.libraries.navigation.internal.useraction;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.guidance.Checks;

/**
 * Messages holding a log of user actions.
 */
public final class UserActions {
    public static final class ActionLog extends ar<ActionLog, ActionLog.Builder> implements ci {
        // Generated message operations, selected by the ordinal in i.
        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"", "", ActionEntry.class, ""};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new ActionLog();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the volatile PARSER is tested both outside and
                    // inside the ActionLog.class lock, so only one parser is created and later
                    // calls skip the lock.
                    if (PARSER == null) {
                        synchronized (ActionLog.class) {
                            if (PARSER == null) {
                                PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile cq<ActionLog> PARSER;
        public static final ActionLog DEFAULT_INSTANCE = new ActionLog();

        /**
         * Starts as the static cu.b shared by every new ActionLog; ensureActionsMutable replaces
         * it before addAllActions appends.
         */
        public bh<ActionEntry> actions = (bh<ActionEntry>) (Object) cu.b;

        /**
         * Has no initializer, so it is null in DEFAULT_INSTANCE and in each new ActionLog.
         */
        public Checks.Status2 details;

        public int flags;

        private ActionLog() {
        }

        public static final class ActionEntry extends ar<ActionEntry, UserActions.ActionLog.ActionEntry.Builder> implements ci {
            // Generated message operations, selected by the ordinal in i.
            @Override
            protected final Object a(int i, Object o) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                    // The verifier here is ActionTypeVerifier.INSTANCE, whose a(i) accepts only 0,
                    // 1 and 2.
                    Object[] os = new Object[]{"", "", "", ActionType.getVerifier()};
                    return a(DEFAULT_INSTANCE, "", os);
                    case 3:
                    return new UserActions.ActionLog.ActionEntry();
                    case 4:
                    return new UserActions.ActionLog.ActionEntry.Builder();
                    case 5:
                    return DEFAULT_INSTANCE;
                    case 6:
                        if (PARSER == null) {
                            synchronized (UserActions.ActionLog.ActionEntry.class) {
                                if (PARSER == null) {
                                    PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                                }
                            }
                        }

                    return PARSER;
                    default:
                    throw new UnsupportedOperationException();
                }
            }

            private static volatile cq<UserActions.ActionLog.ActionEntry> PARSER;
            public static final ActionEntry DEFAULT_INSTANCE = new ActionEntry();
            /**
             * Holds the raw number rather than the enum; forNumber maps it back and yields null
             * for anything but 0, 1 and 2.
             */
            public int actionType;
            public int count;
            public int flags;

            private ActionEntry() {
            }

            public static final class Builder extends ar.b<ActionEntry, UserActions.ActionLog.ActionEntry.Builder> implements ci {
                Builder() {
                    super(UserActions.ActionLog.ActionEntry.DEFAULT_INSTANCE);
                }
            }

            static {
                ar.a(UserActions.ActionLog.ActionEntry.class, DEFAULT_INSTANCE);
            }

            /**
             * Each constant carries its number, exposed through a() for az.
             */
            public enum ActionType implements az {
                UNKNOWN_ACTION(0),
                PAGE_ACTIVATION(1),
                INTERACTION(2);

                public final int number;

                @Override
                public final int a() {
                    return this.number;
                }

                public static bb getVerifier() {
                    return ActionTypeVerifier.INSTANCE;
                }

                /**
                 * Appends the class name, '@' and the hexadecimal identity hash, then number= and
                 * name=, and closes with '>'; the hash differs between runs, so the text is not a
                 * stable key.
                 */
                @Override
                public final String toString() {
                    StringBuilder builder = new StringBuilder("");
                    builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                    builder.append(" number=").append(this.number);
                    builder.append(" name=").append(this.name());

                    return builder.append('>').toString();
                }

                /**
                 * Unmatched numbers, such as 3 or -1, return null instead of throwing, and
                 * ActionTypeVerifier treats that null as rejection.
                 */
                public static ActionType forNumber(int i) {
                    switch (i) {
                        case 0:
                            return UNKNOWN_ACTION;
                        case 1:
                            return PAGE_ACTIVATION;
                        case 2:
                            return INTERACTION;
                        default:
                            return null;
                    }
                }

                ActionType(int number) {
                    this.number = number;
                }
            }
        }

        public static final class Builder extends ar.b<ActionLog, UserActions.ActionLog.Builder> implements ci {
            Builder() {
                super(UserActions.ActionLog.DEFAULT_INSTANCE);
            }

            /**
             * Runs the B()/r() step on b_4 first, casts only afterwards, then calls
             * ensureActionsMutable before the append.
             */
            public final Builder addAllActions(Iterable<? extends UserActions.ActionLog.ActionEntry> iterable) {
                if (!this.b_4.B()) {
                    this.r();
                }

                UserActions.ActionLog log = (ActionLog)this.b_4;
                log.ensureActionsMutable();
                // log.actions is read after ensureActionsMutable, so the iterable's entries go to
                // the list that call may have put in place rather than to the list held before.
                com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, log.actions);
                return this;
            }
        }
        static {
            ar.a(UserActions.ActionLog.class, DEFAULT_INSTANCE);
        }

        /**
         * Replaces actions with ar.a(list) when the current list's c() is false and leaves it
         * alone otherwise; callers must read the field after calling, because it may change.
         */
        final void ensureActionsMutable() {
            bh<ActionEntry> list = this.actions;
            if (!list.c()) {
                this.actions = ar.a(list);
            }
        }
    }
}
