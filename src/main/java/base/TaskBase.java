/*
 * Fixes each task's arity once, at construction, for subclasses and callers to read.
 */
package base;

/**
 * Base of the app's tasks. arity is the number of arguments the task takes.
 */
public abstract class TaskBase {
    public final int arity;

    protected TaskBase(int arity) {
        this.arity = arity;
    }
}
