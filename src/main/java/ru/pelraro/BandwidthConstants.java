/*
 * Holds three bandwidth thresholds as an immutable value that is compared, hashed and printed by
 * all three numbers.
 */
package ru.pelraro;

/**
 * The default bandwidths, poor, moderate and good, that the config gives.
 */
public class BandwidthConstants {
    private final int poor;
    private final int moderate;
    private final int good;

    public BandwidthConstants(int poor, int moderate, int good) {
        this.poor = poor;
        this.moderate = moderate;
        this.good = good;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
        // BandwidthConstants, even with the same numbers.
        if (o == null || getClass() != o.getClass())
            return false;

        BandwidthConstants that = (BandwidthConstants) o;

        return poor == that.poor
                && moderate == that.moderate
                && good == that.good;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; poor 1, moderate 2, good 3
        // gives (1*31+2)*31+3 = 1026.
        int result = poor;
        result = 31 * result + moderate;
        result = 31 * result + good;
        return result;
    }

    @Override
    public String toString() {
        return "BandwidthConstants{" +
                "poor=" + poor +
                ", moderate=" + moderate +
                ", good=" + good +
                '}';
    }
}
