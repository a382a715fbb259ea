/*
 * Walks an ArrayList with a movable index: check hasNext, read current, then advance; reset goes
 * back to the start.
 */
package app.collect;

import java.util.ArrayList;

public class ListCursor<T> {
    public ArrayList<T> items = new ArrayList<T>();
    public int index;

    public boolean hasNext(){
        return index < items.size();
    }

    public T current(){
        return items.get(index);
    }

    public void advance(){
        index++;
    }

    public void reset(){
        index = 0;
    }

    public void add(T thing){
        items.add(thing);
    }

    /**
     * Returns false when the item is absent, and removes only the first equal item. Example: items
     * a,b,c with index 1 on b; removing a sets index 0, so current is still b.
     */
    public boolean remove(T thing){
        if(items.contains(thing)) {
            int loc = items.indexOf(thing);
            if(loc >= 0) {
                // Removing at or before the cursor shifts the following items back by one
                if(loc <= index) {
                    index--;
                }
                items.remove(thing);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
