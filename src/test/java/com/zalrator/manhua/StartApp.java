package com.zalrator.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.lantetix.sdkrifhghf.R;

import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.comic.ui.splash.SplashActivity;
import com.zalrator.manhua.ui.popup.HomeCustomPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command (not a test: its name keeps it out of `mvn test`):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in server, launches SplashActivity as the launcher does, runs the main looper
 * until HomeActivity shows with its popups, prints the screen's text and saves a screenshot to
 * target/start-home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    /**
     * Launches SplashActivity, runs the main looper until it starts HomeActivity (after the sync
     * of sources and config), and starts HomeActivity with that intent.
     */
    public static ActivityController<HomeActivity> splashToHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        runUntil("SplashActivity starts HomeActivity", 60_000, () -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("SplashActivity finishes", splash.get().isFinishing());
        splash.pause().stop().destroy();
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void start() throws Exception {
        HomeActivity home = splashToHome().get();
        try {
            runUntil("Home's tabs, notice and notice ad", 15_000, () -> home.mBinding.pager.getAdapter() != null
                    && viewInPopups("公告") != null && shownPopup(HomeCustomPopup.class) != null
                    && ((ImageView) shownPopup(HomeCustomPopup.class).findViewById(R.id.imageView)).getDrawable() != null);
        } catch (AssertionError e) {
            System.out.println("(" + e.getMessage() + "; showing what is there)");
        }
        View decor = home.getWindow().getDecorView();
        List<View> popups = shownDialogs();
        System.out.println("== HomeActivity ==\n" + textOf(decor));
        for (View popup : popups) {
            System.out.println("== popup ==\n" + textOf(popup));
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View popup : popups) {
            popup.draw(canvas);
        }
        File png = new File("target/start-home.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }
}
