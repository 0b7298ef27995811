// Stand-in for the B4A JSON library's JSONParser and JSONGenerator (the work is done by Android's org.json).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/** Parses JSON text: objects become Map.MyMap, arrays java.util.List, JSON null becomes null. */
public class JSONParser {
    private String text;

    /**
     * Only NextArray reads the text in this stub, unlike B4A's JSONParser, which also has
     * NextObject and NextValue.
     */
    public void Initialize(String text) {
        this.text = text;
    }

    /** The top-level JSON array of the text. */
    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(text)));
        return l;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<Object>();
        for (int i = 0; i < a.length(); i++)
            l.add(fromJson(a.get(i)));
        return l;
    }

    private static Object fromJson(Object o) throws JSONException {
        if (o instanceof JSONArray)
            return toList((JSONArray) o);
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, fromJson(jo.get(k)));
            }
            return m;
        }
        return o == JSONObject.NULL ? null : o;
    }

    /** Writes a List (of maps, lists, strings, numbers, booleans) as compact JSON. */
    public static class JSONGenerator {
        private Object root;

        /**
         * Only a List root can be set here, unlike B4A's JSONGenerator, which also takes a Map
         * through Initialize and has ToPrettyString.
         */
        public void Initialize2(List list) {
            root = list.getObject();
        }

        public String ToString() throws JSONException {
            return toJson(root).toString();
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return jo;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object item : (java.util.List<?>) o)
                    a.put(toJson(item));
                return a;
            }
            if (o == null)
                return JSONObject.NULL;
            if (o instanceof Number || o instanceof Boolean || o instanceof String)
                return o;
            return String.valueOf(o);
        }
    }
}
