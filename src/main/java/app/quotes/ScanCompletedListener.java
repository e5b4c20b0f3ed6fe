/*
 * Media scan callback that receives the scanned path and URI and does nothing with them.
 */
package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedListener() {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
