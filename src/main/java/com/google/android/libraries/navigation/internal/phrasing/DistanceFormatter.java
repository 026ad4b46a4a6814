/*
 * Turns a distance in meters into display text for metric, feet or yard units. It walks an ordered
 * list of rules and renders the first one whose limit exceeds the distance. The private
 * constructor is only called from create, which then runs buildRules to fill all twelve lists
 * before handing the instance out. format resolves the unit, rulesFor maps it to a list and
 * formatWithRules picks the rule. StringRule and ScaledRule then call back into formatQuantity or
 * the application's strings to build the text.
 */
package com.google.android.libraries.navigation.internal.phrasing;

import android.app.Application;

import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.res.PluralsRes;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;

import java.util.Iterator;

public final class DistanceFormatter {

    /**
     * Public so the rule classes can load strings and plurals through it.
     */
    public final Application application;

    /**
     * Base metric rules. The three Alt lists get the same thresholds, paired in buildRules with
     * the resources at array indexes 1 to 3.
     */
    private final RuleList metricRules = new RuleList();

    private final RuleList metricRulesAlt1 = new RuleList();

    private final RuleList metricRulesAlt2 = new RuleList();

    private final RuleList metricRulesAlt3 = new RuleList();

    /**
     * Feet rules, with Alt lists filled by the same index pattern as the metric ones.
     */
    private final RuleList feetRules = new RuleList();

    private final RuleList feetRulesAlt1 = new RuleList();

    private final RuleList feetRulesAlt2 = new RuleList();

    private final RuleList feetRulesAlt3 = new RuleList();

    /**
     * Yard rules, with Alt lists filled the same way.
     */
    private final RuleList yardRules = new RuleList();

    private final RuleList yardRulesAlt1 = new RuleList();

    private final RuleList yardRulesAlt2 = new RuleList();

    private final RuleList yardRulesAlt3 = new RuleList();

    /**
     * Used here only to resolve the requested unit before a rule list is chosen.
     */
    private final DurationFormatter durationFormatter;

    /**
     * Shared by both rule kinds. It builds a one- or two-element argument array, leaving out a
     * null extraArg, then asks the resources for the plural form chosen by quantity, e.g. quantity
     * 3 with arg 3 gives the plural entry for 3 formatted with 3.
     */
    static String formatQuantity(DistanceFormatter distanceFormatter, int resId, int quantity, Object arg, Object extraArg) {
        Object[] args;
        if (extraArg == null) {
            args = new Object[]{arg};
        } else {
            args = new Object[]{arg, extraArg};
        }
        return distanceFormatter.application.getResources().getQuantityString(resId, quantity, args);
    }

    /**
     * Chooses by the unit's ordinal: 1 gives feet rules, 2 gives yard rules, and every other
     * ordinal, including 0, gives metric rules.
     */
    private final RuleList rulesFor(DistanceDisplay.DistanceUnit distanceUnit, boolean spoken) {
        int ordinal = distanceUnit.ordinal();
        if (ordinal == 1) {
            return this.feetRules;
        }
        if (ordinal != 2) {
            return this.metricRules;
        }
        return this.yardRules;
    }

    private DistanceFormatter(Application application, DurationFormatter durationFormatter) {
        this.application = application;
        this.durationFormatter = durationFormatter;
    }

    /**
     * The constructor leaves every list empty; without buildRules each format call would find no
     * rule, log a warning and return an empty string.
     */
    static DistanceFormatter create(Application application, DurationFormatter durationFormatter) {
        DistanceFormatter distanceFormatter = new DistanceFormatter(application, durationFormatter);
        distanceFormatter.buildRules();
        return distanceFormatter;
    }

    // Each rule applies to distances (in meters) below its threshold; the first match wins.
    private final void buildRules() {
        // Each unit fills four parallel lists in one loop, and the arrays are indexed alike, so
        // position i of every resource array belongs to list i.
        RuleList[] metricLists = {this.metricRules, this.metricRulesAlt1, this.metricRulesAlt2, this.metricRulesAlt3};
        int[] meterPlurals = {PluralsRes.meters, PluralsRes.meters_alt1, PluralsRes.meters_alt2, PluralsRes.meters_alt3};
        int[] kilometerPlurals = {PluralsRes.kilometers, PluralsRes.kilometers_alt1, PluralsRes.kilometers_alt2, PluralsRes.kilometers_alt3};
        int[] kilometerAndHalfStrings = {Dimens.kilometers_one_and_half, Dimens.kilometers_one_and_half_alt1, Dimens.kilometers_one_and_half_alt2, Dimens.kilometers_one_and_half_alt3};
        for (int index = 0; index < 4; index++) {
            // Below 950 m the distance is shown as a fixed step count, e.g. 120 m misses the 95
            // limit, matches 145 and reads as 100 meters; a negative distance matches this first
            // rule.
            metricLists[index].add(new StringRule(this, 95, meterPlurals[index], Integer.valueOf(50)));
            metricLists[index].add(new StringRule(this, 145, meterPlurals[index], Integer.valueOf(100)));
            metricLists[index].add(new StringRule(this, 190, meterPlurals[index], Integer.valueOf(150)));
            metricLists[index].add(new StringRule(this, 280, meterPlurals[index], Integer.valueOf(200)));
            metricLists[index].add(new StringRule(this, 370, meterPlurals[index], Integer.valueOf(300)));
            metricLists[index].add(new StringRule(this, 460, meterPlurals[index], Integer.valueOf(400)));
            metricLists[index].add(new StringRule(this, 550, meterPlurals[index], Integer.valueOf(500)));
            metricLists[index].add(new StringRule(this, 750, meterPlurals[index], Integer.valueOf(600)));
            metricLists[index].add(new StringRule(this, 950, meterPlurals[index], Integer.valueOf(800)));
            // From 950 to 1299 m the count is the meters over 1000, rounded, so 1200 m gives 1
            // kilometer. From 1300 to 1849 m the one-and-half phrase is used, and past that the
            // last rule scales again, so 2600 m gives 3.
            metricLists[index].add(new ScaledRule(this, 1300, kilometerPlurals[index], 1000.0f));
            metricLists[index].add(new StringRule(this, 1850, kilometerAndHalfStrings[index], null));
            // A limit of Integer.MAX_VALUE matches every int below it, so only a distance of
            // exactly Integer.MAX_VALUE runs past the end of the list.
            metricLists[index].add(new ScaledRule(this, Integer.MAX_VALUE, kilometerPlurals[index], 1000.0f));
        }
        RuleList[] feetLists = {this.feetRules, this.feetRulesAlt1, this.feetRulesAlt2, this.feetRulesAlt3};
        int[] feetPlurals = {PluralsRes.feet, PluralsRes.feet_alt1, PluralsRes.feet_alt2, PluralsRes.feet_alt3};
        int[] milePlurals = {PluralsRes.miles, PluralsRes.miles_alt1, PluralsRes.miles_alt2, PluralsRes.miles_alt3};
        int[] quarterMileStrings = {Dimens.miles_quarter, Dimens.miles_quarter_alt1, Dimens.miles_quarter_alt2, Dimens.miles_quarter_alt3};
        int[] halfMileStrings = {Dimens.miles_half, Dimens.miles_half_alt1, Dimens.miles_half_alt2, Dimens.miles_half_alt3};
        int[] threeQuarterMileStrings = {Dimens.miles_three_quarters, Dimens.miles_three_quarters_alt1, Dimens.miles_three_quarters_alt2, Dimens.miles_three_quarters_alt3};
        int[] mileAndHalfStrings = {Dimens.miles_one_and_half, Dimens.miles_one_and_half_alt1, Dimens.miles_one_and_half_alt2, Dimens.miles_one_and_half_alt3};
        for (int index = 0; index < 4; index++) {
            // StringRule cuts float limits to whole meters, so this one is 28: 30 m misses it and
            // reads as 100 feet from the next rule.
            feetLists[index].add(new StringRule(this, 28.956001f, feetPlurals[index], Integer.valueOf(50)));
            feetLists[index].add(new StringRule(this, 44.196f, feetPlurals[index], Integer.valueOf(100)));
            feetLists[index].add(new StringRule(this, 57.912003f, feetPlurals[index], Integer.valueOf(150)));
            feetLists[index].add(new StringRule(this, 85.344f, feetPlurals[index], Integer.valueOf(200)));
            feetLists[index].add(new StringRule(this, 112.776f, feetPlurals[index], Integer.valueOf(300)));
            feetLists[index].add(new StringRule(this, 140.20801f, feetPlurals[index], Integer.valueOf(400)));
            feetLists[index].add(new StringRule(this, 167.64f, feetPlurals[index], Integer.valueOf(500)));
            feetLists[index].add(new StringRule(this, 225.552f, feetPlurals[index], Integer.valueOf(600)));
            feetLists[index].add(new StringRule(this, 289.56f, feetPlurals[index], Integer.valueOf(800)));
            feetLists[index].add(new StringRule(this, 396.24f, feetPlurals[index], Integer.valueOf(1000)));
            // From 396 m the feet lists switch to fixed mile phrases: 500 m gives the quarter-mile
            // text and 1200 m the three-quarter one.
            feetLists[index].add(new StringRule(this, 724.2048f, quarterMileStrings[index], null));
            feetLists[index].add(new StringRule(this, 1126.5408f, halfMileStrings[index], null));
            feetLists[index].add(new StringRule(this, 1528.8768f, threeQuarterMileStrings[index], null));
            // 1609.344 is meters per mile. 1800 m rounds 1.118 to 1 mile, 2500 m falls to the
            // one-and-half phrase, and from 2896 m on miles are counted again.
            feetLists[index].add(new ScaledRule(this, 2092.1472f, milePlurals[index], 1609.344f));
            feetLists[index].add(new StringRule(this, 2896.819f, mileAndHalfStrings[index], null));
            feetLists[index].add(new ScaledRule(this, Integer.MAX_VALUE, milePlurals[index], 1609.344f));
        }
        RuleList[] yardLists = new RuleList[4];
        RuleList yardList = this.yardRules;
        int index = 0;
        yardLists[0] = yardList;
        yardLists[1] = this.yardRulesAlt1;
        yardLists[2] = this.yardRulesAlt2;
        yardLists[3] = this.yardRulesAlt3;
        int[] yardPlurals = {PluralsRes.yards, PluralsRes.yards_alt1, PluralsRes.yards_alt2, PluralsRes.yards_alt3};
        for (; index < 4; index++) {
            // Yard lists share the mile resources built for the feet lists; past the 300-yard rule
            // at 338 m, a distance of 400 m already reads as the quarter-mile phrase.
            yardLists[index].add(new StringRule(this, 86.868004f, yardPlurals[index], Integer.valueOf(50)));
            yardLists[index].add(new StringRule(this, 132.58801f, yardPlurals[index], Integer.valueOf(100)));
            yardLists[index].add(new StringRule(this, 173.73601f, yardPlurals[index], Integer.valueOf(150)));
            yardLists[index].add(new StringRule(this, 256.032f, yardPlurals[index], Integer.valueOf(200)));
            yardLists[index].add(new StringRule(this, 338.328f, yardPlurals[index], Integer.valueOf(300)));
            yardLists[index].add(new StringRule(this, 724.2048f, quarterMileStrings[index], null));
            yardLists[index].add(new StringRule(this, 1126.5408f, halfMileStrings[index], null));
            yardLists[index].add(new StringRule(this, 1528.8768f, threeQuarterMileStrings[index], null));
            yardLists[index].add(new ScaledRule(this, 2092.1472f, milePlurals[index], 1609.344f));
            yardLists[index].add(new StringRule(this, 2896.819f, mileAndHalfStrings[index], null));
            yardLists[index].add(new ScaledRule(this, Integer.MAX_VALUE, milePlurals[index], 1609.344f));
        }
    }

    final String format(int meters, DistanceDisplay.DistanceUnit distanceUnit) {
        // The caller's unit is first passed through resolveUnit, and the resolved unit's ordinal
        // picks the list.
        return formatWithRules(rulesFor(this.durationFormatter.resolveUnit(distanceUnit), true), meters, null);
    }

    private static String formatWithRules(RuleList ruleList, int meters, String suffix) {
        // Walks the list in insertion order, so the rule order in buildRules decides which rule
        // wins.
        Iterator it = ruleList.iterator();
        while (it.hasNext()) {
            Rule rule = (Rule) it.next();
            if (rule.appliesTo(meters)) {
                // render gets a null suffix, so formatQuantity builds a single-argument array.
                return rule.render(meters, null);
            }
        }
        // Reached only when no rule's limit exceeds the distance, such as with an empty list; the
        // caller gets an empty string, not null.
        Logger2.warn("Cannot format distance: %s", Integer.valueOf(meters));
        return "";
    }
}
