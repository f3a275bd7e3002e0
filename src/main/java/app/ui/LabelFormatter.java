package app.ui;

import media.StreamFormat;

public interface LabelFormatter {

    /**
     * Returns the text used for the given stream format.
     */
    String format(StreamFormat src);
}
