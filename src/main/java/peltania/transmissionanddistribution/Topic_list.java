/*
 * Lists study topics and opens the chosen one as a local HTML page in Wrong_answer. lv_string
 * gives the labels shown in the list and html_pages the asset page names, matched by list
 * position, so both arrays must stay the same length and order. Taps on odd positions may show an
 * interstitial first; taps on even positions open the page directly.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Topic_list extends AppCompatActivity {
    String[] lv_string={"introduction","Transmission","Comparison of AC and DC Transmission",
            "Long distance power transmission","Conductor Materials","Economic size of conductor (kelvin,s law)",
            "Transmission lines","Classification of overhead lines","Parameters of transmission line","Transmission line constants","Transmission line voltage regulation(VR)",
            "Effects on transmission lines","Insulators:"};
    /**
     * The trailing comma adds no element, so this array has 13 entries, like lv_string.
     */
    String[] html_pages={"introduction","p2","p3","p4","p5","p6","p7","p8","p9","p10",
            "p11","p12","p13",};
    ListView topic_lv;
    ArrayAdapter adapter_lv;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        topic_lv = findViewById(R.id.topic_lv);
        // Each row is inflated from cutomis_lv, with its text placed in the customise_tv view.
        adapter_lv = new ArrayAdapter(Topic_list.this,R.layout.cutomis_lv,R.id.customise_tv,lv_string );
        topic_lv.setAdapter(adapter_lv);

        topic_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Odd positions take the ad path. Tapping "Transmission" at position 1 may show an
                // ad before opening p2, while "Comparison of AC and DC Transmission" at position 2
                // opens p3 at once.
                if(position%2!=0) {
                    try {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            Intent intent = new Intent(Topic_list.this, Wrong_answer.class);
                            intent.putExtra("s1", html_pages[position]);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent(Topic_list.this, Wrong_answer.class);
                        intent.putExtra("s1", html_pages[position]);
                        startActivity(intent);
                    }
                    // Set after show(). When the ad closes, it opens the page for the tapped
                    // position and requests the next ad; each odd-position tap replaces the
                    // previous listener.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent intent = new Intent(Topic_list.this, Wrong_answer.class);
                            intent.putExtra("s1", html_pages[position]);
                            startActivity(intent);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitial.loadAd(adRequest);
                        }
                    });
                }
                else
                {
                    Intent intent = new Intent(Topic_list.this, Wrong_answer.class);
                    intent.putExtra("s1", html_pages[position]);
                    startActivity(intent);
                }
            }
        });
    }
}
