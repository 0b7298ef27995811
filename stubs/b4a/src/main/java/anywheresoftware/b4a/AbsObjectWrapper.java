// Stand-in for the B4A runtime's AbsObjectWrapper (base of every wrapper of a raw object).
package anywheresoftware.b4a;

/** Holds one raw object (a view, cursor, map, typeface, ...). */
public abstract class AbsObjectWrapper<T> {
    private Object object;

    /** Puts the raw object into the fresh wrapper and returns the wrapper. */
    @SuppressWarnings("unchecked")
    public static Object ConvertToWrapper(Object wrapper, Object object) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(object);
        return wrapper;
    }

    public void setObject(T object) {
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public T getObjectOrNull() {
        return (T) object;
    }
}
