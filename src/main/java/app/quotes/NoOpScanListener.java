/*
 * Media scan completion listener that ignores both the scanned path and its content Uri.
 */
package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // No-op
    }
}
