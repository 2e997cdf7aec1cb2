/*
 * Fills in and sends the record form opened from a model's template button, then checks what the
 * server's store holds and where the new record shows. openForm reaches the form through
 * ModelInfoActivityTest and waits for its eight field views and their lists. field picks a field
 * view by its position in the form's container, and item picks a stored record's entry by field
 * type. The first test depends on order: the model is paused and resumed before the form is
 * destroyed, and only then is a fresh main screen checked for the total.
 */
package com.calroria.pms.record;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static com.calroria.pms.project.ProjectFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms.model_info.ModelInfoActivity;
import com.calroria.pms.model_info.ModelInfoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

/** Creating a record from the 施工日志 template (every kind of field) of 1号楼/1层/柱. */
@RunWith(RobolectricTestRunner.class)
public class CreateRecordActivityTest {

    /**
     * Text, number, date-time, a picked photo, a material, a procedure, the model's teams and
     * progress are stored; the record shows in the model's records and in the 总览 total.
     */
    @Test
    public void createsARecordThatShowsInTheModelAndTheDashboard() throws Exception {
        ActivityController<ModelInfoActivity> modelController = ModelInfoActivityTest.openModel();
        ModelInfoActivity model = modelController.get();
        RecyclerView records = model.findViewById(R.id.record_list_model_info);
        idleUntil(() -> records.getAdapter() != null);
        // The count from before is kept so the model's list can later be checked for exactly one
        // more row.
        int before = records.getAdapter().getItemCount();
        ActivityController<CreateRecordActivity> controller = openForm(model);
        CreateRecordActivity create = controller.get();
        // The random suffix makes the text unique, so the new record can be picked out from the
        // model's other records by searching their JSON.
        String text = "浇筑 " + UUID.randomUUID();

        // Field positions follow the template order used here: 0 text, 1 number, 3 photos, 4
        // materials, 5 procedures and 7 progress. Fields 2 and 6 are left untouched.
        field(create, 0).<EditText>findViewById(R.id.string_input).setText(text);
        field(create, 1).<EditText>findViewById(R.id.number_input_create_record).setText("12");
        RecyclerView photos = field(create, 3).findViewById(R.id.photo_list);
        // Tapping the first photo cell leads to the picker, and the list grows to 2 once the
        // picked picture is added.
        row(photos, 0).performClick();
        AppTestSupport.pickPicture(create);
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        RecyclerView materials = field(create, 4).findViewById(R.id.material_list_create_record);
        row(materials, 0).<EditText>findViewById(R.id.value_material_item).setText("3.5");
        row(field(create, 5).findViewById(R.id.procedure_list_create_record), 1).performClick();
        // After ten taps, the stored progress must exceed its accumulated value by exactly 10.
        for (int i = 0; i < 10; i++) {
            field(create, 7).findViewById(R.id.progress_increase_create_record).performClick();
        }
        create.findViewById(R.id.commit_create_record).performClick();
        // The form finishes itself after a successful send, so isFinishing marks the send as done.
        idleUntil(create::isFinishing);
        assertEquals("创建成功！！", ShadowToast.getTextOfLatestToast());

        JSONObject stored = AppTestSupport.server().getStore().where("records", "modelId", "ms1-1-0").stream()
                .filter(r -> JSON.toJSONString(r).contains(text)).findFirst().get();
        assertEquals("施工日志", stored.getString("templateName"));
        assertEquals("12", item(stored, "number").getString("fieldValue"));
        assertTrue(item(stored, "image").getJSONArray("fieldValue").getString(0).startsWith("http"));
        // A tolerance of 0.001 allows for the double read back from 3.5.
        assertEquals(3.5, item(stored, "material").getJSONObject("fieldValue").getJSONArray("data").getJSONObject(0).getDoubleValue("value"), 0.001);
        assertEquals("支模", item(stored, "procedure").getJSONObject("fieldValue").getString("procedure"));
        assertEquals(2, item(stored, "laborTeams").getJSONArray("fieldValue").size());
        JSONObject progress = item(stored, "metaQ").getJSONObject("fieldValue");
        assertEquals(10, progress.getIntValue("progress") - progress.getIntValue("accumulateValue"));
        assertTrue(stored.getDoubleValue("outputValue") > 0);

        // Back on the model (resumed before the form is destroyed), its records include the new one.
        modelController.pause().resume();
        controller.destroy();
        // Resuming reloads the records, which must now number one more than before.
        idleUntil(() -> records.getAdapter().getItemCount() == before + 1);

        // The 总览 total adds up every record, the new one too.
        double total = 0;
        // Sums outputValue over every record of org1, the new one included.
        for (JSONObject r : AppTestSupport.server().getStore().where("records", "orgId", "org1")) {
            total += r.getDoubleValue("outputValue");
        }
        // Rounds to two decimals and prints the result as a float. For example, a total of
        // 1234.567 becomes 123456.7, rounds to 123457, divides to 1234.57 and prints as "1234.57".
        String expected = String.valueOf((float) (Math.round(total * 100) / 100.0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
        RecyclerView dashboard = main.findViewById(R.id.list_dashboard);
        // More than 4 rows means the dashboard has loaded. The finished value in row 2 must
        // contain the rounded total.
        idleUntil(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() > 4);
        assertTrue(row(dashboard, 2).<TextView>findViewById(R.id.finish_value_dashboard)
                .getText().toString().contains(expected));
    }

    /** A missing required field, then no procedure chosen: the screen's message, nothing sent. */
    @Test
    public void refusesAnIncompleteRecord() {
        CreateRecordActivity create = openForm(ModelInfoActivityTest.openModel().get()).get();
        // The record count before sending proves that refused sends add nothing.
        int stored = AppTestSupport.server().getStore().list("records").size();
        create.findViewById(R.id.commit_create_record).performClick();
        assertEquals("请将内容填写完整！", ShadowToast.getTextOfLatestToast());

        // The reset ensures the second message comes from the second tap and is not left over from
        // the first.
        ShadowToast.reset();
        // The text field is filled but no procedure is picked, and the form must still be refused.
        field(create, 0).<EditText>findViewById(R.id.string_input).setText("缺工序");
        create.findViewById(R.id.commit_create_record).performClick();
        assertEquals("请将内容填写完整！", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, AppTestSupport.server().getStore().list("records").size());
        assertFalse(create.isFinishing());
    }

    /** The 施工日志 form of the model, with its teams, materials and procedures loaded. */
    private static ActivityController<CreateRecordActivity> openForm(ModelInfoActivity model) {
        // The form takes the model's teams, which come with its details, not with its templates.
        TextView name = model.findViewById(R.id.name_model_info);
        idleUntil(() -> "1号楼/1层/柱".equals(name.getText().toString()));
        ModelInfoActivityTest.template(model, "施工日志").performClick();
        ActivityController<CreateRecordActivity> controller = Robolectric.buildActivity(CreateRecordActivity.class,
                shadowOf(model).getNextStartedActivity()).setup();
        CreateRecordActivity create = controller.get();
        idleUntil(() -> {
            LinearLayout container = create.findViewById(R.id.container_create_record);
            // Eight children means every field view is in place. The three adapters being set
            // means materials, procedures and quantities have loaded.
            return container.getChildCount() == 8
                    && ((RecyclerView) field(create, 4).findViewById(R.id.material_list_create_record)).getAdapter() != null
                    && ((RecyclerView) field(create, 5).findViewById(R.id.procedure_list_create_record)).getAdapter() != null
                    && ((RecyclerView) field(create, 7).findViewById(R.id.quantity_list_create_record)).getAdapter() != null;
        });
        return controller;
    }

    private static View field(CreateRecordActivity create, int index) {
        // Returns the child at the given position in the form's field container.
        return ((LinearLayout) create.findViewById(R.id.container_create_record)).getChildAt(index);
    }

    private static JSONObject item(JSONObject record, String fieldType) {
        JSONArray items = record.getJSONArray("items");
        List<JSONObject> list = items.toJavaList(JSONObject.class);
        // Returns the first item whose fieldType matches; get() throws when there is none, which
        // fails the test.
        return list.stream().filter(i -> fieldType.equals(i.getString("fieldType"))).findFirst().get();
    }
}
