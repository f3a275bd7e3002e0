// Stand-in for the coroutine library's dispatcher: an interceptor that runs blocks on an executor.
package b9;

import hd.ContinuationInterceptor;
import hd.CoroutineContext;

import java.util.concurrent.Executor;

public class Dispatcher implements ContinuationInterceptor {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
