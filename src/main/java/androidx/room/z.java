package androidx.room;

/**
 * Holds the callback a that kind 0 of y calls through.
 */
public final class z implements androidx.sqlite.db.f {
    public d0.d a;
}
