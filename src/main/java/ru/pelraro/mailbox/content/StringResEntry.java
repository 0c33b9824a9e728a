/*
 * A value object for one remotely supplied string, equal to another only when key, value, locale,
 * orientation, width and height all match.
 */
package ru.pelraro.mailbox.content;

/**
 * One remote string: a variant's key and value with its set's locale, orientation, width and
 * height.
 */
public class StringResEntry {
    private final String key;
    private final String value;
    private final String locale;
    private final String orientation;
    /**
     * width and height are kept as strings, such as "320" and "480" in the test data, so they
     * compare as text rather than as numbers.
     */
    private final String width;
    private final String height;

    /**
     * Argument order matters: all six parameters are Strings, so swapping width and height still
     * compiles but builds a different entry.
     */
    public StringResEntry(String key, String value, String locale, String orientation, String width, String height) {
        this.key = key;
        this.value = value;
        this.locale = locale;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        StringResEntry that = (StringResEntry) o;

        // A null in any field throws here, because each one is dereferenced. Two entries with the
        // same key but a different locale are not equal.
        return key.equals(that.key)
                && value.equals(that.value)
                && locale.equals(that.locale)
                && orientation.equals(that.orientation)
                && width.equals(that.width)
                && height.equals(that.height);
    }

    @Override
    public int hashCode() {
        // Folds the six hashes together in the same order as equals, with multiplier 31.
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + locale.hashCode();
        result = 31 * result + orientation.hashCode();
        result = 31 * result + width.hashCode();
        result = 31 * result + height.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StringResEntry{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", locale='" + locale + '\'' +
                ", orientation='" + orientation + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
