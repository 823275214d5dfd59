/*
 * Multiplies one typed amount by nine per-item rates supplied by the Intent that started the
 * activity, and shows the nine products. onCreate loads activity_mdm, and initViews binds nine
 * result labels, the amount field and three buttons, all routed to this activity's onClick. On
 * every press the rates are read again from the Intent; btnOne then applies the A rates, btnTwo
 * the B rates, and btnClear empties the field and the labels.
 */
package com.pelvefen.smartmdmcalci;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Acts as its own click listener, so onClick tells the buttons apart by view id.
 */
public class MDM extends AppCompatActivity implements View.OnClickListener {

    /**
     * Result slots shared by both rate sets; the last button pressed decides what they show.
     */
    TextView tvResult1,tvResult2,tvResult3,tvResult4,tvResult5,tvResult6,tvResult7,tvResult8,tvResult9;
    EditText tvEdit;
    Button btnOne,btnTwo,btnClear;
    ImageView img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm);


        initViews();

    }

    /**
     * Must run after setContentView, because it looks up ids in activity_mdm; registering this one
     * listener on all three buttons is what sends every press into onClick.
     */
    private void initViews()
    {

        tvResult1 = findViewById(R.id.tv_Result1);
        tvResult2 = findViewById(R.id.tv_Result2);
        tvResult3 = findViewById(R.id.tv_Result3);
        tvResult4 = findViewById(R.id.tv_Result4);
        tvResult5 = findViewById(R.id.tv_Result5);
        tvResult6 = findViewById(R.id.tv_Result6);
        tvResult7 = findViewById(R.id.tv_Result7);
        tvResult8 = findViewById(R.id.tv_Result8);
        tvResult9 = findViewById(R.id.tv_Result9);
        tvEdit = findViewById(R.id.tv_Edit);

        btnOne = findViewById(R.id.btn_One);
        btnTwo = findViewById(R.id.btn_Two);
        btnClear = findViewById(R.id.btn_Clear);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // getIntent returns the Intent that started the activity, so the rates are whatever the
        // caller put into it; they are read again on each click and not stored.
        Intent intent =getIntent();

        // A missing extra falls back to 0, so an unset rate shows 0.0 for any amount; the A1 to A9
        // rates feed btnOne and the B1 to B9 rates feed btnTwo.
        final Float a1=intent.getFloatExtra("A1_COST",0);
        final Float a2=intent.getFloatExtra("A2_COST",0);
        final Float a3=intent.getFloatExtra("A3_COST",0);
        final Float a4=intent.getFloatExtra("A4_COST",0);
        final Float a5=intent.getFloatExtra("A5_COST",0);
        final Float a6=intent.getFloatExtra("A6_COST",0);
        final Float a7=intent.getFloatExtra("A7_COST",0);
        final Float a8=intent.getFloatExtra("A8_COST",0);
        final Float a9=intent.getFloatExtra("A9_COST",0);
        final Float b1=intent.getFloatExtra("B1_COST",0);
        final Float b2=intent.getFloatExtra("B2_COST",0);
        final Float b3=intent.getFloatExtra("B3_COST",0);
        final Float b4=intent.getFloatExtra("B4_COST",0);
        final Float b5=intent.getFloatExtra("B5_COST",0);
        final Float b6=intent.getFloatExtra("B6_COST",0);
        final Float b7=intent.getFloatExtra("B7_COST",0);
        final Float b8=intent.getFloatExtra("B8_COST",0);
        final Float b9=intent.getFloatExtra("B9_COST",0);
        // Clear never uses the amount, so it is not parsed then. For the other buttons
        // Float.parseFloat throws NumberFormatException on empty or non-numeric text, which is
        // reported and leaves the results as they were.
        final Float Input;
        try {
            Input = v.getId() == R.id.btn_Clear ? 0f : Float.parseFloat(tvEdit.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter an amount", Toast.LENGTH_LONG).show();
            return;
        }

        // cost is reused as scratch for each slot; each product is shown before the next one
        // overwrites it.
        Float cost = 0.0f;

        switch (v.getId()){

            case R.id.btn_One : {

                // Example: an amount of 2.5 with an A1_COST of 4 gives 10.0, shown as "10.0"
                // through the Float's string form.
                cost = Input * a1 ;
                tvResult1.setText(String.valueOf(cost));
                cost = Input * a2 ;
                tvResult2.setText(String.valueOf(cost));
                cost = Input * a3 ;
                tvResult3.setText(String.valueOf(cost));
                cost = Input * a4 ;
                tvResult4.setText(String.valueOf(cost));
                cost = Input * a5 ;
                tvResult5.setText(String.valueOf(cost));
                cost = Input * a6 ;
                tvResult6.setText(String.valueOf(cost));
                cost = Input * a7 ;
                tvResult7.setText(String.valueOf(cost));
                cost = Input * a8 ;
                tvResult8.setText(String.valueOf(cost));
                cost = Input * a9 ;
                tvResult9.setText(String.valueOf(cost));
                break;
            }

            case R.id.btn_Two : {

                // The same nine products using the B rates, written into the same labels.
                cost = Input * b1 ;
                tvResult1.setText(String.valueOf(cost));
                cost = Input * b2 ;
                tvResult2.setText(String.valueOf(cost));
                cost = Input * b3 ;
                tvResult3.setText(String.valueOf(cost));
                cost = Input * b4 ;
                tvResult4.setText(String.valueOf(cost));
                cost = Input * b5 ;
                tvResult5.setText(String.valueOf(cost));
                cost = Input * b6 ;
                tvResult6.setText(String.valueOf(cost));
                cost = Input * b7 ;
                tvResult7.setText(String.valueOf(cost));
                cost = Input * b8 ;
                tvResult8.setText(String.valueOf(cost));
                cost = Input * b9 ;
                tvResult9.setText(String.valueOf(cost));
                break;
            }

            case R.id.btn_Clear : {

                // An empty field means a later One or Two press fails to parse and shows the toast
                // until an amount is typed.
                tvEdit.setText("");
                tvResult1.setText("");
                tvResult2.setText("");
                tvResult3.setText("");
                tvResult4.setText("");
                tvResult5.setText("");
                tvResult6.setText("");
                tvResult7.setText("");
                tvResult8.setText("");
                tvResult9.setText("");
                break;

            }
        }
    }
}
