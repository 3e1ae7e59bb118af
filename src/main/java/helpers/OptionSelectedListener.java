/*
 * Keeps the spinner's current choice, as the toString of the selected item, in
 * MainActivity.storedValue.
 */
package helpers;

import android.view.View;
import android.widget.AdapterView;

import com.FenroLix.MockupMaker.MainActivity;

public class OptionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public OptionSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen option becomes the e-mail's subject (SendEmailClickListener).
        this.activity.storedValue = parent.getItemAtPosition(position).toString();
    }

    /**
     * With nothing selected, storedValue keeps the last choice.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
