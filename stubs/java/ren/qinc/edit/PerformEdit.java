package ren.qinc.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the PerformEdit undo/redo helper (not served): keeps the EditText's edits on two
 * stacks; setDefaultText sets the text that undo stops at.
 */
public class PerformEdit {

    private final EditText editText;
    private final Deque<String> undo = new ArrayDeque<>();
    private final Deque<String> redo = new ArrayDeque<>();
    private String current = "";
    private boolean restoring;

    public PerformEdit(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (restoring || text.equals(current)) return;
                undo.push(current);
                redo.clear();
                current = text;
            }
        });
    }

    public final void setDefaultText(CharSequence text) {
        undo.clear();
        redo.clear();
        current = text == null ? "" : text.toString();
        set(current);
    }

    public final void undo() {
        if (undo.isEmpty()) return;
        redo.push(current);
        current = undo.pop();
        set(current);
    }

    public final void redo() {
        if (redo.isEmpty()) return;
        undo.push(current);
        current = redo.pop();
        set(current);
    }

    private void set(String text) {
        restoring = true;
        editText.setText(text);
        editText.setSelection(text.length());
        restoring = false;
    }
}
