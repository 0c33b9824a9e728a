/*
 * Flattens the string sets into one list of entries, in set order and then variant order.
 */
package ru.pelraro.config.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.StringResEntry;

/**
 * One entry for each variant of each string set, in order, with its set's locale, orientation,
 * width and height.
 */
public class StringsMapper {

    public Collection<StringResEntry> map(List<RemoteConfig.ResourcesConfig.StringSet> stringSets) {
        List<StringResEntry> entries = new ArrayList<>();
        for (RemoteConfig.ResourcesConfig.StringSet set : stringSets) {
            for (RemoteConfig.ResourcesConfig.StringSet.StringVariant variant : set.getValues()) {
                // A set with locale "ru" and two variants yields two entries that both carry "ru"
                // and the set's orientation, width and height, all still as strings.
                entries.add(new StringResEntry(variant.getKey(), variant.getValue(), set.getLocale(),
                        set.getOrientation(), set.getWidth(), set.getHeight()));
            }
        }
        return entries;
    }
}
