/*
 * Shows a list of CalroriaFile entries in a RecyclerView. Image files are drawn as thumbnails, and
 * all other files as a named tile whose icon and tint come from the file extension.
 * getItemViewType sorts each entry by extension, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the entry to that holder's setup. The showType given at construction
 * decides where a thumbnail comes from and whether the delete button shows: mode 0 resolves images
 * by id through FileNetWork and caches them in ReportPersonFragment.imgMap, while other modes load
 * the OSS path directly. Delete taps reach the listener set through setOnItemDeleteClickListener.
 */
package com.calroria.workbench.report.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.report.fragment.ReportPersonFragment;

import java.util.List;

public class FileAndPhotoAdapter extends BaseLibAdapter<CalroriaFile, FileAndPhotoAdapter.FileAndPhotoViewHolder> {


    /**
     * Item view type for image entries. FILE is used differently: it is the fallback icon code
     * returned by getFileType.
     */
    private static final int PHOTO = 4;
    private static final int FILE = 5;


    private boolean SHOW_MAX_ITEM_THREE = false;    //最多显示3个


    private int showType;   //0不能删除，1可以删除


    public FileAndPhotoAdapter(List<CalroriaFile> dataList, int showType, boolean SHOW_MAX_ITEM_THREE) {
        super(dataList);
        this.showType = showType;
        this.SHOW_MAX_ITEM_THREE = SHOW_MAX_ITEM_THREE;
    }

    @Override
    public int getItemViewType(int position) {
        // Only images get their own type; every other entry keeps the base adapter's type, which
        // onCreateViewHolder treats as a file tile. The lookup reads the full data list, so it
        // stays valid when getItemCount caps the count.
        if (isPhoto(getDataList().get(position))) {
            return PHOTO;
        }
        return super.getItemViewType(position);
    }


    @Override
    public FileAndPhotoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // Any view type other than PHOTO, including the base adapter's default, gets the file
        // layout.
        if (viewType == PHOTO) {
            return new PhotoViewHolder(inflater.inflate(R.layout.photo_item, parent, false));
        } else {
            return new FileViewHolder(inflater.inflate(R.layout.file_item, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(FileAndPhotoViewHolder holder, int position, CalroriaFile file) {
        // Dispatches by holder class, since both holders share the FileAndPhotoViewHolder base
        // type.
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).setup(position, file);
        } else if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).setup(position, file);
        }
    }

    /**
     * Maps the extension to an icon code for FileViewHolder.setup: 1 Word, 2 PDF, 3 Excel, 4 text,
     * and FILE (5) for anything else. The checks run in this order, and each extension belongs to
     * one group only. For example, "Plan.v2.DOCX" splits on dots into [Plan, v2, DOCX]; the last
     * piece matches docx ignoring case, so the result is 1.
     */
    private int getFileType(CalroriaFile file) {

        if (isWord(file)) {
            return 1;
        } else if (isPDF(file)) {
            return 2;
        } else if (isExcel(file)) {
            return 3;
        } else if (isTxt(file)) {
            return 4;
        } else {
            return FILE;
        }
    }

    private boolean isWord(CalroriaFile file) {
        return file.getName() != null && !"".equals(file.getName()) && isWord(file.getName());
    }

    private boolean isWord(String FileName) {
        boolean b = false;
        if (FileName != null) {
            // Only the text after the last dot counts, and a name with no dot is compared whole,
            // so a file named just "doc" also counts as Word; the other checks below work the same
            // way.
            String[] split = FileName.split("\\.");
            String s = split[split.length - 1];
            if (s != null && (s.equalsIgnoreCase("doc") || s.equalsIgnoreCase("docx"))) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }

    private boolean isPDF(CalroriaFile file) {
        return file.getName() != null && !"".equals(file.getName()) && isPDF(file.getName());
    }

    private boolean isPDF(String FileName) {
        boolean b = false;
        if (FileName != null) {
            String[] split = FileName.split("\\.");
            String s = split[split.length - 1];
            if (s != null && (s.equalsIgnoreCase("pdf"))) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }

    private boolean isExcel(CalroriaFile file) {
        return file.getName() != null && !"".equals(file.getName()) && isExcel(file.getName());
    }

    private boolean isExcel(String FileName) {
        boolean b = false;
        if (FileName != null) {
            String[] split = FileName.split("\\.");
            String s = split[split.length - 1];
            if (s != null && (s.equalsIgnoreCase("xls") || s.equalsIgnoreCase("xlsx"))) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }

    private boolean isTxt(CalroriaFile file) {

        return file.getName() != null && !"".equals(file.getName()) && isTxt(file.getName());
    }

    private boolean isTxt(String FileName) {
        boolean b = false;
        if (FileName != null) {
            String[] split = FileName.split("\\.");
            String s = split[split.length - 1];
            if (s != null && (s.equalsIgnoreCase("txt"))) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }


    private boolean isPhoto(CalroriaFile file) {
        // Null or empty names are rejected before the split, so such entries fall through to the
        // file tile.
        return file.getName() != null && !"".equals(file.getName()) && isPhoto(file.getName());
    }

    /**
     * Unlike the other checks this one has no null guard, so callers must pass a non-null name;
     * the CalroriaFile overload does so.
     */
    private boolean isPhoto(String FileName) {
        boolean b = false;
        String[] split = FileName.split("\\.");
        String s = split[split.length - 1];
        // Matching ignores case, so "IMG.JPG" and "img.jpg" both count as images.
        if (s.equalsIgnoreCase("jpeg") || s.equalsIgnoreCase("jpg") || s.equalsIgnoreCase("png") || s.equalsIgnoreCase("gif") || s.equalsIgnoreCase("webp")) {
            b = true;
        }
        return b;
    }

    /**
     * Asks FileNetWork for the file's URL by id. On success it stores the URL in the shared imgMap
     * under the same DateUtil.getNowHour()-plus-id key that PhotoViewHolder.setup reads, so later
     * binds building that key skip the request.
     */
    private void getRedirectUrl(ImageView iv, CalroriaFile file) throws Exception {
        FileNetWork.getInstance().getFilePath(file.getId(), new IFilePathListener() {
            @Override
            public void onFileSuccess(String url) {
                ReportPersonFragment.imgMap.put(DateUtil.getNowHour() + file.getId(), url);
                // The holder may have been rebound to another file while the request was pending.
                // Comparing the tag set in setup with this file's id means only the current file's
                // image is drawn.
                if (file.getId().equals(iv.getTag())) {
                    AppImageLoader.displayWithoutPlaceHolder(url, iv);
                }
            }

            // A failed lookup leaves the image view unchanged and caches nothing, so the next bind
            // asks again.
            @Override
            public void onFailure(String msg) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // With the cap on, at most the first three entries show: 5 files give 3, 2 files give 2,
        // and a null or empty list gives 0. Without the cap, the base adapter's count is used.
        if (SHOW_MAX_ITEM_THREE) {
            return getDataList() != null && getDataList().size() > 0 ? Math.min(getDataList().size(), 3) : 0;

        }
        return super.getItemCount();
    }

    public class FileAndPhotoViewHolder extends RecyclerView.ViewHolder {

        public FileAndPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class PhotoViewHolder extends FileAndPhotoViewHolder {

        ImageView iv;
        ImageView delete;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(com.calroria.middleware.R.id.img_photo_item);
            delete = itemView.findViewById(com.calroria.middleware.R.id.delete_photo_item);
        }

        private void setup(int position, CalroriaFile file) {
            // Marks the file the image now belongs to, so a late redirect URL for an earlier file
            // is not shown here.
            iv.setTag(file.getId());

            try {
                // Mode 0 resolves the image by id. It uses the cached URL when one is present; on
                // a null or empty entry it starts the async lookup instead.
                if (showType == 0) {
                    String url = ReportPersonFragment.imgMap.get(DateUtil.getNowHour() + file.getId());
                    if (url == null || "".equals(url)) {
                        getRedirectUrl(iv, file);
                    } else {
                        AppImageLoader.displayWithoutPlaceHolder(url, iv);
                    }
                } else {
                    AppImageLoader.displayWithoutPlaceHolder(file.getOssPath(), iv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Both visibility states are set explicitly because a recycled holder may still carry
            // the state from a previous bind.
            if (showType == 0) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every bind and captures that bind's position, which is
            // the index passed to onItemDeleteClickListener; the tap does nothing when no listener
            // is set.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDeleteClick(v, position);
                    }
                }
            });
        }
    }


    public class FileViewHolder extends FileAndPhotoViewHolder {

        /**
         * Kept from the last setup call. The delete listener uses the position captured at bind
         * time, not these fields.
         */
        CalroriaFile file;
        int position;


        ImageView iv;
        TextView name;
        FrameLayout ly;
        ImageView delete;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_file_item);
            name = itemView.findViewById(R.id.name_file_item);
            ly = itemView.findViewById(R.id.ly_file_item);
            delete = itemView.findViewById(R.id.delete_file_item);
        }

        private void setup(int position, CalroriaFile file) {

            //设置name
            this.file = file;
            this.position = position;
            name.setText(file.getName());
            int type = getFileType(file);
            // getFileType only returns 1 to 5, so one branch always runs and sets both the icon
            // and the background. The colors are #AARRGGBB strings with alpha 0x20, giving a faint
            // translucent tint.
            switch (type) {

                case 1:
                    iv.setImageResource(R.drawable.ic_word);
                    ly.setBackgroundColor(Color.parseColor("#202C97FF"));
                    break;
                case 2:
                    iv.setImageResource(R.drawable.ic_pdf);
                    ly.setBackgroundColor(Color.parseColor("#20F55670"));
                    break;
                case 3:
                    iv.setImageResource(R.drawable.ic_excel);
                    ly.setBackgroundColor(Color.parseColor("#202CBE6E"));
                    break;
                case 4:
                    iv.setImageResource(R.drawable.ic_txt);
                    ly.setBackgroundColor(Color.parseColor("#2047D9EF"));
                    break;
                case FILE:
                    iv.setImageResource(R.drawable.ic_other_file);
                    ly.setBackgroundColor(Color.parseColor("#208095FF"));
                    break;


            }


            if (showType == 0) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDeleteClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * One listener is shared by both holder types. The click handlers read this field at tap time,
     * so replacing it also affects buttons that are already bound.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View v, int index);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }
}
