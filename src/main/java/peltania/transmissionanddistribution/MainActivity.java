/*
 * Serves as the home menu: six buttons each pick one set of quiz questions, and another opens the
 * topic list. Each quiz button loads six parallel string arrays from resources into shared fields:
 * the question texts, four option columns and the correct-option text. It then hands them to
 * Start_Quize through startActivity(), either directly or through inter(), which may show an
 * interstitial first. Because the arrays sit in fields, the button pressed last decides what a
 * launch delayed by an ad sends. The interstitial is loaded in onCreate and reloaded after each
 * close.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button Q1,Q41,Q81,Q121,Q161,Q201,Qtotal,over_view_btn;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    String[] ques,op1,op2,op3,op4,correct_op,q1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner and the interstitial each get their own AdRequest; the interstitial's unit id
        // comes from a string resource.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        over_view_btn = findViewById(R.id.overview_id);
        Q1 = findViewById(R.id.Quesions1_40);
        Q41 = findViewById(R.id.Quesions41_80);
        Q81 = findViewById(R.id.Quesions81_120);
        Q121 = findViewById(R.id.Quesions121_160);
        Q161 = findViewById(R.id.Quesions161_200);
        Q201 = findViewById(R.id.Quesions201_240);
        // The six quiz buttons alternate. Q1, Q81 and Q161 go through inter() and may show an ad
        // first, while Q41, Q121 and Q201 call startActivity() straight away.
        Q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrays are read index by index as one question each, so every q1_ array must
                // be at least as long as q1_questions.
                ques = getResources().getStringArray(R.array.q1_questions);
                op1 = getResources().getStringArray(R.array.q1_op1);
                op2 = getResources().getStringArray(R.array.q1_op2);
                op3 = getResources().getStringArray(R.array.q1_op3);
                op4 = getResources().getStringArray(R.array.q1_op4);
                correct_op = getResources().getStringArray(R.array.q1_correct_op);
               inter();
            }
        });
        //Q2
        Q41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ques = getResources().getStringArray(R.array.q2_questions);
                op1 = getResources().getStringArray(R.array.q2_op1);
                op2 = getResources().getStringArray(R.array.q2_op2);
                op3 = getResources().getStringArray(R.array.q2_op3);
                op4 = getResources().getStringArray(R.array.q2_op4);
                correct_op = getResources().getStringArray(R.array.q2_correct_op);
                // Launches the quiz with no ad, using the q2 arrays just loaded.
                startActivity();
            }
        });
        //Q3
        Q81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ques = getResources().getStringArray(R.array.q3_questions);
                op1 = getResources().getStringArray(R.array.q3_op1);
                op2 = getResources().getStringArray(R.array.q3_op2);
                op3 = getResources().getStringArray(R.array.q3_op3);
                op4 = getResources().getStringArray(R.array.q3_op4);
                correct_op = getResources().getStringArray(R.array.q3_correct_op);
               inter();
            }
        });
        //Q4
        Q121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ques = getResources().getStringArray(R.array.q4_questions);
                op1 = getResources().getStringArray(R.array.q4_op1);
                op2 = getResources().getStringArray(R.array.q4_op2);
                op3 = getResources().getStringArray(R.array.q4_op3);
                op4 = getResources().getStringArray(R.array.q4_op4);
                correct_op = getResources().getStringArray(R.array.q4_correct_op);
                startActivity();

            }
        });
        //Q5
        Q161.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ques = getResources().getStringArray(R.array.q5_questions);
                op1 = getResources().getStringArray(R.array.q5_op1);
                op2 = getResources().getStringArray(R.array.q5_op2);
                op3 = getResources().getStringArray(R.array.q5_op3);
                op4 = getResources().getStringArray(R.array.q5_op4);
                correct_op = getResources().getStringArray(R.array.q5_correct_op);
                inter();

            }
        });
        Q201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ques = getResources().getStringArray(R.array.q6_questions);
                op1 = getResources().getStringArray(R.array.q6_op1);
                op2 = getResources().getStringArray(R.array.q6_op2);
                op3 = getResources().getStringArray(R.array.q6_op3);
                op4 = getResources().getStringArray(R.array.q6_op4);
                correct_op = getResources().getStringArray(R.array.q6_correct_op);
                startActivity();

            }
        });
        // Follows the same show-or-go pattern as inter(), but the target is Topic_list and no
        // arrays are passed.
        over_view_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        startActivity(new Intent(MainActivity.this,Topic_list.class));
                    }
                }
                catch (Exception e)
                {
                    startActivity(new Intent(MainActivity.this,Topic_list.class));
                }
                // The listener is attached after show() is called. onAdClosed opens Topic_list and
                // starts loading the next interstitial, so a later tap can show an ad again. Each
                // tap replaces the listener left by earlier taps on this shared ad object,
                // including one set by inter().
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(MainActivity.this,Topic_list.class));
                        AdRequest adRequest = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest);
                    }
                });

            }
        });

    }

    /**
     * Shows the interstitial if one is loaded and otherwise launches the quiz at once; an
     * exception from the ad call also falls back to launching. When an ad is shown, the quiz
     * starts only from onAdClosed below, which also requests a fresh ad.
     */
    public void inter(){
        try{
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        else
        {
            startActivity();
        }
        }
        catch (Exception e)
        {
            startActivity();
        }
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reads the fields at close time, which still hold the arrays set by the button
                // that triggered the ad.
                startActivity();
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
            }
        });
    }
    /**
     * A no-argument overload, separate from Activity.startActivity(Intent), which it calls at the
     * end. The extra keys must match those Start_Quize reads: s1 holds the questions, s2 to s5 the
     * four option columns and s6 the correct options.
     */
    public void startActivity(){
        Intent intent = new Intent(MainActivity.this,Start_Quize.class);
        intent.putExtra("s1",ques);
        intent.putExtra("s2",op1);
        intent.putExtra("s3",op2);
        intent.putExtra("s4",op3);
        intent.putExtra("s5",op4);
        intent.putExtra("s6",correct_op);
        startActivity(intent);
    }

}
