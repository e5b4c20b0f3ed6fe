/*
 * MediaScannerConnection completion callback with an empty body, so a finished scan causes no
 * further action.
 */
package app.quotes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanNoOpListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted( String s, Uri uri) {
    }
}
