// Stand-in for the flow library's abort signal, owned by the collector that raised it.
package de;

import java.util.concurrent.CancellationException;

public final class CollectionAbortedException extends CancellationException {
    public final Object abortedBy;

    public CollectionAbortedException(Object abortedBy) {
        super("Flow was aborted, no more elements needed");
        this.abortedBy = abortedBy;
    }
}
