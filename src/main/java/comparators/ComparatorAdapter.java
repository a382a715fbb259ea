package comparators;

import java.util.Comparator;

public abstract class ComparatorAdapter<T> implements Comparator<T> {

    public boolean isLess(T first, T second) {
        // Any negative result counts as less, as the Comparator contract allows.
        return compare(first, second) < 0;
    }

    @Override
    public final int compare(T first, T second) {
        return compareValues(first, second);
    }

    public abstract int compareValues(T first, T second);
}
