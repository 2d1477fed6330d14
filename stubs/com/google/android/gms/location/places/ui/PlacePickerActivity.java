// Stand-in for the Google Places picker screen (part of com.google.android.gms.location.places.ui):
// views built in code; the user enters a latitude and a longitude and "OK" returns them as the
// picked place (see PlacePicker.getPlace). Back cancels.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlacePickerActivity extends Activity {

    private EditText latitudeInput;
    private EditText longitudeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a place");

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView prompt = new TextView(this);
        prompt.setText("Enter latitude (-90 to 90) and longitude (-180 to 180) in degrees.");
        root.addView(prompt);

        latitudeInput = newNumberInput("Latitude");
        root.addView(latitudeInput);
        longitudeInput = newNumberInput("Longitude");
        root.addView(longitudeInput);

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(ok);

        setContentView(root);
    }

    private EditText newNumberInput(String hint) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return input;
    }

    private void submit() {
        Double latitude = parse(latitudeInput, 90);
        Double longitude = parse(longitudeInput, 180);
        // Unlike the real picker, where a place is chosen on a map and comes with details such as
        // a name and address, this stub returns only the typed point, and invalid input keeps the
        // screen open.
        if (latitude == null || longitude == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(PlacePicker.EXTRA_LATITUDE, latitude);
        result.putExtra(PlacePicker.EXTRA_LONGITUDE, longitude);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The value, or null after marking the field when it is not a number within ±limit. */
    private Double parse(EditText input, double limit) {
        try {
            double value = Double.parseDouble(input.getText().toString().trim());
            if (value >= -limit && value <= limit) {
                return value;
            }
        } catch (NumberFormatException e) {
            // marked below
        }
        input.setError("A number from " + (-limit) + " to " + limit);
        return null;
    }
}
