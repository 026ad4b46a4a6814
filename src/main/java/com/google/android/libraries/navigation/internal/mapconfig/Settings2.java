/*
 * Settings2 holds an enabled flag and an int level, both left at false and 0, so defaultInstance
 * carries exactly those values. Its a(int, Object) keeps no stored flag, builds instances and
 * SettingsBuilder objects, returns defaultInstance, and creates the parser once under the class
 * lock.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Settings2 extends ar<Settings2, Settings2.SettingsBuilder> implements ci
{
    public static final Settings2 defaultInstance = new Settings2(  );
    private static volatile cq<Settings2> parser;
    public boolean enabled;
    public int level;

    private Settings2() {  }

    static
    {
        a(Settings2.class, defaultInstance);
    }


    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        switch (methodId - 1)
        {
            case 0:
            {
                // Always 1, because Settings2 has no memoizedIsInitialized field; for the same
                // reason case 1 stores nothing.
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                // Two string entries only; no value map or class object is passed, unlike Layer or
                // MapConfig.
                Object[] objects = {"", ""};
                return a(Settings2.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Settings2();
            }
            case 4:
            {
                return new SettingsBuilder();
            }
            case 5:
            {
                return Settings2.defaultInstance;
            }
            case 6:
            {
                // The null check outside the lock keeps later calls lock-free. The one inside it
                // stops two first callers from each building a parser.
                cq<Settings2> parser = Settings2.parser;
                if (parser == null)
                {
                    synchronized (Settings2.class)
                    {
                        parser = Settings2.parser;
                        if (parser == null)
                        {
                            parser = new a_2<Settings2>(Settings2.defaultInstance);
                            Settings2.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class SettingsBuilder extends b<Settings2, SettingsBuilder> implements ci
    {
        SettingsBuilder() {  super(Settings2.defaultInstance);  }
    }
}
