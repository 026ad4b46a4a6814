/*
 * Declares three message types, each with its own builder: Summary, with int, long and two String
 * fields; RouteList, holding a bh list of RouteEntry messages; and RouteEntry itself, nested
 * inside RouteList. Every type builds its DEFAULT_INSTANCE when its class loads and passes it to
 * ar.a in a static block. Each type answers the runtime's numbered requests in its a method: case
 * 3 makes a fresh instance, case 4 a builder, and case 6 a parser made once per type. RouteList's
 * field table is the only one here that names a class, RouteEntry.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class RouteListProto {
   public static final class Summary extends ar<Summary, Summary.SummaryBuilder> implements ci {
      private static volatile cq<Summary> parser;
      /**
       * Built before the static block below runs, because static initializers execute in textual
       * order; with the two swapped, ar.a would receive null.
       */
      public static final Summary DEFAULT_INSTANCE = new Summary();
      public int b;
      public long c;
      /**
       * Starts at 2, which case 1 never writes, because case 1 stores only 0 or 1.
       */
      private byte initializedState = 2;
      /**
       * Both strings start empty rather than null, so a freshly made Summary holds no null in d or
       * e.
       */
      public String d = "";
      public String e = "";

      static {
         ar.a(Summary.class, DEFAULT_INSTANCE);
      }

      private Summary() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         // Requests are numbered from 1, so method 4 reaches case 3 and returns a new Summary, and
         // anything outside 1 to 7 throws.
         switch (method - 1) {
            case 0:
               return this.initializedState;
            case 1:
               // A null argument stores 0 and anything else stores 1; for example, a(2, null)
               // leaves 0 for the next a(1, null) to return.
               this.initializedState = (byte)(argument == null ? 0 : 1);
               return null;
            case 2: {
               Object[] fieldInfo = new Object[]{"", "", "", ""};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
               return new Summary();
            case 4:
               return new Summary.SummaryBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  // The second read inside the lock keeps two threads that both saw null from each
                  // creating a parser, and volatile makes the stored one visible without locking.
                  synchronized (Summary.class) {
                     current = parser;
                     if (current == null) {
                        current = new ar.a_2<>(DEFAULT_INSTANCE);
                        parser = current;
                     }
                  }
               }
               return current;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      /**
       * The constructor is package-private, so code outside this package obtains a builder through
       * a with method 5.
       */
      public static final class SummaryBuilder extends ar.b<Summary, SummaryBuilder> implements ci {
         SummaryBuilder() {
            super(Summary.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class RouteList extends ar<RouteList, RouteList.RouteListBuilder> implements ci {
      private static volatile cq<RouteList> parser;
      public static final RouteList DEFAULT_INSTANCE = new RouteList();
      private byte initializedState = 2;
      /**
       * Starts as cu.b, cast through the raw bh type, so every new RouteList, DEFAULT_INSTANCE
       * included, refers to that one static object until the field is replaced.
       */
      public bh<RouteListProto.RouteList.RouteEntry> b_5 = (bh<RouteListProto.RouteList.RouteEntry>) (bh) cu.b;

      static {
         ar.a(RouteList.class, DEFAULT_INSTANCE);
      }

      private RouteList() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               return this.initializedState;
            case 1:
               this.initializedState = (byte)(argument == null ? 0 : 1);
               return null;
            case 2: {
               // Lists RouteEntry.class, tying this message's table to the nested entry type
               // declared below.
               Object[] fieldInfo = new Object[]{"", RouteListProto.RouteList.RouteEntry.class};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
               return new RouteListProto.RouteList();
            case 4:
               return new RouteListProto.RouteList.RouteListBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  // Each type locks on its own class object, so the parsers of Summary, RouteList
                  // and RouteEntry are created independently of one another.
                  synchronized (RouteListProto.RouteList.class) {
                     current = parser;
                     if (current == null) {
                        current = new ar.a_2<>(DEFAULT_INSTANCE);
                        parser = current;
                     }
                  }
               }
               return current;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static final class RouteEntry extends ar<RouteEntry, RouteEntry.RouteEntryBuilder> implements ci {
         private static volatile cq<RouteEntry> parser;
         /**
          * Must be assigned before the static block that hands it to ar.a, which textual order
          * guarantees here.
          */
         public static final RouteListProto.RouteList.RouteEntry DEFAULT_INSTANCE = new RouteListProto.RouteList.RouteEntry();
         public int b_5;
         public int d;
         public long e;
         private byte initializedState = 2;
         public String c = "";
         /**
          * f starts as the static r.a, and c and g start as empty strings, so a fresh entry holds
          * no null.
          */
         public r f = r.a;
         public String g = "";

         static {
            ar.a(RouteListProto.RouteList.RouteEntry.class, DEFAULT_INSTANCE);
         }

         private RouteEntry() {
         }

         // Answers the message runtime's numbered requests for this type.
         @Override
         protected final Object a(int method, Object argument) {
            switch (method - 1) {
               case 0:
                  return this.initializedState;
               case 1:
                  this.initializedState = (byte)(argument == null ? 0 : 1);
                  return null;
               case 2: {
                  // Six table entries, against two in Config2 and four in Summary.
                  Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
                  return a(DEFAULT_INSTANCE, "", fieldInfo);
               }
               case 3:
                  return new RouteListProto.RouteList.RouteEntry();
               case 4:
                  return new RouteListProto.RouteList.RouteEntry.RouteEntryBuilder();
               case 5:
                  return DEFAULT_INSTANCE;
               case 6: {
                  // Lazily creates the shared parser.
                  cq current = parser;
                  if (current == null) {
                     synchronized (RouteListProto.RouteList.RouteEntry.class) {
                        current = parser;
                        if (current == null) {
                           current = new ar.a_2<>(DEFAULT_INSTANCE);
                           parser = current;
                        }
                     }
                  }
                  return current;
               }
               default:
                  throw new UnsupportedOperationException();
            }
         }

         /**
          * Starts from RouteEntry's own DEFAULT_INSTANCE, not RouteList's, so each builder matches
          * its message type.
          */
         public static final class RouteEntryBuilder extends ar.b<RouteEntry, RouteEntryBuilder> implements ci {
            RouteEntryBuilder() {
               super(RouteListProto.RouteList.RouteEntry.DEFAULT_INSTANCE);
            }
         }
      }

      /**
       * Package-private like the other builders, so a with method 5 is the route to one from
       * outside the package.
       */
      public static final class RouteListBuilder extends ar.b<RouteList, RouteListBuilder> implements ci {
         RouteListBuilder() {
            super(RouteListProto.RouteList.DEFAULT_INSTANCE);
         }
      }
   }
}
