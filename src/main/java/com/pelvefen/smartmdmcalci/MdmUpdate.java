/*
 * Lets the user edit eighteen float values, nine in an A group and nine in a B group, each shown
 * in its own EditText. onCreate fills each field from the default SharedPreferences, then wires
 * two buttons. The save button parses every field and writes the values back under the same keys.
 * The update button parses them again and starts MDM with them as "A1_COST" to "B9_COST" extras.
 * The key used for each field in onCreate and in save must stay identical, or saved values
 * reappear in the wrong field on the next launch.
 */
package com.pelvefen.smartmdmcalci;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MdmUpdate extends Activity {
 Button save;
 Button update;
 /**
  * Key pairing used throughout: edA1 to edA9 go with "fl" to "fl9", and edB1 to edB9 go with
  * "fl10" to "fl18".
  */
 EditText edA1,edA2,edA3,edA4,edA5,edA6,edA7,edA8,edA9,edB1,edB2,edB3,edB4,edB5,edB6,edB7,edB8,edB9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups find
        // no views and the field accesses fail.
        setContentView(R.layout.activity_mdm_update);

        save =findViewById(R.id.btn_save);
        update = findViewById(R.id.btn_UD);

        edA1=findViewById(R.id.ed_A1);
        edA2=findViewById(R.id.ed_A2);
        edA3=findViewById(R.id.ed_A3);
        edA4=findViewById(R.id.ed_A4);
        edA5=findViewById(R.id.ed_A5);
        edA6=findViewById(R.id.ed_A6);
        edA7=findViewById(R.id.ed_A7);
        edA8=findViewById(R.id.ed_A8);
        edA9=findViewById(R.id.ed_A9);
        edB1=findViewById(R.id.ed_B1);
        edB2=findViewById(R.id.ed_B2);
        edB3=findViewById(R.id.ed_B3);
        edB4=findViewById(R.id.ed_B4);
        edB5=findViewById(R.id.ed_B5);
        edB6=findViewById(R.id.ed_B6);
        edB7=findViewById(R.id.ed_B7);
        edB8=findViewById(R.id.ed_B8);
        edB9=findViewById(R.id.ed_B9);



        // A key that was never saved reads as 0.0f, so on first launch every field shows "0.0".
        // Appending "" converts the float with Float.toString, so a stored 12.5f shows as "12.5"
        // and 3f shows as "3.0".
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        float a1 = pref.getFloat("fl", 0.0f);
        edA1.setText(a1+"");

        float a2 = pref.getFloat("fl2", 0.0f);
        edA2.setText(a2+"");

        float a3=pref.getFloat("fl3",0.0f);
       edA3.setText(a3+"");

        float a4=pref.getFloat("fl4",0.0f);
        edA4.setText(a4+"");

        float a5=pref.getFloat("fl5",0.0f);
        edA5.setText(a5+"");

        float a6=pref.getFloat("fl6",0.0f);
        edA6.setText(a6+"");

        float a7=pref.getFloat("fl7",0.0f);
        edA7.setText(a7+"");

        float a8=pref.getFloat("fl8",0.0f);
        edA8.setText(a8+"");

        float a9=pref.getFloat("fl9",0.0f);
        edA9.setText(a9+"");

        // The B keys are offset by nine from the B field numbers, for example edB1 reads "fl10"
        // and edB9 reads "fl18".
        float b1 = pref.getFloat("fl10", 0.0f);
        edB1.setText(b1+"");

        float b2 = pref.getFloat("fl11", 0.0f);
        edB2.setText(b2+"");

        float b3 = pref.getFloat("fl12", 0.0f);
        edB3.setText(b3+"");

        float b4 = pref.getFloat("fl13", 0.0f);
        edB4.setText(b4+"");

        float b5 = pref.getFloat("fl14", 0.0f);
        edB5.setText(b5+"");

        float b6 = pref.getFloat("fl15", 0.0f);
        edB6.setText(b6+"");

        float b7 = pref.getFloat("fl16", 0.0f);
        edB7.setText(b7+"");

        float b8 = pref.getFloat("fl17", 0.0f);
        edB8.setText(b8+"");

        float b9 = pref.getFloat("fl18", 0.0f);
        edB9.setText(b9+"");


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Every field must hold text that Float.parseFloat accepts. Empty or non-numeric
               // text throws NumberFormatException here, before the editor is opened, so nothing
               // gets written and the catch below says so.
               try {
               // Float.parseFloat ignores leading and trailing whitespace, so " 2.5 " parses to
               // 2.5. It also accepts exponent forms such as "1e3", which parses to 1000.0.
               float a_1 = Float.parseFloat(edA1.getText().toString());
float a_2 =Float.parseFloat(edA2.getText().toString());
float a_3 =Float.parseFloat(edA3.getText().toString());
float a_4 =Float.parseFloat(edA4.getText().toString());
float a_5 =Float.parseFloat(edA5.getText().toString());
float a_6 =Float.parseFloat(edA6.getText().toString());
float a_7 =Float.parseFloat(edA7.getText().toString());
float a_8 =Float.parseFloat(edA8.getText().toString());
float a_9 =Float.parseFloat(edA9.getText().toString());

                float b_1 = Float.parseFloat(edB1.getText().toString());
float b_2 =Float.parseFloat(edB2.getText().toString());
float b_3=Float.parseFloat(edB3.getText().toString());
float b_4 =Float.parseFloat(edB4.getText().toString());
float b_5 =Float.parseFloat(edB5.getText().toString());
float b_6 =Float.parseFloat(edB6.getText().toString());
float b_7 =Float.parseFloat(edB7.getText().toString());
float b_8 =Float.parseFloat(edB8.getText().toString());
float b_9 =Float.parseFloat(edB9.getText().toString());

// sharedPreferences editor to put some data on values(variables)
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MdmUpdate.this);
                // All eighteen puts are staged on this one editor and only take effect together
                // when apply is called.
                SharedPreferences.Editor editor =sp.edit();
                editor.putFloat("fl",a_1);
                editor.putFloat("fl2",a_2);
                editor.putFloat("fl3",a_3);
                editor.putFloat("fl4",a_4);
                editor.putFloat("fl5",a_5);
                editor.putFloat("fl6",a_6);
                editor.putFloat("fl7",a_7);
                editor.putFloat("fl8",a_8);
                editor.putFloat("fl9",a_9);

                editor.putFloat("fl10",b_1);
                editor.putFloat("fl11",b_2);
                editor.putFloat("fl12",b_3);
                editor.putFloat("fl13",b_4);
                editor.putFloat("fl14",b_5);
                editor.putFloat("fl15",b_6);
                editor.putFloat("fl16",b_7);
                editor.putFloat("fl17",b_8);
                editor.putFloat("fl18",b_9);


                 // apply updates the in-memory preferences at once and writes to disk in the
                 // background without reporting a result, so the toast below does not confirm the
                 // disk write.
                 editor.apply();



                Toast.makeText(MdmUpdate.this,"Save your data successfully\n", Toast.LENGTH_LONG).show();
               } catch (NumberFormatException e) {
                // Any single bad field lands here, and the stored values stay as they were. The
                // fields keep whatever text the user typed, so it can be corrected and saved
                // again.
                Toast.makeText(MdmUpdate.this, "Enter a number in every field", Toast.LENGTH_LONG).show();
               }



            }
        });

        update=findViewById(R.id.btn_UD); //update button
update.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // This sends the values currently typed in the fields, whether or not they were saved
        // first. They are parsed under the same rule as in save, and MDM is not started if one fails.
        try {
        Intent in = new Intent(getApplicationContext(),MDM.class);
        // parseFloat returns a primitive float that is boxed into Float here. Because the argument
        // is a Float object, the putExtra calls below resolve to the overload that takes a
        // Serializable, so each extra holds a Float object rather than a primitive float.
        Float a1 = Float.parseFloat(edA1.getText().toString());
        Float a2 = Float.parseFloat(edA2.getText().toString());
        Float a3 = Float.parseFloat(edA3.getText().toString());
        Float a4 = Float.parseFloat(edA4.getText().toString());
        Float a5 = Float.parseFloat(edA5.getText().toString());
        Float a6 = Float.parseFloat(edA6.getText().toString());
        Float a7 = Float.parseFloat(edA7.getText().toString());
        Float a8 = Float.parseFloat(edA8.getText().toString());
        Float a9 = Float.parseFloat(edA9.getText().toString());

        Float b1 = Float.parseFloat(edB1.getText().toString());
        Float b2 = Float.parseFloat(edB2.getText().toString());
        Float b3 = Float.parseFloat(edB3.getText().toString());
        Float b4 = Float.parseFloat(edB4.getText().toString());
        Float b5 = Float.parseFloat(edB5.getText().toString());
        Float b6 = Float.parseFloat(edB6.getText().toString());
        Float b7 = Float.parseFloat(edB7.getText().toString());
        Float b8 = Float.parseFloat(edB8.getText().toString());
        Float b9 = Float.parseFloat(edB9.getText().toString());

       // forward the values to MDM as intent extras

in.putExtra("A1_COST", a1);
        in.putExtra("A2_COST",a2);
        in.putExtra("A3_COST",a3);
        in.putExtra("A4_COST",a4);
        in.putExtra("A5_COST",a5);
        in.putExtra("A6_COST",a6);
        in.putExtra("A7_COST",a7);
        in.putExtra("A8_COST",a8);
        in.putExtra("A9_COST",a9);

        in.putExtra("B1_COST",b1);
        in.putExtra("B2_COST",b2);
        in.putExtra("B3_COST",b3);
        in.putExtra("B4_COST",b4);
        in.putExtra("B5_COST",b5);
        in.putExtra("B6_COST",b6);
        in.putExtra("B7_COST",b7);
        in.putExtra("B8_COST",b8);
        in.putExtra("B9_COST",b9);

        // MDM opens on top of this activity, which stays in the back stack, so pressing back
        // returns here with the fields as they were left.
        startActivity(in);
        } catch (NumberFormatException e) {
            // Reached before startActivity runs, so MDM is not opened when any field fails to
            // parse. Nothing is saved by this button in either case.
            Toast.makeText(MdmUpdate.this, "Enter a number in every field", Toast.LENGTH_LONG).show();
        }
    }
});



    }
}
