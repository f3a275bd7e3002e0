// Stand-in for the coroutine library's boxing of incomplete job states. No job here boxes its
// state, so unboxing hands the state back as it is.
package fa;

public final class StateBoxing {

    private StateBoxing() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
