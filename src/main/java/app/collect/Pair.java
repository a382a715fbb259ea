/*
 * Mutable holder for two values of possibly different types.
 */
package app.collect;

public class Pair<T1, T2>{
    public T1 first;
    public T2 second;

    public Pair(){
    }

    public Pair(T1 first, T2 second){
        this.first = first;
        this.second = second;
    }
}
