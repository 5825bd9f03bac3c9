/*
 * Robolectric tests of the topic pages: MainActivity's overview button opens Topic_list, whose
 * rows open Wrong_answer with a page name in extra s1, and Wrong_answer loads that name as an HTML
 * asset in a WebView with JavaScript on.
 */
package peltania.transmissionanddistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /**
     * Also asserts that the overview button targets Topic_list, then builds that activity from the
     * very intent MainActivity started.
     */
    private Topic_list openTopics() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.overview_id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Topic_list.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Topic_list.class, intent).setup().get();
    }

    @Test
    public void overviewOpensTheListOfThirteenTopics() {
        Topic_list topics = openTopics();
        ListView list = topics.findViewById(R.id.topic_lv);
        assertEquals(13, list.getAdapter().getCount());
        // The rows are laid out on screen, in the list's own row view.
        TextView row = (TextView) list.getChildAt(2);
        assertEquals("Comparison of AC and DC Transmission", row.getText().toString());
    }

    @Test
    public void oddAndEvenRowsOpenTheirPages() {
        Topic_list topics = openTopics();
        ListView list = topics.findViewById(R.id.topic_lv);
        String[] expected = {"p2", "p3"};
        // Positions 1 and 2 cover an odd and an even row; each opens page p(position + 1), so p2
        // then p3.
        for (int position = 1; position <= 2; position++) {
            shadowOf(list).performItemClick(position);
            Intent page = shadowOf(topics).getNextStartedActivity();
            assertEquals(Wrong_answer.class.getName(), page.getComponent().getClassName());
            assertEquals(expected[position - 1], page.getStringExtra("s1"));
        }
    }

    @Test
    public void pageLoadsItsAssetWithJavaScriptOn() {
        Intent intent = new Intent().putExtra("s1", "p5");
        WebView webView = Robolectric.buildActivity(Wrong_answer.class, intent).setup().get()
                .findViewById(R.id.webView);
        assertEquals("file:///android_asset/p5.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void everyRowHasItsPageInTheAssets() throws Exception {
        Topic_list topics = openTopics();
        // Rows and page names are paired by index, so both arrays must be the same length.
        assertEquals(topics.lv_string.length, topics.html_pages.length);
        for (String page : topics.html_pages) {
            // Opening a missing asset throws and fails the test; the stream is closed at once
            // since only its presence matters.
            topics.getAssets().open(page + ".html").close();
        }
    }
}
