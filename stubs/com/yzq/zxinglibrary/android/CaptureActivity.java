// Stand-in for the QR scanner CaptureActivity (com.yzq.zxinglibrary, not served by any registry):
// there is no camera here, so it returns the text given in its intent extra codedContent as if
// that had been scanned, in a result extra of the same name.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /**
     * Without text to return the scan counts as cancelled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra("codedContent");
        if (content != null) {
            Intent data = new Intent();
            data.putExtra("codedContent", content);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishes at once, where the library's scanner stays open until a code is scanned.
        finish();
    }
}
