/*
 * Ordered list of rules that formatters scan front to back, taking the first match.
 */
package com.google.android.libraries.navigation.internal.phrasing;

import java.util.ArrayList;

final class RuleList extends ArrayList<Rule> {
}
