// Stand-in for the crash library's default error screen: a message and an error details button.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MenuClickListener;

public class DefaultErrorActivity extends Activity {

    public Button detailsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("An unexpected error occurred.");
        // Only the details button is built; the library's screen also has a restart or close
        // button.
        detailsButton = new Button(this);
        detailsButton.setText("Error details");
        detailsButton.setOnClickListener(new MenuClickListener(this, 4));
        layout.addView(message);
        layout.addView(detailsButton);
        setContentView(layout);
    }
}
