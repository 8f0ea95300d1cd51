package androidx.room;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Shared task continuation that completes with null; the mode a_4 is kept from the shared instances.
public final class c
  implements SuccessContinuation<Object, Object>
{
  /**
   * The mode each shared instance was made with.
   */
  public static final c b = new c(0);
  public static final c c_3 = new c(1);
  public static final c d_3 = new c(2);
  public static final c e = new c(3);
  public static final c f_3 = new c(4);
  public static final c g = new c(5);
  public static final c h_2 = new c(8);
  public static final c i = new c(9);
  public static final c j = new c(11);
  public static final c k = new c(12);
  public static final c l_2 = new c(13);
  public static final c m = new c(14);
  public final int a_4;
  
  public c(int mode)
  {
    this.a_4 = mode;
  }
  
  public final Task<Object> then(Object value)
  {
    // The input is ignored, and the task always completes with null.
    return Tasks.forResult(null);
  }
}
