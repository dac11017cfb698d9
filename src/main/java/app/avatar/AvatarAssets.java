/*
 * Holds the fixed catalogue of avatar part names, a palette of hex colors and a loader for the
 * text typeface, all as static members that other code reads directly. Only the typeface is
 * produced at runtime, read from the app's assets when loadTextTypeface is called. A caller picks
 * a part by indexing one of the arrays, so an index is valid only from 0 to that array's length
 * minus one, and it is the position of a name, not the number inside it, that an index selects.
 * The arrays are final only as references, so an element assigned by any caller changes what every
 * other reader sees.
 */
package app.avatar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

/** Asset names, palette colors and the text typeface. */
@SuppressLint("UseValueOf")
public final class AvatarAssets {

//  helpers

    public final static Typeface loadTextTypeface(Context context) {
        // Looks the font up by this exact file name at the root of the app's assets through the
        // context's AssetManager, which is the only thing the context is needed for; if no asset
        // has that name the platform throws a RuntimeException instead of returning null, so
        // renaming the file means changing this string too.
        return Typeface.createFromAsset(context.getAssets(), "pcpe_textface_23.ttf");
    }

//  assets

    public final static String[] hairAssets = {
            "pcpe_hair_1", "pcpe_hair_2", "pcpe_hair_3", "pcpe_hair_4", "pcpe_hair_5", "pcpe_hair_6", "pcpe_hair_7",
            "pcpe_hair_8", "pcpe_hair_9", "pcpe_hair_10", "pcpe_hair_11", "pcpe_hair_12", "pcpe_hair_13", "pcpe_hair_14",
            "pcpe_hair_15", "pcpe_hair_16", "pcpe_hair_17", "pcpe_hair_18", "pcpe_hair_19", "pcpe_hair_20",
            "pcpe_hair_21", "pcpe_hair_22", "pcpe_hair_23", "pcpe_hair_24", "pcpe_hair_25", "pcpe_hair_26",
            "pcpe_hair_27", "pcpe_hair_28", "pcpe_hair_29", "pcpe_hair_30", "pcpe_hair_31", "pcpe_hair_32",
            "pcpe_hair_33", "pcpe_hair_34", "pcpe_hair_35", "pcpe_hair_36", "pcpe_hair_37", "pcpe_hair_38",
            "pcpe_hair_39", "pcpe_hair_40", "pcpe_hair_41", "pcpe_hair_42", "pcpe_hair_43", "pcpe_hair_44",
            "pcpe_hair_45", "pcpe_hair_46", "pcpe_hair_47", "pcpe_hair_48", "pcpe_hair_49", "pcpe_hair_50",
            "pcpe_hair_51", "pcpe_hair_52", "pcpe_hair_53", "pcpe_hair_54", "pcpe_hair_55", "pcpe_hair_56",
            "pcpe_hair_57", "pcpe_hair_58", "pcpe_hair_59", "pcpe_hair_60", "pcpe_hair_61", "pcpe_hair_62",
            "pcpe_hair_63", "pcpe_hair_64", "pcpe_hair_65", "pcpe_hair_66", "pcpe_hair_67", "pcpe_hair_68",
            "pcpe_hair_69", "pcpe_hair_70", "pcpe_hair_71", "pcpe_hair_72", "pcpe_hair_73", "pcpe_hair_74",
            "pcpe_hair_75", "pcpe_hair_76", "pcpe_hair_77", "pcpe_hair_78", "pcpe_hair_79", "pcpe_hair_80",
            "pcpe_hair_81", "pcpe_hair_82", "pcpe_hair_83", "pcpe_hair_84"
    };

    /**
     * Holds 38 names numbered 1 to 38 in order, so index i holds pcpe_mustache_(i+1): index 0
     * gives pcpe_mustache_1 and index 37, the last valid one, gives pcpe_mustache_38.
     */
    public final static String[] mustacheAssets = {
            "pcpe_mustache_1", "pcpe_mustache_2", "pcpe_mustache_3", "pcpe_mustache_4", "pcpe_mustache_5",
            "pcpe_mustache_6", "pcpe_mustache_7", "pcpe_mustache_8", "pcpe_mustache_9", "pcpe_mustache_10",
            "pcpe_mustache_11", "pcpe_mustache_12", "pcpe_mustache_13", "pcpe_mustache_14", "pcpe_mustache_15",
            "pcpe_mustache_16", "pcpe_mustache_17", "pcpe_mustache_18", "pcpe_mustache_19", "pcpe_mustache_20",
            "pcpe_mustache_21", "pcpe_mustache_22", "pcpe_mustache_23", "pcpe_mustache_24", "pcpe_mustache_25",
            "pcpe_mustache_26", "pcpe_mustache_27", "pcpe_mustache_28", "pcpe_mustache_29", "pcpe_mustache_30",
            "pcpe_mustache_31", "pcpe_mustache_32", "pcpe_mustache_33", "pcpe_mustache_34", "pcpe_mustache_35",
            "pcpe_mustache_36", "pcpe_mustache_37", "pcpe_mustache_38"
    };

    /**
     * Holds 30 names numbered 1 to 30 in order, so index 29 is the last valid one; the beard and
     * mustache lists are separate arrays, so an index into one says nothing about the other.
     */
    public final static String[] beardAssets = {
            "pcpe_beard_1", "pcpe_beard_2", "pcpe_beard_3", "pcpe_beard_4", "pcpe_beard_5",
            "pcpe_beard_6", "pcpe_beard_7", "pcpe_beard_8", "pcpe_beard_9", "pcpe_beard_10",
            "pcpe_beard_11", "pcpe_beard_12", "pcpe_beard_13", "pcpe_beard_14", "pcpe_beard_15",
            "pcpe_beard_16", "pcpe_beard_17", "pcpe_beard_18", "pcpe_beard_19", "pcpe_beard_20",
            "pcpe_beard_21", "pcpe_beard_22", "pcpe_beard_23", "pcpe_beard_24", "pcpe_beard_25",
            "pcpe_beard_26", "pcpe_beard_27", "pcpe_beard_28", "pcpe_beard_29", "pcpe_beard_30"
    };

    /**
     * Holds 16 names and the sequence goes from 3 straight to 5, so from index 3 onward index i
     * holds number i+2: index 3 gives pcpe_abs_5 and index 15, the last valid one, gives
     * pcpe_abs_17; code that builds a name from an index instead of reading this array would land
     * on a different entry.
     */
    public final static String[] absAssets = {
            "pcpe_abs_1", "pcpe_abs_2", "pcpe_abs_3", "pcpe_abs_5", "pcpe_abs_6", "pcpe_abs_7",
            "pcpe_abs_8", "pcpe_abs_9", "pcpe_abs_10", "pcpe_abs_11", "pcpe_abs_12", "pcpe_abs_13", "pcpe_abs_14",
            "pcpe_abs_15", "pcpe_abs_16", "pcpe_abs_17"
    };

    /**
     * Holds 50 names numbered 1 to 50 in order, so index i holds pcpe_cap_(i+1) and index 49 is
     * the last valid one.
     */
    public final static String[] capAssets = {
            "pcpe_cap_1", "pcpe_cap_2", "pcpe_cap_3", "pcpe_cap_4", "pcpe_cap_5",
            "pcpe_cap_6", "pcpe_cap_7", "pcpe_cap_8", "pcpe_cap_9", "pcpe_cap_10",
            "pcpe_cap_11", "pcpe_cap_12", "pcpe_cap_13", "pcpe_cap_14", "pcpe_cap_15",
            "pcpe_cap_16", "pcpe_cap_17", "pcpe_cap_18", "pcpe_cap_19", "pcpe_cap_20",
            "pcpe_cap_21", "pcpe_cap_22", "pcpe_cap_23", "pcpe_cap_24", "pcpe_cap_25",
            "pcpe_cap_26", "pcpe_cap_27", "pcpe_cap_28", "pcpe_cap_29", "pcpe_cap_30",
            "pcpe_cap_31", "pcpe_cap_32", "pcpe_cap_33", "pcpe_cap_34", "pcpe_cap_35",
            "pcpe_cap_36", "pcpe_cap_37", "pcpe_cap_38", "pcpe_cap_39", "pcpe_cap_40",
            "pcpe_cap_41", "pcpe_cap_42", "pcpe_cap_43", "pcpe_cap_44", "pcpe_cap_45",
            "pcpe_cap_46", "pcpe_cap_47", "pcpe_cap_48", "pcpe_cap_49", "pcpe_cap_50"
    };

    /**
     * Holds 27 names numbered 1 to 27 in order, so index 26, pcpe_eyelenses_27, is the last valid
     * one.
     */
    public final static String[] eyelensesAssets = {
            "pcpe_eyelenses_1", "pcpe_eyelenses_2", "pcpe_eyelenses_3", "pcpe_eyelenses_4", "pcpe_eyelenses_5",
            "pcpe_eyelenses_6", "pcpe_eyelenses_7", "pcpe_eyelenses_8", "pcpe_eyelenses_9", "pcpe_eyelenses_10",
            "pcpe_eyelenses_11", "pcpe_eyelenses_12", "pcpe_eyelenses_13", "pcpe_eyelenses_14", "pcpe_eyelenses_15",
            "pcpe_eyelenses_16", "pcpe_eyelenses_17", "pcpe_eyelenses_18", "pcpe_eyelenses_19", "pcpe_eyelenses_20",
            "pcpe_eyelenses_21", "pcpe_eyelenses_22", "pcpe_eyelenses_23", "pcpe_eyelenses_24", "pcpe_eyelenses_25",
            "pcpe_eyelenses_26", "pcpe_eyelenses_27"
    };

    /**
     * Holds 62 names numbered 1 to 62 in order, so index i holds pcpe_goggles_(i+1) and index 61
     * is the last valid one.
     */
    public final static String[] gogglesAssets = {
            "pcpe_goggles_1", "pcpe_goggles_2", "pcpe_goggles_3", "pcpe_goggles_4", "pcpe_goggles_5",
            "pcpe_goggles_6", "pcpe_goggles_7", "pcpe_goggles_8", "pcpe_goggles_9", "pcpe_goggles_10",
            "pcpe_goggles_11", "pcpe_goggles_12", "pcpe_goggles_13", "pcpe_goggles_14", "pcpe_goggles_15",
            "pcpe_goggles_16", "pcpe_goggles_17", "pcpe_goggles_18", "pcpe_goggles_19", "pcpe_goggles_20",
            "pcpe_goggles_21", "pcpe_goggles_22", "pcpe_goggles_23", "pcpe_goggles_24", "pcpe_goggles_25",
            "pcpe_goggles_26", "pcpe_goggles_27", "pcpe_goggles_28", "pcpe_goggles_29", "pcpe_goggles_30",
            "pcpe_goggles_31", "pcpe_goggles_32", "pcpe_goggles_33", "pcpe_goggles_34", "pcpe_goggles_35",
            "pcpe_goggles_36", "pcpe_goggles_37", "pcpe_goggles_38", "pcpe_goggles_39", "pcpe_goggles_40",
            "pcpe_goggles_41", "pcpe_goggles_42", "pcpe_goggles_43", "pcpe_goggles_44", "pcpe_goggles_45",
            "pcpe_goggles_46", "pcpe_goggles_47", "pcpe_goggles_48", "pcpe_goggles_49", "pcpe_goggles_50",
            "pcpe_goggles_51", "pcpe_goggles_52", "pcpe_goggles_53", "pcpe_goggles_54", "pcpe_goggles_55",
            "pcpe_goggles_56", "pcpe_goggles_57", "pcpe_goggles_58", "pcpe_goggles_59", "pcpe_goggles_60",
            "pcpe_goggles_61", "pcpe_goggles_62"
    };

    /**
     * Holds 92 names numbered 1 to 92 in order, the longest list here, so index 91,
     * pcpe_tattoo_92, is the last valid one.
     */
    public final static String[] tattooAssets = {
            "pcpe_tattoo_1", "pcpe_tattoo_2", "pcpe_tattoo_3", "pcpe_tattoo_4", "pcpe_tattoo_5",
            "pcpe_tattoo_6", "pcpe_tattoo_7", "pcpe_tattoo_8", "pcpe_tattoo_9", "pcpe_tattoo_10",
            "pcpe_tattoo_11", "pcpe_tattoo_12", "pcpe_tattoo_13", "pcpe_tattoo_14", "pcpe_tattoo_15",
            "pcpe_tattoo_16", "pcpe_tattoo_17", "pcpe_tattoo_18", "pcpe_tattoo_19", "pcpe_tattoo_20",
            "pcpe_tattoo_21", "pcpe_tattoo_22", "pcpe_tattoo_23", "pcpe_tattoo_24", "pcpe_tattoo_25",
            "pcpe_tattoo_26", "pcpe_tattoo_27", "pcpe_tattoo_28", "pcpe_tattoo_29", "pcpe_tattoo_30",
            "pcpe_tattoo_31", "pcpe_tattoo_32", "pcpe_tattoo_33", "pcpe_tattoo_34", "pcpe_tattoo_35",
            "pcpe_tattoo_36", "pcpe_tattoo_37", "pcpe_tattoo_38", "pcpe_tattoo_39", "pcpe_tattoo_40",
            "pcpe_tattoo_41", "pcpe_tattoo_42", "pcpe_tattoo_43", "pcpe_tattoo_44", "pcpe_tattoo_45",
            "pcpe_tattoo_46", "pcpe_tattoo_47", "pcpe_tattoo_48", "pcpe_tattoo_49", "pcpe_tattoo_50",
            "pcpe_tattoo_51", "pcpe_tattoo_52", "pcpe_tattoo_53", "pcpe_tattoo_54", "pcpe_tattoo_55",
            "pcpe_tattoo_56", "pcpe_tattoo_57", "pcpe_tattoo_58", "pcpe_tattoo_59", "pcpe_tattoo_60",
            "pcpe_tattoo_61", "pcpe_tattoo_62", "pcpe_tattoo_63", "pcpe_tattoo_64", "pcpe_tattoo_65",
            "pcpe_tattoo_66", "pcpe_tattoo_67", "pcpe_tattoo_68", "pcpe_tattoo_69", "pcpe_tattoo_70",
            "pcpe_tattoo_71", "pcpe_tattoo_72", "pcpe_tattoo_73", "pcpe_tattoo_74", "pcpe_tattoo_75",
            "pcpe_tattoo_76", "pcpe_tattoo_77", "pcpe_tattoo_78", "pcpe_tattoo_79", "pcpe_tattoo_80",
            "pcpe_tattoo_81", "pcpe_tattoo_82", "pcpe_tattoo_83", "pcpe_tattoo_84", "pcpe_tattoo_85",
            "pcpe_tattoo_86", "pcpe_tattoo_87", "pcpe_tattoo_88", "pcpe_tattoo_89", "pcpe_tattoo_90",
            "pcpe_tattoo_91", "pcpe_tattoo_92"
    };

    /**
     * The comma after the last name is allowed in a Java array initializer and adds no element, so
     * the length is 14, not 15, and index 13, pcpe_extra_14, is the last valid one.
     */
    public final static String[] extraAssets = {
            "pcpe_extra_1", "pcpe_extra_2", "pcpe_extra_3", "pcpe_extra_4", "pcpe_extra_5",
            "pcpe_extra_6", "pcpe_extra_7", "pcpe_extra_8", "pcpe_extra_9", "pcpe_extra_10",
            "pcpe_extra_11", "pcpe_extra_12", "pcpe_extra_13", "pcpe_extra_14",
    };

    /**
     * Holds 26 colors, each a # followed by six hex digits for red, green and blue with no alpha
     * part, the form that android.graphics.Color.parseColor accepts and turns into a fully opaque
     * color; for example "#ff7200" gives red 255, green 114 and blue 0.
     */
    public final static String[] colorHexes = {
            "#ffffff", "#2e282a", "#000000", "#093238", "#ffe500", "#ff7200", "#e30540", "#a30746",
            "#5b164d", "#ff000b", "#7bf701", "#09c501", "#00f8db", "#00c4a1", "#883eff", "#5b01ea",
            "#028ecf", "#1c105a", "#b901cd", "#62036c", "#ad6783", "#bae90c", "#043927", "#b26644",
            "#fee3c5", "#846faa"
    };

}
