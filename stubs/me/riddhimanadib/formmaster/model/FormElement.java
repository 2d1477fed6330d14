// Stand-in for FormMaster's me.riddhimanadib.formmaster.model.FormElement (1.x, String values): one
// input row of the form. Types: 1 single-line text, 2 multi-line text, 3 number, 4 email,
// 6 date picker, 7 time picker, 8 single choice from the options.
package me.riddhimanadib.formmaster.model;

import java.util.ArrayList;
import java.util.List;

public class FormElement extends FormObject {

    private int type;
    private String title;
    private String hint;
    private String value = "";
    private List<String> options = new ArrayList<>();

    public static FormElement createInstance() {
        return new FormElement();
    }

    public FormElement setType(int type) {
        this.type = type;
        return this;
    }

    public FormElement setTitle(String title) {
        this.title = title;
        return this;
    }

    public FormElement setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public FormElement setOptions(List<String> options) {
        this.options = options;
        return this;
    }

    /** The row shows the new value after FormBuildHelper.refreshView(). */
    public FormElement setValue(String value) {
        this.value = value;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    /** What the user entered or picked, or what setValue set; empty until either happens. */
    public String getValue() {
        return value;
    }

    public List<String> getOptions() {
        return options;
    }
}
