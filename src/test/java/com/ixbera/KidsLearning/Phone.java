/*
 * Drives the app on Robolectric from its launch intent: it looks up each word from the taps
 * property among the current screen's buttons and clicks that button. Before each click it saves
 * the states of all players made so far, so that afterwards it can print those the click newly
 * started. A click that starts an activity moves the run on to that screen, which show() prints
 * and saves as a numbered PNG.
 */
package com.ixbera.KidsLearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The start: runs the app from its launcher on Robolectric, the phone here, and taps the buttons whose
 * words -Dtaps names, in order and ignoring case. It prints each screen reached with the words on its
 * buttons, each sound that a tap starts and each slide that a tap asks for, and saves each screen as a PNG
 * under target/screens/. Not run by `mvn test`; run it with
 * mvn -B -q test -Dtest=Phone -Dtaps="Learning,Colors,Black,Next"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    /**
     * Every MediaPlayer the app creates, in creation order, added by the create listener; released
     * players stay in the list.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final File screens = new File("target/screens");
    /**
     * Count of screens saved so far; it numbers the files and marks the first call, which clears
     * the old ones.
     */
    private int shown;

    @Test
    public void run() throws IOException {
        Screens.decodeSounds();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Context phone = RuntimeEnvironment.getApplication();
        Activity screen = show(Screens.open(phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName())));
        // An unset or empty property splits into one empty word, which prints no taps; Learning,
        // Colors gives two taps, each trimmed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            String word = tap.trim();
            Button button = Screens.button(screen.getWindow().getDecorView(), word);
            if (word.isEmpty() || button == null) {
                System.out.println(word.isEmpty() ? "no taps" : "no button shows: " + word);
                continue;
            }
            List<State> before = new ArrayList<>();
            players.forEach(player -> before.add(shadowOf(player).getState()));
            button.performClick();
            // Only players that existed before the click are compared, and one that was already
            // STARTED is not reported again.
            for (int i = 0; i < before.size(); i++) {
                ShadowMediaPlayer player = shadowOf(players.get(i));
                if (player.getState() == State.STARTED && before.get(i) != State.STARTED) {
                    System.out.println("plays: " + screen.getResources().getResourceEntryName(player.getSourceResId()));
                }
            }
            // Reading the next started Intent also removes it, so a later tap on the same screen
            // does not see it again.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                int slide = shadowOf(screen).getPendingTransitionEnterAnimationResourceId();
                // -1 means the click asked for no slide.
                if (slide != -1) {
                    System.out.println("slide: " + screen.getResources().getResourceEntryName(slide));
                }
                screen = show(Screens.open(started));
            }
        }
    }

    private Activity show(Activity screen) throws IOException {
        List<String> words = new ArrayList<>();
        Screens.buttons(screen.getWindow().getDecorView()).forEach(button -> words.add(button.getText().toString()));
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + words);
        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // Only the first save of a run empties the folder, so the PNGs left there all come from
        // this run.
        if (shown == 0 && screens.isDirectory()) {
            for (File old : screens.listFiles()) {
                old.delete();
            }
        }
        screens.mkdirs();
        // If the third screen saved is Black, its file is 03-Black.png.
        String name = String.format("%02d-%s.png", ++shown, screen.getClass().getSimpleName());
        try (OutputStream png = new FileOutputStream(new File(screens, name))) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return screen;
    }
}
