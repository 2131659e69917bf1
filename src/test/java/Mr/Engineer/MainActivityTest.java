/*
 * Checks that the menu button starts the game screen and that the ad is loaded before the first
 * game and used up by it.
 */
package Mr.Engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theButtonStartsGamesAndOnlyTheFirstTakesTheLoadedAd() {
        MainActivity menu = Phone.launch();
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        game_layout game = Phone.play(menu);
        assertEquals(game_layout.class.getName(), game.getIntent().getComponent().getClassName());
        game.finish();
        // Nothing reloads the ad after the first game has used it up.
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
        // A second game still opens and stays open even without a loaded ad.
        assertFalse(Phone.play(menu).isFinishing());
    }
}
