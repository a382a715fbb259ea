/*
 * Lets a for-each loop over a PrintList yield IndexedItem entries; each iterator call starts a
 * fresh IndexIterator over the live list.
 */
package app.collect;

import java.util.Iterator;

public class IndexedView<T> implements Iterable<IndexedItem<T>>{
    public final PrintList<T> list;

    public IndexedView(PrintList<T> list) {
        this.list = list;
    }

    @Override
    public Iterator<IndexedItem<T>> iterator() {
        return new PrintList.IndexIterator<T>(list);
    }
}
