package Mr.Engineer;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host and plays a game, printing what the screen shows.
 * The system property draws caps the number of draws (52 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void play() {
        game_layout game = Phone.play(Phone.launch());
        TextView rule = game.findViewById(R.id.instruction);
        TextView help = game.findViewById(R.id.help);
        TextView hint = game.findViewById(R.id.hintText);
        int draws = Integer.getInteger("draws", 52);
        for (int i = 1; i <= draws && i <= 52; i++) {
            String digits = Phone.draw(game);
            Phone.wait(1000);
            System.out.println(i + ". countdown " + digits + ", card " + Phone.face(game)
                    + ": " + rule.getText());
            if (help.getVisibility() == View.VISIBLE) {
                help.performClick();
                System.out.println("   " + help.getText() + " " + hint.getText());
                hint.performClick();
            }
        }
        if (draws >= 52) {
            game.findViewById(R.id.backDeck).performClick();
            System.out.println(rule.getText());
            Phone.wait(3000);
            System.out.println("game screen finished: " + game.isFinishing());
        }
    }
}
