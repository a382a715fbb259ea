/*
 * Wraps a HashMap with chaining put methods, entry iteration and a visitor walk that can end
 * early. Iteration order follows the HashMap and is unspecified.
 */
package app.collect;

import app.game.AngleUtils;
import app.game.Clock;

import app.game2.GameContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class KeyValueMap<K,V> extends GameContext implements Iterable<Map.Entry<K,V>>{
    public HashMap<K,V> map = new HashMap<K, V>();

    /**
     * stopped is checked only after each visit, so the entry on which it gets set is fully
     * handled, and a visitor already stopped still sees one entry.
     */
    public void forEach(Visitor<K,V> visitor){
        for(Map.Entry<K,V> next : map.entrySet()){
            K k = next.getKey();
            V v = next.getValue();
            visitor.visit(k,v);
            if(visitor.stopped){
                break;
            }
        }
    }

    public KeyValueMap<K,V> put(K key, V val){
        map.put(key,val);
        return this;
    }

    /**
     * A key already present, even one mapped to null, keeps its value and only logs a warning.
     */
    public KeyValueMap<K,V> putIfAbsent(K key, V val){
        if(!containsKey(key)){
            put(key,val);
        } else {
            AngleUtils.log(Clock.WARN + "Already contains " + key, 1);
        }
        return this;
    }

    public boolean containsKey(K key){
        return map.containsKey(key);
    }

    public V get(K key){
        return map.get(key);
    }

    @Override
    public Iterator<Map.Entry<K,V>> iterator(){
        return map.entrySet().iterator();
    }

    public static abstract class Visitor<K,V> {
        public boolean stopped;
        public abstract void visit(K key, V val);
    }
}
