/*
 * Shows a splash layout for three seconds on a background thread, then opens MainActivity. The
 * splash finishes itself once it leaves the foreground.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread timer = new Thread(){
            @Override
            public void run(){

                try {
                    sleep(3000);
                }
                catch (Exception e){
                    e.printStackTrace();
                } finally {
                    Intent mainintent = new Intent(Splash.this, MainActivity.class);
                    startActivity(mainintent);
                }
            }

        };
        timer.start();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing in onPause drops the splash from the back stack, so Back from MainActivity
        // does not return here.
        finish();
    }
}
