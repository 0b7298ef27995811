// Stand-in for the B4A collections library's Map (a wrapper of an insertion-ordered map).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Key/value pairs kept in insertion order; a missing key gives null. */
public class Map extends AbsObjectWrapper<Map.MyMap> {
    /** The raw map: what JSONParser makes of a JSON object and what JSONGenerator writes as one. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }
}
