// Stand-in for the flow library's first-value collector: stores the first value and aborts the flow.
package ce;

import de.CollectionAbortedException;

import qd.ValueHolder;

public final class CollectorSink<T> {
    private final ValueHolder<Object> result;

    public CollectorSink(ValueHolder<Object> result) {
        this.result = result;
    }

    public void emit(T value) {
        result.value = value;
        throw new CollectionAbortedException(this);
    }
}
