// Stand-in for the coroutine library's CoroutineScope.
package app.common;

import hd.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
