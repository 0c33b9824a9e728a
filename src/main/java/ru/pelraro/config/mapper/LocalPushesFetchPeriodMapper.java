/*
 * TimeUnit does the conversion, so 15 gives 900; above 35791394 minutes the result no longer fits
 * the int cast and wraps.
 */
package ru.pelraro.config.mapper;

import java.util.concurrent.TimeUnit;

/**
 * The config gives the local push polling period in minutes; the configuration keeps seconds.
 */
public class LocalPushesFetchPeriodMapper {

    public int map(int periodMinutes) {
        return (int) TimeUnit.MINUTES.toSeconds(periodMinutes);
    }
}
