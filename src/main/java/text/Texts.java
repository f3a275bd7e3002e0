/*
 * Creates a StringBuilder that starts with the given text.
 */
package text;

public final class Texts {

    private Texts() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
