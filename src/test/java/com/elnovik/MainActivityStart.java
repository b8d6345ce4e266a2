/*
 * Starts MainActivity under Robolectric with native graphics and drains the main looper so the ad
 * callbacks can run, then lays the window out at 480 by 800 pixels. It reads the holder at
 * position 0 and prints the filling network, the view type and the title. Last, it draws the decor
 * view into a bitmap and saves it as a PNG.
 */
package com.elnovik;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovik.viewadapters.v2.ads.NativeAdCarrier;
import com.elnovik.viewadapters.v2.ads.NativeAdViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: runs MainActivity until the ad is on screen, prints what the list shows and
 * writes target/main-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs the queued main-looper tasks, so callbacks posted during setup run before the
        // list is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View content = activity.findViewById(android.R.id.content);
        // The list is content's first child only after showAd has run; before that getChildAt
        // gives null and the assert fails.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) content).getChildAt(0);
        assertNotNull("no ad on screen", list);
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 480 by 800 lets the list create the holder for
        // position 0 and matches the size of the bitmap drawn below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);

        NativeAdViewHolder holder = (NativeAdViewHolder) list.findViewHolderForAdapterPosition(0);
        TextView title = holder.title;
        System.out.println("Network: " + activity.loader.getNetwork().getNetworkName()
                + ", view type: " + holder.getItemViewType()
                + ", title: " + title.getText());

        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the test's working directory, which must already
        // contain a target folder.
        File png = new File("target/main-activity.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
