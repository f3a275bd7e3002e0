// Stand-in for kotlin's ArrayIterator.
package qd;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        // Message is the bare index, not kotlin's bounds message.
        if (index >= array.length) throw new NoSuchElementException(Integer.toString(index));
        return array[index++];
    }
}
