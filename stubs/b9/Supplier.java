// Stand-in for the configuration supplier interface that CommonUtils and f_2 implement.
package b9;

public interface Supplier<T> {
    T getConfig();
}
