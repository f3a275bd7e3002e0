// Stand-in for kotlin's empty coroutine context.
package hd;

import java.util.Collections;

public final class EmptyCoroutineContext extends CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
        super(Collections.emptyMap());
    }
}
