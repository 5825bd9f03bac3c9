/*
 * Shows the quiz score screen. It reads the correct and wrong counts that Start_Quize.result()
 * puts in the launching intent, works out the percentage correct and writes all three into
 * coloured text views, with a banner ad loaded alongside.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Correct_answer extends AppCompatActivity {

    TextView correct,wrong,percentage;
    int correctCount;
    int wrongCount;
    float totalCount,ratio;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_answer);
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdview.loadAd(adRequest);
        correct = findViewById(R.id.correct_question);
        wrong = findViewById(R.id.wrong_questions);
        percentage = findViewById(R.id.res_percent);
        Intent intent = getIntent();
         correctCount = intent.getIntExtra("correct",0);
         // The key "wron" must match the key that result() writes; a missing extra reads as 0.
         wrongCount = intent.getIntExtra("wron",0);
        totalCount = wrongCount + correctCount;
        // totalCount is a float, so this is float division: 31 correct and 9 wrong give 31 / 40 =
        // 0.775, shown as about 77.5 %. When both counts are 0 the division yields NaN.
        ratio = correctCount / totalCount;

        correct.setText("correct answers = "+correctCount);
        correct.setBackgroundColor(Color.GREEN);
        correct.setTextColor(Color.BLACK);
        wrong.setText("wrong answers = "+wrongCount);
        wrong.setBackgroundColor(Color.RED);
        percentage.setText("You have got "+(ratio*100)+" %");
        percentage.setBackgroundColor(Color.LTGRAY);
        percentage.setTextColor(Color.BLACK);

    }
}
