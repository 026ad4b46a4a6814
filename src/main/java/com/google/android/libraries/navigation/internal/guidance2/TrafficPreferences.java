/*
 * Defines a traffic-preferences message with two enum-valued settings kept as raw ints, plus the
 * TripTrafficReportMode and TrafficTrendOptions enums that name those ints. The message registers
 * its default instance in a static block, and its dynamicMethod answers requests by number,
 * passing each enum's verifier into the message info. Each enum maps 0 to 3 through forNumber and
 * returns null for any other number, and the matching verifier class turns that lookup into a
 * defined or undefined check. No initialization byte is memoized, so case 0 always answers 1.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.ByteString;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

/** Traffic-related preferences. */
public final class TrafficPreferences extends ProtoMessage<TrafficPreferences, TrafficPreferences.TrafficPreferencesBuilder> implements ProtoMessageOrBuilder {
    public int flags;
    /**
     * Created at most once by case 6; volatile, so a thread that reads it as non-null also sees
     * the fully built parser.
     */
    private static volatile Parser<TrafficPreferences> parser;
    public static final TrafficPreferences defaultInstance;
    /**
     * Assigned inline, so every instance, the default included, starts with ByteString.EMPTY.
     */
    public ByteString unknownFields = ByteString.EMPTY;
    /** Modes available for trip traffic reporting. */
    public int tripTrafficReportMode;
    /** Traffic trend options. */
    public int trafficTrendOptions;

    static {
        // Built once at class initialization and registered under TrafficPreferences.class;
        // builders and case 5 use this same object.
        defaultInstance = new TrafficPreferences();
        ProtoMessage.registerDefaultInstance(TrafficPreferences.class, defaultInstance);
    }

    /**
     * n from 1 to 7 selects cases 0 to 6; any other n throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // No memoized byte here: case 0 returns 1 and case 1 stores nothing.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // A verifier follows each enum field's entries, TripTrafficReportMode's first and
                // then TrafficTrendOptions's; each verifier's isDefined accepts only 0 to 3.
                final Object[] array = {"", "", "", TripTrafficReportMode.internalGetVerifier(), "", TrafficTrendOptions.internalGetVerifier()};
                return newMessageInfo(TrafficPreferences.defaultInstance, "", array);
            }
            case 3: {
                return new TrafficPreferences();
            }
            case 4: {
                return new TrafficPreferencesBuilder();
            }
            case 5: {
                return TrafficPreferences.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the re-read inside the TrafficPreferences.class lock
                // keeps two racing threads from each creating a parser.
                Parser<TrafficPreferences> field = TrafficPreferences.parser;
                if (field == null) {
                    synchronized (TrafficPreferences.class) {
                        field = TrafficPreferences.parser;
                        if (field == null) {
                            field = new ProtoMessage.DefaultInstanceBasedParser<TrafficPreferences>(TrafficPreferences.defaultInstance);
                            TrafficPreferences.parser = field;
                        }
                    }
                }
                return field;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Empty: both ints start at 0, which maps to UNKNOWN_TRIP_TRAFFIC_REPORT_MODE and
     * UNKNOWN_TRAFFIC_TREND_OPTIONS respectively.
     */
    private TrafficPreferences() {
    }

    public static final class TrafficPreferencesBuilder extends ProtoMessage.Builder<TrafficPreferences, TrafficPreferencesBuilder> implements ProtoMessageOrBuilder {
        TrafficPreferencesBuilder() {
            super(TrafficPreferences.defaultInstance);
        }
    }

    /**
     * Numbers 0 to 3 in declaration order, so ordinal and number agree here, though getNumber is
     * the value to store in tripTrafficReportMode.
     */
    public enum TripTrafficReportMode implements BucketNumbered {
        UNKNOWN_TRIP_TRAFFIC_REPORT_MODE(0),
        TRIP_TRAFFIC_REPORT_DISABLED(1),
        TRIP_TRAFFIC_REPORT_NAVIGATION(2),
        TRIP_TRAFFIC_REPORT_TRAFFIC_ANSWER_TO_DESTINATION(3);

        /**
         * Public, unlike the other enums' number field, so callers can read it directly as well as
         * through getNumber.
         */
        public final int number;

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * 0 to 3 map to the constants, and any other int, such as 4 or -1, gives null. The default
         * label is listed first but matches only numbers no case names.
         */
        public static TripTrafficReportMode forNumber(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 0: {
                    return TripTrafficReportMode.UNKNOWN_TRIP_TRAFFIC_REPORT_MODE;
                }
                case 1: {
                    return TripTrafficReportMode.TRIP_TRAFFIC_REPORT_DISABLED;
                }
                case 2: {
                    return TripTrafficReportMode.TRIP_TRAFFIC_REPORT_NAVIGATION;
                }
                case 3: {
                    return TripTrafficReportMode.TRIP_TRAFFIC_REPORT_TRAFFIC_ANSWER_TO_DESTINATION;
                }
            }
        }

        public static BucketValidator internalGetVerifier() {
            return com.google.android.libraries.navigation.internal.guidance2.TripTrafficReportModeVerifier.INSTANCE;
        }

        /**
         * Produces the form <class@hexIdentityHash number=N name=NAME>, so
         * TRIP_TRAFFIC_REPORT_NAVIGATION ends with number=2 name=TRIP_TRAFFIC_REPORT_NAVIGATION>.
         * The hash part can vary between runs.
         */
        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(this.name());
            sb.append('>');
            return sb.toString();
        }

        private TripTrafficReportMode(final int number) {
            this.number = number;
        }
    }
    /**
     * Numbers 0 to 3; 0, UNKNOWN_TRAFFIC_TREND_OPTIONS, is also what an unset trafficTrendOptions
     * int holds.
     */
    public enum TrafficTrendOptions implements BucketNumbered {
        UNKNOWN_TRAFFIC_TREND_OPTIONS(0), TREND_ONLY(1), TREND_WITH_CHART(2), TREND_DISABLED(3);
        private final int number;

        public static BucketValidator internalGetVerifier() {
            return TrafficTrendOptionsVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Same format as TripTrafficReportMode.toString; for TREND_WITH_CHART the tail reads
         * number=2 name=TREND_WITH_CHART>.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        private TrafficTrendOptions(final int number) {
            this.number = number;
        }

        /**
         * Chained tests return the constant for 0, 1 or 2 and null for any other number except 3.
         * For 3 the chain falls through to TREND_DISABLED, so forNumber(4) gives null.
         */
        public static TrafficTrendOptions forNumber(int n) {
            if(n == 0) {
                return UNKNOWN_TRAFFIC_TREND_OPTIONS;
            } else if(n == 1) {
                return TREND_ONLY;
            } else if(n == 2) {
                return TREND_WITH_CHART;
            } else if(n != 3) {
                return null;
            }
            return TREND_DISABLED;
        }

    }
}
