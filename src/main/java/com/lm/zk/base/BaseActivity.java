/*
 * Base activity that adds a long Toast helper and makes the toolbar Up button close the activity.
 */
package com.lm.zk.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish runs first, so Up always closes this activity before the superclass handles
        // navigation.
        finish();
        return super.onSupportNavigateUp();
    }
}
