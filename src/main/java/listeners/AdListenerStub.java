package listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Ignores the main screen's native ad events (AdListener's methods do nothing).
 */
public final class AdListenerStub extends AdListener {
}
