// Stand-in for FormMaster's me.riddhimanadib.formmaster.helper.FormBuildHelper: shows a list of
// FormHeader/FormElement rows in the given RecyclerView and keeps each element's value in step
// with what the user types or picks.
package me.riddhimanadib.formmaster.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.riddhimanadib.formmaster.model.FormObject;

public class FormBuildHelper {

    private final List<FormObject> formObjects = new ArrayList<>();
    private final FormAdapter adapter;

    public FormBuildHelper(Context context, RecyclerView recyclerView) {
        adapter = new FormAdapter(context, formObjects);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void addFormElements(List<FormObject> objects) {
        formObjects.addAll(objects);
        adapter.notifyDataSetChanged();
    }

    /** Redraws every row from its element, e.g. after setValue. */
    public void refreshView() {
        adapter.notifyDataSetChanged();
    }
}
