// Stand-in for FormMaster's me.riddhimanadib.formmaster.model.FormHeader: a section title row of
// the form.
package me.riddhimanadib.formmaster.model;

public class FormHeader extends FormObject {

    private String title;

    public static FormHeader createInstance() {
        return new FormHeader();
    }

    public FormHeader setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
