// Stand-in for material's MaterialDatePicker: a dialog that takes a date either from a calendar or
// typed as yyyy-MM-dd, switched by the header toggle (checked in text mode). inputMode is 0 for the
// calendar and 1 for text; the confirm button is enabled once the selection is complete.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Checkable;

import app.ui.ActionClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MaterialDatePicker extends Dialog {

    /** The chosen date, in milliseconds, or null. */
    public static final class Selector {
        public Long selection;

        public boolean isSelectionComplete() {
            return selection != null;
        }
    }

    /** The mode toggle: a button with a checked state that only toggle() changes, not a click. */
    public static final class Toggle extends Button implements Checkable {
        private boolean checked;

        public Toggle(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }

    public final Button confirmButton;
    public final Toggle headerToggleButton;
    public int inputMode;
    public final FrameLayout input;
    public final CalendarView calendar;
    public final EditText text;
    private final Selector selector = new Selector();

    public MaterialDatePicker(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headerToggleButton = new Toggle(context);
        input = new FrameLayout(context);
        calendar = new CalendarView(context);
        calendar.setOnDateChangeListener((view, year, month, day) -> {
            java.util.Calendar chosen = java.util.Calendar.getInstance();
            chosen.clear();
            // The day is set at local midnight in the default time zone, whereas material reports
            // selections as UTC midnight milliseconds; east of UTC the stored value falls on the
            // previous UTC day.
            chosen.set(year, month, day);
            select(chosen.getTimeInMillis());
        });
        text = new EditText(context);
        text.setHint("yyyy-MM-dd");
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the fixed pattern yyyy-MM-dd parses, read in the default time zone;
                // material's text field follows the locale's date format.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                format.setLenient(false);
                try {
                    select(format.parse(s.toString()).getTime());
                } catch (ParseException e) {
                    select(null);
                }
            }
        });
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setEnabled(false);
        root.addView(headerToggleButton);
        root.addView(input);
        root.addView(confirmButton);
        setContentView(root);
        headerToggleButton.setOnClickListener(new ActionClickListener(this, 13));
        headerToggleButton.setChecked(inputMode == 1);
        updateToggleContentDescription(headerToggleButton);
        showInput();
    }

    private void select(Long date) {
        selector.selection = date;
        confirmButton.setEnabled(selector.isSelectionComplete());
    }

    public Selector getDateSelector() {
        return selector;
    }

    public void updateToggleContentDescription(Toggle toggle) {
        toggle.setText(inputMode == 1 ? "Calendar" : "Text input");
        toggle.setContentDescription(inputMode == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void showInput() {
        input.removeAllViews();
        input.addView(inputMode == 1 ? text : calendar);
    }
}
