package k6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Play Core's review service (k6.e_2): b = package name, a runs requests on the main looper, c logs. */
public class e_2 {
    public static final Logger c = new Logger();
    public final Connection a = new Connection();
    public final String b;
    final Context context;

    public e_2(Context context) {
        this.context = context;
        b = context.getPackageName();
    }

    public static class Connection {
        public void a(c_2 request) {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }

    public static class Logger {
        public void b(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
