// Stand-in for the coroutine library's marker of a continuation or job that has not completed.
package app.common;

public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
