/*
 * Displays a small popup-style screen sized to part of the display. It loads an interstitial ad
 * and shows it as soon as loading finishes, and it closes when the continue button is tapped.
 */
package peltania.transmissionanddistribution;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Level extends AppCompatActivity {


    Button continue_btn;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);

        // The ad is shown from onAdLoaded, so it appears whenever loading completes rather than at
        // a fixed point in the screen's use.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Sizes the window to 80% of the screen width and 60% of its height. On a 1080 by 1920
        // display that is 864 by 1152 pixels, truncated by the int casts.
        getWindow().setLayout((int)(width*.8),(int)(height*.6));

        continue_btn = findViewById(R.id.continue_quiz);

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Guards show() with isLoaded(), so nothing happens if no ad is ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
