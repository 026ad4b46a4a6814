/*
 * Compiles every denylist regex from a LogEventWrapper into an immutable list of Patterns, once,
 * at construction. A regex that fails to compile is logged and skipped, so the list can hold fewer
 * patterns than there were strings; with no strings it is empty.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.camera3.LogEventWrapper;
import com.google.android.libraries.navigation.internal.collections.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collections.ImmutableList;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.objects.ObjectDescriber;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class DenylistPatterns {
   private final List<Pattern> denylistedPatterns;

   @Override
   public final String toString() {
      return ObjectDescriber.describe(this).add("denylistedPatterns", this.denylistedPatterns).toString();
   }

   public DenylistPatterns(LogEventWrapper config) {
      AnimationBuilder builder = ImmutableList.builder();
      Iterator<String> regexes = config.denylistRegexes.iterator();

      while(regexes.hasNext()) {
         String regex = (String)regexes.next();

         try {
            builder.add(Pattern.compile(regex));
         } catch (PatternSyntaxException e) {
            // The exception itself is the format argument, so the log shows the syntax error and
            // the remaining regexes still compile.
            Logger2.log("Invalid denylist regex %s", new Object[]{e});
         }
      }

      this.denylistedPatterns = (List<Pattern>)builder.build();
   }
}
