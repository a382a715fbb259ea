/*
 * Pairs two PrintLists for for-each loops; each iterator call builds a ZipIterator, which throws a
 * RuntimeException at once if the sizes differ.
 */
package app.collect;

import java.util.Iterator;

public final class ZipIterable<A,B> implements Iterable<ZipEntry<A,B>>{
        public final PrintList<A> a;
        public final PrintList<B> b;

        public ZipIterable(PrintList<A> a, PrintList<B> b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public Iterator<ZipEntry<A,B>> iterator() {
            return new PrintList.ZipIterator<A,B>(a,b);
        }
}
