package Mr.Engineer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Does the phone's part: launches the main menu, taps its button and opens the game it starts. */
class Phone {

    static MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static game_layout play(MainActivity menu) {
        menu.findViewById(R.id.play).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(game_layout.class, started).setup().get();
    }

    /**
     * Taps the deck and lets the countdown run until the card turns face up. Returns the digits
     * that the countdown showed; the rule is due one second later.
     */
    static String draw(game_layout game) {
        TextView timer = game.findViewById(R.id.timer);
        game.findViewById(R.id.backDeck).performClick();
        String digits = "";
        for (int tick = 0; tick < 3; tick++) {
            wait(tick == 0 ? 0 : 1000);
            digits += timer.getText();
        }
        wait(1000);
        return digits;
    }

    /** The resource name of the drawn card's face, such as cb. */
    static String face(game_layout game) {
        int id = shadowOf(game.findViewById(R.id.card).getBackground()).getCreatedFromResId();
        return game.getResources().getResourceEntryName(id);
    }

    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
