/*
 * Builds the JSON request bodies for approval operations with a fastjson JSONObject. Each method
 * puts its arguments under fixed keys and returns toJSONString. Any exception is caught and
 * returned as null, so callers have to handle a null body. Values that are already JSON text, such
 * as content or an opinion serialized from ApprovalNodeOpinion, go in as string values. The server
 * therefore receives an escaped JSON string inside the body, not a nested object.
 */
package com.calroria.workbench.core.approval.parser;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.ConcreteNode;

import java.util.List;

public class ApprovalParser {

    /**
     * @param state:
     * @param opinion:
     * @return : java.lang.String
     * @Description 获取Body
     **/
    public static String getOperateBody(int state, String opinion) {
        // For state 1 and opinion "ok", this yields an object with "state":1 and "opinion":"ok".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            // With a null opinion, fastjson's default serialization leaves the key out, so only
            // state is sent.
            jsonObject.put("opinion", opinion);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 填充审批数据
     *
     * @param state
     * @param operate
     * @return
     */
    public static String getOperateBody(int state, ApprovalNodeOpinion operate) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            // With no operate object, the body carries only the state.
            if (operate != null) {
                // The opinion is turned into JSON text first and then stored as a string, so its
                // quotes are escaped inside the outer body.
                jsonObject.put("opinion", JsonUtil.toJson(operate));
            }
            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 填充审批数据
     *
     * @param operate
     * @return
     */
    public static String getUpdateOperateBody(ApprovalNodeOpinion operate) {
        try {
            // No state key is written here; a null operate gives an empty object "{}".
            JSONObject jsonObject = new JSONObject();

            if (operate != null) {
                jsonObject.put("opinion", JsonUtil.toJson(operate));
            }
            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param opinion:
     * @return : java.lang.String
     * @Description 获取发起生产请求体
     **/
    public static String getLaunchProductionBody(String opinion) {
        // Same key as the state-and-opinion body, but with no state.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("opinion", opinion);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param sendState:
     * @return : java.lang.String
     * @Description 获取修改发送状态的请求
     **/
    public static String getSendConcreteStateBody(int sendState) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The body carries only sendState, for example "sendState":1.
            jsonObject.put("sendState", sendState);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param creator:
     * @param approvalNode:
     * @param content:
     * @return : java.lang.String
     * @Description 获取发起生产请求体
     **/
    public static String getLaunchProductionBody(ConcreteNode creator, List<List<ConcreteNode>> approvalNode, String content) {
        // creator and the node lists go in as objects, so fastjson serializes them through their
        // getters as nested JSON. content stays a string.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("creator", creator);
            jsonObject.put("approvalNodeList", approvalNode);
            jsonObject.put("content", content);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param creator:
     * @param approvalNode:
     * @param content:
     * @param des:
     * @return : java.lang.String
     * @Description 获取创建混凝土审批请求体
     **/
    public static String getCreateConcreteBody(ConcreteNode creator, List<List<ConcreteNode>> approvalNode, String content, String des) {
        // Same keys as the launch body, plus description.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("approvalNodeList", approvalNode);
            jsonObject.put("creator", creator);
            jsonObject.put("description", des);
            jsonObject.put("content", content);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * @param concreteForm:
     * @param approvalDes:
     * @return : java.lang.String
     * @Description 获取再次提交混凝土审批请求体
     **/
    public static String getRestartApprovalBody(String concreteForm, String approvalDes) {
        // The body carries only content and description, with no creator or nodes; concreteForm is
        // expected as JSON text.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", concreteForm);
            jsonObject.put("description", approvalDes);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * @param concreteForm:
     * @return : java.lang.String
     * @Description 获取再次发起生产需求体
     **/
    public static String getRestartProductionBody(String concreteForm) {
        // Only content is sent when production is relaunched.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", concreteForm);

            return jsonObject.toJSONString();
        } catch (Exception e) {
            return null;
        }
    }
}
