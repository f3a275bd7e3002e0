/*
 * Builds an open-document request limited to openable files and starts it from the fragment under
 * REQUEST.
 */
package tools;

import android.app.Fragment;
import android.content.Intent;

/**
 * Asks the system for a document of the given types; the result goes to the fragment.
 */
public final class FileChooser {

    public static final int REQUEST = 1001;

    private final Fragment fragment;

    public FileChooser(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(String[] mimeTypes) {
        // A single type is set directly; with several, the type is the wildcard and the full list
        // goes in EXTRA_MIME_TYPES.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        fragment.startActivityForResult(intent, REQUEST);
    }
}
