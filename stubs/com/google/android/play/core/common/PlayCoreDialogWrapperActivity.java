package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Stand-in for Play Core PlayCoreDialogWrapperActivity: sends its result through the "result_receiver" extra and finishes. */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        receiver.send(RESULT_OK, new Bundle());
        finish();
    }
}
