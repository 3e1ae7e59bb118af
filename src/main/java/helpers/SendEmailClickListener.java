package helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.FenroLix.MockupMaker.MainActivity;

public class SendEmailClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText messageEditText;

    public SendEmailClickListener(MainActivity activity, EditText messageEditText) {
        this.activity = activity;
        this.messageEditText = messageEditText;
    }

    @Override
    public void onClick(View v) {
        // Only mail apps take "mailto:"; the recipient is chosen there. The chosen option is the
        // subject and the typed message the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.storedValue);
        intent.putExtra(Intent.EXTRA_TEXT, this.messageEditText.getText().toString());
        // The panel closes when the user comes back from the mail app (MainActivity.onResume).
        this.activity.hideSuggestionOnResume = 1;
        this.activity.startActivity(intent);
    }
}
