package comparators;

import java.util.Comparator;

public abstract class ComparatorAdapter<T> implements Comparator<T> {

    public boolean isLess(T first, T second) {
        // Only an exact -1 counts as less, so a compareValues that returns other negative numbers
        // makes this report false.
        return compare(first, second) == -1;
    }

    @Override
    public final int compare(T first, T second) {
        return compareValues(first, second);
    }

    public abstract int compareValues(T first, T second);
}
