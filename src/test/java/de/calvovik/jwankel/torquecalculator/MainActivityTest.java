/*
 * Drives MainActivity's spinners and text fields through small helpers and checks the text of the
 * fields the activity fills in. Each select or type call idles the main looper so the activity's
 * listeners finish before any assertion reads a view. A fresh activity is built before every test,
 * but within one test each step starts from the state the previous step left.
 */
package de.calvovik.jwankel.torquecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * One test a job, through MainActivity as the app starts it. The expected results were worked
 * out by hand from calc()'s formulas.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    private TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private void select(int id, int position) {
        spinner(id).setSelection(position);
        // Spinner selection callbacks are posted rather than run at once, so without this the
        // activity would not yet have reacted to the new position.
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String text) {
        view(id).setText(text);
        // Lets any work queued by the field's listeners run before the caller reads the results.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares the exact strings of the four result fields, so a change to rounding or number
     * formatting fails here even when the value is right; the arguments run in the order kN, Nm,
     * lbf, lbf ft.
     */
    private void assertResults(String kN, String Nm, String lbf, String lbfft) {
        assertEquals(kN, text(R.id.d13));
        assertEquals(Nm, text(R.id.d14));
        assertEquals(lbf, text(R.id.d15));
        assertEquals(lbfft, text(R.id.d16));
    }

    /**
     * The type is picked first because choosing a type replaces the size and grade lists; the
     * other tests show that size position 8 then reads 10 and grade position 6 reads 8.8, with
     * yield 640.
     */
    private void metricM10Grade88() {
        select(R.id.spinner1, 3);
        select(R.id.spinner2, 8);
        select(R.id.spinner3, 6);
    }

    @Test
    public void startsWithFirstTypeSizeAndGradeComputed() {
        // The activity starts on type BA of nine, size 10 and grade P without any selection being
        // made.
        assertEquals(9, spinner(R.id.spinner1).getCount());
        assertEquals("BA", spinner(R.id.spinner1).getSelectedItem());
        assertEquals("10", spinner(R.id.spinner2).getSelectedItem());
        assertEquals("P", spinner(R.id.spinner3).getSelectedItem());
        assertEquals("0.0669", text(R.id.boltDiameter));
        assertEquals("21", text(R.id.yield));
        assertEquals("0.14", text(R.id.frictionThread));
        assertEquals("0.14", text(R.id.frictionHead));
        assertEquals("tonf/in²", text(R.id.yieldUnit));
        assertResults("0.33", "0.11", "74.0", "0.08");
    }

    @Test
    public void choosingATypeSwitchesSizesUnitsAndGrades() {
        select(R.id.spinner1, 6);
        // The size list is rebuilt for the new type, and every unit label switches to inches or
        // ksi.
        assertEquals(16, spinner(R.id.spinner2).getCount());
        assertEquals("1/4", spinner(R.id.spinner2).getSelectedItem());
        assertEquals("B5", spinner(R.id.spinner3).getSelectedItem());
        assertEquals("in", text(R.id.boltDiameterUnit));
        assertEquals("in", text(R.id.sp_bolt_dia_unit));
        assertEquals("in", text(R.id.hexAFUnit));
        assertEquals("ksi", text(R.id.yieldUnit));
        assertEquals("0.25", text(R.id.boltDiameter));
        assertEquals("0.4375", text(R.id.hexAF));
        assertEquals("80", text(R.id.yield));
        assertResults("7.82", "9.94", "1758.0", "7.33");
    }

    @Test
    public void choosingASizeFillsTheThreadFields() {
        select(R.id.spinner1, 2);
        select(R.id.spinner2, 2);
        assertEquals("1/4 Large", spinner(R.id.spinner2).getSelectedItem());
        assertEquals("0.525", text(R.id.hexAF));
        select(R.id.spinner1, 3);
        select(R.id.spinner2, 8);
        assertEquals("10", text(R.id.boltDiameter));
        assertEquals("1.5", text(R.id.pitch));
        assertEquals("9.026", text(R.id.pitchDiameter));
        assertEquals("8.16", text(R.id.rootDiameter));
        assertEquals("17", text(R.id.hexAF));
        assertEquals("180", text(R.id.yield));
        assertResults("7.4", "14.3", "1665.0", "10.55");
    }

    @Test
    public void choosingAGradeSetsTheYield() {
        select(R.id.spinner1, 6);
        select(R.id.spinner3, 2);
        assertEquals("B16", spinner(R.id.spinner3).getSelectedItem());
        assertEquals("105", text(R.id.yield));
        select(R.id.spinner1, 3);
        select(R.id.spinner3, 3);
        assertEquals("4.8", spinner(R.id.spinner3).getSelectedItem());
        assertEquals("320", text(R.id.yield));
        metricM10Grade88();
        assertEquals("8.8", spinner(R.id.spinner3).getSelectedItem());
        assertEquals("640", text(R.id.yield));
        assertResults("26.33", "50.83", "5919.0", "37.49");
    }

    @Test
    public void typingChecksSelectsAndRecomputes() {
        metricM10Grade88();
        // Typing a diameter that matches a listed size selects that size, which in turn refills
        // the pitch.
        type(R.id.boltDiameter, "12");
        assertEquals("12", spinner(R.id.spinner2).getSelectedItem());
        assertEquals("1.75", text(R.id.pitch));
        type(R.id.yield, "900");
        assertEquals("10.9", spinner(R.id.spinner3).getSelectedItem());
        type(R.id.frictionThread, "0.1");
        assertNull(view(R.id.yield).getError());
        // These results come from size 12, yield 900, thread friction 0.1 and the head friction as
        // it was left.
        assertResults("58.37", "117.43", "13123.0", "86.61");

        type(R.id.pitch, "1.6");
        // Typing a pitch with no matching standard entry puts this exact error text on the pitch
        // field.
        assertEquals("No standard value", view(R.id.pitch).getError().toString());
        // An empty hex across-flats field leaves nothing to compute with, so all four results show
        // ERROR! rather than stale numbers.
        type(R.id.hexAF, "");
        assertResults("ERROR!", "ERROR!", "ERROR!", "ERROR!");
    }
}
