/*
 * Builds a shuffled deck of 52 integer card ids and turns the top id into a two-letter name: suit
 * letter first, then rank letter. The other two methods switch only on that name's second
 * character, the rank 'a' to 'm'. They map it to a rule text and, for the ranks 'i' to 'm', to a
 * hint. buttonOn takes the first entry of the matching hint list and removes it, so each list
 * loses one entry per use.
 */
package Mr.Engineer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Game_methods {

    List< Integer > createDeck() {
        List< Integer > cardDeck = new ArrayList< >(52);
        int i = 0;
        while (i < 52) {

            cardDeck.add(i++);
        }
        // Shuffling happens once here, so later draws can always take index 0 in order.
        Collections.shuffle(cardDeck);
        return cardDeck;
    }

    /**
     * Reads the top card without removing it, so the caller must drop index 0 itself; an empty
     * deck makes get(0) throw.
     */
    String getName(List< Integer > cardDeck) {
        int imageId = cardDeck.get(0);
        char rankLetter = (char) (imageId % 13 + 'a');
        // Example: id 27 gives rank 27 % 13 = 1, so 'b', and suit (27 - 1) / 13 = 2, so 'c', which
        // makes the name "cb".
        char suitLetter = (char) ((imageId - imageId % 13) / 13 + 'a');
        return "" + suitLetter + rankLetter;

    }

    String getActionText(String cardName) {

        String ruleText = "";
        // Any other second character falls through with no default, so an empty string is
        // returned.
        switch (cardName.charAt(1)) {
            case 'a':
                ruleText = "Ace is for face";
                break;
            case 'b':
                ruleText = "Two is for You";
                break;
            case 'c':
                ruleText = "Three is for me";
                break;
            case 'd':
                ruleText = "Four is for Floor";
                break;
            case 'e':
                ruleText = "Five is for Guys";
                break;
            case 'f':
                ruleText = "Six is for Chicks";
                break;
            case 'g':
                ruleText = "Seven is for Heaven";
                break;
            case 'h':
                ruleText = "Eight is for Mate";
                break;
            case 'i':
                ruleText = "Nine is for Rhyme";
                break;
            case 'j':
                ruleText = "Ten is for Categories";
                break;
            case 'k':
                ruleText = "Jack is for Never have I ever";
                break;
            case 'l':
                ruleText = "Queen is for Truth or Dare";
                break;
            case 'm':
                ruleText = "King is for Ruler";
                break;
        }
        return ruleText;
    }


    void buttonOn(String cardName, Button help, TextView hint, List< String > rhymes,
                  List< String > categories, List< String > questions, List< String > truth, List< String > dares, List< String > rules) {
        switch (cardName.charAt(1)) {
            case 'i':
                help.setText("Need a Rhyme?");
                help.setVisibility(View.VISIBLE);
                hint.setText(rhymes.get(0));
                // Removing the shown entry stops it repeating, but once a list is empty the next
                // get(0) for that rank throws.
                rhymes.remove(0);
                break;
            case 'j':
                help.setText("Need a Category?");
                help.setVisibility(View.VISIBLE);
                hint.setText(categories.get(0));
                categories.remove(0);
                break;
            case 'k':
                help.setText("Need a Question?");
                help.setVisibility(View.VISIBLE);
                hint.setText(questions.get(0));
                questions.remove(0);
                break;
            case 'l':
                help.setText("Need any Truth or Dare?");
                help.setVisibility(View.VISIBLE);
                // A Queen uses both lists at once, so truth and dares always shrink together.
                hint.setText("Truth: " + truth.get(0) + "\n" + "Dare: " + dares.get(0));
                truth.remove(0);
                dares.remove(0);
                break;
            case 'm':
                help.setText("Need a Rule?");
                help.setVisibility(View.VISIBLE);
                hint.setText(rules.get(0));
                rules.remove(0);
                break;

            // Ranks 'a' to 'h' have no hint, so the button is hidden and no list changes.
            default: {
                help.setVisibility(View.INVISIBLE);

            }
        }
    }
}
