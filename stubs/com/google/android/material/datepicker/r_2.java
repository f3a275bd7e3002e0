// Stand-in for material's date picker (r_2): a dialog that takes a date either from a calendar or
// typed as yyyy-MM-dd, switched by the toggle c1 (checked in text mode). R0 is the input mode
// (0 calendar, 1 text), e1 the confirm button, enabled once M0()'s selection is complete; S0
// labels the toggle, Q0 shows the input of the current mode.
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

public class r_2 extends Dialog {

    /** The chosen date, in milliseconds, or null. */
    public static final class Selector {
        public Long selection;

        public boolean c0() {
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

    public final Button e1;
    public final Toggle c1;
    public int R0;
    public final FrameLayout input;
    public final CalendarView calendar;
    public final EditText text;
    private final Selector selector = new Selector();

    public r_2(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        c1 = new Toggle(context);
        input = new FrameLayout(context);
        calendar = new CalendarView(context);
        calendar.setOnDateChangeListener((view, year, month, day) -> {
            java.util.Calendar chosen = java.util.Calendar.getInstance();
            chosen.clear();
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
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                format.setLenient(false);
                try {
                    select(format.parse(s.toString()).getTime());
                } catch (ParseException e) {
                    select(null);
                }
            }
        });
        e1 = new Button(context);
        e1.setText(android.R.string.ok);
        e1.setEnabled(false);
        root.addView(c1);
        root.addView(input);
        root.addView(e1);
        setContentView(root);
        c1.setOnClickListener(new ActionClickListener(this, 13));
        c1.setChecked(R0 == 1);
        S0(c1);
        Q0();
    }

    private void select(Long date) {
        selector.selection = date;
        e1.setEnabled(selector.c0());
    }

    public Selector M0() {
        return selector;
    }

    public void S0(Toggle toggle) {
        toggle.setText(R0 == 1 ? "Calendar" : "Text input");
        toggle.setContentDescription(R0 == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void Q0() {
        input.removeAllViews();
        input.addView(R0 == 1 ? text : calendar);
    }
}
