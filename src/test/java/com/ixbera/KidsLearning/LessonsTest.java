/*
 * Robolectric tests of the ten colour and ten number pages. Screens builds each page, and the
 * tests tap it by its button words and check it through the shadows of its two players: the word
 * sound, which is any MediaPlayer field not named media, and the click, which is the field named
 * media. leave() does most of the work: it checks the started Intent, the players and the slide,
 * then opens the target as a fresh page, so each walk feeds one call's result into the next.
 */
package com.ixbera.KidsLearning;

import static com.ixbera.KidsLearning.Screens.button;
import static com.ixbera.KidsLearning.Screens.click;
import static com.ixbera.KidsLearning.Screens.open;
import static com.ixbera.KidsLearning.Screens.sound;
import static com.ixbera.KidsLearning.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixbera.KidsLearning.Learning.Color.Black;
import com.ixbera.KidsLearning.Learning.Color.Blue;
import com.ixbera.KidsLearning.Learning.Color.Brown;
import com.ixbera.KidsLearning.Learning.Color.Green;
import com.ixbera.KidsLearning.Learning.Color.Orange;
import com.ixbera.KidsLearning.Learning.Color.Pink;
import com.ixbera.KidsLearning.Learning.Color.Purple;
import com.ixbera.KidsLearning.Learning.Color.Red;
import com.ixbera.KidsLearning.Learning.Color.White;
import com.ixbera.KidsLearning.Learning.Color.Yellow;
import com.ixbera.KidsLearning.Learning.MainLearning;
import com.ixbera.KidsLearning.Learning.Numbers.number1;
import com.ixbera.KidsLearning.Learning.Numbers.number10;
import com.ixbera.KidsLearning.Learning.Numbers.number2;
import com.ixbera.KidsLearning.Learning.Numbers.number3;
import com.ixbera.KidsLearning.Learning.Numbers.number4;
import com.ixbera.KidsLearning.Learning.Numbers.number5;
import com.ixbera.KidsLearning.Learning.Numbers.number6;
import com.ixbera.KidsLearning.Learning.Numbers.number7;
import com.ixbera.KidsLearning.Learning.Numbers.number8;
import com.ixbera.KidsLearning.Learning.Numbers.number9;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** The colour and number pages: their words, their paging and their ads. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Listed in the order Next walks them, from Black to Yellow.
     */
    private static final List<Class<? extends Activity>> COLOURS = Arrays.asList(Black.class, Blue.class,
            Brown.class, Green.class, Orange.class, Pink.class, Purple.class, Red.class, White.class, Yellow.class);
    private static final List<Class<? extends Activity>> NUMBERS = Arrays.asList(number1.class, number2.class,
            number3.class, number4.class, number5.class, number6.class, number7.class, number8.class,
            number9.class, number10.class);
    /**
     * Sound resource names, index-matched to NUMBERS: number3's word is three.
     */
    private static final List<String> NUMBER_SOUNDS = Arrays.asList("one", "two", "three", "four", "five", "six",
            "seven", "eight", "nine", "ten");
    /** What Robolectric reports for a page change that asks for no slide. */
    private static final int NO_SLIDE = -1;

    @Before
    public void decodeSounds() {
        // Runs before each test so every player the pages create has media info to play.
        Screens.decodeSounds();
    }

    /** The word on a page's big button: the colour's name, or the number's digit. */
    private static String word(Class<?> page) {
        String name = page.getSimpleName();
        // number7 gives 7; Black comes back unchanged.
        return name.startsWith("number") ? name.substring("number".length()) : name;
    }

    private static void assertPlays(Class<? extends Activity> page, String sound) {
        Activity screen = open(page);
        tap(screen, word(page));
        // For example, on Red the started player's source resource must be named red.
        assertEquals(State.STARTED, sound(screen).getState());
        assertEquals(sound, screen.getResources().getResourceEntryName(sound(screen).getSourceResId()));
    }

    /**
     * Plays the page's word, then leaves by the button: the word stops, the click plays (unless the page
     * leaves without one), the slide is the one asked for, and once the click ends, the page that the back
     * key brings back plays both again. Returns the page opened.
     */
    private static Activity leave(Activity page, String button, Class<?> to, int slideIn, boolean clicks) {
        tap(page, word(page.getClass()));
        ShadowMediaPlayer word = sound(page);
        Intent intent = tap(page, button);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        // The shadow was taken before the button tap, so this checks that leaving stops the word
        // that was playing.
        assertNotEquals(State.STARTED, word.getState());
        // With clicks false, the click player must still be IDLE after the tap, not merely
        // stopped.
        assertEquals(clicks ? State.STARTED : State.IDLE, click(page).getState());
        assertEquals(slideIn, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        // The exit mirrors the entry: slide_in_right pairs with slide_out_left, slide_in_left with
        // slide_out_right, and NO_SLIDE with NO_SLIDE.
        int slideOut = slideIn == R.anim.slide_in_right ? R.anim.slide_out_left
                : slideIn == R.anim.slide_in_left ? R.anim.slide_out_right : NO_SLIDE;
        assertEquals(slideOut, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        // Advancing the main looper two seconds lets the click's simulated playback end so its
        // completion listener rewinds it; the second start below is then a real restart and not a
        // player that is still STARTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The page stays live, so tapping it again checks the page that the back key would return
        // to: the word and the click must both play a second time.
        tap(page, word(page.getClass()));
        assertEquals(State.STARTED, sound(page).getState());
        tap(page, button);
        assertEquals(clicks ? State.STARTED : State.IDLE, click(page).getState());
        // The Intent from the first tap becomes a new activity, the next page of a walk.
        return open(intent);
    }

    @Test
    public void eachColourPlaysItsName() {
        for (Class<? extends Activity> colour : COLOURS) {
            assertPlays(colour, colour.getSimpleName().toLowerCase());
        }
    }

    @Test
    public void nextAndBackWalkTheColours() {
        Activity page = open(Black.class);
        for (int i = 1; i < COLOURS.size(); i++) {
            page = leave(page, "Next", COLOURS.get(i), R.anim.slide_in_right, true);
        }
        // After nine Next hops the page is Yellow, the last colour, and it shows no Next button.
        assertNull(button(page.getWindow().getDecorView(), "Next"));
        // Back from index 9 goes to 8, White, and so on down to 0, Black.
        for (int i = COLOURS.size() - 2; i >= 0; i--) {
            page = leave(page, "Back", COLOURS.get(i), R.anim.slide_in_left, true);
        }
        // Back from Black, the first colour, leaves the colours for the learning menu.
        leave(page, "Back", MainLearning.class, R.anim.slide_in_left, true);
    }

    @Test
    public void mainLeavesEveryColourForTheMainPage() {
        for (Class<? extends Activity> colour : COLOURS) {
            leave(open(colour), "Main", MainActivity.class, R.anim.slide_in_left, true);
        }
    }

    @Test
    public void eachNumberPlaysItsName() {
        for (int i = 0; i < NUMBERS.size(); i++) {
            assertPlays(NUMBERS.get(i), NUMBER_SOUNDS.get(i));
        }
    }

    /** Only number1's Next slides; number10 leaves without a click. */
    @Test
    public void nextAndBackWalkTheNumbers() {
        Activity page = leave(open(number1.class), "Next", number2.class, R.anim.slide_in_right, true);
        // i runs from 2 to 9: number2's Next opens number3, up to number9's, which opens number10,
        // each with NO_SLIDE.
        for (int i = 2; i < NUMBERS.size(); i++) {
            page = leave(page, "Next", NUMBERS.get(i), NO_SLIDE, true);
        }
        assertNull(button(page.getWindow().getDecorView(), "Next"));
        page = leave(page, "Back", number9.class, R.anim.slide_in_left, false);
        // Starts at i = 7, so number9's Back opens number8, down to number2's, which opens
        // number1.
        for (int i = NUMBERS.size() - 3; i >= 0; i--) {
            page = leave(page, "Back", NUMBERS.get(i), R.anim.slide_in_left, true);
        }
        leave(page, "Back", MainLearning.class, R.anim.slide_in_left, true);
    }

    /** number1's Main goes to the main page and the others' to the menu; number2's asks for no slide. */
    @Test
    public void mainLeavesEveryNumber() {
        leave(open(number1.class), "Main", MainActivity.class, R.anim.slide_in_left, true);
        leave(open(number2.class), "Main", MainLearning.class, NO_SLIDE, true);
        // i runs from 2 to 8, covering number3 through number9; number10 comes last because it
        // plays no click.
        for (int i = 2; i < NUMBERS.size() - 1; i++) {
            leave(open(NUMBERS.get(i)), "Main", MainLearning.class, R.anim.slide_in_left, true);
        }
        leave(open(number10.class), "Main", MainLearning.class, R.anim.slide_in_left, false);
    }

    /** A page that another hides gives its word and click back, and has both again when the back key returns. */
    @Test
    public void aHiddenPageReleasesItsPlayersTillItReturns() {
        for (List<Class<? extends Activity>> lesson : Arrays.asList(COLOURS, NUMBERS)) {
            for (Class<? extends Activity> page : lesson) {
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(page).setup();
                ShadowMediaPlayer word = sound(screen.get());
                ShadowMediaPlayer click = click(screen.get());
                // The players are captured before stop, since stop releases them and restart puts
                // new players in the fields.
                screen.pause().stop();
                assertEquals(State.END, word.getState());
                assertEquals(State.END, click.getState());
                // restart runs onRestart, which must make fresh players; the taps below reach
                // those because sound() and click() read the fields again.
                screen.restart().resume();
                tap(screen.get(), word(page));
                assertEquals(State.STARTED, sound(screen.get()).getState());
                tap(screen.get(), "Main");
                // On number10 the Main tap starts no click, so only there the click stays IDLE.
                assertEquals(page == number10.class ? State.IDLE : State.STARTED, click(screen.get()).getState());
            }
        }
    }

    @Test
    public void everyLessonPageRequestsItsAd() {
        for (List<Class<? extends Activity>> lesson : Arrays.asList(COLOURS, NUMBERS)) {
            for (Class<? extends Activity> page : lesson) {
                // The AdView stub shows Ad only once loadAd has run, so this shows that each page
                // asked for its ad.
                assertEquals("Ad", ((TextView) open(page).findViewById(R.id.adView)).getText().toString());
            }
        }
    }
}
