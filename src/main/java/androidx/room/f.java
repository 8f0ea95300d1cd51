/*
 * Provides fourteen shared callback instances, with modes 0 through 13, that can be passed where a
 * task continuation or a guide-animation listener is expected.
 */
package androidx.room;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.dradaza.bible.ui.dialog.HomeVerticalGuideDialog;

// Shared callback; the behaviour is picked by a_4.
public final class f implements Continuation, HomeVerticalGuideDialog.GuideAnimationListener {
    public final int a_4;

    public static final f b = new f(0);

    public static final f c_3 = new f(1);

    public static final f d = new f(2);

    public static final f e_3 = new f(3);

    public static final f f_3 = new f(4);

    public static final f g = new f(5);

    public static final f h = new f(6);

    public static final f i = new f(7);

    public static final f j = new f(8);

    public static final f k_2 = new f(9);

    public static final f l_2 = new f(10);

    public static final f m = new f(11);

    public static final f n = new f(12);

    public static final f o = new f(13);

    public f(int mode) {
        this.a_4 = mode;
    }

    @Override
    public final Object then(Task task) {
        // Every instance ignores the finished task and its own mode, and yields -1 boxed as an
        // Integer, so any task chained through it resolves to -1.
        return Integer.valueOf(-1);
    }
}
