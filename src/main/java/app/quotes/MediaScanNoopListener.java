package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Scan results are ignored; neither the path nor the URI is used.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
