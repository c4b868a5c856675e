/*
 * Launches the activity that the manifest marks as launcher, inside the application Robolectric
 * builds from the manifest. It prints each list row's texts and renders the whole window to a PNG.
 * Rows are read by walking their view trees, so headers and items print alike without knowing
 * their bindings.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the example app (not a test of the normal run): StandardActivity from the manifest at a
 * phone's size; prints the texts of the rows on screen and writes target/standard-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // The launcher activity that the manifest names; the App it runs in builds the Dagger graph
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity.
        // The next line would then throw NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launcher intent makes getIntent() in the activity return it, as on a real
        // launch.
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Started " + main.getName() + " in " + app.getClass().getName());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            appendTexts(list.getChildAt(i), row);
            System.out.println(row.toString().trim());
        }
        // The size comes from the qualifiers. At xxhdpi (3x), 411x891 dp is about 1233x2673 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what lets draw put real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the test run's working directory. If target does not
        // exist, FileOutputStream throws FileNotFoundException.
        File png = new File("target/standard-activity.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void appendTexts(View view, StringBuilder row) {
        if (view instanceof TextView) {
            // Two spaces separate texts. The caller trims the trailing ones.
            row.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
