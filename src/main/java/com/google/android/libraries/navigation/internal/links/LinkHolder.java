/*
 * Defines Link, a message with an extent object, an int kind, a weight and a source Range from
 * RangeHolder, together with its Builder and the RelationType enum. The message side keeps one
 * default instance made at class load. Its dispatch method a serves the memoized byte, new
 * instances and builders, the default, and a lazily created shared parser. RelationType maps each
 * constant to a fixed int, which its a method returns.
 */
package com.google.android.libraries.navigation.internal.links;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LinkHolder {
   public static final class Link extends ar<Link, Link.Builder> implements ci {
      public static final Link defaultInstance;
      public com.google.android.libraries.navigation.internal.ahx.a_2 extent;
      public int kind;
      private byte memoizedIsInitialized = 2;
      private static volatile cq<Link> parser;
      /**
       * Holds a RangeHolder.Range; as a plain object field it is null on a new Link until
       * something sets it.
       */
      public RangeHolder.Range source;
      public int weight;

      static {
         Link instance = new Link();
         defaultInstance = instance;
         a(Link.class, instance);
      }

      // Answers the message runtime's per-message requests, selected by method.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               return this.memoizedIsInitialized;
            case 1:
               this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
               return null;
            case 2: {
               Object[] objects = new Object[]{"", "", "", ""};
               return a(defaultInstance, "", objects);
            }
            case 3:
               return new Link();
            case 4:
               return new Link.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               if (result == null) {
                  synchronized (Link.class) {
                     result = parser;
                     if (result == null) {
                        result = new ar.a_2<>(defaultInstance);
                        parser = result;
                     }
                  }
               }
               return result;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      private Link() {
      }

      public static final class Builder extends b<Link, Link.Builder> implements ci {
         Builder() {
            super(Link.defaultInstance);
         }
      }

      /**
       * Constant numbers are not ordinals. RELATION_CONTAINED_BY has ordinal 1 but number 17, and
       * RELATION_EQUAL_TO has ordinal 2 but number 273, so a() and ordinal() give different
       * results for the same constant.
       */
      public static enum RelationType implements az {
         RELATION_OVERLAPS(1),
         RELATION_CONTAINED_BY(17),
         RELATION_EQUAL_TO(273),
         /**
          * Still ordinary constants: a() and toString() treat them like any other value.
          */
         @Deprecated RELATION_POLITICAL_DEPRECATED(2),
         RELATION_CAPITAL_OF(3),
         RELATION_DISAMBIGUATED_BY(4),
         RELATION_NEIGHBOR_OF(65),
         RELATION_OPPOSITE_TO(1041),
         RELATION_NEXT_TO(1042),
         RELATION_RIGHT_OF(16673),
         RELATION_LEFT_OF(16674),
         RELATION_BEHIND(1043),
         RELATION_IN_FRONT_OF(1044),
         RELATION_SAME_BUILDING(66),
         RELATION_ABOVE(1057),
         RELATION_BELOW(1058),
         RELATION_NEAR(67),
         RELATION_ORGANIZATIONALLY_PART_OF(6),
         RELATION_DEPARTMENT_OF(97),
         RELATION_WORKS_AT(99),
         RELATION_INDEPENDENT_ESTABLISHMENT_IN(100),
         RELATION_ON_LEVEL(7),
         RELATION_OCCUPIES(8),
         RELATION_BUSINESS_LIFE_CYCLE(9),
         RELATION_BUSINESS_MOVED(145),
         RELATION_BUSINESS_REBRANDED(146),
         RELATION_MEMBER_OF_CHAIN(10),
         RELATION_AUTHORIZED_DEALER_FOR_CHAIN(161),
         RELATION_SUBSIDIARY_OF(11),
         RELATION_PRIMARILY_OCCUPIED_BY(12),
         @Deprecated RELATION_VARIATION(13),
         @Deprecated RELATION_HAS_VARIANT(209),
         @Deprecated RELATION_VARIANT_OF(210),
         @Deprecated RELATION_VARIANT_SIBLING(211),
         RELATION_CLIENT_DEFINED(15);

         /**
          * Set once in the constructor. The enum has no UNRECOGNIZED constant, so a() returns a
          * number for every value.
          */
         private final int number;

         private RelationType(int number) {
            this.number = number;
         }

         @Override
         public final int a() {
            return this.number;
         }

         @Override
         public final String toString() {
            // Produces text like <...LinkHolder$Link$RelationType@<hex> number=17
            // name=RELATION_CONTAINED_BY>. The part after @ is the identity hash in hex, so it
            // varies between runs and between constants.
            StringBuilder builder = new StringBuilder("<");
            Class type = this.getClass();
            StringBuilder prefix = builder.append(type.getName()).append('@');
            String hash = Integer.toHexString(System.identityHashCode(this));
            prefix.append(hash);
            // prefix and builder refer to the same StringBuilder, because append returns its
            // receiver, so reassigning prefix has no effect on the output.
            prefix = builder.append(" number=");
            int value = this.number;
            prefix.append(value);
            return builder.append(" name=").append(this.name()).append('>').toString();
         }
      }
   }
}
