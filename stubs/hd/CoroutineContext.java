// Stand-in for the coroutine context of kotlin's coroutine library: an immutable map of elements by key.
package hd;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoroutineContext {
    public final Map<Object, Object> elements;

    public CoroutineContext(Map<Object, Object> elements) {
        this.elements = Collections.unmodifiableMap(elements);
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    /** Elements of context replace those of this context under the same key. */
    public CoroutineContext plus(CoroutineContext context) {
        if (context.elements.isEmpty()) return this;
        if (elements.isEmpty()) return context;
        Map<Object, Object> merged = new LinkedHashMap<>(elements);
        merged.putAll(context.elements);
        return new CoroutineContext(merged);
    }

    public CoroutineContext plus(Object key, Object element) {
        return plus(new CoroutineContext(Collections.singletonMap(key, element)));
    }
}
