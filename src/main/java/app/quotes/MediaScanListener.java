/*
 * Scan-completion callback for MediaScannerConnection; its body is empty, so finished scans
 * trigger nothing.
 */
package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted( String path,  Uri uri) {

    }
}
