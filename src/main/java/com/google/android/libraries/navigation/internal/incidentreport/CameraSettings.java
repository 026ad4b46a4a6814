/*
 * Stores a flat set of public boolean and int options, each with its own starting value, for a
 * class built only through its private constructor. The same index-driven a(int, Object) used
 * across this package returns a fresh instance, a builder seeded with defaultInstance, the shared
 * default, or a parser built once on demand. The class sets no ranges on its fields, and any code
 * can assign them directly.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class CameraSettings extends com.google.android.libraries.navigation.internal.ahb.ar<CameraSettings, CameraSettings.CameraSettingsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private CameraSettings() { }

    public static final class CameraSettingsBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<CameraSettings, CameraSettingsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        CameraSettingsBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // After the shift, index 3 lands on case 2 and index 6 on case 5, which returns the shared
        // default. Any index outside 1 to 7 throws.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                // A new array is built on every index-3 call. It is passed with info and
                // defaultInstance to the inherited static a, and the result is returned unchanged.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new CameraSettings();
        case 4:
            return new CameraSettingsBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<CameraSettings> parser = CameraSettings.parser;
            if (parser == null) {
                // Locks on this class's own Class object, so a racing thread waits here rather
                // than building a second parser. After the first build, later calls never take the
                // lock.
                synchronized(com.google.android.libraries.navigation.internal.incidentreport.CameraSettings.class) {
                    parser = CameraSettings.parser;
                    if (parser == null) {
                        CameraSettings.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    public static final CameraSettings defaultInstance = new CameraSettings();

    /**
     * Fields without an initializer start at Java's defaults, false or 0. Only the fields from
     * cameraFlagP onward set other starting values.
     */
    public boolean cameraFlagA;
    public boolean cameraFlagB;
    public boolean cameraFlagC;
    public boolean cameraFlagD;
    public boolean cameraFlagE;
    public boolean cameraFlagF;
    public boolean cameraFlagG;
    public boolean cameraFlagH;
    public boolean cameraFlagI;
    public boolean cameraFlagJ;
    public boolean cameraFlagK;
    public int cameraIntOptionB;
    public int cameraIntOptionC;
    public int cameraIntOptionD;
    public int cameraIntOptionE;
    public int cameraIntOptionF;
    public int cameraIntOptionG;
    public int cameraIntOptionH;
    public int cameraIntOptionI;
    public int cameraIntOptionJ;
    public int cameraIntOptionK;
    public int cameraIntOptionL;
    public int cameraIntOptionM;
    public int cameraIntOptionN;
    public int cameraIntOptionO;
    public boolean cameraFlagO;
    public boolean cameraFlagP2;
    public boolean cameraFlagQ2;
    public boolean cameraFlagR2;
    public boolean cameraFlagS2;
    public boolean cameraFlagT2;
    public boolean cameraFlagW;
    public boolean cameraFlagX;
    public boolean cameraFlagY;
    public boolean cameraFlagZ;
    /**
     * These seven flags start true, so a fresh instance, defaultInstance included, reads true for
     * them until they are set false.
     */
    public boolean cameraFlagP = true;
    public boolean cameraFlagQ = true;
    public boolean cameraFlagR = true;
    public boolean cameraFlagS = true;
    public boolean cameraFlagT = true;
    public boolean cameraFlagU = true;
    public boolean cameraFlagV = true;
    /**
     * Both limits start at -1 and cameraHeadingDegrees at 360, so code reading a fresh instance
     * sees those numbers, not 0.
     */
    public int cameraIntOptionLimitL = -1;
    public int cameraIntOptionLimitM = -1;
    public int cameraHeadingDegrees = 360;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(CameraSettings.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<CameraSettings> parser;
}
