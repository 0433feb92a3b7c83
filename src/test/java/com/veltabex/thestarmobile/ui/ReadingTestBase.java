package com.veltabex.thestarmobile.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veltabex.thestarmobile.AppTestBase;



import java.util.function.BooleanSupplier;


/** Opens the main screen from the launcher after the first launch, and draws screens to PNGs. */
public abstract class ReadingTestBase extends AppTestBase {

    /** Launches the app after its first launch and returns the main screen once its lists loaded. */
    protected static View openMain() throws Exception {
        Activity main = launch(new Intent());
        idle(1500);
        return main.getWindow().getDecorView();
    }

    /** Lets time pass with frames drawn (so lists lay out their rows) until the condition holds. */
    protected static void idleUntil(View root, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            layout(root, 720, 1280);
            idle(100);
        }
        layout(root, 720, 1280);
    }

    protected static View layout(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    /** Draws the screen as a 720x1280 phone shows it into target/NAME.png and prints its texts. */
    protected static void shoot(View root, String name) throws Exception {
        drawToPng(root, name, 720, 1280, "target/" + name + ".png");
    }
}
