/*
 * Robolectric tests of the two menus: the launcher's Learning button and the learning menu's
 * Colors and Numbers buttons, each checked for its target Intent and a started click. The launcher
 * test also stops and restarts its page by hand to see its click released and then made again.
 */
package com.ixbera.KidsLearning;

import static com.ixbera.KidsLearning.Screens.click;
import static com.ixbera.KidsLearning.Screens.open;
import static com.ixbera.KidsLearning.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixbera.KidsLearning.Learning.Color.Black;
import com.ixbera.KidsLearning.Learning.MainLearning;
import com.ixbera.KidsLearning.Learning.Numbers.number1;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * The launcher opens the learning menu, and the menu opens the first colour and number, with a
 * click each time, also once the back key has brought the page back; a hidden menu gives its click back.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void decodeSounds() {
        Screens.decodeSounds();
    }

    @Test
    public void learningOpensTheMenu() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = screen.get();
        Intent learning = tap(main, "Learning");
        assertEquals(MainLearning.class.getName(), learning.getComponent().getClassName());
        assertEquals(State.STARTED, click(main).getState());
        assertEquals(R.anim.slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        // Building the menu does not stop the launcher page here, so the test stops it itself
        // below.
        open(learning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Taken before stop, because stop releases this player and restart puts a new one in the
        // field that click() reads.
        ShadowMediaPlayer click = click(main);
        screen.pause().stop();
        assertEquals(State.END, click.getState());
        screen.restart().resume();
        tap(main, "Learning");
        assertEquals(State.STARTED, click(main).getState());
    }

    @Test
    public void menuOpensTheFirstColourAndNumber() {
        Activity menu = open(MainLearning.class);
        assertEquals(Black.class, open(tap(menu, "Colors")).getClass());
        assertEquals(State.STARTED, click(menu).getState());
        // Lets the first click end and be rewound; without this the click would still be STARTED
        // and the Numbers check would prove nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(number1.class, open(tap(menu, "Numbers")).getClass());
        assertEquals(State.STARTED, click(menu).getState());
    }
}
