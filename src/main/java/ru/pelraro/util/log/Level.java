/*
 * D sorts before E, and Log compares levels by this declaration order.
 */
package ru.pelraro.util.log;

/**
 * Log levels, from the most to the least verbose.
 */
public enum Level {
    D, E
}
