/*
 * Picks a device profile when the class loads, from the upper-cased Build.MODEL, and exposes two
 * of its flag bits as static booleans. The first static block fills a model-to-profile table. The
 * second looks up the current model, keeps the base profile when the model is absent, applies one
 * model-and-product override, then tests bits 16 and 32 of the chosen profile's flags. The static
 * blocks must run in source order, because the second reads the table the first builds, and both
 * read the profile constants declared above them.
 */
package com.google.android.libraries.navigation.internal.util2;

import android.os.Build;

import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.util.Locale;

public class DeviceProfiles {
    private static final Logger2 logger = Logger2.forClassPath("com/google/android/libraries/navigation/internal/uc/b");
    /**
     * True when the chosen profile's flags contain 16, for example for model GT-I9300.
     */
    public static final boolean hasBit16;
    /**
     * True when the chosen profile's flags contain 32; IS12S is the only table entry that sets
     * that bit.
     */
    public static final boolean hasBit32;
    /**
     * Keyed by model name; lookups use Build.MODEL upper-cased with Locale.US.
     */
    private static final ImmutableMap<String, DeviceProfile> profilesByModel;
    /**
     * Depends only on the running SDK level, not on the profile table.
     */
    public static final boolean isSdkNot24 = Build.VERSION.SDK_INT != 24;

    /**
     * Pairs a scale with a flags bit mask; only bits 16 and 32 of the mask are tested in this
     * class.
     */
    private static final class DeviceProfile {
        public final int flags;
        public final double scale;

        DeviceProfile(double scale, int flags) {
            this.scale = scale;
            this.flags = flags;
        }
    }

    /**
     * Used when the model is not in the table: flags 0, so both booleans end up false.
     */
    private static final DeviceProfile baseProfile = new DeviceProfile(10.0d, 0);
    /**
     * Same object as baseProfile, so tablet entries and unknown models give identical flag
     * results.
     */
    private static final DeviceProfile tabletProfile = baseProfile;
    /**
     * Shared by many entries; flags 16 makes hasBit16 true for those models.
     */
    private static final DeviceProfile galaxyProfile = new DeviceProfile(10.0d, 16);
    /**
     * phoneProfileA and phoneProfileB hold the same values but are separate objects; both have
     * flags 0.
     */
    private static final DeviceProfile phoneProfileA = new DeviceProfile(9.0d, 0);
    private static final DeviceProfile phoneProfileB = new DeviceProfile(9.0d, 0);
    /**
     * Applied only by the override in the second static block; its flags 0 clear both booleans.
     */
    private static final DeviceProfile fallbackProfile = new DeviceProfile(15.0d, 0);

    static {
        // This block must stay above the one that reads profilesByModel, because static
        // initializers run in source order; placed below it, the table would still be null at the
        // lookup.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
        immutableMapBuilder.put("ASUS TRANSFORMER PAD TF300T", tabletProfile);
        // Flags 64 is neither of the tested bits, so this model yields false for both booleans
        // even though its flags are non-zero.
        immutableMapBuilder.put("GALAXY NEXUS", new DeviceProfile(10.0d, 64));
        immutableMapBuilder.put("NEXUS 4", new DeviceProfile(10.0d, 0));
        immutableMapBuilder.put("NEXUS 10", new DeviceProfile(6.0d, 0));
        immutableMapBuilder.put("FULL AOSP ON MANTA", new DeviceProfile(6.0d, 0));
        immutableMapBuilder.put("NEXUS 7", tabletProfile);
        immutableMapBuilder.put("XOOM", tabletProfile);
        immutableMapBuilder.put("DROID RAZR HD", new DeviceProfile(9.0d, 0));
        immutableMapBuilder.put("XT907", new DeviceProfile(9.0d, 0));
        immutableMapBuilder.put("GT-I9100", galaxyProfile);
        immutableMapBuilder.put("GT-I9100T", galaxyProfile);
        immutableMapBuilder.put("GT-I9100G", galaxyProfile);
        immutableMapBuilder.put("GT-I9100M", galaxyProfile);
        immutableMapBuilder.put("GT-I9100P", galaxyProfile);
        immutableMapBuilder.put("GT-I9210", galaxyProfile);
        immutableMapBuilder.put("GT-I9210T", galaxyProfile);
        immutableMapBuilder.put("ISW11SC", galaxyProfile);
        immutableMapBuilder.put("SC-02C", galaxyProfile);
        immutableMapBuilder.put("SC-03D", galaxyProfile);
        immutableMapBuilder.put("SCH-R760", galaxyProfile);
        immutableMapBuilder.put("SGH-I757M", galaxyProfile);
        immutableMapBuilder.put("SGH-I777", galaxyProfile);
        immutableMapBuilder.put("SGH-I927", galaxyProfile);
        immutableMapBuilder.put("SGH-T989", galaxyProfile);
        immutableMapBuilder.put("SGH-T989D", galaxyProfile);
        immutableMapBuilder.put("SHV-E110S", galaxyProfile);
        immutableMapBuilder.put("SHV-E120S", galaxyProfile);
        immutableMapBuilder.put("SHW-M250K", galaxyProfile);
        immutableMapBuilder.put("SHW-M250L", galaxyProfile);
        immutableMapBuilder.put("SHW-M250S", galaxyProfile);
        immutableMapBuilder.put("SPH-D710", galaxyProfile);
        immutableMapBuilder.put("SPH-D710BST", galaxyProfile);
        immutableMapBuilder.put("SPH-D710VMUB", galaxyProfile);
        // From here, each entry gets its own profile with scale 9 and flags 16, so hasBit16 is
        // true for these models.
        immutableMapBuilder.put("SAMSUNG-SGH-I747", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SGH-N064", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SC-06D", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("GT-I9300", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("GT-I9300T", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("GT-I9305N", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("GT-I9305T", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SHV-E210K", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SHV-E210L", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SHV-E210S", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SGH-T999", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SCH-R530", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SCH-I535", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("SPH-L710", new DeviceProfile(9.0d, 16));
        immutableMapBuilder.put("GT-I9308", new DeviceProfile(9.0d, 16));
        // Scale 9 and flags 0: the shared phone profiles set neither tested bit.
        immutableMapBuilder.put("GT-I9500", phoneProfileA);
        immutableMapBuilder.put("SHV-E300K", phoneProfileA);
        immutableMapBuilder.put("SHV-E300L", phoneProfileA);
        immutableMapBuilder.put("SHV-E300S", phoneProfileA);
        immutableMapBuilder.put("GT-I9505", phoneProfileA);
        immutableMapBuilder.put("SGH-I337", phoneProfileB);
        immutableMapBuilder.put("SGH-M919", phoneProfileA);
        immutableMapBuilder.put("SCH-I545", phoneProfileB);
        immutableMapBuilder.put("SPH-L720", phoneProfileA);
        immutableMapBuilder.put("SCH-R970", phoneProfileA);
        immutableMapBuilder.put("GT-I9508", phoneProfileA);
        immutableMapBuilder.put("SCH-I959", phoneProfileA);
        immutableMapBuilder.put("GT-I9502", phoneProfileA);
        immutableMapBuilder.put("SGH-N045", phoneProfileA);
        immutableMapBuilder.put("SC-04E", phoneProfileA);
        immutableMapBuilder.put("GT-N7100", tabletProfile);
        immutableMapBuilder.put("GT-N7102", tabletProfile);
        immutableMapBuilder.put("GT-N7105", tabletProfile);
        immutableMapBuilder.put("GT-N7108", tabletProfile);
        immutableMapBuilder.put("SCH-I605", tabletProfile);
        immutableMapBuilder.put("SCH-R950", tabletProfile);
        immutableMapBuilder.put("SGH-I317", tabletProfile);
        immutableMapBuilder.put("SGH-I317M", tabletProfile);
        immutableMapBuilder.put("SGH-T889", tabletProfile);
        immutableMapBuilder.put("SGH-T889V", tabletProfile);
        immutableMapBuilder.put("SPH-L900", tabletProfile);
        immutableMapBuilder.put("SCH-N719", tabletProfile);
        immutableMapBuilder.put("SGH-N025", tabletProfile);
        immutableMapBuilder.put("SC-02E", tabletProfile);
        immutableMapBuilder.put("SHV-E250K", tabletProfile);
        immutableMapBuilder.put("SHV-E250L", tabletProfile);
        immutableMapBuilder.put("SHV-E250S", tabletProfile);
        immutableMapBuilder.put("SAMSUNG-SGH-I317", tabletProfile);
        immutableMapBuilder.put("F-02E", tabletProfile);
        immutableMapBuilder.put("F-04E", tabletProfile);
        immutableMapBuilder.put("F-05D", tabletProfile);
        immutableMapBuilder.put("F-05E", tabletProfile);
        immutableMapBuilder.put("F-10D", tabletProfile);
        immutableMapBuilder.put("T-02D", tabletProfile);
        immutableMapBuilder.put("ISW11F", tabletProfile);
        immutableMapBuilder.put("FAR70B", tabletProfile);
        immutableMapBuilder.put("M532", tabletProfile);
        immutableMapBuilder.put("M702", tabletProfile);
        immutableMapBuilder.put("HTC ONE X", tabletProfile);
        immutableMapBuilder.put("HTC ONE X+", tabletProfile);
        immutableMapBuilder.put("A100", tabletProfile);
        immutableMapBuilder.put("A200", tabletProfile);
        immutableMapBuilder.put("A500", tabletProfile);
        immutableMapBuilder.put("A510", tabletProfile);
        immutableMapBuilder.put("ISW13F", tabletProfile);
        immutableMapBuilder.put("TF101", tabletProfile);
        immutableMapBuilder.put("Transformer TF101", tabletProfile);
        immutableMapBuilder.put("Transformer TF101G", tabletProfile);
        immutableMapBuilder.put("ASUS Tranfsformer Pad TF300T", tabletProfile);
        immutableMapBuilder.put("ASUS Tranfsformer Pad TF300TG", tabletProfile);
        immutableMapBuilder.put("ZTE U930", tabletProfile);
        immutableMapBuilder.put("Sony Tablet S", tabletProfile);
        immutableMapBuilder.put("Iconia A500", tabletProfile);
        immutableMapBuilder.put("Transformer Prime TF201", tabletProfile);
        // The only entry whose flags contain bit 32, giving hasBit32 true and hasBit16 false.
        immutableMapBuilder.put("IS12S", new DeviceProfile(10.0d, 32));
        profilesByModel = immutableMapBuilder.build();
    }

    static {
        // Upper-casing with Locale.US keeps matching independent of the device's default locale,
        // where case rules such as the Turkish dotted i differ.
        String product = Build.PRODUCT.toUpperCase(Locale.US);
        String model = Build.MODEL.toUpperCase(Locale.US);
        // A null result is treated as a miss.
        DeviceProfile found = profilesByModel.get(model);
        // Start from the base profile and replace it only when the table has the model.
        DeviceProfile selected = baseProfile;
        if (found != null) {
            selected = found;
        }
        // Model NEXUS 4 on product HAMMERHEAD uses the override profile.
        if (model.equals("NEXUS 4") && product.equals("HAMMERHEAD")) {
            // The override takes precedence over the table entry for NEXUS 4, although both
            // profiles have flags 0.
            selected = fallbackProfile;
        }
        // Worked example: model GT-I9300 maps to flags 16; 16 & 16 = 16, so hasBit16 is true,
        // while 16 & 32 = 0 leaves hasBit32 false.
        hasBit16 = (selected.flags & 16) != 0;
        hasBit32 = (selected.flags & 32) != 0;
    }
}
