// Stand-in for the shrunk predicate interface.
package qa;

public interface Predicate<T> {
    boolean apply(T input);
}
