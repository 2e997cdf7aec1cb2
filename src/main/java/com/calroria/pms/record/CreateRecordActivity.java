/*
 * Builds a data-entry form for one record from a RecordTemplate, then gathers the entered values
 * back into a CreateRecord. setupView inflates one row per template field, in template order, into
 * the container, and tags each row with the field name; getViewValue walks the same template again
 * and finds each row by that tag. The add methods ask the presenter to load progress, materials,
 * procedures or labour teams for a particular row, and the matching setup methods receive that
 * data for the same row View. Photos, the finish flag and the teams passed in from the caller live
 * in activity fields that every row of their kind shares.
 */
package com.calroria.pms.record;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.middleware.weight.MultipleSpinner;
import com.calroria.pms.R;
import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms.core.labor.imp.LaborNetWork;
import com.calroria.pms.core.model.Material;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.model.RecordLaborTeam;
import com.calroria.pms.core.record.CreateRecord;
import com.calroria.pms.core.record.RecordField;
import com.calroria.pms.core.record.RecordMaterial;
import com.calroria.pms.core.record.RecordProgress;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.record.adapter.LaborTeamAdapter;
import com.calroria.pms.record.adapter.LaborTeamsAdapter;
import com.calroria.pms.record.adapter.RecordMaterialAdapter;
import com.calroria.pms.record.adapter.RecordProcedureAdapter;
import com.calroria.pms.record.adapter.RecordQuantityAdapter;
import com.calroria.pms.record.contract.CreateRecordContract;
import com.calroria.pms.record.presenter.CreateRecordPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class CreateRecordActivity extends BaseActivity<CreateRecordPresenter, CreateRecordContract.View>
       implements CreateRecordContract.View{
    /**
     * Vertical parent of every field row; addView and addImageView append to it in the order
     * setupView visits the fields.
     */
    private LinearLayout container;
    /**
     * Every inflated field row, in template order, each tagged with its field name. The value
     * getters search this list to find the row for a field.
     */
    private List<View> views = new ArrayList<>();
    private String templateName;
    private String templateId;
    private String modelId;
    private String modelName;
    private RecyclerView photoView;
    /**
     * Compressed paths of the photos that have been picked. A single list serves every image
     * field: getImageValue hands it to whichever image field asks, and the photo adapter, the
     * delete handler and the picker limit all read it.
     */
    private List<String> photoPaths = new ArrayList<>();
    private PhotoAdapter adapter;
    private boolean isOriginalPhoto;
    private HeaderAndFooterWrapper wrapper;
    /**
     * Whether the progress row is marked finished. It is written by setupSeekBar, by reaching 100
     * on the bar or the plus button, and by the finish button, and getProgressValue reads it at
     * collect time.
     */
    private boolean isFinish;
    /**
     * Teams from the "teams" extra. setupLaborTeamsView uses them to preselect matching teams by
     * name; stays null when the extra is absent or cannot be parsed.
     */
    private List<LaborTeam> teams;

    /**
     * Reads the template, model and team extras. The result is true only when templateId is
     * present; the other extras may be null.
     */
    @Override
    protected boolean handleIntent() {
        templateId = getIntent().getStringExtra("templateId");
        templateName = getIntent().getStringExtra("templateName");
        modelName = getIntent().getStringExtra("modelName");
        modelId = getIntent().getStringExtra("modelId");
        String teamsStr = getIntent().getStringExtra("teams");
        if(teamsStr != null) {
            try {
                // A JSON error is only printed, which leaves teams null, so no team is preselected
                // later.
                teams = JsonUtil.toList(teamsStr, LaborTeam.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return templateId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.commit_create_record).setOnClickListener(getOnClickListener());
        container = findViewById(R.id.container_create_record);
        TextView textView = findViewById(R.id.back_create_record);
        textView.setText(modelName);
        textView.setOnClickListener(getOnClickListener());
    }

    /**
     * Runs the base setup first, then hands control to the presenter through start().
     */
    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
    }

    @Override
    public CreateRecordPresenter onCreatePresenter() {
        return new CreateRecordPresenter();
    }

    /**
     * The back label closes the screen; the commit button asks the presenter to commit the record.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_create_record:
                finish();
                break;
            case R.id.commit_create_record:
                if (canCommit()) {
                    getPresenter().commitRecord();
                }
                break;
        }
    }

    /**
     * Request code 101 is the one the add-photo footer passes to the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() >= 1) {
                        for (int i = 0; i < selectList.size(); i++) {
                            // Each pick's compressed path is appended to the photos already held,
                            // so repeated picks accumulate until the footer's cap of nine.
                            // initPhotoView then either builds the grid or refreshes it.
                            photoPaths.add(selectList.get(i).getCompressPath());
                        }
                        if (photoPaths != null && photoPaths.size() >= 1) {
                            initPhotoView();
                        }
                    }
                }
                break;

        }
    }

    /**
     * Adds one row per template field, keeping the template's order. A field type that matches no
     * case, including any spelling other than these exact strings (for example "datatime"), gets
     * no row.
     */
    @Override
    public void setupView(RecordTemplate template) {
        for (int i = 0; i < template.getFields().size(); i++) {
            switch (template.getFields().get(i).getFieldType()) {
                case "string":
                    addStringView(template.getFields().get(i).getFieldName());
                    break;
                case "text":
                    addTextView(template.getFields().get(i).getFieldName());
                    break;
                case "image":
                    addImageView(template.getFields().get(i).getFieldName());
                    break;
                case "file":
                    addFileView(template.getFields().get(i).getFieldName());
                    break;
                case "date":
                    addDateView(template.getFields().get(i).getFieldName());
                    break;
                case "time":
                    addTimeView(template.getFields().get(i).getFieldName());
                    break;
                case "datatime":
                    addDateTimeView(template.getFields().get(i).getFieldName());
                    break;
                case "number":
                    addNumberView(template.getFields().get(i).getFieldName());
                    break;
                case "metaQ":   // 进度
                    addProgressView(template.getFields().get(i).getFieldName());
                    break;
                case "material":    // 材料明细
                    addMaterialView(template.getFields().get(i).getFieldName());
                    break;
                case "procedure":
                    addProcedureView(template.getFields().get(i).getFieldName());
                    break;
                case "laborTeams":
                    addLaborTeamsView(template.getFields().get(i).getFieldName());
                    break;
                case "laborTeam":
                    addLaborTeamView(template.getFields().get(i).getFieldName());
                    break;
            }
        }
    }

    /**
     * Collects one RecordField per field type that has a case, in template order, and skips fields
     * that are empty. The first required field found empty ends the walk and returns null, and no
     * record is built. For example, with fields [string "Note" optional, number "Qty" required], a
     * blank note is skipped, but a blank Qty returns null even though the note came before it.
     */
    @Override
    public CreateRecord getViewValue(RecordTemplate template) {
        CreateRecord record = new CreateRecord();
        List<RecordField> fields = new ArrayList<>();
        for (int i = 0; i < template.getFields().size(); i++) {
            switch (template.getFields().get(i).getFieldType()) {
                case "string":
                    RecordField string = getStringValue(template.getFields().get(i));
                    if (isNotEmpty(string)) {
                        fields.add(string);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "text":
                    RecordField text = getTextValue(template.getFields().get(i));
                    if (isNotEmpty(text)) {
                        fields.add(text);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "image":
                    RecordField image = getImageValue(template.getFields().get(i));
                    if (isNotEmpty(image)) {
                        fields.add(image);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "file":
                    RecordField file = getFileValue(template.getFields().get(i));
                    if (isNotEmpty(file)) {
                        fields.add(file);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "date":
                    RecordField date = getDateValue(template.getFields().get(i));
                    if (isNotEmpty(date)) {
                        fields.add(date);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "time":
                    RecordField time = getTimeValue(template.getFields().get(i));
                    if (isNotEmpty(time)) {
                        fields.add(time);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "datatime":
                    RecordField dateTime = getDateTimeValue(template.getFields().get(i));
                    if (isNotEmpty(dateTime)) {
                        fields.add(dateTime);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "number":
                    RecordField number = getNumberValue(template.getFields().get(i));
                    if (isNotEmpty(number)) {
                        fields.add(number);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "metaQ":   // 进度
                    RecordField progress = getProgressValue(template.getFields().get(i));
                    if (isNotEmpty(progress)) {
                        fields.add(progress);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "material":    // 材料明细
                    RecordField material = getMaterialValue(template.getFields().get(i));
                    if (isNotEmpty(material)) {
                        fields.add(material);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "procedure":
                    // 工序情况
                    RecordField procedure = null;
                    try {
                        procedure = getProcedureValue(template.getFields().get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isNotEmpty(procedure)) {
                        fields.add(procedure);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "laborTeam":
                    // 作业队
                    RecordField laborTeam = getLaborTeamValue(template.getFields().get(i));
                    if (isNotEmpty(laborTeam)) {
                        fields.add(laborTeam);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
                case "laborTeams":
                    // 作业队
                    RecordField laborTeams = getLaborTeamsValue(template.getFields().get(i));
                    if (isNotEmpty(laborTeams)) {
                        fields.add(laborTeams);
                    } else {
                        if (template.getFields().get(i).isRequired()) {
                            return null;
                        }
                    }
                    break;
            }
        }
        record.setItems(fields);
        record.setModelId(modelId);
        // The creation time is the moment of collection, in epoch milliseconds, and not a time
        // taken from any field row.
        Date date = new Date(System.currentTimeMillis());
        long date1 = date.getTime();
        record.setCreateTime(date1);
        record.setTemplateName(template.getName());
        return record;
    }

    /**
     * Empty means null, a null value, exactly "", or an empty list, so an image field with no
     * photos, or a team list with nothing selected, counts as empty.
     */
    private boolean isNotEmpty(RecordField recordField) {
        return recordField != null && !EmptyUtils.isEmpty(recordField.getFieldValue());
    }

    // 单行文本
    private void addStringView(String fieldName) {
        // Single-line text row; its hint is the field name.
        View stringView = addView(R.layout.record_string_view, fieldName);
        initStringView(fieldName, stringView);
    }

    private RecordField getStringValue(RecordField field) {
        return getSingleInputValue(field, R.id.string_input);
    }

    // 多行文本
    private void addTextView(String fieldName) {
        View textView = addView(R.layout.record_text_view, fieldName);
        initTextView(textView, fieldName);
    }

    /**
     * Multi-line text is read the same way as a string, from the text_input EditText.
     */
    private RecordField getTextValue(RecordField field) {
        return getSingleInputValue(field, R.id.text_input);
    }

    // 多图片
    private void addImageView(String fieldName) {
        // Builds the row by hand rather than through addView, but takes the same steps: tag,
        // append to the container, record in views. It also repoints the photoView field at this
        // row's grid, so with several image fields only the last row added shows photos.
        View photoView = View.inflate(this, R.layout.record_photo_view, null);
        photoView.setTag(fieldName);
        this.photoView = photoView.findViewById(R.id.photo_list);
        container.addView(photoView);
        views.add(photoView);
        initPhotoView();
    }

    /**
     * Every image field gets the shared photoPaths list itself, so an image field counts as empty
     * until a photo is picked.
     */
    private RecordField getImageValue(RecordField field) {
        field.setFieldValue(photoPaths);
        return field;
    }

    // 日期view
    private void addDateView(String fieldName) {
        View outView = addView(R.layout.record_date_view, fieldName);
        initDateView(outView, fieldName);
    }

    /**
     * Finds the matching row by comparing the tag with ==. A row matches only when its tag is the
     * same String instance that this field returns. If several rows match, the last one wins; if
     * none match, the field keeps whatever value it already had.
     */
    private RecordField getDateValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                TextView date = views.get(i).findViewById(R.id.date_create_record);
                String timeStr = date.getText().toString().trim();
                // Date rows are filled by initDateView with DateUtil.getCurrentDate and the date
                // picker, so this value is parsed with the matching parseDate. The result is
                // stored as epoch milliseconds.
                Date date1 = DateUtil.parseDate(timeStr);
                long datelong = date1.getTime();
                field.setFieldValue(datelong);
            }
        }
        return field;
    }

    // 时间
    private void addTimeView(String fieldName) {
        View outView = addView(R.layout.record_date_view, fieldName);
        initTimeView(outView, fieldName);
    }

    private RecordField getTimeValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                TextView date = views.get(i).findViewById(R.id.date_create_record);
                String timeStr = date.getText().toString().trim();
                // Time rows share the date layout and ids, so the parser here, parseOnlyTime, has
                // to match the getCurrentOnlyTime format that initTimeView writes.
                Date date1 = DateUtil.parseOnlyTime(timeStr);
                long datelong = date1.getTime();
                field.setFieldValue(datelong);
            }
        }
        return field;
    }

    // 日期时间
    private void addDateTimeView(String fieldName) {
        View outView = addView(R.layout.record_date_view, fieldName);
        initDateTimeView(outView, fieldName);
    }

    private RecordField getDateTimeValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                TextView date = views.get(i).findViewById(R.id.date_create_record);
                String timeStr = date.getText().toString().trim();
                // Date-time rows are filled with DateUtil.getCurrentTime and the date-and-time
                // picker, and here they are read back with parseDateTime.
                Date date1 = DateUtil.parseDateTime(timeStr);
                long datelong = date1.getTime();
                field.setFieldValue(datelong);
            }
        }
        return field;
    }

    // 数字
    private void addNumberView(String fieldName) {
        View outView = addView(R.layout.record_number_view, fieldName);
        initNumberView(outView, fieldName);
    }

    /**
     * The number is stored as its trimmed text, not parsed, so any text entered is kept as it
     * stands.
     */
    private RecordField getNumberValue(RecordField field) {
        return getSingleInputValue(field, R.id.number_input_create_record);
    }

    // 进度
    private void addProgressView(String fieldName) {
        View outView = addView(R.layout.record_progress_view, fieldName);
        initProgressView(fieldName, outView);
        // The listeners are attached before the presenter is asked to load progress, so
        // setupSeekBar later fills a row whose seek bar, finish button and time label are already
        // wired.
        getPresenter().loadModelProgress(outView);
    }

    private RecordField getProgressValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                SeekBar seekBar = views.get(i).findViewById(R.id.progress_seekBar_create_record);
                TextView textView = views.get(i).findViewById(R.id.quantity_time_create_record);
                // Combines the presenter's root progress with the bar's current value. The time
                // comes from this row's time label, and the finish flag comes from the shared
                // isFinish field.
                RecordProgress quantity = new RecordProgress(getPresenter().getRootProgress(), seekBar.getProgress());
                quantity.setTime(DateUtil.parseDateTime(textView.getText().toString().trim()).getTime());
                quantity.setFinish(isFinish);
                field.setFieldValue(quantity);
            }
        }
        return field;
    }

    // 材料
    private void addMaterialView(String fieldName) {
        View outView = addView(R.layout.record_material_view, fieldName);
        initMaterialView(outView, fieldName);
        // The presenter receives this row's View and fills it later through setupMaterialView.
        getPresenter().loadModelMaterials(outView);
    }

    private RecordField getMaterialValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                RecyclerView materialList = views.get(i).findViewById(R.id.material_list_create_record);
                TextView time = views.get(i).findViewById(R.id.material_time_create_record);
                // The adapter comes from setupMaterialView. Until that has run, requireNonNull
                // throws here, and getViewValue has no catch around the material case.
                RecordMaterialAdapter adapter = (RecordMaterialAdapter) Objects.requireNonNull(materialList.getAdapter());
                List<Material> list = adapter.getDataList();
                if(list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        // Reads row j through its view holder. Rows that are not attached are
                        // skipped and keep their earlier value.
                        RecyclerView.ViewHolder holder = materialList.findViewHolderForAdapterPosition(j);
                        if (holder == null) {
                            continue;
                        }
                        EditText numberIn = holder.itemView.findViewById(R.id.value_material_item);
                        // A blank quantity, or text that is not a number, leaves that material's
                        // earlier value unchanged instead of clearing it.
                        if (numberIn.getText() != null && !numberIn.getText().toString().equals("")) {
                            try {
                                list.get(j).setValue(Float.parseFloat(numberIn.getText().toString()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The material list stored is the adapter's own data list, carrying whatever
                // values the loop above wrote into it, and the time is taken from this row's
                // label.
                RecordMaterial recordMaterial = new RecordMaterial();
                long time1 = DateUtil.parseDateTime(time.getText().toString().trim()).getTime();
                recordMaterial.setTime(time1);
                recordMaterial.setData(list);
                field.setFieldValue(recordMaterial);
            }
        }
        return field;
    }

    // 工序情况
    private void addProcedureView(String fieldName) {
        // The presenter fills this row later through setupProcedureView.
        View outView = addView(R.layout.record_procedure_view, fieldName);
        initProcedureView(outView, fieldName);
        getPresenter().loadModelProcedures(outView);
    }

    private RecordField getProcedureValue(RecordField field) throws Exception {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                RecyclerView procedureList = views.get(i).findViewById(R.id.procedure_list_create_record);
                TextView time = views.get(i).findViewById(R.id.procedure_date_create_record);
                // The adapter is set by setupProcedureView. requireNonNull throws when it is
                // missing, and getViewValue catches that throw.
                RecordProcedureAdapter adapter = (RecordProcedureAdapter) Objects.requireNonNull(procedureList.getAdapter());
                List<Procedure> list = adapter.getDataList();
                if(list != null) {
                    // Only the first selected procedure is sent. Its name is copied into the
                    // procedure property, and the time comes from this row's date label. With
                    // nothing selected, the field value is left as it was.
                    Procedure procedure = getIsSelectedItem(list);
                    if(procedure != null) {
                        procedure.setProcedure(procedure.getName());
                        procedure.setTime(DateUtil.parseDateTime(time.getText().toString().trim()).getTime());
                        field.setFieldValue(procedure);
                    }
                }
            }
        }
        return field;
    }

    // 作业队
    private void addLaborTeamsView(String fieldName) {
        // Multi-choice team row. It passes false to loadLaborTeam, where the single-choice row
        // passes true.
        View outView = addView(R.layout.record_labors_view, fieldName);
        initLaborTeamsView(outView, fieldName);
        getPresenter().loadLaborTeam(outView, false);
    }

    private RecordField getLaborTeamsValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                MultipleSpinner sp = views.get(i).findViewById(R.id.labors_sp_create_record);
                List<LaborTeam> list = sp.getDropAdapter().getDataList();
                if(list != null) {
                    List<RecordLaborTeam> teams = new ArrayList<>();
                    for (int j = 0; j < list.size(); j ++) {
                        // Only teams marked selected are sent. If none are, the list is empty and
                        // the field counts as empty.
                        if(list.get(j).isSeleted()) {
                            RecordLaborTeam recordLaborTeam = new RecordLaborTeam();
                            recordLaborTeam.setTeamId(list.get(j).getId());
                            recordLaborTeam.setTeamName(list.get(j).getName());
                            teams.add(recordLaborTeam);
                        }
                    }
                    // The list holds only ids and names, copied from the dropdown's LaborTeam
                    // objects.
                    field.setFieldValue(teams);
                }
            }
        }
        return field;
    }


    // 作业队
    private void addLaborTeamView(String fieldName) {
        View outView = addView(R.layout.record_labor_view, fieldName);
        initLaborTeamView(outView, fieldName);
        getPresenter().loadLaborTeam(outView,true);
    }

    private RecordField getLaborTeamValue(RecordField field) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                Spinner spinner = views.get(i).findViewById(R.id.labor_sp_create_record);
                // Choosing the blank placeholder row gives a LaborTeam with no id or name, and it
                // is not sent.
                LaborTeam laborTeam = (LaborTeam) spinner.getSelectedItem();
                // Skips the selection when the spinner has no adapter or items, and also when it
                // is the placeholder row.
                if(laborTeam != null && laborTeam.getName() != null) {
                    RecordLaborTeam recordLaborTeam = new RecordLaborTeam();
                    recordLaborTeam.setTeamId(laborTeam.getId());
                    recordLaborTeam.setTeamName(laborTeam.getName());
                    field.setFieldValue(recordLaborTeam);
                }
            }
        }
        return field;
    }


    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public String getModelId() {
        return modelId;
    }

    /**
     * Shows procedures as a horizontal list. Clicking one selects it alone and shows its
     * description under the list.
     */
    @Override
    public void setupProcedureView(final View view, final List<Procedure> datas) {
        final RecyclerView procedureList = view.findViewById(R.id.procedure_list_create_record);
        final TextView des = view.findViewById(R.id.procedure_des_create_record);
        final RecordProcedureAdapter adapter = new RecordProcedureAdapter(datas);
        procedureList.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.HORIZONTAL, false));
        procedureList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Procedure>() {
            @Override
            public void onItemClick(Context context, int itemPosition, Procedure procedure) {
                // Selection goes by name, not by position: every entry whose name equals the
                // clicked one's becomes selected, and all others are cleared. With names [A, B,
                // A], a click on the first A selects both A entries, and getIsSelectedItem then
                // returns the first one.
                for(int i = 0; i < datas.size(); i++) {
                    if(datas.get(itemPosition).getName().equals(datas.get(i).getName())) {
                        datas.get(i).setSelected(true);
                    } else {
                        datas.get(i).setSelected(false);
                    }
                }
                adapter.invalidate(datas);
                des.setText(procedure.getDescription());
            }
        });
    }

    /**
     * Puts a blank LaborTeam at index 0 of the list it is given, so the spinner starts on an empty
     * choice. A null or empty list gets no placeholder and reaches the adapter unchanged.
     */
    @Override
    public void setupLaborTeamView(View view, List<LaborTeam> datas) {
        Spinner spinner = view.findViewById(R.id.labor_sp_create_record);
        if(datas != null && datas.size() > 0) {
            datas.add(0, new LaborTeam());
        }
        spinner.setAdapter(new LaborTeamAdapter(datas));
    }

    /**
     * Multi-choice team dropdown. Its selection state lives in each LaborTeam's seleted flag,
     * which getLaborTeamsValue reads.
     */
    @Override
    public void setupLaborTeamsView(final View view, final List<LaborTeam> datas) {
        final MultipleSpinner sp = view.findViewById(R.id.labors_sp_create_record);
        final LaborTeamsAdapter adapter = new LaborTeamsAdapter(datas);

        sp.setDropAdapter(adapter);
        // Preselects every loaded team whose name equals a team passed in through the intent, then
        // passes each passed-in name to sp.invalidate. Matching is by name alone, so duplicate
        // names are all selected.
        if(teams != null && teams.size() > 0 && datas != null && datas.size() > 0) {
            for (int i = 0; i < teams.size(); i++) {
                for (int j = 0; j < datas.size(); j++) {
                    if(teams.get(i).getName().equals(datas.get(j).getName())) {
                        datas.get(j).setSeleted(true);
                    }
                }
                sp.invalidate(teams.get(i).getName());
            }
        }
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<LaborTeam>() {
            @Override
            public void onItemClick(Context context, int itemPosition, LaborTeam laborTeam) {
                // Each click toggles that one team's flag. The dropdown text and the list are then
                // redrawn from the same datas list.
                if(laborTeam.isSeleted()) {
                    laborTeam.setSeleted(false);
                } else {
                    laborTeam.setSeleted(true);
                }
                sp.invalidate(laborTeam.getName());
                adapter.invalidate(datas);
            }
        });
    }

    /**
     * The material rows are backed by datas itself, so getMaterialValue's edits land in these same
     * objects.
     */
    @Override
    public void setupMaterialView(View view, List<Material> datas) {
        RecyclerView materialList = view.findViewById(R.id.material_list_create_record);
        RecordMaterialAdapter adapter = new RecordMaterialAdapter(datas);
        materialList.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.VERTICAL, false));
        materialList.setAdapter(adapter);
    }

    /**
     * Shows the current progress and the increase tip. It also stores the finish state that
     * getProgressValue will send.
     */
    @Override
    public void setupSeekBar(View view, float rootProgress, int boolProgress, List<Quantity> datas, boolean isFinish) {
        this.isFinish = isFinish;
        SeekBar seekBar = view.findViewById(R.id.progress_seekBar_create_record);
        // rootProgress is truncated, not rounded: 42.7 gives a bar value of 42 and the text "42%".
        // When the value changes, the seek bar calls the listener from initProgressView, which
        // does not check fromUser.
        seekBar.setProgress((int) rootProgress);
        TextView progress = view.findViewById(R.id.progress_value_create_record);
        progress.setText(((int) rootProgress) + "%");
        TextView increase = view.findViewById(R.id.increase_tip_create_record);
        increase.setText("本次完成了" + boolProgress + "%的进度");
        MaterialButton finishRadioBt = view.findViewById(R.id.finish_radio_bt);
        // Only the selected icon is set here. When isFinish is false, the icon the layout starts
        // with stays.
        if (isFinish) {
            finishRadioBt.setIconResource(R.drawable.ic_selected);
        }
        setupQuantityView(view, datas);
    }

    /**
     * Read-only list of quantities for the progress row, laid out vertically.
     */
    private void setupQuantityView(View view, List<Quantity> datas) {
        RecyclerView quantityList = view.findViewById(R.id.quantity_list_create_record);
        RecordQuantityAdapter adapter = new RecordQuantityAdapter(datas);
        quantityList.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.VERTICAL, false));
        quantityList.setAdapter(adapter);
    }

    private void initLaborTeamView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.labor_title_create_record);
        textView.setText(fieldName);
    }

    private void initLaborTeamsView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.labors_title_create_record);
        textView.setText(fieldName);
    }

    /**
     * Shows the field name and starts the time label at the current minute. A tap on the label
     * opens the date-and-time picker, which getProcedureValue later parses with parseDateTime.
     */
    private void initProcedureView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.procedure_tv_create_record);
        textView.setText(fieldName);
        final TextView tv = view.findViewById(R.id.procedure_date_create_record);
        tv.setText(DateUtil.getCurrentMinute());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDateAndTimePicker(tv);
            }
        });
    }

    /**
     * Same time-label setup as the procedure row, for the material record time.
     */
    private void initMaterialView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.material_tv_create_record);
        final TextView time = view.findViewById(R.id.material_time_create_record);
        textView.setText(fieldName);
        time.setText(DateUtil.getCurrentMinute());
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDateAndTimePicker(time);
            }
        });
    }

    /**
     * Wires the progress row. The seek bar and the plus button both report the new value to the
     * presenter with the current finish flag, and the finish button toggles the flag on its own.
     */
    private void initProgressView(String fieldName, final View v) {
        final SeekBar seekBar = v.findViewById(R.id.progress_seekBar_create_record);
        TextView textView = v.findViewById(R.id.progress_tv_create_record);
        final MaterialButton finishRadioBt = v.findViewById(R.id.finish_radio_bt);
        ImageView increase = v.findViewById(R.id.progress_increase_create_record);
        final TextView time = v.findViewById(R.id.quantity_time_create_record);
        textView.setText(fieldName);
        time.setText(DateUtil.getCurrentMinute());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Reaching 100 turns finishing on, but falling below 100 afterwards does not turn
                // it off; only the finish button clears it.
                if (100 == i) {
                    isFinish = true;
                    finishRadioBt.setIconResource(R.drawable.ic_selected);
                }
                // Every change is passed on, whether it came from the user or from setProgress,
                // with the row View so the presenter can update this row.
                getPresenter().handleProgress(v, i, isFinish);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Toggles isFinish whatever the bar shows, so a record can be marked finished below 100 or
        // unfinished at 100.
        finishRadioBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinish) {
                   isFinish = false;
                    finishRadioBt.setIconResource(R.drawable.ic_select_def);
                } else {
                    isFinish = true;
                    finishRadioBt.setIconResource(R.drawable.ic_selected);
                }
            }
        });
        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds one step, up to 100. It does not move the bar itself; the raised value goes
                // only to the presenter. At 99 a tap gives 100 and also marks the row finished; at
                // 100 nothing happens.
                int i = seekBar.getProgress();
                if (i < 100) {
                    i++;
                    if (100 == i) {
                        isFinish = true;
                        finishRadioBt.setIconResource(R.drawable.ic_selected);
                    }
                    getPresenter().handleProgress(v, i, isFinish);
                }
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDatePicker.showDateAndTimePicker(time);
            }
        });
    }

    /**
     * The first call builds a four-column grid whose wrapper adds the add-photo footer after the
     * photos. Later calls only refresh both from photoPaths. Either way, the click listeners are
     * set again on every call.
     */
    private void initPhotoView() {
        if (adapter == null) {
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);
            wrapper.addFooterView(getFooterView());
            photoView.setLayoutManager(new GridLayoutManager(this, 4));
            photoView.setAdapter(wrapper);
        } else {
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }
        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // The bounds check keeps a stale position from throwing. The wrapper has to be
                // notified too, because the RecyclerView's adapter is the wrapper.
                if (photoPaths.size() > position) {
                    photoPaths.remove(position);
                }
                adapter.invalidate(photoPaths);
                wrapper.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int itemPosition, String s) {
                // Opens the full-screen viewer at the tapped photo with the whole path list. The
                // shared-element transition needs Lollipop, and below that the tap does nothing.
                Intent intent = new Intent(CreateRecordActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", itemPosition);
                intent.putExtra("photos", (Serializable) photoPaths);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(CreateRecordActivity.this, photoView, "sharedView").toBundle());
                }
            }
        });
    }

    /**
     * The date row shows today's date from DateUtil.getCurrentDate and changes only through the
     * date picker. getDateValue parses it back with parseDate.
     */
    private void initDateView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.date_tv_create_record);
        final TextView date = view.findViewById(R.id.date_create_record);
        textView.setText(fieldName);
        date.setText(DateUtil.getCurrentDate());
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDatePicker(date);
            }
        });
    }

    /**
     * Reuses the date layout but writes only a time, so getTimeValue must use parseOnlyTime, not
     * parseDate.
     */
    private void initTimeView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.date_tv_create_record);
        final TextView date = view.findViewById(R.id.date_create_record);
        textView.setText(fieldName);
        date.setText(DateUtil.getCurrentOnlyTime());
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showTimePicker(date,"");
            }
        });
    }

    /**
     * Shows the current date and time, which getDateTimeValue parses back with parseDateTime.
     */
    private void initDateTimeView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.date_tv_create_record);
        final TextView date = view.findViewById(R.id.date_create_record);
        textView.setText(fieldName);
        date.setText(DateUtil.getCurrentTime());
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDateAndTimePicker(date);
            }
        });
    }

    private void initNumberView(View view, String fieldName) {
        TextView textView = view.findViewById(R.id.number_tv_create_record);
        textView.setText(fieldName);
    }

    /**
     * A tap anywhere on the surrounding layout focuses the EditText and opens the keyboard, not
     * only a tap on the text box itself.
     */
    private void initTextView(View view, String fieldName) {
        final EditText inputText = view.findViewById(R.id.text_input);
        inputText.setHint(fieldName);
        View input = view.findViewById(R.id.text_input_ly);
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText.findFocus();
                inputText.setFocusable(true);
                inputText.requestFocus();
                inputText.setFocusableInTouchMode(true);
                IMEUtils.showIME(CreateRecordActivity.this, inputText);
            }
        });

    }

    private void initStringView(String fieldName, View view) {
        EditText inputText = view.findViewById(R.id.string_input);
        inputText.setHint(fieldName);
    }

    private View getFooterView() {
        View footerView = View.inflate(getActivity(), R.layout.add_photo_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows up to nine photos in all, so a pick is capped by what is left, with request
                // code 101, which onActivityResult handles.
                AppPictureSelector.takePhotoCompressSelector(CreateRecordActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return footerView;
    }

    /**
     * Returns the first selected procedure in list order, or null when none is selected.
     */
    private Procedure getIsSelectedItem(List<Procedure> list) {
        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).isSelected()) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Inflates without a parent and tags the row with its field name. The row is then added to
     * both the container and views, and the value getters rely on that tag to find it.
     */
    private View addView(int layoutId, String fieldName) {
        View outView = View.inflate(this, layoutId, null);
        outView.setTag(fieldName);
        container.addView(outView);
        views.add(outView);
        return outView;
    }

    /**
     * Stores the trimmed text as the value, so input made only of spaces becomes "" and counts as
     * empty.
     */
    private RecordField getSingleInputValue(RecordField field, int findId) {
        String fieldName;
        for (int i = 0; i < views.size(); i++) {
            fieldName = (String) views.get(i).getTag();
            if (fieldName == field.getFieldName()) {
                EditText numberIn = views.get(i).findViewById(findId);
                String value = numberIn.getText().toString().trim();
                field.setFieldValue(value);
            }
        }
        return field;
    }

    private boolean canCommit() {
        return true;
    }

    /**
     * Called through the contract to close this screen.
     */
    @Override
    public void onFinish() {
        finish();
    }

    private RecordField getFileValue(RecordField field) {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the labour requests are disposed: the model and record singletons also carry the
        // reloads the model screen below starts on resume, before this onDestroy runs.
        LaborNetWork.getInstance().dispose();
    }

    private void addFileView(String fieldName) {}


    /**
     * Layout that holds the back label, the commit button and the field container.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_create_record;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }



}
