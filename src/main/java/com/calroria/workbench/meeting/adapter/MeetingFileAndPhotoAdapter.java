/*
 * Shows a meeting's attachments in a RecyclerView, as a photo row or a file row depending on the
 * extension after the last dot of the file name. Photo rows take their display URL from the shared
 * MeetingV2DetailsActivity.imgMap when it has one for the current hour, or else fetch it through
 * FileNetWork and store it there. File rows show the name with an icon and background colour
 * chosen per document type. Both kinds show a delete button only when showType is not 0, and pass
 * a click to the listener from setOnItemDeleteClickListener together with the position the row was
 * bound at. When the constructor flag is true, at most the first three items are shown.
 */
package com.calroria.workbench.meeting.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.MeetingV2DetailsActivity;

import java.util.List;

public class MeetingFileAndPhotoAdapter extends BaseLibAdapter<CalroriaFile,MeetingFileAndPhotoAdapter.FileAndPhotoViewHolder> {
    /**
     * View type for image items; onCreateViewHolder treats every other type as a file row.
     */
    private static final int PHOTO = 4;

    private static final int FILE = 5;

    private OnItemDeleteClickListener onItemDeleteClickListener;

    private int showType;//展现类型，0:非编辑，1:编辑

    /**
     * Set once by the constructor; when true, getItemCount caps the visible rows at three.
     */
    private boolean SHOW_MAX_ITEM_THREE = false;

    public MeetingFileAndPhotoAdapter(List<CalroriaFile> dataList,int showType,boolean showMaxItemThree) {
        super(dataList);
        this.showType = showType;
        SHOW_MAX_ITEM_THREE = showMaxItemThree;
    }

    @Override
    public int getItemViewType(int position){
        // Image extensions get PHOTO; every other item keeps the base class's type, which
        // onCreateViewHolder turns into a file row.
        CalroriaFile file = getDataList().get(position);
        if (isPhoto(file)) {
            return PHOTO;
        }
        return super.getItemViewType(position);
    }


    @Override
    public MeetingFileAndPhotoAdapter.FileAndPhotoViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == PHOTO) {
            return new PhotoViewHolder(inflater.inflate(R.layout.photo_item, parent, false));
        }
        return new FileViewHolder(inflater.inflate(R.layout.file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MeetingFileAndPhotoAdapter.FileAndPhotoViewHolder holder, int position, CalroriaFile item) {
        // Dispatches on the holder's class; onCreateViewHolder only ever makes one of these two
        // subclasses.
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoHolder=(PhotoViewHolder)holder;
            photoHolder.setup(position,item);
        }
        else if (holder instanceof FileViewHolder) {
            FileViewHolder fileHolder=(FileViewHolder)holder;
            fileHolder.setup(position,item);
        }
    }

    /**
     * Common parent so the adapter can be typed over both row kinds.
     */
    public class FileAndPhotoViewHolder extends RecyclerView.ViewHolder{

        public FileAndPhotoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PhotoViewHolder extends FileAndPhotoViewHolder{
        ImageView iv;
        ImageView delete;
        public PhotoViewHolder(View view) {
            super(view);
            // These ids come from the middleware module's resources, not this module's R.
            iv=view.findViewById(com.calroria.middleware.R.id.img_photo_item);
            delete=view.findViewById(com.calroria.middleware.R.id.delete_photo_item);
        }
        private void setup(int position, CalroriaFile file){
            // Marks the file the image now belongs to, so a late redirect URL for an earlier file
            // is not shown here.
            iv.setTag(file.getId());
            // getRedirectUrl declares Exception; any failure here is only printed, and the delete
            // button below is still set up.
            try {
                if (showType==0){
                    // The key is getNowHour() concatenated with the file id, so a URL cached in
                    // one hour is not found once getNowHour() changes, and the file is fetched
                    // again.
                    String redUrl = MeetingV2DetailsActivity.imgMap.get(DateUtil.getNowHour()+file.getId());
                    // A missing or empty cache entry falls back to a network lookup, which fills
                    // the cache when it succeeds.
                    if (redUrl!=null&&!"".equals(redUrl)){
                        AppImageLoader.displayWithoutPlaceHolder(redUrl,iv);
                    }else{
                        getRedirectUrl(iv,file);
                    }
                }else{
                    // In edit mode an item may have no id (null or empty) and so cannot be looked
                    // up; its ossPath is shown directly instead.
                    if (file.getId()!=null&&!"".equals(file.getId())){
                        String redUrl = MeetingV2DetailsActivity.imgMap.get(DateUtil.getNowHour()+file.getId());
                        if (redUrl!=null&&!"".equals(redUrl)) {
                            AppImageLoader.displayWithoutPlaceHolder(redUrl,iv);
                        }else{
                            getRedirectUrl(iv,file);
                        }
                    }else{
                        AppImageLoader.displayWithoutPlaceHolder(file.getOssPath(),iv);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set on every bind because recycled rows may have been bound before in either state.
            if (showType==0){
                delete.setVisibility(View.GONE);
            }else{
                delete.setVisibility(View.VISIBLE);
            }
            // Replaced on each bind, so the click reports the position passed to this setup call.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener!=null){
                        onItemDeleteClickListener.onItemDeleteClick(v,position);
                    }
                }
            });
        }
    }

    public class FileViewHolder extends FileAndPhotoViewHolder {
        ImageView iv;
        TextView name;
        FrameLayout ly;
        /**
         * Hold the values from the most recent setup call.
         */
        CalroriaFile file;
        int position;
        ImageView delete;

        public FileViewHolder(View view) {
            super(view);
            iv=view.findViewById(R.id.iv_file_item);
            name=view.findViewById(R.id.name_file_item);
            ly=view.findViewById(R.id.ly_file_item);
            delete=view.findViewById(R.id.delete_file_item);
        }
        private void setup(int position, CalroriaFile file){
            this.position=position;
            this.file=file;
            name.setText(file.getName());
            // getFileType returns only 1 to 5, with 5 for anything unmatched, so every item gets
            // an icon and background here.
            switch (getFileType(file)){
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
                case 5:
                    iv.setImageResource(R.drawable.ic_other_file);
                    ly.setBackgroundColor(Color.parseColor("#208095FF"));
                    break;
            }
            if (showType == 0) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }

            // Replaced on each bind; the position reported is the one this row was last set up
            // with.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener!=null){
                        onItemDeleteClickListener.onItemDeleteClick(v,position);
                    }
                }
            });
        }
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener){
        this.onItemDeleteClickListener=onItemDeleteClickListener;
    }

    /**
     * Receives the clicked delete view and the adapter position the row had when it was bound.
     */
    public interface OnItemDeleteClickListener{
        void onItemDeleteClick(View view,int position);
    }

    /**
     * Checks run in order Word, PDF, Excel, text, and the first match wins. For example,
     * "minutes.final.PDF" gives the suffix "PDF", so isWord is false, isPDF is true, and the
     * result is 2.
     */
    private int getFileType(CalroriaFile file){
        if (isWord(file)){
            return 1;
        }
        if (isPDF(file)){
            return 2;
        }
        if (isExcel(file)){
            return 3;
        }
        if (isTxt(file)){
            return 4;
        }
        return 5;
    }

    private boolean isWord(CalroriaFile file){
        boolean isWord=false;
        if (file.getName()!=null&&!"".equals(file.getName())){
            String name = file.getName();
            if (name!=null){
                // Splits on a literal dot and takes the last part as the extension; a name with no
                // dot yields the whole name, so "readme" ends up as type 5.
                String[] s = name.split("\\.");
                String su=s[s.length-1];
                if (su!=null&&su.equalsIgnoreCase("doc")||su.equalsIgnoreCase("docx")){
                    isWord=true;
                }else{
                    isWord=false;
                }
            }
        }
        return isWord;
    }
    private boolean isPDF(CalroriaFile file){
        boolean isPDF=false;
        if (file.getName()!=null&&!"".equals(file.getName())){
            String name = file.getName();
            if (name!=null){
                String[] s = name.split("\\.");
                String su=s[s.length-1];
                if (su!=null&&su.equalsIgnoreCase("pdf")){
                    isPDF=true;
                }else{
                    isPDF=false;
                }
            }
        }
        return isPDF;
    }
    private boolean isExcel(CalroriaFile file){
        boolean isExcel=false;
        if (file.getName()!=null&&!"".equals(file.getName())){
            String name = file.getName();
            if (name!=null){
                String[] s = name.split("\\.");
                String su=s[s.length-1];
                if (su!=null&&su.equalsIgnoreCase("xls")||su.equalsIgnoreCase("xlsx")){
                    isExcel=true;
                }else{
                    isExcel=false;
                }
            }
        }
        return isExcel;
    }
    private boolean isTxt(CalroriaFile file){
        boolean isTxt=false;
        if (file.getName()!=null&&!"".equals(file.getName())){
            String name = file.getName();
            if (name!=null){
                String[] s = name.split("\\.");
                String su=s[s.length-1];
                if (su!=null&&su.equalsIgnoreCase("txt")){
                    isTxt=true;
                }else{
                    isTxt=false;
                }
            }
        }
        return isTxt;
    }
    /**
     * Case-insensitive; a null or empty name, or a suffix outside the five image extensions, gives
     * false. For example, "IMG_01.JPG" gives the suffix "JPG", which matches "jpg", so the item
     * becomes a PHOTO row.
     */
    private boolean isPhoto(CalroriaFile file){
        boolean isPhoto=false;
        if (file.getName()!=null&&!"".equals(file.getName())){
            String[] s = file.getName().split("\\.");
            String su=s[s.length-1];
            if (su.equalsIgnoreCase("jpeg")||su.equalsIgnoreCase("jpg")||su.equalsIgnoreCase("png")||su.equalsIgnoreCase("gif")||su.equalsIgnoreCase("webp")){
                isPhoto=true;
            }else{
                isPhoto=false;
            }
        }
        return isPhoto;
    }

    @Override
    public int getItemCount() {
        // For example, with the flag set, 5 items show 3 and 2 items show 2; a null or empty list
        // shows 0.
        if (SHOW_MAX_ITEM_THREE){
            if (getDataList()!=null&&getDataList().size()>0){
                return Math.min(getDataList().size(),3);
            }
            return 0;
        }
        return super.getItemCount();
    }

    /**
     * Loads asynchronously; a URL that comes after the holder was rebound to another file is only
     * cached. A failure leaves the image unchanged.
     */
    private void getRedirectUrl(ImageView iv, CalroriaFile file) throws Exception {
        // The file id is resolved to a URL asynchronously; both callbacks run later, after setup
        // has returned.
        FileNetWork.getInstance().getFilePath(file.getId(), new IFilePathListener() {
            @Override
            public void onFileSuccess(String result) {
                //把图片的重定向url存到map中
                MeetingV2DetailsActivity.imgMap.put(DateUtil.getNowHour()+file.getId(),result);
                // iv.getTag() holds the id from the latest setup call on this holder; if the
                // holder has been rebound since, the ids differ and the result is only cached.
                if (file.getId().equals(iv.getTag())) {
                    AppImageLoader.displayWithoutPlaceHolder(result,iv);
                }
            }
            @Override
            public void onFailure(String result) {
            }
        });
    }
}
