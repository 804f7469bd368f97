// Stand-in for the picture selector's result callback.
package e4;

public interface b_2<T> {

    void a(T data);
}
