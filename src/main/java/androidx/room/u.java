package androidx.room;

// Runs one of several deferred tasks, chosen by the kind passed to the constructor.
public final class u implements Runnable {
    /**
     * Kind 0 runs the callback held by the w in b; other kinds do nothing.
     */
    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((w) this.b).a.run();
                return;
            default:
                return;
        }
    }

    public u(Object arg1, Object arg2, Object arg3, int kind) {
        this.a = kind;
        this.b = arg1;
        this.c = arg2;
        this.d = arg3;
    }

    public final int a;

    public final Object b;

    public final Object c;

    public final Object d;
}
