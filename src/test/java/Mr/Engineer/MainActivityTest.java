package Mr.Engineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theButtonStartsAGame() {
        MainActivity menu = Phone.launch();
        menu.findViewById(R.id.play).performClick();
        assertEquals(game_layout.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheFirstGameTakesTheLoadedAd() {
        MainActivity menu = Phone.launch();
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
        Phone.play(menu).finish();
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
        assertFalse(Phone.play(menu).isFinishing());
    }
}
