// Stand-in for the picture selector builder: holds the selection config and its owner.
package d4;

public class b_2 {

    public final a_2 a;
    public final a4.a_2 b;

    /** Builds a fresh config for mediaType and makes it the one the selector screen uses. */
    public b_2(int mediaType, a4.a_2 owner) {
        this.a = new a_2();
        this.a.mediaType = mediaType;
        this.b = owner;
        a_2.current = this.a;
    }
}
