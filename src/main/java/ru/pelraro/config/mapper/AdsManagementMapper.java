/*
 * Converts the ads management string from the flags into the enum constant with the same
 * upper-cased name.
 */
package ru.pelraro.config.mapper;

import java.util.Locale;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.Configuration;

/**
 * Maps the allowed ads management mode, in any case, to its constant. An unset mode is NONE.
 */
public class AdsManagementMapper {

    public Configuration.AdsManagement map(RemoteConfig.ConfigFlags flags) {
        String mode = flags.getAllowedAdsManagement();
        // Locale.ROOT keeps the casing the same on every device locale; a name with no matching
        // constant, or with spaces around it, throws IllegalArgumentException.
        return mode.isEmpty()
                ? Configuration.AdsManagement.NONE
                : Configuration.AdsManagement.valueOf(mode.toUpperCase(Locale.ROOT));
    }
}
