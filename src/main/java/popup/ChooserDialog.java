/*
 * Base for dialogs that get a file from the system chooser. The constructor attaches a headless
 * ResultFragment, which receives activity results and passes a chosen Uri to the subclass's
 * onChosen. Subclasses set the choose button's listener.
 */
package popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.aaa.android.mobile.R;

/**
 * A dialog whose choose button opens the system's file chooser; the chosen file comes back
 * through fragment to onChosen.
 */
public abstract class ChooserDialog {

    public final Activity activity;
    public final ResultFragment fragment = new ResultFragment();
    public final AlertDialog window;
    public final View chooseButton;

    protected ChooserDialog(Activity activity, int title) {
        this.activity = activity;
        fragment.owner = this;
        // commitNow attaches the fragment at once, so it is in place before the dialog can be
        // shown and before a result can arrive.
        activity.getFragmentManager().beginTransaction().add(fragment, "chooser").commitNow();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_link, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        chooseButton = view.findViewById(R.id.confirm);
        ((TextView) chooseButton).setText(R.string.choose);
        window = new AlertDialog.Builder(activity).setView(view).create();
    }

    public void show() {
        window.show();
    }

    protected abstract void onChosen(Uri uri);

    public static final class ResultFragment extends Fragment {
        ChooserDialog owner;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Cancelled or empty results never reach the subclass; only RESULT_OK with a data Uri
            // does.
            if (owner != null && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) owner.onChosen(data.getData());
            // Runs for every result, so the fragment is detached after one round whatever the
            // outcome.
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
