/*
 * A bare activity whose onCreate only calls the superclass and sets no content.
 */
package com.smart.tonglijia.activity;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
