// Stand-in for an (R8-renamed) appcompat locale helper: the SDK check and the app locales stored in the app's files.
package com.bumptech.glide;

import android.content.Context;
import android.os.Build;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class e_2 {
    public static final String FILE = "app_locales";

    public static boolean F() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** The stored app locales as language tags, "" when none are stored. */
    public static String U(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
