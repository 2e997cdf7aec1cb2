/*
 * Drives the model detail screen through its views. openModel reaches ModelInfoActivity by tapping
 * a structure's model tree, and the test checks the name, state, procedures, quantities and
 * records, then follows two taps that start other screens. Controllers only record a started
 * intent, so each next screen is built by hand from getNextStartedActivity.
 * CreateRecordActivityTest reuses template and openModel, and both use row and text from
 * ProjectFragmentTest.
 */
package com.calroria.pms.model_info;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static com.calroria.pms.project.ProjectFragmentTest.row;
import static com.calroria.pms.project.ProjectFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.record.CreateRecordActivity;
import com.calroria.pms.structure.StructureActivity;
import com.calroria.pms.structure.StructureActivityTest;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A model: details, quantities, records and its record-template buttons. */
@RunWith(RobolectricTestRunner.class)
public class ModelInfoActivityTest {

    /** 1号楼/1层/柱 shows its name, state, procedures, quantities (more), records and templates. */
    @Test
    public void showsTheModelItsQuantitiesRecordsAndOpensRecordCreation() {
        ModelInfoActivity model = openModel().get();
        TextView name = model.findViewById(R.id.name_model_info);
        // The name serves as the sign that the details have loaded; state and procedures are read
        // straight after it without waiting on their own.
        idleUntil(() -> "1号楼/1层/柱".equals(name.getText().toString()));
        assertEquals("在施", ((TextView) model.findViewById(R.id.state_list_model_info)).getText().toString());
        RecyclerView procedures = model.findViewById(R.id.process_list_model_info);
        assertEquals(3, procedures.getAdapter().getItemCount());
        assertEquals("钢筋绑扎", text(procedures, 0, R.id.name_procedure_item));
        RecyclerView quantities = model.findViewById(R.id.quantity_list_model_info);
        idleUntil(() -> quantities.getAdapter() != null && quantities.getAdapter().getItemCount() == 2);
        assertEquals("柱混凝土", text(quantities, 0, R.id.name_model_quantity_item));
        RecyclerView records = model.findViewById(R.id.record_list_model_info);
        // The expected count is read from the server's store for model ms1-1-0, so the check holds
        // however many records the store has at that point.
        int stored = AppTestSupport.server().getStore().where("records", "modelId", "ms1-1-0").size();
        idleUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == stored);

        // The more button starts QuantityListActivity, whose list must show both quantities, with
        // 柱钢筋 second.
        model.findViewById(R.id.quantity_more_model_info).performClick();
        QuantityListActivity all = Robolectric.buildActivity(QuantityListActivity.class,
                shadowOf(model).getNextStartedActivity()).setup().get();
        RecyclerView list = all.findViewById(R.id.list_quantity_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("柱钢筋", text(list, 1, R.id.name_model_quantity_item));

        template(model, "进度").performClick();
        Intent create = shadowOf(model).getNextStartedActivity();
        assertEquals(CreateRecordActivity.class.getName(), create.getComponent().getClassName());
        // The 进度 button must pass its template id t2 and the model id as extras to the record
        // form.
        assertEquals("t2", create.getStringExtra("templateId"));
        assertEquals("ms1-1-0", create.getStringExtra("modelId"));
    }

    /** The template button with the label, once the templates have loaded. */
    public static FloatingActionButton template(ModelInfoActivity model, String label) {
        FloatingActionMenu menu = model.findViewById(R.id.fab_menu_model_info);
        // The one-element array lets the lambda hand back the button, since a lambda can only
        // capture effectively final locals.
        FloatingActionButton[] found = new FloatingActionButton[1];
        idleUntil(() -> {
            // Each pass scans every child, skips anything that is not a button and keeps the last
            // button whose label matches.
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (menu.getChildAt(i) instanceof FloatingActionButton
                        && label.equals(((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                    found[0] = (FloatingActionButton) menu.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** ModelInfoActivity of 1号楼/1层/柱, opened from its structure's model tree. */
    public static ActivityController<ModelInfoActivity> openModel() {
        StructureActivity structure = StructureActivityTest.openStructure("s1");
        ((ViewPager) structure.findViewById(R.id.container_structure)).setCurrentItem(1);
        RecyclerView tree = structure.findViewById(R.id.list_model);
        // The tree starts with 6 rows, and tapping row 0 grows it to 9. The following tap on row 1
        // is what starts the model screen.
        idleUntil(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 6);
        row(tree, 0).performClick();
        idleUntil(() -> tree.getAdapter().getItemCount() == 9);
        row(tree, 1).performClick();
        return Robolectric.buildActivity(ModelInfoActivity.class, shadowOf(structure).getNextStartedActivity())
                .setup();
    }
}
