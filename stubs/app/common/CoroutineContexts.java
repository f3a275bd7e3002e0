// Stand-in for the coroutine library's context helpers.
package app.common;

import b9.Dispatchers;

import hd.ContinuationInterceptor;
import hd.CoroutineContext;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** An element that gives each child coroutine its own copy. */
    public interface CopyableElement {
        Object copyForChild();
    }

    /** The scope's context plus context, with the default dispatcher when neither names one. */
    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        if (combined.get(ContinuationInterceptor.Key.INSTANCE) == null) {
            combined = combined.plus(ContinuationInterceptor.Key.INSTANCE, Dispatchers.DEFAULT);
        }
        return combined;
    }

    public static boolean hasCopyableElements(CoroutineContext context) {
        for (Object element : context.elements.values()) {
            if (element instanceof CopyableElement) return true;
        }
        return false;
    }

    /** originalContext plus appendContext, each copyable element of appendContext copied for the child. */
    public static CoroutineContext foldCopies(CoroutineContext originalContext, CoroutineContext appendContext, boolean isNewCoroutine) {
        Map<Object, Object> copies = new LinkedHashMap<>();
        for (Map.Entry<Object, Object> e : appendContext.elements.entrySet()) {
            Object v = e.getValue();
            copies.put(e.getKey(), v instanceof CopyableElement ? ((CopyableElement) v).copyForChild() : v);
        }
        return originalContext.plus(new CoroutineContext(copies));
    }
}
