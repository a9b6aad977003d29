package com.draratro.dtv.provider.modelvariation.util;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Stand-in for the TV platform's model-variation store, which is not available off the TV. It
 * answers the value kept for a key (ModelVariationKey) as the global setting
 * "model_variation_<key>", so that a run or a test can set the TV's destination, or "" when none
 * is kept.
 */
public class ModelVariationUtil {

    public static String get(ContentResolver resolver, int key) {
        String value = Settings.Global.getString(resolver, "model_variation_" + key);
        return value == null ? "" : value;
    }
}
