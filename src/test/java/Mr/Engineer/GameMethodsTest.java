/*
 * Unit tests for Game_methods covering deck creation, naming the head card, rule text per rank and
 * buttonOn's hint handling. They run under Robolectric because buttonOn needs real Button and
 * TextView widgets.
 */
package Mr.Engineer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMethodsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * Game_methods.
     */
    private final Game_methods methods = new Game_methods();

    @Test
    public void theDeckHoldsEachCardOnce() {
        List<Integer> deck = methods.createDeck();
        // After sorting, each index must equal its value, which proves ids 0 to 51 each appear
        // exactly once.
        Collections.sort(deck);
        for (int id = 0; id < 52; id++) {
            assertEquals(id, (int) deck.get(id));
        }
        assertEquals(52, deck.size());
    }

    @Test
    public void aCardIsNamedBySuitAndRankWithoutLeavingTheDeck() {
        // The expected names fit a suit letter from id / 13 and a rank letter from id % 13: 51
        // gives 3 and 12, so d and m, while 27 gives 2 and 1, so c and b.
        assertEquals("aa", methods.getName(Arrays.asList(0, 51)));
        assertEquals("dm", methods.getName(Arrays.asList(51)));
        List<Integer> deck = new ArrayList<>(Arrays.asList(27, 0));
        assertEquals("cb", methods.getName(deck));
        // The size check shows getName only reads the head card and does not remove it.
        assertEquals(2, deck.size());
    }

    @Test
    public void eachRankHasItsRule() {
        String[] rules = {"Ace is for face", "Two is for You", "Three is for me", "Four is for Floor",
                "Five is for Guys", "Six is for Chicks", "Seven is for Heaven", "Eight is for Mate",
                "Nine is for Rhyme", "Ten is for Categories", "Jack is for Never have I ever",
                "Queen is for Truth or Dare", "King is for Ruler"};
        for (int rank = 0; rank < 13; rank++) {
            // Rank letters a to m run Ace to King, and only the second character is varied here.
            assertEquals(rules[rank], methods.getActionText("d" + (char) ('a' + rank)));
        }
        // The rank letter n lies past m, so no rule matches and the text is empty.
        assertEquals("", methods.getActionText("an"));
    }

    @Test
    public void ninesToKingsMoveTheHeadOfTheirListIntoTheHintAndOtherRanksHideHelp() {
        String[] labels = {"Need a Rhyme?", "Need a Category?", "Need a Question?",
                "Need any Truth or Dare?", "Need a Rule?"};
        // The truth-or-dare hint joins the heads of two lists, so it uses up one item from each.
        String[] hints = {"rhyme1", "category1", "question1", "Truth: truth1\nDare: dare1", "rule1"};
        // Each digit is a list size after the call, in the order rhyme, category, question, truth,
        // dare, rule; Queen's 222112 shows that truth and dare each lost one item.
        String[] sizesLeft = {"122222", "212222", "221222", "222112", "222221"};
        for (int rank = 0; rank < 13; rank++) {
            List<List<String>> lists = new ArrayList<>();
            for (String name : new String[]{"rhyme", "category", "question", "truth", "dare", "rule"}) {
                // Fresh two-item lists for each rank keep items used up by earlier ranks from
                // carrying over.
                lists.add(new ArrayList<>(Arrays.asList(name + "1", name + "2")));
            }
            Button help = new Button(RuntimeEnvironment.getApplication());
            TextView hint = new TextView(RuntimeEnvironment.getApplication());
            // The starting visibility is the opposite of the expected result, so the assertion
            // proves that buttonOn changed it.
            help.setVisibility(rank < 8 ? View.VISIBLE : View.INVISIBLE);
            methods.buttonOn("b" + (char) ('a' + rank), help, hint, lists.get(0), lists.get(1),
                    lists.get(2), lists.get(3), lists.get(4), lists.get(5));
            String left = "";
            for (List<String> list : lists) {
                left += list.size();
            }
            if (rank < 8) {
                assertEquals(View.INVISIBLE, help.getVisibility());
                assertEquals("222222", left);
            } else {
                assertEquals(View.VISIBLE, help.getVisibility());
                assertEquals(labels[rank - 8], help.getText().toString());
                assertEquals(hints[rank - 8], hint.getText().toString());
                assertEquals(sizesLeft[rank - 8], left);
            }
        }
    }
}
