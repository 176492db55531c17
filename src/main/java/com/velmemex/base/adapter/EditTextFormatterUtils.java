/*
 * Formats a phone field while the user types. Each edit strips all spaces and puts them back after
 * the third and seventh characters. The editable is replaced only when the result differs. The
 * cursor is then moved back to sit after the same number of characters it followed before.
 */
package com.velmemex.base.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框格式化
 */
public class EditTextFormatterUtils {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private EditTextFormatterUtils() {
    }

    /**
     * 手机号按 3-4-4 分段显示（"138 0000 0000"），提交时调用方去掉空格；返回的监听需由调用方添加到输入框
     */
    public static TextWatcher formatterPhoneEditText(final EditText editText) {
        return new TextWatcher() {
            // s.replace below fires afterTextChanged again. This flag makes that nested call
            // return at once.
            private boolean formatting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Only spaces are removed. Any other character stays and counts as a digit when
                // grouping.
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Example: "13800000000" becomes "138 0000 0000". A twelfth character joins
                    // the last group, because no space is added after index 7.
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                String result = formatted.toString();
                // Nothing changed, so the text and the cursor are left alone.
                if (result.equals(s.toString())) {
                    return;
                }
                // The cursor position is read before the replace, because the replace moves it.
                int selection = editText.getSelectionEnd();
                // 光标前的数字个数不变，按新文本重新定位光标
                int digitsBeforeCursor = 0;
                // Counts the non-space characters in the old text before the cursor, with Math.min
                // keeping the index in range. For example, old text "1380" with the cursor at 4
                // gives 4.
                for (int i = 0; i < Math.min(selection, s.length()); i++) {
                    if (s.charAt(i) != ' ') {
                        digitsBeforeCursor++;
                    }
                }
                formatting = true;
                s.replace(0, s.length(), result);
                formatting = false;
                int newSelection = 0;
                int counted = 0;
                // Walks the new text until that many digits have been passed. With 4 digits, "138
                // 0" ends at 5, after the inserted space.
                while (newSelection < result.length() && counted < digitsBeforeCursor) {
                    if (result.charAt(newSelection) != ' ') {
                        counted++;
                    }
                    newSelection++;
                }
                // Math.min stops a position past the end of the field's text.
                editText.setSelection(Math.min(newSelection, editText.getText().length()));
            }
        };
    }
}
