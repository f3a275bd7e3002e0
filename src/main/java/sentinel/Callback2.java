package sentinel;

/**
 * A callback typed by its result.
 */
public interface Callback2<R> {
}
