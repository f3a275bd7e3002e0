// Stand-in for kotlin's coroutine intrinsics markers.
package id;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
