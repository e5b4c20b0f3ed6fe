package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan callbacks are accepted and discarded.
 */
public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted( String s, Uri uri) {
    }
}
