/*
 * One step of a zip: both values at index, plus the list length in count.
 */
package app.collect;

public class ZipEntry<A, B> {
    public A a;
    public B b;
    public int index;
    public int count;

    public ZipEntry(){
    }

    public ZipEntry(int index, A a, B b, int size){
        this.index = index;
        this.a = a;
        this.b = b;

        this.count = size;
    }
}
