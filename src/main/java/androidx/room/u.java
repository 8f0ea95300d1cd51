package androidx.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.SessionManager;

import java.util.Objects;

// Runs one of several deferred tasks, chosen by the kind passed to the constructor.
public final class u implements Runnable {
    /**
     * Every kind other than 0, 1 and 2 falls to the default branch, so b, c and d must then match
     * the types cast there.
     */
    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((w) this.b).a.a();
                return;
            case 1: {
                com.facebook.login.b0 handler = (com.facebook.login.b0) this.b;
                com.facebook.login.q.d request = (com.facebook.login.q.d) this.c;
                Bundle extras = (Bundle) this.d;
                try {
                    handler.l(request, extras);
                    handler.t(request, extras);
                } catch (com.facebook.d0 serviceException) {
                    com.facebook.v requestError = serviceException.a;
                    handler.s(request, requestError.d, requestError.b(), String.valueOf(requestError.b_3));
                } catch (com.facebook.s exception) {
                    handler.s(request, null, exception.getMessage(), null);
                }
                return;
            }
            case 2: {
                EnhancedIntentService service = (EnhancedIntentService) this.b;
                Intent intent = (Intent) this.c;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.d;
                int flag = EnhancedIntentService.f;
                Objects.requireNonNull(service);
                try {
                    service.c(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            default:
                SessionManager.c((SessionManager) this.b, (Context) this.c, (com.google.firebase.perf.session.a) this.d);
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
