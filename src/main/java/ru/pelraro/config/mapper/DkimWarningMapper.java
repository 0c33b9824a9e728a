/*
 * Converts a DKIM warning name to its constant by upper-casing it with Locale.ROOT; a name with no
 * matching constant throws IllegalArgumentException.
 */
package ru.pelraro.config.mapper;

import java.util.Locale;

import ru.pelraro.mailbox.content.Configuration;

/**
 * Maps the DKIM warning mode, in any case, to its constant. An unset mode is OFF.
 */
public class DkimWarningMapper {

    public Configuration.DKIMWarning map(String warning) {
        return warning.isEmpty()
                ? Configuration.DKIMWarning.OFF
                : Configuration.DKIMWarning.valueOf(warning.toUpperCase(Locale.ROOT));
    }
}
