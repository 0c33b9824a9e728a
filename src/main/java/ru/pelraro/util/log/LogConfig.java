/*
 * An annotation that Log.getLog reads by reflection to configure a class's logger.
 */
package ru.pelraro.util.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The tag a class logs under and the least level it writes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LogConfig {

    /**
     * Log.e writes only when this level is at most E.
     */
    Level logLevel();

    String logTag();
}
