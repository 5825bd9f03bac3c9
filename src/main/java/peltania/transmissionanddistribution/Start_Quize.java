/*
 * Runs one quiz round over the six parallel arrays that MainActivity passes as extras s1 to s6;
 * index i of each array holds question i, its four options and the correct option's text. The
 * index t_ques_next is shared by the next-button handler and setText(), which draws that question
 * and stores its correct text in t_s1. selectOption() compares a tapped option against t_s1, adds
 * to correct on a match and colours the options through selectOp(). When the index reaches the
 * array length, result() sends the score to Correct_answer, and interstitials may interrupt at
 * every fifth question and at the end.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Start_Quize extends AppCompatActivity {

    private int t_ques_next,res;
    private String[] t_ques,t_op1,t_op2,t_op3,t_op4,t_correct_op;
    private String t_s1,t_s2,t_s3,t_s4,t_s5;
    private TextView tv1,tv2,tv3,tv4;
    private RadioGroup t_rg;
    private RadioButton t_r1,t_r2,t_r3,t_r4;
    private Button t_next_btn;
    int correct = 0;
    private boolean answered;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start__quize);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        Intent intent = getIntent();
        // Every option and answer array must be at least as long as t_ques, because each is
        // indexed by the same question position.
        t_ques = intent.getStringArrayExtra("s1");
        t_op1 = intent.getStringArrayExtra("s2");
        t_op2 = intent.getStringArrayExtra("s3");
        t_op3 = intent.getStringArrayExtra("s4");
        t_op4 = intent.getStringArrayExtra("s5");
        t_correct_op = intent.getStringArrayExtra("s6");

        t_r1 = findViewById(R.id.t_op1);
        t_r2 = findViewById(R.id.t_op2);
        t_r3 = findViewById(R.id.t_op3);
        t_r4 = findViewById(R.id.t_op4);
        tv1 = findViewById(R.id.t_increase_questions);
        tv2 = findViewById(R.id.t_decrease_questions);
        tv3 = findViewById(R.id.t_ques_statment_id);
        t_rg = findViewById(R.id.t_r_group);
        t_next_btn = findViewById(R.id.t_next_btn);
        // Shows index 0 first, then sets t_ques_next to 1: it names the question that the next
        // click shows, and the next-button handler increments it after each setText().
        t_ques_next = 0;
        t_s1 = t_correct_op[t_ques_next];
        // tv1 holds the 1-based number of the question on screen and tv2 the count of questions
        // left including it; here they are 1 and the full length.
        tv1.setText(String.valueOf(1));
        tv2.setText(String.valueOf(t_ques.length));
        tv3.setText(t_ques[t_ques_next]);
        t_r1.setText(t_op1[t_ques_next]);
        t_r2.setText(t_op2[t_ques_next]);
        t_r3.setText(t_op3[t_ques_next]);
        t_r4.setText(t_op4[t_ques_next]);
        t_ques_next = 1;
        t_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every fifth index (5, 10, 15, ...) short of the end tries to show an interstitial.
                // setText() still runs below, so the question advances either way.
                if (t_ques_next!=0 && t_ques_next%5==0 && t_ques_next<t_ques.length) {
                    try {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            setText();
                        }
                    } catch (Exception e) {
                        setText();
                    }
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                setText();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial.loadAd(adRequest);
                            }
                        });
                    }
                    // Reached on the click after the last question has been drawn: with 40
                    // questions, setText() has shown index 39 and t_ques_next has become 40.
                    // Resetting to 0 makes the setText() below draw index 0 rather than index 40.
                    if(t_ques_next==t_ques.length){
                        t_ques_next=0;
                        try {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                result();
                            }
                        }catch (Exception e){
                            result();
                        }
                        // Replaces any listener set at a fifth-question stop; when an ad is shown,
                        // result() runs only after it closes.
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                result();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial.loadAd(adRequest);
                            }
                        });
                    }
                setText();
                // Advances after drawing, which keeps t_ques_next one ahead of the question on
                // screen.
                t_ques_next++;

            }
        })
        ;
    }
    /**
     * Fills the views for index t_ques_next, clears the radio selection and the answered flag, and
     * resets option backgrounds to fully transparent so the last answer's colours go away.
     */
    private void setText() {
        answered = false;
        tv1.setText(String.valueOf(t_ques_next+1));
        // For example, at index 5 of 40 questions, tv1 shows 6 and tv2 shows 35.
        tv2.setText(String.valueOf(t_ques.length-t_ques_next));
        tv3.setText(t_ques[t_ques_next]);
        t_r1.setText(t_op1[t_ques_next]);
        t_r2.setText(t_op2[t_ques_next]);
        t_r3.setText(t_op3[t_ques_next]);
        t_r4.setText(t_op4[t_ques_next]);
        t_rg.clearCheck();
        // t_s1 must hold this question's correct text before any tap, since selectOption() and
        // selectOp() compare against it.
        t_s1 = t_correct_op[t_ques_next];
        t_r1.setBackgroundColor(Color.TRANSPARENT);
        t_r2.setBackgroundColor(Color.TRANSPARENT);
        t_r3.setBackgroundColor(Color.TRANSPARENT);
        t_r4.setBackgroundColor(Color.TRANSPARENT);    }

    /**
     * Scores the first option tapped on a question; later taps change nothing. correct_op entries
     * must equal the option text exactly, since equals() is case- and space-sensitive.
     */
    public void selectOption(View v){
        if (answered) return;
        answered = true;
        ((RadioButton)v).isChecked();
        // Each case reads the tapped button's text and adds a point if it matches t_s1 exactly,
        // then colours all four options.
        switch (v.getId()){
            case R.id.t_op1:
               t_s2 =  t_r1.getText().toString();
                if(t_s2.equals(t_s1)) {
                    correct++;
                }
               selectOp();
                break;
            case R.id.t_op2:
                t_s2 =  t_r2.getText().toString();
                if(t_s2.equals(t_s1)) {
                    correct++;
                }
                selectOp();
                break;
            case R.id.t_op3:
                t_s2 =  t_r3.getText().toString();
                if(t_s2.equals(t_s1)) {
                    correct++;
                }
               selectOp();
                break;
            case R.id.t_op4:
                t_s2 =  t_r4.getText().toString();
                if(t_s2.equals(t_s1)) {
                    correct++;
                }
                selectOp();
                break;
        }


    }
    /**
     * Paints each option green if its text equals the correct text t_s1 and red otherwise, so the
     * right answer shows whatever was tapped. If two options share the correct text, both turn
     * green.
     */
    public void selectOp(){
        t_s2 =  t_r1.getText().toString();
        t_s3 =  t_r2.getText().toString();
        t_s4 =  t_r3.getText().toString();
        t_s5 =  t_r4.getText().toString();
        if(t_s2.equals(t_s1)) {
            t_r1.setBackgroundColor(Color.GREEN);
        }
        else {
            t_r1.setBackgroundColor(Color.RED);
        }
        if(t_s3.equals(t_s1)) {
            t_r2.setBackgroundColor(Color.GREEN);
        }
        else{
            t_r2.setBackgroundColor(Color.RED);
        }
        if(t_s4.equals(t_s1)) {
            t_r3.setBackgroundColor(Color.GREEN);
        }
        else{
            t_r3.setBackgroundColor(Color.RED);
        }
        if(t_s5.equals(t_s1)) {
            t_r4.setBackgroundColor(Color.GREEN);
        }
        else{
            t_r4.setBackgroundColor(Color.RED);
        }
    }
    public void result(){

        // Every question not scored correct counts as wrong, including ones left without a tap:
        // with 40 questions and 31 correct, res is 9.
        res=t_ques.length-correct;
        Intent intent = new Intent(Start_Quize.this,Correct_answer.class);
        intent.putExtra("wron",res);
        intent.putExtra("correct",correct);
        startActivity(intent);
        // finish() removes the quiz from the back stack, so Back from the score screen does not
        // return to the finished round.
        finish();
    }
}
