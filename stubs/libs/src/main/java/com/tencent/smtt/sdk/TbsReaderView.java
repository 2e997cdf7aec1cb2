package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Tencent X5 (TBS) TbsReaderView, the X5 reader of office, PDF and text files, which
 * can't be had here. It renders no document format: it keeps the file it is asked to open and shows
 * it plainly, as its name and size, followed by the text of a plain-text file. Only the members the
 * app calls.
 */
public class TbsReaderView extends FrameLayout {

    /** The types the X5 reader opens. */
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView text;
    private String filePath;

    /**
     * The callback is never called here, while the X5 reader reports its actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        addView(text);
    }

    /** Whether a file of this type (extension) can be opened. */
    public boolean preOpen(String type, boolean isSyncLoad) {
        return type != null && TYPES.contains(type.toLowerCase());
    }

    /** Opens the file of bundle key "filePath" ("tempPath" is the reader's work folder). */
    public void openFile(Bundle bundle) {
        filePath = bundle.getString("filePath");
        File file = new File(filePath);
        StringBuilder shown = new StringBuilder(file.getName()).append("\n").append(file.length()).append(" 字节");
        if (filePath.toLowerCase().endsWith(".txt")) {
            try {
                shown.append("\n\n").append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                shown.append("\n\n").append(e.getMessage());
            }
        }
        text.setText(shown);
    }

    /** Closes the open file. */
    public void onStop() {
        filePath = null;
        text.setText("");
    }
}
