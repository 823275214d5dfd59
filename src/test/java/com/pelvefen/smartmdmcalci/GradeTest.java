/*
 * Checks the grading screen through Robolectric by typing nine marks into its input fields,
 * clicking the grade button and reading the nine result fields. The helpers share one activity per
 * test, and the tests cover three things: each mark gets the grade of its own band, clear returns
 * the screen to zeros, and a mark that is not whole is refused.
 */
package com.pelvefen.smartmdmcalci;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GradeTest {

    /**
     * IN and RSLT are parallel, so index i is field i+1 on both the input and the result side.
     */
    static final int[] IN = {R.id.tv_In1, R.id.tv_In2, R.id.tv_In3, R.id.tv_In4, R.id.tv_In5,
            R.id.tv_In6, R.id.tv_In7, R.id.tv_In8, R.id.tv_In9};
    static final int[] RSLT = {R.id.tv_Rslt1, R.id.tv_Rslt2, R.id.tv_Rslt3, R.id.tv_Rslt4, R.id.tv_Rslt5,
            R.id.tv_Rslt6, R.id.tv_Rslt7, R.id.tv_Rslt8, R.id.tv_Rslt9};

    private final GRADE grade = Robolectric.buildActivity(GRADE.class).setup().get();

    private void type(String... marks) {
        // Expects at least nine marks; fewer throws ArrayIndexOutOfBoundsException before any
        // assertion runs.
        for (int i = 0; i < 9; i++) ((TextView) grade.findViewById(IN[i])).setText(marks[i]);
    }

    private void assertTexts(int[] ids, String... expected) {
        for (int i = 0; i < 9; i++) assertEquals("field " + (i + 1), expected[i], ((TextView) grade.findViewById(ids[i])).getText().toString());
    }

    @Test
    public void gradesEachMarkByItsOwnBand() {
        // One mark from each band, ten apart from 95 down to 5, so each result field should show a
        // different grade.
        type("95", "85", "75", "65", "55", "45", "35", "25", "5");
        grade.findViewById(R.id.btn_one).performClick();
        assertTexts(RSLT, "A-1", "A-2", "B-1", "B-2", "C-1", "C-2", "D", "E-1", "E-2");
    }

    @Test
    public void clearResetsInputsToZeroAndGradingThenShowsDash() {
        type("95", "85", "75", "65", "55", "45", "35", "25", "5");
        grade.findViewById(R.id.btn_one).performClick();
        grade.findViewById(R.id.btn_Clear).performClick();
        assertTexts(IN, "0", "0", "0", "0", "0", "0", "0", "0", "0");
        assertTexts(RSLT, "", "", "", "", "", "", "", "", "");
        // Grading the zeros that clear left behind must show a dash in each field, not an empty
        // field or a grade.
        grade.findViewById(R.id.btn_one).performClick();
        assertTexts(RSLT, "-", "-", "-", "-", "-", "-", "-", "-", "-");
    }

    @Test
    public void aMarkThatIsNotWholeStopsGradingWithEveryResultAsItWas() {
        type("95", "85", "75", "65", "55", "45", "35", "25", "5");
        // Grading once first fills the results, so the later assertion can show that the refused
        // attempt left them as they were.
        grade.findViewById(R.id.btn_one).performClick();
        // Only the ninth mark is not whole, so the check has to cover the last field as well.
        type("5", "5", "5", "5", "5", "5", "5", "5", "12.5");
        grade.findViewById(R.id.btn_one).performClick();
        assertEquals("Enter a whole mark in every field", ShadowToast.getTextOfLatestToast());
        assertTexts(RSLT, "A-1", "A-2", "B-1", "B-2", "C-1", "C-2", "D", "E-1", "E-2");
    }
}
