package com.google.android.libraries.navigation.internal.abs;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Registry of the public static final constants of this class, looked up by value.
 */
public class ConstantRegistry implements IconSpec.EventParams, Serializable
{
	/**
	 * A lookup key for the registered constants.
	 */
	private static final class LookupKey
	{
		private final int value;
		private final int annotation;

		@Override public final int hashCode()
		{
			return value * 31 + annotation;
		}

		LookupKey(int value, int annotation)
		{
			this.value = value;
			this.annotation = annotation;
		}

		@Override public final boolean equals(Object obj)
		{
			return (
				obj instanceof LookupKey &&
				value == ((LookupKey) obj).value &&
				annotation == ((LookupKey) obj).annotation);
		}
	}


	/**
	 * The registered constants by their lookup key.
	 */
	private static final HashMap<LookupKey, ConstantRegistry> instancesByKey =
		new HashMap();


	/**
	 * The field that declares each registered constant.
	 */
	private static final HashMap<ConstantRegistry, Field> fieldsByValue =
		new HashMap();


	/**
	 * Whether {@link #ensureInitialized} has completed.
	 */
	private static boolean initialized = false;


    @Override public final int getValue()
    {
      throw new NoSuchMethodError();
    }


    @Override public int hashCode()
    {
      throw new NoSuchMethodError();
    }


    /**
     * Looks up the constant registered for the given value.
     */
    public static ConstantRegistry fromValue(final int value)
    {
      return lookup(value, 0);
    }


    /**
     * Fills the registry if needed and looks up the constant for the given value.
     */
    private static ConstantRegistry lookup(final int value, final int annotationsTo)
    {
      ensureInitialized();
      final LookupKey key = new LookupKey(value, 0);
      return instancesByKey.get(key);
    }


    @Override public String toString()
    {
      throw new NoSuchMethodError();
    }


    /**
     * Scans the public static final fields of this class once; repeated calls return at once.
     */
    private static void ensureInitialized()
    {
      synchronized(instancesByKey)
       {
		if (initialized)
		{
			return;
		}

		for (final Field field : ConstantRegistry.class.getFields())
		{
			final int attrs = field.getModifiers();
			if (
				ConstantRegistry.class.equals(field.getType()) &&
				Modifier.isPublic(attrs) &&
				Modifier.isStatic(attrs) &&
				Modifier.isFinal(attrs))
				try
				{
					final ConstantRegistry instance = (ConstantRegistry) field.get(null);
					throw new NoSuchMethodError();
				}
				catch (IllegalAccessException t)
				{
					throw new RuntimeException(t);
				}
		}
        initialized = true;
      }
    }


    @Override public boolean equals(Object obj)
    {
      throw new NoSuchMethodError();
    }
}
