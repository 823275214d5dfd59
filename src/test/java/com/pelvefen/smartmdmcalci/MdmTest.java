/*
 * Checks the cost screen MDM, opened with an intent that carries one float rate extra for each of
 * A1..A9 and B1..B9. The tests type an amount, press the set A or set B button, and compare each
 * of the nine results with amount times rate. They also cover a missing extra, which counts as
 * zero, and a clear that keeps the rates.
 */
package com.pelvefen.smartmdmcalci;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MDM as MdmUpdate's update button starts it, with the rates of {@link MdmUpdateTest#rate}. */
@RunWith(RobolectricTestRunner.class)
public class MdmTest {

    static final int[] RESULT = {R.id.tv_Result1, R.id.tv_Result2, R.id.tv_Result3, R.id.tv_Result4,
            R.id.tv_Result5, R.id.tv_Result6, R.id.tv_Result7, R.id.tv_Result8, R.id.tv_Result9};

    private static MDM open(Intent intent) {
        return Robolectric.buildActivity(MDM.class, intent).setup().get();
    }

    /**
     * Sets the amount before the click, because the button reads the field at the time it is
     * clicked.
     */
    private static void press(MDM mdm, String amount, int button) {
        ((TextView) mdm.findViewById(R.id.tv_Edit)).setText(amount);
        mdm.findViewById(button).performClick();
    }

    private static String result(MDM mdm, int n) {
        return ((TextView) mdm.findViewById(RESULT[n])).getText().toString();
    }

    /** Each result is the amount times the rate of its own number in set A (first = 0) or B (first = 9). */
    private static void assertCosts(MDM mdm, float amount, int first) {
        // Builds the expected text with String.valueOf on the float product, so 2.5f × 4.0f must
        // read "10.0" and not "10".
        for (int n = 0; n < 9; n++) assertEquals("result " + (n + 1), String.valueOf(amount * MdmUpdateTest.rate(first + n)), result(mdm, n));
    }

    @Test
    public void setACostsTheAmountAtEachARate() {
        MDM mdm = open(MdmUpdateTest.sentRates());
        press(mdm, "2.5", R.id.btn_One);
        assertCosts(mdm, 2.5f, 0);
        // Worked case: the amount 2.5 times A4's rate of 4.0 gives "10.0" in the fourth result.
        assertEquals("10.0", result(mdm, 3));
    }

    @Test
    public void setBCostsTheAmountAtEachBRate() {
        MDM mdm = open(MdmUpdateTest.sentRates());
        press(mdm, "2", R.id.btn_Two);
        assertCosts(mdm, 2f, 9);
        // Worked case: the amount 2 times B9's rate of 18.5 gives "37.0" in the ninth result.
        assertEquals("37.0", result(mdm, 8));
    }

    @Test
    public void aRateTheIntentLacksCountsAsZero() {
        // Only A1_COST is present, so A2 has no extra and 2.5 × 0 gives "0.0".
        MDM mdm = open(new Intent(RuntimeEnvironment.getApplication(), MDM.class).putExtra("A1_COST", 4f));
        press(mdm, "2.5", R.id.btn_One);
        assertEquals("10.0", result(mdm, 0));
        assertEquals("0.0", result(mdm, 1));
    }

    @Test
    public void clearEmptiesAmountAndResultsAndKeepsTheRates() {
        MDM mdm = open(MdmUpdateTest.sentRates());
        press(mdm, "2.5", R.id.btn_One);
        mdm.findViewById(R.id.btn_Clear).performClick();
        // Clearing a screen that is already clear must still leave the same empty state.
        mdm.findViewById(R.id.btn_Clear).performClick();
        assertEquals("", ((TextView) mdm.findViewById(R.id.tv_Edit)).getText().toString());
        for (int n = 0; n < 9; n++) assertEquals("", result(mdm, n));
        // With no amount, the press is refused with a toast and no cost is worked out.
        press(mdm, "", R.id.btn_Two);
        assertEquals("Enter an amount", ShadowToast.getTextOfLatestToast());
        // After the clears, set A still uses the rates from the intent.
        press(mdm, "3", R.id.btn_One);
        assertCosts(mdm, 3f, 0);
    }
}
