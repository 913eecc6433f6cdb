// Stand-in for Factory API's Bearer.
package wily.factoryapi.base;

public class Bearer<T> {
    private T value;

    public Bearer(T value) { this.value = value; }
    public T get() { return value; }
    public void set(T value) { this.value = value; }
}
