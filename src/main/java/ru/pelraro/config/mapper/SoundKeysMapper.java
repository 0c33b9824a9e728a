/*
 * Collects the keys in an EnumSet, so duplicate names collapse and iteration follows the enum's
 * declaration order, not the list's.
 */
package ru.pelraro.config.mapper;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.pelraro.mailbox.content.Configuration;

/**
 * Maps the enabled sound names, in any case, to their keys.
 */
public class SoundKeysMapper {

    public Set<Configuration.SoundKey> map(List<String> soundNames) {
        Set<Configuration.SoundKey> keys = EnumSet.noneOf(Configuration.SoundKey.class);
        for (String name : soundNames) {
            // A name with no matching constant throws IllegalArgumentException, and no set is
            // returned.
            keys.add(Configuration.SoundKey.valueOf(name.toUpperCase(Locale.ROOT)));
        }
        return keys;
    }
}
