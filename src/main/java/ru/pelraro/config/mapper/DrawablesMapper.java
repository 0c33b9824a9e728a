/*
 * Flattens the drawable sets into one list of entries.
 */
package ru.pelraro.config.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.pelraro.mailapp.RemoteConfig;
import ru.pelraro.mailbox.content.DrawableResEntry;

/**
 * One entry for each variant of each drawable set, in order, with its set's size.
 */
public class DrawablesMapper {

    public Collection<DrawableResEntry> map(List<RemoteConfig.ResourcesConfig.DrawableSet> drawableSets) {
        List<DrawableResEntry> entries = new ArrayList<>();
        for (RemoteConfig.ResourcesConfig.DrawableSet set : drawableSets) {
            for (RemoteConfig.ResourcesConfig.DrawableSet.DrawableVariant variant : set.getValues()) {
                // Each entry repeats its set's size: sets of size A with two variants and size B
                // with one give three entries, the first two carrying A; a set with no variants
                // adds nothing.
                entries.add(new DrawableResEntry(variant.getKey(), variant.getValue(), set.getSize()));
            }
        }
        return entries;
    }
}
