/*
 * Builds the menu screen: each onCreate puts a newly requested interstitial into the shared static
 * field, then wires the play button to open the game screen.
 */
package Mr.Engineer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The main menu. It loads the interstitial that the next game shows, and its button starts a game.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so any class can reach it by class name without a reference to the menu; each
     * onCreate overwrites it with a fresh ad.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts game_layout without finishing the menu, so the menu stays on the back
                // stack and finishing the game returns to it.
                startActivity(new Intent(MainActivity.this, game_layout.class));
            }
        });
    }
}
