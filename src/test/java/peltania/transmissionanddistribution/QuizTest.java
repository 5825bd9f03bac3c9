/*
 * Robolectric tests of the quiz, which keeps each set's questions, four options and correct
 * answers in string arrays named q<set>_<part>; MainActivity hands them to Start_Quize as extras
 * s1 to s6, Start_Quize colours and scores taps and opens Correct_answer with the counts, and
 * Correct_answer shows counts and a percentage. The helpers read the same arrays from resources,
 * so each test compares the screen with the data itself.
 */
package peltania.transmissionanddistribution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Order matters: index i is sent as extra "s" + (i + 1), so questions is s1 and correct_op is
     * s6.
     */
    private static final String[] PARTS = {"questions", "op1", "op2", "op3", "op4", "correct_op"};
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Builds the resource name from set and part, e.g. set 4 and "op2" give q4_op2; an unknown
     * name yields id 0 and getStringArray then throws.
     */
    private String[] array(int set, String part) {
        return res.getStringArray(res.getIdentifier("q" + set + "_" + part, "array",
                RuntimeEnvironment.getApplication().getPackageName()));
    }

    /**
     * Each call builds a fresh MainActivity, so opening two sets shares no state; returns the
     * intent the button started, or null if none.
     */
    private Intent openSet(int buttonId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void setButtonsOpenTheQuizWithTheirSetsArrays() {
        // Set 1 goes through inter(), set 2 opens at once.
        Intent[] opened = {openSet(R.id.Quesions1_40), openSet(R.id.Quesions41_80)};
        for (int set = 1; set <= 2; set++) {
            Intent intent = opened[set - 1];
            assertEquals(Start_Quize.class.getName(), intent.getComponent().getClassName());
            for (int i = 0; i < PARTS.length; i++) {
                assertArrayEquals(array(set, PARTS[i]), intent.getStringArrayExtra("s" + (i + 1)));
            }
        }
    }

    /**
     * Option backgrounds are expected to be plain ColorDrawables; any other drawable makes the
     * cast fail.
     */
    private static int color(RadioButton option) {
        return ((ColorDrawable) option.getBackground()).getColor();
    }

    @Test
    public void takingASetShowsEachQuestionOnceScoresAndOpensTheResult() {
        // The intent comes from the questions 121–160 button and is checked below against the q4
        // arrays.
        Start_Quize quiz = Robolectric.buildActivity(Start_Quize.class, openSet(R.id.Quesions121_160))
                .setup().get();
        String[] questions = array(4, "questions");
        String[] correct = array(4, "correct_op");
        RadioButton[] options = {quiz.findViewById(R.id.t_op1), quiz.findViewById(R.id.t_op2),
                quiz.findViewById(R.id.t_op3), quiz.findViewById(R.id.t_op4)};
        for (int q = 0; q < questions.length; q++) {
            assertEquals(questions[q], ((TextView) quiz.findViewById(R.id.t_ques_statment_id)).getText().toString());
            // The counters show questions reached and questions left: for the first of n questions
            // they read 1 and n.
            assertEquals(String.valueOf(q + 1), ((TextView) quiz.findViewById(R.id.t_increase_questions)).getText().toString());
            assertEquals(String.valueOf(questions.length - q), ((TextView) quiz.findViewById(R.id.t_decrease_questions)).getText().toString());
            // The right option is found by matching text; if none matched, right stays -1 and
            // indexing options would throw.
            int right = -1;
            for (int o = 0; o < 4; o++) {
                if (options[o].getText().toString().equals(correct[q])) right = o;
            }
            // Even questions are answered right, odd ones wrong.
            options[q % 2 == 0 ? right : (right + 1) % 4].performClick();
            // Only the first tap on a question is scored.
            options[right].performClick();
            // After the taps the right option is green and the other three red, whichever option
            // was tapped.
            for (int o = 0; o < 4; o++) {
                assertEquals(o == right ? 0xFF00FF00 : 0xFFFF0000, color(options[o]));
            }
            quiz.findViewById(R.id.t_next_btn).performClick();
            // The last question has no following screen, so the reset of the radio group and of
            // the highlight to colour 0 is only checked between questions.
            if (q + 1 < questions.length) {
                assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.t_r_group)).getCheckedRadioButtonId());
                assertEquals(0, color(options[right]));
            }
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Correct_answer.class.getName(), result.getComponent().getClassName());
        // Answers alternate right, wrong starting with right, so six questions give 3 correct and
        // 3 wrong; the extra keys are read exactly as the quiz writes them.
        assertEquals(3, result.getIntExtra("correct", -1));
        assertEquals(3, result.getIntExtra("wron", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aSetOfFiveQuestionsEndsOnTheResultScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Start_Quize.class);
        for (int i = 0; i < PARTS.length; i++) {
            // Arrays.copyOf keeps the first five entries of each set 1 array, padding with nulls
            // if one is shorter, so the quiz sees a five-question set.
            intent.putExtra("s" + (i + 1), Arrays.copyOf(array(1, PARTS[i]), 5));
        }
        Start_Quize quiz = Robolectric.buildActivity(Start_Quize.class, intent).setup().get();
        // No option is tapped, so each of the five Next clicks counts as wrong, giving wron = 5.
        for (int q = 0; q < 5; q++) {
            quiz.findViewById(R.id.t_next_btn).performClick();
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Correct_answer.class.getName(), result.getComponent().getClassName());
        assertEquals(5, result.getIntExtra("wron", -1));
    }

    @Test
    public void resultShowsCountsAndPercentage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Correct_answer.class)
                .putExtra("correct", 3).putExtra("wron", 1);
        Correct_answer result = Robolectric.buildActivity(Correct_answer.class, intent).setup().get();
        TextView[] lines = {result.findViewById(R.id.correct_question),
                result.findViewById(R.id.wrong_questions), result.findViewById(R.id.res_percent)};
        // 75.0 is 3 / (3 + 1) * 100, printed as a decimal.
        String[] texts = {"correct answers = 3", "wrong answers = 1", "You have got 75.0 %"};
        int[] colors = {0xFF00FF00, 0xFFFF0000, 0xFFCCCCCC};
        for (int i = 0; i < 3; i++) {
            assertEquals(texts[i], lines[i].getText().toString());
            assertEquals(colors[i], ((ColorDrawable) lines[i].getBackground()).getColor());
        }
    }

    @Test
    public void everySetIsIndexAlignedAndEachCorrectAnswerIsAnOption() {
        // Sets 1 to 6 are checked; any array whose length differs from its questions array fails
        // with that array's name.
        for (int set = 1; set <= 6; set++) {
            int length = array(set, "questions").length;
            for (String part : PARTS) {
                assertEquals("q" + set + "_" + part, length, array(set, part).length);
            }
            for (int q = 0; q < length; q++) {
                String correct = array(set, "correct_op")[q];
                // The correct answer must equal one of the four option strings exactly, or the
                // text match in the scoring test above could not locate it.
                assertTrue("q" + set + " #" + q, Arrays.asList(array(set, "op1")[q], array(set, "op2")[q],
                        array(set, "op3")[q], array(set, "op4")[q]).contains(correct));
            }
        }
    }
}
