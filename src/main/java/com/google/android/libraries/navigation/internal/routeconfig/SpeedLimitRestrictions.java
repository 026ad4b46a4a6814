/*
 * Converts a CalendarProtos.Period into a speed-limit Restriction. buildRestriction first derives
 * a SpeedLimit from the period's value bits and the country's unit system. It then wraps the limit
 * in a RestrictionRule tagged with a speed-limit traffic sign and translates the period's spans
 * into a nested Condition tree. The translation descends span, RuleList, Rule, with toRuleGroup,
 * toConditionGroup, toCondition, toRoadWeatherCondition, toVehicleCondition and toDateRange each
 * building one layer of builder-made messages. At every level a single child is used as it is and
 * several children are wrapped in a list Condition. The only instance state is the ErrorReporter;
 * the country set and the two mappers are shared statics.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.Optional2;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.abf.Logger2;
import com.google.android.libraries.navigation.internal.calendarmap.DayOfWeekMapperImpl;
import com.google.android.libraries.navigation.internal.calendarmap.MonthMapperImpl;
import com.google.android.libraries.navigation.internal.routing.RestrictionUtil;
import com.google.android.libraries.navigation.internal.routing.TimeRestrictionValidator;
import com.google.android.libraries.navigation.internal.acr.ErrorReporter;
import com.google.android.libraries.navigation.internal.adk.SpeedLimit;
import com.google.android.libraries.navigation.internal.roadrules.Condition;
import com.google.android.libraries.navigation.internal.roadrules.ConditionList;
import com.google.android.libraries.navigation.internal.roadrules.ConditionTerm;
import com.google.android.libraries.navigation.internal.roadrules.DateBounds;
import com.google.android.libraries.navigation.internal.roadrules.DateRange;
import com.google.android.libraries.navigation.internal.roadrules.RestrictionRule;
import com.google.android.libraries.navigation.internal.roadrules.RestrictionType;
import com.google.android.libraries.navigation.internal.roadrules.Restriction;
import com.google.android.libraries.navigation.internal.roadrules.RoadSignRef;
import com.google.android.libraries.navigation.internal.roadrules.RoadWeatherCondition;
import com.google.android.libraries.navigation.internal.roadrules.SpeedUnit;
import com.google.android.libraries.navigation.internal.roadrules.TimeRange;
import com.google.android.libraries.navigation.internal.roadrules.TrafficSign;
import com.google.android.libraries.navigation.internal.roadrules.Variant;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos;
import com.google.android.libraries.navigation.internal.ahb.IntValue;

import java.util.Iterator;
import java.util.List;

/**
 * Apart from the reporter, an instance holds nothing between calls, and each buildRestriction call
 * builds fresh messages from its own arguments.
 */
public class SpeedLimitRestrictions {
    private static final Logger2 logger = Logger2.getLogger("com/google/android/libraries/navigation/internal/ack/ab");
    /**
     * buildRestriction matches codes exactly against this set. A listed code makes toSpeedLimit
     * emit MPH values. Any other code, including a lower-case form of a listed one, yields KPH.
     */
    private static final ImmutableSet<String> imperialCountries = ImmutableSet.of("AC", "AG", "AS", "BS", "BZ", "DM", "FK", "GB", "GD", "GG", "GU", "IM", "JE", "KN", "KY", "LC", "MP", "PR", "SH", "TA", "TC", "US", "VC", "VG", "VI", "WS");
    /**
     * Shared by every instance; toDateRange uses them to turn the validator's weekday and month
     * enums into DateRange values.
     */
    private static final DayOfWeekMapperImpl dayTypeMapper = new DayOfWeekMapperImpl();
    private static final MonthMapperImpl monthMapper = new MonthMapperImpl();
    /**
     * Receives a report when toDateRange meets a day, week or month type it cannot resolve; the
     * conversion then continues with that field left unset.
     */
    private final ErrorReporter reporter;

    /**
     * Picks the value by the bits of period.type and the unit system. Imperial countries use
     * endYear as an MPH value when bit 2 is set and otherwise convert startYear from km/h;
     * elsewhere startYear is used unchanged. Example: imperial, type 1, startYear 100 gives
     * round(100 / 1.6093) = round(62.14) = 62 MPH.
     */
    private static Optional2<SpeedLimit> toSpeedLimit(CalendarProtos.Period period, boolean isImperial) {
        int value;
        // An open period returns before any unit or bit check, so it yields unlimited even when
        // neither value bit is set.
        if (period.open) {
            return Optional2.of(SpeedLimit.unlimited());
        }
        // The unit depends only on the country, and the value chosen below is always expressed in
        // that unit.
        SpeedUnit unit = isImperial ? SpeedUnit.MPH : SpeedUnit.KPH;
        if (isImperial) {
            boolean z = true;
            // Bit 2 takes precedence over bit 1 here, so a period carrying both bits uses endYear
            // unconverted.
            if ((period.type & 2) != 0) {
                value = period.endYear;
            } else {
                // Reached only without bit 2; with bit 1 also clear there is no value to use, and
                // the period yields no limit.
                if ((period.type & 1) == 0) {
                    z = false;
                }
                if (!z) {
                    return (Optional2<SpeedLimit>) (Optional2) Absent.INSTANCE;
                }
                // Convert the metric value to miles per hour.
                value = Math.round(period.startYear / 1.6093F);
            }
        } else {
            boolean z2 = true;
            // Outside imperial countries only the metric value (bit 1) is used; a period carrying
            // bit 2 without bit 1 yields no limit.
            if ((period.type & 2) != 0 && (period.type & 1) == 0) {
                return (Optional2<SpeedLimit>) (Optional2) Absent.INSTANCE;
            }
            // Together with the check above, the non-imperial path accepts only periods whose bit
            // 1 is set.
            if ((period.type & 1) == 0) {
                z2 = false;
            }
            if (!z2) {
                return (Optional2<SpeedLimit>) (Optional2) Absent.INSTANCE;
            }
            // startYear is taken as km/h without rounding; a period with both bits set also lands
            // here and ignores endYear.
            value = period.startYear;
        }
        return Optional2.of(SpeedLimit.create(unit, value));
    }

    /**
     * Builds one Condition per span and combines them: absent when no span contributes, the lone
     * condition when one does, otherwise a kind 4 list. A rule list whose group comes back absent
     * is dropped quietly rather than failing its span, so a span survives if any one list converts
     * or if its index bit 1 asks for a vehicle term.
     */
    private Optional2<Condition> toRuleGroup(List<CalendarProtos.Span> list) {
        // Empty input yields absent; buildRestriction only calls this with a non-empty span list.
        if (list.isEmpty()) {
            return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
        }
        ConditionList.Builder builder = (ConditionList.Builder) ConditionList.DEFAULT_INSTANCE.newBuilder();
        for (CalendarProtos.Span span : list) {
            ConditionList.Builder builder2 = (ConditionList.Builder) ConditionList.DEFAULT_INSTANCE.newBuilder();
            // Each RuleList of the span is converted separately, and the successful results become
            // sibling conditions.
            Iterator<CalendarProtos.RuleList> it = span.periods.iterator();
            while (it.hasNext()) {
                Optional2<Condition> ruleGroup = toConditionGroup(it.next().rules);
                if (ruleGroup.isPresent()) {
                    builder2.addCondition(ruleGroup.get());
                }
            }
            // A span with no usable rule list and without index bit 1 contributes nothing and is
            // skipped. With bit 1 set, the same span still yields a vehicle-only condition.
            if (((ConditionList) builder2.instance).conditions.size() == 0 && (span.index & 1) == 0) {
                ((ConditionList) builder2.instance).conditions.size();
                continue;
            }
            // builder3 collects at most two parts per span: the combined periods and the vehicle
            // term. Reaching this point guarantees at least one of them, so the single-or-wrap
            // choice below never sees an empty list.
            ConditionList.Builder builder3 = (ConditionList.Builder) ConditionList.DEFAULT_INSTANCE.newBuilder();
            if (((ConditionList) builder2.instance).conditions.size() != 0) {
                Condition periodsCondition;
                // Several rule lists of one span share a kind 4 list, the same wrapping this
                // method uses for several spans at the end.
                if (((ConditionList) builder2.instance).conditions.size() == 1) {
                    periodsCondition = builder2.getCondition(0);
                } else {
                    Condition.Builder builder4 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
                    // Each direct field store is preceded by this copyOnWrite check, so the write
                    // lands in a mutable instance owned by this builder.
                    if (!builder4.instance.isMutable()) {
                        builder4.copyOnWrite();
                    }
                    Condition condition = (Condition) builder4.instance;
                    ConditionList build = builder2.buildPartial();
                    build.getClass();
                    condition.value = build;
                    condition.kind = 4;
                    periodsCondition = builder4.buildPartial();
                }
                builder3.addCondition(periodsCondition);
            }
            // Index bit 1 appends a vehicle term after the period part; its flag comes from
            // span.active.
            if ((span.index & 1) != 0) {
                builder3.addCondition(toVehicleCondition(span.active));
            }
            Condition spanCondition;
            // Example: a span with two convertible rule lists and index bit 1 set gives builder3 =
            // [kind 4 list of two, vehicle term], which is wrapped into a kind 3 condition. With
            // bit 1 clear, the kind 4 list alone is used directly.
            if (((ConditionList) builder3.instance).conditions.size() == 1) {
                spanCondition = builder3.getCondition(0);
            } else {
                Condition.Builder builder5 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
                if (!builder5.instance.isMutable()) {
                    builder5.copyOnWrite();
                }
                Condition condition2 = (Condition) builder5.instance;
                ConditionList build2 = builder3.buildPartial();
                build2.getClass();
                condition2.value = build2;
                condition2.kind = 3;
                spanCondition = builder5.buildPartial();
            }
            builder.addCondition(spanCondition);
        }
        // Every span was skipped, so there is nothing to attach.
        if (((ConditionList) builder.instance).conditions.size() == 0) {
            return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
        }
        // A single surviving span is returned without an enclosing list.
        if (((ConditionList) builder.instance).conditions.size() == 1) {
            return Optional2.of(builder.getCondition(0));
        }
        Condition.Builder builder6 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
        if (!builder6.instance.isMutable()) {
            builder6.copyOnWrite();
        }
        Condition condition4 = (Condition) builder6.instance;
        ConditionList build3 = builder.buildPartial();
        build3.getClass();
        condition4.value = build3;
        condition4.kind = 4;
        return Optional2.of(builder6.buildPartial());
    }

    /**
     * Converts all rules of one list into a single Condition. The result is absent if any rule is
     * invalid or unrecognized, so one failing rule discards the whole list. Bit 2 of rule.kind
     * selects a road-weather term; otherwise bits 4 and 8 must both be set for a time term.
     * Several rules are wrapped in a kind 3 list.
     */
    private Optional2<Condition> toConditionGroup(List<CalendarProtos.Rule> list) {
        ConditionList.Builder builder = (ConditionList.Builder) ConditionList.DEFAULT_INSTANCE.newBuilder();
        for (CalendarProtos.Rule rule : list) {
            // A failed validation ends the whole group, not just this rule.
            if (!RestrictionUtil.isValid(rule)) {
                return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
            }
            // Bit 2 is tested first, so a rule that also carries bits 4 and 8 is still treated as
            // road weather.
            if ((rule.kind & 2) != 0) {
                CalendarProtos.Rule.OccasionCondition forNumber = CalendarProtos.Rule.OccasionCondition.forNumber(rule.occasion);
                // forNumber gives null for an occasion number with no enum constant, and the group
                // is then dropped.
                if (forNumber == null) {
                    return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
                }
                builder.addCondition(toRoadWeatherCondition(forNumber, rule.enabled));
            } else {
                // A rule lacking bit 2 needs both bits 4 and 8; with only one of them, the group
                // is absent.
                if ((rule.kind & 4) != 0 && (rule.kind & 8) != 0) {
                    builder.addCondition(toCondition(rule));
                    continue;
                }
                return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
            }
        }
        // An empty rule list leaves the builder empty and yields absent.
        if (((ConditionList) builder.instance).conditions.size() == 0) {
            return (Optional2<Condition>) (Optional2) Absent.INSTANCE;
        }
        // A single rule is returned bare, without a kind 3 wrapper.
        if (((ConditionList) builder.instance).conditions.size() == 1) {
            return Optional2.of(builder.getCondition(0));
        }
        Condition.Builder builder2 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        Condition condition2 = (Condition) builder2.instance;
        ConditionList build = builder.buildPartial();
        build.getClass();
        condition2.value = build;
        condition2.kind = 3;
        return Optional2.of(builder2.buildPartial());
    }

    /**
     * Returns absent when no speed limit can be derived, or when the period has spans but none of
     * them converts. A period without spans yields an unconditional restriction. The rule pairs a
     * sign (priority from SPEED_LIMIT, value LEGAL_MAXIMUM, kind 2) with the limit's
     * RestrictionType (kind 3).
     */
    public Optional2<Restriction> buildRestriction(CalendarProtos.Period period, String countryCode) {
        // countryCode is matched exactly against imperialCountries, which fixes the unit before
        // any value is read.
        Optional2<SpeedLimit> validatedSpeedLimit = validatedSpeedLimit(period, imperialCountries.contains(countryCode));
        if (!validatedSpeedLimit.isPresent()) {
            return (Optional2<Restriction>) (Optional2) Absent.INSTANCE;
        }
        RestrictionRule.Builder builder = (RestrictionRule.Builder) RestrictionRule.DEFAULT_INSTANCE.newBuilder();
        TrafficSign.TrafficSignBuilder trafficSignBuilder = (TrafficSign.TrafficSignBuilder) TrafficSign.DEFAULT_INSTANCE.newBuilder();
        TrafficSign.SignType signType = TrafficSign.SignType.SPEED_LIMIT;
        if (!trafficSignBuilder.instance.isMutable()) {
            trafficSignBuilder.copyOnWrite();
        }
        ((TrafficSign) trafficSignBuilder.instance).priority = signType.getNumber();
        RestrictionType.Kind kind = RestrictionType.Kind.LEGAL_MAXIMUM;
        if (!trafficSignBuilder.instance.isMutable()) {
            trafficSignBuilder.copyOnWrite();
        }
        TrafficSign trafficSign = (TrafficSign) trafficSignBuilder.instance;
        trafficSign.value = kind.getNumber();
        trafficSign.kind = 2;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        RestrictionRule restrictionRule = (RestrictionRule) builder.instance;
        TrafficSign buildPartial = trafficSignBuilder.buildPartial();
        buildPartial.getClass();
        restrictionRule.sign = buildPartial;
        // getType turns the limit, whether unlimited or valued, into the RestrictionType stored on
        // the rule.
        RestrictionType type = validatedSpeedLimit.get().getType();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        RestrictionRule restrictionRule2 = (RestrictionRule) builder.instance;
        type.getClass();
        restrictionRule2.type = type;
        restrictionRule2.kind = 3;
        RestrictionRule buildPartial2 = builder.buildPartial();
        Restriction.Builder restriction = ((Restriction.Builder) Restriction.DEFAULT_INSTANCE.newBuilder()).setRule(buildPartial2);
        // Without spans the limit applies unconditionally, so no condition is attached.
        if (period.spans.isEmpty()) {
            return Optional2.of(restriction.buildPartial());
        }
        Optional2<Condition> ruleGroup = toRuleGroup(period.spans);
        // Only a converted condition is attached; the restriction is built after the condition is
        // set on it.
        if (ruleGroup.isPresent()) {
            Condition condition = ruleGroup.get();
            if (!restriction.instance.isMutable()) {
                restriction.copyOnWrite();
            }
            Restriction restriction2 = (Restriction) restriction.instance;
            condition.getClass();
            restriction2.condition = condition;
            return Optional2.of(restriction.buildPartial());
        }
        // If every span fails to convert, the restriction is dropped entirely rather than returned
        // without a condition.
        return (Optional2<Restriction>) (Optional2) Absent.INSTANCE;
    }

    /**
     * Periods that RestrictionUtil.isSimple rejects never reach toSpeedLimit, so open periods are
     * also subject to this check.
     */
    private static Optional2<SpeedLimit> validatedSpeedLimit(CalendarProtos.Period period, boolean isImperial) {
        if (!RestrictionUtil.isSimple(period)) {
            return (Optional2<SpeedLimit>) (Optional2) Absent.INSTANCE;
        }
        return toSpeedLimit(period, isImperial);
    }

    /**
     * Builds a LOCAL_TIME term from rule.from and rule.to as the DateBounds start and end. These
     * nest as TimeRange kind 1, then term kind 3, then condition kind 2. When rule.enabled is
     * true, the result is wrapped once more in a kind 5 condition, the same wrapper
     * toRoadWeatherCondition applies for its flag.
     */
    private final Condition toCondition(CalendarProtos.Rule rule) {
        Condition.Builder builder = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
        ConditionTerm.Builder builder2 = (ConditionTerm.Builder) ConditionTerm.DEFAULT_INSTANCE.newBuilder();
        ConditionTerm.TermType termType = ConditionTerm.TermType.LOCAL_TIME;
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ((ConditionTerm) builder2.instance).termType = termType.getNumber();
        TimeRange.Builder builder3 = (TimeRange.Builder) TimeRange.DEFAULT_INSTANCE.newBuilder();
        DateBounds.Builder builder4 = (DateBounds.Builder) DateBounds.DEFAULT_INSTANCE.newBuilder();
        CalendarProtos.Calendar2 calendar2 = rule.from;
        // A missing from or to is replaced by the default Calendar2, so toDateRange always
        // receives an object.
        if (calendar2 == null) {
            calendar2 = CalendarProtos.Calendar2.DEFAULT_INSTANCE;
        }
        DateRange dateRange = toDateRange(calendar2);
        if (!builder4.instance.isMutable()) {
            builder4.copyOnWrite();
        }
        DateBounds dateBounds = (DateBounds) builder4.instance;
        dateRange.getClass();
        dateBounds.start = dateRange;
        CalendarProtos.Calendar2 calendar22 = rule.to;
        if (calendar22 == null) {
            calendar22 = CalendarProtos.Calendar2.DEFAULT_INSTANCE;
        }
        DateRange dateRange2 = toDateRange(calendar22);
        if (!builder4.instance.isMutable()) {
            builder4.copyOnWrite();
        }
        DateBounds dateBounds2 = (DateBounds) builder4.instance;
        dateRange2.getClass();
        dateBounds2.end = dateRange2;
        if (!builder3.instance.isMutable()) {
            builder3.copyOnWrite();
        }
        TimeRange timeRange = (TimeRange) builder3.instance;
        DateBounds buildPartial = builder4.buildPartial();
        buildPartial.getClass();
        timeRange.value = buildPartial;
        timeRange.kind = 1;
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ConditionTerm conditionTerm = (ConditionTerm) builder2.instance;
        TimeRange buildPartial2 = builder3.buildPartial();
        buildPartial2.getClass();
        conditionTerm.value = buildPartial2;
        conditionTerm.kind = 3;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        Condition condition = (Condition) builder.instance;
        ConditionTerm buildPartial3 = builder2.buildPartial();
        buildPartial3.getClass();
        condition.value = buildPartial3;
        condition.kind = 2;
        // builder is replaced by the wrapper, so the single return below serves both cases.
        if (rule.enabled) {
            Condition.Builder builder5 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
            if (!builder5.instance.isMutable()) {
                builder5.copyOnWrite();
            }
            Condition condition2 = (Condition) builder5.instance;
            Condition buildPartial4 = builder.buildPartial();
            buildPartial4.getClass();
            condition2.value = buildPartial4;
            condition2.kind = 5;
            builder = builder5;
        }
        return builder.buildPartial();
    }

    /**
     * Builds a ROAD_WEATHER term holding the mapped weather enum as a kind 1 Variant inside term
     * kind 2. With z true, the kind 2 condition is also wrapped in kind 5, matching toCondition's
     * handling of rule.enabled. With z false, it is returned bare.
     */
    private static Condition toRoadWeatherCondition(CalendarProtos.Rule.OccasionCondition occasionCondition, boolean z) {
        ConditionTerm.Builder builder = (ConditionTerm.Builder) ConditionTerm.DEFAULT_INSTANCE.newBuilder();
        ConditionTerm.TermType termType = ConditionTerm.TermType.ROAD_WEATHER;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((ConditionTerm) builder.instance).termType = termType.getNumber();
        Variant.Builder builder2 = (Variant.Builder) Variant.DEFAULT_INSTANCE.newBuilder();
        // Occasions without a mapping become ROAD_WEATHER_CONDITION_UNSPECIFIED rather than
        // failing the rule.
        RoadWeatherCondition roadWeatherCondition = toRoadWeatherCondition(occasionCondition);
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        Variant variant = (Variant) builder2.instance;
        variant.value = roadWeatherCondition.getNumber();
        variant.kind = 1;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ConditionTerm conditionTerm = (ConditionTerm) builder.instance;
        Variant buildPartial = builder2.buildPartial();
        buildPartial.getClass();
        conditionTerm.value = buildPartial;
        conditionTerm.kind = 2;
        ConditionTerm buildPartial2 = builder.buildPartial();
        if (z) {
            Condition.Builder builder3 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
            Condition.Builder builder4 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
            if (!builder4.instance.isMutable()) {
                builder4.copyOnWrite();
            }
            Condition condition = (Condition) builder4.instance;
            buildPartial2.getClass();
            condition.value = buildPartial2;
            condition.kind = 2;
            if (!builder3.instance.isMutable()) {
                builder3.copyOnWrite();
            }
            Condition condition2 = (Condition) builder3.instance;
            Condition buildPartial3 = builder4.buildPartial();
            buildPartial3.getClass();
            condition2.value = buildPartial3;
            condition2.kind = 5;
            return builder3.buildPartial();
        }
        Condition.Builder builder5 = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
        if (!builder5.instance.isMutable()) {
            builder5.copyOnWrite();
        }
        Condition condition3 = (Condition) builder5.instance;
        buildPartial2.getClass();
        condition3.value = buildPartial2;
        condition3.kind = 2;
        return builder5.buildPartial();
    }

    /**
     * Builds a VEHICLE term whose kind 1 RoadSignRef carries z, nested as term kind 4 and
     * condition kind 2; toRuleGroup passes span.active here.
     */
    private static Condition toVehicleCondition(boolean z) {
        Condition.Builder builder = (Condition.Builder) Condition.DEFAULT_INSTANCE.newBuilder();
        ConditionTerm.Builder builder2 = (ConditionTerm.Builder) ConditionTerm.DEFAULT_INSTANCE.newBuilder();
        ConditionTerm.TermType termType = ConditionTerm.TermType.VEHICLE;
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ((ConditionTerm) builder2.instance).termType = termType.getNumber();
        RoadSignRef.Builder builder3 = (RoadSignRef.Builder) RoadSignRef.DEFAULT_INSTANCE.newBuilder();
        if (!builder3.instance.isMutable()) {
            builder3.copyOnWrite();
        }
        RoadSignRef roadSignRef = (RoadSignRef) builder3.instance;
        roadSignRef.kind = 1;
        roadSignRef.value = z;
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ConditionTerm conditionTerm = (ConditionTerm) builder2.instance;
        RoadSignRef buildPartial = builder3.buildPartial();
        buildPartial.getClass();
        conditionTerm.value = buildPartial;
        conditionTerm.kind = 4;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        Condition condition = (Condition) builder.instance;
        ConditionTerm buildPartial2 = builder2.buildPartial();
        buildPartial2.getClass();
        condition.value = buildPartial2;
        condition.kind = 2;
        return builder.buildPartial();
    }

    /**
     * Copies each calendar field whose setFields bit is present into a DateRange: 1 hour, 2
     * minute, 4 second, 8 day, 0x20 week, 0x80 month, 0x100 year. Fields without their bit stay
     * unset. Day, week and month are resolved through TimeRestrictionValidator. If the validator
     * yields no type, the reporter is called and that field is skipped while the remaining fields
     * still convert.
     */
    private final DateRange toDateRange(CalendarProtos.Calendar2 calendar2) {
        DateRange.Builder builder = (DateRange.Builder) DateRange.DEFAULT_INSTANCE.newBuilder();
        if ((calendar2.setFields & 1) != 0) {
            IntValue hour = IntValue.of(calendar2.hour);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            DateRange dateRange = (DateRange) builder.instance;
            hour.getClass();
            dateRange.hour = hour;
        }
        if ((calendar2.setFields & 2) != 0) {
            IntValue minute = IntValue.of(calendar2.minute);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            DateRange dateRange = (DateRange) builder.instance;
            minute.getClass();
            dateRange.minute = minute;
        }
        if ((calendar2.setFields & 4) != 0) {
            IntValue second = IntValue.of(calendar2.second);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            DateRange dateRange = (DateRange) builder.instance;
            second.getClass();
            dateRange.second = second;
        }
        // The meaning of the day number depends on its DayType. Ordinal 0 maps it to a weekday
        // enum under dayCase 4, and ordinals 1 and 2 store it raw under dayCase 5 or 6. Any other
        // ordinal leaves the day unset without a report.
        if ((calendar2.setFields & 8) != 0) {
            int day = calendar2.day;
            Optional2<CalendarProtos.Calendar2.DayType> dayType = TimeRestrictionValidator.getDayType(calendar2);
            if (dayType.isPresent()) {
                int ordinal = dayType.get().ordinal();
                if (ordinal == 0) {
                    DateRange.Weekday weekday = dayTypeMapper.map(((CalendarProtos.Calendar2.DayOfWeek) null)
                            .fromNumber(day));
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DateRange dateRange = (DateRange) builder.instance;
                    dateRange.day = weekday.getNumber();
                    dateRange.dayCase = 4;
                } else if (ordinal == 1) {
                    IntValue dayValue = IntValue.of(day);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DateRange dateRange = (DateRange) builder.instance;
                    dayValue.getClass();
                    dateRange.day = dayValue;
                    dateRange.dayCase = 5;
                } else if (ordinal == 2) {
                    IntValue dayValue = IntValue.of(day);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DateRange dateRange = (DateRange) builder.instance;
                    dayValue.getClass();
                    dateRange.day = dayValue;
                    dateRange.dayCase = 6;
                }
            } else {
                reporter.report("Should never get here! The invalid DayType value should have been captured by the data validation stage using isValidDay().");
            }
        }
        // Week types with ordinal 0 and 1 store the raw week number under weekCase 7 and 8; any
        // other ordinal leaves the week unset.
        if ((calendar2.setFields & 0x20) != 0) {
            int week = calendar2.week;
            Optional2<CalendarProtos.Calendar2.WeekType> weekType = TimeRestrictionValidator.getWeekType(calendar2);
            if (weekType.isPresent()) {
                int ordinal = weekType.get().ordinal();
                if (ordinal == 0) {
                    IntValue weekValue = IntValue.of(week);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DateRange dateRange = (DateRange) builder.instance;
                    weekValue.getClass();
                    dateRange.week = weekValue;
                    dateRange.weekCase = 7;
                } else if (ordinal == 1) {
                    IntValue weekValue = IntValue.of(week);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DateRange dateRange = (DateRange) builder.instance;
                    weekValue.getClass();
                    dateRange.week = weekValue;
                    dateRange.weekCase = 8;
                }
            } else {
                reporter.report("Should never get here! Invalid WeekType value should have been captured by the data type validation stage using isValidWeek().");
            }
        }
        // The month comes from the validator's enum rather than from a raw field and is translated
        // by the shared monthMapper.
        if ((calendar2.setFields & 0x80) != 0) {
            Optional2<CalendarProtos.Calendar2.MonthOfYear> monthOfYear = TimeRestrictionValidator.getMonth(calendar2);
            if (monthOfYear.isPresent()) {
                DateRange.Month month = monthMapper.map(monthOfYear.get());
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((DateRange) builder.instance).month = month.getNumber();
            } else {
                reporter.report("Should never get here! Invalid MonthOfYear value should have been captured by the data type validation stage using isValidMonth().");
            }
        }
        if ((calendar2.setFields & 0x100) != 0) {
            IntValue year = IntValue.of(calendar2.year);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            DateRange dateRange = (DateRange) builder.instance;
            year.getClass();
            dateRange.year = year;
        }
        return builder.buildPartial();
    }

    /**
     * Maps by enum ordinal, not by protocol number. Ordinals 2, 3, 4, 6 and 7 give rain, wet,
     * foggy, snow and icy; every other ordinal, including 0, 1 and 5, gives UNSPECIFIED.
     * Reordering the OccasionCondition constants would therefore change this mapping.
     */
    private static RoadWeatherCondition toRoadWeatherCondition(CalendarProtos.Rule.OccasionCondition occasionCondition) {
        int ordinal = occasionCondition.ordinal();
        if (ordinal == 2) {
            return RoadWeatherCondition.ROAD_WEATHER_CONDITION_RAIN;
        }
        if (ordinal == 3) {
            return RoadWeatherCondition.ROAD_WEATHER_CONDITION_WET;
        }
        if (ordinal == 4) {
            return RoadWeatherCondition.ROAD_WEATHER_CONDITION_FOGGY;
        }
        if (ordinal == 6) {
            return RoadWeatherCondition.ROAD_WEATHER_CONDITION_SNOW;
        }
        if (ordinal == 7) {
            return RoadWeatherCondition.ROAD_WEATHER_CONDITION_ICY;
        }
        return RoadWeatherCondition.ROAD_WEATHER_CONDITION_UNSPECIFIED;
    }

    /**
     * Only toDateRange uses the reporter, and buildRestriction is the single public entry point.
     */
    public SpeedLimitRestrictions(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
