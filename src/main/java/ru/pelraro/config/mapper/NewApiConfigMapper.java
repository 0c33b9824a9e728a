/*
 * Lower-cases each name with Locale.ROOT into a HashSet, so "Sync" and "sync" give one element and
 * the returned collection has no defined order.
 */
package ru.pelraro.config.mapper;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The request types sent through the new API, in lower case and each once.
 */
public class NewApiConfigMapper {

    public Collection<String> map(List<String> requestTypes) {
        Set<String> types = new HashSet<>();
        for (String type : requestTypes) {
            types.add(type.toLowerCase(Locale.ROOT));
        }
        return types;
    }
}
