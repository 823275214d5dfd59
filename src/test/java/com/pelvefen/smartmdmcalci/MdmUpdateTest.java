/*
 * Checks the rate entry screen MdmUpdate, which has eighteen fields. Each field n maps to the
 * preference key KEYS[n] for saving and to the intent extra extra(n) for sending to MDM. rate(n)
 * gives the value that is typed into each field and is then expected back, and sentRates gives
 * MdmTest the intent that the update button starts. Save writes to the default shared preferences,
 * and update starts MDM without saving, and an empty field blocks both.
 */
package com.pelvefen.smartmdmcalci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MdmUpdateTest {

    /** The rate fields A1..A9 then B1..B9, and the preference key and intent extra of each. */
    static final int[] FIELDS = {R.id.ed_A1, R.id.ed_A2, R.id.ed_A3, R.id.ed_A4, R.id.ed_A5, R.id.ed_A6,
            R.id.ed_A7, R.id.ed_A8, R.id.ed_A9, R.id.ed_B1, R.id.ed_B2, R.id.ed_B3, R.id.ed_B4, R.id.ed_B5,
            R.id.ed_B6, R.id.ed_B7, R.id.ed_B8, R.id.ed_B9};
    /**
     * Follows the order of FIELDS: n=0 maps to "fl" and n=17 to "fl18".
     */
    static final String[] KEYS = {"fl", "fl2", "fl3", "fl4", "fl5", "fl6", "fl7", "fl8", "fl9",
            "fl10", "fl11", "fl12", "fl13", "fl14", "fl15", "fl16", "fl17", "fl18"};

    static String extra(int n) {
        // n from 0 to 8 maps to A1..A9, and from 9 to 17 maps to B1..B9; for example n=9 gives
        // "B1_COST".
        return (n < 9 ? "A" + (n + 1) : "B" + (n - 8)) + "_COST";
    }

    /** Rate typed into field n: A1..A9 are 1.0..9.0, B1..B9 are 10.5..18.5. */
    static float rate(int n) {
        // For n=0 the rate is 1.0. For n=9 it is 10.5 and for n=17 it is 18.5, so the B rates have
        // a fractional part.
        return n < 9 ? n + 1 : n + 1.5f;
    }

    private static MdmUpdate open() {
        return Robolectric.buildActivity(MdmUpdate.class).setup().get();
    }

    private static MdmUpdate openAndType() {
        MdmUpdate screen = open();
        // String.valueOf(float) types "1.0" and "10.5", the same text the screen shows after it
        // loads the saved values.
        for (int n = 0; n < 18; n++) ((TextView) screen.findViewById(FIELDS[n])).setText(String.valueOf(rate(n)));
        return screen;
    }

    private static SharedPreferences prefs() {
        // The same store the screen saves to, so the tests can seed it and read it back.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The intent that MdmUpdate's update button starts MDM with, rates as {@link #rate} gives them. */
    static Intent sentRates() {
        MdmUpdate screen = openAndType();
        screen.findViewById(R.id.btn_UD).performClick();
        // Gives null when the click started nothing, and the empty-field test relies on that.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertFieldsShow(MdmUpdate screen, String... expected) {
        for (int n = 0; n < 18; n++) assertEquals(KEYS[n], expected[n], ((TextView) screen.findViewById(FIELDS[n])).getText().toString());
    }

    @Test
    public void opensOnTheSavedRatesAndZeroWhereNoneIsSaved() {
        // commit writes at once, so the screen that opens next reads these four keys, and every
        // other field shows "0.0".
        prefs().edit().putFloat("fl", 1.5f).putFloat("fl9", 9.5f).putFloat("fl10", 10.5f).putFloat("fl18", 18.5f).commit();
        assertFieldsShow(open(), "1.5", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "9.5",
                "10.5", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "0.0", "18.5");
    }

    @Test
    public void saveStoresEveryRateUnderItsKeyAndTheScreenOpensOnThem() {
        openAndType().findViewById(R.id.btn_save).performClick();
        // The toast text ends in a newline, and the assertion must match it exactly.
        assertEquals("Save your data successfully\n", ShadowToast.getTextOfLatestToast());
        // A delta of 0 means an exact float match, and the default of -1 makes a key that is
        // missing fail.
        for (int n = 0; n < 18; n++) assertEquals(KEYS[n], rate(n), prefs().getFloat(KEYS[n], -1f), 0f);
        assertFieldsShow(open(), "1.0", "2.0", "3.0", "4.0", "5.0", "6.0", "7.0", "8.0", "9.0",
                "10.5", "11.5", "12.5", "13.5", "14.5", "15.5", "16.5", "17.5", "18.5");
    }

    @Test
    public void anEmptyFieldIsReportedAndNeitherSavedNorSent() {
        MdmUpdate screen = openAndType();
        ((TextView) screen.findViewById(R.id.ed_B9)).setText("");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter a number in every field", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("fl"));
        // Clears the toast from the save click, so the next assertion can only pass on a toast
        // from the update click.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_UD).performClick();
        assertEquals("Enter a number in every field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void updateStartsMdmWithTheTypedRatesUnsaved() {
        Intent sent = sentRates();
        assertEquals(MDM.class.getName(), sent.getComponent().getClassName());
        for (int n = 0; n < 18; n++) assertEquals(extra(n), rate(n), sent.getFloatExtra(extra(n), -1f), 0f);
        // Sending the rates must not store them; the "fl" key is still absent.
        assertFalse(prefs().contains("fl"));
    }
}
