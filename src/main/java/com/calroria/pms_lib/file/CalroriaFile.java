/*
 * Value object for an attachment that travels in Intents and Bundles as a Parcelable or through
 * Java serialization; both paths carry the same four string fields.
 */
package com.calroria.pms_lib.file;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An attachment: its server id, file name, path (the local absolute path before upload, the URL
 * after) and type (the extension). Parcelable and Serializable both, since screens hand lists of
 * it over either way.
 */
public class CalroriaFile implements Parcelable, Serializable {

    /**
     * Kept fixed so serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String ossPath;
    private String type;

    public CalroriaFile() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: id, name, path, type.
     * Changing one order without the other shifts every field.
     */
    protected CalroriaFile(Parcel in) {
        id = in.readString();
        name = in.readString();
        ossPath = in.readString();
        type = in.readString();
    }

    /**
     * Platform hook that rebuilds instances, and arrays of them, when a parcel is read.
     */
    public static final Creator<CalroriaFile> CREATOR = new Creator<CalroriaFile>() {
        @Override
        public CalroriaFile createFromParcel(Parcel in) {
            return new CalroriaFile(in);
        }

        @Override
        public CalroriaFile[] newArray(int size) {
            return new CalroriaFile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(ossPath);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
