/*
 * Displays the image at the starting intent's data uri. RecClick's flow puts the saved picture's
 * uri there; with no data, the image view stays empty.
 */
package com.belnofen.patternator.share;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import bazaart.me.patternator.cn.R;

/**
 * Shows the saved picture whose uri is the intent's data.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageURI(getIntent().getData());
    }
}
