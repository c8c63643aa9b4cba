/*
 * Shared test helpers for LessonsTest, MenuTest and Phone. They build activities through
 * Robolectric's full setup, find buttons by walking the view tree, tap them and read the started
 * Intent. They also reach a page's MediaPlayer fields by reflection to get their shadows. Each
 * test calls decodeSounds first so that the pages' players have media info.
 */
package com.ixbera.KidsLearning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the phone does for the tests and Phone: it knows the app's sounds, opens screens and taps buttons by their words. */
public final class Screens {
    private Screens() {
    }

    /** The phone's decoder: every sound of the app exists. */
    public static void decodeSounds() {
        // Every source, whatever it is, gets the same default MediaInfo.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    public static Activity open(Class<? extends Activity> page) {
        // setup() takes the activity through create, start and resume, so its players exist on
        // return.
        return Robolectric.buildActivity(page).setup().get();
    }

    public static Activity open(Intent intent) {
        try {
            // The Intent must name its component explicitly; the class is loaded by name and must
            // be an Activity, or asSubclass throws.
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(page, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen's buttons, in layout order. */
    public static List<Button> buttons(View view) {
        List<Button> buttons = new ArrayList<>();
        if (view instanceof Button) {
            buttons.add((Button) view);
        }
        // The instanceof test comes first so the cast only runs on a ViewGroup; the walk is depth
        // first, with each parent before its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
        }
        return buttons;
    }

    /** The button that shows this word, ignoring case, or null. */
    public static Button button(View view, String word) {
        // When two buttons show the same word, the first in layout order wins.
        for (Button button : buttons(view)) {
            if (button.getText().toString().equalsIgnoreCase(word)) {
                return button;
            }
        }
        return null;
    }

    /** Taps the button that shows the word and returns the Intent that the tap started, or null. */
    public static Intent tap(Activity screen, String word) {
        // If no button shows the word, button() returns null and this throws NullPointerException.
        button(screen.getWindow().getDecorView(), word).performClick();
        // Reading the next started Intent removes it from the shadow's queue.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The click's player, "media" on every page. Like the page's sound below, from here on it fails in a wrong
     * state as a phone's does; this can't be set when the player is made, as Robolectric's create would then fail.
     */
    public static ShadowMediaPlayer click(Activity screen) {
        return player(screen, true);
    }

    /** The page's own sound: its one player that is not the click. */
    public static ShadowMediaPlayer sound(Activity screen) {
        return player(screen, false);
    }

    private static ShadowMediaPlayer player(Activity screen, boolean click) {
        // Only the fields declared on the page's own class are searched, and the field is read on
        // every call, so after onRestart the new player is returned.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class && field.getName().equals("media") == click) {
                try {
                    field.setAccessible(true);
                    ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(screen));
                    player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
                    return player;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new AssertionError(screen + " has no such player");
    }
}
