package androidx.transition;

/**
 * The app's stack of created activities (the shrinker had moved it into this package). The lifecycle
 * tracker adds each FragmentActivity on create and removes it on destroy; field a holds the Vector.
 */
public class p {
    private static final p INSTANCE = new p();

    public Object a;

    public static p a() {
        return INSTANCE;
    }
}
