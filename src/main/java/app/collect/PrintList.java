/*
 * Wraps a libGDX Array with chaining helpers for adding, removing, random picks, sorting, mapping
 * and logging. The item, index and zip iterators read the live list by index at each step, so
 * changes made during a loop show up in it. The pool field holds a shuffled copy that drawCycled
 * empties before building another. Static helpers compare and copy lists of lists.
 */
package app.collect;

import app.common.function.Mapper;
import elnedor.Mathf;
import elnedor.RandomRange;
import app.game.AngleUtils;
import app.game.Clock;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

public class PrintList<T> implements Iterable<T> {
    public Array<T> items;
    public PrintList<T> pool;

    public PrintList(){
        items = new Array<T>();
    }

    public PrintList(T... itemsToAdd){
        this.items = new Array<T>(itemsToAdd);
    }

    /* Copy constructor */
    public PrintList(PrintList<T> list){
        // A null source gives an empty list; the copy is shallow, so both lists share the same
        // elements.
        if(list != null){
            this.items = new Array<T>(list.items);
        } else {
            this.items = new Array<T>();
        }
    }

    @Override
    public Iterator<T> iterator() {
        return new ItemIterator<T>(this);
    }

    public Iterable<IndexedItem<T>> indexed() {
        return new IndexedView<T>(this);
    }

    public static <A,B> Iterable<ZipEntry<A,B>> zip(PrintList<A> a, PrintList<B> b){
        return new ZipIterable<A,B>(a,b);
    }

    /**
     * Builds the size - 1 neighbour pairs: a,b,c gives a - b and b - c, and fewer than two items
     * give an empty list.
     */
    public PrintList<Segment<T>> pairs(){
        PrintList<Segment<T>> list = new PrintList<Segment<T>>();
        for(int i = 1; i < size(); i++){
            list.addItem(new Segment(get(i-1), get(i)));
        }
        return list;
    }

    public PrintList<T> addAll(T... newItems) {
        for(T item : newItems) {
            addItem(item);
        }
        return this;
    }

    public PrintList<T> addList(PrintList<T> other) {
        for(int i = 0; i < other.size(); i++) {
            addItem(other.get(i));
        }
        return this;
    }

    public T addItem(T item){
        items.add(item);
        return item;
    }

    public PrintList<T> add(T item){
        items.add(item);
        return this;
    }

    /**
     * Appends items until the size reaches targetSize, each taken from the original items at
     * Mathf.wrapInt(i, originalSize); a target at or below the current size adds nothing.
     */
    public PrintList<T> extendTo(int targetSize){
        int originalSize = size();
        for(int i = originalSize; i < targetSize; i++){
            addItem(get(Mathf.wrapInt(i, originalSize)));
        }
        return this;
    }

    public PrintList<T> copy(){
        return new PrintList<T>(this);
    }

    public int size(){return items.size;}

    public int count(){
        return items.size;
    }

    public T get(int index){
        return items.get(index);
    }

    public T first() {
        return get(0);
    }

    public T last() {
        return get(size() - 1);
    }

    public PrintList<T> reverse() {
        items.reverse();
        return this;
    }

    /**
     * Returns this so logging can sit inside a chain of calls.
     */
    public PrintList<T> print(){
        AngleUtils.log(Clock.HEADER.apply(header()) + formatItems(), 1);
        return this;
    }

    public void clear(){
        items.clear();
    }

    public T set(int index, T t){
        items.set(index, t);
        return t;
    }

    public PrintList<T> discard(T t){
        remove(t);
        return this;
    }

    public PrintList<T> setSize(int size){
        items.setSize(size);
        return this;
    }

    /**
     * Only shrinks: a list already at or under max is left alone.
     */
    public PrintList<T> truncate(int max){
        if(size() > max){
            setSize(max);
        }
        return this;
    }

    public T removeAt(int idx){
        return items.removeIndex(idx);
    }

    public T removeFirst() {
        return removeAt(0);
    }

    /**
     * The true argument makes the match by reference, not equals, and only the first matching
     * reference is removed; contains compares the same way.
     */
    public boolean remove(T item){
        return items.removeValue(item, true);
    }

    public T randomItem(){
        // Assumes randomInt's upper bound is exclusive so the index stays in range. An empty
        // list fails.
        return items.get(RandomRange.randomInt(0, size()));
    }

    public T removeRandom(){
        return removeAt(RandomRange.randomInt(0, size()));
    }

    public boolean contains(T item){
        return items.contains(item, true);
    }

    public boolean notContains(T item){
        return !contains(item);
    }

    /**
     * Hands out items without repeats until the pool is empty, then refills it from a shuffled
     * copy of the current items, so items added or removed after a refill appear only at the next
     * one. An empty list leaves the pool empty and the draw fails.
     */
    public T drawCycled(){
        if(pool == null || pool.size() == 0){
            pool = copy().shuffle();
        }
        return pool.removeRandom();
    }

    public boolean isValidIndex(int i){
        return i >= 0 && i < this.size();
    }

    public PrintList<T> shuffle() {
        items.shuffle();
        return this;
    }

    public PrintList<T> sortWith(Comparator<? super T> comparator){
        items.sort(comparator);
        return this;
    }

    /**
     * Builds a new list of reducer results in the same order; this list is unchanged.
     */
    public <A> PrintList<A> map(Mapper<A,T> reducer) {
        PrintList<A> list = new PrintList<A>();
        for(T item : this){
            list.addItem(reducer.apply(item));
        }
        return list;
    }

    /**
     * Cells are compared with ==, so equal but distinct objects count as different. Null outer
     * lists match only each other and null rows match only null rows; size checks come before each
     * zip, which keeps ZipIterator from throwing.
     */
    public static <T> boolean differs(PrintList<PrintList<T>> a, PrintList<PrintList<T>> b) {
        if(a == null && b == null){
            return false;
        }

        if(a == null || b == null){
            return true;
        }

        if(a.size() != b.size()){
            return true;
        }

        for (ZipEntry<PrintList<T>, PrintList<T>> row : zip(a, b)) {
            if (row.a == null && row.b == null) {
                continue;
            }
            if (row.a == null || row.b == null) {
                return true;
            }
            if(row.a.size() != row.b.size()){
                return true;
            }

            for (ZipEntry<T, T> cellPair : zip(row.a, row.b)) {
                if (cellPair.a != cellPair.b) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the outer list and each row one level deep; a null row fails on copy().
     */
    public static <T> PrintList<PrintList<T>> copyEach(PrintList<PrintList<T>> lists){
        PrintList<PrintList<T>> copy = new PrintList<PrintList<T>>();
        for(PrintList<T> list : lists){
            copy.addItem(list.copy());
        }
        return copy;
    }

    @Override
    public String toString(){
        return header() + formatItems();
    }

    /**
     * Text equal to "null" is styled with Clock.MUTED, anything else with Clock.VALUE, and every
     * item is followed by a comma, including the last.
     */
    public final String formatItems() {
        String message = "";
        for(T item : this){
            String text = AngleUtils.toText(item);
            message += ((AngleUtils.equal(text, "null") ? Clock.MUTED : Clock.VALUE).apply(text) + ",");
        }
        return message;
    }

    /**
     * The first item's simple class name is added only when the list is non-empty and that item is
     * not null.
     */
    public final String header() {
        String message = "PrintList, Size: " + items.size + ": ";
        if(size() > 0 && first() != null){
            message += first().getClass().getSimpleName() + ": ";
        }
        return message;
    }

    /**
     * hasNext moves the index forward, so each next must follow exactly one hasNext call, as a
     * for-each loop does; the zip and index iterators below work the same way.
     */
    private static class ItemIterator<T> implements Iterator<T> {
        public PrintList<T> list;
        public int index = -1;

        public ItemIterator(PrintList<T> list){
            this.list = list;
        }

        public boolean hasNext() {index++; return index < list.size();}

        public T next() {
            return list.get(index);
        }
    }

    /**
     * Lists of different sizes are refused at construction; each entry gets the current a.size()
     * as its count.
     */
    static class ZipIterator<A,B> implements Iterator<ZipEntry<A,B>> {
        public PrintList<A> a;
        public PrintList<B> b;
        public int index = -1;

        public ZipIterator(PrintList<A> a, PrintList<B> b){
            this.a = a;
            this.b = b;
            if(a.size() != b.size()){
                throw new RuntimeException("a.size != b.size");
            }
        }

        public boolean hasNext() {
            index++;
            return index < a.size();
        }

        public ZipEntry<A, B> next() {
            return new ZipEntry<A, B>(index, a.get(index), b.get(index), a.size());
        }
    }

    static class IndexIterator<T> implements Iterator<IndexedItem<T>> {
        public PrintList<T> list;
        public int index = -1;

        public IndexIterator(PrintList<T> list){
            this.list = list;
        }

        public boolean hasNext() {
            index++;
            return index < list.size();
        }

        public IndexedItem<T> next() {
            return new IndexedItem<T>(index, list.get(index), list.size());
        }
    }

}
