/*
 * Drives a full game screen through the Phone helpers, moving the paused main looper forward by
 * hand to check the countdown, card face, delayed rule, hint panel, tone release and the end of
 * the game after 52 cards. Timing assertions depend on exact millisecond offsets from each tap.
 */
package Mr.Engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.ToneGenerator;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Field initialisers run for each test instance, so every test launches its own menu and game.
     */
    private final game_layout game = Phone.play(Phone.launch());
    private final View deck = game.findViewById(R.id.backDeck);
    private final View help = game.findViewById(R.id.help);
    private final TextView rule = game.findViewById(R.id.instruction);
    private final TextView hint = game.findViewById(R.id.hintText);

    @Test
    public void aDrawCountsDownFlipsTheCardAndShowsItsRule() {
        // Phone.draw reads the timer at 0, 1000 and 2000 ms, then waits a further 1000 ms for the
        // card to turn face up.
        assertEquals("321", Phone.draw(game));
        String face = Phone.face(game);
        assertTrue(face.matches("[a-d][a-m]"));
        assertFalse(deck.isEnabled());
        assertEquals(View.INVISIBLE, rule.getVisibility());
        // The rule stays hidden and the deck stays locked for one second after the flip.
        Phone.wait(1000);
        assertEquals(new Game_methods().getActionText(face), rule.getText().toString());
        assertEquals(View.VISIBLE, rule.getVisibility());
        assertTrue(deck.isEnabled());
    }

    /** Counts the tone generators that are made and those that are released. */
    @Implements(ToneGenerator.class)
    public static class Tones extends ShadowToneGenerator {
        /**
         * These counters are static and survive across tests, so the test compares against a
         * snapshot taken first.
         */
        static int made;
        static int released;

        @Implementation
        protected void __constructor__(int streamType, int volume) {
            made++;
        }

        @Implementation
        protected void release() {
            released++;
        }
    }

    @Test
    @Config(shadows = Tones.class)
    public void aDrawReleasesItsTones() {
        int made = Tones.made;
        Phone.draw(game);
        Phone.wait(1000);
        assertTrue(Tones.made > made);
        // The counts are cumulative, so equality means every generator ever made was released.
        assertEquals(Tones.made, Tones.released);
    }

    @Test
    public void aHintOpensAndCloses() {
        // The deck holds 20 cards of rank nine to King, so one of them turns up after at most 32
        // other draws.
        do {
            Phone.draw(game);
            Phone.wait(1000);
        } while (help.getVisibility() != View.VISIBLE);
        assertTrue("ijklm".indexOf(Phone.face(game).charAt(1)) >= 0);
        help.performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertFalse(hint.getText().toString().isEmpty());
        // While the hint is open, both the deck and help are locked; tapping the hint unlocks
        // them.
        assertFalse(deck.isEnabled());
        assertFalse(help.isEnabled());
        hint.performClick();
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertTrue(deck.isEnabled());
        assertTrue(help.isEnabled());
    }

    @Test
    public void aGameDeals52CardsThenReturnsToTheMenu() {
        Set<String> faces = new HashSet<>();
        for (int i = 0; i < 52; i++) {
            Phone.draw(game);
            Phone.wait(1000);
            faces.add(Phone.face(game));
        }
        // Fifty-two distinct faces prove that no card was dealt twice.
        assertEquals(52, faces.size());
        deck.performClick();
        assertTrue(rule.getText().toString().startsWith("Congratulations!"));
        assertFalse(deck.isEnabled());
        assertFalse(help.isEnabled());
        // The screen must finish exactly 3000 ms after the final tap: it is still running at 2999
        // ms and finishing after one more millisecond.
        Phone.wait(2999);
        assertFalse(game.isFinishing());
        Phone.wait(1);
        assertTrue(game.isFinishing());
    }
}
