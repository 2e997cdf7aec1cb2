/*
 * Holds a list of file-name strings for a BaseLibAdapter, together with an integer type fixed at
 * construction; its view holder is a plain RecyclerView.ViewHolder that only wraps the item view
 * it is given.
 */
package com.calroria.workbench.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.List;

public class FileAdapter extends BaseLibAdapter<String, FileAdapter.FileViewHolder> {


    /**
     * Set once by the constructor; no code here changes it afterwards.
     */
    private int type;


    public FileAdapter(List<String> dataList, int type) {
        super(dataList);
        this.type = type;
    }

    @Override
    public FileAdapter.FileViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindViewHolder(FileViewHolder holder, int position, String fileName) {

    }


    public class FileViewHolder extends RecyclerView.ViewHolder {

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
