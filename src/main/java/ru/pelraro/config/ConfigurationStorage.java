/*
 * Reads the one saved configuration file from the app's private files directory and returns it as
 * a single UTF-8 string.
 */
package ru.pelraro.config;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The configuration file saved in the app's files dir.
 */
public class ConfigurationStorage {

    public static final String CONFIGURATION_FILE_NAME = "configuration.json";

    /**
     * The file's text, or null when there is none or it cannot be read.
     */
    @Nullable
    public static String getJson(Context context) {
        try {
            File file = new File(context.getFilesDir(), CONFIGURATION_FILE_NAME);
            // The whole file is read into memory at once; a missing file also surfaces as an
            // IOException, so it ends in the null branch too.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
