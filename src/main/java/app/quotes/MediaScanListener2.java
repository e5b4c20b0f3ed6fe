package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan completion listener with no action; the path and uri are ignored.
 */
public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener{

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
