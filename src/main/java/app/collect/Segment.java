/*
 * A Pair whose two values share one type, printed as first - second.
 */
package app.collect;

public class Segment<T> extends Pair<T,T> {
    public Segment(T a, T b) {
        super(a,b);
    }
    public Segment(){
        super();
    }

    @Override
    public String toString() {
        return first + " - " + second;
    }
}
