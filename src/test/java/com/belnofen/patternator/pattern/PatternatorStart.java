/*
 * Builds the activity as the tests do and draws its whole decor view into a bitmap of the window's
 * size. The bitmap is written as PNG under target, relative to the working directory. The absolute
 * path is printed so the picture can be found.
 */
package com.belnofen.patternator.pattern;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command, not a test: runs PatternatorActivity in its host, Robolectric, draws the
 * window into target/patternator.png and prints that path. Run it with
 * mvn -q test -Dtest=PatternatorStart
 */
@RunWith(RobolectricTestRunner.class)
public class PatternatorStart {

    @Test
    public void start() throws Exception {
        PatternatorActivity activity = Robolectric.buildActivity(PatternatorActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // setup() has already laid out the decor, so its width and height are nonzero here; a zero
        // size would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/patternator.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
