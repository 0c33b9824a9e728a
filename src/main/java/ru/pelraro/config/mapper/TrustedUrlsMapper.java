/*
 * Compiles each trusted URL expression into a HashMap under its unchanged name, so the result's
 * iteration order is not the config's order.
 */
package ru.pelraro.config.mapper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Compiles each trusted URL pattern under its name. A pattern that does not compile throws
 * PatternSyntaxException.
 */
public class TrustedUrlsMapper {

    public Map<String, Pattern> map(Map<String, String> urls) {
        Map<String, Pattern> patterns = new HashMap<>();
        for (Map.Entry<String, String> url : urls.entrySet()) {
            patterns.put(url.getKey(), Pattern.compile(url.getValue()));
        }
        return patterns;
    }
}
