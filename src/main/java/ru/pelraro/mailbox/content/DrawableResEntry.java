/*
 * A value object for one remotely supplied drawable, compared and hashed by its key, value and
 * size.
 */
package ru.pelraro.mailbox.content;

/**
 * One remote drawable: a variant's key and value with its set's size.
 */
public class DrawableResEntry {
    private final String key;
    private final String value;
    private final String size;

    /**
     * size is a String, such as "Large" in the test data.
     */
    public DrawableResEntry(String key, String value, String size) {
        this.key = key;
        this.value = value;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DrawableResEntry that = (DrawableResEntry) o;

        // No field may be null, because each one is dereferenced.
        return key.equals(that.key)
                && value.equals(that.value)
                && size.equals(that.size);
    }

    @Override
    public int hashCode() {
        // For example, key "a", value "b" and size "c" give 97, then 31*97+98 = 3105, then
        // 31*3105+99 = 96354.
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + size.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DrawableResEntry{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
