/*
 * Holds one element with its position and the total count; isLast is true when index + 1 equals
 * count.
 */
package app.collect;

public class IndexedItem<T> {
    public T item;
    public int index;
    public int count;

    public IndexedItem(){
    }

    public IndexedItem(int index, T item, int count){
        this.index = index;
        this.item = item;
        this.count = count;
    }

    public boolean isLast(){
        return index + 1 == count;
    }
}
