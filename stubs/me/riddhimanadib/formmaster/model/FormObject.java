// Stand-in for FormMaster's me.riddhimanadib.formmaster.model.FormObject: the common type of the
// rows (section headers and input elements) handed to FormBuildHelper.addFormElements.
package me.riddhimanadib.formmaster.model;

public abstract class FormObject {
}
