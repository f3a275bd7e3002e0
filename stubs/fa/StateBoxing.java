// Stand-in for the coroutine library's boxing of incomplete job states.
package fa;

public final class StateBoxing {
    public final Object state;

    public StateBoxing(Object state) {
        this.state = state;
    }

    public static Object unboxState(Object state) {
        return state instanceof StateBoxing ? ((StateBoxing) state).state : state;
    }
}
