/*
 * GlEnum is a numbered constant compared by value and tag, and its name is found by reflection. On
 * the first toString, ensureLoaded scans the public static final GlEnum fields visible on the
 * class and indexes each constant both by a value-and-tag Key and by its Field. The scan runs once
 * under a lock and is shared by all instances, so equals and hashCode have to agree with Key for
 * lookups to work.
 */
package com.google.android.libraries.navigation.internal.abs;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class GlEnum implements IconSpecs, GlConstants, NumberedConstant, Serializable {
   /**
    * Filled by ensureLoaded with one entry per distinct value-and-tag pair; a later field with the
    * same pair replaces an earlier one.
    */
   private static final HashMap<GlEnum.Key, GlEnum> constantsByKey = new HashMap();
   private static final HashMap<GlEnum, Field> namesByConstant = new HashMap();
   public final int value;
   private final int tag;
   /**
    * Read and written only while holding the constantsByKey lock, so the reflective scan happens
    * at most once.
    */
   private static boolean loaded = false;

   @Override
   public final int getNumber() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // With value 3 and tag 0 this gives 93, the same formula Key uses, so equal constants and
      // equal keys hash alike.
      return this.value * 31 + this.tag;
   }

   private final String lookupName() {
      ensureLoaded();
      Field field = (Field)namesByConstant.get(this);
      // Throws NullPointerException when no indexed field holds a constant equal to this one, so
      // toString fails for such values.
      field.getClass();
      return field.getName();
   }

   @Override
   public String toString() {
      return this.lookupName();
   }

   /**
    * Both constructors leave tag at 0, so equality and hashing here come down to value alone.
    */
   GlEnum(int value) {
      this(value, 0, "UNUSED", false);
   }

   private GlEnum(int value, int tag, String name, boolean flag) {
      this.value = value;
      this.tag = 0;
   }

   // Indexes the public static final constants of this class by reflection, once.
   private static void ensureLoaded() {
      // Locking before testing loaded makes callers wait until the first scan has fully filled
      // both maps.
      synchronized (constantsByKey) {
         if (loaded) {
            return;
         }

         for (Field field : GlEnum.class.getFields()) {
            int modifiers = field.getModifiers();
            // Only fields whose declared type is exactly GlEnum and that are public, static and
            // final are indexed; getFields also returns public fields inherited from supertypes,
            // in no fixed order.
            if (GlEnum.class.equals(field.getType()) && Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
               try {
                  GlEnum constant = (GlEnum)field.get(null);
                  constantsByKey.put(new GlEnum.Key(constant.value, constant.tag), constant);
                  namesByConstant.put(constant, field);
               } catch (IllegalAccessException e) {
                  // A static field read with a null receiver should not be refused, but if it is,
                  // the checked exception is rethrown unchecked.
                  throw new RuntimeException(e);
               }
            }
         }

         loaded = true;
      }
   }

   @Override
   public boolean equals(Object other) {
      // Two constants are equal only when both value and tag match, which keeps equals consistent
      // with hashCode.
      return other instanceof GlEnum && this.value == ((GlEnum)other).value && this.tag == ((GlEnum)other).tag;
   }

   private static final class Key {
      private final int value;
      private final int tag;

      @Override
      public final int hashCode() {
         return this.value * 31 + this.tag;
      }

      Key(int value, int tag) {
         this.value = value;
         this.tag = tag;
      }

      @Override
      public final boolean equals(Object other) {
         return other instanceof GlEnum.Key && this.value == ((GlEnum.Key)other).value && this.tag == ((GlEnum.Key)other).tag;
      }
   }
}
