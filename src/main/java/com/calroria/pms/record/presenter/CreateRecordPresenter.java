/*
 * Drives record creation: on start it fetches the record template for the user's organization, and
 * on request it loads a model's accumulated progress, then its quantities, its materials, its
 * procedures and the organization's labor teams, passing each result to the view. Submitting reads
 * the form into a CreateRecord and requires a procedure value when the form has a procedure field.
 * When image paths are present, it uploads them first, writes the returned list into the image
 * fields and only then creates the record. The upload and the final commit are posted as handler
 * messages and run from handleMessage, sharing the createRecord and compressPaths fields.
 */
package com.calroria.pms.record.presenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms.core.labor.imp.LaborNetWork;
import com.calroria.pms.core.model.Material;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.model.imp.ModelNetWork;
import com.calroria.pms.core.record.CreateRecord;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordField;
import com.calroria.pms.core.record.RecordProgress;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.core.record.imp.RecordNetWork;
import com.calroria.pms.i.labor.ILaborTeamsListener;
import com.calroria.pms.i.model.IModelMaterialListener;
import com.calroria.pms.i.model.IModelProcedureListener;
import com.calroria.pms.i.model.IModelQuantityListener;
import com.calroria.pms.i.record.IAccumulateProgressListener;
import com.calroria.pms.i.record.IRecordListener;
import com.calroria.pms.i.record.IRecordTemplateListener;
import com.calroria.pms.record.contract.CreateRecordContract;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateRecordPresenter extends BasePresenter<CreateRecordContract.View> implements CreateRecordContract.Presenter {
    /**
     * Message codes: UPLOAD_PHOTO starts the photo upload, and COMMIT sends the record once the
     * upload has succeeded.
     */
    private static final int UPLOAD_PHOTO = 1000;
    private static final int COMMIT = 2000;

    private RecordTemplate mTemplate;
    /**
     * Quantities of the current model; handleProgress rewrites their current values in place.
     */
    private List<Quantity> quantities;
    private List<Material> materials;
    /**
     * Copy of the local image paths taken in handlePhoto; uploadPhotoList reads it later from the
     * handler message.
     */
    private List<String> compressPaths;
    /**
     * Form value being submitted, kept as a field so that the COMMIT message and fillOssPhoto act
     * on the same object.
     */
    private CreateRecord createRecord;
    private Handler handler = getHandler();

    /**
     * Accumulated progress from the server; it stays 0 until loadModelProgress succeeds.
     */
    private float rootProgress;
    private boolean isFinish;

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true for the two codes handled here and false for any other code.
        switch (msg.what) {
            case UPLOAD_PHOTO:
                uploadPhotoList();
                return true;
            case COMMIT:
                createRecord(createRecord);
                return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        loadRecordTemplate();
    }

    @Override
    public void loadRecordTemplate() {
        // The organization ID comes from the stored user preferences; createRecord and
        // loadLaborTeam read it the same way.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        String templateId = getView().getTemplateId();
        RecordNetWork.getInstance().loadRecordTemplateInfo(orgId, templateId, new IRecordTemplateListener() {
            @Override
            public void onRecordTemplateList(List<RecordTemplate> recordTemplates) {

            }

            @Override
            public void onRecordTemplate(RecordTemplate recordTemplate) {
                // Stored even when null, since commitRecord passes whatever template arrived to
                // getViewValue; the view is set up only when the template has fields.
                mTemplate = recordTemplate;
                if (recordTemplate != null && recordTemplate.getFields() != null) {
                    getView().setupView(recordTemplate);
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadModelProgress(View view) {
        // Progress must be known before quantities because handleProgress subtracts rootProgress,
        // so the quantity request starts only inside this success callback.
        RecordNetWork.getInstance().getModelAccumulateProgress(getView().getModelId(), new IAccumulateProgressListener() {
            @Override
            public void onModelProgress(RecordProgress accumulateValue) {
                rootProgress = accumulateValue.getAccumulateValue();
                isFinish = accumulateValue.isFinish();
                loadModelQuantity(view);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    private void loadModelQuantity(View view) {
        String modelId = getView().getModelId();
        ModelNetWork.getInstance().loadModelQuantity(modelId, new IModelQuantityListener() {
            @Override
            public void onModelQuantity(List<Quantity> temp) {
                quantities = temp;
                // Passing the truncated root progress gives a difference smaller than one, which
                // the int cast turns into 0, so every current value starts at 0: for example, a
                // root of 30.5 gives (int)(30 − 30.5) = 0.
                handleProgress(view, (int) rootProgress, isFinish);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void handleProgress(View view, int progress, boolean isFinish) {
        // Worked case: a root of 30 and a seek value of 50 give percent 20, and a design value of
        // 200 then gets a current value of 200 × 20 / 100 = 40. Seek values below the root give a
        // negative percent.
        int percent = (int) ((float) progress - rootProgress);
        if (quantities != null) {
            for (int i = 0; i < quantities.size(); i++) {
                float temp = (quantities.get(i).getDesignValue() * percent) / 100;
                quantities.get(i).setCurrentValue(temp);
            }
        }
        // The view gets the absolute seek value plus the increment over the root.
        getView().setupSeekBar(view, (float) progress, percent, quantities, isFinish);
    }

    @Override
    public float getRootProgress() {
        return rootProgress;
    }

    @Override
    public void loadModelMaterials(View view) {
        ModelNetWork.getInstance().loadModelMaterials(getView().getModelId(), new IModelMaterialListener() {
            @Override
            public void onModelMaterials(List<Quantity> materialList) {
                materials = handleMaterial(materialList);
                getView().setupMaterialView(view, materials);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadModelProcedures(View view) {
        ModelNetWork.getInstance().loadModelProcedures(getView().getModelId(), new IModelProcedureListener() {
            @Override
            public void onModelProcedures(List<Procedure> procedures) {
                getView().setupProcedureView(view, procedures);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void commitRecord() {
        // A null form value stops the submission here with a toast asking for the form to be
        // completed.
        createRecord = getView().getViewValue(mTemplate);
        if (createRecord != null) {
            handleProdure(createRecord);
        } else {
            MessageUtils.shortToast("请将内容填写完整！");
        }
    }

    @Override
    public void loadLaborTeam(View view, boolean single) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        LaborNetWork.getInstance().loadLaborTeamlList(orgId, new ILaborTeamsListener() {
            @Override
            public void onLaborTeamsSuccess(List<LaborTeam> allLaborTeams) {
                if(single) {
                    getView().setupLaborTeamView(view, allLaborTeams);
                }else{
                    getView().setupLaborTeamsView(view, allLaborTeams);
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });

    }

    private void handleProdure(CreateRecord record) {
        // Blocks only when the form has a procedure field left without a value; forms with no
        // procedure field go straight on.
        Procedure procedure = getFieldValue(record, "procedure");
        if (hasProcedure(record) && procedure == null) {
            MessageUtils.shortToast("需要选中一个工序上传！！");
        } else {
            handlePhoto(record);
        }
    }

    private void handlePhoto(CreateRecord record) {
        // Reads the first image field's value as local paths; an empty or missing list skips
        // uploading and creates the record directly.
        List<String> compressPaths = getFieldValue(record, "image");
        if (compressPaths != null && compressPaths.size() > 0) {
            LoadingUtils.showLoadingDialog(getView().getContext());
            // The paths are copied into a new list held in the field for the upload, and the
            // loading dialog stays up until the upload ends.
            this.compressPaths = new ArrayList<>();
            this.compressPaths.addAll(compressPaths);
            // The upload runs later from handleMessage rather than inline.
            handler.sendEmptyMessage(UPLOAD_PHOTO);
        } else {
            createRecord(record);
        }
    }

    private void createRecord(CreateRecord record) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        RecordNetWork.getInstance().createRecord(orgId, record, new IRecordListener() {
            @Override
            public void onRecordInfo(Record record) {
                MessageUtils.shortToast("创建成功！！");
                // The view's onFinish is called only after the server confirms the creation.
                getView().onFinish();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * True when any item has the procedure field type; a null record or a null item list gives
     * false.
     */
    private boolean hasProcedure(CreateRecord record) {
        if (record != null) {
            if (record.getItems() != null) {
                for (int i = 0; i < record.getItems().size(); i++) {
                    if (record.getItems().get(i).getFieldType().equals("procedure")) return true;
                }
            }
        }
        return false;
    }

    private void uploadPhotoList() {
        FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> photoList) {
                // The uploaded references replace the local paths before the COMMIT message sends
                // createRecord.
                fillOssPhoto(photoList);
                LoadingUtils.dismissLoadingDialog();
                handler.sendEmptyMessage(COMMIT);
            }

            @Override
            public void onFailure(String message) {
                // On failure the dialog closes and no COMMIT is sent, so the record is not
                // created.
                MessageUtils.shortToast(message);
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }

    private void fillOssPhoto(List<String> photoList) {
        if (createRecord != null) {
            if (createRecord.getItems() != null) {
                for (int i = 0; i < createRecord.getItems().size(); i++) {
                    if (createRecord.getItems().get(i).getFieldType().equals("image")) {
                        // Every image-type item receives the same uploaded list.
                        createRecord.getItems().get(i).setFieldValue(photoList);
                    }
                }
            }
        }
    }

    /**
     * Flattens the materials of all quantities into one list, setting each material's design value
     * to its quantity's design value times its factor (for example 10 × 0.5 = 5). The Material
     * objects are changed in place, and a null input yields an empty list.
     */
    private List<Material> handleMaterial(List<Quantity> materialList) {
        List<Material> temp = new ArrayList<>();
        if (materialList != null) {
            for (int i = 0; i < materialList.size(); i++) {
                List<Material> tempMaterials = materialList.get(i).getMaterialList();
                for (int j = 0; j < tempMaterials.size(); j++) {
                    float val = materialList.get(i).getDesignValue() * tempMaterials.get(j).getFactor();
                    tempMaterials.get(j).setDesignValue(val);
                    temp.add(tempMaterials.get(j));
                }
            }
        }
        return temp;
    }

    /**
     * Returns the value of the first item whose field type matches, cast to whatever type the
     * caller assigns it to; returns null when the record, its items or a match is absent.
     */
    private <T> T getFieldValue(CreateRecord record, String fieldType) {
        if (record != null) {
            if (record.getItems() != null) {
                for (int i = 0; i < record.getItems().size(); i++) {
                    if (record.getItems().get(i).getFieldType().equals(fieldType)) {
                        return (T) record.getItems().get(i).getFieldValue();
                    }
                }
            }
        }
        return null;
    }

}
