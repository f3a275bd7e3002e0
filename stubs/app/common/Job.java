// Stand-in for the coroutine library's Job: a context element that can be active or finished.
package app.common;

public interface Job {
    /** The context key under which a coroutine's job is kept. */
    Object KEY = new Object();

    boolean isActive();
}
