package app.util;

public final class Validation {
    /**
     * Each side must be > 0 or Integer.MIN_VALUE (the resource's original size).
     */
    public static boolean isValidDimensions(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
}
