/*
 * Grades nine whole-number marks at once on one screen. onCreate loads activity_grade, binds nine
 * input fields, nine result labels and two buttons, then wires the grade button to markscal and
 * the clear button to clear. markscal parses all nine fields before writing any label, then maps
 * each mark through the same descending band table to a grade string. clear puts "0" in every
 * input and blanks every label, so grading right after a clear shows "-" in all nine labels.
 */
package com.pelvefen.smartmdmcalci;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class GRADE extends AppCompatActivity {

    /**
     * Result labels; tvRsltN shows the grade for tvInN, paired by number and not by declaration
     * order, since 8 and 9 are declared swapped but bound to their matching ids.
     */
    TextView tvRslt1,tvRslt2,tvRslt3,tvRslt4,tvRslt5,tvRslt6,tvRslt7,tvRslt9,tvRslt8;
    /**
     * Mark inputs; when grading runs, each must hold text that Integer.parseInt accepts.
     */
    EditText tvIn1,tvIn2,tvIn3,tvIn4,tvIn5,tvIn6,tvIn7,tvIn9,tvIn8;
    /**
     * btnOne triggers grading; btnClear resets both the inputs and the result labels.
     */
    Button btnOne,btnClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because findViewById searches it;
        // without it every field would be null and the listener setup would fail.
        setContentView(R.layout.activity_grade);

        // Each id must exist in activity_grade, because both handlers use these fields with no
        // null checks.
        tvRslt1 = findViewById(R.id.tv_Rslt1);
        tvRslt2 = findViewById(R.id.tv_Rslt2);
        tvRslt3 = findViewById(R.id.tv_Rslt3);
        tvRslt4 = findViewById(R.id.tv_Rslt4);
        tvRslt5 = findViewById(R.id.tv_Rslt5);
        tvRslt6 = findViewById(R.id.tv_Rslt6);
        tvRslt7 = findViewById(R.id.tv_Rslt7);
        tvRslt8 = findViewById(R.id.tv_Rslt8);
        tvRslt9 = findViewById(R.id.tv_Rslt9);

        tvIn1 = findViewById(R.id.tv_In1);
        tvIn2 = findViewById(R.id.tv_In2);
        tvIn3 = findViewById(R.id.tv_In3);
        tvIn4 = findViewById(R.id.tv_In4);
        tvIn5 = findViewById(R.id.tv_In5);
        tvIn6 = findViewById(R.id.tv_In6);
        tvIn7 = findViewById(R.id.tv_In7);
        tvIn8 = findViewById(R.id.tv_In8);
        tvIn9 = findViewById(R.id.tv_In9);

        btnOne = findViewById(R.id.btn_one);
        btnClear = findViewById(R.id.btn_Clear);

        // Clear does no parsing, so it works even when the fields hold invalid text.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });

        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because markscal parses all nine fields before it sets any label, a rejected
                // field ends the run with every previous grade still on screen.
                try {
                    markscal();
                } catch (NumberFormatException e) {
                    // Only the toast appears; the labels keep whatever they showed before the
                    // press.
                    Toast.makeText(GRADE.this, "Enter a whole mark in every field", Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    /**
     * Grades each mark on its own by testing bands from the top down, so the first lower bound the
     * mark exceeds wins. Bounds are strict, so a mark equal to a bound falls one band lower: 91
     * gives A-1, 90 gives A-2, 21 gives E-1 and 20 gives E-2. A mark of 1 or below, including 0
     * and negatives, gives "-". There is no upper cap, so 150 still gives A-1.
     */
    public void markscal(){
        // Integer.parseInt throws NumberFormatException on empty, decimal or non-digit text, so
        // every input must hold a whole number; the grade button's handler reports it.
        int i1 = Integer.parseInt(tvIn1.getText().toString());
        int i2 = Integer.parseInt(tvIn2.getText().toString());
        int i3 = Integer.parseInt(tvIn3.getText().toString());
        int i4 = Integer.parseInt(tvIn4.getText().toString());
        int i5 = Integer.parseInt(tvIn5.getText().toString());
        int i6 = Integer.parseInt(tvIn6.getText().toString());
        int i7 = Integer.parseInt(tvIn7.getText().toString());
        int i8 = Integer.parseInt(tvIn8.getText().toString());
        int i9 = Integer.parseInt(tvIn9.getText().toString());

        {
            // Ladder for the first mark; the eight blocks after it repeat it with their own input
            // and label, so any change to a band must be made in all nine.
            if (i1 > 90)
                tvRslt1.setText("A-1");
            else if (i1 > 80)
                tvRslt1.setText("A-2");
            else if (i1 > 70)
                tvRslt1.setText("B-1");
            else if (i1 > 60)
                tvRslt1.setText("B-2");
            else if (i1 > 50)
                tvRslt1.setText("C-1");
            else if (i1 > 40)
                tvRslt1.setText("C-2");
            else if (i1 > 30)
                tvRslt1.setText("D");
            else if (i1 > 20)
                tvRslt1.setText("E-1");
            else if (i1 > 1)
                tvRslt1.setText("E-2");
            else
                tvRslt1.setText("-");
        }


        {
            if (i2 > 90)
                tvRslt2.setText("A-1");
            else if (i2 > 80)
                tvRslt2.setText("A-2");
            else if (i2 > 70)
                tvRslt2.setText("B-1");
            else if (i2 > 60)
                tvRslt2.setText("B-2");
            else if (i2 > 50)
                tvRslt2.setText("C-1");
            else if (i2 > 40)
                tvRslt2.setText("C-2");
            else if (i2 > 30)
                tvRslt2.setText("D");
            else if (i2 > 20)
                tvRslt2.setText("E-1");
            else if (i2 > 1)
                tvRslt2.setText("E-2");
            else
                tvRslt2.setText("-");
        }


        {
            if (i3 > 90)
                tvRslt3.setText("A-1");
            else if (i3 > 80)
                tvRslt3.setText("A-2");
            else if (i3 > 70)
                tvRslt3.setText("B-1");
            else if (i3 > 60)
                tvRslt3.setText("B-2");
            else if (i3 > 50)
                tvRslt3.setText("C-1");
            else if (i3 > 40)
                tvRslt3.setText("C-2");
            else if (i3 > 30)
                tvRslt3.setText("D");
            else if (i3 > 20)
                tvRslt3.setText("E-1");
            else if (i3 > 1)
                tvRslt3.setText("E-2");
            else
                tvRslt3.setText("-");
        }


        {
            if (i4 > 90)
                tvRslt4.setText("A-1");
            else if (i4 > 80)
                tvRslt4.setText("A-2");
            else if (i4 > 70)
                tvRslt4.setText("B-1");
            else if (i4 > 60)
                tvRslt4.setText("B-2");
            else if (i4 > 50)
                tvRslt4.setText("C-1");
            else if (i4 > 40)
                tvRslt4.setText("C-2");
            else if (i4 > 30)
                tvRslt4.setText("D");
            else if (i4 > 20)
                tvRslt4.setText("E-1");
            else if (i4 > 1)
                tvRslt4.setText("E-2");
            else
                tvRslt4.setText("-");
        }


        {
            if (i5 > 90)
                tvRslt5.setText("A-1");
            else if (i5 > 80)
                tvRslt5.setText("A-2");
            else if (i5 > 70)
                tvRslt5.setText("B-1");
            else if (i5 > 60)
                tvRslt5.setText("B-2");
            else if (i5 > 50)
                tvRslt5.setText("C-1");
            else if (i5 > 40)
                tvRslt5.setText("C-2");
            else if (i5 > 30)
                tvRslt5.setText("D");
            else if (i5 > 20)
                tvRslt5.setText("E-1");
            else if (i5 > 1)
                tvRslt5.setText("E-2");
            else
                tvRslt5.setText("-");
        }


        {
            if (i6 > 90)
                tvRslt6.setText("A-1");
            else if (i6 > 80)
                tvRslt6.setText("A-2");
            else if (i6 > 70)
                tvRslt6.setText("B-1");
            else if (i6 > 60)
                tvRslt6.setText("B-2");
            else if (i6 > 50)
                tvRslt6.setText("C-1");
            else if (i6 > 40)
                tvRslt6.setText("C-2");
            else if (i6 > 30)
                tvRslt6.setText("D");
            else if (i6 > 20)
                tvRslt6.setText("E-1");
            else if (i6 > 1)
                tvRslt6.setText("E-2");
            else
                tvRslt6.setText("-");
        }


        {
            if (i7 > 90)
                tvRslt7.setText("A-1");
            else if (i7 > 80)
                tvRslt7.setText("A-2");
            else if (i7 > 70)
                tvRslt7.setText("B-1");
            else if (i7 > 60)
                tvRslt7.setText("B-2");
            else if (i7 > 50)
                tvRslt7.setText("C-1");
            else if (i7 > 40)
                tvRslt7.setText("C-2");
            else if (i7 > 30)
                tvRslt7.setText("D");
            else if (i7 > 20)
                tvRslt7.setText("E-1");
            else if (i7 > 1)
                tvRslt7.setText("E-2");
            else
                tvRslt7.setText("-");
        }


        {
            if (i8 > 90)
                tvRslt8.setText("A-1");
            else if (i8 > 80)
                tvRslt8.setText("A-2");
            else if (i8 > 70)
                tvRslt8.setText("B-1");
            else if (i8 > 60)
                tvRslt8.setText("B-2");
            else if (i8 > 50)
                tvRslt8.setText("C-1");
            else if (i8 > 40)
                tvRslt8.setText("C-2");
            else if (i8 > 30)
                tvRslt8.setText("D");
            else if (i8 > 20)
                tvRslt8.setText("E-1");
            else if (i8 > 1)
                tvRslt8.setText("E-2");
            else
                tvRslt8.setText("-");
        }


        {
            // Last ladder; nothing returns early after parsing succeeds, so every label is
            // rewritten on each successful press and no stale grade remains.
            if (i9 > 90)
                tvRslt9.setText("A-1");
            else if (i9 > 80)
                tvRslt9.setText("A-2");
            else if (i9 > 70)
                tvRslt9.setText("B-1");
            else if (i9 > 60)
                tvRslt9.setText("B-2");
            else if (i9 > 50)
                tvRslt9.setText("C-1");
            else if (i9 > 40)
                tvRslt9.setText("C-2");
            else if (i9 > 30)
                tvRslt9.setText("D");
            else if (i9 > 20)
                tvRslt9.setText("E-1");
            else if (i9 > 1)
                tvRslt9.setText("E-2");
            else
                tvRslt9.setText("-");
        }
    }

    /**
     * Writes "0" rather than empty text into each input, so a following grade press parses cleanly
     * and gives "-" for every mark instead of the error toast; the result labels are emptied.
     */
    public void clear(){
        tvIn1.setText("0");
        tvIn2.setText("0");
        tvIn3.setText("0");
        tvIn4.setText("0");
        tvIn5.setText("0");
        tvIn6.setText("0");
        tvIn7.setText("0");
        tvIn8.setText("0");
        tvIn9.setText("0");
        tvRslt1.setText("");
        tvRslt2.setText("");
        tvRslt3.setText("");
        tvRslt4.setText("");
        tvRslt5.setText("");
        tvRslt6.setText("");
        tvRslt7.setText("");
        tvRslt8.setText("");
        tvRslt9.setText("");
    }
}
