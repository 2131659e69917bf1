package Mr.Engineer;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Screen for one game. Each tap on the back of the deck draws the top card and counts down three
 * seconds with a tone each second. It then flips the card and shows its rule one second later.
 */
public class game_layout extends AppCompatActivity {

    private Game_methods methodsObject = new Game_methods();
    private String cardName;
    /**
     * A new shuffled deck is built for each instance of this screen, so every game starts with all
     * 52 cards.
     */
    private List<Integer> cardDeck = methodsObject.createDeck();
    InterstitialAd myAd = MainActivity.mInterstitialAd;

    List<String> rhymes = new ArrayList<>(Arrays.asList("Bike", "Glass", "Venus", "Wine", "Weed", "Snack", "Drunk", "Drink", "Fat", "Lame"));
    List<String> categories = new ArrayList<>(Arrays.asList("Cars", "Alcohol", "Snacks", "Series", "Countries", "Make Up Brands", "Body Parts", "Celebrities", "Songs", "Say a Joke"));
    List<String> questions = new ArrayList<>(Arrays.asList("Never have I ever heard someone else doing it",
            "Never have I ever Googled my own name to see what comes up", "Never have I ever creeped on someone I just met on social media", "Never have I ever farted in front of someone I liked", "Never have I ever walked in on someone in the bathroom",
            "Never have I ever had diarrhea at a friend's house", "Never have I ever walked around with my zipper down", "Never have I ever thrown up after seeing someone else throw up", "Never have I ever licked a coin", "Never have I ever sent a text to the wrong person"));
    List<String> truth = new ArrayList<>(Arrays.asList("What are your top three turn-ons?", "Who here has the nicest butt",
            "Tell me about your most awkward date", "What is the biggest lie you have ever told?", "What is the naughtiest thing you\u2019ve done in public?", "What would you do if you were the opposite sex for a month?",
            "What is the most expensive thing you have stolen?", "What is the most childish thing you still do?", "What\u2019s the worst time you let someone take the blame for something you did?", "Where is the strangest place you have peed?"));
    List<String> dares = new ArrayList<>(Arrays.asList("Imitate the person to your right", "Be someone\u2019s pet for the next 5 minutes", "Attempt to break dance for 30 seconds",
            "Put 4 ice cubes down your pants", "Give someone your phone and let them send one text to anyone in your contacts", "Switch clothes with someone of the opposite sex in the group for three rounds",
            "Get slapped on the face by the person of your choosing", "Choose someone from the group to give you a spanking", "Post an extremely unflattering picture of yourself to the social media outlet of your choosing",
            "Let the person to your left draw on your face with a pen"));
    List<String> rules = new ArrayList<>(Arrays.asList("No first names: Anyone who uses a name must drink",
            "Any time someone touches their nose, everyone else must do it as well. The last person to notice and touch their nose must drink", "When a girl drinks, all boys should too",
            "No normal talking, musical talking or you drink", "when you drink,the person on your left slaps you or he drinks too", "Each round, the king chooses someone to drink",
            "Everyone is my pet", "Everyone in sexy positions", "Choose someone to shut up and let him use sign language"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game_layout);

        // The interstitial is shown only if it has already loaded. Otherwise the game starts
        // without it.
        if (myAd.isLoaded()) {
            myAd.show();
        }

        // Each list is shuffled once per game. buttonOn always takes the head of a list, so this
        // sets the order in which hints appear.
        Collections.shuffle(rhymes);
        Collections.shuffle(categories);
        Collections.shuffle(questions);
        Collections.shuffle(truth);
        Collections.shuffle(dares);
        Collections.shuffle(rules);
        final ImageView backDeck = findViewById(R.id.backDeck);
        final ImageView card = findViewById(R.id.card);
        final TextView timer = findViewById(R.id.timer);
        final TextView rule = findViewById(R.id.instruction);
        final Button help = findViewById(R.id.help);
        timer.setVisibility(View.INVISIBLE);
        final TextView hint = findViewById(R.id.hintText);
        backDeck.setOnClickListener(new View.OnClickListener() {
            // The deck stays disabled from the draw until the rule appears, so a second draw
            // cannot overwrite cardName before the delayed callbacks read it. The card is named
            // before cardDeck.remove(0) at the end of this block. The drawable must be named
            // exactly as getName returns, because getIdentifier returns 0 when nothing matches.
            @Override
            // Starting of the game
            public void onClick(View view) {

                // if there are still cards in the deck
                if (cardDeck.size() > 0) {
                    // make the card appear
                    card.setVisibility(View.VISIBLE);
                    // retrieve the name of the corresponding image of that card from the card deck
                    cardName = methodsObject.getName(cardDeck);
                    // get the card image and store it in a variable
                    final int imageId = getResources().getIdentifier(cardName, "drawable", getPackageName());
                    // sets the help button to invisible
                    help.setVisibility(View.INVISIBLE);
                    // disables the drawing deck and makes it unclickable
                    backDeck.setEnabled(false);
                    // set the timer to appear
                    timer.setVisibility(View.VISIBLE);
                    // One tone generator serves this draw's countdown; it is released once the rule shows.
                    final ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                    // the actual countdown object
                    new CountDownTimer(3000, 1000) {

                        // The first tick can come with exactly 3000 ms left, so the value is
                        // rounded up: 3000 to 2001 ms show 3, 2000 to 1001 show 2, 1000 to 1 show 1.
                        public void onTick(long millisUntilFinished) {
                            // updates the countdown on each tick
                            timer.setText(String.format("%d", (millisUntilFinished + 999) / 1000));
                            // Generates a tone at every second
                            // Each 150 ms tone is shorter than the 1000 ms tick interval, so tones
                            // do not overlap.
                            toneG.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                            // hides the rule textView while the timer is running
                            rule.setVisibility(View.INVISIBLE);
                        }

                        public void onFinish() {

                            // Generates the last tone to signal that the time is over
                            toneG.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 200);
                            // make the timer disappear
                            timer.setVisibility(View.INVISIBLE);
                            // flip the card by changing it from a backdeck image to the image on the respective card name
                            card.setBackgroundResource(imageId);

                            // one more second before the rule is shown
                            new CountDownTimer(1000, 1000) {
                                // No per-tick work is done here. This timer only serves as a
                                // one-second delay.
                                public void onTick(long millisUntilFinished) {
                                }

                                // The deck is re-enabled only here, so no new draw can start
                                // during the four seconds of countdown and delay.
                                public void onFinish() {
                                    // the last tone ended a second ago, so its generator is freed
                                    toneG.release();
                                    // gets the corresponding rule text
                                    String actionText = methodsObject.getActionText(cardName);
                                    // sets the text size to 30 and sets the textView to that text
                                    rule.setTextSize(30);
                                    rule.setText(actionText);
                                    // makes the rule text appear again
                                    rule.setVisibility(View.VISIBLE);
                                    // shows the help button and prepares the hint that go with the rule, if any
                                    methodsObject.buttonOn(cardName, help, hint, rhymes, categories, questions, truth, dares, rules);
                                    // enables the back deck again handing over control to the user to decide when to move to the next card
                                    backDeck.setEnabled(true);
                                }
                            }.start();

                        }
                    }.start();
                    // logic for making the hint appear for the hint button
                    help.setOnClickListener(new View.OnClickListener() {
                        // This listener is replaced on every draw. While the hint is open the deck
                        // stays disabled, so no card can be drawn underneath it. Only closing the
                        // hint re-enables the deck.
                        @Override
                        public void onClick(View view) {
                            // makes the text appear
                            hint.setVisibility(View.VISIBLE);
                            // disables the hint button
                            help.setEnabled(false);
                            // disables the backdeck so that the user cant move onto the next card while the hint is shown
                            backDeck.setEnabled(false);
                        }
                    });
                    // click event enabling the user to close the hint by clicking on it
                    hint.setOnClickListener(new View.OnClickListener() {
                        // Closing the hint restores both controls that the help click disabled.
                        @Override
                        public void onClick(View v) {
                            // makes the hint text invisible again and the user can move on with the next card
                            hint.setVisibility(View.INVISIBLE);
                            // reenables the button so the user can request a hint for after the next event card appears
                            help.setEnabled(true);
                            // reenables the backDeck button again allowing the user to control the game speed
                            backDeck.setEnabled(true);
                        }

                    });
                    // removes the drawn card from the top of the shuffled deck so it is not drawn again
                    cardDeck.remove(0);

                } else { // the deck ran out: the game ends with a congratulatory message
                    // congratulatory message
                    rule.setTextSize(15);
                    // This runs on the tap after the last card, when the deck is already empty.
                    // The smaller text size fits the longer message.
                    rule.setText("Congratulations! You finished the game. We will get you back to the main menu");
                    // turn off the on screen buttons
                    backDeck.setEnabled(false);
                    // Both controls stay disabled until the screen closes, so no further draws or
                    // hints are possible.
                    help.setEnabled(false);
                    // returns to the main menu after three seconds
                    new CountDownTimer(3000, 1000) {
                        public void onTick(long millisUntilFinished) { }
                        // Closes this screen three seconds after the message appears.
                        public void onFinish() {
                            finish();
                        }
                            }.start();
                }
            }
        });



    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations turns off the transition animation when leaving this
        // screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

}
