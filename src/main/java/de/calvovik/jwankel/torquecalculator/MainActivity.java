/*
 * Computes a bolt's tightening preload and torque from its diameters, pitch, yield stress and two
 * friction factors, and shows each result in two unit systems. Three spinners pick bolt type, size
 * and grade from the BoltData table and the grade arrays, and picking one writes the table values
 * into the text fields. One TextWatcher on all eight fields checks each entry against the selected
 * table row, moves the spinners to a matching row or grade, and recomputes. currMode, set when a
 * type is chosen, decides the unit labels, which grade list is offered and how calc scales its
 * inputs and outputs.
 */
package de.calvovik.jwankel.torquecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works in the four unit modes of BoltData (BA, ENGLISH, ASTM, METRIC) in currMode. Each spinner or
 * text change rechecks the inputs against the table and recomputes preload and tightening torque.
 */
public class MainActivity extends AppCompatActivity {
    EditText boltDiameter;
    EditText yield;
    EditText rootDiameter;
    EditText hexAF;
    EditText pitchDiameter;
    EditText pitch;

    /**
     * Unit labels beside the inputs; the setMetric, setEnglish, setASTM and setBA methods rewrite
     * them.
     */
    TextView boltDiameterUnit;
    TextView yieldUnit;
    TextView rootDiameterUnit;
    TextView hexAFUnit;
    TextView pitchDiameterUnit;
    TextView pitchUnit;
    EditText frictionThread;
    EditText frictionHead;

    /**
     * Starts as METRIC, so setGrade during onCreate offers the metric grades until the type
     * listener calls setBoltType.
     */
    private int currMode = BoltData.METRIC;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    /**
     * calc does nothing while this is false; onCreate sets it only after all views, spinners and
     * listeners are in place.
     */
    boolean bCalculate = false;

    /**
     * Parallel arrays: the value at index i is the yield for the grade name at index i, and the
     * spinner position of a grade is that same index. generateGrades fills all entries.
     */
    int []eng_grade_value = new int[6];
    String []eng_grade_text = new String[6];
    int []usa_grade_value = new int[7];
    String []usa_grade_text = new String[7];
    int []met_grade_value = new int[10];
    String []met_grade_text = new String[10];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        boltDiameter = (EditText) findViewById(R.id.boltDiameter);
        yield = (EditText) findViewById(R.id.yield);
        rootDiameter = (EditText) findViewById(R.id.rootDiameter);
        hexAF = (EditText) findViewById(R.id.hexAF);
        pitchDiameter = (EditText) findViewById(R.id.pitchDiameter);
        pitch = (EditText) findViewById(R.id.pitch);
        frictionHead = (EditText) findViewById(R.id.frictionHead);
        frictionThread = (EditText) findViewById(R.id.frictionThread);

        boltDiameterUnit = (TextView) findViewById(R.id.boltDiameterUnit);
        yieldUnit = (TextView) findViewById(R.id.yieldUnit);
        rootDiameterUnit = (TextView) findViewById(R.id.rootDiameterUnit);
        hexAFUnit = (TextView) findViewById(R.id.hexAFUnit);
        pitchDiameterUnit = (TextView) findViewById(R.id.pitchDiameterUnit);
        pitchUnit = (TextView) findViewById(R.id.pitchUnit);

        List<String> spinnerArray = new ArrayList<String>();
        for(int j=0;j<BoltData.type.length;j++) spinnerArray.add(BoltData.type[j].name);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        final Spinner boltType = (Spinner) findViewById(R.id.spinner1);
        boltType.setAdapter(adapter);

        final Spinner boltSize = (Spinner) findViewById(R.id.spinner2);
        final Spinner boltGrade = (Spinner) findViewById(R.id.spinner3);

        // One watcher is shared by all eight input fields, so editing any of them reruns the whole
        // check and the calculation.
        final TextWatcher tw = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable s) {
                boolean bIsStandardYield = false;
                // k and j are the selected type and size rows; they pick the BoltData row that the
                // typed values are checked against.
                int k = ((Spinner) findViewById(R.id.spinner1)).getSelectedItemPosition();
                int j = ((Spinner) findViewById(R.id.spinner2)).getSelectedItemPosition();

                // Checks are exact string matches, so a typed value that equals the table number
                // but is written differently, such as an extra trailing zero, is still flagged.
                if(!pitch.getText().toString().equals(BoltData.type[k].size[j].pitch)) pitch.setError(getString(R.string.no_standard_value)); else pitch.setError(null);
                if(!pitchDiameter.getText().toString().equals(BoltData.type[k].size[j].pitch_dia)) pitchDiameter.setError(getString(R.string.no_standard_value)); else pitchDiameter.setError(null);
                if(!rootDiameter.getText().toString().equals(BoltData.type[k].size[j].root_dia)) rootDiameter.setError(getString(R.string.no_standard_value)); else rootDiameter.setError(null);
                if(!hexAF.getText().toString().equals(BoltData.type[k].size[j].hex)) hexAF.setError(getString(R.string.no_standard_value)); else hexAF.setError(null);

                boolean bBoltDiameter = false;
                // The selected size stays when its nominal diameter matches, else the first
                // match is selected. Selecting it fires the size listener, which rewrites the
                // other fields from the table.
                for(int p=0;p<BoltData.type[k].size.length;p++) {
                    if((!bBoltDiameter || p == j) && boltDiameter.getText().toString().equals(BoltData.type[k].size[p].nom_dia)) {
                        bBoltDiameter = true;
                        ((Spinner) findViewById(R.id.spinner2)).setSelection(p);
                    }
                }
                // The diameter is flagged only when no size of this type has that exact nominal
                // diameter text.
                if(!bBoltDiameter) boltDiameter.setError(getString(R.string.no_standard_value)); else boltDiameter.setError(null);

                int sel = ((Spinner) findViewById(R.id.spinner3)).getSelectedItemPosition();

                // i tracks the spinner position that matches the grade value. Some values repeat,
                // for example 105 in the ASTM table, so the selected grade stays when it matches
                // and the first match is taken otherwise.
                int i = 0;
                switch (currMode) {
                    case BoltData.BA:
                    case BoltData.ENGLISH:
                        for(int val: eng_grade_value) {
                            // The yield text is compared with the integer written as a string, so
                            // for a metric grade "640" matches index 6 while "640.0" matches
                            // nothing.
                            if((!bIsStandardYield || i == sel) && yield.getText().toString().equals(""+val)) {
                                bIsStandardYield = true;
                                ((Spinner) findViewById(R.id.spinner3)).setSelection(i);
                            }
                            i++;
                        }
                        break;
                    case BoltData.ASTM:
                        for(int val: usa_grade_value) {
                            if((!bIsStandardYield || i == sel) && yield.getText().toString().equals(""+val)) {
                                bIsStandardYield = true;
                                ((Spinner) findViewById(R.id.spinner3)).setSelection(i);
                            }
                            i++;
                        }
                        break;
                    case BoltData.METRIC:
                        for(int val: met_grade_value) {
                            if((!bIsStandardYield || i == sel) && yield.getText().toString().equals(""+val)) {
                                bIsStandardYield = true;
                                ((Spinner) findViewById(R.id.spinner3)).setSelection(i);
                            }
                            i++;
                        }
                        break;
                }
                // The error stays on the yield field but calc still runs, so a non-standard yield
                // is used as typed.
                if(!bIsStandardYield) yield.setError(getString(R.string.no_standard_value)); else yield.setError(null);
                calc();
            }};

        // The default friction values are written before the watcher is attached, so the watcher
        // does not run while the size spinner has no adapter and no valid position to index the
        // table with.
        frictionThread.setText("0.14");
        frictionThread.addTextChangedListener(tw);
        frictionHead.setText("0.14");
        frictionHead.addTextChangedListener(tw);
        boltDiameter.addTextChangedListener(tw);
        yield.addTextChangedListener(tw);
        rootDiameter.addTextChangedListener(tw);
        hexAF.addTextChangedListener(tw);
        pitch.addTextChangedListener(tw);
        pitchDiameter.addTextChangedListener(tw);

        // Order matters: setBoltDiameter fills the size spinner for the selected type, and
        // generateGrades must run before setGrade, which copies the name array into the grade
        // spinner.
        setBoltDiameter();
        generateGrades();
        setGrade();

        // A type change rebuilds the size list, switches the unit mode and grade list, refills the
        // fields from the size row, then recomputes.
        boltType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setBoltDiameter();
                setBoltType(position);
                calc();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Writing the grade's value into yield also fires the text watcher, which rechecks the
        // fields and calls calc, so calc runs twice here.
        boltGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (currMode) {
                    case BoltData.BA:
                    case BoltData.ENGLISH:
                        yield.setText("" + eng_grade_value[position]);
                        break;
                    case BoltData.ASTM:
                        yield.setText("" + usa_grade_value[position]);
                        break;
                    case BoltData.METRIC:
                    default:
                        yield.setText("" + met_grade_value[position]);
                        break;
                }
                calc();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        boltType.setSelection(0);

        // A size change writes that row's five values into the fields, reading the type from the
        // type spinner.
        boltSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setBoltSize(position, ((Spinner) findViewById(R.id.spinner1)).getSelectedItemPosition());
                calc();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // From here on calc produces results; the call fills the result fields once for the
        // initial inputs.
        bCalculate = true;
        calc();
    }

    /**
     * Despite its name, it rebuilds the size spinner with the size names of the selected bolt
     * type; it writes no field text.
     */
    private void setBoltDiameter() {
        int k = ((Spinner) findViewById(R.id.spinner1)).getSelectedItemPosition();
        final Spinner boltSize = (Spinner) findViewById(R.id.spinner2);

        List<String> spinnerArray = new ArrayList<String>();
        for(int j=0;j<BoltData.type[k].size.length;j++) spinnerArray.add(BoltData.type[k].size[j].name);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        boltSize.setAdapter(adapter);
    }

    /**
     * BA and ENGLISH share the English grade list; any other mode falls to the metric list.
     */
    private void setGrade() {
        final Spinner boltGrade = (Spinner) findViewById(R.id.spinner3);
        List<String> spinnerArray = new ArrayList<String>();
        switch(currMode) {
            case BoltData.BA:
            case BoltData.ENGLISH:
                spinnerArray.addAll(Arrays.asList(eng_grade_text));
                break;
            case BoltData.ASTM:
                spinnerArray.addAll(Arrays.asList(usa_grade_text));
                break;
            case BoltData.METRIC:
            default:
                spinnerArray.addAll(Arrays.asList(met_grade_text));
                break;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        boltGrade.setAdapter(adapter);
    }

    /**
     * Each metric value equals the first number of its name times 100 times the second number over
     * 10, for example 8.8 gives 8 × 100 × 0.8 = 640.
     */
    private void generateGrades() {
        eng_grade_value[0] = 21;
        eng_grade_text[0] = "P";
        eng_grade_value[1] = 34;
        eng_grade_text[1] = "R";
        eng_grade_value[2] = 40;
        eng_grade_text[2] = "S";
        eng_grade_value[3] = 41;
        eng_grade_text[3] = "T";
        eng_grade_value[4] = 52;
        eng_grade_text[4] = "V";
        eng_grade_value[5] = 63;
        eng_grade_text[5] = "X";

        usa_grade_value[0] = 80;
        usa_grade_text[0] = "B5";
        usa_grade_value[1] = 105;
        usa_grade_text[1] = "B7";
        usa_grade_value[2] = 105;
        usa_grade_text[2] = "B16";
        usa_grade_value[3] = 100;
        usa_grade_text[3] = "Grade 4";
        usa_grade_value[4] = 105;
        usa_grade_text[4] = "Grade 7";
        usa_grade_value[5] = 120;
        usa_grade_text[5] = "Grade 8";
        usa_grade_value[6] = 120;
        usa_grade_text[6] = "A490";

        met_grade_value[0] = 180;
        met_grade_text[0] = "3.6";
        met_grade_value[1] = 240;
        met_grade_text[1] = "4.6";
        met_grade_value[2] = 300;
        met_grade_text[2] = "5.6";
        met_grade_value[3] = 320;
        met_grade_text[3] = "4.8";
        met_grade_value[4] = 400;
        met_grade_text[4] = "5.8";
        met_grade_value[5] = 480;
        met_grade_text[5] = "6.8";
        met_grade_value[6] = 640;
        met_grade_text[6] = "8.8";
        met_grade_value[7] = 720;
        met_grade_text[7] = "9.8";
        met_grade_value[8] = 900;
        met_grade_text[8] = "10.9";
        met_grade_value[9] = 1080;
        met_grade_text[9] = "12.9";
    }

    /* Metric */
    private void setMetric() {
        // Metric mode labels every length in millimetres and yield in N/mm², then swaps in the
        // metric grades.
        boltDiameterUnit.setText(R.string.unit_mm);
        yieldUnit.setText(R.string.unit_Nmm2);
        pitchUnit.setText(R.string.unit_mm);
        hexAFUnit.setText(R.string.unit_mm);
        pitchDiameterUnit.setText(R.string.unit_mm);
        rootDiameterUnit.setText(R.string.unit_mm);
        ((TextView) findViewById(R.id.sp_bolt_dia_unit)).setText(R.string.unit_mm);
        currMode = BoltData.METRIC;
        setGrade();
    }

    /* English */
    private void setEnglish() {
        // English mode labels lengths in inches and yield in tons-force per square inch and uses
        // the English grade list.
        boltDiameterUnit.setText(R.string.unit_inches);
        yieldUnit.setText(R.string.unit_tonfin2);
        pitchUnit.setText(R.string.unit_inches);
        hexAFUnit.setText(R.string.unit_inches);
        pitchDiameterUnit.setText(R.string.unit_inches);
        rootDiameterUnit.setText(R.string.unit_inches);
        ((TextView) findViewById(R.id.sp_bolt_dia_unit)).setText(R.string.unit_inches);
        currMode = BoltData.ENGLISH;
        setGrade();
    }

    /* ASTM */
    private void setASTM() {
        boltDiameterUnit.setText(R.string.unit_inches);
        // ASTM differs from English only in the yield unit, ksi, and in its own grade list.
        yieldUnit.setText(R.string.unit_ksi);
        pitchUnit.setText(R.string.unit_inches);
        hexAFUnit.setText(R.string.unit_inches);
        pitchDiameterUnit.setText(R.string.unit_inches);
        rootDiameterUnit.setText(R.string.unit_inches);
        ((TextView) findViewById(R.id.sp_bolt_dia_unit)).setText(R.string.unit_inches);
        currMode = BoltData.ASTM;
        setGrade();
    }

    /* BA */
    private void setBA() {
        boltDiameterUnit.setText(R.string.unit_inches);
        yieldUnit.setText(R.string.unit_tonfin2);
        pitchUnit.setText(R.string.unit_inches);
        hexAFUnit.setText(R.string.unit_inches);
        pitchDiameterUnit.setText(R.string.unit_inches);
        rootDiameterUnit.setText(R.string.unit_inches);
        ((TextView) findViewById(R.id.sp_bolt_dia_unit)).setText("");
        // BA is set up like English apart from the empty size-diameter unit label, and shares the
        // English grade list.
        currMode = BoltData.BA;
        setGrade();
    }

    /* The actual calculation */
    private void calc() {
        // If any field does not parse as a number, all four results show this text and nothing is
        // computed.
        String errorText = "ERROR!";
        if(bCalculate == true) {

            double d1,d2,d3,d4,d5,d6,d7,d8;

            try {
                d1 = Double.parseDouble(boltDiameter.getText().toString());
                d2 = Double.parseDouble(pitch.getText().toString());
                d3 = Double.parseDouble(pitchDiameter.getText().toString());
                d4 = Double.parseDouble(rootDiameter.getText().toString());
                d5 = Double.parseDouble(hexAF.getText().toString());
                d6 = Double.parseDouble(yield.getText().toString());
                d7 = Double.parseDouble(frictionThread.getText().toString());
                d8 = Double.parseDouble(frictionHead.getText().toString());
            }
            catch(java.lang.NumberFormatException e) {
                ((TextView) findViewById(R.id.d13)).setText(errorText);
                ((TextView) findViewById(R.id.d14)).setText(errorText);
                ((TextView) findViewById(R.id.d15)).setText(errorText);
                ((TextView) findViewById(R.id.d16)).setText(errorText);
                return;
            }

            // Turns yield into pounds per square inch in the inch-based modes: tons-force per
            // square inch times 2240, ksi times 1000. Metric yield stays in N/mm².
            if(currMode == BoltData.BA)  d6 *= 2240.0 ;
            else if(currMode == BoltData.ENGLISH) d6 *= 2240.0;
            else if (currMode == BoltData.ASTM) d6 *= 1000.0;

            /* collar diameter */
            double d12 = d1 * 1.05;
            /* stress area */
            double dd = d3 + d4;
            // π(d3 + d4)²/16 is the area of a circle whose diameter is the mean of pitch and root
            // diameter; for example d3 = 9 and d4 = 8 give π × 289/16 ≈ 56.7.
            double d10 = (Math.PI * dd * dd) / 16.0;
            /* allowed stress */
            double d11 = d6 * 0.90;
            // d is the ratio of thread twisting stress to tensile stress from the pitch term and
            // the thread friction d7; 1.155 multiplies the friction coefficient.
            double d = (4.0 * d3) / dd * ((d2 / (Math.PI * d3)) + 1.155 * d7);
            // 1 + 3d² is the von Mises combination of tension and torsion, so dividing the allowed
            // stress by its root gives the tensile stress that keeps the combined stress at 90% of
            // yield.
            d = 1.0 + 3.0 * d * d;
            // With d = 0.5 the factor is √1.75 ≈ 1.32, so d9 is about 76% of d11.
            double d9 = d11 / Math.sqrt(d);

            /* preload and torque in the input units */
            double d13 = d9 * d10;
            // Torque is preload times three lever terms: pitch over 2π, thread friction on the
            // pitch radius over cos 30°, and head friction on a radius of (hex AF + collar
            // diameter)/4, the mean of the two diameters halved.
            double d14 = (d13 * ((d2 / (2.0 * Math.PI)) + d3 * d7 / (2.0 * Math.cos(Math.PI / 6.0))
                    + (d5 + d12) * d8 / 4.0));
            // d15 and d16 start as copies so one pair of outputs keeps the input units while the
            // other pair is converted.
            double d15 = d13;
            double d16 = d14;

            /* check if we have metric mode */
            if(currMode == BoltData.METRIC) {
                // In metric mode preload in newtons and torque in newton-millimetres are both
                // divided by 1000; d15 and d16 receive the same results through the 4.448222 and
                // 0.3048 factors.
                d14 /= 1000.0;
                d15 = d13 / 4.448222;
                d16 = d14 / 4.448222 / 0.3048;
                d13 /= 1000.0;
            }
            else {
                // In the inch modes torque comes out per inch of lever and dividing by 12 gives it
                // per foot; d13 and d14 are then filled from d15 and d16 with the same two
                // factors, so each output field keeps one unit whatever the mode.
                d16 /= 12.0;
                d13 = d15 * 4.448222;
                d14 = d16 * 4.448222 * 0.3048;
                d13 /= 1000.0;
            }
            /* round d15 to a whole number and the others to 2 decimals */
            d15 = (int) (d15 + 0.5);
            // Adding 0.5 before the int cast rounds to nearest: 12.345 becomes 1234.5 + 0.5 =
            // 1235, then 12.35. d15 is rounded the same way to a whole number.
            d16 = ((int) (d16 * 100.0 + 0.5)) / 100.0;
            d13 = ((int) (d13 * 100.0 + 0.5)) / 100.0;
            d14 = ((int) (d14 * 100.0 + 0.5)) / 100.0;

            ((TextView) findViewById(R.id.d14)).setText(String.valueOf(d14));
            ((TextView) findViewById(R.id.d16)).setText(String.valueOf(d16));
            ((TextView) findViewById(R.id.d13)).setText(String.valueOf(d13));
            ((TextView) findViewById(R.id.d15)).setText(String.valueOf(d15));
        }

    }

    private void setBoltSize(int position, int bolt_type) {
        // A position of -1 means the spinner has no selection; then the fields keep their text.
        if(position > -1 && bolt_type > -1) {
            // Each setText fires the watcher, which checks the fields against this row while some
            // still hold the old row's values; after the last write all five match the row. Yield
            // is left unchanged.
            boltDiameter.setText(BoltData.type[bolt_type].size[position].nom_dia);
            pitch.setText(BoltData.type[bolt_type].size[position].pitch);
            pitchDiameter.setText(BoltData.type[bolt_type].size[position].pitch_dia);
            rootDiameter.setText(BoltData.type[bolt_type].size[position].root_dia);
            hexAF.setText(BoltData.type[bolt_type].size[position].hex);
        }
    }


    /**
     * The bolt type's grade value picks the unit mode; an unknown value keeps the current mode.
     * The size fields are then refilled for the current size position under the new type.
     */
    private void setBoltType(int position) {
        switch(BoltData.type[position].grade) {
            case BoltData.BA: setBA(); break;
            case BoltData.ENGLISH: setEnglish(); break;
            case BoltData.ASTM: setASTM(); break;
            case BoltData.METRIC: setMetric(); break;
            default:
                break;
        }
        setGrade();
        setBoltSize(((Spinner) findViewById(R.id.spinner2)).getSelectedItemPosition(),position);
    }
}
