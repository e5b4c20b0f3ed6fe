package k6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.internal.ads.lg;

/** Stand-in for Play Core's review-launch result receiver (k6.b_2): any result completes the flow task. */
public class b_2 extends ResultReceiver {
    private final lg source;

    public b_2(Handler handler, lg source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a(null);
    }
}
