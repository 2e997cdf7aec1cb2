/*
 * Builds the fastjson request body for creating a note from its text and image list, and returns
 * null instead of throwing if building it fails.
 */
package com.calroria.workbench.core.note.parser;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class NoteParser {


    /**
     *  创建笔记的请求参数
     */

    public static String getCreateNoteBody(String content , List<String> imageList){

        try{
            JSONObject jsonNoteCreate = new JSONObject();
            jsonNoteCreate.put("note",content);
            jsonNoteCreate.put("imageList",imageList);
            return  jsonNoteCreate.toJSONString();
        }catch (Exception e){
            return null ;
        }
    }
}
